/*
 * Delegates to whatever ResumeStatus is assigned. If resumeStatus is still null,
 * executeResumeStatus does nothing, so callers must set a strategy first.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment
import com.zendetor.job.design_patterns.ConfirmPopupViewUtils.DialogConfirmBtnClickListener

class ResumeStateStrategy {

    var resumeStatus: ResumeStatus? = null


    /**
     * 策略执行情况
     */
    fun executeResumeStatus(context: BaseFragment<*, *>, score: Int,listener: DialogConfirmBtnClickListener) {
        resumeStatus?.status(context, score,listener)


    }


}
