/*
 * Binds a job item into ItemPosition2Binding: a title row with new and part-time badges and the
 * salary, one requirement line, a distance-or-time field, welfare chips, the company logo and
 * company badges. onCreateViewBinding stores the layout's salary colors as a keyed tag on the
 * salary view, and convert reads that tag back whenever the item carries no color. The company
 * name is written twice: first the raw name, then the text CompanyWidthUtils derives from it and
 * from the badge visibilities set just before.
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
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemPosition2Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.HandleStringUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobBinder2 extends QuickViewBindingItemBinder<JobBean.Items, ItemPosition2Binding> {
    /**
     * Gives a tag TextView 4/2 dp padding and a rounded background with a 1 dp outline. The type
     * picks the outline and text color pair; convert uses 1 for the service badge, 2 for the auth
     * badge and 3 for the company label. Any other type leaves only the padding applied.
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
    public void convert(@NonNull BinderVBHolder<ItemPosition2Binding> holder, JobBean.Items data) {
        ItemPosition2Binding binding = holder.getViewBinding();
        // Without a per-item color, the salary text gets back the default colors saved under the
        // view's id tag. This keeps a recycled row from holding the last item's color.
        if (!TextUtils.isEmpty(data.getMinor_color())) {
            binding.tvSalary.setTextColor(MyUtils.parseColor(data.getMinor_color()));
        } else {
            binding.tvSalary.setTextColor((ColorStateList) binding.tvSalary.getTag(binding.tvSalary.getId()));
        }
        boolean isNew = data.isNewly();
        // work_type 2 sets the part-time badge. The container is shown when either badge applies
        // and hidden, with both badges, otherwise.
        boolean isPartTime = data.getWork_type() == 2;
        if (isNew || isPartTime) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        }else{
            binding.label.cslLabel.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getTitle());
        binding.tvSalary.setText(data.getSalary_display());
        // 复合要求
        String requireString = HandleStringUtils.getHandlerString(data);
        String work_years_value = data.getWork_years_value();
        if (!TextUtils.isEmpty(work_years_value)) {
            if (work_years_value.equals("不限")){
                work_years_value = "经验" + work_years_value;
            }
            requireString = requireString + "·" + work_years_value;
        }
        String edu_value = data.getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            if (edu_value.equals("不限")){
                edu_value = "学历" + edu_value;
            }
            requireString = requireString + "·" + edu_value;
        }
        binding.tvInfo.setText(requireString);
        // 显示距离
        if(data.getDistance() != -1){
            binding.tvTime.setText(FormatDateUtils.formatDistance(data.getDistance()));
        }else{
            binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));
        }
        // 福利
        List<CodeValueBean> welfareCodeValueBeans = new ArrayList<>();
        if (data.getWelfare_value() != null) {
            Set<Map.Entry<String, String>> entries = data.getWelfare_value().entrySet();
            for (Map.Entry<String, String> entry : entries) {
                CodeValueBean codeValue = new CodeValueBean(entry.getKey(),entry.getValue());
                welfareCodeValueBeans.add(codeValue);
            }
        }
        if (welfareCodeValueBeans.size() == 0) {
            binding.lvWelfare.setVisibility(View.GONE);
        } else {
            binding.lvWelfare.setVisibility(View.VISIBLE);
            // Each chip gets 4/2 dp padding and a 2 dp rounded corner with a 1 dp outline. The
            // returned value is the chip text.
            binding.lvWelfare.setLabels(welfareCodeValueBeans,(tv, position, str) -> {
                GradientDrawable gradientDrawable = new GradientDrawable();
                    tv.setPadding(DensityUtil.dp2px(getContext(), 4),
                            DensityUtil.dp2px(getContext(), 2),
                            DensityUtil.dp2px(getContext(), 4),
                            DensityUtil.dp2px(getContext(), 2));
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                    gradientDrawable.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DCDFE6));
                    tv.setBackground(gradientDrawable);
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    return str.getValue();
            });
        }
        // 显示公司logo
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(getContext(),2));
        gradientDrawable.setStroke(DensityUtil.dp2px(getContext(),1),getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(gradientDrawable);
        Glide.with(getContext())
                .load(data.getCompany().getLogo())
                .placeholder(R.drawable.avatat_default_company)
                .into(binding.ivCompany);
        // 公司
        binding.tvCompany.setText(data.getCompany_name());
        // Both badge styles are reapplied on every bind, whether or not the badge ends up visible.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);
        // is_service is read from the item itself here, and VIP from its company. A value of 1
        // hides the auth badge even for a VIP company.
        if (data.getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }
        // getLabel maps the raw label. An empty raw or mapped value hides tvLabel, which is styled
        // only when it is shown.
        String companyLabel = data.getCompany().getLabels();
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
        // Reads back the raw name set above together with the final badge visibilities, so it has
        // to come after all the badge branches. Its result replaces the name in tvCompany.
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
        // Saves the default salary colors as a tag keyed by the view's own id. convert casts that
        // tag back to ColorStateList.
        binding.tvSalary.setTag(binding.tvSalary.getId(), binding.tvSalary.getTextColors());
        return binding;
    }
}
