package com.zendetor.job.ui.my.company.moneymanage

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.Resource
import com.zendetor.job.bean.BuyCoinBean
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Coin purchase result: the purchase id is turned into a WeChat app order. The resource is the one
 * this callback handles.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BuyCoinCallback(
    activity: CompanyMoneyManageActivity,
    resource: Resource<BuyCoinBean>
): BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<BuyCoinBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<BuyCoinBean>() {
        override fun onSuccess(data: BuyCoinBean?) {
            if (data != null) {
                val map = HashMap<String, Any>()
                map["id"] = data.id
                map["payType"] = 1
                map["tradeType"] = "APP"
                activity.mViewModel.buyECoinOrder(map)
            }
        }
    }
}
