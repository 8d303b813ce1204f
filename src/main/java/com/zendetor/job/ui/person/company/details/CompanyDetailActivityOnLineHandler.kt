package com.zendetor.job.ui.person.company.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Online-state result. The page has no view for the company's online state, so a success changes
 * nothing; failures get the base handling.
 */
@Suppress("FunctionName")
fun CompanyDetailActivityOnLineHandler(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<Any> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<Any>() {
        override fun onSuccess(data: Any?) {
        }
    }
}
