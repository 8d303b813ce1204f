/*
 * Entities implement this to supply the text for their wheel row. The address entities never
 * return null from it.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * 滚轮上显示的文字
 */
public interface TextProvider {
    String provideText();
}
