/*
 * Builds the OnCallback for the missing-required-fields check made when applying to a job. Both
 * outcomes cancel loading first, and a failure only logs. When errorFields is non-empty,
 * showPerfectResumeInfoDialog is opened with a JobDetailPerfectResumeListener; otherwise the view
 * model's applyJob is called directly with activity.mApplyJobCheckId and false.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.ResumeMissInfoBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.LogUtils

/**
 * 投递岗位时，简历缺少必填项回调监听
 *
 * 若报错则显示完善简历信息弹窗
 */
@Suppress("FunctionName")
fun JobDetailResumeMissInfoCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeMissInfoBean> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeMissInfoBean>() {
    override fun onFailure(code: String, msg: String) {
        activity.cancelLoading()
        LogUtils.v("MissInfo : msg:$msg code : $code")
    }

    override fun onSuccess(data: ResumeMissInfoBean) {
        activity.cancelLoading()
        // A null errorFields and an empty one both count as nothing missing and lead straight to
        // applyJob.
        if (data.errorFields != null && data.errorFields.size > 0) {
            DialogUtils.showPerfectResumeInfoDialog(
                activity.context,
                data,
                JobDetailPerfectResumeListener(activity)
            )
        } else {
            // 无缺少项
            activity?.mViewModel?.applyJob(activity.mApplyJobCheckId,false)
        }
    }

} }
