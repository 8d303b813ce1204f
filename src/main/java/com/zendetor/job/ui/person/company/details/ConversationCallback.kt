/*
 * Builds the callback that, once a conversation bean arrives, hides the loading indicator and
 * opens ChatJieDianActivity for that conversation. The conversation id is converted to a string
 * and passed along with the activity's current mJobId and the conversation's name and avatar.
 */
package com.zendetor.job.ui.person.company.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.chat.IMJDConversationBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity

@Suppress("FunctionName")
fun ConversationCallback(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<IMJDConversationBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<IMJDConversationBean>() {
        override fun onSuccess(data: IMJDConversationBean?) {
            // The activity's loading indicator is closed before the chat screen opens.
            activity.cancelLoading()
            ChatJieDianActivity.skipTo(
                activity,
                "${data!!.conv_id}",
                activity.mJobId,
                data.name,
                "",
                data.avatar
            )
        }
    }
}
