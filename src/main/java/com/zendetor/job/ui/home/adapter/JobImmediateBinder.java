/*
 * Binds an urgent-job item to a job card row. It fills the title, salary, relative update time, a
 * recommend tag and badges, then a row of info chips built from region, trading area, experience
 * and education. The company name is set first, then replaced by a version from CompanyWidthUtils
 * that is fitted to whichever company badges ended up visible. Because rows are recycled, each
 * field is set on every bind in both branches.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 急聘岗位
 */
public class JobImmediateBinder extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPositionBinding> {

    /**
     * Color resource id, not a color value; it is resolved through ContextCompat on each bind.
     */
    private int bgColor;

    /**
     * Text colors of tvSalary as inflated, kept so a job without its own salary color can be reset
     * from a recycled row's custom color.
     */
    private ColorStateList salaryDefaultColor;

    public JobImmediateBinder(int bgColor) {
        this.bgColor = bgColor;
    }


    @Override
    public void convert(@NotNull BinderVBHolder<ItemPositionBinding> holder, ImmediateJobBean.Items data) {
        ItemPositionBinding viewBinding = holder.getViewBinding();
        viewBinding.cslPosition.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        // The job's salary color is used when it supplies one; otherwise the layout's color is restored.
        if(!TextUtils.isEmpty(data.getJobInfo().getMinor_color())){
            viewBinding.tvSalary.setTextColor(MyUtils.parseColor(data.getJobInfo().getMinor_color()));
        } else if (salaryDefaultColor != null) {
            viewBinding.tvSalary.setTextColor(salaryDefaultColor);
        }
        boolean isNew = data.getJobInfo().isNewly();
        // Work type 2 is treated as part-time and shows that label.
        boolean partTime = data.getJobInfo().getWork_type() == 0b10;
        // The label container shows if either label applies, and each inner label is toggled on
        // its own. Example: new but not part-time shows the container and the new label only.
        if (isNew || partTime) {
            viewBinding.label.cslLabel.setVisibility(View.VISIBLE);
            viewBinding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            viewBinding.label.labelPartTime.cslLabel.setVisibility(partTime ? View.VISIBLE : View.GONE);
        } else {
            viewBinding.label.cslLabel.setVisibility(View.GONE);
        }
        viewBinding.tvTitle.setText(data.getJobInfo().getTitle());
        // Always visible; the super flag only switches its text and between two colors.
        viewBinding.tvRecommend.setVisibility(View.VISIBLE);
        if (data.isSuper()) {
            viewBinding.tvRecommend.setText("推广");
            viewBinding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_FD5C60));
        } else {
            viewBinding.tvRecommend.setText("急聘");
            viewBinding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }
        viewBinding.tvSalary.setText(data.getJobInfo().getSalary_display());
        viewBinding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getJobInfo().getInfo_updated_at()));
        // Chips are added in a fixed order, and each source is skipped when it is null or empty.
        // The resume region name is looked up from the job's region through SystemConst.
        List<CodeValueBean> lists = new ArrayList<>();
        if (data.getJobInfo().getRegionInfo() != null) {
            // The code is stored as a string, but only the name is ever displayed, because the
            // label callback returns getValue.
            lists.add(new CodeValueBean(data.getJobInfo().getRegionInfo().getCode() + "", data.getJobInfo().getRegionInfo().getName()));
        }
        String resumeName = SystemConst.getResumeRegionName(data.getJobInfo().getRegion());
        if (!TextUtils.isEmpty(resumeName)) {
            lists.add(new CodeValueBean(resumeName, resumeName));
        }
        if (data.getJobInfo().getTrading_area() != null) {
            if (!TextUtils.isEmpty(data.getJobInfo().getTrading_area().getName())) {
                lists.add(new CodeValueBean(data.getJobInfo().getTrading_area().getName(), data.getJobInfo().getTrading_area().getName()));
            }
        }
        String workYearsValue = data.getJobInfo().getWork_years_value();
        if (!TextUtils.isEmpty(workYearsValue)) {
            // A value equal to the fixed literal gets a second literal prepended. The same is done
            // for education below, so the two chips read differently.
            if (workYearsValue.equals("不限")) workYearsValue = "经验" + workYearsValue;
            lists.add(new CodeValueBean(workYearsValue, workYearsValue));
        }
        String educationalValue = data.getJobInfo().getEdu_value();
        if (!TextUtils.isEmpty(educationalValue)) {
            if (educationalValue.equals("不限")) educationalValue = "学历" + educationalValue;
            lists.add(new CodeValueBean(educationalValue, educationalValue));
        }
        // With no chips, the label view is hidden rather than left empty.
        if (lists.size() == 0) {
            viewBinding.lvInfo.setVisibility(View.GONE);
        } else {
            viewBinding.lvInfo.setVisibility(View.VISIBLE);
            // Styles each chip as a small grey rounded tag with 8dp by 3dp padding and 12sp grey
            // text. The callback's return value is the text the chip shows.
            viewBinding.lvInfo.setLabels(lists, (TextView view, int position, CodeValueBean bean) -> {
                view.setPadding(DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3), DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                drawable.setColor(getContext().getResources().getColor(R.color.color_F5F5F5));
                view.setBackground(drawable);
                view.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                view.setTextSize(12);
                return bean.getValue();
            });
        }
        viewBinding.tvCompany.setText(data.getJobInfo().getCompany_name());
        // Service companies (is_service 1) show the service badge and never the auth badge. Other
        // companies show the auth badge only when they are VIP.
        if (data.getJobInfo().getCompany().getIs_service() == 0b1) {
            viewBinding.service.cslService.setVisibility(View.VISIBLE);
            viewBinding.auth.cslAuth.setVisibility(View.GONE);
        } else {
            viewBinding.service.cslService.setVisibility(View.GONE);
            if (data.getJobInfo().getCompany().isIs_vip()) {
                viewBinding.auth.cslAuth.setVisibility(View.VISIBLE);
            } else {
                viewBinding.auth.cslAuth.setVisibility(View.GONE);
            }
        }
        // Raw labels are mapped through SystemConst.getLabel, and the badge hides when either the
        // raw or the mapped value is empty.
        String tagStr = data.getJobInfo().getCompany().getLabels();
        if (!TextUtils.isEmpty(tagStr)) {
            tagStr = SystemConst.getLabel(tagStr);
        }
        if (TextUtils.isEmpty(tagStr)) {
            viewBinding.company.cslCompany.setVisibility(View.GONE);
        } else {
            viewBinding.company.tvLabel.setText(tagStr);
            viewBinding.company.cslCompany.setVisibility(View.VISIBLE);
        }

        LogUtils.d(new StringBuilder("convert: ").append(viewBinding.company.getRoot().getWidth()).toString());
        // This must run after all badge visibilities are set, since it reads them. It rewrites the
        // name that was just set from tvCompany's current text, sized to the space the visible
        // badges leave.
        viewBinding.tvCompany.setText(CompanyWidthUtils.showCompanyNameByTags(getContext(), viewBinding.service.cslService.getVisibility() == View.VISIBLE, viewBinding.auth.cslAuth.getVisibility() == View.VISIBLE, viewBinding.company.cslCompany.getVisibility() == View.VISIBLE, viewBinding.tvCompany.getText().toString()));
    }

    @NotNull
    @Override
    public ItemPositionBinding onCreateViewBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        ItemPositionBinding binding = ItemPositionBinding.inflate(inflater, parent, false);
        // Captured from each new inflation; all of them come from the same layout, so the stored
        // value serves every row.
        salaryDefaultColor = binding.tvSalary.getTextColors();
        return binding;
    }
}
