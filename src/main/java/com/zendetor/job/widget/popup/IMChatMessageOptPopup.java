package com.zendetor.job.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.zendetor.job.utils.DensityUtil;

/**
 * 长按聊天消息的操作条：复制、删除、撤回（设置了监听的才显示）
 */
public class IMChatMessageOptPopup extends BasePopupView {
    private View.OnClickListener mCopyListener;
    private View.OnClickListener mDeleteListener;
    private View.OnClickListener mRevokeListener;

    public IMChatMessageOptPopup(@NonNull Context context) {
        super(context);
    }

    public void setCopyListener(View.OnClickListener listener) {
        mCopyListener = listener;
    }

    public void setDeleteListener(View.OnClickListener listener) {
        mDeleteListener = listener;
    }

    public void setRevokeListener(View.OnClickListener listener) {
        mRevokeListener = listener;
    }

    @Override
    protected View onCreateImplView() {
        Context context = getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#4C4C4C"));
        background.setCornerRadius(DensityUtil.dp2px(context, 6));
        bar.setBackground(background);
        addOption(bar, "复制", mCopyListener);
        addOption(bar, "删除", mDeleteListener);
        addOption(bar, "撤回", mRevokeListener);
        return bar;
    }

    private void addOption(LinearLayout bar, String text, View.OnClickListener listener) {
        if (listener == null) return;
        Context context = getContext();
        TextView option = new TextView(context);
        option.setText(text);
        option.setTextColor(Color.WHITE);
        option.setTextSize(14);
        option.setGravity(Gravity.CENTER);
        int h = DensityUtil.dp2px(context, 14);
        int v = DensityUtil.dp2px(context, 8);
        option.setPadding(h, v, h, v);
        option.setOnClickListener(view -> {
            dismiss();
            listener.onClick(view);
        });
        bar.addView(option);
    }
}
