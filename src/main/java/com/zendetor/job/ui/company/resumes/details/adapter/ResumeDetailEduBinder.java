/*
 * Renders one education entry on the shared work-item layout. The school is the title, the
 * education level and major form the subtitle, and a year-month date range fills the bottom line.
 * Both text colours are set on every bind.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ItemResumeWorkBinding;
import com.zendetor.job.utils.FormatDateUtils;

public class ResumeDetailEduBinder extends QuickViewBindingItemBinder<ResumeBean.Educations, ItemResumeWorkBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeWorkBinding> holder, ResumeBean.Educations data) {
        // The ivWorkMore view is hidden on every bind, so education rows never show it.
        holder.getViewBinding().ivWorkMore.setVisibility(View.GONE);
        holder.getViewBinding().tvWorkCompany.setText(data.getSchool());

        // The subtitle is drawn in colour 666666.
        holder.getViewBinding().tvWorkPosition.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        // The major only appears when there is an education level. With no level the subtitle is
        // blank even if a major exists. With a level and no major, only the level is shown. With
        // level A and major B, the subtitle reads "A·B".
        if (TextUtils.isEmpty(data.getEducation_value())) {
            // The subtitle is cleared explicitly so that a recycled row does not keep the previous
            // entry's subtitle.
            holder.getViewBinding().tvWorkPosition.setText("");
        } else {
            if (TextUtils.isEmpty(data.getMajor())) {
                holder.getViewBinding().tvWorkPosition.setText(data.getEducation_value());
            } else {
                holder.getViewBinding().tvWorkPosition.setText(data.getEducation_value() + "·" + data.getMajor());
            }
        }

        // The date line is drawn in the lighter colour 999999.
        holder.getViewBinding().tvWorkContent.setTextColor(getContext().getResources().getColor(R.color.color_999999));

        // Dates are shown as year and month by FormatDateUtils. A blank leave_at means the entry
        // is ongoing and shows "至今" (to present). For example, start S with no end gives "S~至今".
        String startTime = FormatDateUtils.getYearMonthTime(data.getJoin_at());
        String endTime;
        String etime = data.getLeave_at();
        if (TextUtils.isEmpty(etime)) {
            endTime = "至今";
        } else {
            endTime = FormatDateUtils.getYearMonthTime(etime);
        }
        // A "~" joins the start and end, and the result goes into the bottom content line, not the
        // subtitle.
        holder.getViewBinding().tvWorkContent.setText(startTime + "~" + endTime);
    }

    @NonNull
    @Override
    public ItemResumeWorkBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeWorkBinding.inflate(layoutInflater,viewGroup,false);
    }
}
