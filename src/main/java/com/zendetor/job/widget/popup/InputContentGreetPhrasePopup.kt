/*
 * Bottom sheet that collects one line of text. onCreate binds the layout from getImplLayoutId and
 * applies the title, hint, length cap and prefill. It then wires the close icon to dismiss, and
 * the confirm button to check the text and pass it to the listener.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.PopupInputContentGreetPhraseEditBinding

/**
 * 输入内容
 */
class InputContentGreetPhrasePopup(
    context: Context,
    var mTitle: String,
    var mHintContent: String,
    var mPreContent: String?,
    var mMaxLength: Int,
    var mOnInputContentListener: OnInputContentGreetPhraseListener
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding: PopupInputContentGreetPhraseEditBinding =
            PopupInputContentGreetPhraseEditBinding.bind(popupImplView)
        binding.tvTitle.text = mTitle
        if (mHintContent.isNotEmpty()) {
            binding.edtContent.hint = mHintContent
        }
        // A positive cap replaces the field's filter array. A cap of 0 or less keeps the filters
        // the layout already has.
        if (mMaxLength > 0) {
            binding.edtContent.filters = arrayOf(InputFilter.LengthFilter(mMaxLength))
        }
        // This runs after the filter is set, so a cap of 5 cuts the prefilled "abcdefg" to
        // "abcde".
        if (mPreContent != null) {
            binding.edtContent.setText(mPreContent)
        }
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // Whitespace-only input such as "  " trims to empty, so only a toast appears and the
            // sheet stays open. Input of " hi " reaches the listener as "hi", and then the sheet
            // dismisses.
            if (TextUtils.isEmpty(binding.edtContent.text.trim().toString())) {
                ToastUtils.showShort("请输入内容")
            } else {
                mOnInputContentListener.onInputContent(binding.edtContent.text.trim().toString())
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_input_content_greet_phrase_edit

}
