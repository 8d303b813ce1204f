package com.zendetor.job.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import app.ui.im.popup.JobDetailDismissListener;

/**
 * 视频通话中查看沟通的职位
 */
public class IMChatVideoCallJobDetailPopup extends CenterPopupView {
    private final String mJobTitle;
    private final String mJobContent;

    public IMChatVideoCallJobDetailPopup(@NonNull Context context, String jobTitle, String jobContent) {
        super(context);
        mJobTitle = jobTitle;
        mJobContent = jobContent;
    }

    @Override
    protected View onCreateImplView() {
        Context context = getContext();
        LinearLayout panel = PopupViews.panel(context, false);
        panel.addView(PopupViews.title(context, mJobTitle == null ? "" : mJobTitle));
        panel.addView(PopupViews.text(context, mJobContent == null ? "" : mJobContent, 14, "#666666"));
        panel.addView(PopupViews.buttons(context, null, null, "知道了", new JobDetailDismissListener(this)));
        return panel;
    }
}
