/*
 * The items arrive untyped, so callers cast them to whatever entity type their provider supplies.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

/**
 * 联动滚轮任一级变化时回调当前三级选中项（没有的级为 null）
 */
public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
