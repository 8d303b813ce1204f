/*
 * Fills one favourite-job row from a ResumeDeliveryBean.Items. Its job info drives the new and
 * part-time badges, title, salary, update time and a chip list of region, experience and
 * education. Its company drives the service or auth badge and the satisfaction label. The company
 * name's maximum width is set last, from the visibility of those badges and of the delete icon, so
 * that call depends on every earlier visibility having already been applied.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;

import app.helper.StringLogHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The row layout is shared with other job lists; this binder always hides the view-state text and
 * always shows the delete icon.
 */
public class StaringJobsBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemPositionBinding> {
    @Override
    public void convert(@NotNull BinderVBHolder<ItemPositionBinding> holder, ResumeDeliveryBean.Items items) {
        boolean newly = items.getInfo().isNewly();
        // work_type 2 marks part-time; the label container shows if either badge applies and hides
        // completely when neither does.
        boolean partTime = items.getInfo().getWork_type() == 2;

        if (!newly && !partTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(newly ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(partTime ? View.VISIBLE : View.GONE);
        }
        holder.getViewBinding().tvTitle.setText(items.getInfo().getTitle());

        // 职位信息
        holder.getViewBinding().tvSalary.setText(items.getInfo().getSalary_display());
        // updated_at is parsed to a date, then shown in the pattern year年month日 hour:minute,
        // without zero-padding the month and day.
        holder.getViewBinding().tvTime.setText(FormatDateUtils.
                formatDate(FormatDateUtils.getDate(items.getUpdated_at()), "yyyy年M月d日 HH:mm"));
        // Chips are collected in display order: region, experience, education. Each one is skipped
        // when empty, so the list can hold 0 to 3 entries.
        List<CodeValueBean> info = new ArrayList<>();

        String region = SystemConst.getResumeRegionName(items.getInfo().getRegion());
        if (!TextUtils.isEmpty(region)) {
            StringLogHelper.addCodeValue(region, region, info);
        }

        String exp = items.getInfo().getWork_years_value();
        if (!TextUtils.isEmpty(exp)) {
            // A bare 不限 would not show which field it belongs to, so it is combined with 经验 by
            // concatPair before being added; other experience values are added unchanged.
            if (exp.equals("不限")) {
                exp = StringLogHelper.concatPair("经验", exp);
            }
            // The same string is used as both the code and the value; the label renderer displays
            // only the value.
            StringLogHelper.addCodeValue(exp, exp, info);
        }
        String degree = items.getInfo().getEdu_value();
        if (!TextUtils.isEmpty(degree)) {
            if (degree.equals("不限")) {
                degree = StringLogHelper.concatPair("学历", degree);
            }
            StringLogHelper.addCodeValue(degree, degree, info);
        }

        // With no chips the label view is hidden, so it takes no space in the row.
        if (info.size() == 0) {
            holder.getViewBinding().lvInfo.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().lvInfo.setVisibility(View.VISIBLE);
            // Each chip gets 8dp horizontal and 3dp vertical padding, a 2dp rounded grey
            // background and 12sp grey text, built in code for every label.
            holder.getViewBinding().lvInfo.setLabels(info, (label, position, data) -> {
                label.setPadding(DensityUtil.dp2px(getContext(), 8),
                        DensityUtil.dp2px(getContext(), 3), DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_F5F5F5));
                label.setBackground(gradientDrawable);
                label.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                label.setTextSize(12f);
                return data.getValue();
            });
        }

        holder.getViewBinding().tvViewState.setVisibility(View.GONE);
        // 公司信息
        holder.getViewBinding().tvCompany.setText(items.getInfo().getCompany_name());
        ResumeDeliveryBean.Items.Company company = items.getCompany();

        // The service badge (is_service 1) and the auth badge (is_service 0 and VIP) cannot both
        // show. A null company hides both and yields an empty label.
        holder.getViewBinding().service.cslService.setVisibility(company != null && company.getIs_service() == 1 ? View.VISIBLE : View.GONE);
        holder.getViewBinding().auth.cslAuth.setVisibility(company != null && company.getIs_service() == 0 && company.isIs_vip() ? View.VISIBLE : View.GONE);
        String satisfaction=company != null ? company.getLabels() : "";
        if (!TextUtils.isEmpty(satisfaction)) {
            // The raw company labels are mapped through SystemConst.getLabel, and the result is
            // checked again, so a value that maps to empty still hides the label.
            satisfaction = SystemConst.getLabel(satisfaction);

        }
        if (TextUtils.isEmpty(satisfaction)) {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().company.tvLabel.setText(satisfaction);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);
        }

        holder.getViewBinding().ivPositionDelete.setVisibility(View.VISIBLE);


        // The width is computed after every badge and the delete icon have their final visibility,
        // because the result depends on which of them are shown.
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(),
                holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.getRoot().getWidth(),
                holder.getViewBinding().ivPositionDelete.getVisibility() == View.VISIBLE));
    }

    @NotNull
    @Override
    public ItemPositionBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToParent false, as RecyclerView attaches the item view itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }
}
