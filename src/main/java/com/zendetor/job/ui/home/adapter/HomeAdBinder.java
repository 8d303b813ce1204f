/*
 * Renders one ad block of the home page list. convert sets the block's background and sizes or
 * hides the divider under it from margin_bottom. It then hands the ad list and the view model to
 * the ad view in the layout. The view model comes in through the constructor and is the same one
 * for every block this binder draws.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeAdBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeAdBinder extends QuickViewBindingItemBinder<HomeData.Ad, LayoutHomeAdBinding> {

    private MainViewModel mViewModel;

    public HomeAdBinder(MainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeAdBinding> holder, HomeData.Ad data) {
        LayoutHomeAdBinding viewBinding = holder.getViewBinding();

        // Both branches set a color because holders are reused, so a row that was transparent gets
        // white back.
        if (data.is_transparent){
            viewBinding.flHomeAd.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            viewBinding.flHomeAd.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom is in dp and becomes the divider's pixel height. Zero or less hides the
        // divider with GONE, so it takes no space. The cast needs the divider's parent in the
        // layout to be a LinearLayout.
        if (data.margin_bottom > 0) {
            viewBinding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.linearViewDivider.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            viewBinding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            viewBinding.linearViewDivider.setVisibility(View.GONE);
        }

        viewBinding.ad.setData(data.list, mViewModel);
    }

    @NotNull
    @Override
    public LayoutHomeAdBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return LayoutHomeAdBinding.inflate(layoutInflater, viewGroup, false);
    }


}
