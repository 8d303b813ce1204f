package com.zendetor.job.ui.person.company.details

import com.zendetor.job.ui.login.LoginActivity
import com.zendetor.job.utils.OnDialogListener

/**
 * Confirming opens login with request code 1, so a successful login reloads the page through
 * onActivityResult.
 */
class CompanyDetailActivityLoginDialogListener(private val activity: CompanyDetailActivity) : OnDialogListener {
    override fun onConfirm() {
        LoginActivity.skipTo(activity, "", 1)
    }
}
