/*
 * Renders one training entry on the shared work-item layout. The name is the title, the
 * certificate is the subtitle and the description is the body; no dates are shown.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;

public class ResumeDetailTrainBinder extends QuickViewBindingItemBinder<ResumeBean.Trains, ItemResumeWorkBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Trains data) {
        // The ivWorkMore view is hidden on every bind, so training rows never show it.
        holder.getViewBinding().ivWorkMore.setVisibility(View.GONE);
        holder.getViewBinding().tvWorkCompany.setText(data.getName());
        // The certificate is shown as-is. A null certificate leaves the subtitle blank, since
        // TextView shows null text as empty.
        holder.getViewBinding().tvWorkPosition.setText(data.getCertificate());

        holder.getViewBinding().tvWorkContent.setText(data.getDescription());

    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater,viewGroup,false);
    }
}
