/*
 * Binds one image card of the horizontal special list. It sets the card's start margin by
 * position, sizes the image width as a share of the screen width and loads the picture with Glide.
 * The position is looked up in the parent adapter, so the binder relies on being registered in
 * one, as HomeSpecialBinder does.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.ItemHomeSpecialBinding;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public class HomeSpecialItemBinder extends QuickViewBindingItemBinder<SpecialBean.Items, ItemHomeSpecialBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemHomeSpecialBinding> holder, SpecialBean.Items data) {

        // Only the first item in the adapter gets a 15 dp start margin. Other positions get none,
        // also when their view was recycled from the first.
        int position = getAdapter().getItemPosition(data);

        ItemHomeSpecialBinding binding = holder.getViewBinding();

        if(position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cslSpecial.getLayoutParams();
            params.setMarginStart(DensityUtil.dp2px(getContext(), 15));
            binding.cslSpecial.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cslSpecial.getLayoutParams();
            params.setMarginStart(0);
            binding.cslSpecial.setLayoutParams(params);
        }

        // The available width is ScreenUtils.getAppScreenWidth() minus 30 dp.
        int screenWidth = ScreenUtils.getAppScreenWidth() - DensityUtil.dp2px(getContext(), 30);

        ViewGroup.LayoutParams params = holder.getViewBinding().ivSpecial.getLayoutParams();
        // pic_type is the number of images that share the width. For an app width of 1080 px at
        // density 3, 30 dp is 90 px, which leaves 990 px; a pic_type of 2 gives 495 px per image.
        params.width = screenWidth / data.getPic_type();
        holder.getViewBinding().ivSpecial.setLayoutParams(params);

        Glide.with(getContext()).load(data.getSpecial_url()).into(holder.getViewBinding().ivSpecial);

    }

    @NotNull
    @Override
    public ItemHomeSpecialBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        // attachToParent is false because the RecyclerView attaches the card itself.
        return ItemHomeSpecialBinding.inflate(layoutInflater,viewGroup,false);
    }
}
