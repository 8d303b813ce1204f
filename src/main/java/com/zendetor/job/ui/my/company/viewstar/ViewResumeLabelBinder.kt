/*
 * Shows one resume label in a list: the bean's value is the text, and its code is read as a colour
 * string. That colour is used for the text and for a faint rounded background. Missing values fall
 * back to an empty string and grey.
 */
package com.zendetor.job.ui.my.company.viewstar

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ItemReceiveResumeLabelBinding
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.MyUtils

class ViewResumeLabelBinder :
    QuickViewBindingItemBinder<CodeValueBean, ItemReceiveResumeLabelBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemReceiveResumeLabelBinding>,
        data: CodeValueBean
    ) {
        // A null bean or value shows an empty label instead of failing.
        holder.viewBinding.tvLabel.text = data?.value ?: ""
        // A missing code falls back to grey, so the text always gets a colour.
        holder.viewBinding.tvLabel.setTextColor(
            MyUtils.parseColor(
                data?.code ?: "#999999"
            )
        )

        val drawable = GradientDrawable()
        // Converts a 2dp radius to pixels for the current screen density.
        drawable.cornerRadius = DensityUtil.dp2px(context, 2f).toFloat()
        // Only an empty (not a missing) code falls back to grey for the background
        drawable.setColor(MyUtils.parseColor(if (data != null && data.code?.isEmpty() == true) "#999999" else data?.code))
        // Alpha 25 of 255 is about 10% opacity. The background becomes a faint tint of the text
        // colour.
        drawable.alpha = 25
        holder.viewBinding.tvLabel.background = drawable
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemReceiveResumeLabelBinding {
        // Not attached to the parent here, because the RecyclerView attaches item views itself.
        val binding = ItemReceiveResumeLabelBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return binding
    }
}
