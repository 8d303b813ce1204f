/*
 * A bottom popup that edits a resume label's name and picks one of six preset colors, then reports
 * the outcome on the event bus. The constructor fixes id, name and sort, and only mColor changes
 * afterwards, when a swatch is tapped. onCreateImplView builds a title, a single-line input and a
 * row of circular swatches, and paint redraws every swatch so that only the chosen one gets a dark
 * ring. Cancel posts the event with the flag true, the original name and the current color. Save
 * posts it with the flag false and the trimmed typed name.
 */
package com.zendetor.job.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.bean.ResumeLabelEditEvent;
import com.zendetor.job.utils.DensityUtil;

/**
 * 新建 / 编辑简历标签：名称和颜色。保存或关闭都以 ResumeLabelEditEvent 发出（id 为 0 表示新建）。
 */
public class ResumeLabelEditPopup extends BottomPopupView {
    private static final String[] COLORS = {"#0078FF", "#00B389", "#FF6000", "#FE6135", "#9B59B6", "#4D4D4D"};

    private final int mId;
    private final String mName;
    private final int mSort;
    private String mColor;

    public ResumeLabelEditPopup(@NonNull Activity activity) {
        this(activity, 0, "", COLORS[0], 0);
    }

    public ResumeLabelEditPopup(@NonNull Activity activity, int id, String name, String color, int sort) {
        super(activity);
        mId = id;
        mName = name;
        // A null or empty color falls back to the first preset. A color not in COLORS is kept, but
        // no swatch gets a ring.
        mColor = TextUtils.isEmpty(color) ? COLORS[0] : color;
        mSort = sort;
    }

    @Override
    protected View onCreateImplView() {
        LinearLayout panel = PopupViews.panel(getContext(), true);
        panel.addView(PopupViews.title(getContext(), mId == 0 ? "新建标签" : "编辑标签"));
        EditText input = new EditText(getContext());
        input.setHint("请输入标签名称");
        input.setSingleLine(true);
        // The length filter also applies to setText, so a stored name longer than 10 characters
        // shows cut to 10.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        input.setText(mName);
        panel.addView(input);
        panel.addView(PopupViews.text(getContext(), "标签颜色", 14, "#333333"));
        LinearLayout colors = new LinearLayout(getContext());
        colors.setOrientation(LinearLayout.HORIZONTAL);
        int size = DensityUtil.dp2px(getContext(), 28);
        int margin = DensityUtil.dp2px(getContext(), 8);
        View[] swatches = new View[COLORS.length];
        for (int i = 0; i < COLORS.length; i++) {
            // Copied into a local variable so that each listener keeps its own preset.
            String color = COLORS[i];
            View swatch = new View(getContext());
            swatches[i] = swatch;
            swatch.setOnClickListener(v -> {
                mColor = color;
                // Repaints every swatch, which clears the ring from the previous choice.
                paint(swatches);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, margin, margin, margin);
            colors.addView(swatch, params);
        }
        paint(swatches);
        panel.addView(colors);
        panel.addView(PopupViews.buttons(getContext(), "取消",
                v -> LiveEventBus.get(ResumeLabelEditEvent.class).post(new ResumeLabelEditEvent(true, mId, mName, mColor, mSort)),
                "保存", v -> {
                    String name = input.getText().toString().trim();
                    // A name of only spaces trims to empty, so a toast shows and nothing is
                    // posted.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入标签名称");
                        return;
                    }
                    LiveEventBus.get(ResumeLabelEditEvent.class).post(new ResumeLabelEditEvent(false, mId, name, mColor, mSort));
                }));
        return panel;
    }

    private void paint(View[] swatches) {
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor(COLORS[i]));
            // The comparison ignores case, so a stored "#0078ff" still rings the "#0078FF" swatch.
            if (COLORS[i].equalsIgnoreCase(mColor)) {
                circle.setStroke(DensityUtil.dp2px(getContext(), 3), Color.parseColor("#333333"));
            }
            swatches[i].setBackground(circle);
        }
    }
}
