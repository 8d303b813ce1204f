package com.zendetor.job.widget.popup

/**
 * Reports the blacklist entry the user confirmed: whether to report as well, and the reason.
 */
interface OnBlackListAddListener {
    fun onBlackInfo(isReport: Boolean, reason: String)
}
