/*
 * Fills one publish-quota log row from a CompanyReleaseNumLogBean.ItemsBean. onCreateViewBinding
 * inflates ItemLogReleaseNumrBinding for each new holder, and convert writes time, name and type
 * on every bind.
 */
package com.zendetor.job.ui.my.company.moneymanage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyReleaseNumLogBean
import com.zendetor.job.databinding.ItemLogReleaseNumrBinding

/**
 * 企业-发布量记录
 */
class CompanyLogReleaseNumBinder :
    QuickViewBindingItemBinder<CompanyReleaseNumLogBean.ItemsBean, ItemLogReleaseNumrBinding>() {


    override fun convert(
        holder: BinderVBHolder<ItemLogReleaseNumrBinding>,
        data: CompanyReleaseNumLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        binding.run {
            // Unlike the other log binders, this one shows created_at as received, with no
            // FormatDateUtils parsing or reformatting.
            tvTime.text = data.created_at
            tvTitle.text=data.name.toString()
            tvType.text=data.type.toString()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogReleaseNumrBinding {
        return ItemLogReleaseNumrBinding.inflate(layoutInflater, parent, false)
    }
}
