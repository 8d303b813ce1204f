/*
 * Shows one non-focusable tip bar at the top of an Activity window: either a built-in white card
 * with a title and message, or an inflated layout with a tip text and a change-site button. One
 * static instance is kept per Context, and asking for a different Context dismisses the old bar
 * and replaces the instance. Both showDialog variants build a view and hand it to show. show
 * dismisses any bar already shown, then posts the PopupWindow until the decor view has a window
 * token.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendetor.job.R;

/**
 * 屏幕顶部的提示条：申请权限时说明用途，或提示切换分站。
 */
public class PopuViewTips {

    public interface ChangeSiteListener {
        void changeSite();
    }

    private static PopuViewTips sInstance;
    private final Context mContext;
    private PopupWindow mPopupWindow;

    private PopuViewTips(Context context) {
        mContext = context;
    }

    public static PopuViewTips getInstance(Context context) {
        // The comparison is by identity, so the same Activity gets the same instance back and its
        // current bar can later be dismissed through it.
        if (sInstance == null || sInstance.mContext != context) {
            if (sInstance != null) sInstance.dismissDialog();
            sInstance = new PopuViewTips(context);
        }
        return sInstance;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up; an Application or other
     * non-Activity context gives null, and show then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** 权限用途说明 */
    public void showDialog(String title, String msg) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dp2px(mContext, 15);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DensityUtil.dp2px(mContext, 8));
        layout.setBackground(background);
        // The title row is left out when the title is empty, so only the message shows.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(mContext);
            tvTitle.setText(title);
            tvTitle.setTextSize(16);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            layout.addView(tvTitle);
        }
        TextView tvMsg = new TextView(mContext);
        tvMsg.setText(msg);
        tvMsg.setTextSize(14);
        tvMsg.setTextColor(Color.parseColor("#666666"));
        tvMsg.setPadding(0, DensityUtil.dp2px(mContext, 6), 0, 0);
        layout.addView(tvMsg);
        // Shown 30dp below the top of the window.
        show(layout, DensityUtil.dp2px(mContext, 30));
    }

    /** 自定义布局的提示条，布局中 tv_change_site_tips 显示 msg，点 tv_change_site 回调 listener；top 为距顶部 dp */
    public void showDialog(String title, String msg, int top, int layoutRes, ChangeSiteListener listener) {
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null, false);
        TextView tips = view.findViewById(R.id.tv_change_site_tips);
        // Both views are optional in the inflated layout; a missing one is simply skipped.
        if (tips != null) tips.setText(msg);
        View change = view.findViewById(R.id.tv_change_site);
        if (change != null) change.setOnClickListener(v -> {
            if (listener != null) listener.changeSite();
        });
        show(view, DensityUtil.dp2px(mContext, top));
    }

    private void show(View content, int top) {
        // Only one bar per instance: the previous one is dismissed before the new window is made.
        dismissDialog();
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) return;
        int margin = DensityUtil.dp2px(mContext, 12);
        // Screen width minus 12dp on each side, so the bar is centred with equal margins; for
        // example, 1080px at 3x density gives 1080 − 72 = 1008px.
        int width = activity.getResources().getDisplayMetrics().widthPixels - margin * 2;
        mPopupWindow = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setOutsideTouchable(false);
        View anchor = activity.getWindow().getDecorView();
        // When the Activity's window goes away, the bar is dropped; if this is still the shared
        // instance it is cleared, so the static field does not keep the finished Activity.
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                dismissDialog();
                if (sInstance == PopuViewTips.this) sInstance = null;
            }
        });
        // Posted so the bar is shown only once the decor view is attached, because showAtLocation
        // needs a window token; the bar may also have been dismissed in the meantime.
        anchor.post(() -> {
            if (mPopupWindow != null && !activity.isFinishing() && anchor.getWindowToken() != null) {
                mPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, top);
            }
        });
    }

    public void dismissDialog() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
