/*
 * Binds the home category block. Background and divider are set first, then an inner list mixing
 * HomeSubareaBean entries and HomeSubareaAddBean entries, each type drawn by its own binder.
 * major_color is passed to the add binder when the binder is built, and every bind makes a fresh
 * adapter so the color follows the current data. Taps become LiveEventBus posts typed by bean
 * class, so the reaction to them happens outside this binder.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.databinding.LayoutHomeCateBinding;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeSubareaBinder extends QuickViewBindingItemBinder<HomeData.Subarea, LayoutHomeCateBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeCateBinding> holder, HomeData.Subarea data) {

        LayoutHomeCateBinding binding = holder.getViewBinding();

        if(data.is_transparent) {
            binding.cslPosition.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.cslPosition.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom in dp becomes the divider height in pixels, and zero or less hides the
        // divider. Here the parent must be a ConstraintLayout for the cast.
        if(data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getContext(),data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(params);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(HomeSubareaBean.class, new HomeSubareatemBinder());
        adapter.addItemBinder(HomeSubareaAddBean.class, new HomeSubareatemAddBinder(data.major_color));
        binding.rl.setAdapter(adapter);
        // Nested scrolling is turned off, so the inner list takes no part in nested scrolling with
        // the outer page.
        binding.rl.setNestedScrollingEnabled(false);
        adapter.setList(data.list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            Object obj = adapter1.getItem(position);
            // Classes are matched by exact name. A category tap posts the tapped bean itself. An
            // add tap posts a new empty HomeSubareaAddBean, so receivers get no data from the
            // tapped add item.
            if(obj.getClass().getName().equals(HomeSubareaBean.class.getName())) {

                HomeSubareaBean areaBean = (HomeSubareaBean) obj;
                LiveEventBus.get(HomeSubareaBean.class).post(areaBean);
            } else if(obj.getClass().getName().equals(HomeSubareaAddBean.class.getName())) {

                LiveEventBus.get(HomeSubareaAddBean.class).post(new HomeSubareaAddBean());
            }
        });

    }

    @NotNull
    @Override
    public LayoutHomeCateBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        return LayoutHomeCateBinding.inflate(layoutInflater, viewGroup, false);
    }
}
