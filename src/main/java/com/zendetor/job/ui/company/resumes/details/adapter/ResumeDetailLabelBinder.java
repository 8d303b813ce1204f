/*
 * Draws one resume tag as a rounded chip. The tag name is drawn in the tag's hex colour, over a
 * background of the same colour at low alpha with 2dp corners.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class ResumeDetailLabelBinder extends QuickViewBindingItemBinder<ResumeBean.LabelValue, ItemReceiveResumeLabelBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> holder, ResumeBean.LabelValue labelValue) {
        holder.getViewBinding().tvLabel.setText(labelValue.getName());
        holder.getViewBinding().tvLabel.setTextColor(MyUtils.parseColor(labelValue.getIcon_color()));
        // Insert a 10% alpha after the leading '#' for the background tint
        String bgColor = new StringBuilder(labelValue.getIcon_color()).insert(1, "1A").toString();
        // A new drawable is created on each bind because GradientDrawable is mutable. A shared
        // instance would recolour every chip that uses it.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // dp2px converts 2dp into pixels for the screen density, so corners look the same on every
        // display.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),2.0F));
        gradientDrawable.setColor(MyUtils.parseColor(bgColor));
        holder.getViewBinding().tvLabel.setBackground(gradientDrawable);
    }

    @NonNull
    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater,viewGroup,false);
    }
}
