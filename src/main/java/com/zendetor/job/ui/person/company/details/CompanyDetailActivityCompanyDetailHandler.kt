package com.zendetor.job.ui.person.company.details

import android.view.View

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Company detail result: stores the company, fills the info layout and shows the page, which
 * initDatas keeps hidden until the detail arrives.
 */
@Suppress("FunctionName")
fun CompanyDetailActivityCompanyDetailHandler(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CompanyDetailBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CompanyDetailBean>() {
        override fun onSuccess(data: CompanyDetailBean?) {
            activity.cancelLoading()
            // A null result leaves the page hidden and mCompanyBean unset.
            if (data == null) {
                return
            }
            activity.mCompanyBean = data
            activity.setCompanyInfoLayout()
            activity.nsv.visibility = View.VISIBLE
        }
    }
}
