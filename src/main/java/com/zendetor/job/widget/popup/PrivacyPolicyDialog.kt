/*
 * Shows a centered consent dialog holding the privacy notice, in which the two bracketed document
 * titles become tappable links in the app's main color. onCreate binds the layout, resolves the
 * link color, builds the spannable text and wires the buttons. Every user action goes to the
 * OnPrivacyPolicyListener. A link tap passes the matching URL and title to onSkipPage. Confirm and
 * cancel each call their callback and then dismiss the dialog.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.CenterPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.DialogPrivacyPolicyBinding
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.MyUtils

class PrivacyPolicyDialog(
    context: Context,
    var mAgreementUrl: String,
    var mPrivacyUrl: String,
    var mListener: OnPrivacyPolicyListener
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate, so reading it before the popup is created throws.
     */
    private lateinit var mBinding: DialogPrivacyPolicyBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogPrivacyPolicyBinding.bind(popupImplView)

        val config = SystemConst.getConfig()
        var mainColor = ContextCompat.getColor(context, R.color.color_0078FF)
        // Uses the bundled blue unless the config supplies a non-empty main_color, which
        // MyUtils.parseColor then converts.
        if (config != null && config.system_app_layout != null && !TextUtils.isEmpty(config.system_app_layout.main_color)) {
            mainColor = MyUtils.parseColor(config.system_app_layout.main_color)
        }

        // The app name is interpolated twice into the notice below.
        val name = context.getString(R.string.name)

        val content = """
            亲爱的用户，首先感谢您一直以来的支持！为了更好的保护您的权益，请务必认真阅读《用户协议》和《隐私政策》的全部条款，充分了解在注册和使用${name}过程中，我们可能收集、使用您个人信息的情形。我们会根据您使用的服务的具体功能需要收集您的个人信息（如您查看附近职位时，需要获取您当前的位置来查询附近的职位），具体详见《隐私政策》。
                我们的产品仅面向16周岁以上的用户提供。如果您是16周岁以上且未满18周岁的未成年人用户，请确保您在征得监护人同意后方才使用。
            我们依据最新的监管要求，特向您说明：
            1、为向您提供招聘、求职相关基本功能，我们仅获取、使用必要的信息。
            2、为实现更丰富的服务功能，基于您的明确授权，我们可能获取以下权限：
            ·常用设备信息：为检查您的网络运行环境，保障您的账号的安全性；
            ·位置信息：为您自动匹配附近公司信息，提供更契合您需求的页面展示；
            ·相机、相册读取存储信息：为您下载、保存图片、更换头像等；
            您同意本弹框内容相应设备权限并不会默认开启，我们在使用到相应业务功能时，另行弹窗征得您的同意后开启。
                ${name}会严格保护您的个人信息，确保信息安全。在您点击"同意并使用"前，务必审慎阅读，并充分理解协议条款内容。
            """.trimIndent()
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(content)

        val clickAgreement: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                mListener.onSkipPage(mAgreementUrl, "用户协议")
            }

            // Removes the default link underline and paints the link in the mainColor captured
            // when onCreate ran.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = mainColor
            }
        }

        val clickPrivacy: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                mListener.onSkipPage(mPrivacyUrl, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = mainColor
            }
        }

        // indexOf returns the first occurrence, and 6 is the length of the title including both 《
        // and 》, so a start of 40 gives the span 40 to 46. Only the first 《隐私政策》 gets a link and
        // the later mention stays plain text.
        var startIndex = content.indexOf("《用户协议》")
        spannableStringBuilder.setSpan(clickAgreement, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        startIndex = content.indexOf("《隐私政策》")
        spannableStringBuilder.setSpan(clickPrivacy, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.content.setText(spannableStringBuilder, TextView.BufferType.EDITABLE)
        // Without LinkMovementMethod, taps on the text never reach ClickableSpan.onClick.
        mBinding.content.movementMethod = LinkMovementMethod.getInstance()

        MyThemeUtils.setButtonBackground(mBinding.btnConfirm)
        mBinding.btnConfirm.setOnClickListener {
            mListener.onBtnConfirm()
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            mListener.onBtnCancel()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_policy
    }
}
