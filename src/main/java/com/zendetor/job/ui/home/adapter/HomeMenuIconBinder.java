package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeMenuBinding;

import d.d.a.b_2;

import j.c.a.d_2;

/**
 * One menu entry, used both in the grid and in the horizontal row of HomeMenuBinder. It loads the
 * entry's image into ivMenu and puts its title in tvMenu.
 */
public class HomeMenuIconBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeMenuBinding> {

    @Override
    public void convert(@d_2 BinderVBHolder<ItemHomeMenuBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        b_2
                .E(getContext())
                .j(data.getImage())
                .l1(holder.getViewBinding().ivMenu);
        holder.getViewBinding().tvMenu.setText(data.getTitle());
    }


    @d_2
    @Override
    public ItemHomeMenuBinding onCreateViewBinding(@d_2 LayoutInflater layoutInflater, @d_2 ViewGroup viewGroup, int i) {
        return ItemHomeMenuBinding.inflate(layoutInflater, viewGroup, false);
    }
}
