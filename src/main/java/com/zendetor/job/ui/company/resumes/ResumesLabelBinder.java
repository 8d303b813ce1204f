/*
 * Draws one label chip: its name as text, a text color from its icon_color, and a rounded
 * background in that color made faint by an alpha prefix. The color "#f1f2f6" is handled apart,
 * with grey text and an unchanged background.
 */
package com.zendetor.job.ui.company.resumes;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class ResumesLabelBinder extends QuickViewBindingItemBinder<ResumesBean.Items.LabelValue, ItemReceiveResumeLabelBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> holder, ResumesBean.Items.LabelValue comVillageIntroBean) {
        holder.getViewBinding().tvLabel.setText(comVillageIntroBean.getName());
        // The equals check is case-sensitive, so "#F1F2F6" takes the other branch and is used as
        // the text color.
        if ("#f1f2f6".equals(comVillageIntroBean.getIcon_color())) {
            holder.getViewBinding().tvLabel.setTextColor(MyUtils.parseColor("#999999"));

        } else {
            holder.getViewBinding().tvLabel.setTextColor(MyUtils.parseColor(comVillageIntroBean.getIcon_color()));

        }

        // For other colors, inserting "1A" after "#" turns "#RRGGBB" into the "#AARRGGBB" form
        // with alpha 0x1A, e.g. "#336699" becomes "#1A336699"; this expects a six-digit color
        // after a leading "#".
        StringBuilder stringBuilder = new StringBuilder(comVillageIntroBean.getIcon_color());
        String colorValue;
        if ("#f1f2f6".equals(comVillageIntroBean.getIcon_color())) {
            colorValue = stringBuilder.toString();
        } else {
            colorValue = stringBuilder
                    //索引0后面插入字符串：
                    .insert(1, "1A")
                    .toString();
        }

        // Each bind builds its own GradientDrawable, so no chip shares a background object with
        // another.
        GradientDrawable drawable = new GradientDrawable();
        //设置四个角的半径
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawable.setColor(MyUtils.parseColor(colorValue));
        holder.getViewBinding().tvLabel.setBackground(drawable);
    }

    @NonNull
    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
