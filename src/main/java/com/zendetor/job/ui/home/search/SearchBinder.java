/*
 * Renders a CodeValueBean as a search label chip showing only its value; the code is never
 * displayed, so history entries with an empty code look the same as recommendations.
 */
package com.zendetor.job.ui.home.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemSearchLabelBinding;

import org.jetbrains.annotations.NotNull;

public class SearchBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemSearchLabelBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemSearchLabelBinding> holder, CodeValueBean codeValueBean) {
        holder.getViewBinding().tvLabelName.setText(codeValueBean.getValue());
    }

    @NotNull
    @Override
    public ItemSearchLabelBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the inflated item view itself.
        return ItemSearchLabelBinding.inflate(layoutInflater, viewGroup, false);
    }
}
