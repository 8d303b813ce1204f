/*
 * Bottom sheet for choosing between an offline and a video interview. Each option passes its
 * InterviewType value to the optional listener and then dismisses. With a null listener a tap only
 * closes the sheet, and cancel never reports a choice.
 */
package com.zendetor.job.widget.popup

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.PopupSelectInterviewTypeBinding

class SelectInterviewTypePopup(
    context: Context,
    var listener: OnSelectInterviewTypeListener?
) : BottomPopupView(context) {

    /**
     * Set in onCreate before any of the click handlers can run.
     */
    private lateinit var mBinding: PopupSelectInterviewTypeBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupSelectInterviewTypeBinding.bind(popupImplView)

        mBinding.llOfflineInterview.setOnClickListener {
            listener?.onSelectInterviewType(InterviewType.offline)
            dismiss()
        }
        mBinding.llVideoInterview.setOnClickListener {
            listener?.onSelectInterviewType(InterviewType.video)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_interview_type
    }
}
