package com.zendetor.job.ui.chat_jiedian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.chat.IMJDConversationBean
import com.zendetor.job.databinding.ItemMsgConvBinding
import com.zendetor.job.utils.ImgUtils

class MsgJDConversationBinder : QuickViewBindingItemBinder<IMJDConversationBean, ItemMsgConvBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemMsgConvBinding {
        return ItemMsgConvBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemMsgConvBinding>,
        conversation: IMJDConversationBean
    ) {
        val binding = holder.viewBinding
        ImgUtils.loadCircle(
            context,
            conversation.avatar,
            binding.ivConvIcon,
            R.drawable.avatat_default_circle
        )
        binding.tvConvNickname.text = conversation.name
        binding.ivTagGuanfang.root.visibility = View.GONE
        binding.tvConvLastText.text = conversation.summary
        binding.tvConvLastTime.text = conversation.updated_at

        val unreadCount = conversation.unread_count
        if (unreadCount > 0) {
            binding.tvConvUnreadCount.visibility = View.VISIBLE
            binding.tvConvUnreadCount.text = if (unreadCount > 99) "99+" else unreadCount.toString()
        } else {
            binding.tvConvUnreadCount.visibility = View.GONE
        }
    }
}
