/*
 * Dialog that hosts a DateWheelLayout as its body. On ok it passes the wheels' current year, month
 * and day to the listener, if one is set. Range, mode and default value are configured through
 * getWheelLayout.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.common.dialog.ModalDialog;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnDatePickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;

/**
 * 日期选择器
 */
public class DatePicker extends ModalDialog {
    /**
     * Assigned in createBodyView during the super constructor. It has no initializer, so that
     * assignment is not overwritten afterwards.
     */
    protected DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public View createBodyView(@NonNull Activity activity) {
        wheelLayout = new DateWheelLayout(activity);
        return wheelLayout;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            // The values are the wheels' own numbers, so the month runs 1 to 12, unlike Calendar's
            // months, which start at 0.
            onDatePickedListener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
        }
    }
}
