/*
 * Fills one row of the application list from an item. The row shows new and part-time labels, a
 * shortened title, the submission date, a tag strip for region, experience, education and salary,
 * and the viewed state. It also shows company badges and a video-interview status chip. Most views
 * get their visibility set in both branches, so a recycled row does not keep the previous item's
 * state. The company name's maximum width is computed from the badge visibility set just before
 * it, so that call has to follow the badge updates. setVideoApplyStatus turns the interview status
 * code into the chip's colors and text.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.databinding.ItemResumeDeliveryBinding;
import com.zendetor.job.utils.CompanyWidthUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class ResumeDeliveryListBinder extends QuickViewBindingItemBinder<ResumeDeliveryBean.Items, ItemResumeDeliveryBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemResumeDeliveryBinding> holder, ResumeDeliveryBean.Items data) {
        // The label container shows if the job is new or part-time, with work type 2 counted as
        // part-time. Each label inside is then toggled on its own.
        boolean isNew = data.getInfo().isNewly();
        boolean isPartTime = data.getInfo().getWork_type() == 2;
        if (isNew || isPartTime) {
            holder.getViewBinding().label.cslLabel.setVisibility(View.VISIBLE);
            holder.getViewBinding().label.labelNew.cslLabel.setVisibility(isNew ? View.VISIBLE : View.GONE);
            holder.getViewBinding().label.labelPartTime.cslLabel.setVisibility(isPartTime ? View.VISIBLE : View.GONE);
        } else {
            holder.getViewBinding().label.cslLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getInfo().getTitle())) {
            // Titles up to 12 characters show in full. A 15-character title shows its first 11
            // characters followed by "...". An empty title clears the text.
            if (data.getInfo().getTitle().length() > 12) {
                String substring = data.getInfo().getTitle().substring(0, 11);
                holder.getViewBinding().tvTitle.setText(substring + "...");
            } else {
                holder.getViewBinding().tvTitle.setText(data.getInfo().getTitle());
            }
        } else {
            holder.getViewBinding().tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(data.getUpdated_at())) {
            holder.getViewBinding().tvTime.setVisibility(View.VISIBLE);
            // The date string is parsed and then reformatted by FormatDateUtils. A missing date
            // hides the time view.
            holder.getViewBinding().tvTime.setText("投递日期: " + FormatDateUtils.formatDate(FormatDateUtils.getDate(data.getUpdated_at())));
        } else {
            holder.getViewBinding().tvTime.setVisibility(View.GONE);
        }
        // Tags are added in the order region, experience, education, salary. Region, experience
        // and education are each skipped when empty.
        ArrayList<CodeValueBean> mLabels = new ArrayList<>();
        String region = SystemConst.getResumeRegionName(data.getInfo().getRegion());
        if (!TextUtils.isEmpty(region)) {
            mLabels.add(new CodeValueBean(region, region));
        }

        String exp = data.getInfo().getWork_years_value();
        if (!TextUtils.isEmpty(exp)) {
            // A bare "不限" gets a prefix, giving "经验不限" or "学历不限", so the tag says what is
            // unrestricted.
            if (exp.equals("不限")) {
                exp = "经验" + exp;
            }
            mLabels.add(new CodeValueBean(exp, exp));
        }

        String edu = data.getInfo().getEdu_value();
        if (!TextUtils.isEmpty(edu)) {
            if (edu.equals("不限")) {
                edu = "学历" + edu;
            }
            mLabels.add(new CodeValueBean(edu, edu));
        }

        // Salary is added without an emptiness check, so the list holds at least one entry when
        // its size is checked below.
        mLabels.add(new CodeValueBean(data.getInfo().getSalary_display(), data.getInfo().getSalary_display()));

        if (mLabels.size() == 0) {
            holder.getViewBinding().lvInfo.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().lvInfo.setVisibility(View.VISIBLE);
            // Styles each tag with 8dp horizontal and 3dp vertical padding, a 2dp rounded grey
            // background and 12sp grey text. The callback returns the bean's value as the text
            // shown.
            holder.getViewBinding().lvInfo.setLabels(mLabels, (label, position, data1) -> {
                label.setPadding(DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3),
                        DensityUtil.dp2px(getContext(), 8), DensityUtil.dp2px(getContext(), 3));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(DensityUtil.dp2px(getContext(), 2));
                drawable.setColor(getContext().getResources().getColor(R.color.color_F5F5F5));
                label.setBackground(drawable);
                //设置标签文本的颜色
                label.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                label.setTextSize(12F);
                //返回显示的文本
                return data1.getValue();
            });
        }

        // The status is matched by substring, "已查看" first and then "未查看". If it contains neither,
        // the text and color from the view's last use stay as they were.
        holder.getViewBinding().tvViewState.setVisibility(View.VISIBLE);
        if (data.getViewed_status().contains("已查看")) {
            holder.getViewBinding().tvViewState.setText("已查看");
            holder.getViewBinding().tvViewState.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }
        if (data.getViewed_status().contains("未查看")) {
            holder.getViewBinding().tvViewState.setText("未查看");
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvViewState);
        }

        holder.getViewBinding().tvCompany.setText(data.getInfo().getCompany_name());
        //招聘服务  判断vip
        ResumeDeliveryBean.Items.Company dataCompany = data.getCompany();
        // The service badge shows when is_service is 1. The auth badge needs is_service 0 and VIP
        // status, so the two badges never show together.
        if ((dataCompany != null && dataCompany.getIs_service() == 1)) {
            holder.getViewBinding().service.cslService.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().service.cslService.setVisibility(View.GONE);
        }
        if (((dataCompany != null && dataCompany.getIs_service() == 0) && dataCompany.isIs_vip())) {
            holder.getViewBinding().auth.cslAuth.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().auth.cslAuth.setVisibility(View.GONE);
        }
        // A null company gives an empty string, which hides the company label container.
        String str = dataCompany != null ? dataCompany.getLabels() : "";
        if (!TextUtils.isEmpty(str)) {
            str = SystemConst.getLabel(str);
        }
        if (!TextUtils.isEmpty(str)) {
            holder.getViewBinding().company.tvLabel.setText(str);
            holder.getViewBinding().company.cslCompany.setVisibility(View.VISIBLE);

        } else {
            holder.getViewBinding().company.cslCompany.setVisibility(View.GONE);
        }
        //显示删除按钮
        holder.getViewBinding().ivPositionDelete.setVisibility(View.VISIBLE);

        // The width uses the badge visibility set above and the company container's current width.
        // getWidth returns the width from the last layout pass, which is 0 for a view not yet laid
        // out.
        holder.getViewBinding().tvCompany.setMaxWidth(CompanyWidthUtils.getMaxWidth(
                getContext(),
                holder.getViewBinding().service.cslService.getVisibility() == View.VISIBLE,
                holder.getViewBinding().auth.cslAuth.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.cslCompany.getVisibility() == View.VISIBLE,
                holder.getViewBinding().company.getRoot().getWidth(),
                holder.getViewBinding().ivPositionDelete.getVisibility() == View.VISIBLE)
        );

        //设置视频面试状态
        Integer videoStatus = data.getVideo_interview_status();
        // A null status hides the chip. The Integer is unboxed only in the else branch, where it
        // is known to be non-null.
        if (videoStatus == null) {
            holder.getViewBinding().llVideoStatus.getRoot().setVisibility(View.GONE);
        } else {
            holder.getViewBinding().llVideoStatus.getRoot().setVisibility(View.VISIBLE);
            setVideoApplyStatus(holder.getViewBinding().llVideoStatus.getRoot(),
                    holder.getViewBinding().llVideoStatus.tvVideo,
                    holder.getViewBinding().llVideoStatus.ivVideo,
                    videoStatus);
        }
    }

    /**
     * Sets background, text and tint for each known status. 1 and 4 share the "进入面试间" style that
     * the activity treats as joinable. Any other code leaves the chip's previous styling
     * unchanged.
     */
    private void setVideoApplyStatus(LinearLayout root, TextView tvVideo, ImageView ivVideo, int videoStatus) {
        switch (videoStatus) {
            case 0:
                //面试申请中
                root.setBackgroundResource(R.drawable.shape_resume_delivery_apply_ing_tag_bg);
                tvVideo.setText("面试申请中");
                tvVideo.setTextColor(getContext().getResources().getColor(R.color.color_FF6000));
                ivVideo.setColorFilter(getContext().getResources().getColor(R.color.color_FF6000));
                break;
            case 2:
                //未通过
                root.setBackgroundResource(R.drawable.shape_resume_delivery_apply_no_tag_bg);
                tvVideo.setText("申请未通过");
                tvVideo.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                ivVideo.setColorFilter(getContext().getResources().getColor(R.color.color_E84C3D));
                break;
            case 3:
                //面试完成
                root.setBackgroundResource(R.drawable.shape_resume_delivery_apply_end_tag_bg);
                tvVideo.setText("面试已完成");
                tvVideo.setTextColor(getContext().getResources().getColor(R.color.color_CCCCCC));
                ivVideo.setColorFilter(getContext().getResources().getColor(R.color.color_CCCCCC));
                break;
            case 1:
            case 4:
                //去面试
                root.setBackgroundResource(R.drawable.shape_resume_delivery_apply_join_tag_bg);
                tvVideo.setText("进入面试间");
                tvVideo.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                ivVideo.setColorFilter(getContext().getResources().getColor(R.color.color_0078FF));
                break;
        }
    }

    @NotNull
    @Override
    public ItemResumeDeliveryBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return ItemResumeDeliveryBinding.inflate(layoutInflater, viewGroup, false);
    }
}
