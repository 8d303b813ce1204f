package com.zendetor.job.widget.popup

/**
 * Callbacks to release and top with a type and days, or to release only.
 */
interface OnTopCompanyReleasePopupListener {
    fun onReleaseAndTop(topType: String, days: String)
    fun onOnlyRelease()
}
