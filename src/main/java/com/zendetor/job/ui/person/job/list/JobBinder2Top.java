/*
 * Binds an ImmediateJobBean item into the ItemPosition2Binding layout. Nearly every field comes
 * from the wrapped getJobInfo() object, and only the promotion flag comes from the item itself.
 * The welfare chip row always begins with one marker chip, and its code, -1 or -2, is what the
 * chip callback later uses to choose colors. onCreateViewBinding keeps the default salary colors
 * in the salary view's plain tag for convert to restore. Company badges are decided before the
 * company name text is rebuilt from them.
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
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ItemPosition2Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.HandleStringUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobBinder2Top extends QuickViewBindingItemBinder<ImmediateJobBean.Items, ItemPosition2Binding> {
    /**
     * Gives a tag TextView 4/2 dp padding and a 2 dp rounded background with a 1 dp outline. Types
     * 1, 2 and 3 each set a matching outline and text color; any other type applies only the
     * padding.
     */
    public void setLabelStyle(TextView textView, int type) {
        textView.setPadding(DensityUtil.dp2px(getContext(), 4),
                DensityUtil.dp2px(getContext(), 2),
                DensityUtil.dp2px(getContext(), 4),
                DensityUtil.dp2px(getContext(), 2));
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

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPosition2Binding> holder, ImmediateJobBean.Items data) {
        ItemPosition2Binding binding = holder.getViewBinding();
        // An item color wins. Otherwise the saved colors are restored only if the tag holds a
        // ColorStateList; a tag of another type leaves the current color in place.
        if (!TextUtils.isEmpty(data.getJobInfo().getMinor_color())) {
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getJobInfo().getMinor_color()));
        } else if (binding.tvSalary.getTag() instanceof ColorStateList) {
            binding.tvSalary.setTextColor((ColorStateList) binding.tvSalary.getTag());
        }
        boolean isNew = data.getJobInfo().isNewly();
        // work_type 2 alone marks the job as part-time. The container shows if either badge
        // applies, and each badge is toggled separately.
        boolean isPartTime = data.getJobInfo().getWork_type() == 2;
        if (isNew || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        }else{
            binding.label.cslLabel.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getJobInfo().getTitle());
        binding.tvSalary.setText(data.getJobInfo().getSalary_display());
        // 复合要求
        String requireString = HandleStringUtils.getHandlerString(data);
        String work_years_value = data.getJobInfo().getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            if (work_years_value.equals("不限")){
                work_years_value = "经验" + work_years_value;
            }
            requireString = requireString + "·" + work_years_value;
        }
        String edu_value = data.getJobInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            if (edu_value.equals("不限")){
                edu_value = "学历" + edu_value;
            }
            requireString = requireString + "·" + edu_value;
        }
        binding.tvInfo.setText(requireString);
        // tvTime always shows the relative update time here; no distance is read.
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getJobInfo().getInfo_updated_at()));
        // 福利
        List<CodeValueBean> welfareCodeValueBeans = new ArrayList<>();
        // isSuper picks the first chip: code -1 with 推广, or code -2 with 急聘. Exactly one of them
        // is added ahead of the welfare entries, so this row always starts with a marker chip.
        if (data.isSuper()) {
            welfareCodeValueBeans.add(new CodeValueBean("-1","推广"));
        }else{
            welfareCodeValueBeans.add(new CodeValueBean("-2","急聘"));
        }
        // Welfare map entries follow the marker, with the key as code and the value as text. A
        // null map adds nothing.
        if (data.getJobInfo().getWelfare_value() != null) {
            Set<Map.Entry<String, String>> entries = data.getJobInfo().getWelfare_value().entrySet();
            for (Map.Entry<String, String> entry : entries) {
                CodeValueBean codeValue = new CodeValueBean(entry.getKey(),entry.getValue());
                welfareCodeValueBeans.add(codeValue);
            }
        }
        if (welfareCodeValueBeans.size() == 0) {
            binding.lvWelfare.setVisibility(View.GONE);
        } else {
            binding.lvWelfare.setVisibility(View.VISIBLE);
            // The chip's code chooses its colors. -1 gets its own text and outline colors, and -2
            // gets a lighter text with the shared outline. Any other code, such as a welfare key,
            // gets the default text with that same outline.
            binding.lvWelfare.setLabels(welfareCodeValueBeans,(tv, position, str) -> {
                GradientDrawable gradientDrawable = new GradientDrawable();
                    tv.setPadding(DensityUtil.dp2px(getContext(), 4),
                            DensityUtil.dp2px(getContext(), 2),
                            DensityUtil.dp2px(getContext(), 4),
                            DensityUtil.dp2px(getContext(), 2));
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                if (str.getCode().equals("-1")){
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                    gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_80FF6000));
                }else if(str.getCode().equals("-2")){
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DCDFE6));
                }else{
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DCDFE6));
                }
                    // The background is attached only after the branch, so the outline chosen
                    // above is applied.
                    tv.setBackground(gradientDrawable);
                    return str.getValue();
            });
        }
        // 显示公司logo
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),2));
        gradientDrawable.setStroke(DensityUtil.dp2px(getContext(),1),getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(gradientDrawable);
        // When a logo object exists, its URL is loaded with the placeholder. Without one, clearing
        // Glide cancels any request still bound to this recycled view, so an earlier item's logo
        // cannot arrive late, and the placeholder is then set directly.
        if (data.getJobInfo().getCompany().getLogo() != null) {
            Glide.with(getContext())
                    .load(data.getJobInfo().getCompany().getLogo().getUrl())
                    .placeholder(R.drawable.avatat_default_company)
                    .into(binding.ivCompany);
        } else {
            Glide.with(getContext()).clear(binding.ivCompany);
            binding.ivCompany.setImageResource(R.drawable.avatat_default_company);
        }

        // 公司
        binding.tvCompany.setText(data.getJobInfo().getCompany_name());
        // Both badge styles are reapplied on each bind, regardless of which badge ends up visible.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);
        // is_service comes from the job info and VIP from its company. A value of 1 shows only the
        // service badge, even for a VIP company.
        if (data.getJobInfo().getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getJobInfo().getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        // The raw labels are mapped by SystemConst.getLabel. Both a raw and a mapped empty string
        // hide tvLabel, which is styled only when it is shown.
        String companyLabel = data.getJobInfo().getCompany().getLabels();
        if (!TextUtils.isEmpty(companyLabel)) {
            companyLabel = SystemConst.getLabel(companyLabel);
        }
        if (TextUtils.isEmpty(companyLabel)) {
            binding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(binding.tvLabel, 3);
            binding.tvLabel.setText(companyLabel);
            binding.tvLabel.setVisibility(View.VISIBLE);
        }
        LogUtils.d("convert: "+binding.tvLabel.getWidth());

        // This has to run after the badge branches because it reads their final visibility, and it
        // reads back the raw company name set above. Its result replaces that name.
        binding.tvCompany.setText(CompanyWidthUtils.showCompanyNameByTags(getContext(),
                binding.tvService.getVisibility() == View.VISIBLE,
                binding.tvAuth.getVisibility() == View.VISIBLE,
                binding.tvLabel.getVisibility() == View.VISIBLE,
                binding.tvCompany.getText().toString()));
    }

    @NonNull
    @Override
    public ItemPosition2Binding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        ItemPosition2Binding binding = ItemPosition2Binding.inflate(layoutInflater, viewGroup, false);
        // Stores the default salary colors as the view's plain tag, which convert checks with
        // instanceof before restoring them.
        binding.tvSalary.setTag(binding.tvSalary.getTextColors());
        return binding;
    }
}
