/*
 * Binds the section headers of the resume detail list. The type code picks the header text: 1 for
 * work, 2 for education, 3 for projects and 4 for training. When a section has no entries, the
 * header shows the placeholder view tvTitleContent. For types 1 to 3 it also shows the invite text
 * and icon; for type 4 it shows only the placeholder. Any other type leaves the header views
 * unchanged.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ItemResumeDetailTitleBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ResumeDetailTitleBinder extends QuickViewBindingItemBinder<ResumeTitleBean, ItemResumeDetailTitleBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeDetailTitleBinding> holder, ResumeTitleBean resumeTitleBean) {
        // Theme colours are applied to the invite text and icon on every bind, before the switch
        // and whether or not they end up visible. This keeps them in the current theme whenever
        // they do show.
        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvTitleInvite);
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivTitleInvite);
        // There is no default branch. A type outside 1 to 4 leaves the title text and every
        // visibility as a recycled view last had them.
        switch (resumeTitleBean.getType()){
            case 1:
                // "工作经历" means work experience.
                holder.getViewBinding().tvTitleName.setText("工作经历");
                // isEmpty marks a section with no entries. In that case the placeholder, the
                // invite text and the invite icon are all shown.
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.VISIBLE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.VISIBLE);
                } else {
                    // With entries present, all three views are set to GONE so that a recycled
                    // empty-state header does not leak into this one.
                    holder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }
                break;
            case 2:
                // "教育经历" means education experience, and it follows the same empty-state rule as
                // work.
                holder.getViewBinding().tvTitleName.setText("教育经历");
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.VISIBLE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.VISIBLE);
                } else {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }
                break;
            case 3:
                // "项目经历" means project experience, and it follows the same empty-state rule as
                // work.
                holder.getViewBinding().tvTitleName.setText("项目经历");
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.VISIBLE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.VISIBLE);
                } else {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }
                break;
            case 4:
                // "培训经历" means training experience.
                holder.getViewBinding().tvTitleName.setText("培训经历");
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.VISIBLE);
                    // Unlike the other three sections, training keeps the invite text and icon
                    // hidden even when it is empty. Only the placeholder appears.
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                } else {
                    holder.getViewBinding().tvTitleContent.setVisibility(View.GONE);
                    holder.getViewBinding().tvTitleInvite.setVisibility(View.GONE);
                    holder.getViewBinding().ivTitleInvite.setVisibility(View.GONE);
                }
                break;
        }
    }

    @NonNull
    @Override
    public ItemResumeDetailTitleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeDetailTitleBinding.inflate(layoutInflater,viewGroup,false);
    }
}
