/*
 * Renders one report reason row, showing the bean's value as text. The row's check icon is
 * selected when the bean is selected, so toggling isSelect and rebinding updates the checkmark.
 */
package com.zendetor.job.ui.person.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemReportBinding;

import org.jetbrains.annotations.NotNull;

public class ReportBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemReportBinding> {
    @NotNull
    @Override
    public ItemReportBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return ItemReportBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemReportBinding> binderVBHolder, CodeValueBean codeValueBean) {
        binderVBHolder.getViewBinding().tvItemReportName.setText(codeValueBean.getValue());
        binderVBHolder.getViewBinding().ivItemReportSelect.setSelected(codeValueBean.isSelect());
    }
}
