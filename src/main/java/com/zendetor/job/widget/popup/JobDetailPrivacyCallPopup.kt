/*
 * Shows a centered popup with a contact number, an optional extension, a masked second number and
 * a live countdown to the contact's expire_time, and dials the number when the call button is
 * pressed. onCreate binds the layout, initView fills the views and computes the remaining
 * milliseconds, and initListener then starts a one-second Timer. Each tick lowers mCountdown on
 * the timer thread and posts setBtnTime to the UI thread. setBtnTime disables the button and stops
 * the timer once time runs out, and onDismiss stops it as well.
 */
package com.zendetor.job.widget.popup

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.PhoneFormatCheckUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class JobDetailPrivacyCallPopup(
    var mActivity: Activity,
    var data: InfoContactBean,
) :
    CenterPopupView(mActivity) {

    private lateinit var mBinding: DialogJobDetailPrivacyCallBinding

    /**
     * Milliseconds left until expire_time; it can start at zero or below when the contact has
     * already expired.
     */
    private var mCountdown = 0L

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    private fun initListener() {
        // Cancels any earlier timer first, so a repeated call never leaves two timers ticking.
        mTimer?.cancel()
        mTimerTask?.cancel()
        // No timer is started for an expired contact, because setBtnTime has already shown it as
        // expired.
        if (mCountdown > 0) {
            mTimer = Timer()
            mTimerTask = object : TimerTask() {
                override fun run() {
                    // The decrement runs on the Timer's background thread, and only the view
                    // update is posted to the UI thread, since views may only be touched there.
                    mCountdown -= 1000
                    mActivity.runOnUiThread {
                        setBtnTime()
                    }
                }
            }
            // The first tick fires one second after scheduling and then every second, so 65,000 ms
            // left reaches zero on the 65th tick.
            mTimer?.schedule(mTimerTask, 1000, 1000)
        }
    }


    private fun initView() {

        // An empty or null extension shows only the plain number; otherwise the number, extension
        // and their labels are shown together.
        if (TextUtils.isEmpty(data.phone_b_extension)) {
            mBinding.tvPrivacyPhone.visibility = View.VISIBLE
            mBinding.tvPrivacyPhone.text = data.contact_mobile
        } else {
            mBinding.tvPrivacyPhoneExtension.visibility = View.VISIBLE
            mBinding.tvPrivacyTitleExtension.visibility = View.VISIBLE
            mBinding.tvPrivacyExtension.visibility = View.VISIBLE
            mBinding.ivPrivacyExtension.visibility = View.VISIBLE
            mBinding.tvPrivacyPhoneExtension.text = data.contact_mobile
            mBinding.tvPrivacyExtension.text = data.phone_b_extension
        }

        // The tip lines around phone_a are hidden as a group when it is empty, and its number is
        // masked by hidePhone when shown.
        if (TextUtils.isEmpty(data.phone_a)) {
            mBinding.tvPrivacyTips1.visibility = View.GONE
            mBinding.tvPrivacyTipsPhone.visibility = View.GONE
            mBinding.tvPrivacyTips2.visibility = View.GONE
        } else {
            mBinding.tvPrivacyTipsPhone.text = PhoneFormatCheckUtils.hidePhone(data.phone_a)
            mBinding.tvPrivacyTips1.visibility = View.VISIBLE
            mBinding.tvPrivacyTipsPhone.visibility = View.VISIBLE
            mBinding.tvPrivacyTips2.visibility = View.VISIBLE
        }

        // For example, an expiry 90 seconds ahead gives 90,000, which formatTimer turns into the
        // label text.
        mCountdown = FormatDateUtils.getDate(data.expire_time).time - Date().time
        // This runs before initListener, so an already expired contact shows the disabled button
        // at once.
        setBtnTime()

        mBinding.btDialogCall.setOnClickListener { v ->
            CallPhoneUtils.callDict(context, data.contact_mobile)
            dismiss()
        }

        mBinding.ivDialogClose.setOnClickListener { v ->
            dismiss()
        }

    }


    private fun setBtnTime() {
        if (mCountdown <= 0) {
            mBinding.tvPrivacyExpire.text = "有效期 00:00"
            mBinding.btDialogCall.isEnabled = false
            mBinding.btDialogCall.text = "已过期"

            // Stops further ticks so the countdown does not keep dropping below zero.
            mTimer?.cancel()
            mTimerTask?.cancel()
        } else {
            mBinding.tvPrivacyExpire.text =
                "有效期 " + FormatDateUtils.formatTimer(mCountdown)
        }

    }

    override fun onCreate() {
        super.onCreate()
        // This must run before initView, because every other method reads mBinding.
        mBinding = DialogJobDetailPrivacyCallBinding.bind(popupImplView)
        initView()
        initListener()
    }

    override fun onDismiss() {
        super.onDismiss()
        mTimer?.cancel()
        mTimerTask?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_job_detail_privacy_call
    }
}
