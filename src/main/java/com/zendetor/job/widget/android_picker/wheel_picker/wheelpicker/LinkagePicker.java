/*
 * Dialog whose body is a LinkageWheelLayout with up to three linked wheels. The data comes from a
 * LinkageProvider passed to setData, and the wheel getters let subclasses read the current items.
 * The base onOk does nothing, so subclasses such as AddressPicker override it to report the
 * selection.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.common.dialog.ModalDialog;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.LinkageProvider;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.LinkageWheelLayout;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.WheelView;

/**
 * 二、三级联动选择器
 */
public class LinkagePicker extends ModalDialog {
    /**
     * Assigned in createBodyView during the super constructor. It has no initializer, so that
     * value survives.
     */
    protected LinkageWheelLayout wheelLayout;

    public LinkagePicker(@NonNull Activity activity) {
        super(activity);
    }

    public LinkagePicker(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @NonNull
    @Override
    public View createBodyView(@NonNull Activity activity) {
        // The wheels stay empty until setData supplies a provider.
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }

    public void setData(@NonNull LinkageProvider data) {
        wheelLayout.setData(data);
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /**
     * These getters delegate to the layout, which only exists after construction, so they cannot
     * be used from field initializers.
     */
    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    protected void onOk() {
    }
}
