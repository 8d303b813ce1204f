package com.zendetor.job.ui.person.job.details

import com.zendetor.job.R
import com.zendetor.job.bean.IMUserIdBean
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.utils.DialogUtils

/**
 * 获取IM用户ID后打开聊天
 */
internal class JobDetailChatCallback(private val activity: JobDetailActivity) :
    JobDetailActivity.OnCallback<IMUserIdBean>() {

    /**
     * Code 202400 asks the user to complete the resume and opens MyResumeActivity with 3; other
     * codes use the default handling.
     */
    override fun onFailure(code: String?, msg: String?) {
        when (code) {
            "202400" -> DialogUtils.showPicDialog(
                activity.context,
                R.drawable.resume_complete, "提示", msg, "立即完善"
            ) { MyResumeActivity.skipTo(activity, 3) }
            else -> super.onFailure(code, msg)
        }
    }

    override fun onSuccess(data: IMUserIdBean) {
        // Missing job details become empty strings, so chat still opens while mJobDetailBean is
        // null.
        ChatJieDianActivity.skipTo(activity,
            data.imUserId,
            ((activity.mJobDetailBean?.id?.toString()) ?: ""),
            (activity.mJobDetailBean?.contact_name ?: ""),
            (activity.mJobDetailBean?.company_name ?: ""),
            (activity.mJobDetailBean?.company?.logo?.url ?: "")
        )
    }
}
