package com.zendetor.job.ui.person.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemReportBinding;

import j.c.a.d_2;

/**
 * Reason row: the text comes from the value, and the selected state mirrors isSelect.
 */
public class ReportBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemReportBinding> {
    @d_2
    @Override
    public ItemReportBinding onCreateViewBinding(@d_2 LayoutInflater layoutInflater, @d_2 ViewGroup viewGroup, int i) {
        // Passing false leaves it to the RecyclerView to attach the row.
        return ItemReportBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@d_2 BinderVBHolder<ItemReportBinding> binderVBHolder, CodeValueBean codeValueBean) {
        binderVBHolder.getViewBinding().tvItemReportName.setText(codeValueBean.getValue());
        binderVBHolder.getViewBinding().ivItemReportSelect.setSelected(codeValueBean.isSelect());
    }
}
