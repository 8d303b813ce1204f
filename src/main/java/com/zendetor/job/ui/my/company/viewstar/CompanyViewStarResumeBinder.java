/*
 * Fills one resume row in a list of resumes a company has viewed or starred, binding a
 * ViewStarResumeBean.Items into an ItemResumeBinding. convert reads the item's resume, user,
 * job-intent and info objects, builds the summary and job-intent strings, and loads the avatar and
 * gender icon through Glide. It also sets up a nested label list that wraps across lines. Each
 * branch sets visibility both ways, so a recycled row never keeps state left by the previous item.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import app.helper.StringLogHelper;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CompanyViewStarResumeBinder extends QuickViewBindingItemBinder<ViewStarResumeBean.Items, ItemResumeBinding> {

    /**
     * Set once at construction and never changed; 1 shows getName(), and any other value shows
     * getName_value().
     */
    private int type;

    public CompanyViewStarResumeBinder(int type){
        this.type = type;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeBinding> holder, ViewStarResumeBean.Items items) {
        if (type == 1) {
            holder.getViewBinding().tvResumeName.setText(items.getResume().getName());
        }else {
            holder.getViewBinding().tvResumeName.setText(items.getResume().getName_value());
        }
        // A missing user hides the real-name badge instead of leaving it as an earlier item set
        // it; otherwise the badge shows only when getReal_name_auth() is 1.
        if (items.getUser() != null) {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility((items.getUser().getReal_name_auth() == 1) ? View.VISIBLE : View.GONE);

        } else {
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(View.GONE);
        }
        // The state label is hidden for every item in this binder.
        holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        String info = "";
        // Collects only the non-empty summary parts, in fixed order: age (skipped when 0, suffixed
        // with the "years old" character), then education, work experience and job region.
        ArrayList<String> infoList = new ArrayList();
        if (items.getResume().getAge() != 0) {
            infoList.add(items.getResume().getAge() + "岁");
        }
        if (!TextUtils.isEmpty(items.getResume().getEdu_value())) {
            infoList.add(items.getResume().getEdu_value());
        }
        if (!TextUtils.isEmpty(items.getResume().getWork_exp_value())) {
            infoList.add(items.getResume().getWork_exp_value());
        }
        if (!TextUtils.isEmpty(items.getResume().getJob_region_value())) {
            infoList.add(items.getResume().getJob_region_value());
        }
        // The first piece is passed to concatPair together with the still-empty info, and each
        // later piece to concatStrings3 with "·" as the middle argument. With age 28 and a region,
        // the loop makes one call of each. With no pieces, info stays empty.
        for (String list : infoList) {
            if (TextUtils.isEmpty(info)) {
                info = StringLogHelper.concatPair(info, list);
            }else {
                info = StringLogHelper.concatStrings3(info, "·", list);
            }
        }
        holder.getViewBinding().tvResumeInfo.setText(info);
        // Job intent names are gathered the same way, with "," passed between them; a null
        // job_intent list leaves the string empty.
        String jobIntent = "";
        if (items.getJob_intent() != null) {
            for (ViewStarResumeBean.Items.JobIntent intent : items.getJob_intent()) {
                if (TextUtils.isEmpty(jobIntent)) {
                    jobIntent = StringLogHelper.newBuilderFrom(jobIntent)
                            .append(intent.getName())
                            .toString();
                } else {
                    jobIntent = StringLogHelper.concatTwo(jobIntent,",").append(intent.getName()).toString();
                }
            }
        }
        // INVISIBLE rather than GONE keeps the icon and text space reserved, so the row's layout
        // does not shift when there is no intent.
        if (!TextUtils.isEmpty(jobIntent)){
            holder.getViewBinding().ivJobIntent.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.view_resume).into(holder.getViewBinding().ivJobIntent);
            holder.getViewBinding().tvJobIntent.setText(jobIntent);
        }else {
            holder.getViewBinding().ivJobIntent.setVisibility(View.INVISIBLE);
            holder.getViewBinding().tvJobIntent.setVisibility(View.INVISIBLE);
        }
        Glide.with(getContext())
                .load(items.getResume().getUser_photo().getUrl())
                .apply(new RequestOptions().circleCrop())
                .into(holder.getViewBinding().ivResumeAvatar);


        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(items.getUpdated_at()));
        // Gender 1 loads the male icon and 2 the female icon; any other value hides the icon.
        if (items.getResume().getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.sex_man)
                    .into(holder.getViewBinding().ivResumeGender);
        } else if (items.getResume().getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.sex_woman)
                    .into(holder.getViewBinding().ivResumeGender);
        }else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }
        // Server labels become CodeValueBean objects, with the icon colour as code and the label
        // name as value; a null label list adds none.
        ArrayList<CodeValueBean> labelList = new ArrayList<>();
        List<ViewStarResumeBean.Items.Resume.LabelValue> labelValue = items.getResume().getLabelValue();
        if (labelValue != null) {
            for (ViewStarResumeBean.Items.Resume.LabelValue value : labelValue) {
                CodeValueBean codeValueBean = new CodeValueBean(value.getIcon_color(), value.getName());
                labelList.add(codeValueBean);
            }
        }
        // A grey "downloaded" tag is passed to addCodeValue only for viewed items whose resume has
        // been downloaded, after the server labels are in the list.
        if (items.isView()) {
            if (items.getResume().isHas_download()) {
                StringLogHelper.addCodeValue("#999999","已下载", labelList);
            }
        }
        // A fresh adapter and FlexboxLayoutManager are built on each bind, laying labels out in
        // rows that wrap; an empty list hides the RecyclerView.
        if (labelList.size() > 0) {
            BinderAdapter mAdapter = new BinderAdapter();
            mAdapter.addItemBinder(CodeValueBean.class, new ViewResumeLabelBinder());
            FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(getContext());
            mLayoutManager.setFlexDirection(FlexDirection.ROW);
            mLayoutManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(mLayoutManager);
            holder.getViewBinding().rlLabel.setAdapter(mAdapter);
            mAdapter.setList(labelList);
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
        } else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }


        // With info present, the row shows the linked job title and moves the relative update time
        // from tvResumeTime to tvResumeTimeSec; without it, the reverse visibility is set.
        if (items.getInfo() != null) {
            holder.getViewBinding().llLookOtherResume.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvJobTitle.setText(items.getInfo().getTitle());
            holder.getViewBinding().tvResumeTimeSec.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvResumeTimeSec.setText(FormatDateUtils.getRelativeTime(items.getUpdated_at()));
            holder.getViewBinding().tvResumeTime.setVisibility(View.GONE);
            //判断是否有未读消息
            if (StringUtils.isEmpty(items.getCompany_viewed_at())) {
                // A null or empty company_viewed_at means the company has not yet opened this
                // resume, so the unread dot is shown.
                holder.getViewBinding().ivUnreadTips.setVisibility(View.VISIBLE);
            } else {
                holder.getViewBinding().ivUnreadTips.setVisibility(View.GONE);
            }
        }else {
            holder.getViewBinding().llLookOtherResume.setVisibility(View.GONE);
            holder.getViewBinding().tvResumeTimeSec.setVisibility(View.GONE);
            holder.getViewBinding().tvResumeTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView adds the row itself.
     */
    @NonNull
    @Override
    public ItemResumeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemResumeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
