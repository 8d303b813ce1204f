/*
 * Gives the customer service dialog its confirm action: confirming places a phone call to the
 * number SystemConst.getKefuPhone returns.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.SystemConst
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.OnDialogListener

/**
 * "联系客服": confirming calls the customer service phone.
 */
class ContactServiceListener(private val activity: JobDetailActivity) : OnDialogListener {
    override fun onConfirm() {
        CallPhoneUtils.call(activity, "联系客服", SystemConst.getKefuPhone())
    }
}
