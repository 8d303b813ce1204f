/*
 * Callbacks to join an interview's room, or to confirm or reject an interview by its id.
 */
package com.zendetor.job.widget.popup

import com.zendetor.job.bean.CompanyInterviewListBean

interface OnInterviewDetailsPopupListener {
    fun joinInterviewRoom(interviewBean: CompanyInterviewListBean.InterviewBean)
    fun confirmInterview(interviewId: String)
    fun rejectInterview(interviewId: String)
}
