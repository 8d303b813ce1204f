/*
 * Binds an ImmediateJobBean.Items entry, whose job fields sit under getJobInfo(), into the same
 * ItemPosition3Binding row that JobBinder3 uses. onCreateViewBinding stores each row's inflated
 * salary colours in tvSalary's tag, and convert reads them back whenever an item has no
 * minor_color. Where JobBinder3 shows a distance, tvRecommend here shows one of two fixed tags
 * chosen by isSuper. The logo is a typed object with getUrl. The bind ends by measuring the badges
 * with measureBadgeWidth to cap the company name's width.
 */
package com.zendetor.job.ui.person.job.list;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPosition3Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;

public class JobBinder3Top extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPosition3Binding> {
    /**
     * Sets the padding, a new 2dp-corner outline and one colour for both stroke and text, chosen
     * by type 1, 2 or 3. Any other type changes only the padding.
     */
    public void setLabelStyle(TextView textView, int type) {
        textView.setPadding(DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        switch (type) {
            case 1:
                gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_0078FF));
                textView.setBackground(gradientDrawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                break;
            case 2:
                gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DBA849));
                textView.setBackground(gradientDrawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_DBA849));
                break;
            case 3:
                gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_12ADA9));
                textView.setBackground(gradientDrawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_12ADA9));
                break;
        }
    }

    /**
     * Runs for fresh and recycled rows alike, so every view tied to the data is set in both
     * branches to overwrite the previous item's state.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemPosition3Binding> holder, ImmediateJobBean.Items data) {
        ItemPosition3Binding binding = holder.getViewBinding();

        // An empty minor_color restores the layout's salary colour.
        if (!TextUtils.isEmpty(data.getJobInfo().getMinor_color())) {
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getJobInfo().getMinor_color()));
        } else {
            // The tag always holds a ColorStateList, because onCreateViewBinding stores one in
            // every row this binder inflates. Restoring it undoes a colour parsed for an earlier
            // item.
            binding.tvSalary.setTextColor((ColorStateList) binding.tvSalary.getTag());
        }
        // Only the first item gets 10dp of top padding. Every row keeps 10dp on the sides and 8dp
        // at the bottom.
        if (data.isFirst()) {
            binding.getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10),
                    DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 8));
        } else {
            binding.getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), 0,
                    DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 8));
        }

        boolean isNewLabel = data.getJobInfo().isNewly();
        // A work_type of exactly 2 shows the labelPartTime chip.
        boolean isWorkTypeLabel = data.getJobInfo().getWork_type() == 2;

        // The container is hidden only when neither chip applies. Otherwise each chip is toggled
        // separately.
        if (!isNewLabel && !isWorkTypeLabel) {
            binding.label.cslLabel.setVisibility(View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNewLabel ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isWorkTypeLabel ? View.VISIBLE : View.GONE);
        }

        binding.tvTitle.setText(data.getJobInfo().getTitle());

        //推广或急聘标签
        if (data.isSuper()) {
            // isSuper picks 推广 in colour_FF6000, and anything else gets 急聘 in colour_999999.
            // tvRecommend's visibility is not changed here, so it stays as inflated.
            binding.tvRecommend.setText("推广");
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
        } else {
            binding.tvRecommend.setText("急聘");
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }


        binding.tvSalary.setText(data.getJobInfo().getSalary_display());

        // Chips are added in a fixed order: region info, resume region name, trading area,
        // experience, education. Only non-empty sources are added.
        ArrayList<CodeValueBean> lables = new ArrayList<>();

        if (data.getJobInfo().getRegionInfo() != null) {
            // The numeric region code becomes a String by concatenating it with "". The chip text
            // is the name.
            lables.add(new CodeValueBean(data.getJobInfo().getRegionInfo().getCode() + "", data.getJobInfo().getRegionInfo().getName()));
        }
        String regionResumeName = SystemConst.getResumeRegionName(data.getJobInfo().getRegion());
        if (!TextUtils.isEmpty(regionResumeName)) {
            lables.add(new CodeValueBean(regionResumeName, regionResumeName));
        }
        if (data.getJobInfo().getTrading_area() != null && !TextUtils.isEmpty(data.getJobInfo().getTrading_area().getName())) {
            lables.add(new CodeValueBean(data.getJobInfo().getTrading_area().getName(), data.getJobInfo().getTrading_area().getName()));
        }
        // An experience value of exactly 不限 becomes 经验不限, so it can't be confused with an
        // education chip that also reads 不限.
        String workExperienceLabel = data.getJobInfo().getWork_years_value();

        if (!TextUtils.isEmpty(workExperienceLabel)) {
            if (workExperienceLabel.equals("不限")) {
                workExperienceLabel = "经验" + workExperienceLabel;
            }
            lables.add(new CodeValueBean(workExperienceLabel, workExperienceLabel));
        }
        String llablesLabel = data.getJobInfo().getEdu_value();
        if (!TextUtils.isEmpty(llablesLabel)) {
            // The same rule gives 学历不限 for education.
            if (llablesLabel.equals("不限")) {
                llablesLabel = "学历" + llablesLabel;
            }
            lables.add(new CodeValueBean(llablesLabel, llablesLabel));
        }
        // An empty chip list hides lvInfo entirely.
        if (lables.size() == 0) {
            binding.lvInfo.setVisibility(View.GONE);
        } else {
            binding.lvInfo.setVisibility(View.VISIBLE);
            // Called once per chip. It applies 8dp/3dp padding, a rounded colour_F5F5F5
            // background, colour_666666 text at 11sp, and returns the value as the text to show.
            binding.lvInfo.setLabels(lables, (label, position, data1) -> {

                label.setPadding(DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3), DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3));
                GradientDrawable gradientDrawable = new GradientDrawable();
                //设置圆角
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                //设置标签背景颜色
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_F5F5F5));
                label.setBackground(gradientDrawable);
                label.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                label.setTextSize(11);

                return data1.getValue();
            });
        }
        // The update time is shown relative to now through FormatDateUtils.
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getJobInfo().getInfo_updated_at()));

        // A new bordered, rounded frame is set behind the logo on each bind.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(drawable);

        // The logo is typed here, so its URL comes from getUrl(). A null logo shows the
        // placeholder.
        if (data.getJobInfo().getCompany().getLogo() != null) {
            // getUrl is called only after the null check above.
            Glide.with(getContext())
                    .load(data.getJobInfo().getCompany().getLogo().getUrl())
                    .placeholder(R.drawable.avatat_default_company)
                    .into(binding.ivCompany);
        } else {
            // Clearing stops an earlier request for this recycled view from replacing the
            // placeholder once it finishes.
            Glide.with(getContext()).clear(binding.ivCompany);
            binding.ivCompany.setImageResource(R.drawable.avatat_default_company);
        }

        binding.tvCompany.setText(data.getJobInfo().getCompany_name());

        // Both badges are restyled before their visibility is decided.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);
        // An is_service of 1 forces the VIP badge off. Otherwise the VIP badge follows the
        // company's isIs_vip flag.
        if (data.getJobInfo().getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getJobInfo().getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }

        String companyLabel = data.getJobInfo().getCompany().getLabels();
        if (!TextUtils.isEmpty(companyLabel)) {
            // The label is shown only if SystemConst.getLabel maps the raw string to a non-empty
            // value.
            companyLabel = SystemConst.getLabel(companyLabel);
        }

        if (TextUtils.isEmpty(companyLabel)) {
            binding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(binding.tvLabel, 3);
            binding.tvLabel.setText(companyLabel);
            binding.tvLabel.setVisibility(View.VISIBLE);
        }
        Log.d("TAG", "convert: " + binding.tvLabel.getWidth());
        // The company name's width is capped using the badge widths. Each badge is measured for
        // its current content, and a hidden badge counts as zero.
        int maxWidth = CompanyWidthUtils.getMaxWidth(getContext(), measureBadgeWidth(binding.tvService), measureBadgeWidth(binding.tvAuth), measureBadgeWidth(binding.tvLabel));

        // Comes after every badge change, because the measured widths must match the final text
        // and visibility. A hidden badge contributes 0 to CompanyWidthUtils.getMaxWidth.
        binding.tvCompany.setMaxWidth(maxWidth);
    }

    @NonNull
    @Override
    public ItemPosition3Binding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because the adapter
        // attaches the row.
        ItemPosition3Binding binding = ItemPosition3Binding.inflate(inflater, parent, false);
        // Each row keeps its own inflated salary colours in the tag, so convert can restore them
        // without a shared field.
        binding.tvSalary.setTag(binding.tvSalary.getTextColors());
        return binding;
    }

    /**
     * Returns 0 for GONE views. Otherwise it measures with UNSPECIFIED in both directions, giving
     * the badge's preferred width for its current content instead of its last laid-out width.
     */
    private int measureBadgeWidth(View view) {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
