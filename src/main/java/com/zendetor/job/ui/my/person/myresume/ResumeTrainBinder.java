/*
 * Binds one training entry into the shared ItemResumeWorkBinding row, putting the training name,
 * certificate and description on the three text lines as given. No dates are formatted and no
 * fallback text is set, so a null field shows as an empty line.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;

/**
 * 简历 培训经历
 */
public class ResumeTrainBinder extends QuickViewBindingItemBinder<ResumeBean.Trains, ItemResumeWorkBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Trains trains) {
        holder.getViewBinding().tvWorkCompany.setText(trains.getName());
        holder.getViewBinding().tvWorkPosition.setText(trains.getCertificate());
        holder.getViewBinding().tvWorkContent.setText(trains.getDescription());
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

}
