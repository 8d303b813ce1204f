package com.zendetor.job.ui.person.job.details

import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.chat.IMJDConversationBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity
import com.zendetor.job.utils.DialogUtils

/**
 * 立即沟通回调监听
 */
class JobDetailChatCallback(activity: JobDetailActivity) : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<IMJDConversationBean>() {

    private val activity = activity

    /**
     * The base failure handling runs first for every code; "202400" also shows a dialog whose
     * button opens MyResumeActivity with 3.
     */
    override fun onFailure(code: String?, msg: String?) {
        super.onFailure(code, msg)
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

    /**
     * Loading is cancelled before navigating. The job id is passed as a string and becomes "null"
     * when no job detail is loaded.
     */
    override fun onSuccess(data: IMJDConversationBean?) {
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
}
