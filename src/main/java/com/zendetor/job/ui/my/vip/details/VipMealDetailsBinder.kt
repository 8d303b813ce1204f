/*
 * Binds one CodeValueBean row of the VIP meal details list by putting its code in the title view
 * and its value in the value view, unchanged and unformatted; the popup registers this binder for
 * CodeValueBean on its BinderAdapter, so every row in that list goes through it.
 */
package com.zendetor.job.ui.my.vip.details

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ItemVipMealDetailsBinding

class VipMealDetailsBinder :
    QuickViewBindingItemBinder<CodeValueBean, ItemVipMealDetailsBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemVipMealDetailsBinding>,
        bean: CodeValueBean
    ) {
        val binding = holder.viewBinding
        binding.tvTitle.text = bean.code
        binding.tvValue.text = bean.value
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemVipMealDetailsBinding {
        // Passing false lets the RecyclerView attach the row itself, while the parent still
        // supplies the layout params.
        return ItemVipMealDetailsBinding.inflate(layoutInflater, viewGroup, false)
    }
}
