/*
 * Binds a GuideBean into a guide row and styles each part from the bean's own colors, all parsed
 * by MyUtils.parseColor. The row gets a background with 4dp rounded corners, an icon loaded by
 * Glide from the bean's URL, and message text in the bean's font color. The action button gets a
 * pill-shaped linear gradient built from the bean's operate colors, with white text. Each bind
 * creates fresh drawables, so a recycled row never keeps another bean's colors.
 */
package com.zendetor.job.ui.my;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.databinding.ItemMyGuideBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class MyGuideBinder extends QuickViewBindingItemBinder<GuideBean, ItemMyGuideBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMyGuideBinding> holder, GuideBean guideBean) {
        //背景圆角
        GradientDrawable gradientDrawable = new GradientDrawable();
        //圆角
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),4));
        //设置颜色
        gradientDrawable.setColor(MyUtils.parseColor(guideBean.getBackgroundColor()));
        holder.getViewBinding().getRoot().setBackground(gradientDrawable);


        Glide.with(getContext())
                .load(guideBean.getIconUrl())
                .into(holder.getViewBinding().ivGuiideTips);

        //文字
        holder.getViewBinding().tvGuideTips.setText(guideBean.getMessage());
        holder.getViewBinding().tvGuideTips.setTextColor(MyUtils.parseColor(guideBean.getFontColor()));
        //操作按钮
        holder.getViewBinding().tvGuide.setText(guideBean.getOperateName());

        // Only the first two entries are read, as the gradient's start and end; the list must hold
        // at least two.
        int startColor = MyUtils.parseColor(guideBean.getOperateBackgroundColor().get(0));
        int endColor = MyUtils.parseColor(guideBean.getOperateBackgroundColor().get(1));
        // BL_TR runs the gradient from the start color at bottom-left to the end color at
        // top-right.
        GradientDrawable operateGrade = new GradientDrawable(GradientDrawable.Orientation.BL_TR,new int[]{startColor,endColor});
        operateGrade.setCornerRadius(DensityUtil.dp2px(getContext(),30));
        // With level use off, the gradient always draws at full extent whatever the drawable's
        // level is.
        operateGrade.setUseLevel(false);
        operateGrade.setGradientType(GradientDrawable.LINEAR_GRADIENT);


        holder.getViewBinding().tvGuide.setBackground(operateGrade);
        holder.getViewBinding().tvGuide.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));

    }

    @NonNull
    @Override
    public ItemMyGuideBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // The row is not attached here, because the RecyclerView adds it to the parent itself.
        return ItemMyGuideBinding.inflate(layoutInflater,viewGroup,false);
    }



}
