/*
 * Binds one job row of a list to an ItemPositionBinding view. convert sets padding and colours
 * from the item's style number and shows or hides the labelNew and labelPartTime badges. It fills
 * title, salary and relative update time, builds a tag row from region, trading area, experience
 * and education, and sets the company badges. The dictionary from SystemConst is read when the
 * binder is built and fetched again on bind if it was null. The company name's maximum width is
 * set last, because it depends on the visibility of the three badge groups set earlier in the same
 * call.
 */
package com.zendetor.job.ui.person.job.details;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.databinding.ItemPositionBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class JobDetailInterestBinder extends QuickViewBindingItemBinder<JobDetailInterestBean.Items, ItemPositionBinding> {

    /**
     * Dictionary used to turn the item's region code into a display name; it may be null at
     * construction, so convert retries the lookup.
     */
    private DictBean mDictBean = SystemConst.getDict();

    @Override
    public void convert(@NotNull BinderVBHolder<ItemPositionBinding> holder, JobDetailInterestBean.Items jobData) {
        ItemPositionBinding viewBinding = holder.getViewBinding();
        // Styles 1 and 2 share the same paddings, and style 3 uses a 15dp side inset on both
        // containers. Any other style value leaves the views as inflated or as a previous bind
        // left them.
        switch (jobData.getStyle()){
            case 1:
                viewBinding.cslPosition.setPadding(DensityUtil.dp2px(getContext(),0),DensityUtil.dp2px(getContext(),0),
                        DensityUtil.dp2px(getContext(),0),DensityUtil.dp2px(getContext(),0));
                viewBinding.cslPositionInner.setPadding(DensityUtil.dp2px(getContext(),20),DensityUtil.dp2px(getContext(),16),
                        DensityUtil.dp2px(getContext(),20),0);
                break;
            case 2:
                viewBinding.cslPosition.setPadding(DensityUtil.dp2px(getContext(),0),DensityUtil.dp2px(getContext(),0),
                        DensityUtil.dp2px(getContext(),0),DensityUtil.dp2px(getContext(),0));
                viewBinding.cslPositionInner.setPadding(DensityUtil.dp2px(getContext(),20),DensityUtil.dp2px(getContext(),16),
                        DensityUtil.dp2px(getContext(),20),0);
                viewBinding.tvSalary.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                break;
            case 3:
                viewBinding.cslPosition.setPadding(DensityUtil.dp2px(getContext(),15),DensityUtil.dp2px(getContext(),0),
                        DensityUtil.dp2px(getContext(),15),DensityUtil.dp2px(getContext(),0));
                viewBinding.cslPositionInner.setPadding(DensityUtil.dp2px(getContext(),15),DensityUtil.dp2px(getContext(),16),
                        DensityUtil.dp2px(getContext(),15),0);
                viewBinding.tvSalary.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                // In style 3 only the last item gets the shape_job_last drawable; every other item
                // gets a plain white background in its place.
                if (jobData.isLast()){
                    viewBinding.cslPositionInner.setBackground(getContext().getResources().getDrawable(R.drawable.shape_job_last));
                }else {
                    viewBinding.cslPositionInner.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                }
                break;
            default:
                break;
        }
        // The label container is hidden only when both badges are off. Otherwise each badge
        // toggles on its own, so a new part-time job shows both.
        boolean isLabelNew = jobData.isNewly();
        boolean isLabelWorkType = jobData.getWork_type() == 2;
        if (!isLabelNew && !isLabelWorkType) {
            viewBinding.label.cslLabel.setVisibility(View.GONE);
        } else {
            viewBinding.label.cslLabel.setVisibility(View.VISIBLE);
            viewBinding.label.labelNew.cslLabel.setVisibility(isLabelNew ? View.VISIBLE : View.GONE);
            viewBinding.label.labelPartTime.cslLabel.setVisibility(isLabelWorkType ?  View.VISIBLE : View.GONE);
        }
        viewBinding.tvTitle.setText(jobData.getTitle());
        viewBinding.tvSalary.setText(jobData.getSalary_display());
        // The update timestamp is shown as a relative time string produced by FormatDateUtils.
        viewBinding.tvTime.setText(FormatDateUtils.getRelativeTime(jobData.getInfo_updated_at()));
        // Tags are added in a fixed order: region, trading area, work years, education. Each empty
        // value is skipped, so the row can hold zero to four tags.
        ArrayList<CodeValueBean> codeValueBeanList = new ArrayList<>();
        String region;
        if (mDictBean == null) mDictBean = SystemConst.getDict();
        // The region variable is reused below as scratch for each tag's text.
        region = SystemConst.getResumeRegionName(mDictBean,jobData.getRegion());
        if (!TextUtils.isEmpty(region)) codeValueBeanList.add(new CodeValueBean(region, region));
        if (jobData.getTrading_area() != null&&!TextUtils.isEmpty(jobData.getTrading_area().getName()))
            codeValueBeanList.add(new CodeValueBean(jobData.getTrading_area().getName(), jobData.getTrading_area().getName()));
        region = jobData.getWork_years_value();
        if (!TextUtils.isEmpty(region)) {
            // A bare "不限" would be ambiguous next to the education tag, so it becomes "经验不限"; the
            // education branch below does the same with "学历".
            if (region.equals("不限"))
                region = "经验" + region;
            codeValueBeanList.add(new CodeValueBean(region, region));
        }
        region = jobData.getEdu_value();
        if (!TextUtils.isEmpty(region)) {
            if (region.equals("不限"))
                region = "学历" + region;
            codeValueBeanList.add(new CodeValueBean(region, region));
        }
        // With no tags at all, the tag row is hidden rather than shown empty.
        if (codeValueBeanList.size() == 0) holder.getViewBinding().lvInfo.setVisibility(View.GONE);
        else {
            holder.getViewBinding().lvInfo.setVisibility(View.VISIBLE);
            // The callback styles each label with 8dp by 3dp padding, a 2dp rounded grey
            // background and 12sp grey text. It returns the text to show, which is the bean's
            // value (equal to its code here).
            holder.getViewBinding().lvInfo.setLabels(codeValueBeanList, (textView, index, codeValueBean) -> {
                textView.setPadding(DensityUtil.dp2px(getContext(),8),DensityUtil.dp2px(getContext(),3),
                        DensityUtil.dp2px(getContext(),8),DensityUtil.dp2px(getContext(),3));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(),2));
                drawable.setColor(getContext().getResources().getColor(R.color.color_F5F5F5));
                textView.setBackground(drawable);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                textView.setTextSize(12);
                return codeValueBean.getValue();
            });
        }
        viewBinding.tvCompany.setText(jobData.getCompany_name());
        // A service company shows only the service badge. Otherwise the auth badge is shown only
        // for VIP companies.
        if (jobData.getCompany().getIs_service() == 1){
            viewBinding.service.cslService.setVisibility(View.VISIBLE);
            viewBinding.auth.cslAuth.setVisibility(View.GONE);
        }else {
            viewBinding.service.cslService.setVisibility(View.GONE);
            if (jobData.getCompany().isIs_vip()){
                viewBinding.auth.cslAuth.setVisibility(View.VISIBLE);
            }else {
                viewBinding.auth.cslAuth.setVisibility(View.GONE);
            }
        }
        // The company's raw labels string is mapped through SystemConst.getLabel. An empty input,
        // or an empty mapping result, hides the company label group.
        if (!TextUtils.isEmpty(jobData.getCompany().getLabels())){
            region = jobData.getCompany().getLabels();
            region=  SystemConst.getLabel(region);
        }else {
            region="";
        }
        if (TextUtils.isEmpty(region)){
            viewBinding.company.cslCompany.setVisibility(View.GONE);
        }else {
            viewBinding.company.tvLabel.setText(region);
            viewBinding.company.cslCompany.setVisibility(View.VISIBLE);
        }
        // This must run after all three badge visibilities are set, because CompanyWidthUtils
        // sizes the name from those flags and the company label root's current width.
        viewBinding.tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(getContext(),viewBinding.service.cslService.getVisibility() == View.VISIBLE,
                viewBinding.auth.cslAuth.getVisibility() == View.VISIBLE, viewBinding.company.cslCompany.getVisibility() == View.VISIBLE,
                viewBinding.company.getRoot().getWidth()));
    }

    @NotNull
    @Override
    public ItemPositionBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // Inflates without attaching, so the RecyclerView attaches the row itself.
        return ItemPositionBinding.inflate(layoutInflater, viewGroup, false);
    }
}
