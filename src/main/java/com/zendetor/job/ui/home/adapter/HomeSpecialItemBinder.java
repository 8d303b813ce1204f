package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.ItemHomeSpecialBinding;
import com.zendetor.job.utils.DensityUtil;

import d.c.a.c.x0;
import d.d.a.b_2;

import j.c.a.d_2;

/**
 * Binds one special-topic image and sizes its width as a share of the available width.
 */
public class HomeSpecialItemBinder extends QuickViewBindingItemBinder<SpecialBean.Items, ItemHomeSpecialBinding> {

    @Override
    public void convert(@d_2 BinderVBHolder<ItemHomeSpecialBinding> holder, SpecialBean.Items data) {

        // Only the first item in the adapter gets a 15 dp start margin. Other positions leave the
        // margin untouched.
        int position = getAdapter().getItemPosition(data);

        ItemHomeSpecialBinding binding = holder.getViewBinding();

        if(position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cslSpecial.getLayoutParams();
            params.setMarginStart(DensityUtil.dp2px(getContext(), 15));
            binding.cslSpecial.setLayoutParams(params);
        }

        // The available width is x0.d() minus 30 dp.
        int screenWidth = x0.d() - DensityUtil.dp2px(getContext(), 30);

        ViewGroup.LayoutParams params = holder.getViewBinding().ivSpecial.getLayoutParams();
        // Integer division by pic_type, e.g. 1050 px with pic_type 3 gives 350 px per image.
        params.width = screenWidth / data.getPic_type();
        holder.getViewBinding().ivSpecial.setLayoutParams(params);

        b_2.E(getContext()).j(data.getSpecial_url()).l1(holder.getViewBinding().ivSpecial);

    }

    @d_2
    @Override
    public ItemHomeSpecialBinding onCreateViewBinding(@d_2 LayoutInflater layoutInflater, @d_2 ViewGroup viewGroup, int i) {

        return ItemHomeSpecialBinding.inflate(layoutInflater,viewGroup,false);
    }
}
