/*
 * Binds an AddressUsedBean into a row view, showing its name and address and switching the row
 * between a selected and a plain look according to isSelect(). onCreateViewBinding inflates the
 * row, and convert fills it each time the adapter binds a position.
 */
package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ItemAddressUsedBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class MapAddressSelectBinder extends QuickViewBindingItemBinder<AddressUsedBean, ItemAddressUsedBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemAddressUsedBinding> holder, AddressUsedBean data) {
        ItemAddressUsedBinding binding = holder.getViewBinding();
        binding.tvAddressName.setText(data.getName());
        binding.tvAddress.setText(data.getAddress());
        // Selected rows get the highlighted background, a theme-tinted icon and name, and the
        // visible option line and option bar. Rows are reused, so the else branch puts back the
        // plain background, clears the tint, greys the name and hides both option views.
        if (data.isSelect()) {
            binding.getRoot().setBackgroundResource(R.drawable.shape_address_selected_line_bg);
            MyThemeUtils.setImageViewColor(binding.ivAddressUsedLoc);
            binding.tvAddressName.setTextColor(MyThemeUtils.mMainColorRes);
            binding.lineOpt.getRoot().setVisibility(View.VISIBLE);
            binding.llOpt.setVisibility(View.VISIBLE);
            binding.btnSave.setTextColor(MyThemeUtils.mMainColorRes);
        } else {
            binding.getRoot().setBackgroundResource(R.drawable.shape_address_line_bg);
            MyThemeUtils.setImageViewColorClear(binding.ivAddressUsedLoc);
            binding.tvAddressName.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.lineOpt.getRoot().setVisibility(View.GONE);
            binding.llOpt.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public ItemAddressUsedBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // The row is not attached here because the RecyclerView adds it itself.
        return ItemAddressUsedBinding.inflate(layoutInflater, viewGroup, false);
    }



}
