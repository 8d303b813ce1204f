/*
 * Builds the OnCallback that receives a JobDetailInterestBean, marks its items, then passes the
 * bean and the savedInstanceState captured when the callback was built to the activity's
 * setJobInfoLayout.
 */
package com.zendetor.job.ui.person.job.details

import android.os.Bundle
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.JobDetailInterestBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 感兴趣岗位回调
 *
 * 设置列表样式及首尾标记后调用setJobInfoLayout()
 */
@Suppress("FunctionName")
fun JobDetailInterestCallback(
    activity: JobDetailActivity,
    savedInstanceState: Bundle?
): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailInterestBean> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<JobDetailInterestBean>() {

    override fun onSuccess(data: JobDetailInterestBean) {
        for (items in data.items) {
            items.style = activity.mStyle
        }
        // The size check keeps an empty list from being indexed. With three items, items[0].first
        // and items[2].last are set; with one item, index 0 gets both flags.
        if (data.items.size > 0) {
            data.items[0].first = true
            data.items[data.items.size - 1].last = true
        }
        // Loading is cancelled only after the layout has been set up.
        activity.setJobInfoLayout(savedInstanceState, data)
        activity.cancelLoading()
    }

} }
