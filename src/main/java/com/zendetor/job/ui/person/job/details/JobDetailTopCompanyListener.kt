/*
 * Handles the top-company popup's choice by sending the job id, chosen days and top type to the
 * view model. The job's is_validated flag decides whether preTopJob or topJob is called.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.widget.popup.OnTopCompanyPopupListener

import com.blankj.utilcode.util.LogUtils

/**
 * 企业类型置顶弹窗点击监听
 */
class JobDetailTopCompanyListener(private val activity: JobDetailActivity) : OnTopCompanyPopupListener {
    override fun onCompanyTop(topType: String, days: String) {
        // Only is_validated equal to 1 counts as validated. A null mJobDetailBean counts as not
        // validated, so preTopJob runs with the id string "null".
        val is_validated = activity.mJobDetailBean != null && activity.mJobDetailBean!!.is_validated == 1
        if (!is_validated) {
            activity.mViewModel.preTopJob(activity.mJobDetailBean?.id.toString(),days, topType)
        } else {
            LogUtils.d("--------------------141--------")
            activity.mViewModel.topJob(activity.mJobDetailBean?.id.toString(), days, topType)
        }
    }

}
