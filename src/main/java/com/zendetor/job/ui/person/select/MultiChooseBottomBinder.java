/*
 * Fills one row of a list adapter from a MultiChooseRightBean, using an ItemSubareaSelectedBinding
 * layout. onCreateViewBinding inflates the row. convert then restyles the row and sets its text
 * each time it is bound.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemSubareaSelectedBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class MultiChooseBottomBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemSubareaSelectedBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemSubareaSelectedBinding> holder, MultiChooseRightBean bean) {
        // Styling runs on every bind, not once at inflation, so a reused holder is styled again.
        // The background drawable of subareaSelected gets an alpha argument of 0.1f, then a stroke
        // argument of 1 dp converted to pixels by DensityUtil.dp2px.
        MyThemeUtils.setShapeColorAndAlpha(holder.getViewBinding().subareaSelected.getBackground(), 0.1f);
        MyThemeUtils.setShapeStrokeColor(holder.getViewBinding().subareaSelected.getBackground(), DensityUtil.dp2px(getContext(), 1));
        MyThemeUtils.setTextViewColor( holder.getViewBinding().tvName);
        MyThemeUtils.setImageViewColor( holder.getViewBinding().ivDelete);
        holder.getViewBinding().tvName.setText(bean.getName());
    }

    @NotNull
    @Override
    public ItemSubareaSelectedBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // Passing false keeps the row unattached, because the RecyclerView attaches it itself.
        // Passing the parent still lets the layout params from the XML apply.
        return ItemSubareaSelectedBinding.inflate(layoutInflater, viewGroup, false);
    }

}
