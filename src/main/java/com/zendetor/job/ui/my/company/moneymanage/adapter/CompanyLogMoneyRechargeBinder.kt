/*
 * Fills one money-recharge row of a binder-based list from a CompanyMoneyLogBean.ItemsBean, the
 * same item type the spending binder uses. onCreateViewBinding inflates
 * ItemLogMoneyRechargeBinding for each new holder, and convert writes only time and amount on each
 * bind.
 */
package com.zendetor.job.ui.my.company.moneymanage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyMoneyLogBean
import com.zendetor.job.databinding.ItemLogMoneyRechargeBinding
import com.zendetor.job.utils.FormatDateUtils

//金额充值记录
class CompanyLogMoneyRechargeBinder :
    QuickViewBindingItemBinder<CompanyMoneyLogBean.ItemsBean, ItemLogMoneyRechargeBinding>() {


    override fun convert(
        holder: BinderVBHolder<ItemLogMoneyRechargeBinding>,
        data: CompanyMoneyLogBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        binding.run {
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")
            tvNum.text=data.amount.toString()
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogMoneyRechargeBinding {
        // attachToParent is false because the RecyclerView attaches the row itself. parent is
        // still passed so that the layout's params are resolved against it.
        return ItemLogMoneyRechargeBinding.inflate(layoutInflater, parent, false)
    }


}
