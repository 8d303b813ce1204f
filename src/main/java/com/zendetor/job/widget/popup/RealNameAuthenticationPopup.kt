/*
 * Shows a centered prompt asking the user to complete real-name authentication. The action button
 * dismisses the popup before calling instantlyAuthentication on the listener, and the close icon
 * only dismisses it.
 */
package com.zendetor.job.widget.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.PopupRealNameAuthenticationBinding

class RealNameAuthenticationPopup(
    context: Context,
    var authenticationListener: AuthenticationListener
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The binding is kept local because nothing outside onCreate touches these views.
        val binding = PopupRealNameAuthenticationBinding.bind(popupImplView)
        binding.tvInstantlyAuthentication.setOnClickListener {
            dismiss()
            authenticationListener.instantlyAuthentication()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_real_name_authentication
    }
}
