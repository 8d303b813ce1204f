/*
 * Fills a company row in the announcement detail list by reusing the ItemRecordFollowMeBinding
 * layout. It keeps the logo, name, area and a job summary line, and hides every other part that
 * layout holds.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.databinding.ItemRecordFollowMeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AnnouncementDetailCompanyBinder extends QuickViewBindingItemBinder<AnnouncementDetailBean.CompanyList, ItemRecordFollowMeBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemRecordFollowMeBinding> holder, AnnouncementDetailBean.CompanyList data) {
        // A missing logo yields an empty URL, and the company placeholder drawable is set for
        // Glide to show while it loads.
        String logo = data.getLogo() == null ? "" : data.getLogo().getUrl();
        ((RequestBuilder) Glide.with(getContext()).load(logo).placeholder(R.drawable.avatat_default_company)).into(holder.getViewBinding().ivLogo);

        holder.getViewBinding().tvCompanyName.setText(data.getName());
        // These views are set GONE on every bind, so none of them ever show in this list.
        holder.getViewBinding().service.cslService.setVisibility(View.GONE);
        //认证隐藏
        holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);

        holder.getViewBinding().label.cslCompany.setVisibility(View.GONE);

        holder.getViewBinding().tvScale.setVisibility(View.GONE);
        holder.getViewBinding().line.setVisibility(View.GONE);

        // A missing subarea shows empty text.
        String city = data.getSubarea() == null ? "" : data.getSubarea().getName();
        holder.getViewBinding().tvSubarea.setText(city);

        holder.getViewBinding().tvJobTitle1.setVisibility(View.GONE);
        holder.getViewBinding().tvJobCount.setVisibility(View.GONE);
        holder.getViewBinding().ivJobMore.setVisibility(View.GONE);
        // The job count picks the summary: 5 gives "5个职位热招中" in color_0078FF, and 0 or less gives
        // the fixed no-jobs text in color_999999.
        if (data.getJob_count() > 0) {
            holder.getViewBinding().tvJobTitle.setText(data.getJob_count() + "个职位热招中");
            holder.getViewBinding().tvJobTitle.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
        } else {
            holder.getViewBinding().tvJobTitle.setText("暂无在招职位");
            holder.getViewBinding().tvJobTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    @NonNull
    @Override
    public ItemRecordFollowMeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemRecordFollowMeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
