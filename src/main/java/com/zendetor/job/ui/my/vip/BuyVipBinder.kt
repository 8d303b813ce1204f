/*
 * Fills one row of the VIP meal list from a VipMealBean, showing its name, duration, price and two
 * optional benefit groups. A benefit group is hidden only when both of its counts are zero or
 * below. Each visibility is set in both branches because the adapter reuses row views for other
 * meals.
 */
package com.zendetor.job.ui.my.vip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.databinding.ItemBuyVipBinding
import com.zendetor.job.utils.MyUtils

class BuyVipBinder : QuickViewBindingItemBinder<VipMealBean, ItemBuyVipBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<ItemBuyVipBinding>,
        data: VipMealBean
    ) {
        val binding = holder.viewBinding
        binding.apply {
            tvTitle.text = data.name
            // Joins the numeric duration with the unit that MyUtils gives for mode; for example,
            // service_time 3 is followed directly by that unit.
            tvTime.text = data.service_time.toString() + MyUtils.getDateUnit(data.mode)
            // Shown if either count is positive, so refresh_day 0 with e_money 5 still displays
            // "0条/天".
            if (data.refresh_day <= 0 && data.e_money <= 0) {
                llOption1.visibility = View.GONE
            } else {
                llOption1.visibility = View.VISIBLE
                tvReleaseNum.text = "${data.refresh_day}条/天"
                tvEbName.text = "${SystemConst.getEbTextName()}："
                tvEbNum.text = data.e_money.toString()
            }
            if (data.resume_num <= 0 && data.fair_ticket <= 0) {
                llOption2.visibility = View.GONE
            } else {
                llOption2.visibility = View.VISIBLE
                tvResumeNum.text = data.resume_num.toString()
                // Within the shown group, the job fair row appears only when fair_ticket is above
                // zero, even if resume_num is positive.
                if (data.fair_ticket > 0){
                    llJobFair.visibility = View.VISIBLE
                    tvJobFairNum.text = data.fair_ticket.toString()
                }else{
                    llJobFair.visibility = View.GONE
                }
            }
            tvPrice.text = MyUtils.formatPrice(data.charge)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemBuyVipBinding {
        return ItemBuyVipBinding.inflate(layoutInflater, viewGroup, false)
    }
}
