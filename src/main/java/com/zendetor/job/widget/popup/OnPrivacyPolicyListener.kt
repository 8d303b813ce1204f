/*
 * Callbacks for the cancel and confirm buttons and for opening a page with a url and title.
 */
package com.zendetor.job.widget.popup

interface OnPrivacyPolicyListener {
    fun onBtnCancel()
    fun onBtnConfirm()
    fun onSkipPage(url: String, title: String)
}
