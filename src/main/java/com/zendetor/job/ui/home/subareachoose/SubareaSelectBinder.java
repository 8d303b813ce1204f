/*
 * Binds one chosen subarea into the bottom strip, styling the item's background, name and delete
 * icon through MyThemeUtils and showing the bean's name. The delete icon is the child view the
 * activity listens on to remove the item.
 */
package com.zendetor.job.ui.home.subareachoose;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ItemSubareaSelectedBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class SubareaSelectBinder extends QuickViewBindingItemBinder<SubareaBean, ItemSubareaSelectedBinding> {
    @Override
    public void convert(@NotNull BinderVBHolder<ItemSubareaSelectedBinding> holder, SubareaBean data) {
        // Alpha 0.1 is applied to the background shape, and 1dp converted to pixels for this
        // context is passed for its stroke.
        MyThemeUtils.setShapeColorAndAlpha(holder.getViewBinding().subareaSelected.getBackground(),0.1f);
        MyThemeUtils.setShapeStrokeColor(holder.getViewBinding().subareaSelected.getBackground(),DensityUtil.dp2px(getContext(),1.0F));

        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvName);
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivDelete);
        holder.getViewBinding().tvName.setText(data.getName());
    }

    @NotNull
    @Override
    public ItemSubareaSelectedBinding onCreateViewBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        return ItemSubareaSelectedBinding.inflate(inflater, parent, false);
    }
}
