/*
 * Binds one subscribed-company item into a reused follow-record row layout. It loads the logo with
 * Glide, fills the name, scale, area, job title and job count, hides the row's service, auth and
 * label sections, and shows a delete icon in the iv_job_more slot, which SubscribeActivity handles
 * as an unsubscribe.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.databinding.ItemRecordFollowMeBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class SubscribeCompanyBinder extends QuickViewBindingItemBinder<SubscribeCompanyBean.Items, ItemRecordFollowMeBinding> {


    @Override
    public void convert(@NonNull BinderVBHolder<ItemRecordFollowMeBinding> holder, SubscribeCompanyBean.Items data) {
        // getCompany() is dereferenced without a check, so every item must carry a company, but
        // the logo and the subarea may be null and fall back to an empty string.
        String url = data.getCompany().getLogo() != null ? data.getCompany().getLogo().getUrl() : "";
        Glide.with(getContext())
                .load(url)
                .placeholder(R.drawable.avatat_default_company)
                .into(holder.getViewBinding().ivLogo);
        holder.getViewBinding().tvCompanyName.setText(data.getCompany_name());
        holder.getViewBinding().service.cslService.setVisibility(View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        holder.getViewBinding().label.cslCompany.setVisibility(View.GONE);
        holder.getViewBinding().tvScale.setText(data.getCompany().getScale_value());
        String areaName = data.getCompany().getSubarea() != null ? data.getCompany().getSubarea().getName() : "";
        holder.getViewBinding().tvSubarea.setText(areaName);
        // With info present and 5 effective jobs, the count reads "等5个职位" next to the job title;
        // without info it reads "5个职位".
        if (data.getCompany().getInfo() != null) {
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvJobTitle);
            holder.getViewBinding().tvJobTitle.setText(data.getCompany().getInfo().getTitle());
            holder.getViewBinding().tvJobCount.setText(
                    new StringBuilder("等")
                            .append(data.getCompany().getEffective_jobs())
                            .append("个职位")
                            .toString()
            );
        } else {
            // Rows are recycled, so the title is cleared explicitly to keep another company's
            // title from staying in the view.
            holder.getViewBinding().tvJobTitle.setText("");
            holder.getViewBinding().tvJobCount.setText(data.getCompany().getEffective_jobs() + "个职位");
        }
        // The icon is set on every bind, so a recycled row always shows the delete drawable.
        Glide.with(getContext())
                .load(R.drawable.address_delete)
                .into(holder.getViewBinding().ivJobMore);
    }

    @NonNull
    @Override
    public ItemRecordFollowMeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater,
                                                         @NonNull ViewGroup viewGroup, int i) {
        return ItemRecordFollowMeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
