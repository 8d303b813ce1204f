package com.zendetor.job.ui.my.company.moneymanage

import com.zendetor.job.utils.DialogUtils

/**
 * Amount picked in the coin purchase popup: it is stored on the activity and the payment check is
 * requested; AuthenticationPayCallback then buys that amount.
 */
class MoneyBuyEbCallback(private val activity: CompanyMoneyManageActivity) :
    DialogUtils.MoneyBuyEbPopupCallback {
    override fun onBuyEb(selectType: String, virtualMoneys: Double) {
        activity.mPaySelectType = selectType
        activity.mVirtualMoneys = virtualMoneys
        activity.mViewModel.requestAuthenticationPay()
    }
}
