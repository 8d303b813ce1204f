/*
 * Binds one work entry into the shared ItemResumeWorkBinding row. The company name goes on top,
 * the job title with the date range on the second line, and the work content on the third. Start
 * and leave dates both pass through FormatDateUtils.getYearMonthTime before display.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 简历 工作经历
 */
public class ResumeWorkBinder extends QuickViewBindingItemBinder<ResumeBean.Works, ItemResumeWorkBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Works works) {
        holder.getViewBinding().tvWorkCompany.setText(works.getCompany());
        String start = FormatDateUtils.getYearMonthTime(works.getJoin_at());
        String end = works.getLeave_at();
        // A null or empty leave date becomes "至今". The second line joins job, "·", start, "~" and
        // end, so a current job reads job·start~至今.
        if (TextUtils.isEmpty(end)) {
            end = "至今";
        } else {
            end = FormatDateUtils.getYearMonthTime(end);
        }
        holder.getViewBinding().tvWorkPosition.setText(works.getJob() + "·" + start + "~" + end);
        holder.getViewBinding().tvWorkContent.setText(works.getContent());
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }
}
