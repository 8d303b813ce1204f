/*
 * Fills one resume-recharge row from a CompanyResumeLogBean.ItemsBean, reusing the
 * ItemLogMoneyRechargeBinding layout of the money-recharge binder. onCreateViewBinding inflates it
 * for each new holder, and convert writes time and num on each bind.
 */
package com.zendetor.job.ui.my.company.moneymanage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyResumeLogBean
import com.zendetor.job.databinding.ItemLogMoneyRechargeBinding
import com.zendetor.job.utils.FormatDateUtils

//简历充值记录
class CompanyLogResumeRechargeBinder :
    QuickViewBindingItemBinder<CompanyResumeLogBean.ItemsBean, ItemLogMoneyRechargeBinding>() {


    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyRechargeBinding>,
        data: CompanyResumeLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        binding.run {
            // Time takes the same getDate and then formatDate path as the other formatted logs,
            // with the 24-hour yyyy-MM-dd HH:mm:ss pattern.
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")
            tvNum.text=data.num.toString()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyRechargeBinding {
        return ItemLogMoneyRechargeBinding.inflate(layoutInflater, parent, false)
    }


}
