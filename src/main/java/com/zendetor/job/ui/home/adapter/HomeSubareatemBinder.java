/*
 * Binds each HomeSubareaBean to an inflated ItemHomePositionTypeBinding row, writing only the
 * bean's name into tvName.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.databinding.ItemHomePositionTypeBinding;

import org.jetbrains.annotations.NotNull;

public class HomeSubareatemBinder extends QuickViewBindingItemBinder<HomeSubareaBean, ItemHomePositionTypeBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemHomePositionTypeBinding> holder, HomeSubareaBean data) {
        holder.getViewBinding().tvName.setText(data.getName());
    }

    @NotNull
    @Override
    public ItemHomePositionTypeBinding onCreateViewBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds the returned view
        // itself.
        return ItemHomePositionTypeBinding.inflate(inflater, parent, false);
    }

}
