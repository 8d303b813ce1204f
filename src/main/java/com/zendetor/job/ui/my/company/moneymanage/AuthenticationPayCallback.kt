package com.zendetor.job.ui.my.company.moneymanage

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Payment check result. Only a true result starts the coin purchase chain: buyECoin with the
 * amount chosen in the purchase popup, then buyECoinOrder, then the sign request, then the WeChat
 * payment.
 */
@Suppress("FunctionName")
fun AuthenticationPayCallback(
    activity: CompanyMoneyManageActivity
): BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<Boolean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<Boolean>() {
        override fun onSuccess(data: Boolean?) {
            if (data == true) {
                val pair = HashMap<String, Any>()
                pair["payType"] = "1"
                pair["selectType"] = activity.mPaySelectType
                pair["virtualMoneys"] = activity.mVirtualMoneys
                activity.mViewModel.buyECoin(pair)
            }
        }
    }
}
