/*
 * Builds the callback that turns a fetched IMUserIdBean into a chat screen with the company's
 * contact. On success it opens ChatJieDianActivity with the user id from the response and the
 * contact name, company name and logo held in the activity's mCompanyBean, so mCompanyBean must be
 * set before the request returns.
 */
package com.zendetor.job.ui.person.company.details

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.IMUserIdBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity

@Suppress("FunctionName")
fun ChatStartCallback(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<IMUserIdBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<IMUserIdBean>() {
        override fun onSuccess(data: IMUserIdBean?) {
            // A null body shows a short toast instead of opening the chat.
            if (data == null) {
                ToastUtils.showShort("获取消息失败")
                return
            }
            // The third argument is left empty here, and a missing logo or logo URL becomes an
            // empty string.
            ChatJieDianActivity.skipTo(
                activity,
                data.imUserId,
                "",
                activity.mCompanyBean.contact_name,
                activity.mCompanyBean.name,
                activity.mCompanyBean.logo?.url?:""
            )
        }
    }
}
