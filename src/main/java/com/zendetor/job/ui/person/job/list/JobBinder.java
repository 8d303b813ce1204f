/*
 * Binds one job-list row (JobBean.Items) into an ItemPositionBinding. onCreateViewBinding inflates
 * the row and records the salary text's default colors. convert refills every view from the item
 * each time a holder is reused. Because holders are recycled, convert sets both the shown and the
 * hidden state of each badge, chip row and color, not only the cases that apply. The badge
 * visibilities it sets decide the company name's maximum width, so that width is computed last.
 */
package com.zendetor.job.ui.person.job.list;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class JobBinder extends QuickViewBindingItemBinder<JobBean.Items, ItemPositionBinding> {

    /**
     * A color resource id, not a color value. convert resolves it through ContextCompat.getColor
     * for the row background on every bind.
     */
    private int bgColor;

    /**
     * The salary text colors from the layout, captured on inflation. One field serves every holder
     * of this binder and is overwritten by each new inflation.
     */
    private ColorStateList salaryDefaultColor;

    public JobBinder(int bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPositionBinding> holder, JobBean.Items data) {
        ItemPositionBinding binding = holder.getViewBinding();
        binding.cslPosition.setBackgroundColor(ContextCompat.getColor(getContext(), bgColor));
        // A non-empty per-item color overrides the salary color. Otherwise the layout default is
        // put back so a recycled row does not keep the previous item's color. The null check skips
        // that reset while no row has been inflated yet.
        if (!TextUtils.isEmpty(data.getMinor_color())) {
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getMinor_color()));
        } else if (salaryDefaultColor != null) {
            binding.tvSalary.setTextColor(salaryDefaultColor);
        }
        boolean isNew = data.isNewly();
        // work_type 2 is the only value that raises the part-time badge.
        boolean isPartTime = data.getWork_type() == 2;
        // The label container shows if either badge applies, and each child is toggled on its own.
        // For example, newly=true with work_type=1 shows the container with only the new badge.
        if (isNew || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        }else{
            binding.label.cslLabel.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getTitle());
        // 显示距离
        if(data.getDistance() != -1){
            binding.tvRecommend.setVisibility(View.VISIBLE);
            binding.tvRecommend.setText(FormatDateUtils.formatDistance(data.getDistance()));
            binding.tvRecommend.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }else{
            binding.tvRecommend.setVisibility(View.GONE);
        }
        binding.tvSalary.setText(data.getSalary_display());
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));
        // Builds the info chips in display order: region info, the region name looked up by
        // SystemConst, trading area, experience, then education. Each is added only when present,
        // so the list can end up empty.
        List<CodeValueBean> codeValueBeans = new ArrayList<>();
        if(data.getRegionInfo() != null){
            codeValueBeans.add(new CodeValueBean(data.getRegionInfo().getCode()+"",data.getRegionInfo().getName()));
        }
        String key = SystemConst.getResumeRegionName(data.getRegion());
        if (!TextUtils.isEmpty(key)) {
            codeValueBeans.add(new CodeValueBean(key, key));
        }
        // 加入商圈
        if(data.getTrading_area() != null && !TextUtils.isEmpty(data.getTrading_area().getName())){
            codeValueBeans.add(new CodeValueBean(data.getTrading_area().getName(),data.getTrading_area().getName()));
        }
        String work_years_value = data.getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            // A bare 不限 value is prefixed with 经验 here and with 学历 below. When both are 不限, the
            // two chips then read differently instead of showing the same word twice.
            if (work_years_value.equals("不限")){
                work_years_value = "经验" + work_years_value;
            }

            codeValueBeans.add(new CodeValueBean(work_years_value, work_years_value));
        }
        String edu_value = data.getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            if (edu_value.equals("不限")){
                edu_value = "学历" + edu_value;
            }

            codeValueBeans.add(new CodeValueBean(edu_value, edu_value));
        }
        // With no chips the row is hidden. Otherwise the callback styles each chip TextView with
        // 8/3 dp padding, a 2 dp rounded fill and 12sp text, and the value it returns becomes the
        // chip text.
        if (codeValueBeans.size() == 0) {
            binding.lvInfo.setVisibility(View.GONE);
        } else {
            binding.lvInfo.setVisibility(View.VISIBLE);
            binding.lvInfo.setLabels(codeValueBeans,(tv, position, str) -> {
                    tv.setPadding(DensityUtil.dp2px(getContext(), 8),
                        DensityUtil.dp2px(getContext(), 3),
                        DensityUtil.dp2px(getContext(), 8),
                        DensityUtil.dp2px(getContext(), 3));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),2));
                gradientDrawable.setColor(getContext().getResources().getColor(R.color.color_F5F5F5));
                    tv.setBackground(gradientDrawable);
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    tv.setTextSize(12);
                    return str.getValue();
            });
        }
        binding.tvCompany.setText(data.getCompany_name());
        // The service and VIP badges exclude each other. is_service 1 shows only the service
        // badge, even for a VIP company; otherwise the auth badge follows isIs_vip.
        if (data.getCompany().getIs_service() == 1) {
            binding.service.cslService.setVisibility(View.VISIBLE);
            binding.auth.cslAuth.setVisibility(View.GONE);
        } else {
            binding.service.cslService.setVisibility(View.GONE);
            binding.auth.cslAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        // The raw labels string is mapped through SystemConst.getLabel. The second emptiness check
        // hides the company label both when the raw value is empty and when the mapping yields an
        // empty string.
        String label = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(label)) {
            label = SystemConst.getLabel(label);
        }
        if (TextUtils.isEmpty(label)) {
            binding.company.cslCompany.setVisibility(View.GONE);
        } else {
            binding.company.tvLabel.setText(label);
            binding.company.cslCompany.setVisibility(View.VISIBLE);
        }
        // This must run after the three visibility branches above, since it reads each badge's
        // current visibility. The label's character count times 58 is passed as the last argument.
        binding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(),
                binding.service.cslService.getVisibility() == View.VISIBLE,
                binding.auth.cslAuth.getVisibility() == View.VISIBLE,
                binding.company.cslCompany.getVisibility() == View.VISIBLE,
                binding.company.tvLabel.getText().length() * 58));
    }

    @NonNull
    @Override
    public ItemPositionBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        ItemPositionBinding binding = ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
        // Records the inflated salary colors so convert can restore them for items without a color
        // of their own.
        salaryDefaultColor = binding.tvSalary.getTextColors();
        return binding;
    }
}
