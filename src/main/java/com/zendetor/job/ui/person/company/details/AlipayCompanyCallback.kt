/*
 * Builds the callback that receives a CompanyInfoAlipayBean and passes it to the detail activity
 * for display. The object is created with the activity as its receiver, and only a successful
 * response that carries data reaches the layout.
 */
package com.zendetor.job.ui.person.company.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CompanyInfoAlipayBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel

@Suppress("FunctionName")
fun AlipayCompanyCallback(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CompanyInfoAlipayBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<CompanyInfoAlipayBean>() {
        override fun onSuccess(data: CompanyInfoAlipayBean?) {
            // A response without epName is treated the same as no data, so
            // setAlipayCompanyDetailsLayout is not called for it.
            if (data != null && data.epName != null) {
                activity.setAlipayCompanyDetailsLayout(data)
            }
        }

        // failures are ignored silently
        override fun onFailure(code: String?, msg: String?) {}
    }
}
