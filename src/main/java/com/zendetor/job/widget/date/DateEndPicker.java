package com.zendetor.job.widget.date;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;

/**
 * 结束时间选择器（可选“至今”）
 */
public class DateEndPicker extends DatePicker {

    public DateEndPicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public View createBodyView(@NonNull Activity activity) {
        wheelLayout = new DateEndWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    public DateEndWheelLayout getWheelLayout() {
        return (DateEndWheelLayout) wheelLayout;
    }
}
