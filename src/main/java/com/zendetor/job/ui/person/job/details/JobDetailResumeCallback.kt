/*
 * Builds the OnCallback that receives the user's ResumeBean and routes on
 * activity.mGetResumeTarget. A resume with privacy 100 stops at a dialog leading to
 * BasicPersonInfoActivity. Otherwise, target 1001 asks the view model for the IM user id, and 1002
 * runs applyJobRefreshResumeCheck with the job id, or 0 when there is none.
 */
package com.zendetor.job.ui.person.job.details

import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.ResumeBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity
import com.zendetor.job.utils.DialogUtils

/**
 * 点击投递暨立即沟通回调监听
 * 获取简历后回调，立即沟通暨跳转到聊天页面
 */
@Suppress("FunctionName")
fun JobDetailResumeCallback(
    activity: JobDetailActivity
): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeBean> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<ResumeBean>() {

    private val activity = activity

    override fun onSuccess(data: ResumeBean) {
        // 简历隐私状态等于100为隐私状态，需要修改简历状态
        if (data.privacy == 100) {
            activity.cancelLoading()
            DialogUtils.showPicDialog(
                activity.context,
                R.drawable.resume_complete,
                "您的简历为关闭状态，无法投递",
                "请更改简历状态后投递",
                "立即修改"
            ) { BasicPersonInfoActivity.skipTo(activity, 2, 2) }
            // Returning here skips the reset below, so mGetResumeTarget keeps its pending value
            // for the next resume result.
            return
        }

        // 投递暨获取简历成功回调
        // 立即沟通获取简历成功回调
        when (activity.mGetResumeTarget) {
            1001 -> {
                activity.cancelLoading()
                // A missing user_id or job id is sent as an empty string.
                activity.mViewModel?.getIMUserId(
                    activity.mJobDetailBean?.user_id?.toString() ?: "",
                    activity.mJobDetailBean?.id?.toString() ?: ""
                )
            }

            1002 -> activity.applyJobRefreshResumeCheck(activity.mJobDetailBean?.id ?: 0)
        }

        // Resetting to 0 means a later resume result with no new target set matches neither
        // branch.
        activity.mGetResumeTarget = 0
    }
} }
