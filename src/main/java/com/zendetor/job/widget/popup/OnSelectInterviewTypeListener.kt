/*
 * Callback that reports which InterviewType value was chosen.
 */
package com.zendetor.job.widget.popup

interface OnSelectInterviewTypeListener {
    fun onSelectInterviewType(interviewType: InterviewType)
}
