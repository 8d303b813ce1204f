/*
 * Year-month-day value built through static factories. Its packed integer form is used to compare
 * and clamp dates.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import java.util.Calendar;

/**
 * 日期（月份从 1 开始）
 */
public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        // Calendar counts months from 0, hence the +1.
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** 今天往后若干年 */
    public static DateEntity yearOnFuture(int years) {
        DateEntity today = today();
        // Month and day are copied unchanged, so no day-of-month check happens here.
        return target(today.year + years, today.month, today.day);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** 用于比较先后：yyyyMMdd */
    public int toValue() {
        // Year 1900, month 1, day 1 gives 19000101. Ordering by this value is correct because
        // month and day each fit in two digits.
        return year * 10000 + month * 100 + day;
    }
}
