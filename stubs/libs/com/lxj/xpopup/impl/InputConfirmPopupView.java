/*
 * Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl), a library not served here:
 * the confirm card with a text field under the content. Confirm closes the popup and hands the
 * typed text to the listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    private final OnInputConfirmListener inputConfirmListener;
    private EditText editText;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 OnInputConfirmListener inputConfirmListener) {
        super(context, title, content, "取消", "确定", null, null, false);
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected View onCreateImplView() {
        View view = super.onCreateImplView();
        editText = new EditText(getContext());
        editText.setSingleLine(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(20), dp(12), dp(20), dp(16));
        // Under the title and the content, above the divider.
        card.addView(editText, 2, lp);
        return view;
    }

    @Override
    void onConfirmClick() {
        dismiss();
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText.getText().toString());
        }
    }
}
