/*
 * Renders one row of a bottom chat-phrase list. convert writes the phrase's content into the row's
 * text view, and onCreateViewBinding inflates the row without attaching it to the parent.
 */
package com.zendetor.job.ui.chat_jiedian.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.IMChatPhraseBean
import com.zendetor.job.databinding.ItemChatBottomPhraseBinding

class ChatJDPhraseBottomBinder : QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean?, ItemChatBottomPhraseBinding>() {

    override fun convert(
            holder: BinderVBHolder<ItemChatBottomPhraseBinding>,
            data: IMChatPhraseBean.ChatPhraseBean?
    ) {
        // A null item leaves the row untouched, so a recycled view keeps the text it showed
        // before.
        if (data == null) return
        holder.viewBinding.tvContent.text = data.content
    }

    override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ItemChatBottomPhraseBinding {
        return ItemChatBottomPhraseBinding.inflate(layoutInflater, parent, false)
    }
}
