/*
 * Builds the callback JobDetailActivity uses for its start-chat result and turns it into
 * navigation to ChatJieDianActivity. A failure with code "202400" shows a picture dialog whose
 * button opens MyResumeActivity with argument 3, while every other failure goes to the base
 * OnCallback handling. On success, the runtime type of the payload decides where the chat screen's
 * arguments come from: the returned conversation, or the activity's mJobDetailBean.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.IMUserIdBean
import com.zendetor.job.bean.chat.IMJDConversationBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.utils.DialogUtils

/**
 * 立即沟通回调监听
 *
 * 获取IM用户ID后打开聊天 (IMUserIdBean), or opens the conversation created for the job
 * (IMJDConversationBean).
 */
@Suppress("FunctionName")
fun JobDetailChatCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<Any>() {

    /**
     * Keeps the JobDetailActivity passed in, so the activity references below read this field
     * rather than going through the with(activity) receiver.
     */
    private val activity = activity

    override fun onFailure(code: String?, msg: String?) {
        if (code == "202400") {
            DialogUtils.showPicDialog(
                activity.context,
                R.drawable.resume_complete,
                "提示",
                msg,
                "立即完善"
            ) { MyResumeActivity.skipTo(activity, 3) }
        } else {
            super.onFailure(code, msg)
        }
    }

    override fun onSuccess(data: Any?) {
        // A payload of any other type, or null, matches no branch and nothing happens; only the
        // conversation branch cancels the loading indicator.
        when (data) {
            is IMJDConversationBean -> {
                activity.cancelLoading()
                ChatJieDianActivity.skipTo(
                    activity,
                    "${data!!.conv_id}",
                    "${activity.mJobDetailBean?.id}",
                    data.name,
                    "",
                    data.avatar
                )
            }
            is IMUserIdBean -> ChatJieDianActivity.skipTo(activity,
                data.imUserId,
                ((activity.mJobDetailBean?.id?.toString()) ?: ""),
                (activity.mJobDetailBean?.contact_name ?: ""),
                (activity.mJobDetailBean?.company_name ?: ""),
                (activity.mJobDetailBean?.company?.logo?.url ?: "")
            )
        }
    }
} }
