package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment
import com.zendetor.job.design_patterns.ConfirmPopupViewUtils.DialogConfirmBtnClickListener

/**
 * One resume state and what the user is told in it.
 */
interface ResumeStatus {
    fun status(context: BaseFragment<*, *>?, score: Int, listener: DialogConfirmBtnClickListener?)
}
