/*
 * The no-resume state: status shows a confirm popup offering to create a resume, and listener
 * handles its buttons.
 */
package com.zendetor.job.design_patterns

import com.zendetor.job.base.BaseFragment
import com.zendetor.job.design_patterns.ConfirmPopupViewUtils.DialogConfirmBtnClickListener

class UnCreateResumeStatus : ResumeStatus {
    /**
     * 尚未创建简历时弹窗提示是否去创建简历
     */
    override fun status(context: BaseFragment<*, *>?, score: Int, listener: DialogConfirmBtnClickListener?) {
        // Context and listener must both be non-null, since the !! would throw a
        // NullPointerException otherwise.
        ConfirmPopupViewUtils.show(context!!, "温馨提示", "您还没有创建简历，请先创建简历", "取消", "去创建", listener!!)
    }
}
