/*
 * Shows the first-run guide as a swipeable image banner. The images come from the guide image list
 * in the shared config. Pressing the enter or skip view clears the show-guide flag, returns
 * RESULT_OK and closes the screen, which hands control back to the caller's onActivityResult.
 */
package com.zendetor.job.ui.welcome;

import android.os.Bundle;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityGuideBinding;
import com.zendetor.job.ui.MainViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<MainViewModel, ActivityGuideBinding> {

    private List<String> mUrls,mNames;
    private List<ConfigBean.AppGuideImage> mGuideImages;

    @Override
    public ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the config to be loaded already; the launcher only opens this screen when the
        // list is non-null and non-empty.
        mGuideImages = SystemConst.getConfig().getAppGuideImage();
        mUrls = new ArrayList<>();
        mNames = new ArrayList<>();
        for (ConfigBean.AppGuideImage bannerBean : mGuideImages) {
            mUrls.add(bannerBean.getUrl());
            // Adds one placeholder per URL so that the title list stays the same length as the URL
            // list given to setData.
            mNames.add("");
        }
        // Each page's ImageView is filled by Glide from that page's URL. It is center-cropped and
        // shown without a fade animation.
        binding.guide.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
             .load(model)
             .centerCrop())
             .dontAnimate())
             .into(itemView));
        binding.guide.setData(mUrls, mNames);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        // A single delegate handles both the enter button and the skip view, so both leave the
        // guide in the same way.
        binding.guide.setEnterSkipViewIdAndDelegate(R.id.bt_enter, R.id.tv_skip, () -> {
            // 修改已展示标识
            SystemConst.setShowGuide(false);
            setResult(RESULT_OK);
            finish();
        });

    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(GuideActivity.class, requestCode);
    }
}
