package com.zendetor.job.widget.popup

import android.content.Context
import cn.jzvd.Jzvd
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.ActivityVideoBinding

class VideoPopup(context: Context, var url: String) : BottomPopupView(context) {
    private lateinit var mBinding: ActivityVideoBinding
    override fun getImplLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = ActivityVideoBinding.bind(popupImplView)
        mBinding.jvd.setUp(url, "")
        mBinding.jvd.startButton.performClick()
        mBinding.ivVideoClose.setOnClickListener { dismiss() }
    }

    /**
     * When Jzvd.backPress() is true after Jzvd.releaseAllVideos(), this returns early and the popup stays open. The close
     * button goes through the same check.
     */
    override fun dismiss() {
        Jzvd.releaseAllVideos()
        if (Jzvd.backPress()) {
            return
        }
        super.dismiss()
    }

}
