/*
 * Builds the OnCallback whose success, or confirming the dialog shown for failure code "800302",
 * runs post(). post() reads activity.mAuthenticationJobType to pick the next step. Failure code
 * "400" offers a contact-service dialog through ContactServiceListener, and other codes use the
 * base handling.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnDialogListener

import com.blankj.utilcode.util.LogUtils

/**
 * 置顶回调监听
 */
@Suppress("FunctionName")
fun JobDetailTopCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any>() {
    /**
     * Each branch clears mAuthenticationJobType before acting, so a second call does nothing.
     * "refreshInfo" refreshes the job, "topInfoInAll" opens the top-company popup with the job id,
     * title and the company's VIP flag, and any other value is a no-op.
     */
    private fun post() {
        if (activity.mAuthenticationJobType == "refreshInfo") {
            activity.mAuthenticationJobType = ""
            activity.mViewModel.refreshJob(activity.mJobDetailBean!!.id)
        } else if (activity.mAuthenticationJobType == "topInfoInAll") {
            activity.mAuthenticationJobType = ""

            activity.mJobDetailBean?.let {
                DialogUtils.showTopCompanyPopup(activity,activity.mJobDetailBean?.id.toString(),it.title, SystemConst.getCompanyBean().isIs_vip,JobDetailTopCompanyListener(activity))
            }
        }
    }


    override fun onSuccess(data: Any?) {
        post()
    }

    override fun onFailure(code: String, msg: String) {
        LogUtils.d("178------------------------------------------------111111111111" )
        // Loading is cancelled for every failure code before the branching.
        activity.cancelLoading()
        if (code== "400"){
            DialogUtils.showMessage(activity.context, "提示", msg, "联系客服", "取消", ContactServiceListener(activity))

        } else if (code == "800302") {
            DialogUtils.showMessage(activity.context, "提示", msg, object : OnDialogListener {
                override fun onConfirm() {
                    post()
                }
            })
        }else super.onFailure(code, msg)

    }
} }
