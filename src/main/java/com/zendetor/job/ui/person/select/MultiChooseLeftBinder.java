/*
 * Fills a row in the left-hand column from a MultiChooseLeftBean. The row shows the bean's name,
 * and the bean's select flag is copied onto the selected state of the views.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.databinding.ItemChooseLeftBinding;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class MultiChooseLeftBinder extends QuickViewBindingItemBinder<MultiChooseLeftBean, ItemChooseLeftBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemChooseLeftBinding> holder, MultiChooseLeftBean bean) {
        ItemChooseLeftBinding itemBinding = holder.getViewBinding();
        // The "#333333" value goes to MyThemeUtils along with the name view, on every bind.
        MyThemeUtils.setTextViewSelectedColor(itemBinding.tvLeftName, "#333333");
        itemBinding.tvLeftName.setText(bean.getName());
        // Both the name and the csl container get the selected state, so any state-dependent
        // styling on either view follows bean.isSelect(). Setting it on every bind also replaces
        // the state left by a recycled row.
        itemBinding.tvLeftName.setSelected(bean.isSelect());
        itemBinding.csl.setSelected(bean.isSelect());
    }

    @NotNull
    @Override
    public ItemChooseLeftBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemChooseLeftBinding.inflate(layoutInflater, viewGroup, false);
    }

}
