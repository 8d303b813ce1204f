/*
 * Binds the home statistics block. Background, divider and icon work as in the other home binders,
 * followed by three counters for companies, positions and resumes with fixed labels. The value
 * texts take minor_color when it is given. Taps on the company and position counters post an
 * InnerJumpBean holding a route path through LiveEventBus, so the navigation happens in whatever
 * observes that event. The resume counter only shows a message dialog.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.databinding.LayoutHomeStatisticsBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.MyUtils;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeStatsBinder extends QuickViewBindingItemBinder<HomeData.Stats, LayoutHomeStatisticsBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeStatisticsBinding> holder, HomeData.Stats data) {

        LayoutHomeStatisticsBinding binding = holder.getViewBinding();

        if(data.is_transparent) {
            binding.cslStatistics.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.cslStatistics.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom in dp becomes the divider height in pixels, and zero or less hides the
        // divider. The cast needs a LinearLayout parent.
        if(data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(params);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        // With an empty or null icon no load is made, and the image view is left unchanged.
        if(!TextUtils.isEmpty(data.icon)) {
            ImgUtils.load(getContext(), data.icon, binding.ivStatistics);
        }

        // With an empty minor_color the value texts keep their current color. The color applies
        // only to the values, never to the labels.
        if(!TextUtils.isEmpty(data.minor_color)) {
            int minor_color = MyUtils.parseColor(data.minor_color);
            binding.compnay.tvMenuVaule.setTextColor(minor_color);
            binding.position.tvMenuVaule.setTextColor(minor_color);
            binding.resume.tvMenuVaule.setTextColor(minor_color);
        }

        binding.compnay.tvMenuName.setText("企业：");
        // Counts are shown as plain decimal text through String.valueOf, with no grouping or
        // shortening.
        binding.compnay.tvMenuVaule.setText(String.valueOf(data.companyCount));
        binding.position.tvMenuName.setText("职位：");
        binding.position.tvMenuVaule.setText(String.valueOf(data.infoCount));
        binding.resume.tvMenuName.setText("简历：");
        binding.resume.tvMenuVaule.setText(String.valueOf(data.resumeCount));

        binding.compnay.cslMenu.setOnClickListener(v -> {

            // The event carries only the route path string.
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/enterprise"));
        });

        binding.position.cslMenu.setOnClickListener(v -> {

            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
        });

        binding.resume.cslMenu.setOnClickListener(v -> {

            // The dialog gets a title, a message and button text, with null for the last argument.
            DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "请点击页面右上角【我要招人】","我知道了",null);
        });

    }


    @NotNull
    @Override
    public LayoutHomeStatisticsBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        return LayoutHomeStatisticsBinding.inflate(layoutInflater,viewGroup,false);
    }
}
