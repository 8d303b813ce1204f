/*
 * Binds the home search header: background and divider, search hint, the optional switch control,
 * a color scheme chosen by style and major_color, and the current city. The city step reads the
 * site list from SystemConst and picks a site to show. It writes the chosen id back through
 * SystemConst.setSiteId and stores the shown name in sCurrentCityName, so any bind can change the
 * global site selection.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.databinding.LayoutHomeSearchBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeSearchBinder extends QuickViewBindingItemBinder<HomeData.Search, LayoutHomeSearchBinding> {

    /**
     * Name of the city shown by the last bind that found a site list. It is empty until then, and
     * it is not cleared when a later bind sees an empty list.
     */
    public static String sCurrentCityName = "";

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeSearchBinding> holder, HomeData.Search data) {

        LayoutHomeSearchBinding binding = holder.getViewBinding();

        if(data.is_transparent) {
            binding.cslSearchTitle.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.cslSearchTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }
        binding.getRoot().setPadding(0,0,0,0);

        LogUtils.v("search.margin_bottom : " + data.margin_bottom);
        // margin_bottom is in dp and sets the divider height in pixels; zero or less hides the
        // divider. Here the divider's parent must be a ConstraintLayout for the cast to hold.
        if(data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(params);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        // An empty placeholder keeps whatever hint the view already has.
        if(!TextUtils.isEmpty(data.placeholder)) {
            binding.search.tvSearch.setHint(data.placeholder);
        }

        if(data.is_show_viewmode) {
            binding.cslChange.setVisibility(View.VISIBLE);
        } else {
            binding.cslChange.setVisibility(View.GONE);
        }
        binding.tvChange.setText("我要招人");

        Glide.with(getContext()).load(R.drawable.home_zhaopin).into(binding.ivChange);

        // Style 1 paints the root with major_color and turns the city and switch texts and icons
        // white. Any other style leaves the root background and city colors alone and colors only
        // the switch control. It uses the theme when major_color is empty, and major_color
        // otherwise.
        if(data.style == 1) {
            binding.getRoot().setBackgroundColor(MyUtils.parseColor(data.major_color));
            int whiteColor = getContext().getResources().getColor(R.color.color_FFFFFF);
            binding.tvCity.setTextColor(whiteColor);
            binding.ivCityMore.setColorFilter(whiteColor);

            binding.tvChange.setTextColor(whiteColor);
            binding.ivChange.setColorFilter(whiteColor);
        } else {

            if(TextUtils.isEmpty(data.major_color)) {
                MyThemeUtils.setTextViewColor(binding.tvChange);

                MyThemeUtils.setImageViewColor(binding.ivChange);
            } else {
                int color = MyUtils.parseColor(data.major_color);
                binding.tvChange.setTextColor(color);
                binding.ivChange.setColorFilter(color);
            }
        }

        DictBean dictBean = SystemConst.getDict();
        List<DictBean.SITELIST> data2 = dictBean.getSITE_LIST();
        // A null or empty site list hides the city view and resets the site id to 0. Otherwise, id
        // 0 means no site is chosen yet, so the first site is taken. For sites [{5,"A"},{9,"B"}],
        // a stored id 9 shows "B". A stored id 7 matches nothing and falls back to 5 and "A".
        if (data2 != null && data2.size() > 0) {

            binding.cslCity.setVisibility(View.VISIBLE);

            int cityId = SystemConst.getSiteId();
            if(cityId == 0) {
                SystemConst.setSiteId(data2.get(0).getId());
                binding.tvCity.setText(data2.get(0).getName());
            } else {
                binding.tvCity.setText("");
                // The loop does not stop at a match, so if several sites share the id, the last
                // one's name is shown.
                for(int i =0 ;i<data2.size();i++) {

                    if(data2.get(i).getId() == cityId) {
                        binding.tvCity.setText(data2.get(i).getName());
                    }
                }
                // The fallback to the first site runs only when tvCity is still empty after the
                // loop, which is cleared before the loop so no earlier text is kept.
                if(TextUtils.isEmpty(binding.tvCity.getText().toString())) {
                    SystemConst.setSiteId(dictBean.getSITE_LIST().get(0).getId());
                    binding.tvCity.setText(dictBean.getSITE_LIST().get(0).getName());
                }
            }

            sCurrentCityName = binding.tvCity.getText().toString();

        } else {

            binding.cslCity.setVisibility(View.GONE);
            SystemConst.setSiteId(0);
        }

    }

    @NotNull
    @Override
    public LayoutHomeSearchBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        return LayoutHomeSearchBinding.inflate(layoutInflater, viewGroup, false);
    }
}
