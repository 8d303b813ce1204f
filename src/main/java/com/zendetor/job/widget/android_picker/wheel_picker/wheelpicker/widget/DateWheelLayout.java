/*
 * Three NumberWheelViews for year, month and day, kept inside the range from startValue to
 * endValue. The year wheel spans the range's years. A year change recomputes the month range and
 * then the day range; a month change recomputes the day range. Each step clamps the current number
 * into the new bounds. setRange and setDefaultValue follow the same order, because the day bounds
 * read the month wheel only after it has been updated. A formatter, once set, is reapplied after
 * every range change.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.DateFormatter;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.NumberWheelView;

import java.util.Calendar;

/**
 * 年、月、日滚轮。日期模式：0 年月日，1 年月，2 月日，-1 不显示。可选范围由 setRange 决定。
 */
public class DateWheelLayout extends LinearLayout {
    private NumberWheelView yearWheelView;
    private NumberWheelView monthWheelView;
    private NumberWheelView dayWheelView;
    private TextView yearLabelView;
    private TextView monthLabelView;
    private TextView dayLabelView;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    /**
     * The end lies 50 years after the moment the layout is built. init's setRange call uses both
     * defaults.
     */
    private DateEntity endValue = DateEntity.yearOnFuture(50);
    private DateFormatter dateFormatter;
    private int dateMode = 0;

    public DateWheelLayout(Context context) {
        super(context);
        init(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The wheels are created before the listeners and before setRange, because both of those
        // read the wheels.
        yearWheelView = new NumberWheelView(context);
        yearLabelView = label(context, "年");
        monthWheelView = new NumberWheelView(context);
        monthLabelView = label(context, "月");
        dayWheelView = new NumberWheelView(context);
        dayLabelView = label(context, "日");
        addView(yearWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(yearLabelView);
        addView(monthWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(monthLabelView);
        addView(dayWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(dayLabelView);
        yearWheelView.setOnWheelChangedListener((view, position) -> {
            // The month is updated first, so the day range sees the clamped month. Moving the year
            // to the end year may pull the month down, and the day with it.
            changeMonthRange(monthWheelView.getCurrentNumber());
            changeDayRange(dayWheelView.getCurrentNumber());
        });
        monthWheelView.setOnWheelChangedListener((view, position) -> changeDayRange(dayWheelView.getCurrentNumber()));
        // Runs with the wheels' initial numbers as the current selection, which clamps them into
        // the default range.
        setRange(startValue, endValue);
    }

    private TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(15);
        return textView;
    }

    /**
     * Only visibility changes here. Hidden wheels keep their values and are still returned by the
     * getSelected methods. A value other than -1, 0, 1 or 2 hides year and day but shows month.
     */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        boolean year = dateMode == 0 || dateMode == 1;
        boolean month = dateMode != -1;
        boolean day = dateMode == 0 || dateMode == 2;
        yearWheelView.setVisibility(year ? View.VISIBLE : View.GONE);
        yearLabelView.setVisibility(year ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(month ? View.VISIBLE : View.GONE);
        monthLabelView.setVisibility(month ? View.VISIBLE : View.GONE);
        dayWheelView.setVisibility(day ? View.VISIBLE : View.GONE);
        dayLabelView.setVisibility(day ? View.VISIBLE : View.GONE);
    }

    /** 可选范围，当前选中项落在范围外时取最近的一端 */
    public void setRange(DateEntity start, DateEntity end) {
        // A null start becomes today and a null end becomes 30 years ahead, which differs from the
        // field's 50-year default.
        if (start == null) start = DateEntity.today();
        if (end == null) end = DateEntity.yearOnFuture(30);
        // A reversed range is accepted by swapping its ends.
        if (end.toValue() < start.toValue()) {
            DateEntity t = start;
            start = end;
            end = t;
        }
        // The current numbers are read before any range changes, so the old selection can be
        // clamped into the new range.
        int year = yearWheelView.getCurrentNumber();
        int month = monthWheelView.getCurrentNumber();
        int day = dayWheelView.getCurrentNumber();
        startValue = start;
        endValue = end;
        yearWheelView.setRange(start.getYear(), end.getYear(), 1);
        yearWheelView.setDefaultValue(year);
        changeMonthRange(month);
        changeDayRange(day);
    }

    public void setDefaultValue(DateEntity value) {
        if (value == null) return;
        // Clamps on the packed form. With a start of 19000101, a value of 18991231 becomes
        // 19000101.
        int target = Math.max(startValue.toValue(), Math.min(value.toValue(), endValue.toValue()));
        // Unpacks the yyyyMMdd integer back into its three parts.
        int year = target / 10000;
        int month = target / 100 % 100;
        int day = target % 100;
        yearWheelView.setDefaultValue(year);
        changeMonthRange(month);
        changeDayRange(day);
    }

    private void changeMonthRange(int selected) {
        int year = yearWheelView.getCurrentNumber();
        // Only the boundary years narrow the month list. If the start month is 3 and the start
        // year is selected, the months run from 3 to 12.
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setRange(min, max, 1);
        // A month that now falls outside the bounds is pulled to the nearest end: selected 1 with
        // a minimum of 3 becomes 3.
        monthWheelView.setDefaultValue(Math.max(min, Math.min(selected, max)));
        applyFormatter();
    }

    private void changeDayRange(int selected) {
        int year = yearWheelView.getCurrentNumber();
        int month = monthWheelView.getCurrentNumber();
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the time fields. Day 1 keeps the month from rolling over, and Math.max
        // stops a month number of 0 or less from landing in the previous year's December.
        calendar.clear();
        calendar.set(year, Math.max(month - 1, 0), 1);
        int min = 1;
        // The real length of the month, for example 29 for February in a leap year.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Math.min keeps min at or below max even if the start day is beyond the month's length.
        if (year == startValue.getYear() && month == startValue.getMonth()) min = Math.min(startValue.getDay(), max);
        if (year == endValue.getYear() && month == endValue.getMonth()) max = Math.min(endValue.getDay(), max);
        dayWheelView.setRange(min, max, 1);
        dayWheelView.setDefaultValue(Math.max(min, Math.min(selected, max)));
        applyFormatter();
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        applyFormatter();
    }

    private void applyFormatter() {
        if (dateFormatter == null) return;
        // The casts assume the wheels hold Integer items.
        yearWheelView.setItemFormatter(item -> dateFormatter.formatYear((Integer) item));
        monthWheelView.setItemFormatter(item -> dateFormatter.formatMonth((Integer) item));
        dayWheelView.setItemFormatter(item -> dateFormatter.formatDay((Integer) item));
    }

    /**
     * Returns the wheel's number even when the wheel is hidden by the date mode.
     */
    public int getSelectedYear() {
        return yearWheelView.getCurrentNumber();
    }

    public int getSelectedMonth() {
        return monthWheelView.getCurrentNumber();
    }

    public int getSelectedDay() {
        return dayWheelView.getCurrentNumber();
    }
}
