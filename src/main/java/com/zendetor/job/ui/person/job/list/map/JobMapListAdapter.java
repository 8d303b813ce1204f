/*
 * Binds job listings into banner pages for a job map, one job per page, using the youth banner
 * BannerAdapter. onCreateHolder inflates the item layout, and onBindView fills the nested position
 * card from a JobBean.Items: tags, title, salary, info line, welfare chips, company logo, badges
 * and label. Rounded, outlined badge styling comes from setLabelStyle and from an inline label
 * callback. The company name's maximum width is computed last, from the widths of the badges shown
 * beside it.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.databinding.ItemJobMapBinding;
import com.zendetor.job.databinding.ItemPosition2Binding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.HandleStringUtils;
import com.zendetor.job.utils.LogUtils;
import com.youth.banner.adapter.BannerAdapter;

import app.helper.StringLogHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobMapListAdapter extends BannerAdapter<JobBean.Items, JobMapListAdapter.ItemJobMapHolder> {
    /**
     * Context kept from construction; used for inflation, dp conversion, colours and Glide.
     */
    private Context mContext;

    public JobMapListAdapter(Context context, List<JobBean.Items> data) {
        super(data);
        mContext = context;
    }

    private Context getContext() {
        return mContext;
    }

    /**
     * Gives a badge a 4dp/2dp padding and a 2dp-radius outline with a matching text colour. Source
     * 1, 2 and 3 each choose one colour. Any other value still sets the padding but leaves the
     * background and text colour unchanged.
     */
    public void setLabelStyle(TextView label, int source) {
        label.setPadding(DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2));
        GradientDrawable myGrad2 = new GradientDrawable();
        myGrad2.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        switch (source) {
            case 1://服务
                myGrad2.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_0078FF));
                label.setBackground(myGrad2);
                label.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                break;
            case 2://认证
                myGrad2.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DBA849));
                label.setBackground(myGrad2);
                label.setTextColor(getContext().getResources().getColor(R.color.color_DBA849));
                break;
            case 3://标签
                myGrad2.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_12ADA9));
                label.setBackground(myGrad2);
                label.setTextColor(getContext().getResources().getColor(R.color.color_12ADA9));
                break;
        }
    }

    /**
     * Holds the binding for one banner page; onCreateHolder always uses the two-argument
     * constructor, so binding is set for the holders this adapter creates.
     */
    public static class ItemJobMapHolder extends RecyclerView.ViewHolder {
        public ItemJobMapBinding binding;

        public ItemJobMapHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemJobMapHolder(@NonNull View itemView, ItemJobMapBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    @Override
    public void onBindView(ItemJobMapHolder holder, JobBean.Items data, int position, int size) {
        ItemPosition2Binding binding = holder.binding.body;

        // The white divider variant is shown and the normal one hidden on every bind.
        binding.ivLine2.setVisibility(View.GONE);
        binding.ivLine2White.setVisibility(View.VISIBLE);

        boolean isNew = data.isNewly();
        boolean isPart = data.getWork_type() == 2;
        // The tag row appears only when at least one tag applies. Each tag is toggled separately,
        // so a recycled page never keeps a tag from an earlier job.
        if (isNew || isPart) {
            binding.label.cslLabel.setVisibility(View.VISIBLE);
            binding.label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            binding.label.labelPartTime.cslLabel.setVisibility(isPart ? View.VISIBLE : View.GONE);
        } else {
            binding.label.cslLabel.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getTitle());
        binding.tvSalary.setText(data.getSalary_display());
        String sumInfo = HandleStringUtils.getHandlerString(data);
        String work_year = data.getWork_years_value();
        // Years of experience and education are each appended with a "·" separator only when
        // non-empty. When a value equals the literal "不限", it is first combined with its own
        // prefix so the bare word is not shown alone.
        if (!TextUtils.isEmpty(work_year)) {
            if (work_year.equals("不限")) {
                work_year = StringLogHelper.concatPair("经验", work_year);
            }
            sumInfo = StringLogHelper.concatStrings3(sumInfo, "·", work_year);
        }

        String edu_value = data.getEdu_value();
        if (!TextUtils.isEmpty(edu_value)) {
            if (edu_value.equals("不限")) {
                edu_value = StringLogHelper.concatPair("学历", edu_value);
            }
            sumInfo = StringLogHelper.concatStrings3(sumInfo, "·", edu_value);
        }
        binding.tvInfo.setText(sumInfo);
        binding.tvTime.setText(FormatDateUtils.getRelativeTime(data.getInfo_updated_at()));
        List<CodeValueBean> codeValueBeans = new ArrayList<>();
        // Welfare entries are copied into CodeValueBeans in the map's iteration order. A null map
        // and an empty map both leave the list empty and hide the welfare row.
        if (data.getWelfare_value() != null)
            for (Map.Entry<String, String> entry : data.getWelfare_value().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                codeValueBeans.add(new CodeValueBean(key, value));
            }
        if (codeValueBeans.size() == 0) {
            binding.lvWelfare.setVisibility(View.GONE);
        } else {
            binding.lvWelfare.setVisibility(View.VISIBLE);
            // The callback styles each welfare chip as a grey-outlined label and returns the
            // bean's value as the chip text.
            binding.lvWelfare.setLabels(codeValueBeans, (label, position2, bean) -> {
                label.setPadding(DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2), DensityUtil.dp2px(getContext(), 4), DensityUtil.dp2px(getContext(), 2));
                GradientDrawable myGrad2 = new GradientDrawable();
                myGrad2.setCornerRadius(DensityUtil.dp2px(getContext(), 2));

                myGrad2.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_DCDFE6));
                label.setBackground(myGrad2);
                label.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                return bean.getValue();
            });
        }

        // The logo gets a light 1dp outlined frame behind it, and Glide loads the company logo
        // with a default placeholder until it arrives.
        GradientDrawable myGrad2 = new GradientDrawable();
        myGrad2.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
        myGrad2.setStroke(DensityUtil.dp2px(getContext(), 1), getContext().getResources().getColor(R.color.color_E5E5E5));
        binding.ivCompany.setBackground(myGrad2);
        Glide.with(getContext())
                .load(data.getCompany().getLogo())
                .placeholder(R.drawable.avatat_default_company)
                .into(binding.ivCompany);
        binding.tvCompany.setText(data.getCompany_name());

        // Both badges are restyled on every bind because holders are reused. The service badge
        // takes precedence, so the auth badge can show only when is_service is not 1 and the
        // company is a VIP.
        setLabelStyle(binding.tvService, 1);
        setLabelStyle(binding.tvAuth, 2);
        if (data.getIs_service() == 1) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.tvAuth.setVisibility(View.GONE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.tvAuth.setVisibility(data.getCompany().isIs_vip() ? View.VISIBLE : View.GONE);
        }

        // Company labels are mapped through SystemConst.getLabel only when non-empty. The label
        // view hides if either the raw or the mapped text is empty.
        String showLabel = data.getCompany().getLabels();
        if (!TextUtils.isEmpty(showLabel)) {
            showLabel = SystemConst.getLabel(showLabel);
        }
        if (TextUtils.isEmpty(showLabel)) {
            binding.tvLabel.setVisibility(View.GONE);
        } else {
            setLabelStyle(binding.tvLabel, 3);
            binding.tvLabel.setText(showLabel);
            binding.tvLabel.setVisibility(View.VISIBLE);
        }
        LogUtils.d(StringLogHelper.newBuilderFrom("convert: ").append(binding.tvLabel.getWidth()).toString());
        // The company name's max width is derived from the three badge widths. Hidden badges count
        // as zero width through shownWidth.
        binding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(), shownWidth(binding.tvService), shownWidth(binding.tvAuth), shownWidth(binding.tvLabel)));

    }

    /**
     * Returns the view's current width when VISIBLE and 0 for INVISIBLE or GONE, so badges that
     * take no room are not subtracted.
     */
    private int shownWidth(View view) {
        return view.getVisibility() == View.VISIBLE ? view.getWidth() : 0;
    }

    @Override
    public ItemJobMapHolder onCreateHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_job_map, parent, false);
        // The inflated view's layout params are replaced so each page fills the banner's whole
        // area rather than wrapping its content.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ItemJobMapBinding binding = ItemJobMapBinding.bind(itemView);
        return new ItemJobMapHolder(itemView, binding);
    }

}
