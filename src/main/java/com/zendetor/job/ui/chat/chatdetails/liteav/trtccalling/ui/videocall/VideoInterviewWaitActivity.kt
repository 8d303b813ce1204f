/*
 * Shows the waiting screen before a video interview and reports back through an activity result
 * when the room is free to enter. One skipTo passes an application log id and leaves status at 0,
 * which starts a Timer asking the view model for the room state every five seconds; the other
 * passes a known status that is shown at once. Responses from videoCallRoomInfoLiveData are drawn
 * by setStatusView, whose button may send a reminder to the company, tracked by mIsNotice.
 * onDestroy cancels the Timer.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.VideoInterviewRoomBean
import com.zendetor.job.databinding.ActivityVideoInterviewWaitBinding
import com.zendetor.job.ui.MainViewModel
import java.util.Timer
import java.util.TimerTask

class VideoInterviewWaitActivity : BaseActivity<MainViewModel, ActivityVideoInterviewWaitBinding>() {

    companion object {

        /**
         * Result code the enter button of a free room hands back to the caller.
         */
        var RESULT_JOIN_VIDEO_INTERVIEW = 1001

        /**
         * 申请视频面试，进入等待页面
         * @param infoApplyLogId Int
         * @param companyId Int
         * @param requestCode Int
         */
        fun skipTo(
            fragment: BaseActivity<*, *>,
            infoApplyLogId: Int,
            companyId: Int,
            requestCode: Int
        ) {
            val bundle = Bundle()
            bundle.putInt("infoApplyLogId", infoApplyLogId)
            bundle.putInt("companyId", companyId)
            fragment.skipIntentForResult(VideoInterviewWaitActivity::class.java, bundle, requestCode)
        }

        /**
         * 已加入房间，已有人在房间，面试官不在房间
         * @param status Int
         * @param companyId Int
         */
        fun skipTo(fragment: BaseActivity<*, *>, status: Int, companyId: Int) {
            val bundle = Bundle()
            bundle.putInt("status", status)
            bundle.putInt("companyId", companyId)
            // No infoApplyLogId is passed here, so it reads as 0 in initData, and the request code
            // is fixed at 0.
            fragment.skipIntentForResult(VideoInterviewWaitActivity::class.java, bundle, 0)
        }
    }

    override fun getViewBinding(): ActivityVideoInterviewWaitBinding {
        return ActivityVideoInterviewWaitBinding.inflate(layoutInflater)
    }

    override fun loadData() {

    }

    /**
     * 申请视频面试的记录id
     */
    private var mInfoApplyLogId = 0

    /**
     * 企业id
     */
    private var mCompanyId = 0

    /**
     * 定时器
     */
    private var mTimer: Timer? = null

    override fun initData(savedInstanceState: Bundle?) {
        val status: Int
        val bundle = intent.extras
        binding.title.tvTitle.text = "视频面试"
        if (bundle != null) {
            status = bundle.getInt("status", 0)
            mInfoApplyLogId = bundle.getInt("infoApplyLogId", 0)
            mCompanyId = bundle.getInt("companyId", 0)
        } else {
            status = 0
        }
        initDataCallBack()
        // A status of 0, whether absent or passed explicitly, is treated as unknown and starts
        // polling; any other value is drawn directly.
        if (status != 0) {
            //  根据状态展示UI页面
            setStatusView(status)
        } else {
            //  申请进入房间
            getApplyVideoCallRoomInfo()
        }
    }

    /**
     * 每5秒查询一次房间状态
     */
    private fun getApplyVideoCallRoomInfo() {
        mTimer = Timer()
        // The first run has no delay, then one follows every 5000 ms; run executes on the Timer's
        // own thread, not the main thread.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Skips queries between finish() and onDestroy, while the timer is still alive.
                if (!isFinishing) {
                    mViewModel.getApplyVideoCallRoomInfo(mInfoApplyLogId)
                }
            }
        }, 0L, 5000L)
    }


    override fun onDestroy() {
        // Cancelling stops further scheduled queries once the screen is destroyed.
        mTimer?.cancel()
        super.onDestroy()
    }


    /**
     * 检查入房响应
     */
    private fun initDataCallBack() {
        mViewModel.videoCallRoomInfoLiveData.observe(this) {
            //  申请面试成功的结果
            it.handler(object : OnCallback<VideoInterviewRoomBean>() {
                override fun onSuccess(data: VideoInterviewRoomBean?) {
                    // Responses that arrive while the screen is finishing are dropped so the view
                    // is not redrawn.
                    if (isFinishing)return
                    if (data != null) {
                        setStatusView(data.status)
                    }
                }
            })
        }
        mViewModel.noticeCompanyVideoInterviewLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onSuccess(data: Any) {
                    // Set only on success, so a failed reminder can be retried by pressing the
                    // button again.
                    mIsNotice = true
                    ToastUtils.showShort("已通知面试官")
                }
            })
        }
    }

    private var mIsNotice = false;
    /**
     * 设置根据状态展示UI页面
     */
    internal fun setStatusView(status: Int) {
        // Each poll response calls this again, and setOnClickListener replaces the previous button
        // action, so the screen follows the latest status. Codes 0 and 12 mean a free room, 11
        // means the interviewer is absent, and every other code, for example 5, shows the
        // other-candidate message.
        when (status) {
            0, 12 -> {
                //  面试间已空闲
                binding.apply {
                    tvPromptTitle.text = "面试间已空闲"
                    tvPromptContent.text = "请抓紧时间进入面试间"
                    btn.text = "立即进入"
                    btn.setOnClickListener {
                        setResult(RESULT_JOIN_VIDEO_INTERVIEW)
                        finish()
                    }
                }
            }
            11 -> {
                //  面试官不在房间
                binding.apply {
                    tvPromptTitle.text = "面试官不在房间"
                    tvPromptContent.text = "点击下方按钮提醒企业来面试"
                    btn.text = "提醒面试"
                    btn.setOnClickListener {
                        // After one successful reminder, further taps only show a toast.
                        if (mIsNotice) {
                            ToastUtils.showShort("面试官已收到提醒，请耐心等待")
                        } else {
                            mViewModel.noticeCompanyVideoInterview(mCompanyId)
                        }
                    }
                }
            }
            else -> {
                //  当前有其他求职者正在面试
                binding.apply {
                    tvPromptTitle.text = "当前有其他求职者正在面试"
                    tvPromptContent.text = "您可以选择等待或稍后再来看看"
                    btn.text = "稍等再来"
                    btn.setOnClickListener {
                        onBackPressed()
                    }
                }
            }

        }
    }

    override fun setListener() {
        binding.title.ivLeft.setOnClickListener {
            onBackPressed()
        }
    }
}
