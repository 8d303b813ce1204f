/*
 * Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), a library not served here.
 *
 * A centred card with a title (hidden when empty), the content text and a cancel and a confirm
 * button; XPopup.Builder.asConfirm builds it. The four text views exist from construction, so
 * callers can style them before show(). Either button closes the popup and then calls its
 * listener. The confirm text takes XPopup's primary colour as it is when the popup is built.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView cancelView;
    private final TextView confirmView;

    /** The card's rows, top to bottom: title, content, divider, buttons. */
    LinearLayout card;

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;

        titleView = text(title, 18, Color.parseColor("#222222"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);

        contentView = text(content, 15, Color.parseColor("#555555"));
        contentView.setPadding(dp(20), dp(16), dp(20), dp(20));
        contentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);

        cancelView = text(cancelText, 16, Color.parseColor("#666666"));
        cancelView.setPadding(0, dp(14), 0, dp(14));
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        // Cancel closes the popup and then calls its listener, while XPopup calls the cancel
        // listener first and then closes.
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (this.cancelListener != null) {
                this.cancelListener.onCancel();
            }
        });

        confirmView = text(confirmText, 16, XPopup.getPrimaryColor());
        confirmView.setPadding(0, dp(14), 0, dp(14));
        confirmView.setOnClickListener(v -> onConfirmClick());
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public TextView getCancelTextView() {
        return cancelView;
    }

    public TextView getConfirmTextView() {
        return confirmView;
    }

    @Override
    protected View onCreateImplView() {
        card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : dp(10));
        card.setBackground(background);
        card.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        card.addView(titleView);
        card.addView(contentView);

        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        card.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        card.addView(buttons);
        return card;
    }

    /**
     * Confirm always closes before the listener runs. XPopup calls the confirm listener first and
     * closes only when popupInfo.autoDismiss is set.
     */
    void onConfirmClick() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
