/*
 * Renders the header row of a resume section, choosing the text by the bean's numeric type: 1 is
 * work, 2 education, 3 projects, 4 training. Each case sets the section title and shows a prompt
 * line when the bean reports the section empty; otherwise the prompt is hidden. The add icon and
 * its label are passed through MyThemeUtils on every bind.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.databinding.ItemResumeTitleBinding;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * 简历标题
 */
public class ResumeTitleBinder extends QuickViewBindingItemBinder<ResumeTitleBean, ItemResumeTitleBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeTitleBinding> holder, ResumeTitleBean resumeTitleBean) {
        MyThemeUtils.setImageViewColor(holder.getViewBinding().ivAdd);
        MyThemeUtils.setTextViewColor(holder.getViewBinding().tvAdd);
        // A type outside 1–4 matches no case, so the title and prompt keep whatever text and
        // visibility the reused row last had.
        switch (resumeTitleBean.getType()) {
            case 1:
                holder.getViewBinding().tvTitleName.setText("工作经历");
                // Visibility is set on both branches because RecyclerView reuses rows; without the
                // GONE branch, a header once bound as empty would keep its prompt after the
                // section gains entries.
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleTips.setText("填写工作经历，提高求职成功率");
                    holder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    holder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.getViewBinding().tvTitleName.setText("教育经历");
                // Only the work section's prompt urges the user to fill it in; the education,
                // project and training prompts only state that nothing is filled.
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleTips.setText("未填写教育经历");
                    holder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    holder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
            case 3:
                holder.getViewBinding().tvTitleName.setText("项目经历");
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleTips.setText("未填写项目经历");
                    holder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    holder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
            case 4:
                holder.getViewBinding().tvTitleName.setText("培训经历");
                if (resumeTitleBean.isEmpty()) {
                    holder.getViewBinding().tvTitleTips.setText("未填写培训经历");
                    holder.getViewBinding().tvTitleTips.setVisibility(View.VISIBLE);
                } else {
                    holder.getViewBinding().tvTitleTips.setVisibility(View.GONE);
                }
                break;
        }
    }

    @NonNull
    @Override
    public ItemResumeTitleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemResumeTitleBinding.inflate(layoutInflater, viewGroup, false);
    }

}
