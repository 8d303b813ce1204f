/*
 * Builds an OnCallback<Int> for JobDetailActivity whose success path only logs the returned Int;
 * failures fall to the base OnCallback handling because onFailure is not overridden.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.LogUtils

/**
 * 点击提交工作经历回调监听
 */
@Suppress("FunctionName")
fun JobDetailExperienceCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int>() {
    override fun onSuccess(data: Int?) {
        LogUtils.v("提交工作经历onSuccess    data: ${data}")
    }
} }
