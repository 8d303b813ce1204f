/*
 * Draws one cell of the home image grid. It sets the image width so the columns fill the row,
 * rounds the card's corners and has Glide load the image. HomeImageBinder constructs it with the
 * block's column count and a corner radius in dp.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.ItemHomeImageBinding;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

/**
 * Binds one cell of the home image grid. The cell width comes from ScreenUtils.getAppScreenWidth() and the column count.
 */
public class HomeImageItemBinder extends QuickViewBindingItemBinder<PageConfigData.ContentBean.ListDataBean, ItemHomeImageBinding> {

    /**
     * HomeImageBinder only constructs this binder with a count above zero, and the width formula
     * divides by it.
     */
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
        int screenDisplayWidth = ScreenUtils.getAppScreenWidth();

        // Before dividing, 22 dp is taken off plus 10 dp for each of the rowCount - 1 gaps. With 3
        // columns that is 42 dp; if that comes to 126 px on a 1080 px screen, each cell is (1080 -
        // 126) / 3 = 318 px.
        layoutParams.width = (screenDisplayWidth - DensityUtil.dp2px(getContext(), 22 + 10 * (rowCount - 1))) / rowCount;
        holder.getViewBinding().ivSpecial.setLayoutParams(layoutParams);
        // imgRadius is in dp and is converted to pixels before it becomes the card's corner
        // radius.
        viewBinding.cvSpecial.setRadius(DensityUtil.dp2px(getContext(), imgRadius));

        Glide
                .with(getContext())
                .load(data.getImage())
                .into(viewBinding.ivSpecial);
    }

    @NotNull
    @Override
    public ItemHomeImageBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemHomeImageBinding.inflate(layoutInflater, viewGroup, false);
    }


}
