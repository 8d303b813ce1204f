/*
 * Draws one resume label as a small tag: its name in the label colour over a rounded background of
 * the same colour at low alpha.
 */
package com.zendetor.job.ui.my.company.resume;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyUtils;

public class ReceiveResumeLabelBinder
        extends QuickViewBindingItemBinder<ReceiveResumeBean.Items.LabelValue, ItemReceiveResumeLabelBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemReceiveResumeLabelBinding> holder, ReceiveResumeBean.Items.LabelValue data) {

        holder.getViewBinding().tvLabel.setText(data.getName());

        holder.getViewBinding().tvLabel.setTextColor(MyUtils.parseColor(data.getIcon_color()));

        // insert an alpha of 0x1A after '#' for a faint background of the same colour
        String bgColor = new StringBuilder(data.getIcon_color()).insert(1, "1A").toString();

        GradientDrawable drawable = new GradientDrawable();
        // A 2dp corner radius, converted to pixels for this context.
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        // For "#999999" bgColor is "#1A999999", the same grey at alpha 0x1A (26 of 255, about
        // 10%); the insert at index 1 relies on icon_color starting with '#' and holding only RGB
        // digits.
        drawable.setColor(MyUtils.parseColor(bgColor));

        holder.getViewBinding().tvLabel.setBackground(drawable);

    }

    @NonNull
    @Override
    public ItemReceiveResumeLabelBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemReceiveResumeLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
