/*
 * Renders one company card in the horizontal featured-company list: logo, name, welfare tags and
 * open job count. onCreateViewBinding records the layout's own start margin. convert restores that
 * margin on every card except the first, which gets a 15dp inset instead. Because recycled views
 * change position, the margin is set on every bind.
 */
package com.zendetor.job.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompaniesVipBean
import com.zendetor.job.databinding.ItemHomeCompanyBinding
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.ImgUtils

class HomeCompanyItemBinder : QuickViewBindingItemBinder<CompaniesVipBean.Items, ItemHomeCompanyBinding>() {
    private var defaultMarginStart = 0

    override fun convert(holder: BinderVBHolder<ItemHomeCompanyBinding>, data: CompaniesVipBean.Items) {
        val viewBinding = holder.viewBinding
        if (adapter.getItemPosition(data) == 0) {
            (viewBinding.root.layoutParams as RecyclerView.LayoutParams).marginStart = DensityUtil.dp2px(context, 15F)
        } else {
            (viewBinding.root.layoutParams as RecyclerView.LayoutParams).marginStart = defaultMarginStart
        }
        ImgUtils.load(context, data.logo?.url ?: "", viewBinding.ivCompanyLogo)
        // The short name is preferred, then the full name, then an empty string.
        viewBinding.tvCompanyName.text = data.short_name ?: data.name ?: ""
        val welfaceStr = StringBuilder()
        // Every value is followed by the separator "、", so the values a and b give "a、b、". A null
        // map or null values leave the label empty.
        data.welfare_value?.values?.forEach {
            welfaceStr.append(it).append("、")
        }
        viewBinding.tvCompanyWelfare.text = welfaceStr.toString()
        viewBinding.tvCompanyJobCount.text =  data.effective_jobs.toString()
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemHomeCompanyBinding {
        val binding = ItemHomeCompanyBinding.inflate(layoutInflater, parent, false)
        defaultMarginStart = (binding.root.layoutParams as RecyclerView.LayoutParams).marginStart
        return binding
    }
}
