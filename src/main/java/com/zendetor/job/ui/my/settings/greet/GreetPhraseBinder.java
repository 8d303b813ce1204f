/*
 * Draws one greeting-phrase row from a ChatPhraseBean: its content, and its chosen state through
 * text color, a label and an icon. Rows owned by "global" hide the edit and delete buttons, while
 * all other rows show them. The binder only reads the bean, and the activity changes the choice
 * flag and rebinds the list.
 */
package com.zendetor.job.ui.my.settings.greet;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemGreetPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

public class GreetPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemGreetPhraseBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemGreetPhraseBinding> holder, IMChatPhraseBean.ChatPhraseBean chatPhraseBean) {
        // The text color follows the view's selected state: the main color when selected, the
        // fixed color otherwise. The selected state is set further down from isChoose.
        ColorStateList csl = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        holder.getViewBinding().tvRightName.setTextColor(csl);
        // A null owner is treated as non-global, so that row shows edit and delete.
        if (chatPhraseBean.getOwner() != null && chatPhraseBean.getOwner().equals("global")) {
            holder.getViewBinding().ivRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().viewOccupancySpace.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvGreetPhraseDelete.setVisibility(View.GONE);
            holder.getViewBinding().tvGreetPhraseEdit.setVisibility(View.GONE);
        } else {
            // Both branches set every one of these views, so a recycled row never keeps the
            // previous row's visibility.
            holder.getViewBinding().ivRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvRightSelect.setVisibility(View.VISIBLE);
            holder.getViewBinding().viewOccupancySpace.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvGreetPhraseDelete.setVisibility(View.VISIBLE);
            holder.getViewBinding().tvGreetPhraseEdit.setVisibility(View.VISIBLE);
        }

        holder.getViewBinding().tvRightName.setText(chatPhraseBean.getContent());
        holder.getViewBinding().tvRightName.setSelected(chatPhraseBean.isChoose());
        // The label and the icon both switch on the same choice flag, so they always agree with
        // the text color.
        holder.getViewBinding().tvRightSelect.setText(chatPhraseBean.isChoose() ? "已选" : "选择");
        holder.getViewBinding().ivRightSelect.setImageResource(chatPhraseBean.isChoose() ? R.drawable.ic_greet_phrase_select : R.drawable.ic_greet_phrase_unselect);
    }

    @NonNull
    @Override
    public ItemGreetPhraseBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView.
        return ItemGreetPhraseBinding.inflate(layoutInflater, viewGroup, false);
    }

}
