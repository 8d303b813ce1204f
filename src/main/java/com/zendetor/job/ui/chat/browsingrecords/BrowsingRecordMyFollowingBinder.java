/*
 * Binds one browse-record item into a row showing the new and part-time labels, title, salary,
 * relative update time, region, company name and company badges. convert first sets the visibility
 * of each badge and the company tag from the item's data. It then reads those visibilities back to
 * cap the company name's width through CompanyWidthUtils. The adapter reuses rows, so every branch
 * sets visibility both ways instead of relying on the layout's defaults.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ItemRecordMyFollowingBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

public class BrowsingRecordMyFollowingBinder extends QuickViewBindingItemBinder<BrowseListBean.ItemsBean, ItemRecordMyFollowingBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemRecordMyFollowingBinding> holder, BrowseListBean.ItemsBean itemsBean) {
        BrowseListBean.ItemsBean.InfoBean info = itemsBean.getInfo();
        boolean isNew = info.getNewly();
        // A work_type of 2 is what marks a listing as part-time here.
        boolean isPartTime = info.getWork_type() == 2;
        // The outer label container is shown only when at least one of the two labels applies;
        // otherwise it is hidden as a whole.
        if (isNew || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
            MyThemeUtils.setViewBackground(holder.getViewBinding().label.labelPartTime.cslLabel);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }
        holder.getViewBinding().tvTitle.setText(info.getTitle());
        holder.getViewBinding().tvSalary.setText(info.getSalary_display());
        holder.getViewBinding().tvTime.setText(FormatDateUtils.getRelativeTime(info.getInfo_updated_at()));
        holder.getViewBinding().region.setText(SystemConst.getResumeRegionName(info.getRegion()));
        holder.getViewBinding().tvCompany.setText(info.getCompany_name());
        BrowseListBean.ItemsBean.InfoBean.CompanyBean company = info.getCompany();
        // The service badge needs is_service == 1 and the auth badge needs is_service == 0 plus
        // VIP, so at most one of the two is ever visible; a null company hides both.
        holder.getViewBinding().service.cslService.setVisibility(company != null && company.getIs_service() == 1 ? View.VISIBLE : View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(company != null && company.getIs_service() == 0 && company.getIs_vip() ? View.VISIBLE : View.GONE);

        // Starting from an empty string means a null company leaves the tag hidden. Raw labels are
        // mapped through SystemConst.getLabel only when non-empty, and an empty mapped result also
        // hides the tag.
        String label = "";
        if (company != null) {
            label = company.getLabels();
        }
        if (!TextUtils.isEmpty(label)) {
            label = SystemConst.getLabel(label);
        }
        if (TextUtils.isEmpty(label)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(label);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }
        Log.d("TAG", "convert: " + holder.getViewBinding().company.getRoot().getWidth());
        // This must run after every visibility above is set, because the width budget depends on
        // which badges are showing. The tag's current width is 0 until the row has been laid out.
        holder.getViewBinding().tvCompany.setMaxWidth(
                CompanyWidthUtils.getMaxWidth(
                        getContext(),
                        holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                        holder.getViewBinding().company.getRoot().getWidth()));
    }

    @NonNull
    @Override
    public ItemRecordMyFollowingBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemRecordMyFollowingBinding.inflate(inflater, parent, false);
    }
}
