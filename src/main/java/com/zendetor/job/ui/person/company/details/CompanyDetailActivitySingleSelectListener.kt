package com.zendetor.job.ui.person.company.details

import com.zendetor.job.bean.JobBean
import com.zendetor.job.utils.OnSelectPickedListener

/**
 * The job picked before chatting: its id becomes mJobId and a conversation about it is created;
 * the createByInfo result opens the chat with that job.
 */
class CompanyDetailActivitySingleSelectListener(
    private val jobList: List<JobBean.Items>?,
    private val activity: CompanyDetailActivity
) : OnSelectPickedListener {
    override fun onSelectPicked(position: Int) {
        val job = jobList?.getOrNull(position) ?: return
        activity.mJobId = job.id.toString()
        activity.showLoading()
        activity.mViewModel.createByInfo(hashMapOf("info_id" to job.id))
    }
}
