/*
 * Renders one phrase row: it inflates the item layout and, on each bind, tints the edit label with
 * the theme color and shows the phrase content. The edit and delete views in this row are the ones
 * ChatPhraseActivity registers for child clicks.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemChatPhraseBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ChatPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatPhraseBinding> {
    @Override
    @NonNull
    public ItemChatPhraseBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Not attached here; the RecyclerView attaches the row itself.
        return ItemChatPhraseBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemChatPhraseBinding> binderVBHolder, IMChatPhraseBean.ChatPhraseBean bean) {
        MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvChatPhraseEdit);
        binderVBHolder.getViewBinding().tvChatPhraseContent.setText(bean.getContent());
    }
}
