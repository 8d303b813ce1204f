/*
 * OptionPicker calls this on ok with the wheel's current index and item, but only when the index
 * is not negative.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
