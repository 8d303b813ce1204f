/*
 * Renders one project entry on the shared work-item layout. The project name is the title, a
 * year-month date range is the subtitle, and the project content is the body.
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

/**
 * 个人简历的项目
 */
public class ResumeDetailProjectBinder extends QuickViewBindingItemBinder<ResumeBean.Projects, ItemResumeWorkBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Projects data) {
        // The ivWorkMore view is hidden on every bind, so project rows never show it.
        holder.getViewBinding().ivWorkMore.setVisibility(View.GONE);
        holder.getViewBinding().tvWorkCompany.setText(data.getName());

        // A blank leave_at shows "至今" (to present), the same rule the education and work binders
        // use. Here, though, the range goes into the subtitle line tvWorkPosition.
        String startTime = FormatDateUtils.getYearMonthTime(data.getJoin_at());
        String endTime;
        String etime = data.getLeave_at();
        if (TextUtils.isEmpty(etime)) {
            endTime = "至今";
        } else {
            endTime = FormatDateUtils.getYearMonthTime(etime);
        }
        holder.getViewBinding().tvWorkPosition.setText(startTime + "~" + endTime);
        // The project's content text fills the bottom line.
        holder.getViewBinding().tvWorkContent.setText(data.getContent());
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater,viewGroup,false);
    }
}
