/*
 * On success, reloads the job detail for the activity's mId through the view model, skipped when
 * it is null, and shows a "refreshed" toast.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils

/**
 * 刷新职位回调
 */
@Suppress("FunctionName")
internal fun JobDetailRefreshCallback(activity: JobDetailActivity): JobDetailActivity.OnCallback<Any> = with(activity) {
    object : JobDetailActivity.OnCallback<Any>() {

    override fun onSuccess(data: Any?) {
        activity.mViewModel?.getJobDetail("1", activity.mId)
        ToastUtils.showShort("职位已刷新!")
    }
} }
