package com.zendetor.job.ui.person.job.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

import d.c.a.c.i0

/**
 * 置顶结果回调函数
 *
 * 置顶成功时弹出提示
 */
class JobDetailTopResultCallback(activity: JobDetailActivity) : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<String>() {
    /**
     * Success shows a toast; the returned string is ignored.
     */
    override fun onSuccess(data: String?) {
        ToastUtils.W("置顶成功!")
    }

    override fun onFailure(code: String, msg: String) {
        // Base failure handling runs first.
        super.onFailure(code, msg)
        i0.a0("157------------------------------------11111111111" )
    }
}
