/*
 * Fills one row of the shared ItemResumeWorkBinding layout with one education entry. The school
 * goes on the top line, the degree with an optional major on the second, and the start~end range
 * on the third. The adapter calls onCreateViewBinding to inflate the row, then calls convert each
 * time the row is bound.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

/**
 * 简历 教育经历
 */
public class ResumeEduBinder extends QuickViewBindingItemBinder<ResumeBean.Educations, ItemResumeWorkBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Educations educations) {
        holder.getViewBinding().tvWorkCompany.setText(educations.getSchool());
        // Colors for the second and third lines come from app resources and are set on every bind,
        // so this row's look does not rest on the layout's default colors.
        holder.getViewBinding().tvWorkPosition.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        // With a null or empty major, only the degree value is shown; otherwise the two are joined
        // with "·", giving "value·major".
        if (TextUtils.isEmpty(educations.getMajor())) {
            holder.getViewBinding().tvWorkPosition.setText(educations.getEducation_value());
        } else {
            holder.getViewBinding().tvWorkPosition.setText(educations.getEducation_value() + "·" + educations.getMajor());
        }
        holder.getViewBinding().tvWorkContent.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        String start = FormatDateUtils.getYearMonthTime(educations.getJoin_at());
        String end = educations.getLeave_at();
        // A null or empty leave date means the entry is still ongoing, so "至今" replaces a
        // formatted date and the line reads start + "~至今".
        if (TextUtils.isEmpty(end)) {
            end = "至今";
        } else {
            end = FormatDateUtils.getYearMonthTime(end);
        }
        holder.getViewBinding().tvWorkContent.setText(start + "~" + end);
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater, viewGroup, false);
    }

}
