/*
 * Builds a vertical stack of banner images from a list of ads. Each image is loaded with Glide
 * and, when tapped, opens its ad's link in the in-app web view. Every call to setData rebuilds the
 * whole stack from scratch.
 */
package com.zendetor.job.widget.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.List;

/**
 * 广告位：按顺序显示广告图片，点击打开广告链接；没有广告时隐藏。
 */
public class AdView extends LinearLayout {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<BannerBean.Ads.Ad> ads, MainViewModel viewModel) {
        // Clearing first makes repeated calls replace the old images instead of appending to them.
        // A null or empty list leaves the view both empty and hidden.
        removeAllViews();
        if (ads == null || ads.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (BannerBean.Ads.Ad ad : ads) {
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(getContext()).load(ad.getImage()).into(imageView);
            imageView.setOnClickListener(v -> {
                // An ad with no link still shows but does nothing when tapped.
                if (!TextUtils.isEmpty(ad.getUrl())) {
                    WebViewActivity.skipTo(getContext(), ad.getUrl(), ad.getTitle(), true);
                }
            });
            // Full width with wrap-content height, together with adjustViewBounds, lets each image
            // keep its aspect ratio.
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
