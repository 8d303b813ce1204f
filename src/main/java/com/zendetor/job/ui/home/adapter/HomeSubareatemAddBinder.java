/*
 * Binds the add entry of the home category list, tinting its two text views with the color given
 * at construction.
 */
package com.zendetor.job.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.databinding.ItemHomePositionAddBinding;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

public class HomeSubareatemAddBinder extends QuickViewBindingItemBinder<HomeSubareaAddBean, ItemHomePositionAddBinding> {

    /**
     * Color string fixed for the life of this binder instance. An empty or null value keeps the
     * colors from the layout.
     */
    private String color = "";
    public HomeSubareatemAddBinder(String color) {

        this.color = color;
    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemHomePositionAddBinding> holder, HomeSubareaAddBean data) {

        ItemHomePositionAddBinding binding = holder.getViewBinding();

        if(!TextUtils.isEmpty(color)) {
            // Both texts get the same parsed color.
            int minor_color = MyUtils.parseColor(color);
            binding.tvAdd.setTextColor(minor_color);
            binding.tvAdd2.setTextColor(minor_color);
        }
    }


    @NotNull
    @Override
    public ItemHomePositionAddBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {

        // attachToParent is false because the RecyclerView attaches the item itself.
        return ItemHomePositionAddBinding.inflate(layoutInflater,viewGroup,false);
    }

}
