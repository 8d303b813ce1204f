/*
 * Binds a ResumeScoreItem into one row of a resume score checklist. The status icon shows whether
 * the item is complete, the tip becomes the row text, and the score is shown with a leading plus
 * sign.
 */
package com.zendetor.job.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.databinding.ItemResumeScoreSingleBinding;

public class ResumeScoreBinder extends QuickViewBindingItemBinder<ResumeScoreItem, ItemResumeScoreSingleBinding> {


    @Override
    public void convert(@NonNull BinderVBHolder<ItemResumeScoreSingleBinding> holder, ResumeScoreItem resumeScoreItem) {
        // The completed or undone drawable is picked from isComplete on every bind, so a recycled
        // row always shows the current item's state.
        Glide.with(getContext())
                .load(resumeScoreItem.isComplete()? R.drawable.ic_resume_item_complete:R.drawable.ic_resume_item_undo)
                .into(holder.getViewBinding().itemResumeScoreSingleIvStatus);

        // An empty tip or score clears the text the view shows, including text from a
        // recycled row.
        if(!TextUtils.isEmpty(resumeScoreItem.getTip())){
            holder.getViewBinding().itemResumeScoreSingleTvContent.setText(resumeScoreItem.getTip());
        }else{
            holder.getViewBinding().itemResumeScoreSingleTvContent.setText("");
        }
        if(!TextUtils.isEmpty(resumeScoreItem.getScore())) {
            // The score is shown as is after a "+", so a score of "10" displays "+10".
            holder.getViewBinding().itemResumeScoreSingleTvScore.setText(new StringBuilder("+").append(resumeScoreItem.getScore()).toString());
        } else {
            holder.getViewBinding().itemResumeScoreSingleTvScore.setText("");
        }
    }

    @NonNull
    @Override
    public ItemResumeScoreSingleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; the RecyclerView adds the row to its parent.
        return ItemResumeScoreSingleBinding.inflate(layoutInflater,viewGroup,false);
    }

}
