/*
 * Screen where the user types feedback and submits it through MainViewModel. loadData registers
 * two observers and then requests the user's info. The returned username and phone are kept in
 * fields and sent with the report. A successful report shows a thank-you toast and closes the
 * screen.
 */
package com.zendetor.job.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.UserInfoBean
import com.zendetor.job.databinding.ActivityFeedbackBinding
import com.zendetor.job.ui.MainViewModel

class FeedBackActivity : BaseActivity<MainViewModel, ActivityFeedbackBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        binding.title.tvTitle.text="意见反馈"
        binding.title.ivLeft.setOnClickListener { finish() }
        loadData()
    }

    override fun loadData() {
        mViewModel.userInfoLiveData.observe(this) {
            it.handler(object : OnCallback<UserInfoBean>() {
                override fun onSuccess(data: UserInfoBean?) {
                    mName = data?.username
                    mPhone = data?.phone
                }
            })
        }
        mViewModel.reportLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtils.showShort("我们已收到您的反馈，感谢您的反馈")
                    finish()
                }
            })
        }
        mViewModel.getUserInfo()
    }
    /**
     * These stay null until getUserInfo succeeds, so a submission made before then sends null
     * contact details.
     */
    var mName:String?=null
    var mPhone:String?=null

    override fun setListener() {
        binding.btSubmit.setOnClickListener {
            val content=binding.etReportDesc.text.toString()
            // Empty input shows a prompt and sends nothing. Whitespace-only text passes, since
            // isEmpty checks only the length.
            if(TextUtils.isEmpty(content)){
                ToastUtils.showShort("请输入意见反馈的内容")
                return@setOnClickListener
            }
            // Every submission sends the same zeros and the same category string. Only the content
            // and contact fields change.
            mViewModel.report(0,0,0,"其他",content, mName, mPhone)
        }
    }

    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    companion object{
        fun toFeedBackActivity(context: Context){
            context.startActivity(Intent(context,FeedBackActivity::class.java))
        }
    }
}
