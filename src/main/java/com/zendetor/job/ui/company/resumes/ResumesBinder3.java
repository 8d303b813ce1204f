/*
 * Binds a ResumesBean.Items into an ItemResume3Binding row, with onCreateViewBinding inflating the
 * row and convert filling it on each bind. convert first sets the row padding by whether the item
 * is first, then writes the name, real-name badge, state tag, "·"-joined summary, job intent,
 * round avatar, update time and gender icon. Unlike a conditional label row, this one is always
 * shown; its chips are the labelValue and labelsList items with a browsed marker placed first,
 * drawn by ResumesLabelBinder. Each show/hide check and the padding set both outcomes so recycled
 * rows carry nothing over.
 */
package com.zendetor.job.ui.company.resumes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.databinding.ItemResume3Binding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;

public class ResumesBinder3 extends QuickViewBindingItemBinder<ResumesBean.Items, ItemResume3Binding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResume3Binding> holder, ResumesBean.Items data) {
        if (data.isFirst()) {
            // The first item gets dp2px(10) top padding and later items 0, with dp2px(10) sides
            // and dp2px(8) bottom in both; all four sides are set each time because a recycled row
            // keeps its old padding.
            holder.getViewBinding().getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 8));
        } else {
            holder.getViewBinding().getRoot().setPadding(DensityUtil.dp2px(getContext(), 10), 0, DensityUtil.dp2px(getContext(), 10), DensityUtil.dp2px(getContext(), 8));
        }
        holder.getViewBinding().tvResumeName.setText(data.getName_value());
        // The badge appears only for getRealNameAuth() equal to 1; every other value hides it with
        // GONE.
        if (data.getRealNameAuth() == 1) {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.GONE);
        }

        // No labels object hides the state tag; otherwise its name is shown and its en code
        // selects colors.
        if (data.getLabels() != null) {
            holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvResumeState.setText(data.getLabels().getName());
            // Only "new", "7day" and "today" set color and background; other codes set neither.
            // getEn() must be non-null, since switching on a null String throws.
            switch (data.getLabels().getEn()) {
                case "new":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_disable_bg);
                    break;
                case "7day":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_company);
                    break;
                case "today":
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_label_service);
                    break;
            }
        } else {
            holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        }

        // Region names joined by commas, e.g. codes for two regions give "N1,N2"; getJob_regions()
        // must not be null.
        String region = "";
        for (int i : data.getJob_regions()) {
            if (TextUtils.isEmpty(region)) {
                region = region + SystemConst.getResumeRegionName(i);
            } else {
                //加个逗号再拼接
                region = region + "," + SystemConst.getResumeRegionName(i);
            }
        }

        // Parts are added only when present: age when non-zero, the rest when non-empty.
        ArrayList<String> descList = new ArrayList<>();
        if (data.getAge() != 0) {
            descList.add(data.getAge() + "岁");
        }
        if (!TextUtils.isEmpty(data.getEdu_value())) {
            descList.add(data.getEdu_value());
        }
        if (!TextUtils.isEmpty(data.getWork_exp_value())) {
            descList.add(data.getWork_exp_value());
        }
        if (!TextUtils.isEmpty(region)) {
            descList.add(region);
        }
        // Joined with "·": age 25, experience W and region R give "25岁·W·R"; with no parts the
        // summary is empty.
        String info = "";
        for (String s : descList) {
            if (!TextUtils.isEmpty(info)) {
                info = info + "·" + s;
            } else {
                info = info + s;
            }
        }

        holder.getViewBinding().tvResumeInfo.setText(info);

        // Job intent names joined by commas; a null list gives an empty job and hides the intent
        // views.
        String job = "";
        if (data.getInfoCateforyArrObj() != null) {
            for (ResumesBean.Items.InfoCateforyArrObj info_categorys : data.getInfoCateforyArrObj()) {
                if (TextUtils.isEmpty(job)) {
                    job = job + info_categorys.getName();
                } else {
                    //加个逗号再拼接
                    job = job + "," + info_categorys.getName();
                }

            }
        }
        if (!TextUtils.isEmpty(job)) {
            holder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.view_resume).into(holder.getViewBinding().ivJobIntent);
            holder.getViewBinding().tvJobIntent.setText(job);
        } else {
            // INVISIBLE keeps both views' space in the layout, unlike GONE.
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }

        // Circle-cropped avatar from the photo URL; getUser_photo() must be non-null as it is
        // dereferenced directly.
        Glide.with(getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(holder.getViewBinding().ivResumeAvatar);
        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(data.getResume_updated_at()));
        //（1=男；2=女）
        if (data.getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(holder.getViewBinding().ivResumeGender);
        } else if (data.getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(holder.getViewBinding().ivResumeGender);
        } else {
            // Any gender other than 1 or 2 hides the icon with GONE.
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }


        //标签
        holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
        // Chips start with the labelValue items; labelsList items follow only when that list is
        // non-empty.
        ArrayList<ResumesBean.Items.LabelValue> labelValues = new ArrayList<>();
        if (data.getLabelValue() != null) {
            labelValues.addAll(data.getLabelValue());
        }
        if (data.getLabelsList() != null && data.getLabelsList().size() > 0) {
            if (data.getLabelValue() == null) {
                data.setLabelValue(new ArrayList<>());
            }
            labelValues.addAll(data.getLabelsList());
        }
        // The browsed marker, id -1 and named "已查看", goes in at index 0 so it precedes every other
        // chip.
        if (data.isBrowse()) {
            ResumesBean.Items.LabelValue labelValue = new ResumesBean.Items.LabelValue();
            labelValue.setId(-1);
            labelValue.setName("已查看");
            labelValues.add(0, labelValue);
        }
        // The label row stays visible even with no chips, leaving an empty row.
        holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
        // A new adapter and layout manager per bind keep the previous item's chips out of this
        // row.
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(ResumesBean.Items.LabelValue.class, new ResumesLabelBinder());
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // ROW with WRAP places chips along a line and wraps to a new line when one does not fit.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        holder.getViewBinding().rlLabel.setLayoutManager(layoutManager);
        holder.getViewBinding().rlLabel.setAdapter(adapter);
        adapter.setList(labelValues);

    }

    /**
     * Inflates with attachToRoot false; the RecyclerView attaches the row and the parent supplies
     * its layout params.
     */
    @NonNull
    @Override
    public ItemResume3Binding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResume3Binding.inflate(layoutInflater, viewGroup, false);
    }
}
