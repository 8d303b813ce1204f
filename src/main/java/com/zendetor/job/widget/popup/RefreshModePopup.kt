/*
 * Bottom sheet for choosing a refresh mode, built on the share-mode layout with its friend and
 * timeline slots relabeled and given refresh icons. Tapping a slot reports REFRESH_AUTO or
 * REFRESH_NOW to the optional listener and then dismisses. Cancel dismisses without reporting
 * anything.
 */
package com.zendetor.job.widget.popup

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.PopupShareModeBinding

import com.bumptech.glide.Glide

class RefreshModePopup(
    context: Context,
    var listener: OnRefreshModeListener?
) : BottomPopupView(context) {

    companion object {

        /**
         * Codes passed to onRefreshMode: 1 comes from the friend slot (auto refresh) and 2 from
         * the timeline slot (refresh now).
         */
        const val REFRESH_AUTO = 1
        const val REFRESH_NOW = 2
    }

    private lateinit var mBinding: PopupShareModeBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupShareModeBinding.bind(popupContentView)
        mBinding.tvFriend.text = "自动刷新"
        mBinding.tvTimeline.text = "立即刷新"

        // Glide loads the drawable resources into the slot icons that the layout's share images
        // would otherwise occupy.
        Glide.with(context).load(R.drawable.refresh_auto).into(mBinding.ivFriend)
        Glide.with(context).load(R.drawable.refresh_now).into(mBinding.ivTimeline)

        mBinding.llWechatFriend.setOnClickListener {
            listener?.onRefreshMode(REFRESH_AUTO)
            dismiss()
        }
        mBinding.llWechatTimeline.setOnClickListener {
            listener?.onRefreshMode(REFRESH_NOW)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_mode
    }
}
