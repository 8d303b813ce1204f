/*
 * Declares the callback the VIP meal details popup invokes when the buy button is tapped.
 */
package com.zendetor.job.ui.my.vip.details

import com.zendetor.job.bean.VipMealBean

interface OnVipMealDetailsPopupListener {
    fun onBuy(mealBean: VipMealBean)
}
