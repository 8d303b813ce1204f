package com.zendetor.job.ui.my.company.moneymanage

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.OrderBean
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Coin order result: asks for the WeChat payment sign of the order; the activity's wxPaySign
 * observer then starts the payment.
 */
@Suppress("FunctionName")
fun BuyCoinOrderCallback(
    activity: CompanyMoneyManageActivity
): BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<OrderBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<OrderBean>() {
        override fun onSuccess(data: OrderBean?) {
            if (data != null) {
                val map = HashMap<String, Any>()
                map["appid"] = data.appid
                map["noncestr"] = data.nonce_str
                map["partnerid"] = data.mch_id
                map["prepayid"] = data.prepay_id
                // Whole seconds, as the WeChat app payment expects.
                map["timestamp"] = System.currentTimeMillis() / 1000
                map["package"] = "Sign=WXPay"
                activity.mViewModel.wxPaySign(map)
            }
        }
    }
}
