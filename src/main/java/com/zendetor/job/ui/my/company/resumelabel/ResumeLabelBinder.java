/*
 * Draws one row in the label settings list: a rounded colour swatch, the label name, and an edit
 * action tinted with the theme's main colour.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ItemResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import com.bumptech.glide.Glide;

public class ResumeLabelBinder extends QuickViewBindingItemBinder<ResumeLabelBean.Items, ItemResumeLabelBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeLabelBinding> holder, ResumeLabelBean.Items data) {

        GradientDrawable drawable = new GradientDrawable();
        // The swatch is a GradientDrawable with 6dp corners filled with the label's icon_color,
        // passed to Glide as a drawable instead of a URL.
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 6));
        drawable.setColor(MyUtils.parseColor(data.getIcon_color()));
        Glide.with(getContext()).load(drawable).into(holder.getViewBinding().ivResumeLabelColor);

        holder.getViewBinding().tvResumeLabelName.setText(data.getName());

        // The edit text takes the colour held in MyThemeUtils.mMainColorRes, so it follows the
        // current theme.
        holder.getViewBinding().tvResumeLabelEdit.setTextColor(MyThemeUtils.mMainColorRes);
    }

    @NonNull
    @Override
    public ItemResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
