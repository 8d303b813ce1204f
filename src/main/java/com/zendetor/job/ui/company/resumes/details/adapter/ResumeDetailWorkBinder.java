/*
 * Renders one work-experience entry. The company name is the title, the job name and a year-month
 * date range share the subtitle, and the job content is the body.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class ResumeDetailWorkBinder extends QuickViewBindingItemBinder<ResumeBean.Works, ItemResumeWorkBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Works data) {
        // The ivWorkMore view is hidden on every bind, so work rows never show it.
        holder.getViewBinding().ivWorkMore.setVisibility(View.GONE);
        holder.getViewBinding().tvWorkCompany.setText(data.getCompany());

        // A blank leave_at means the job is current and shows "至今" (to present). Otherwise
        // FormatDateUtils formats the end date as year and month.
        String startTime = FormatDateUtils.getYearMonthTime(data.getJoin_at());
        String endTime;
        String etime = data.getLeave_at();
        if (TextUtils.isEmpty(etime)) {
            endTime = "至今";
        } else {
            endTime = FormatDateUtils.getYearMonthTime(etime);
        }
        // For example, job J starting at S with no end gives "J·S~至今". The job is not checked for
        // emptiness here, so a blank job leaves a leading "·".
        holder.getViewBinding().tvWorkPosition.setText(data.getJob()+"·" + startTime+"~"+endTime);

        // The job content fills the bottom line.
        holder.getViewBinding().tvWorkContent.setText(data.getContent());
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater,viewGroup,false);
    }
}
