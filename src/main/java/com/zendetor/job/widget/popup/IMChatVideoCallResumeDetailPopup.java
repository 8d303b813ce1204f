package com.zendetor.job.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zendetor.job.bean.ResumeBean;

import app.ui.im.popup.ResumeDetailCloseListener;
import app.ui.im.popup.ResumeDetailDismissListener;

/**
 * 视频通话中查看对方简历概要
 */
public class IMChatVideoCallResumeDetailPopup extends CenterPopupView {
    private final ResumeBean mResume;

    public IMChatVideoCallResumeDetailPopup(@NonNull Context context, ResumeBean resume) {
        super(context);
        mResume = resume;
    }

    @Override
    protected View onCreateImplView() {
        Context context = getContext();
        LinearLayout panel = PopupViews.panel(context, false);
        panel.addView(PopupViews.title(context, mResume == null || TextUtils.isEmpty(mResume.getName()) ? "简历" : mResume.getName()));
        if (mResume != null) {
            StringBuilder info = new StringBuilder();
            append(info, TextUtils.isEmpty(mResume.getAge()) ? null : mResume.getAge() + "岁");
            append(info, mResume.getEdu_value());
            append(info, mResume.getWork_exp_value());
            panel.addView(PopupViews.text(context, info.toString(), 15, "#333333"));
            if (!TextUtils.isEmpty(mResume.getDescription())) {
                panel.addView(PopupViews.text(context, "\n" + mResume.getDescription(), 14, "#666666"));
            }
        }
        panel.addView(PopupViews.buttons(context, "关闭", new ResumeDetailCloseListener(this),
                "知道了", new ResumeDetailDismissListener(this)));
        return panel;
    }

    private static void append(StringBuilder builder, String part) {
        if (TextUtils.isEmpty(part)) return;
        if (builder.length() > 0) builder.append(" | ");
        builder.append(part);
    }
}
