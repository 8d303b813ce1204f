/*
 * Binds one BuyModel as a purchase tile. The selected flag picks the background and text colours,
 * and the type given to the constructor picks the unit label and the price format. TYPE_BUY_SMS
 * shows a count of messages priced in the virtual currency, and TYPE_BUY_EB shows a currency
 * amount priced in yuan.
 */
package com.zendetor.job.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.BuyModel
import com.zendetor.job.databinding.ItemMoneyBuyBinding
import com.zendetor.job.utils.MyUtils

class MoneyBuyEbPopupBinder(
    var type: Int
) : QuickViewBindingItemBinder<BuyModel, ItemMoneyBuyBinding>() {

    override fun convert(holder: BinderVBHolder<ItemMoneyBuyBinding>, data: BuyModel) {
        holder.viewBinding.run {
            tvNum.text = data.num.toString()
            if (data.isSelect) {
                root.setBackgroundResource(R.drawable.shape_pay_selected_bg)
                tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_FF6000))
                tvNumText.setTextColor(ContextCompat.getColor(context, R.color.color_FF6000))
            } else {
                root.setBackgroundResource(R.drawable.shape_pay_select_bg)
                tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_262626))
                tvNumText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
            // The when has no else branch, so any other type leaves tvNumText and tvPrice holding
            // whatever a recycled view last showed.
            when (type) {
                TYPE_BUY_SMS -> {
                    tvNumText.text = "条短信"
                    tvPrice.text = data.price.toInt().toString() + SystemConst.getEbTextName()
                }

                TYPE_BUY_EB -> {
                    tvNumText.text = SystemConst.getEbTextName().toString()
                    // substring(1) drops the first character of the formatted price before "元" is
                    // appended, so formatPrice must return at least one character or this throws.
                    tvPrice.text = MyUtils.formatPrice(data.price).substring(1) + "元"
                }
            }
        }


    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemMoneyBuyBinding {
        return ItemMoneyBuyBinding.inflate(layoutInflater, parent, false)
    }

    companion object {
        /**
         * These are plain distinct ids, matched only against the constructor's type in convert.
         */
        const val TYPE_BUY_SMS = 1001
        const val TYPE_BUY_EB = 1002
    }
}
