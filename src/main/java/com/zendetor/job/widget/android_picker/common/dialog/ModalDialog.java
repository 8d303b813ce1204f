/*
 * Base class for pickers shown as a sheet at the bottom of the screen. The constructor builds a
 * vertical layout with a header row (cancel, title, ok), a one-pixel divider and a body that the
 * subclass supplies through createBodyView, then installs that layout as the dialog content.
 * Pressing cancel or ok runs the matching hook and then dismisses. Colors are read from
 * DialogConfig once, at construction, so a palette change later does not reach a dialog that is
 * already built.
 */
package com.zendetor.job.widget.android_picker.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 底部弹出的选择器弹窗：顶部 取消 / 标题 / 确定，下面一条分隔线，再下面是选择器主体。
 */
public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    protected final LinearLayout contentView;
    protected final TextView cancelView;
    protected final TextView titleView;
    protected final TextView okView;
    protected final View topLineView;
    protected final View bodyView;

    public ModalDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        // The no-title feature has to be requested before setContentView, which is why it is the
        // first step here.
        supportRequestNoTitle();
        DialogColor color = DialogConfig.getDialogColor();

        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(color.contentBackgroundColor());

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // The 50dp height applies to the row and to each of its three children.
        int headerHeight = dp(50);
        cancelView = headerText("取消", color.cancelTextColor());
        titleView = headerText("", color.titleTextColor());
        titleView.setGravity(Gravity.CENTER);
        okView = headerText("确定", color.okTextColor());
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, headerHeight));
        // Zero width with weight 1 gives the title all the space left between the two buttons,
        // which keeps the buttons at the edges.
        header.addView(titleView, new LinearLayout.LayoutParams(0, headerHeight, 1));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, headerHeight));
        contentView.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));

        topLineView = new View(activity);
        topLineView.setBackgroundColor(color.topLineColor());
        // The height 1 is in raw pixels, not dp.
        contentView.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // This runs inside the super constructor, before the subclass's field initializers. A
        // subclass field assigned in createBodyView must therefore have no initializer of its own,
        // or it would be reset right after this call.
        bodyView = createBodyView(activity);
        contentView.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The hook runs before dismiss, so a subclass can still read its wheels in onCancel or
        // onOk.
        cancelView.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });

        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background drops the default dialog frame, so only the
            // content's own background (for example a rounded drawable from setBackground) is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity plus match-parent width makes the dialog a full-width sheet at the
            // bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A tap outside closes the dialog without running onCancel or onOk.
        setCanceledOnTouchOutside(true);
    }

    private void supportRequestNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private TextView headerText(String text, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(15), 0, dp(15), 0);
        return textView;
    }

    protected int dp(float value) {
        // Converts dp to pixels using the activity's display density. The cast truncates, so 15dp
        // at a density of 2.75 gives 41.25, which becomes 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /** 选择器主体，构造时创建 */
    @NonNull
    public abstract View createBodyView(@NonNull Activity activity);

    /** 点了确定 */
    protected abstract void onOk();

    /** 点了取消 */
    protected void onCancel() {
    }

    /** 弹窗内容的背景（如圆角） */
    public void setBackground(Drawable drawable) {
        // This replaces the background color taken from the palette in the constructor.
        contentView.setBackground(drawable);
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final TextView getOkView() {
        return okView;
    }

    public final View getTopLineView() {
        return topLineView;
    }
}
