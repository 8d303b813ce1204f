/*
 * Binds one JobBean.Items entry into an ItemPosition3Binding row for a QuickViewBindingItemBinder
 * adapter. onCreateViewBinding inflates the row and, the first time, saves the salary view's
 * inflated text colours in a field that convert falls back on when an item has no colour of its
 * own. convert fills the title, distance, salary, a chip list built from region, trading area,
 * experience and education, the update time, the company logo and name, and the service, VIP and
 * company-label badges styled by setLabelStyle. Its last step measures those badges to cap the
 * company name's width, so it must run after their text and visibility are settled.
 */
package com.zendetor.job.ui.person.job.list;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.gson.internal.LinkedTreeMap;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPosition3Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;

public class JobBinder3 extends QuickViewBindingItemBinder<JobBean.Items, ItemPosition3Binding> {

    /**
     * Holds the salary colours from the first inflated row and stays null until then. Because rows
     * are recycled, a row may still carry a colour parsed from an earlier item's minor_color, and
     * this field lets convert put the layout colour back.
     */
    private ColorStateList defaultSalaryColors;

    /**
     * A GONE view returns 0 so a hidden badge takes no space. Otherwise the view is measured with
     * UNSPECIFIED in both directions, which gives the width it wants for its current text and
     * padding regardless of its last layout. An INVISIBLE view is still measured and counted.
     */
    private int measuredWidth(View view) {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    /**
     * Gives a badge 4dp horizontal and 2dp vertical padding and a new outline with 2dp corners.
     * Types 1, 2 and 3 each pick one colour that is used for both the 1dp stroke and the text. Any
     * other type sets only the padding and leaves the old background and text colour in place.
     * Each call builds its own GradientDrawable, so no two badges share one mutable drawable.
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
     * Runs on every bind, including rebinds of recycled rows. That is why each data-dependent view
     * is set on both branches (shown and gone, custom and default colour): a missing branch would
     * let the previous item's state show through.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemPosition3Binding> holder, JobBean.Items data) {
        ItemPosition3Binding binding = holder.getViewBinding();

        // When minor_color is empty, the salary uses the layout's default text colour.
        if (!TextUtils.isEmpty(data.getMinor_color())) {
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getMinor_color()));
        } else if (defaultSalaryColors != null) {
            binding.tvSalary.setTextColor(defaultSalaryColors);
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

        boolean isNewLabel = data.isNewly();
        // A work_type of exactly 2 turns on the labelPartTime chip. Any other value hides it.
        boolean isWorkTypeLabel = data.getWork_type() == 2;

        // The outer label container is hidden only when neither chip applies. Otherwise each inner
        // chip is toggled on its own, so either one or both can show.
        if (!isNewLabel && !isWorkTypeLabel) {
            binding.label.cslLabel.setVisibility(View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNewLabel ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isWorkTypeLabel ? View.VISIBLE : View.GONE);
        }

        binding.tvTitle.setText(data.getTitle());

        // -1 marks a missing distance and hides tvRecommend. Any other value, 0 included, is shown
        // through formatDistance.
        if (data.getDistance() != -1) {
            binding.tvRecommend.setVisibility(View.VISIBLE);
            binding.tvRecommend.setText(FormatDateUtils.formatDistance(data.getDistance()));
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        } else {
            binding.tvRecommend.setVisibility(View.GONE);
        }

        binding.tvSalary.setText(data.getSalary_display());

        // Chips appear in the order they are added: region info, resume region name, trading area,
        // experience, education. Empty or absent sources are skipped.
        ArrayList<CodeValueBean> lables = new ArrayList<>();

        if (data.getRegionInfo() != null) {
            // The region code is turned into a String by concatenating it with "". The chip text
            // comes from the name.
            lables.add(new CodeValueBean(data.getRegionInfo().getCode() + "", data.getRegionInfo().getName()));
        }
        // The region name is looked up through SystemConst. A null or empty result adds no chip.
        String regionResumeName = SystemConst.getResumeRegionName(data.getRegion());
        if (!TextUtils.isEmpty(regionResumeName)) {
            lables.add(new CodeValueBean(regionResumeName, regionResumeName));
        }
        if (data.getTrading_area() != null && !TextUtils.isEmpty(data.getTrading_area().getName())) {
            lables.add(new CodeValueBean(data.getTrading_area().getName(), data.getTrading_area().getName()));
        }
        String workExperienceLabel = data.getWork_years_value();

        // When the experience value is exactly 不限, the prefix 经验 is added. Without it, the
        // experience and education chips could both read just 不限.
        if (!TextUtils.isEmpty(workExperienceLabel)) {
            if (workExperienceLabel.equals("不限")) {
                workExperienceLabel = "经验" + workExperienceLabel;
            }
            lables.add(new CodeValueBean(workExperienceLabel, workExperienceLabel));
        }
        String llablesLabel = data.getEdu_value();
        if (!TextUtils.isEmpty(llablesLabel)) {
            // The same rule applies to education, which gets the prefix 学历 and reads 学历不限.
            if (llablesLabel.equals("不限")) {
                llablesLabel = "学历" + llablesLabel;
            }
            lables.add(new CodeValueBean(llablesLabel, llablesLabel));
        }
        // With no chips at all, the whole lvInfo view is hidden instead of being left empty.
        if (lables.size() == 0) {
            binding.lvInfo.setVisibility(View.GONE);
        } else {
            binding.lvInfo.setVisibility(View.VISIBLE);
            // Called once per chip. It gives the chip 8dp/3dp padding, a rounded light background,
            // a colour_666666 text colour and 11sp text (setTextSize with a float uses sp), and
            // returns the bean's value as the text to show.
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
        // Shows info_updated_at as a relative time through FormatDateUtils.
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));

        // A new 1dp bordered frame with 2dp corners is built for the logo view on every bind.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        drawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(drawable);

        // logo may arrive either as a parsed JSON object or as a plain value
        if (data.getCompany().getLogo() instanceof LinkedTreeMap) {
            // Gson turns untyped JSON objects into LinkedTreeMap, so the URL is read from the
            // "url" key here.
            LinkedTreeMap map = (LinkedTreeMap) data.getCompany().getLogo();
            if(map.containsKey("url")){
                Glide.with(getContext())
                        .load(map.get("url"))
                        .placeholder(R.drawable.avatat_default_company)
                        .into(binding.ivCompany);
            } else {
                // With no URL, any pending Glide request for this view is cleared first, so an
                // older item's image can't load into the recycled row after the placeholder is
                // set.
                Glide.with(getContext()).clear(binding.ivCompany);
                binding.ivCompany.setImageResource(R.drawable.avatat_default_company);
            }
        } else {
            // Any other logo value is handed straight to Glide as the model, with the default
            // company image as the placeholder.
            Glide.with(getContext()).load(data.getCompany().getLogo())
                    .placeholder(R.drawable.avatat_default_company)
                    .into(binding.ivCompany);
        }

        binding.tvCompany.setText(data.getCompany_name());

        // Both badges are restyled on every bind, before their visibility is chosen.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);
        // An is_service of 1 shows the service badge and hides the VIP badge whatever the VIP flag
        // says. Otherwise the VIP badge shows only for a VIP company.
        if (data.getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }

        String companyLabel = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(companyLabel)) {
            // The raw labels string is mapped through SystemConst.getLabel. If that returns an
            // empty value, the badge is hidden just as it is for a missing label.
            companyLabel = SystemConst.getLabel(companyLabel);
        }

        if (TextUtils.isEmpty(companyLabel)) {
            binding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(binding.tvLabel, 3);
            binding.tvLabel.setText(companyLabel);
            binding.tvLabel.setVisibility(View.VISIBLE);
        }

        // The company name's width is capped using the widths of the three badges beside it.
        // Each badge is measured for its current content; a hidden badge counts as zero.
        int maxWidth = CompanyWidthUtils.getMaxWidth(getContext(), measuredWidth(binding.tvService), measuredWidth(binding.tvAuth), measuredWidth(binding.tvLabel));

        // Runs after all badge text and visibility changes, because the widths are measured from
        // that final state. For example, a visible service badge with the other two gone passes
        // (w, 0, 0), and the cap is whatever CompanyWidthUtils.getMaxWidth returns for those
        // widths.
        binding.tvCompany.setMaxWidth(maxWidth);

    }

    @NonNull
    @Override
    public ItemPosition3Binding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params are inflated correctly.
        ItemPosition3Binding binding = ItemPosition3Binding.inflate(inflater, parent, false);
        // The colours are captured only on the first inflation. Every row comes from the same
        // layout, so one copy serves all rows.
        if (defaultSalaryColors == null) {
            defaultSalaryColors = binding.tvSalary.getTextColors();
        }
        return binding;
    }

}
