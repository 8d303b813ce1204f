/*
 * Binds one project entry into the ItemResumeWorkBinding row, which the work, education and
 * training binders also use. The project name goes on the top line, the date range on the second
 * and the project content on the third. Unlike the education binder it sets no text colors, so
 * colors come from the layout.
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
 * 简历 项目经历
 */
public class ResumeProjectBinder extends QuickViewBindingItemBinder<ResumeBean.Projects, ItemResumeWorkBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Projects projects) {
        holder.getViewBinding().tvWorkCompany.setText(projects.getName());
        String start = FormatDateUtils.getYearMonthTime(projects.getJoin_at());
        String end = projects.getLeave_at();
        // A null or empty leave date is shown as "至今", so a project that was joined but not left
        // reads start + "~至今".
        if (TextUtils.isEmpty(end)) {
            end = "至今";
        } else {
            end = FormatDateUtils.getYearMonthTime(end);
        }
        holder.getViewBinding().tvWorkPosition.setText(start + "~" + end);
        holder.getViewBinding().tvWorkContent.setText(projects.getContent());
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }
}
