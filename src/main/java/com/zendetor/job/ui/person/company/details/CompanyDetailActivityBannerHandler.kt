package com.zendetor.job.ui.person.company.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.BannerBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Banner result for the ids "36,37" that loadData requests: 36 fills the ad above the company
 * info, 37 the ad below it.
 */
@Suppress("FunctionName")
fun CompanyDetailActivityBannerHandler(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<BannerBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<BannerBean>() {
        override fun onSuccess(data: BannerBean?) {
            val ads = data?.ads ?: return
            activity.adTop.setData(ads.ad36, activity.mViewModel)
            activity.adBottom.setData(ads.ad37, activity.mViewModel)
        }
    }
}
