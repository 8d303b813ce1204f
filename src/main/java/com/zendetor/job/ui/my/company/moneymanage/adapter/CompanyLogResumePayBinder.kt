/*
 * Fills one resume-spending row from a CompanyResumeLogBean.ItemsBean, reusing the
 * ItemLogMoneyPayBinding layout of the money-spending binder. onCreateViewBinding inflates it for
 * each new holder, and convert writes time, num and remark on each bind.
 */
package com.zendetor.job.ui.my.company.moneymanage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyResumeLogBean
import com.zendetor.job.databinding.ItemLogMoneyPayBinding
import com.zendetor.job.utils.FormatDateUtils

//简历消费记录
class CompanyLogResumePayBinder :
    QuickViewBindingItemBinder<CompanyResumeLogBean.ItemsBean, ItemLogMoneyPayBinding>() {


    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyPayBinding>,
        data: CompanyResumeLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        binding.run {
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")
            // This item carries num rather than amount, so the shared tvNum view shows num here
            // instead of an amount.
            tvNum.text=data.num.toString()
            tvRemark.text=data.remark.toString()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyPayBinding {
        return ItemLogMoneyPayBinding.inflate(layoutInflater, parent, false)
    }
}
