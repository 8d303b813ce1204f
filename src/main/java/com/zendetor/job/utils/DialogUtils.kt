/*
 * Builds and shows the app's dialogs: the loading spinner, confirm messages, text input, option
 * pickers, image preview and WeChat sharing. It also builds business popups for jobs, interviews,
 * resume labels and virtual-currency purchases. Most functions build an XPopup or AlertDialog and
 * show it right away, and every public function returns nothing, so results come back only through
 * the listener or callback passed in. The one stored state is the loading popup. Each function
 * that takes a nullable Context returns silently when it is null, or when no suitable Activity can
 * be resolved from it.
 */
package com.zendetor.job.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zendetor.job.base.Resource
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyInterviewListBean
import com.zendetor.job.bean.InfoContactBean
import com.zendetor.job.bean.ResumeBean
import com.zendetor.job.bean.ResumeLabelBean
import com.zendetor.job.bean.ResumeMissInfoBean
import com.zendetor.job.bean.VipMealBean
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.vip.BuyVipActivity
import com.zendetor.job.ui.my.vip.details.OnVipMealDetailsPopupListener
import com.zendetor.job.ui.my.vip.details.VipMealDetailsPopup
import com.zendetor.job.ui.person.company.details.SubscribeSuccessDialog
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog
import com.zendetor.job.utils.photo.GlideEngine
import com.zendetor.job.utils.wechat.WeChatUtils
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity
import com.zendetor.job.widget.popup.IMChatVideoCallResumeDetailPopup
import com.zendetor.job.widget.popup.InputContentGreetPhrasePopup
import com.zendetor.job.widget.popup.InputContentPopup
import com.zendetor.job.widget.popup.InputViewPopup
import com.zendetor.job.widget.popup.InterviewType
import com.zendetor.job.widget.popup.JobDetailCallPopup
import com.zendetor.job.widget.popup.JobDetailPrivacyCallPopup
import com.zendetor.job.widget.popup.OnBlackListAddListener
import com.zendetor.job.widget.popup.OnCompanyInterviewDetailsPopupListener
import com.zendetor.job.widget.popup.OnInputContentGreetPhraseListener
import com.zendetor.job.widget.popup.OnInputContentListener
import com.zendetor.job.widget.popup.OnInterviewDetailsPopupListener
import com.zendetor.job.widget.popup.OnPrivacyPolicyListener
import com.zendetor.job.widget.popup.OnResumeLabelsListener
import com.zendetor.job.widget.popup.OnSelectInterviewTypeListener
import com.zendetor.job.widget.popup.OnTopCompanyPopupListener
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener
import com.zendetor.job.widget.popup.PicMessagePopup
import com.zendetor.job.widget.popup.PrivacyPolicyDialog
import com.zendetor.job.widget.popup.SelectInterviewTypePopup
import com.zendetor.job.widget.popup.TopCompanyPopup
import com.zendetor.job.widget.popup.TopCompanyReleasePopup
import java.util.Locale

/**
 * 弹窗：提示、确认、输入、选择、图片预览、分享，以及各业务弹窗的创建。
 */
object DialogUtils {

    /**
     * Holds at most one spinner; being a singleton field, a cancelLoading from any screen closes
     * whichever spinner was shown last.
     */
    private var mLoadingPopup: BasePopupView? = null

    /** 套餐详情弹窗里点了购买 */
    interface BuyVipMealDetailsPopupCallback {
        /**
         * DialogUtils does not dismiss the popup on purchase; the shown popup is handed over
         * together with the chosen meal.
         */
        fun onPay(popup: BasePopupView, data: VipMealBean)
    }

    /** 面试邀请填写完成：时间（yyyy-MM-dd HH:mm）、地址、备注 */
    fun interface OnInterviewInviteListener {
        /**
         * Called only after the invite form passes its checks; address is empty for video
         * interviews and note may be empty.
         */
        fun onInterviewInvite(time: String, address: String, note: String)
    }

    /** 购买虚拟币：preset 为套餐，custom 为自定义数量；virtualMoneys 为购买数量 */
    interface MoneyBuyEbPopupCallback {
        /**
         * virtualMoneys is a Double, but showMoneyBuyEbPopup only ever passes whole counts.
         */
        fun onBuyEb(selectType: String, virtualMoneys: Double)
    }

    /** 用虚拟币兑换短信条数 */
    interface MoneyBuySmsPopupCallback {
        fun onBuySms(num: Int)
    }

    /**
     * Resolves the Activity behind a Context through ActivityUtils; a null context gives null, and
     * callers treat null as a reason to show nothing.
     */
    private fun activityOf(context: Context?): Activity? = context?.let { ActivityUtils.getActivityByContext(it) }

    /**
     * Pixels for a dp value, rounded as in DensityUtil.dp2px.
     */
    private fun dp(context: Context, value: Float) = DensityUtil.dp2px(context, value)

    // ------------------------------------------------------------------ 加载

    fun showLoading(context: Context) {
        // Closing the previous spinner first keeps two spinners from stacking with only the newer
        // one tracked.
        cancelLoading()
        mLoadingPopup = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading("加载中...").show()
    }

    fun cancelLoading() {
        mLoadingPopup?.dismiss()
        // Nulling the field makes repeated calls harmless no-ops.
        mLoadingPopup = null
    }

    // ------------------------------------------------------------------ 提示 / 确认

    fun showMessage(context: Context?, title: String?, msg: String?, listener: OnDialogListener?) {
        // Two-button form with default labels and no cancel callback.
        showMessage(context, title, msg, "确定", "取消", listener, null)
    }

    /** 只有一个按钮 */
    fun showMessage(context: Context?, title: String?, msg: String?, confirmText: String?, listener: OnDialogListener?) {
        context ?: return
        // The empty cancel text plus the final true hide the cancel button, so only confirm
        // remains; outside taps do not close it.
        XPopup.Builder(context).dismissOnTouchOutside(false).borderRadius(dp(context, 8f).toFloat())
            .asConfirm(title, msg, "", confirmText, { listener?.onConfirm() }, null, true).show()
    }

    fun showMessage(context: Context?, title: String?, msg: String?, confirmText: String?, cancelText: String?, listener: OnDialogListener?) {
        // Same two-button dialog, with no cancel callback.
        showMessage(context, title, msg, confirmText, cancelText, listener, null)
    }

    fun showMessage(
        context: Context?, title: String?, msg: String?, confirmText: String?, cancelText: String?,
        listener: OnDialogListener?, cancelListener: OnCancelListener?
    ) {
        context ?: return
        // The final false keeps the cancel button; either listener may be null and is then skipped
        // by the safe call.
        XPopup.Builder(context).dismissOnTouchOutside(false).borderRadius(dp(context, 8f).toFloat())
            .asConfirm(title, msg, cancelText, confirmText, { listener?.onConfirm() }, { cancelListener?.onCancel() }, false)
            .show()
    }

    /** 接口返回 105：确认后重发 */
    fun responseFailureCode105Dialog(context: Context?, msg: String?, listener: OnDialogListener?) {
        // Only shows the prompt; what happens on confirm is left entirely to the listener.
        showMessage(context, "提示", msg, "确定", "取消", listener)
    }

    fun showPicDialog(context: Context, imgRes: Int, title: String?, message: String?, btnText: String, onClick: View.OnClickListener) {
        // Layout and button handling belong to PicMessagePopup; onClick is passed straight through
        // to it.
        XPopup.Builder(context).asCustom(PicMessagePopup(context, imgRes, title, message, btnText, onClick)).show()
    }

    fun showBuyVipPromptDialog(activity: Activity?) {
        activity ?: return
        // Confirm opens BuyVipActivity from the given activity; cancel does nothing.
        showMessage(activity, "提示", "该功能为VIP会员专享，开通VIP后即可使用", "去开通", "取消",
            OnDialogListener { ActivityUtils.startActivity(activity, BuyVipActivity::class.java) })
    }

    fun showPrivacyPolicyDialog(context: Context, agreementUrl: String, privacyUrl: String, listener: OnPrivacyPolicyListener) {
        // Neither an outside tap nor back press closes it, so closing is left to
        // PrivacyPolicyDialog and its listener.
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(PrivacyPolicyDialog(context, agreementUrl, privacyUrl, listener)).show()
    }

    // ------------------------------------------------------------------ 输入

    fun showInputContentDialog(
        context: Context, title: String, hint: String, preContent: String?, maxLength: Int,
        listener: OnInputContentListener
    ) {
        // moveUpToKeyboard shifts the popup above the soft keyboard so the input stays visible;
        // the other input dialogs below use it too.
        XPopup.Builder(context).moveUpToKeyboard(true)
            .asCustom(InputContentPopup(context, title, hint, preContent, maxLength, listener)).show()
    }

    fun showInputContentGreetPhraseDialog(
        context: Context, title: String, hint: String, preContent: String?, maxLength: Int,
        listener: OnInputContentGreetPhraseListener
    ) {
        XPopup.Builder(context).moveUpToKeyboard(true)
            .asCustom(InputContentGreetPhrasePopup(context, title, hint, preContent, maxLength, listener)).show()
    }

    /** 输入微信号 */
    fun showInputViewDialog(context: Context, callback: InputViewPopup.InputViewPopupCallback) {
        XPopup.Builder(context).moveUpToKeyboard(true).asCustom(InputViewPopup(context, callback)).show()
    }

    // ------------------------------------------------------------------ 选择

    /** 单选：index 为默认选中项，选中后回调位置 */
    fun showCustomSingleSelectPopup(
        context: Context?, title: String?, list: List<CodeValueBean>, index: Int, listener: OnSelectPickedListener
    ) {
        // OptionPicker needs an Activity; a Context with none behind it shows nothing.
        val activity = activityOf(context) ?: return
        val picker = OptionPicker(activity)
        picker.titleView.text = title ?: ""
        picker.okView.setTextColor(MyThemeUtils.mMainColorRes)
        picker.setData(list)
        // index picks the preselected row; the listener receives only the picked position, which
        // the caller maps back into list.
        picker.setDefaultPosition(index)
        picker.setOnOptionPickedListener { position, _ -> listener.onSelectPicked(position) }
        picker.show()
    }

    fun showSelectInterviewTypePopup(context: Context, listener: OnSelectInterviewTypeListener) {
        XPopup.Builder(context).asCustom(SelectInterviewTypePopup(context, listener)).show()
    }

    // ------------------------------------------------------------------ 职位 / 企业

    fun showJobDetailCallDialog(context: Context, contactMobile: String?, contactPhone: String?) {
        XPopup.Builder(context).asCustom(JobDetailCallPopup(context, contactMobile, contactPhone)).show()
    }

    fun showJobDetailPrivacyCallDialog(activity: Activity, data: InfoContactBean) {
        XPopup.Builder(activity).asCustom(JobDetailPrivacyCallPopup(activity, data)).show()
    }

    fun showTopCompanyPopup(context: Context?, jobId: String, jobTitle: String, isVip: Boolean, listener: OnTopCompanyPopupListener) {
        // Anything other than a FragmentActivity behind the Context makes this return without a
        // popup.
        val activity = activityOf(context) as? FragmentActivity ?: return
        val popup = TopCompanyPopup(activity, jobId, jobTitle, isVip)
        // The caller's listener is wrapped so the popup closes itself first; topType and days are
        // forwarded unchanged.
        popup.setOnCompanyTopPopupListener(object : OnTopCompanyPopupListener {
            override fun onCompanyTop(topType: String, days: String) {
                popup.dismiss()
                listener.onCompanyTop(topType, days)
            }
        })
        XPopup.Builder(activity).moveUpToKeyboard(true).asCustom(popup).show()
    }

    fun showTopCompanyReleasePopup(
        context: Context?, jobId: String, myEb: Int, isVip: Boolean, listener: OnTopCompanyReleasePopupListener
    ) {
        val activity = activityOf(context) as? FragmentActivity ?: return
        // Outside taps cannot close this popup; back press is left at the XPopup default.
        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .asCustom(TopCompanyReleasePopup(activity, jobId, myEb, isVip, listener)).show()
    }

    fun showSubscribeSuccessDialog(activity: FragmentActivity) {
        XPopup.Builder(activity).asCustom(SubscribeSuccessDialog(activity)).show()
    }

    fun showPerfectResumeInfoDialog(
        context: Context, data: ResumeMissInfoBean, callBack: PerfectResumeInfoDialog.PerfectResumeInfoDialogCallBack
    ) {
        // Dragging is turned off, and the popup moves up with the soft keyboard.
        XPopup.Builder(context).moveUpToKeyboard(true).enableDrag(false)
            .asCustom(PerfectResumeInfoDialog(context, data, callBack)).show()
    }

    fun showBuyVipMealDetailsPopup(context: Context, data: VipMealBean, callback: BuyVipMealDetailsPopupCallback) {
        // Declared before the builder so that the buy handler, which runs only after show() has
        // assigned it, can pass the shown popup to callback; the safe call covers the initial
        // null.
        var popup: BasePopupView? = null
        popup = XPopup.Builder(context).asCustom(VipMealDetailsPopup(context, data, object : OnVipMealDetailsPopupListener {
            override fun onBuy(mealBean: VipMealBean) {
                popup?.let { callback.onPay(it, mealBean) }
            }
        })).show()
    }

    // ------------------------------------------------------------------ 图片

    fun showImageViewer(context: Context, imageView: ImageView, url: String?) {
        // A null or empty url shows nothing; otherwise a one-image viewer opens at index 0,
        // animating from imageView, with a dark background and loading through
        // SmartGlideImageLoader.
        if (url.isNullOrEmpty()) return
        XPopup.Builder(context).asImageViewer(
            imageView, 0, listOf<Any>(url), false, true, -1, -1, -1, true,
            Color.rgb(32, 36, 46), null, SmartGlideImageLoader(), null
        ).show()
    }

    /** 图片、视频预览 */
    fun showImageList(activity: Activity, position: Int, list: ArrayList<LocalMedia>) {
        // An empty list opens no preview; otherwise PictureSelector previews list from position,
        // with Glide loading the images.
        if (list.isEmpty()) return
        PictureSelector.create(activity).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, list)
    }

    /** 长按网页图片：保存到相册 */
    fun showSaveImageDialog(activity: FragmentActivity, url: String?) {
        if (url.isNullOrEmpty()) return
        // A one-row bottom list; tapping the row hands url to ImgUtils.downloadImage, whose
        // permission and success callbacks are empty here, so this dialog itself reports nothing.
        XPopup.Builder(activity).asBottomList("", arrayOf("保存图片")) { _, _ ->
            ImgUtils.downloadImage(activity, url, object : ImgUtils.DownloadImageListener {
                override fun permissionRequestStart() {}
                override fun permissionRequestEnd() {}
                override fun downloadSuccess() {}
            })
        }.show()
    }

    // ------------------------------------------------------------------ 分享

    private fun sharePageUrl(companyId: String?, jobId: String?): String {
        // Trimming trailing slashes keeps the joined URL from getting a double slash when the
        // configured site ends in one.
        val site = SystemConst.getSiteUrl().trimEnd('/')
        // A non-empty jobId wins and gives the job page; otherwise the company page is used, with
        // a null companyId giving an empty id.
        return if (!jobId.isNullOrEmpty()) "$site/seekwap/job/detail?id=$jobId"
        else "$site/seekwap/company/detail?id=${companyId ?: ""}"
    }

    /** 分享到微信好友 / 朋友圈 */
    fun showShareDetailPopup(
        activity: Activity?, companyId: String?, jobId: String?, title: String?, description: String?,
        image: String?, isCompany: Boolean
    ) {
        activity ?: return
        // Row 0 shares to a WeChat friend and row 1 to Moments, passed as position == 1; for
        // companies jobId is replaced with an empty string, which forces the company page.
        XPopup.Builder(activity).asBottomList("分享到", arrayOf("微信好友", "朋友圈")) { position, _ ->
            WeChatUtils.shareWebPage(sharePageUrl(companyId, if (isCompany) "" else jobId), title, description, position == 1)
        }.show()
    }

    /** 直接分享给微信好友 */
    fun shareUrl(activity: Activity?, companyId: String?, jobId: String?, title: String?, description: String?, image: String?) {
        activity ?: return
        // Always targets a friend, since the last argument is false; a non-empty jobId still
        // selects the job page.
        WeChatUtils.shareWebPage(sharePageUrl(companyId, jobId), title, description, false)
    }

    /** 分享海报：海报页面分享到微信 */
    fun showSharePosterPopup(activity: Activity?, companyId: String?, jobId: String?) {
        activity ?: return
        val site = SystemConst.getSiteUrl().trimEnd('/')
        // Both ids go into the poster URL, each empty when null; the share title is the configured
        // name and the description is empty.
        val url = "$site/seekwap/poster?company_id=${companyId ?: ""}&job_id=${jobId ?: ""}"
        XPopup.Builder(activity).asBottomList("分享海报", arrayOf("微信好友", "朋友圈")) { position, _ ->
            WeChatUtils.shareWebPage(url, SystemConst.getConfig()?.name, "", position == 1)
        }.show()
    }

    // ------------------------------------------------------------------ 聊天 / 面试

    /** 拉黑：填写原因，可同时举报 */
    fun showBlacklistAddDialog(context: Context?, name: String?, listener: OnBlackListAddListener) {
        context ?: return
        // The form is built in code: a reason field capped at 100 characters above a report
        // checkbox, padded 20dp at the sides and 10dp on top.
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val padding = dp(context, 20f)
        layout.setPadding(padding, dp(context, 10f), padding, 0)
        val reason = EditText(context)
        reason.hint = "请输入拉黑原因"
        reason.filters = arrayOf(InputFilter.LengthFilter(100))
        val report = CheckBox(context)
        report.text = "同时举报该用户"
        layout.addView(reason)
        layout.addView(report)
        // Confirm passes the checkbox state and the trimmed reason, which may be empty because
        // nothing here requires it.
        AlertDialog.Builder(context)
            .setTitle("将${name ?: ""}加入黑名单")
            .setMessage("加入黑名单后，你将不再收到对方的消息")
            .setView(layout)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> listener.onBlackInfo(report.isChecked, reason.text.toString().trim()) }
            .show()
    }

    fun showIMChatVideoCallResumeDetailPopup(context: Context, data: ResumeBean) {
        XPopup.Builder(context).asCustom(IMChatVideoCallResumeDetailPopup(context, data)).show()
    }

    private fun interviewText(bean: CompanyInterviewListBean.InterviewBean, forCompany: Boolean): String {
        // One labelled line per available field; null fields are skipped rather than shown blank.
        val lines = ArrayList<String>()
        // The company side sees the candidate's resume name, and the candidate side sees the
        // company name.
        if (forCompany) bean.resume?.name?.let { lines.add("面试者：$it") }
        else bean.company?.name?.let { lines.add("公司：$it") }
        bean.info?.title?.let { lines.add("职位：$it") }
        // The date goes through FormatDateUtils.toCurrentZoneTime rather than being shown as
        // received.
        bean.date?.let { lines.add("时间：" + FormatDateUtils.toCurrentZoneTime(it)) }
        // The mode line is always present; the address line appears only for an offline interview
        // with a non-empty address.
        lines.add("方式：" + if (bean.isVideo) "线上视频面试" else "线下面试")
        if (!bean.isVideo && !bean.address.isNullOrEmpty()) lines.add("地址：" + bean.address)
        bean.status_value?.label?.let { lines.add("状态：$it") }
        return lines.joinToString("\n")
    }

    /** 求职者查看面试：待确认可接受/拒绝，视频面试可进入面试间 */
    fun showInterviewDetailsPopup(
        context: Context?, bean: CompanyInterviewListBean.InterviewBean, listener: OnInterviewDetailsPopupListener
    ) {
        context ?: return
        val builder = AlertDialog.Builder(context).setTitle("面试详情").setMessage(interviewText(bean, false))
        // Status "0" offers accept and reject, passing the id as a string; "1-3" offers joining
        // the interview room; any other value, including a missing status, gets one dismiss
        // button.
        when (bean.status_value?.value) {
            "0" -> builder
                .setPositiveButton("接受") { _, _ -> listener.confirmInterview(bean.id.toString()) }
                .setNegativeButton("拒绝") { _, _ -> listener.rejectInterview(bean.id.toString()) }
            "1-3" -> builder
                .setPositiveButton("进入面试间") { _, _ -> listener.joinInterviewRoom(bean) }
                .setNegativeButton("关闭", null)
            else -> builder.setPositiveButton("知道了", null)
        }
        builder.show()
    }

    /** 企业查看面试：视频面试可进入面试间 */
    fun showCompanyInterviewDetailsPopup(
        context: Context?, bean: CompanyInterviewListBean.InterviewBean, listener: OnCompanyInterviewDetailsPopupListener
    ) {
        context ?: return
        val builder = AlertDialog.Builder(context).setTitle("面试详情").setMessage(interviewText(bean, true))
        // The company side has no accept or reject; only status "1-3" adds the join-room button.
        if (bean.status_value?.value == "1-3") {
            builder.setPositiveButton("进入面试间") { _, _ -> listener.joinInterviewRoom(bean) }
                .setNegativeButton("关闭", null)
        } else {
            builder.setPositiveButton("知道了", null)
        }
        builder.show()
    }

    /** 邀请面试：选择面试时间，填写地址（线下）和备注 */
    fun showInterviewInvitePopup(
        context: Context?, name: String?, positionName: String?, address: String?, smsCount: String?,
        interviewType: InterviewType, listener: OnInterviewInviteListener
    ) {
        // The date and time pickers need an Activity, so a Context without one shows nothing.
        val activity = activityOf(context) ?: return
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val padding = dp(activity, 20f)
        layout.setPadding(padding, dp(activity, 10f), padding, 0)
        val info = TextView(activity)
        info.text = "面试者：${name ?: ""}\n面试职位：${positionName ?: ""}\n剩余短信：${smsCount ?: "0"}条"
        val time = TextView(activity)
        time.hint = "请选择面试时间"
        time.setPadding(0, dp(activity, 12f), 0, dp(activity, 12f))
        val addressInput = EditText(activity)
        addressInput.hint = "请输入面试地址"
        addressInput.setText(address ?: "")
        // The address field is hidden for video interviews; otherwise it is visible and prefilled
        // with address.
        addressInput.visibility = if (interviewType == InterviewType.video) View.GONE else View.VISIBLE
        val note = EditText(activity)
        note.hint = "备注（选填）"
        note.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        layout.addView(info)
        layout.addView(time)
        layout.addView(addressInput)
        layout.addView(note)
        // The time line is a TextView, so its only text source is the picker: a date plus a
        // half-hour slot.
        time.setOnClickListener { pickInterviewTime(activity) { time.text = it } }
        // No listener is set on the confirm button here. AlertDialog closes on any builder button
        // click, so the real handler is attached after show() to keep the form open on bad input.
        // getButton also needs the dialog to be shown first.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(if (interviewType == InterviewType.video) "视频面试邀请" else "线下面试邀请")
            .setView(layout)
            .setNegativeButton("取消", null)
            .setPositiveButton("发送邀请", null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val timeText = time.text.toString()
            // Video interviews always send an empty address, whatever the hidden field holds.
            val addressText = if (interviewType == InterviewType.video) "" else addressInput.text.toString().trim()
            // Checks run in order: a missing time first, then a missing address for offline
            // interviews; each shows a toast and leaves the dialog open.
            when {
                timeText.isEmpty() -> ToastUtils.showShort("请选择面试时间")
                interviewType == InterviewType.offline && addressText.isEmpty() -> ToastUtils.showShort("请输入面试地址")
                else -> {
                    // The dialog closes before the listener runs, and only on valid input.
                    dialog.dismiss()
                    listener.onInterviewInvite(timeText, addressText, note.text.toString().trim())
                }
            }
        }
    }

    /** 先选日期（今天起），再选时刻（半小时一档） */
    private fun pickInterviewTime(activity: Activity, onPicked: (String) -> Unit) {
        val datePicker = DatePicker(activity)
        datePicker.titleView.text = "面试日期"
        datePicker.wheelLayout.setDateMode(0)
        // Dates run from today to one year ahead, with today preselected.
        datePicker.wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(1))
        datePicker.wheelLayout.setDefaultValue(DateEntity.today())
        // The time picker opens only after a date is picked, so cancelling the date step leaves
        // the field unchanged.
        datePicker.setOnDatePickedListener { year, month, day ->
            val times = ArrayList<String>()
            // Slots run from 08:00 to 21:00 inclusive every 30 minutes, 27 in all; minute 570
            // formats as "09:30".
            for (minutes in 8 * 60..21 * 60 step 30) {
                times.add(String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60))
            }
            // The picked position indexes times, so the result is the formatted date, a space and
            // the HH:mm slot.
            val timePicker = OptionPicker(activity)
            timePicker.titleView.text = "面试时间"
            timePicker.setData(times)
            timePicker.setOnOptionPickedListener { position, _ ->
                onPicked(FormatDateUtils.getTime(year, month, day) + " " + times[position])
            }
            timePicker.show()
        }
        datePicker.show()
    }

    /** 简历标签：勾选企业设置的标签后保存；可去标签设置页 */
    fun showResumeLabelsPopup(context: Context?, resume: ResumeBean?, listener: OnResumeLabelsListener) {
        val activity = activityOf(context) as? FragmentActivity ?: return
        resume ?: return
        // The MainViewModel is scoped to the activity, so its LiveData may already hold a result
        // from an earlier request.
        val viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(MainViewModel::class.java)
        val owner: LifecycleOwner = activity
        val selected = HashSet<Int>()
        // Labels already on the resume start out checked, matched by id.
        resume.labelValue?.forEach { selected.add(it.id) }
        val liveData = viewModel.resumeLabelLiveData
        // LiveData hands its current value to a new observer at once; remembering that value lets
        // the observer skip the stale result by identity and wait for the reply to this request.
        val staleLabel = liveData.value
        liveData.observe(owner, object : androidx.lifecycle.Observer<Resource<ResumeLabelBean>> {
            override fun onChanged(value: Resource<ResumeLabelBean>) {
                if (value === staleLabel || value.status == Resource.LOADING) return
                // Removed on the first non-loading result, so the choice dialog opens at most once
                // per call.
                liveData.removeObserver(this)
                val items = value.data?.items ?: emptyList()
                // A failure shows the server message or a fallback toast and no dialog; a success
                // with null data shows an empty list.
                if (value.status != Resource.SUCCESS) {
                    ToastUtils.showShort(value.message ?: "标签加载失败")
                    return
                }
                showResumeLabelChoices(activity, viewModel, owner, resume, items, selected, listener)
            }
        })
        // Requested only after the observer is in place, so the reply reaches it.
        viewModel.getResumeLabel(1, 100)
    }

    private fun showResumeLabelChoices(
        activity: FragmentActivity, viewModel: MainViewModel, owner: LifecycleOwner, resume: ResumeBean,
        items: List<ResumeLabelBean.Items>, selected: HashSet<Int>, listener: OnResumeLabelsListener
    ) {
        val names = items.map { it.name ?: "" }.toTypedArray()
        // checked mirrors items by index, and the multi-choice clicks update it in place, so it
        // holds the final state when Save is pressed.
        val checked = BooleanArray(items.size) { selected.contains(items[it].id) }
        // The neutral button only hands control to the listener, without saving. Save joins the
        // checked ids in list order: checking ids 3 and 7 gives "3,7", and checking none gives an
        // empty string.
        AlertDialog.Builder(activity)
            .setTitle("简历标签")
            .setMultiChoiceItems(names, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setNeutralButton("标签设置") { _, _ -> listener.onSkipLabelPage() }
            .setNegativeButton("取消", null)
            .setPositiveButton("保存") { _, _ ->
                val ids = items.filterIndexed { index, _ -> checked[index] }.joinToString(",") { it.id.toString() }
                val saveData = viewModel.saveResumeLabelsLiveData
                // Uses the same stale-value skip and one-shot removal as the label load; success
                // notifies the listener, and failure shows the message or a fallback toast.
                val staleSave = saveData.value
                saveData.observe(owner, object : androidx.lifecycle.Observer<Resource<Any>> {
                    override fun onChanged(value: Resource<Any>) {
                        if (value === staleSave || value.status == Resource.LOADING) return
                        saveData.removeObserver(this)
                        if (value.status == Resource.SUCCESS) listener.onSaveResumeLabels()
                        else ToastUtils.showShort(value.message ?: "保存失败")
                    }
                })
                viewModel.saveResumeLabels(resume.id, ids)
            }
            .show()
    }

    // ------------------------------------------------------------------ 企业虚拟币

    private fun isVipCompany() = SystemConst.getCompanyBean()?.isIs_vip == true

    /** 购买虚拟币：选一个数量，或输入自定义数量；单价为配置的购买比例（元/个，会员与普通企业不同） */
    fun showMoneyBuyEbPopup(context: Context?, callback: MoneyBuyEbPopupCallback) {
        context ?: return
        // The rate depends on VIP status, and a missing company bean counts as not VIP; a missing
        // config or a rate of 0 or less disables buying with a toast.
        val rate = SystemConst.getConfig()?.getBuyVirtualCurrency(isVipCompany()) ?: 0.0
        if (rate <= 0) {
            ToastUtils.showShort("暂未开放购买")
            return
        }
        val presets = listOf(10, 50, 100, 200, 500, 1000)
        val ebName = SystemConst.getEbTextName()
        // Each row shows the count with the currency name, then the preset times rate passed
        // through MyUtils.formatPrice with its first character dropped, then 元; a final row offers
        // a custom amount.
        val texts = presets.map { "$it$ebName  ${MyUtils.formatPrice((it * rate).toString()).substring(1)}元" } + "自定义数量"
        XPopup.Builder(context).asBottomList("购买$ebName", texts.toTypedArray()) { position, _ ->
            if (position < presets.size) {
                callback.onBuyEb("preset", presets[position].toDouble())
            } else {
                inputNumber(context, "购买$ebName", "请输入购买数量") { callback.onBuyEb("custom", it.toDouble()) }
            }
        }.show()
    }

    /** 兑换短信：每条短信的虚拟币价格为配置的兑换价格，花费不能超过余额 */
    fun showMoneyBuySmsPopup(context: Context?, eMoney: Int, callback: MoneyBuySmsPopupCallback) {
        context ?: return
        val price = SystemConst.getConfig()?.getExchangeSmsPrice(isVipCompany()) ?: 0.0
        if (price <= 0) {
            ToastUtils.showShort("暂未开放兑换")
            return
        }
        val ebName = SystemConst.getEbTextName()
        // Cost rounds up to whole currency units: at 0.25 per message, 10 messages cost ceil(2.5)
        // = 3.
        val cost = { num: Int -> Math.ceil(num * price).toInt() }
        val presets = listOf(10, 50, 100, 200, 500)
        val texts = presets.map { "${it}条短信  ${cost(it)}$ebName" } + "自定义数量"
        // eMoney is the balance passed in and is not refreshed while the list is open. Preset and
        // custom counts share one balance check, and a count that costs more than eMoney shows a
        // toast and skips the callback.
        XPopup.Builder(context).asBottomList("兑换短信（可用$ebName：$eMoney）", texts.toTypedArray()) { position, _ ->
            val pick = { num: Int ->
                if (cost(num) > eMoney) ToastUtils.showShort("${ebName}余额不足") else callback.onBuySms(num)
            }
            if (position < presets.size) pick(presets[position])
            else inputNumber(context, "兑换短信", "请输入兑换条数", pick)
        }.show()
    }

    private fun inputNumber(context: Context, title: String, hint: String, onNumber: (Int) -> Unit) {
        // Digits only and at most 6 characters, so the value always fits in an Int; empty input
        // parses as 0.
        val input = EditText(context)
        input.hint = hint
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(6))
        AlertDialog.Builder(context).setTitle(title).setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val num = input.text.toString().toIntOrNull() ?: 0
                // A count of 0 or less repeats the hint as a toast and calls nothing; the dialog
                // still closes.
                if (num <= 0) ToastUtils.showShort(hint) else onNumber(num)
            }
            .show()
    }
}
