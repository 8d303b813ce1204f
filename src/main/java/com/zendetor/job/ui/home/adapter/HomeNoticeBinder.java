/*
 * Binds the home notice block on each call to convert. It sets the background from is_transparent,
 * sizes a bottom divider from margin_bottom, loads an optional icon and fills a vertical banner
 * with the notice list. Every bind builds a new banner adapter and click listener, so nothing
 * carries over from the item the view showed before. A banner tap opens a web page or an
 * announcement detail screen, depending on the item type. The more button opens the announcement
 * list.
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
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeNoticeBinding;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.ImgUtils;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeNoticeBinder extends QuickViewBindingItemBinder<HomeData.Notice, LayoutHomeNoticeBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeNoticeBinding> holder, HomeData.Notice data) {

        LayoutHomeNoticeBinding binding = holder.getViewBinding();

        if(data.is_transparent) {
            binding.cslInfo.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.cslInfo.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom is in dp and becomes the divider height in pixels. Zero or less hides the
        // divider with GONE, so it takes no space. The cast needs the divider's parent to be a
        // LinearLayout.
        if(data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(params);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        // With an empty or null icon no load is made, and the image view is left as it is.
        if(!TextUtils.isEmpty(data.icon)) {
            ImgUtils.load(getContext(), data.icon, binding.ivInfo);
        }

        // vertical scrolling announcement banner
        binding.banner.setAdapter(new AnnouncementAdapter(data.list))
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setOnBannerListener((bannerObj, position) -> {
                    // Banner items are cast to AnnouncementBean.Items, so data.list must hold only
                    // that type. Type 2 opens a web view with the item content as the address and
                    // the title as the page title. Every other type opens the detail screen by id.
                    AnnouncementBean.Items bannerBean = (AnnouncementBean.Items) bannerObj;
                    if(bannerBean.getType() == 2) {
                        WebViewActivity.skipTo(getContext(), bannerBean.getContent(), bannerBean.getTitle(), true);
                    } else {
                        AnnouncementDetailActivity.skipTo(getContext(), bannerBean.getId());
                    }
                });

        binding.tvMore.setOnClickListener(this::onMoreClicked);
    }

    public void onMoreClicked(View view) {
        AnnouncementListActivity.skipTo(getContext());
    }

    @NotNull
    @Override
    public LayoutHomeNoticeBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        // attachToParent is false because the RecyclerView attaches the row itself.
        return LayoutHomeNoticeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
