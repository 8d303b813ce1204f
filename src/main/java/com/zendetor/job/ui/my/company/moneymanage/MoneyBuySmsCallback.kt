package com.zendetor.job.ui.my.company.moneymanage

import com.zendetor.job.utils.DialogUtils

/**
 * SMS count picked in the exchange popup: it is stored on the activity and the company's
 * authentication is checked; the activity's observer exchanges that many SMS once it passes.
 */
class MoneyBuySmsCallback(private val activity: CompanyMoneyManageActivity) :
    DialogUtils.MoneyBuySmsPopupCallback {
    override fun onBuySms(num: Int) {
        activity.mPayEbNum = num
        activity.mViewModel.companyAuthenticationCenter(TYPE_EXCHANGE_SMS)
    }

    companion object {
        /** Authentication-center type of the SMS exchange. */
        const val TYPE_EXCHANGE_SMS = "exchangeSms"
    }
}
