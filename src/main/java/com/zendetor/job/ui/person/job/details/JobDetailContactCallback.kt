/*
 * Handles the reply to a contact-information request on the job detail screen. Both paths first
 * cancel the loading indicator. On success it opens a call dialog. On failure code 800410 it
 * offers an apply prompt, and any other failure goes to the base callback.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils

import com.lxj.xpopup.XPopup

/**
 * 联系方式回调
 */
@Suppress("FunctionName")
internal fun JobDetailContactCallback(activity: JobDetailActivity): JobDetailActivity.OnCallback<InfoContactBean> = with(activity) {
    object : JobDetailActivity.OnCallback<InfoContactBean>() {

    override fun onFailure(code: String, msg: String) {
        activity.cancelLoading()
        when (code) {
            "800410" -> activity.apply {
                // The confirm action applies for the current job, using id 0 when mJobDetailBean
                // is null.
                val view = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(context, 8f))
                    .asConfirm("提示", msg, "取消", "立即申请",
                        { applyJobRefreshResumeCheck(mJobDetailBean?.id ?: 0) },
                        null, false
                    )
                // The activity keeps a reference to this popup before it is shown.
                setConfirmPopupView(view)
                view.show()
            }
            else -> super.onFailure(code, msg)
        }
    }

    override fun onSuccess(data: InfoContactBean) {
        activity.cancelLoading()
        // A privacy number uses its own dialog that gets the whole bean, while otherwise only the
        // mobile and landline numbers are passed.
        if (data.isPrivacyNumber) {
            DialogUtils.showJobDetailPrivacyCallDialog(activity, data)
        } else {
            DialogUtils.showJobDetailCallDialog(activity, data.contact_mobile, data.contact_phone)

        }
    }
} }
