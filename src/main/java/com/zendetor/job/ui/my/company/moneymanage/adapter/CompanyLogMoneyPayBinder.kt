/*
 * Fills one money-spending row of a binder-based list from a CompanyMoneyLogBean.ItemsBean.
 * onCreateViewBinding inflates ItemLogMoneyPayBinding for each new holder, and convert writes
 * time, amount and remark into it whenever that holder is bound.
 */
package com.zendetor.job.ui.my.company.moneymanage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyMoneyLogBean
import com.zendetor.job.databinding.ItemLogMoneyPayBinding
import com.zendetor.job.utils.FormatDateUtils

//金额消费记录
class CompanyLogMoneyPayBinder :
    QuickViewBindingItemBinder<CompanyMoneyLogBean.ItemsBean, ItemLogMoneyPayBinding>() {


    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyPayBinding>,
        data: CompanyMoneyLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        binding.run {
            // created_at is passed through FormatDateUtils.getDate and then formatDate with a
            // 24-hour yyyy-MM-dd HH:mm:ss pattern.
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")
            tvNum.text=data.amount.toString()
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
