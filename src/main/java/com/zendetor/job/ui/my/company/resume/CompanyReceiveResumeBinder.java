/*
 * Shows one received resume as a list row, filling an ItemResumeBinding from a
 * ReceiveResumeBean.Items. convert() sets the name, the unread, blacklist and audit badges, a
 * dot-joined summary line, the avatar, gender icon and relative time, then fills a nested label
 * list that uses ReceiveResumeLabelBinder. When the item has a remark, convert() adds a remark
 * label to the item's own label list, so the bean itself is changed by binding.
 */
package com.zendetor.job.ui.my.company.resume;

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
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.databinding.ItemResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class CompanyReceiveResumeBinder
        extends QuickViewBindingItemBinder<ReceiveResumeBean.Items, ItemResumeBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeBinding> holder, ReceiveResumeBean.Items data) {

        holder.getViewBinding().tvResumeName.setText(data.getResume().getName());
        // Hidden first so a recycled row never keeps the badge from an earlier item; only the
        // unread branch below turns it back on.
        holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        if (data.getUser() != null) {
            // The real-name badge is shown only when real_name_auth equals 1.
            holder.getViewBinding().realNameAuth.getRoot().setVisibility(data.getUser().getReal_name_auth() == 1 ? View.VISIBLE : View.GONE);

            // The viewed badge is only shown when a user is present with status 1. Any viewed
            // status other than the literal "已查看" shows the unread badge.
            if (data.getUser().getStatus() == 1) {
                if (data.getViewed_status().equals("已查看")) {
                    holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
                } else {
                    holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvResumeState.setText("未读");
                    holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_00B389));
                    holder.getViewBinding().tvResumeState.setBackgroundResource(R.drawable.shape_receive_resume_unread_bg);
                }
            }
        }

        holder.getViewBinding().tvBlackState.setVisibility(data.isIs_black() ? View.VISIBLE : View.GONE);

        // The audit badge is shown only when the resume's audit value equals 3.
        holder.getViewBinding().tvAuditState.setVisibility(data.getResume().getAudit() == 3 ? View.VISIBLE : View.GONE);

        // Collects up to four summary parts in a fixed order: age, education, work experience,
        // region; each is skipped when zero or empty.
        ArrayList<String> strings = new ArrayList<>();

        // An age of 0 drops the part; any other age gets the "岁" suffix, so 25 becomes "25岁".
        if (data.getResume().getAge() != 0) {
            strings.add(data.getResume().getAge() + "岁");
        }

        if (!TextUtils.isEmpty(data.getResume().getEdu_value())) {
            strings.add(data.getResume().getEdu_value());
        }

        if (!TextUtils.isEmpty(data.getResume().getWork_exp_value())) {
            strings.add(data.getResume().getWork_exp_value());
        }

        // The region name is looked up in SystemConst from job_region; an empty result drops the
        // part.
        String resumeRegionName = SystemConst.getResumeRegionName(data.getResume().getJob_region());
        if (!TextUtils.isEmpty(resumeRegionName)) {
            strings.add(resumeRegionName);
        }

        LogUtils.d("strings : " + strings.size());
        String resumeInfo = "";

        // join the parts with a middle dot
        for (String subInfo : strings) {
            // Every collected part is non-empty, so only the first part goes in without a
            // separator: ["25岁", "A", "B"] gives "25岁·A·B", and an empty list leaves "".
            if (TextUtils.isEmpty(resumeInfo)) {
                resumeInfo = resumeInfo + subInfo;
            } else {
                resumeInfo = resumeInfo + "·" + subInfo;
            }
        }

        holder.getViewBinding().tvResumeInfo.setText(resumeInfo);

        // The intent icon is always the fixed receive_resume drawable; the text beside it is the
        // title of the item's info object.
        Glide.with(getContext()).load(R.drawable.receive_resume).into(holder.getViewBinding().ivJobIntent);
        holder.getViewBinding().tvJobIntent.setText(data.getInfo().getTitle());

        // The avatar comes from the resume's user photo URL and is cropped to a circle.
        Glide.with(getContext()).load(data.getResume().getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(holder.getViewBinding().ivResumeAvatar);

        holder.getViewBinding().tvResumeTime.setText(FormatDateUtils.getRelativeTime(data.getCreated_at()));

        // Gender 1 shows the sex_man icon, 2 shows sex_woman, and any other value hides the icon.
        if (data.getResume().getGender() == 1) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_man).into(holder.getViewBinding().ivResumeGender);
        } else if (data.getResume().getGender() == 2) {
            holder.getViewBinding().ivResumeGender.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.drawable.sex_woman).into(holder.getViewBinding().ivResumeGender);
        } else {
            holder.getViewBinding().ivResumeGender.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(data.getRemark())) {

            // replace an existing remark label with the current remark
            if (data.getLabelValue() != null && data.getLabelValue().size() > 0) {

                // The remark label lives in the item's own list, so binding the same item again
                // would stack copies; dropping a first entry whose name starts with "备注" leaves a
                // single remark label at the front.
                if (data.getLabelValue().get(0).getName().startsWith("备注")) {
                    data.getLabelValue().remove(0);
                }
            }

            ReceiveResumeBean.Items.LabelValue personalValue = new ReceiveResumeBean.Items.LabelValue();
            // The label text is "备注：" followed by the remark, in grey #999999, which
            // ReceiveResumeLabelBinder uses for both text and background.
            personalValue.setName("备注：" + data.getRemark());

            personalValue.setIcon_color("#999999");

            // When the item has no label list, the remark is not inserted and so does not appear.
            if (data.getLabelValue() != null) {
                data.getLabelValue().add(0, personalValue);
            }

        }

        // A new adapter and FlexboxLayoutManager are built on every bind; ROW with WRAP lets
        // labels flow left to right and move to a new line when the width runs out.
        if (data.getLabelValue() != null) {
            holder.getViewBinding().rlLabel.setVisibility(View.VISIBLE);
            BinderAdapter mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(ReceiveResumeBean.Items.LabelValue.class, new ReceiveResumeLabelBinder());
            FlexboxLayoutManager mRecommendManager = new FlexboxLayoutManager(getContext());
            mRecommendManager.setFlexDirection(FlexDirection.ROW);
            mRecommendManager.setFlexWrap(FlexWrap.WRAP);
            holder.getViewBinding().rlLabel.setLayoutManager(mRecommendManager);
            holder.getViewBinding().rlLabel.setAdapter(mBinderAdapter);
            mBinderAdapter.setList(data.getLabelValue());
        } else {
            holder.getViewBinding().rlLabel.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ItemResumeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        return ItemResumeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
