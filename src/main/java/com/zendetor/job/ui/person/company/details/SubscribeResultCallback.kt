/*
 * Builds the callback for a subscribe or unsubscribe request on the company. It reads
 * mCheckSubscribeCompanyBean, the status that SubscribeStatusCallback stores, to choose the
 * message. It then sets the result to OK and reloads the page data.
 */
package com.zendetor.job.ui.person.company.details

import android.app.Activity
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils

@Suppress("FunctionName")
fun SubscribeResultCallback(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<Any> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<Any>() {
        override fun onSuccess(data: Any?) {
            activity.mCheckSubscribeCompanyBean?.let {
                // isSubscribe being true means the company was subscribed, so this request
                // cancelled the subscription.
                if (it.isSubscribe) {
                    ToastUtils.showShort("已取消订阅")
                } else {
                    // After a subscription, the success dialog is shown only when the config has a
                    // wechat_qrcode. Otherwise a toast confirms it.
                    if (!TextUtils.isEmpty(SystemConst.getConfig().wechat_qrcode)) {
                        DialogUtils.showSubscribeSuccessDialog(activity)
                    } else {
                        ToastUtils.showShort("订阅成功")
                    }
                }
            }
            // The result is set and loadData runs even when no status bean was stored.
            activity.setResult(Activity.RESULT_OK)
            activity.loadData()
        }
    }
}
