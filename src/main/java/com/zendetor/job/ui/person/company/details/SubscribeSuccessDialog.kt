/*
 * A centre popup that displays the QR code image from the app config. A long press saves the image
 * through ImgUtils.downloadImage and shows a permission notice while permission is being
 * requested. After the save, it opens the WeChat scanner with a hint to pick the image from the
 * album. The popup binds its views in onCreate against the layout returned by getImplLayoutId.
 */
package com.zendetor.job.ui.person.company.details

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.DialogSubscribeBinding
import com.zendetor.job.utils.ImgUtils
import com.zendetor.job.utils.wechat.WeChatUtils

class SubscribeSuccessDialog(val fragmentActivity: FragmentActivity) :
    CenterPopupView(fragmentActivity) {
    override fun onCreate() {
        super.onCreate()
        val binding = DialogSubscribeBinding.bind(popupContentView)
        val path = SystemConst.getConfig().wechat_qrcode
        ImgUtils.load(context, path, binding.ivSubscribePic)
        binding.ivSubscribePic.setOnLongClickListener {
            ImgUtils.downloadImage(
                fragmentActivity, "wechatQrcode",
                object : ImgUtils.DownloadImageListener {
                    override fun downloadSuccess() {
                        // The 500 ms delay is posted to the main looper. fragmentActivity is
                        // passed instead of the popup's context because the popup closes on the
                        // long press.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                WeChatUtils.toWeChatScanDirect(fragmentActivity)
                                ToastUtils.showLong("打开右下角\"相册\"，选择二维码图片识别")
                            },
                            500.toLong()
                        )
                    }

                    override fun permissionRequestStart() {
                        // permissionRequestStart and permissionRequestEnd show and hide the
                        // permission notice in the popup's layout.
                        binding.llRequestPermission.visibility = View.VISIBLE
                    }

                    override fun permissionRequestEnd() {
                        binding.llRequestPermission.visibility = View.GONE

                    }

                }
            )
            // The popup closes right after downloadImage returns, without waiting for the
            // download's callbacks. Returning true consumes the long press.
            dismiss()
            true
        }
        // The confirm text only closes the popup.
        binding.tvKnow.setOnClickListener { v: View? -> dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_subscribe
    }
}
