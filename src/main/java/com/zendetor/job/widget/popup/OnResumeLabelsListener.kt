package com.zendetor.job.widget.popup

/**
 * Actions of the resume labels popup: save the chosen labels, or open the label settings page.
 */
interface OnResumeLabelsListener {
    fun onSaveResumeLabels()

    fun onSkipLabelPage()
}
