/*
 * Renders an image carousel block of the home page. convert sets the background and bottom divider
 * in the same way as the other home blocks, and sizes the banner as a fraction of the screen
 * width. It then copies the block's ads into a fresh list and gives them to a new
 * HomeBannerImageAdapter with a rectangle indicator. A tap on a page opens that ad's url in
 * WebViewActivity.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeBannerBinding;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.youth.banner.indicator.RectangleIndicator;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerBinder extends QuickViewBindingItemBinder<HomeData.Banner, LayoutHomeBannerBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeBannerBinding> holder, HomeData.Banner data) {
        LayoutHomeBannerBinding viewBinding = holder.getViewBinding();

        // Both branches run so that a recycled row does not keep the previous block's background.
        if (data.is_transparent) {
            viewBinding.frameHomeBanner.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            viewBinding.frameHomeBanner.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom is in dp, and zero or less hides the divider with GONE. The cast needs the
        // divider to sit in a LinearLayout.
        if (data.margin_bottom > 0) {
            viewBinding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.linearViewDivider.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            viewBinding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            viewBinding.linearViewDivider.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.banner.getLayoutParams();

        // The height keeps a fixed ratio to ScreenUtils.getScreenWidth(). Style 1 uses 200/690 and any other style uses
        // 280/690, so 1080 gives 313 or 438. Multiplying before dividing keeps the integer result
        // from truncating to zero.
        if (data.style == 1) {
            layoutParams.height = ScreenUtils.getScreenWidth() * 200 / 690;
        } else {
            layoutParams.height = ScreenUtils.getScreenWidth() * 280 / 690;
        }
        viewBinding.banner.setLayoutParams(layoutParams);

        // The banner gets its own list rather than data.list itself. A null list leaves it empty.
        List<BannerBean.Ads.Ad> ads = new ArrayList<>();

        if (data.list != null) {
            ads.addAll(data.list);
        }

        // With no ads, one blank Ad is added so the banner still has a page to show.
        if (ads.size() == 0) {
            ads.add(new BannerBean.Ads.Ad());
        }


        viewBinding.banner.setAdapter(new HomeBannerImageAdapter(getContext(), ads))
                .setIndicator(new RectangleIndicator(getContext()));

        // The listener receives the item as an Object, so it is cast back to Ad. A tap on an ad
        // whose url is null or empty does nothing.
        viewBinding.banner.setOnBannerListener((data1, position) -> {
            BannerBean.Ads.Ad ad = (BannerBean.Ads.Ad) data1;

            if (!TextUtils.isEmpty(ad.getUrl())) {
                WebViewActivity.skipTo(getContext(), ad.getUrl(), ad.getTitle(), true);
            }

        });


    }

    @NotNull
    @Override
    public LayoutHomeBannerBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return LayoutHomeBannerBinding.inflate(layoutInflater, viewGroup, false);
    }
}
