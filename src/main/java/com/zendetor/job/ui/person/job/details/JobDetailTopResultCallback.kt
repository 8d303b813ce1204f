/*
 * Builds the OnCallback for a job-pinning result. Any success, whatever the String payload, shows
 * the "置顶成功!" toast.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

import com.blankj.utilcode.util.LogUtils

/**
 * 置顶结果回调函数
 *
 * 置顶成功时弹出提示
 */
@Suppress("FunctionName")
fun JobDetailTopResultCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<String> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<String>() {
    override fun onSuccess(data: String?) {
        ToastUtils.showShort("置顶成功!")
    }

    override fun onFailure(code: String, msg: String) {
        // The base failure handling runs first, then a debug line is logged.
        super.onFailure(code, msg)
        LogUtils.d("157------------------------------------11111111111" )
    }
} }
