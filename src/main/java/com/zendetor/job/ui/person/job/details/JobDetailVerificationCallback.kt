/*
 * Builds the OnCallback that stores the CompanyVerificationStatusBean on the activity and shows
 * the verification strip. Each of the three flags drives one TextView through setStatus and adds
 * one to a counter. If no flag passes, the flVerification container is hidden again. A null
 * payload leaves both the strip and the stored bean unchanged.
 */
package com.zendetor.job.ui.person.job.details

import android.view.View
import android.widget.TextView
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.CompanyVerificationStatusBean
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DensityUtil

/**
 * 获取企业核验状态回调监听
 */
@Suppress("FunctionName")
fun JobDetailVerificationCallback(activity: JobDetailActivity): BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<CompanyVerificationStatusBean> = with(activity) { object : BaseActivity<MainViewModel, ActivityJobDetailBinding>.OnCallback<CompanyVerificationStatusBean>() {

    /**
     * For a passing flag, the view is shown with the verification icon at its start, color_749ead
     * text, 4dp of icon padding converted to pixels, and label s. For a failing flag, the view is
     * set to GONE.
     */
    private fun setStatus(textView: TextView, isVerificationPass: Boolean, s: String) {
        if (isVerificationPass) {
            textView!!.visibility = View.VISIBLE
            textView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verification_detail, 0, 0, 0)
            textView!!.setTextColor(activity!!.resources.getColor(R.color.color_749ead))
            textView!!.compoundDrawablePadding = DensityUtil.dp2px(activity, 4F)
            textView!!.text = s
        } else {
            textView!!.visibility = View.GONE
        }
    }

    override fun onSuccess(data: CompanyVerificationStatusBean?) {
        data?.let {
            activity.companyVerificationStatusBean = it
            activity.flVerification!!.visibility = View.VISIBLE
            var verificationCount = 0

            setStatus(activity.tvQualificationVerification!!, it.isCompanyAuth, "资质核验")
            if (it.isCompanyAuth) {
                verificationCount++
            }
            setStatus(activity.tvRealNameVerification!!, it.isRealNameAuth, "实名核验")
            if (it.isRealNameAuth) {
                verificationCount++
            }
            setStatus(activity.tvOnSiteVerification!!, it.isFieldAuth, "实地核验")
            if (it.isFieldAuth) {
                verificationCount++
            }

            // The container is made visible first and hidden only when the count stays 0. For
            // example, passing only real-name verification gives a count of 1 and keeps the strip
            // showing that one label.
            if (verificationCount == 0) {
                activity.flVerification!!.visibility = View.GONE
            }
        }

    }

} }
