/*
 * Binds a ResumesBean.Items into an ItemResume2Binding row: onCreateViewBinding inflates the row
 * and convert fills it each time the item is bound. convert writes the name, real-name badge,
 * state tag, a summary line joined by "·", job intent, round avatar, relative update time, gender
 * icon and a wrapping list of label chips rendered by ResumesLabelBinder. Every show/hide decision
 * sets both the visible and hidden case, since recycled rows keep whatever the last item left.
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
import com.zendetor.job.databinding.ItemResume2Binding;
import com.zendetor.job.utils.FormatDateUtils;

import java.util.ArrayList;

public class ResumesBinder2 extends QuickViewBindingItemBinder<ResumesBean.Items, ItemResume2Binding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResume2Binding> holder, ResumesBean.Items data) {
        holder.getViewBinding().tvResumeName.setText(data.getName_value());
        // Only a getRealNameAuth() of exactly 1 shows the badge; anything else removes it with
        // GONE.
        if (data.getRealNameAuth() == 1) {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.GONE);
        }

        // With no labels object the state tag is hidden; otherwise it shows the label's name,
        // colored by its en code.
        if (data.getLabels() != null) {
            holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvResumeState.setText(data.getLabels().getName());
            // Text color and background change only for "new", "7day" and "today"; any other code
            // changes neither. A null getEn() would throw here, so it must be set whenever labels
            // is.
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

        // Region names for each code in getJob_regions() joined by commas, e.g. two codes give
        // "N1,N2"; the list must be non-null, as it is iterated unchecked.
        String region = "";
        for (int i : data.getJob_regions()) {
            if (TextUtils.isEmpty(region)) {
                region = region + SystemConst.getResumeRegionName(i);
            } else {
                //加个逗号再拼接
                region = region + "," + SystemConst.getResumeRegionName(i);
            }
        }

        // Age 0 and empty education, experience or region are left out, so the summary has no
        // empty segments.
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
        // The separator goes only between parts: age 30 with education E and region R gives
        // "30岁·E·R"; an empty list leaves the text blank.
        String info = "";
        for (String s : descList) {
            if (!TextUtils.isEmpty(info)) {
                info = info + "·" + s;
            } else {
                info = info + s;
            }
        }

        holder.getViewBinding().tvResumeInfo.setText(info);

        // Category names joined by commas; a null list or all-empty names leave job empty.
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
            // Both views become INVISIBLE, keeping their space, rather than GONE.
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }

        // The photo URL is loaded into the avatar with a circle crop; getUser_photo() must be
        // non-null since it is read unchecked.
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
            // Values other than 1 or 2 remove the gender icon with GONE.
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }
        // Collected in order: labelValue items, the browsed marker, then labelsList items; a null
        // source adds nothing.
        ArrayList<ResumesBean.Items.LabelValue> labels = new ArrayList<>();
        if (data.getLabelValue() != null) {
            labels.addAll(data.getLabelValue());
        }
        if (data.isBrowse()) {
            // The browsed marker is a synthetic label with id -1, put first so it leads labelsList's
            // chips, in a list built fresh on each bind.
            ResumesBean.Items.LabelValue labelValue = new ResumesBean.Items.LabelValue();
            labelValue.setId(-1);
            labelValue.setName("最近看过");
            labels.add(labelValue);
        }
        if (data.getLabelsList() != null) {
            labels.addAll(data.getLabelsList());
        }

        //标签
        if (data.getLabelValue() != null || labels.size() > 0) {
            // The row shows when labelValue is non-null, even if empty, or when any chip exists;
            // it is hidden only when neither holds.
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            // Adapter and layout manager are rebuilt on each bind, so chips from the item this row
            // showed before never remain.
            BinderAdapter adapter = new BinderAdapter();
            adapter.addItemBinder(ResumesBean.Items.LabelValue.class, new ResumesLabelBinder());
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            // ROW plus WRAP lays chips along a line and wraps onto further lines as needed.
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(layoutManager);
            holder.getViewBinding().rlLabel.setAdapter(adapter);
            adapter.setList(labels);
        } else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; the parent is still
     * passed for its layout params.
     */
    @NonNull
    @Override
    public ItemResume2Binding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResume2Binding.inflate(layoutInflater, viewGroup, false);
    }
}
