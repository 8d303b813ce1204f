/*
 * Binds each MapSearchBean into a row of the place picker list, showing the place name above its
 * address. The name takes the theme main colour when the bean is flagged selected. The picker's
 * click handler sets that flag and refreshes the list, so convert redraws every row from it.
 */
package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

public class MapLocationSearchBinder extends QuickViewBindingItemBinder<MapSearchBean, ItemSearchCategoryBinding> {
    @NonNull
    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here; the RecyclerView attaches it.
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchCategoryBinding> holder, MapSearchBean mapSearchBean) {
        ItemSearchCategoryBinding binding = holder.getViewBinding();
        binding.tvCategoryName.setText(mapSearchBean.getName());
        binding.tvCategoryValue.setText(mapSearchBean.getAddress());
        // Both branches set the colour, so a reused row does not keep the picked look
        binding.tvCategoryName.setTextColor(mapSearchBean.isSelect() ? MyThemeUtils.mMainColorRes : MyUtils.parseColor("#333333"));
    }
}
