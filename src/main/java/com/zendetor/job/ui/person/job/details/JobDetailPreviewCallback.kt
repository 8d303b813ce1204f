/*
 * Handles success of the auto-refresh setup request on the job detail activity.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.bean.JobDetailBean

/**
 * 设置自动刷新回调
 */
@Suppress("FunctionName")
internal fun JobDetailPreviewCallback(activity: JobDetailActivity): JobDetailActivity.OnCallback<JobDetailBean> = with(activity) {
    object : JobDetailActivity.OnCallback<JobDetailBean>() {

    override fun onSuccess(data: JobDetailBean?) {
        // Replaces the activity's job bean, even with null, then confirms with a toast.
        activity.mJobDetailBean = data
        ToastUtils.showShort("职位已设置自动刷新")
    }

} }
