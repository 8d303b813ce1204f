/*
 * Binds one name/value row of the add-experience form. The bean's name labels the row, its value
 * fills the value field, and its hint is set on that same field. Because of that, the hint is
 * visible only while the value is empty, and the form row shows a prompt until something is filled
 * in.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.databinding.ItemResumeExpBinding;

public class ResumeExpBinder extends QuickViewBindingItemBinder<ResumeExpBean, ItemResumeExpBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeExpBinding> holder, ResumeExpBean resumeExpBean) {
        holder.getViewBinding().tvExpName.setText(resumeExpBean.getName());
        holder.getViewBinding().tvExpValue.setText(resumeExpBean.getValue());
        holder.getViewBinding().tvExpValue.setHint(resumeExpBean.getHint());
    }

    @NonNull
    @Override
    public ItemResumeExpBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeExpBinding.inflate(layoutInflater, viewGroup, false);
    }

}
