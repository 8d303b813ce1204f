/*
 * Single-wheel dialog. setData fills the wheel, setDefaultPosition preselects an index, and ok
 * reports the current position and item to the listener.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.common.dialog.ModalDialog;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.WheelView;

import java.util.List;

/**
 * 单项选择器
 */
public class OptionPicker extends ModalDialog {
    /**
     * Assigned in createBodyView during the super constructor. It has no initializer, so that
     * value is kept.
     */
    private WheelView wheelView;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(@NonNull Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public View createBodyView(@NonNull Activity activity) {
        wheelView = new WheelView(activity);
        return wheelView;
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultPosition(int position) {
        wheelView.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    @Override
    protected void onOk() {
        // A negative position is treated as no selection, and in that case the listener is not
        // called.
        if (onOptionPickedListener != null && wheelView.getCurrentPosition() >= 0) {
            onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
        }
    }
}
