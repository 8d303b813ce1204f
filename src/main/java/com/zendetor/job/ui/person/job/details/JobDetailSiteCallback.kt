/*
 * Builds an OnCallback that stores the received list of SiteVerificationBean on activity.listSite
 * for later use by the activity.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 获取站点核验列表回调
 *
 * 存于listSite
 */
@Suppress("FunctionName")
fun JobDetailSiteCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<List<SiteVerificationBean>> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<List<SiteVerificationBean>>() {
    override fun onSuccess(data: List<SiteVerificationBean>?) {
        // A null payload is stored as null and overwrites any earlier list.
        activity.listSite = data
    }
} }
