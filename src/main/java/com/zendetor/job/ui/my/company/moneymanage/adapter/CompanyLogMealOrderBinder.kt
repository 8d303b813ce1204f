/*
 * Fills one meal-package purchase row of a binder-based list from a
 * CompanyMealOrderBean.ItemsBean. onCreateViewBinding inflates the row layout for each new holder,
 * and convert writes the item into it every time that holder is bound.
 */
package com.zendetor.job.ui.my.company.moneymanage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CompanyMealOrderBean
import com.zendetor.job.databinding.ItemLogVipOrderBinding
import com.zendetor.job.utils.FormatDateUtils

//套餐购买记录
class CompanyLogMealOrderBinder :
    QuickViewBindingItemBinder<CompanyMealOrderBean.ItemsBean, ItemLogVipOrderBinding>() {


    override fun convert(
        holder: BinderVBHolder<ItemLogVipOrderBinding>,
        data: CompanyMealOrderBean.ItemsBean
    ) {
        val binding = holder.viewBinding
        binding.run {
            // created_at goes through FormatDateUtils.getDate and then formatDate with a 24-hour
            // yyyy-MM-dd HH:mm:ss pattern.
            tvTime.text =
                FormatDateUtils.formatDate(FormatDateUtils.getDate(data.created_at), "yyyy-MM-dd HH:mm:ss")

            tvPrice.text=data.amount
            // Only status 1 shows as paid, and any other value shows as unpaid. Both branches set
            // the color and the text because rows are reused and would otherwise keep the previous
            // item's color.
            if (data.status==1){
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_00B389))
                tvStatus.text="已支付"
            }else{
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_FF6000))
                tvStatus.text="未支付"
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemLogVipOrderBinding {
        return ItemLogVipOrderBinding.inflate(layoutInflater, parent, false)
    }


}
