/*
 * Fills a job row in the announcement detail list by reusing the ItemRecordMyFollowingBinding
 * layout, with its label block hidden.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.databinding.ItemRecordMyFollowingBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class AnnouncementDetailPositionBinder extends QuickViewBindingItemBinder<AnnouncementDetailBean.JobList, ItemRecordMyFollowingBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemRecordMyFollowingBinding> holder, AnnouncementDetailBean.JobList data) {
        // Hidden on every bind, so the label block never shows for these rows.
        holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        holder.getViewBinding().tvTitle.setText(data.getTitle());

        holder.getViewBinding().tvSalary.setText(data.getSalary_display());

        // The info update time is turned into relative-time text by
        // FormatDateUtils.getRelativeTime.
        holder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));

        // The raw region value is mapped to a display name through SystemConst.getResumeRegionName
        // before it is shown.
        String regionName = SystemConst.getResumeRegionName(data.getRegion());
        holder.getViewBinding().region.setText(regionName);
        holder.getViewBinding().tvCompany.setText(data.getCompany_name());
    }

    @NonNull
    @Override
    public ItemRecordMyFollowingBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemRecordMyFollowingBinding.inflate(layoutInflater, viewGroup, false);
    }
}
