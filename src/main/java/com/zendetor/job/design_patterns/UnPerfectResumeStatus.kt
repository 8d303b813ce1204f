/*
 * ResumeStatus that ignores the score and shows a confirm popup asking the user to finish the
 * resume. A null context or listener makes !! throw.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment
import com.zendetor.job.design_patterns.ConfirmPopupViewUtils.DialogConfirmBtnClickListener

class UnPerfectResumeStatus:ResumeStatus {
    /**
     * 简历不完善时弹窗提示是否去完善简历
     */
    override fun status(context: BaseFragment<*, *>?, score: Int,listener: DialogConfirmBtnClickListener?) {
        ConfirmPopupViewUtils.show(context!!,"温馨提示","简历尚未完善，请继续填写","取消","去填写",listener!!)
    }
}
