/*
 * Centered dialog that shows up to two contact numbers, each with its own call button. onCreate
 * binds the layout into mBinding and then runs initView. For each non-empty number, initView
 * reveals its row and makes tapping dial it through CallPhoneUtils and dismiss. It also builds a
 * tip line around the configured name.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.DialogJobDetailCallBinding
import com.zendetor.job.utils.CallPhoneUtils

/**
 * 联系方式弹窗
 */
class JobDetailCallPopup(
    context: Context,
    var contact_mobile: String?,
    var contact_phone: String?,
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate before initView reads it. Calling initView any earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogJobDetailCallBinding

    private fun initView() {
        // A null or empty number leaves its row at the layout's visibility and attaches no call
        // listener.
        if (!TextUtils.isEmpty(contact_mobile)) {
            mBinding.cslPhone.visibility = View.VISIBLE
            mBinding.tvPhoneNum.text = contact_mobile
            mBinding.ivPhoneCall.setOnClickListener {
                CallPhoneUtils.callDict(context, contact_mobile)
                dismiss()
            }
        }
        if (!TextUtils.isEmpty(contact_phone)) {
            mBinding.cslPhone2.visibility = View.VISIBLE
            mBinding.tvPhone2Num.text = contact_phone
            mBinding.ivPhone2Call.setOnClickListener {
                CallPhoneUtils.callDict(context, contact_phone)
                dismiss()
            }
        }
        // The tip line is rebuilt each time onCreate runs, from whatever name
        // SystemConst.getConfig() returns at that moment.
        mBinding.tvCallTips.text =
            StringBuilder("联系我时请说是在").append(SystemConst.getConfig().name).append("上看到的，谢谢！")
                .toString()
        mBinding.ivDialogClose.setOnClickListener { dismiss() }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogJobDetailCallBinding.bind(popupImplView)
        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_job_detail_call

}
