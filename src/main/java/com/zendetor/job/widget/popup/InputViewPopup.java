package com.zendetor.job.widget.popup;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 输入微信号
 */
public class InputViewPopup extends CenterPopupView {

    public interface InputViewPopupCallback {
        void sureListener(String content);
    }

    private final InputViewPopupCallback mCallback;

    public InputViewPopup(@NonNull Context context, InputViewPopupCallback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    protected View onCreateImplView() {
        Context context = getContext();
        LinearLayout panel = PopupViews.panel(context, false);
        panel.addView(PopupViews.title(context, "请输入微信号"));
        EditText input = new EditText(context);
        input.setHint("微信号");
        input.setSingleLine(true);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        panel.addView(input);
        panel.addView(PopupViews.buttons(context, "取消", v -> dismiss(), "确定", v -> {
            dismiss();
            if (mCallback != null) mCallback.sureListener(input.getText().toString().trim());
        }));
        return panel;
    }
}
