package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils

/**
 * 刷新职位回调
 */
internal class JobDetailRefreshCallback(private val activity: JobDetailActivity) :
    JobDetailActivity.OnCallback<Any>() {

    override fun onSuccess(data: Any?) {
        // Reloads the job details after refreshing; nothing is reloaded if mViewModel is null.
        activity.mViewModel?.getJobDetail("1", activity.mId)
        ToastUtils.W("职位已刷新!")
    }
}
