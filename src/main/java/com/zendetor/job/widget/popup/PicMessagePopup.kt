/*
 * Shows a centered popup with an image, a title, an optional message and a single action button.
 * onCreate binds the layout and then initView fills it. Pressing the button runs the caller's
 * listener and then closes the popup, while the close icon only closes it.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.DialogPicBinding
import com.zendetor.job.utils.MyThemeUtils

class PicMessagePopup(
    context: Context,
    var imgRes: Int,
    var title: String?,
    var message: String?,
    var btnText: String,
    var btnOnClick: View.OnClickListener
) :
    CenterPopupView(context) {

    private lateinit var mBinding: DialogPicBinding


    private fun initView() {
        Glide.with(context).load(imgRes).into(mBinding.ivDialogPic)
        // A null title shows as empty text.
        mBinding.tvDialogContent.text = title ?: ""

        // The message line is hidden whenever the message is null or empty.
        if (TextUtils.isEmpty(message)) {
            mBinding.tvDialogTips.visibility = View.GONE
        } else {
            mBinding.tvDialogTips.visibility = View.VISIBLE
            mBinding.tvDialogTips.text = message ?: ""
        }
        mBinding.btDialog.text = btnText

        MyThemeUtils.setButtonBackground(mBinding.btDialog)

        // The caller's listener runs before dismiss, so it still sees the popup open.
        mBinding.btDialog.setOnClickListener { v ->
            btnOnClick.onClick(v)
            dismiss()
        }

        mBinding.ivDialogClose.setOnClickListener { v ->
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogPicBinding.bind(popupImplView)

        initView()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pic
}
