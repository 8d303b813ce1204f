/*
 * Builds the callback that takes the company's job list, writes the job count into the second tab
 * and the bottom button, and hands the items to the job adapter.
 */
package com.zendetor.job.ui.person.company.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.JobBean
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.ui.MainViewModel

@Suppress("FunctionName")
fun JobListCallback(
    activity: CompanyDetailActivity
): BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<JobBean> = with(activity) {
    object : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>.OnCallback<JobBean>() {
        override fun onSuccess(data: JobBean?) {
            if (data == null) {
                return
            }

            activity.setTabText(1, "在招职位 · ${data.items.size}")

            // Style 3 uses the dotted label and every other style uses a count in parentheses. For
            // example, 5 jobs give "在招职位(5)".
            activity.btCompanyBottom.text =
                if (activity.mCompanyDetailStyle == 3) "在招职位 · ${data.items.size}" else "在招职位(${data.items.size})"

            // The list is also kept on the activity. If mJobAdapter is still null, only the stored
            // list changes.
            activity.mJobList = data.items
            activity.mJobAdapter?.setList(activity.mJobList)
        }
    }
}
