/*
 * Bottom sheet that collects one line of text through Cancel and Confirm buttons. onCreate binds
 * the layout from getImplLayoutId, applies the title, hint, length cap and prefill, and colors the
 * confirm button. It passes only trimmed, non-empty text to the listener and then dismisses.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.PopupInputContentEditBinding
import com.zendetor.job.utils.MyThemeUtils

/**
 * 输入内容
 */
class InputContentPopup(
    context: Context,
    var mTitle: String,
    var mHintContent: String,
    var mPreContent: String?,
    var mMaxLength: Int,
    var mOnInputContentListener: OnInputContentListener
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding: PopupInputContentEditBinding = PopupInputContentEditBinding.bind(popupImplView)
        binding.tvTitle.text = mTitle
        if (mHintContent.isNotEmpty()) {
            binding.edtContent.hint = mHintContent
        }
        // The filter array is replaced only when the cap is positive. A cap of 0 or less leaves
        // the layout's own filters in place.
        if (mMaxLength > 0) {
            binding.edtContent.filters = arrayOf(InputFilter.LengthFilter(mMaxLength))
        }
        // The prefill goes through the length filter, so a cap of 3 turns "hello" into "hel".
        if (mPreContent != null) {
            binding.edtContent.setText(mPreContent)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The value is passed to setBackgroundColor, so it is used as a color value and not as a
        // resource id.
        binding.btnConfirm.setBackgroundColor(MyThemeUtils.mMainColorRes)
        binding.btnConfirm.setOnClickListener {
            // If trimming leaves nothing, a toast appears and the sheet stays open. Otherwise the
            // text is passed in its trimmed form, so " ok " arrives as "ok".
            if (TextUtils.isEmpty(binding.edtContent.text.trim().toString())) {
                ToastUtils.showShort("请输入内容")
            } else {
                mOnInputContentListener.onInputContent(binding.edtContent.text.trim().toString())
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_input_content_edit

}
