/*
 * Shows one common chat phrase in the bottom phrase list by inflating its row layout and copying
 * the phrase content into the single text view.
 */
package com.zendetor.job.ui.chat.chatdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.IMChatPhraseBean
import com.zendetor.job.databinding.ItemChatBottomPhraseBinding

class ChatPhraseBottomBinder :
    QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemChatBottomPhraseBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemChatBottomPhraseBinding>,
        data: IMChatPhraseBean.ChatPhraseBean
    ) {
        val binding = holder.viewBinding
        data ?: return
        binding.tvContent.text = data.content
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemChatBottomPhraseBinding {
        // The row is not attached to the parent here; the RecyclerView attaches it when laying it
        // out.
        return ItemChatBottomPhraseBinding.inflate(layoutInflater, parent, false)
    }

}
