/*
 * Parses server time strings into Date values and formats Date values for display. Every
 * string-taking method goes through parse, which tries, in order: ten-digit epoch seconds,
 * thirteen-digit epoch milliseconds, an ISO form containing 'T', and then each entry of PATTERNS.
 * The public wrappers differ only in their output pattern and in what they return when parsing
 * fails: 1970, an empty string, or the raw input. The other helpers build year-month strings from
 * picker numbers, treat the year after the current one as an open end, and format countdowns,
 * distances and relative ages. Each call builds its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间的解析与显示。服务端时间为 "yyyy-MM-dd HH:mm:ss"，或带时区的 ISO 8601（如 2024-01-02T03:04:05.000000Z）。
 */
public class FormatDateUtils {

    /**
     * Order matters because DateFormat.parse(String) accepts a prefix and ignores trailing text.
     * If "yyyy-MM-dd" came first, "2024-01-02 10:30:00" would parse and lose its time. Longer
     * patterns are therefore tried first, and the first that succeeds wins.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"
    };

    /** 解析服务端时间；为空或无法解析时返回 1970-01-01 */
    public static Date getDate(String time) {
        Date date = parse(time);
        // The epoch-zero fallback means callers never get null, but they cannot tell a bad input
        // from a real 1970 time.
        return date == null ? new Date(0) : date;
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) return null;
        String s = time.trim();
        // Ten digits are read as Unix seconds and scaled to milliseconds. The check runs after
        // trim, so surrounding spaces do not stop the match.
        if (s.matches("\\d{10}")) return new Date(Long.parseLong(s) * 1000);
        if (s.matches("\\d{13}")) return new Date(Long.parseLong(s));
        // Any 'T' routes the string down the ISO path, even if it fails there. Without a zone
        // suffix, the local default zone is used.
        if (s.contains("T")) {
            String value = s;
            TimeZone zone = TimeZone.getDefault();
            if (value.endsWith("Z")) {
                value = value.substring(0, value.length() - 1);
                zone = TimeZone.getTimeZone("UTC");
            } else if (value.matches(".*[+-]\\d{2}:?\\d{2}$")) {
                // The last '+' or '-' is the offset's sign, because the date's hyphens all come
                // earlier. For example, "2024-01-02T03:04:05+08:00" gives the offset "+0800", the
                // zone "GMT+08:00" and the value "2024-01-02T03:04:05". An offset written without
                // a colon takes the same route.
                int index = Math.max(value.lastIndexOf('+'), value.lastIndexOf('-'));
                String offset = value.substring(index).replace(":", "");
                zone = TimeZone.getTimeZone("GMT" + offset.substring(0, 3) + ":" + offset.substring(3));
                value = value.substring(0, index);
            }
            // Fractional seconds are cut off because the pattern has no fraction field, so
            // precision below one second is lost. The dot > 0 test skips a dot at index 0.
            int dot = value.indexOf('.');
            if (dot > 0) value = value.substring(0, dot);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            format.setTimeZone(zone);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                return null;
            }
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient mode makes "2024-13-01" fail this pattern instead of rolling over into
            // the next year.
            format.setLenient(false);
            try {
                return format.parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        // A null date gives an empty string rather than an exception.
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 按指定格式显示服务端时间 */
    public static String getTime(String time, SimpleDateFormat format) {
        Date date = parse(time);
        // The caller's format brings its own pattern, zone and locale. An unparseable input gives
        // an empty string.
        return date == null ? "" : format.format(date);
    }

    /** yyyy-MM */
    public static String getTime(int year, int month) {
        // Both fields are zero-padded: (2024, 3) gives "2024-03".
        return String.format(Locale.CHINA, "%04d-%02d", year, month);
    }

    /** yyyy-MM-dd */
    public static String getTime(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /** 结束时间：结束时间选择器的最后一年表示“至今” */
    public static String getEndTime(int year, int month) {
        // The year picker offers one year past the current one. If the current year is Y, choosing
        // Y+1 shows "至今" and the month is ignored.
        if (isUntilNow(year)) return "至今";
        return getTime(year, month);
    }

    /** 结束时间的完整日期；“至今”为空字符串（没有结束日期） */
    public static String getEndTime(int year, int month, int day) {
        if (isUntilNow(year)) return "";
        return getTime(year, month, day);
    }

    private static boolean isUntilNow(int year) {
        // This reads the device clock on every call, so the meaning of a year shifts when the
        // calendar year changes.
        return year == Calendar.getInstance().get(Calendar.YEAR) + 1;
    }

    /** yyyy.MM */
    public static String getYearMonthTime(String time) {
        Date date = parse(time);
        // An unparseable string is shown unchanged so the row is not left blank; only a null input
        // becomes empty.
        return date == null ? (time == null ? "" : time) : formatDate(date, "yyyy.MM");
    }

    /** yyyy-MM-dd */
    public static String getYearMonthDayTime(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : formatDate(date, "yyyy-MM-dd");
    }

    /** MM-dd */
    public static String getMonthTDayTime(String time) {
        Date date = parse(time);
        // Unlike its siblings, this returns an empty string instead of the raw input on failure.
        return date == null ? "" : formatDate(date, "MM-dd");
    }

    /** 转成本地时区的 yyyy-MM-dd HH:mm */
    public static String toCurrentZoneTime(String time) {
        Date date = parse(time);
        // The parsed Date is an instant, and formatting uses the default zone. A UTC "…Z" string
        // is therefore shown in local time.
        return date == null ? (time == null ? "" : time) : formatDate(date, "yyyy-MM-dd HH:mm");
    }

    public static String formatExpireTime(String time) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** 倒计时（毫秒）显示为 HH:mm:ss */
    public static String formatTimer(long millis) {
        // Negative values clamp to zero. Hours are not wrapped: 3723000 ms gives "01:02:03", and
        // 90000 s gives "25:00:00".
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** 距离（米） */
    public static String formatDistance(int meters) {
        if (meters < 1000) return meters + "m";
        // One decimal with rounding: 999 gives "999m" and 1500 gives "1.5km".
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000f);
    }

    /** 刚刚 / x分钟前 / x小时前 / x天前 / 日期 */
    public static String getRelativeTime(String time) {
        Date date = parse(time);
        if (date == null) return "";
        // A future time gives a negative diff, which falls under the first threshold and shows
        // "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 60 * 1000L) return "刚刚";
        // Integer division truncates, so 119 seconds shows "1分钟前".
        if (diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        if (diff < 24 * 60 * 60 * 1000L) return diff / (60 * 60 * 1000L) + "小时前";
        // This covers up to six whole days. From seven days on, the date is shown, without the
        // year when it is in the current calendar year.
        if (diff < 7 * 24 * 60 * 60 * 1000L) return diff / (24 * 60 * 60 * 1000L) + "天前";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        return formatDate(date, now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd");
    }
}
