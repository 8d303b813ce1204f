/*
 * Builds an OnCallback<Int> for JobDetailActivity that toasts a short save confirmation on any
 * success, ignoring the Int payload even when it is null; failures use the base OnCallback
 * handling.
 */
package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 保存回调函数
 */
@Suppress("FunctionName")
fun JobDetailSaveCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Int>() {
    override fun onSuccess(data: Int?) {
        ToastUtils.showShort("保存成功")
    }
} }
