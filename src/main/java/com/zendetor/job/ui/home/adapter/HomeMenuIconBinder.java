/*
 * Draws one menu entry, an icon loaded by Glide above its title, for the list that HomeMenuBinder
 * sets up on rlMenu.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeMenuBinding;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public class HomeMenuIconBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeMenuBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemHomeMenuBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        Glide
                .with(getContext())
                .load(data.getImage())
                .into(holder.getViewBinding().ivMenu);
        holder.getViewBinding().tvMenu.setText(data.getTitle());
    }


    @NotNull
    @Override
    public ItemHomeMenuBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        ItemHomeMenuBinding binding = ItemHomeMenuBinding.inflate(layoutInflater, viewGroup, false);
        // in the horizontal row an entry takes a fifth of the row: five to a page, as HomeMenuBinder counts them
        RecyclerView.LayoutManager manager = ((RecyclerView) viewGroup).getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so HomeMenuBinder's one-span horizontal
        // row passes this check. Its vertical five-column grid fails on orientation and keeps the
        // layout's own width. viewGroup must be the RecyclerView itself for the cast to hold.
        if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // The manager's width is divided as an integer, so 1080 px gives 216 px per entry.
            binding.getRoot().getLayoutParams().width = manager.getWidth() / 5;
        }
        return binding;
    }
}
