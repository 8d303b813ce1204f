/*
 * Callback that receives the interview whose room the user wants to join.
 */
package com.zendetor.job.widget.popup

import com.zendetor.job.bean.CompanyInterviewListBean

interface OnCompanyInterviewDetailsPopupListener {
    fun joinInterviewRoom(interviewBean: CompanyInterviewListBean.InterviewBean)
}
