package com.zendetor.job.ui.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;

/**
 * Row binder for MapSearchBean results in MapLocationSearchActivity's list, inflating
 * ItemSearchCategoryBinding.
 */
public class MapLocationSearchBinder extends QuickViewBindingItemBinder<MapSearchBean, ItemSearchCategoryBinding> {
    @NonNull
    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Not attached here because RecyclerView attaches the row.
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchCategoryBinding> holder, MapSearchBean mapSearchBean) {

    }
}
