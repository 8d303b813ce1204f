/*
 * Fills a row from a MultiChooseRightRightBean, using the same ItemChooseRightBinding layout as
 * MultiChooseRightBinder. It shows the bean's label and sets the label's selected state from the
 * bean.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightRightBean;
import com.zendetor.job.databinding.ItemChooseRightBinding;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class MultiChooseRightRightBinder extends QuickViewBindingItemBinder<MultiChooseRightRightBean, ItemChooseRightBinding> {


    @Override
    public void convert(@NotNull BinderVBHolder<ItemChooseRightBinding> holder, MultiChooseRightRightBean bean) {
        ItemChooseRightBinding itemBinding = holder.getViewBinding();
        // The colour setup matches MultiChooseRightBinder, so rows of both types look the same
        // when selected.
        MyThemeUtils.setTextViewSelectedColor(itemBinding.tvRightName, "#333333");
        MyThemeUtils.setImageViewColor( itemBinding.ivRightSelect);
        itemBinding.tvRightName.setText(bean.getLabel());
        itemBinding.tvRightName.setSelected(bean.isSelect());

        // Both markers are hidden on every bind. As a result, this row type never shows a count or
        // an image, even when the layout is reused from a MultiChooseRightBinder row. Selection
        // shows only through tvRightName's selected state.
        itemBinding.ivRightSelect.setVisibility(View.INVISIBLE);
        itemBinding.tvRightSelect.setVisibility(View.INVISIBLE);

    }

    @NotNull
    @Override
    public ItemChooseRightBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemChooseRightBinding.inflate(layoutInflater, viewGroup, false);
    }

}
