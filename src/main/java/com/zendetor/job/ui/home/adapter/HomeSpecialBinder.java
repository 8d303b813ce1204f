/*
 * Binds the home special block. Background and divider work as in the other home binders, followed
 * by a horizontal list of SpecialBean.Items drawn by HomeSpecialItemBinder. Each bind creates a
 * fresh BinderAdapter and layout manager for the inner RecyclerView and gives it data.list. The
 * inner list is therefore rebuilt whenever the outer row is bound. Tapping an item that has an H5
 * address opens that address in a web view.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.databinding.LayoutHomeSpecialBinding;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeSpecialBinder extends QuickViewBindingItemBinder<HomeData.Special, LayoutHomeSpecialBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeSpecialBinding> holder, HomeData.Special data) {

        LayoutHomeSpecialBinding binding = holder.getViewBinding();

        if(data.is_transparent) {
            binding.flHomeSpecial.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.flHomeSpecial.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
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


        // Only SpecialBean.Items has a registered binder, so data.list is expected to hold only
        // that type.
        BinderAdapter adapter2 = new BinderAdapter();
        adapter2.addItemBinder(SpecialBean.Items.class, new HomeSpecialItemBinder());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);

        binding.rlSpecial.setLayoutManager(manager);
        binding.rlSpecial.setAdapter(adapter2);
        adapter2.setList(data.list);
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            // The class name is compared exactly, so subclasses are ignored. An item with an empty
            // H5 address does nothing on tap. Otherwise the item name becomes the page title.
            String name = adapter.getItem(position).getClass().getName();
            if(name.equals(SpecialBean.Items.class.getName())) {
                SpecialBean.Items listBean = (SpecialBean.Items) adapter.getItem(position);
                if(!TextUtils.isEmpty(listBean.getH5_url())) {
                    WebViewActivity.skipTo(getContext(), listBean.getH5_url(), listBean.getName(), true);
                }
            }
        });

    }

    @NotNull
    @Override
    public LayoutHomeSpecialBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        return LayoutHomeSpecialBinding.inflate(layoutInflater, viewGroup, false);
    }
}
