/*
 * Builds an OnCallback<Any> for JobDetailActivity that shows a short toast on any success, null
 * payload included; failures are left to the base OnCallback handling.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 信息保存回调监听
 */
@Suppress("FunctionName")
fun JobDetailInfoSaveCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any>() {
    override fun onSuccess(data: Any?) {
        ToastUtils.showShort("信息保存成功")
    }
} }
