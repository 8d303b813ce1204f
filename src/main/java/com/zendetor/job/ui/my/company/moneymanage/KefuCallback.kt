package com.zendetor.job.ui.my.company.moneymanage

import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.OnDialogListener

/**
 * "联系客服": confirming calls the customer service phone shown in the message.
 */
class KefuCallback(
    private val activity: CompanyMoneyManageActivity,
    private val kefuPhone: String
) : OnDialogListener {
    override fun onConfirm() {
        CallPhoneUtils.call(activity, "联系客服", kefuPhone)
    }
}
