/*
 * Builds the callback that stores the company's subscription status on the activity and switches
 * the title bar's second right icon between the collected and not-collected drawables.
 */
package com.zendetor.job.ui.person.company.details

import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CheckSubscribeCompanyBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel

@Suppress("FunctionName")
fun SubscribeStatusCallback(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CheckSubscribeCompanyBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CheckSubscribeCompanyBean>() {
        override fun onSuccess(data: CheckSubscribeCompanyBean?) {
            // The bean is stored before the null check, so a null response clears any earlier
            // status. SubscribeResultCallback then shows no message.
            activity.mCheckSubscribeCompanyBean = data
            if (data == null) {
                return
            }
            if (data.isSubscribe) {
                activity.ivTitleRight2.setImageResource(R.drawable.ic_collected_white)
            } else {
                activity.ivTitleRight2.setImageResource(R.drawable.ic_collect_white)
            }
        }
    }
}
