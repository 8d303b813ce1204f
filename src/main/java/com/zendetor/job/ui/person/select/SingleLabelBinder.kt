/*
 * Binds one CodeValueBean to a single-line row in a multi-binder list. The row shows the bean's
 * value as text. The bean's isSelect flag decides two things: whether the text uses the theme's
 * main color or the default dark gray, and whether the check icon is shown and tinted or hidden.
 */
package com.zendetor.job.ui.person.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.ItemSingleTextBinding
import com.zendetor.job.utils.MyThemeUtils

class SingleLabelBinder: QuickViewBindingItemBinder<CodeValueBean, ItemSingleTextBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSingleTextBinding {
        return ItemSingleTextBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemSingleTextBinding>, data: CodeValueBean) {
        val viewBinding = holder.viewBinding
        viewBinding.tvText.text = data.value
        // Comparing with true makes a null isSelect render the same as false, so the row shows as
        // unselected.
        if (data.isSelect == true) {
            viewBinding.tvText.setTextColor(MyThemeUtils.mMainColorRes)
            viewBinding.ivSelect.visibility = View.VISIBLE
            MyThemeUtils.setImageViewColor(viewBinding.ivSelect)
        } else {
            // Both branches set the color and the icon visibility, because recycled holders keep
            // the previous row's state and would otherwise show a stale selection.
            viewBinding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
            viewBinding.ivSelect.visibility = View.GONE
        }
    }
}
