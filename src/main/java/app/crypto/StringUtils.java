package app.crypto;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.helper.StringLogHelper;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.UUID;

public class StringUtils {
    /**
     * Pads with '0' until the length is a multiple of length, not up to exactly length. For
     * example, "101" with 8 gives "00000101", and a 9-character string grows to 16. An empty
     * source stays empty, and length 0 throws ArithmeticException.
     */
    public static String pad(String source, int length, boolean before) {
        if (source == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(source);
        while (sb.length() % length != 0) {
            if (before) {
                sb.insert(0, "0");
            } else {
                sb.append("0");
            }
        }
        return sb.toString();
    }

    /**
     * 生成不带"-"的UUID
     *
     * @return 生成的UUID
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 去掉小数末尾多余的0
     *
     * @param str 需要操作的数
     * @return 去掉末尾0后的数字字符串
     */
    public static String trimDecimal(String str) {
        // Stripping only happens when the dot is past index 0, so ".50" comes back unchanged.
        // toPlainString keeps "100.00" as "100" instead of "1E+2".
        if (str.indexOf(".") > 0) {
            str = new BigDecimal(str).stripTrailingZeros().toPlainString();
        }
        return str;
    }

    /**
     * int转为0b表示的二进制字符串
     *
     * @param bin 要转换的整数
     * @return 8位0、1表示的二进制字符串
     */
    public static String intToBinary(int bin) {
        // The result is always a multiple of 8 characters: 5 gives "00000101", 300 gives 16
        // characters, and any negative value gives 32.
        return pad(Integer.toBinaryString(bin), 8, true);
    }

    /**
     * long转为0b表示的二进制字符串
     *
     * @param bin 要转换的long
     * @return 8位0、1表示的二进制字符串
     */
    public static String longToBinary(long bin) {
        // A negative long gives all 64 bits.
        return pad(Long.toBinaryString(bin), 8, true);
    }

    /**
     * byte[]转为0b表示的二进制字符串
     *
     * @param bytes 要转换的二进制数据
     * @return 0、1表示的二进制字符串
     */
    public static String bytesToBinary(byte[] bytes) {
        return bytesToBinary(bytes, " ");
    }

    /**
     * 根据byte转换为0b表示的二进制字符串
     *
     * @param bytes     要转换的二进制数据
     * @param separator 数据之间的分隔字符串
     * @return 如：10010110 10110110 01011010 00011011
     */
    public static String bytesToBinary(byte[] bytes, String separator) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (byte b : bytes) {
            // Masking with 0xFF stops sign extension; without it, a byte like 0x96 would print as
            // 32 bits.
            String tempString = Integer.toBinaryString(b & 0xFF);
            int length = 8 - tempString.length();
            for (int j = 0; j < length; j++) {
                sb.append(0);
            }
            sb.append(tempString);
            if (!TextUtils.isEmpty(separator)) {
                sb.append(separator);
            }
        }
        String s = sb.toString();
        // Removes the separator appended after the last byte. A null or empty separator was never
        // appended, so the string is returned as is.
        return !TextUtils.isEmpty(separator) ? s.substring(0, s.length() - separator.length()) : s;
    }

    /**
     * hex字符串转byte[]
     *
     * @param hexStr    要转换的字符串
     * @param separator 字符串中间的分隔符
     * @return 对应的byte[]
     */
    public static byte[] hexToBytes(String hexStr, String separator) {
        // The separator is matched literally, so characters like "." or "|" match only themselves.
        hexStr = hexStr.replace(separator, "");
        // Bytes are read in pairs from the start. An odd length must be made even first, or
        // integer division would drop the last character.
        if (hexStr.length() % 2 != 0) {
            hexStr = StringLogHelper.concatPair("0", hexStr);
        }
        byte[] ret = new byte[hexStr.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            // Radix 16 accepts either case. "A1" parses to 161 and casts to byte -95. Non-hex
            // characters throw NumberFormatException.
            ret[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return ret;
    }

    /**
     * 将媒体时长（秒）转换为字符串
     *
     * @param duration 时长（秒）
     * @return 格式化后的媒体时长字符串
     */
    @NonNull
    public static String formatDuration(int duration) {
        return formatDuration(duration, null);
    }

    /**
     * 将媒体时长（秒）转换为字符串
     *
     * @param duration 时长（秒）
     * @param pattern  时间格式
     * @return 格式化后的媒体时长字符串
     */
    @NonNull
    public static String formatDuration(int duration, String pattern) {
        if (pattern == null) {
            pattern = "%02d:%02d:%02d";
        }
        // Hours are not wrapped at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00". A custom
        // pattern must take three integers. Locale.ENGLISH keeps ASCII digits whatever the device
        // locale.
        return String.format(Locale.ENGLISH, pattern, duration / 3600, (duration % 3600) / 60, duration % 60);
    }

    /**
     * int值转对应的16进制字符串
     *
     * @param num 要转换的int值
     * @return 对应的16进制字符串
     */
    public static String intToHex(int num) {
        // Output is lowercase and padded to an even length: 5 gives "05", 256 gives "0100".
        return pad(Integer.toHexString(num), 2, true);
    }

    /**
     * long值转对应的16进制字符串
     *
     * @param num 要转换的long值
     * @return 对应的16进制字符串
     */
    public static String longToHex(long num) {
        return pad(Long.toHexString(num), 2, true);
    }

    /**
     * byte[]值转对应的16进制字符串,自动添加分隔空格，例如输出"A1 B2 C3 D4"
     *
     * @param bytes 要转换的byte[]
     * @return 对应的16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        return bytesToHex(bytes, " ");
    }

    /**
     * 根据byte转换为大写的16进制字符串
     *
     * @param bytes     要转换的二进制数据
     * @param separator 数据之间的分隔字符串
     * @return 如：A1 B2 B3 1B
     */
    public static String bytesToHex(byte[] bytes, String separator) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        for (byte b : bytes) {
            String s = Integer.toHexString(b & 0xFF);
            if (s.length() < 2) {
                sb.append(0);
            }
            sb.append(s);
            if (!TextUtils.isEmpty(separator)) {
                sb.append(separator);
            }
        }
        // Unlike intToHex, this output is uppercase. The fixed locale keeps the result independent
        // of the device setting.
        String s = sb.toString().toUpperCase(Locale.ENGLISH);
        return !TextUtils.isEmpty(separator) ? s.substring(0, s.length() - separator.length()) : s;
    }
}
