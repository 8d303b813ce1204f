/*
 * Builds the callback that reads the page configuration JSON and chooses the company detail style
 * before the page's data is initialised. Gson parses the JSON into PageConfigData, which is stored
 * on the activity. Its style is copied to mCompanyDetailStyle only when is_open is set. initDatas
 * then runs with the saved state that was passed in when the callback was built.
 */
package com.zendetor.job.ui.person.company.details

import android.os.Bundle
import android.text.TextUtils

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.PageConfigData
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.LogUtils

import com.google.gson.Gson

// OnCallback is an inner class of BaseActivity, so the activity has to be the receiver of the callback
@Suppress("FunctionName")
fun PageConfigCallback(
    activity: CompanyDetailActivity,
    savedInstanceState: Bundle?
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<String> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<String>() {
        override fun onSuccess(data: String?) {
            val parser = Gson()
            LogUtils.v("442   data : "+data )

            // Null or empty data skips parsing, which leaves mCompanyPageData and the style
            // unchanged.
            if (!TextUtils.isEmpty(data)) {
                activity.mCompanyPageData = parser.fromJson(data, PageConfigData::class.java)

                LogUtils.v("data : $data")
                activity.mCompanyPageData?.let {
                    // When the config is not open, the activity keeps whatever style was already
                    // set.
                    if (it.is_open) {
                        activity.mCompanyDetailStyle = it.style
                    }
                }
            }

            LogUtils.v("mStyle  : ${activity.mCompanyDetailStyle}")
            // initDatas runs on every success, even without a config, so the page still loads with
            // its current style.
            activity.initDatas(savedInstanceState)
        }
    }
}
