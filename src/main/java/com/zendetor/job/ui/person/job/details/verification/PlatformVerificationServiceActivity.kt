/*
 * Shows a fixed information page about how the platform verifies employers and job postings.
 * Callers open it through skipTo. initData fills the shared title bar, makes its left icon close
 * the page, and builds the body text around the app name from resources. loadData and setListener
 * have no body because nothing here is fetched or needs listeners beyond the back icon.
 */
package com.zendetor.job.ui.person.job.details.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivityPlatformVerificationServiceBinding
import com.zendetor.job.ui.MainViewModel

/**
 *@ 平台核验服务
 */
class PlatformVerificationServiceActivity() : BaseActivity<MainViewModel, ActivityPlatformVerificationServiceBinding>() {

    companion object {
        /**
         * Starts the page with no extras, because everything it shows is fixed text built in
         * initData.
         */
        fun skipTo(context: Context) {
            context.startActivity(Intent(context, PlatformVerificationServiceActivity::class.java))
        }
    }
    override fun loadData() {
    }

    override fun setListener() {
    }

    override fun getViewBinding(): ActivityPlatformVerificationServiceBinding =ActivityPlatformVerificationServiceBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        binding!!.titlePlatformVerificationService.tvTitle.text="平台核验服务"
        binding!!.titlePlatformVerificationService.ivLeft.setOnClickListener {
            finish()
        }
        // The body text is built around the app name from string resources, so it stays correct
        // for whatever name the build's resources define.
        val mobileName=getString(R.string.name)
        binding.tvVerificationContent.text="为了向求职者提供更加真实、可靠的求职体验，${mobileName}从企业核验、实名核验以及实地核验几个信息，对平台内企业的合法性、合规性，以及职位的真实性、可靠性进行查验，并在第一时间对违规企业及职位进行删除处理，最大程度保障用户的求职体验。"
    }

}
