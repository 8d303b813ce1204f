package com.zendetor.job.ui.person.company.details

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.bean.InnerJumpBean
import com.zendetor.job.utils.OnDialogListener

/**
 * "切换个人": a company account cannot subscribe, so confirming goes to the mine tab, where the
 * account is switched, and closes the company page.
 */
class CompanyDetailActivityAccountDialogListener(private val activity: CompanyDetailActivity) : OnDialogListener {
    override fun onConfirm() {
        LiveEventBus.get(InnerJumpBean::class.java).post(InnerJumpBean("/mine", ""))
        activity.finish()
    }
}
