/*
 * Gets the date wheels' numbers on ok, with the month counted from 1.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
