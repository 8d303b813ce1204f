package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeImageBinding;
import com.zendetor.job.utils.DensityUtil;

import d.c.a.c.x0;
import d.d.a.b_2;

import j.c.a.d_2;

/**
 * Binds one cell of the home image grid. The cell width comes from x0.d() and the column count.
 */
public class HomeImageItemBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeImageBinding> {

    private int rowCount;
    private int imgRadius;

    public HomeImageItemBinder(int rowCount, int imgRadius) {
        this.rowCount = rowCount;
        this.imgRadius = imgRadius;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemHomeImageBinding> holder, PageConfigData.ContentBean.ListDataBean data) {
        ItemHomeImageBinding viewBinding = holder.getViewBinding();

        ViewGroup.LayoutParams layoutParams = holder.getViewBinding().ivSpecial.getLayoutParams();
        int screenDisplayWidth = x0.d();

        // Removes 22dp plus 10dp for each gap between columns, then divides what is left. With
        // rowCount 3, 22 + 10 × 2 = 42dp is removed before dividing by 3. rowCount must be
        // positive, and HomeImageBinder only creates this binder in that case.
        layoutParams.width = (screenDisplayWidth - DensityUtil.dp2px(getContext(), 22 + 10 * (rowCount - 1))) / rowCount;
        holder.getViewBinding().ivSpecial.setLayoutParams(layoutParams);
        // imgRadius is in dp, like margin_bottom.
        viewBinding.cvSpecial.setRadius(DensityUtil.dp2px(getContext(), imgRadius));

        b_2
                .E(getContext())
                .j(data.getImage())
                .l1(viewBinding.ivSpecial);
    }

    @d_2
    @Override
    public ItemHomeImageBinding onCreateViewBinding(@d_2 LayoutInflater layoutInflater, @d_2 ViewGroup viewGroup, int i) {
        return ItemHomeImageBinding.inflate(layoutInflater, viewGroup, false);
    }


}
