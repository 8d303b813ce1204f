package com.zendetor.job.widget.popup

/**
 * Callback that receives a top type and a number of days, both as strings.
 */
interface OnTopCompanyPopupListener {
    fun onCompanyTop(topType: String, days: String)
}
