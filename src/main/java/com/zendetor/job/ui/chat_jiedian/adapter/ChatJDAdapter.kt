/*
 * Renders a chat message list in which a delegate maps each ChatMsgBean's numeric type and sender
 * side to a view type, the registered layouts supply the row shells, and convert fills each row.
 * For card-style messages, convert parses the JSON body with GsonUtils, builds a content view
 * through one of the private builders and swaps it into the row's chat_item_layout_content frame.
 * Taps are forwarded to the ChatJDItemChildListener given to setChatItemChildListener, while
 * accept or reject taps on an incoming exchange request are posted as LiveEventBus events. The
 * company-account flag and own avatar are read once at construction, and the mutable
 * mImChatConvBean feeds the resume-info rows.
 */
package com.zendetor.job.ui.chat_jiedian.adapter

import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.IMChatConvBean
import com.zendetor.job.bean.chat.ChatJDImageBean
import com.zendetor.job.bean.chat.ChatJDInviteInterview
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean
import com.zendetor.job.bean.chat.ChatJDJobBean
import com.zendetor.job.bean.chat.ChatMsgBean
import com.zendetor.job.bean.chat.ChatMsgResumeInfo
import com.zendetor.job.bean.event.AcceptJDExchangeWechatEvent
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent
import com.zendetor.job.databinding.ItemChatMsgCvBinding
import com.zendetor.job.databinding.ItemChatMsgImageBinding
import com.zendetor.job.databinding.ItemChatMsgInviteApplyJobBinding
import com.zendetor.job.databinding.ItemChatMsgInviteInterviewBinding
import com.zendetor.job.databinding.ItemChatMsgLocationBinding
import com.zendetor.job.databinding.ItemChatMsgTextBinding
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.MyUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import java.util.ArrayList

/**
 * The two constructor values stand for the peer. mToImUserAvatar is drawn in peer text rows, the
 * incoming exchange-request row and the resume card, and mToImUserName titles the exchange-success
 * row.
 */
class ChatJDAdapter (
        private val mToImUserAvatar: String,
        private val mToImUserName: String ) :
        BaseDelegateMultiAdapter<ChatMsgBean?, BaseViewHolder>() {
    /**
     * The listener is nullable, but the job-card, interview-button, resume-card and invite-resume
     * handlers dereference it with !!. Those rows therefore need setChatItemChildListener to have
     * been called before they are tapped, or the tap throws.
     */
    private var mChatItemChildListener: ChatJDItemChildListener? = null
    /**
     * This is read only by TYPE_RESUME_INFO rows. While it is null, convert skips filling those
     * rows, so callers should set it before the list binds.
     */
    var mImChatConvBean: IMChatConvBean? = null
    /**
     * Both this and isCurrentCompanyUser are taken from SystemConst.getUserInfoBean() once, in
     * init. A later change of account is not reflected until a new adapter is built.
     */
    private var mMyAvatar: String? = null
    private var isCurrentCompanyUser = false


    /**
     * Reads the current user's account kind and avatar first, because the type delegate and the
     * later binding both branch on isCurrentCompanyUser. It then installs the delegate and
     * registers a layout for every view type it can return.
     */
    init {
        val userInfoBean = SystemConst.getUserInfoBean()
        isCurrentCompanyUser = (userInfoBean?.isCompanyAccount) ?: false
        mMyAvatar = (userInfoBean?.avatar) ?: ""
        // Type selection depends on both the numeric bean.type and the side. For example, a type 7
        // message with from_type "self" becomes TYPE_MSG_IMAGE (1016), and the same message from
        // the peer becomes TYPE_MSG_IMAGE_OTHER (1017).
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChatMsgBean?>() {
            override fun getItemType(data: List<ChatMsgBean?>, position: Int): Int {
                // A null item is given the plain self text type. convert returns early for null,
                // so the row keeps whatever the base_send layout or a recycled holder shows.
                val bean = data[position] ?: return TYPE_SENDER
                // Only the exact string "self" marks the current user's own message. Any other
                // value, including null, is treated as the peer.
                val isSelf = bean.from_type.equals("self")
                // Type 2 resolves to the resume card only for a peer message seen by a company
                // account with a non-empty from_name. Every other type 2 message, such as one the
                // candidate sends or one lacking from_name, becomes the job card.
                if (bean.type == 2) {
                    return if (!isSelf && isCurrentCompanyUser && !isSelf
                            && !TextUtils.isEmpty(bean.from_name)
                    ) TYPE_RESUME_INFO else TYPE_JOB_INFO
                } else if (bean.type == 8) { // 请求交换微信
                    // For type 8, the sender sees a one-line tip and the receiver sees the row
                    // with accept and reject buttons.
                    return if (isSelf) TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS else TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS
                } else if (bean.type == 9) {
                    // For type 9, any body containing the substring "accept" becomes the accept
                    // row on either side. Otherwise the self side gets the "you rejected" tip and
                    // the peer side gets the "peer rejected" tip.
                    if (isSelf) {
                        return if (bean.getBody().contains("accept")) {
                            TYPE_MSG_EXCHANGE_WECHAT_ACCEPT
                        } else TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS
                    } else {
                        return if (bean.getBody().contains("accept")) {
                            TYPE_MSG_EXCHANGE_WECHAT_ACCEPT
                        } else TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS
                    }
                } else if (bean.type == 3) {      // 投递简历
                    return if (isSelf) TYPE_MSG_RESUME else TYPE_MSG_RESUME_OTHER
                } else if (bean.type == 6) {      // 发送位置
                    // Location messages use one type for both sides, and that type is registered
                    // with the receive layout. A location the user sends themselves is therefore
                    // laid out like an incoming one.
                    return TYPE_MSG_LOCATION
                } else if (bean.type == 5) {      // 接受面试邀请
                    // Types 5 and 12 become centred tip rows. The side only changes the wording
                    // later, in setExchangeWechatTips.
                    return TYPE_MSG_ACCEPT_INVITE_INTERVIEW
                } else if (bean.type == 12) {      // 接受投递简历邀请
                    return TYPE_MSG_ACCEPT_INVITE_SEND_RESUME
                } else if (bean.type == 7) {      // 图片消息
                    return if (isSelf) TYPE_MSG_IMAGE else TYPE_MSG_IMAGE_OTHER
                } else if (bean.type == 10) {     // 邀请投递简历消息
                    return if (isSelf) TYPE_MSG_INVITE_RESUME else TYPE_MSG_INVITE_RESUME_OTHER
                } else if (bean.type == 11) {      // 自动回复消息
                    return if (isSelf) TYPE_MSG_AUTO_REPLAY else TYPE_MSG_AUTO_REPLAY_OTHER
                } else if (bean.type.toString() == "SWAP_WX_ACCEPT") {
                    return TYPE_MSG_EXCHANGE_WECHAT_ACCEPT
                } else if (bean.type == -1) {
                    // Type -1 marks a withdrawn message, and type 13 marks a system-inserted
                    // notice. Both are drawn with the revoke layout.
                    return TYPE_MSG_REVOKE
                } else if (bean.type == 13) {
                    return TYPE_MSG_NOTIFY
                } else if (bean.type == 1) {
                    // Type 1 is ordinary text. It is split into receiver and sender types, which
                    // pick the receive or send shell layout.
                    return if (!isSelf) TYPE_RECEIVER else TYPE_SENDER
                } else if (bean.type == 4) {
                    return if (isSelf) TYPE_MSG_INVITE_INTERVIEW else TYPE_MSG_INVITE_INTERVIEW_OTHER
                }
                // Any type not matched above falls back to the self text type. convert's final
                // branch then draws the body as a right-aligned bubble.
                return TYPE_SENDER
            }
        })
        // Each type the delegate can return needs a layout here. Several types share a shell: the
        // tip types reuse item_chat_msg_revoke (they all write item_tv_revoke), and card types
        // reuse base_send or base_receive, whose chat_item_layout_content frame convert fills at
        // bind time.
        getMultiTypeDelegate()?.run {
            addItemType(TYPE_JOB_INFO, R.layout.item_chat_msg_job_info)
                ?.addItemType(TYPE_RESUME_INFO, R.layout.item_chat_msg_resume_info)
                ?.addItemType(TYPE_SENDER, R.layout.item_chat_msg_base_send)
                ?.addItemType(TYPE_RECEIVER, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_CONFIRM_INTERVIEW, R.layout.item_chat_msg_confirm)
                ?.addItemType(TYPE_MSG_REVOKE, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_NOTIFY, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_ACCEPT, R.layout.item_chat_msg_exchange_wechat)
                ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS, R.layout.item_chat_msg_other_exchange_wechat)
                ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_INVITE_INTERVIEW, R.layout.item_chat_msg_base_send)
                ?.addItemType(TYPE_MSG_INVITE_INTERVIEW_OTHER, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_MSG_RESUME, R.layout.item_chat_msg_base_send)
                ?.addItemType(TYPE_MSG_RESUME_OTHER, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_MSG_IMAGE, R.layout.item_chat_msg_base_send)
                ?.addItemType(TYPE_MSG_IMAGE_OTHER, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_MSG_INVITE_RESUME, R.layout.item_chat_msg_base_send)
                ?.addItemType(TYPE_MSG_INVITE_RESUME_OTHER, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_MSG_AUTO_REPLAY, R.layout.item_chat_msg_base_send)
                ?.addItemType(TYPE_MSG_AUTO_REPLAY_OTHER, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_MSG_LOCATION, R.layout.item_chat_msg_base_receive)
                ?.addItemType(TYPE_MSG_ACCEPT_INVITE_INTERVIEW, R.layout.item_chat_msg_revoke)
                ?.addItemType(TYPE_MSG_ACCEPT_INVITE_SEND_RESUME, R.layout.item_chat_msg_revoke)
        }
    }

    /**
     * Replaces the listener that every click handler in this adapter reads at tap time. Passing
     * null makes the !!-guarded handlers throw when tapped.
     */
    fun setChatItemChildListener(chatItemChildListener: ChatJDItemChildListener?) {
        mChatItemChildListener = chatItemChildListener
    }

    /**
     * Inflates a fresh interview-invite card with no parent. isVideo only switches the icon and
     * title, and both callers in convert pass false. The returned view is placed into the row
     * frame by convert, so the card is rebuilt on each bind.
     */
    private fun setInviteInterviewInfo(interviewLogBean: ChatJDInviteInterview, isVideo: Boolean, position: Int): View {
        val binding = ItemChatMsgInviteInterviewBinding.inflate(LayoutInflater.from(context))
        binding.ivTitleIcon.setImageResource(if (isVideo) R.drawable.ic_video_black else R.drawable.ic_message_black)
        binding.tvTitleText.text = if (isVideo) "视频面试邀请" else "线下面试邀请"
        // The date is only converted to the local zone when present. An empty date leaves the
        // layout's default text.
        if (!StringUtils.isEmpty(interviewLogBean.date)) {
            binding.tvInterviewTime.text = FormatDateUtils.toCurrentZoneTime(interviewLogBean.date)
        }
        binding.tvInterviewAddress.text = interviewLogBean.address
        var phone = interviewLogBean.mobile ?: interviewLogBean.remark
        if (StringUtils.isEmpty(phone)) {
            phone = interviewLogBean.mobile
        }

        // Joins the contact name with the phone in parentheses. For example, contact_name "HR"
        // with phone "123" gives "HR(123)". A null phone adds nothing, and a null name is replaced
        // by an empty string.
        binding.tvInterviewer.text =
                (interviewLogBean.contact_name ?: "") + (phone?.let { "($it)" } ?: "")
        // The remark text and its icon are hidden or shown together, so no lone icon appears.
        if (TextUtils.isEmpty(interviewLogBean.remark)) {
            binding.tvRemark.visibility = View.GONE
            binding.ivRemark.visibility = View.GONE
        } else {
            binding.tvRemark.visibility = View.VISIBLE
            binding.ivRemark.visibility = View.VISIBLE
            binding.tvRemark.text = interviewLogBean.remark
        }

        // The company side never gets the accept button and only sees a status line. status 1 is
        // checked first, so an accepted invite reads as accepted (green) whatever updated_at
        // holds. Otherwise the updated_at test picks between expired and waiting, both grey.
        if (isCurrentCompanyUser) {
            binding.clJobState.visibility = View.VISIBLE
            binding.btnReceiveInvitation.visibility = View.GONE
            if (interviewLogBean.status == 1) {
                binding.tvJobState.text = "已接收邀请"
                binding.tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_4BB59D))
            } else if (interviewLogBean.updated_at >= 0) {
                binding.tvJobState.text = "邀请已过期"
                binding.tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                binding.btnReceiveInvitation.visibility = View.GONE
            } else {
                binding.tvJobState.text = "等待对方接收"
                binding.tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
        } else {
            // The candidate side uses the same status order. Only the pending case hides the
            // status line and shows the accept button.
            if (interviewLogBean.status == 1) {
                binding.tvJobState.text = "已接收邀请"
                binding.tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_4BB59D))
                binding.clJobState.visibility = View.VISIBLE
                binding.btnReceiveInvitation.visibility = View.GONE
            } else if (interviewLogBean.updated_at >= 0) {
                binding.tvJobState.text = "邀请已过期"
                binding.tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                binding.btnReceiveInvitation.visibility = View.GONE
            } else {
                binding.clJobState.visibility = View.GONE
                binding.btnReceiveInvitation.visibility = View.VISIBLE
                // Passes the parsed bean, whose msgId convert has already set to the message id,
                // together with the adapter position.
                binding.btnReceiveInvitation.setOnClickListener {
                    mChatItemChildListener!!.onReceiveInvitationListener(interviewLogBean, position)
                }
            }
        }
        return binding.root
    }

    /**
     * Builds the invite-to-send-resume card for either side. Status and buttons depend on
     * isCurrentCompanyUser and the bean's isReceiveInvitation flag, and the whole card links to
     * job details.
     */
    private fun setInviteApplyJobInfo(chatConvBean: ChatJDInviteResumeBean, position: Int): View {
        val binding: ItemChatMsgInviteApplyJobBinding = ItemChatMsgInviteApplyJobBinding.inflate(
                LayoutInflater.from(context))
        binding.run {
            tvJobName.text = chatConvBean.title
            tvJobPrice.text = chatConvBean.salary_display

            // When StringUtils.isEmpty accepts the region, "不限" is written back into the bean itself, not only
            // into the view.
            if (StringUtils.isEmpty(chatConvBean.region)) {
                chatConvBean.region = "不限"
            }

            // Tags are plain string concatenation. For example, region "A", work_years "3", edu
            // "B" give "A | 3 | B", and a null work_years or edu is printed as the text "null".
            tvJobTags.text = chatConvBean.region + " | " + chatConvBean.work_years + " | " + chatConvBean.edu

            // The company side only sees whether the resume was sent (green) or is still awaited
            // (grey). The send button is always hidden there.
            if (isCurrentCompanyUser) {
                clJobState.visibility = View.VISIBLE
                btnSendCv.visibility = View.GONE
                if (chatConvBean.isReceiveInvitation) {
                    tvJobState.text = "已投递简历"
                    tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_4BB59D))
                } else {
                    tvJobState.text = "等待对方投递"
                    tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                }
            } else {
                // The candidate sees the send button only while the invitation is not yet
                // received. Tapping it hands the bean and position to onReceiveResumeSendListener.
                if (chatConvBean.isReceiveInvitation) {
                    tvJobState.text = "已投递简历"
                    tvJobState.setTextColor(ContextCompat.getColor(context, R.color.color_4BB59D))
                    clJobState.visibility = View.VISIBLE
                    btnSendCv.visibility = View.GONE
                } else {
                    clJobState.visibility = View.GONE
                    btnSendCv.visibility = View.VISIBLE
                    btnSendCv.setOnClickListener {
                        mChatItemChildListener!!.onReceiveResumeSendListener(chatConvBean, position)
                    }
                }
            }

            // The card body opens job details on both sides, independent of the state branches
            // above.
            clJobInfo.setOnClickListener {
                mChatItemChildListener!!.onSkipJobDetailsListener(chatConvBean, position)
            }
        }
        return binding.root
    }

    /**
     * Builds the resume card. The title is the name followed by the "'s resume" suffix, the name
     * is repeated as the job line and catalog fills the introduction. Tapping opens resume details
     * through the listener.
     */
    private fun setApplyJobInfo(chatConvBean: ChatMsgResumeInfo, position: Int): View {
        val binding: ItemChatMsgCvBinding = ItemChatMsgCvBinding.inflate(LayoutInflater.from(context))
        binding.run {
            tvCvName.text = chatConvBean.name + "的简历"
            tvCvJobName.text = chatConvBean.name
            tvCvJobIntroduction.text = chatConvBean.catalog
            clCv.setOnClickListener {
                mChatItemChildListener!!.onSkipResumeDetailsListener(chatConvBean, position)
            }
        }
        return binding.root
    }

    /**
     * Loads the image URL with Glide into the card, and a tap opens DialogUtils' viewer anchored
     * on the same ImageView with the same URL.
     */
    private fun setImageInfo(bean: ChatJDImageBean, position: Int): View {
        val binding: ItemChatMsgImageBinding = ItemChatMsgImageBinding.inflate(LayoutInflater.from(context))

        Glide.with(context).load(bean.url).into(binding.ivImage)
        binding.ivImage.setOnClickListener {
            DialogUtils.showImageViewer(context, binding.ivImage, bean.url)
        }
        return binding.root
    }

    /**
     * Draws the video-call bean's message as an ordinary text bubble. A missing bean or message
     * falls back to the "未知消息" (unknown message) placeholder.
     */
    private fun setVideoCallInfo(bean: IMChatConvBean, view: View, isSelf: Boolean, position: Int): View {
        val videoCallBean: IMChatConvBean.VideoCallBean? = bean.videoCallBean
        return setTextContent(videoCallBean?.message ?: "未知消息", isSelf, view, position)
    }

    /**
     * Builds the location card from the parsed bean's name and address, with a null address shown
     * as empty.
     */
    private fun setLocationInfo(bean: IMChatConvBean, view: View, position: Int): View {
        val binding: ItemChatMsgLocationBinding = ItemChatMsgLocationBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = bean.name
        binding.tvAddress.text = bean.address ?: ""

        // Both handlers use ?., so with no listener a click does nothing. A long click then
        // returns false, meaning it is not consumed.
        binding.llLocation.setOnClickListener {
            mChatItemChildListener?.onSkipLocationDetailListener(bean, position)
        }

        binding.llLocation.setOnLongClickListener {
            // The listener receives the row view passed in by convert, not the card itself.
            mChatItemChildListener?.onLocationLongClickListener(view, position) ?: false
        }
        return binding.root
    }

    /**
     * Builds a chat bubble. The side sets the alignment, the background shape and the text colour,
     * and a long click reports the given row view and position.
     */
    private fun setTextContent(text: String, isSelf: Boolean, view: View, position: Int): View {
        val binding: ItemChatMsgTextBinding = ItemChatMsgTextBinding.inflate(LayoutInflater.from(context))
        binding.tvMsgText.text = text

        if (isSelf) {
            binding.llText.gravity = Gravity.END
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_send_bg)
            binding.tvMsgText.setTextColor(ContextCompat.getColor(context, R.color.color_FEFFFE))
            // This must come after setBackgroundResource, because it tints the drawable just set
            // on the bubble. Received bubbles keep the drawable's own colour.
            MyThemeUtils.setShapeColor(binding.tvMsgText.background)
        } else {
            binding.llText.gravity = Gravity.START
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_receive_bg)
            binding.tvMsgText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }

        binding.tvMsgText.setOnLongClickListener {
            mChatItemChildListener?.onTextLongClickListener(view, position) ?: false
        }

        return binding.root
    }

    /**
     * Fills the job card directly through the holder's views rather than building a child view. A
     * null bean leaves the row as it was last bound.
     */
    private fun setJobInfo(helper: BaseViewHolder, bean: ChatJDJobBean?, position: Int) {
        if (bean != null) {
            helper.setText(R.id.tv_cv_title, bean.title)
            helper.setText(R.id.tv_job_price, bean.salary_display)
            helper.setText(R.id.tv_job_company, bean.company_name)
            val lvTags = helper.getView<LabelsView>(R.id.lv_tags)
            val tagList: ArrayList<String> = ArrayList()
            // Empty fields add no label. For example, region "A", work_years "" and edu "B"
            // produce two labels, "A" and "B".
            if (!TextUtils.isEmpty(bean.region)) {
                tagList.add(bean.region)
            }
            if (!TextUtils.isEmpty(bean.work_years)) {
                tagList.add(bean.work_years)
            }
            if (!TextUtils.isEmpty(bean.edu)) {
                tagList.add(bean.edu)
            }
            lvTags.setLabels(tagList)
            helper.getView<View>(R.id.cl_job_info).setOnClickListener {
                mChatItemChildListener!!.onSkipJobDetailsListener(bean, position)
            }
        }
    }

    /**
     * Shows the withdrawn-message line, starting with "你" (you) for own messages and "对方" (the
     * other side) otherwise.
     */
    private fun setRevokeMessage(helper: BaseViewHolder, isSelf: Boolean) {
        helper.setText(R.id.item_tv_revoke, (if (isSelf) "你" else "对方") + "撤回了一条消息")
    }

    /**
     * Notice rows reuse the revoke layout's text view and show the message body unchanged.
     */
    private fun setNotifyMessage(helper: BaseViewHolder, text: String) {
        helper.setText(R.id.item_tv_revoke, text)
    }

    /**
     * Writes a fixed sentence into item_tv_revoke for each handled code. isSelf only matters for
     * the two accept-invite codes. Every code convert passes here has a branch, so recycled tip
     * rows always get their text replaced.
     */
    private fun setExchangeWechatTips(helper: BaseViewHolder, tipsCode: Int, isSelf: Boolean) {
        when (tipsCode) {
            TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS -> {
                helper.setText(R.id.item_tv_revoke, "对方拒绝了你的交换微信请求")
            }

            TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS -> {
                helper.setText(R.id.item_tv_revoke, "请求交换微信已发送")
            }
            TYPE_MSG_ACCEPT_INVITE_INTERVIEW -> {
                if (isSelf) {
                    helper.setText(R.id.item_tv_revoke, "你已接收面试邀请")
                } else {
                    helper.setText(R.id.item_tv_revoke, "对方已接收面试邀请")
                }
            }
            TYPE_MSG_ACCEPT_INVITE_SEND_RESUME -> {
                if (isSelf) {
                    helper.setText(R.id.item_tv_revoke, "你已接收投递简历邀请")
                } else {
                    helper.setText(R.id.item_tv_revoke, "对方已接收投递简历邀请")
                }
            }
            TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS -> {
                helper.setText(R.id.item_tv_revoke, "你已经成功拒绝了对方交换微信请求")
            }
        }
    }

    /**
     * Posts the message id in a refuse event on LiveEventBus. Whatever observes the event performs
     * the refusal.
     */
    private fun refuseExchangeWechat(fromMsgNum: Int) {
        LiveEventBus.get(RefuseJDExchangeWechatEvent::class.java).post(RefuseJDExchangeWechatEvent(fromMsgNum))
    }

    /**
     * Posts the message id in an accept event on LiveEventBus. The accept button's tap ends here.
     */
    private fun showExchangeWechat(fromMsgNum: Int) {
        LiveEventBus.get(AcceptJDExchangeWechatEvent::class.java).post(AcceptJDExchangeWechatEvent(fromMsgNum))
    }

    /**
     * Requires API 23 because Context.getColor(int) exists only from that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setExchangeOtherWechatTips(helper: BaseViewHolder, message: ChatMsgBean) {
        // The avatar is always the peer's, since this row exists only for requests the other side
        // sent.
        ImgUtils.loadCircle(
                context,
                mToImUserAvatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
        )

        // A body mentioning "reject" or "accept" means the request was already answered. Both
        // buttons are then greyed and no new listeners are set. Otherwise the buttons are coloured
        // and wired to the two event posts.
        if (message.getBody().contains("reject") || message.getBody().contains("accept")) {
            helper.getView<TextView>(R.id.tv_accept).setBackgroundResource(R.drawable.bg_round_4_f2f2f2)
            helper.getView<TextView>(R.id.tv_reject).setBackgroundResource(R.drawable.bg_round_4_f2f2f2)
            helper.getView<TextView>(R.id.tv_accept).setTextColor(context.getColor(R.color.color_CCCCCC))
            helper.getView<TextView>(R.id.tv_reject).setTextColor(context.getColor(R.color.color_CCCCCC))
        } else {
            helper.getView<TextView>(R.id.tv_accept).setBackgroundResource(R.drawable.shape_0078ff_bg)
            helper.getView<TextView>(R.id.tv_reject).setBackgroundResource(R.drawable.shape_f1f8ff_bg)
            helper.getView<TextView>(R.id.tv_accept).setOnClickListener { showExchangeWechat(message.id) }
            helper.getView<TextView>(R.id.tv_reject).setOnClickListener { refuseExchangeWechat(message.id) }
            helper.getView<TextView>(R.id.tv_accept).setTextColor(context.getColor(R.color.color_FFFFFF))
            helper.getView<TextView>(R.id.tv_reject).setTextColor(context.getColor(R.color.color_0078FF))
        }
    }

    /**
     * Writes the accepted-interview sentence into tv_msg_text, starting with "您" (you) for the
     * user's own message and "对方" (the other side) for the peer's.
     */
    private fun setConfirmInterview(helper: BaseViewHolder, isSelf: Boolean, fromMsgNum: Long) {
        if (isSelf) {
            helper.setText(R.id.tv_msg_text, "您已接受面试邀请")
        } else {
            helper.setText(R.id.tv_msg_text, "对方已接受面试邀请")
        }
    }

    /**
     * Hides the sending spinner, read label and failure icon first, then shows the read label
     * again. As a result the spinner and failure icon always end up hidden. The label reads "已读"
     * (read) in grey when isPeerRead, and "未读" (unread) in the theme's main colour otherwise.
     */
    private fun setStatus(helper: BaseViewHolder, message: ChatMsgBean, chatConvBean: IMChatConvBean?, contentLayout: View) {
        helper.setGone(R.id.pb_sending, true)
        helper.setGone(R.id.tv_read, true)
        helper.setGone(R.id.iv_send_fail, true)
        if (message.isPeerRead) {
            helper.setGone(R.id.tv_read, false)
            helper.setTextColor(R.id.tv_read, ContextCompat.getColor(context, R.color.color_999999))
            helper.setText(R.id.tv_read, "已读")
        } else {
            helper.setGone(R.id.tv_read, false)
            helper.setTextColor(R.id.tv_read, MyThemeUtils.mMainColorRes)
            helper.setText(R.id.tv_read, "未读")
        }
    }

    /**
     * The candidate details come from the conversation's resume, not from the message. The message
     * body, passed through GsonUtils.fromJson, only supplies the job title and salary.
     */
    private fun setResumeInfo(helper: BaseViewHolder, timeAt: String, position: Int, jobInfo: String, mImChatConvBean: IMChatConvBean) {
        val jobInfoBean = GsonUtils.fromJson(jobInfo, ChatJDJobBean::class.java)
        LogUtils.v("jobInfoBean------------------------- : $jobInfoBean")
        val resumeBean = mImChatConvBean.resume
        ImgUtils.loadCircle(context, mToImUserAvatar, helper.getView(R.id.iv_user_icon))
        LogUtils.v("resumeBean--------resumeBean----------------- : " + resumeBean.id)
        // A blank name hides the view. A null name yields false through the elvis, so the view
        // stays visible with no text. The same rule applies to the work-experience, education and
        // job-status lines below.
        helper.setGone(R.id.tv_user_name, resumeBean.name?.isBlank() ?: false)
        helper.setText(R.id.tv_user_name, resumeBean.name)
        // A null age hides the view, but the text is still set, to "null岁".
        helper.setGone(R.id.tv_user_age, resumeBean.age == null)
        helper.setText(R.id.tv_user_age, resumeBean.age.toString() + "岁")
        helper.setGone(R.id.tv_user_year, resumeBean.work_exp_value?.isBlank()
                ?: false)
        helper.setText(R.id.tv_user_year, resumeBean.work_exp_value)
        helper.setGone(R.id.tv_user_edu, resumeBean.edu_value?.isBlank() ?: false)
        helper.setText(R.id.tv_user_edu, resumeBean.edu_value)
        helper.setGone(R.id.tv_user_job_instant, resumeBean.job_instant_value?.isBlank()
                ?: false)
        helper.setText(R.id.tv_user_job_instant, resumeBean.job_instant_value)
        // Joins category names with " / ". For example, names A, B, C give "A / B / C", with no
        // separator after the last name.
        if (resumeBean.infoCateforyArrObj != null && resumeBean.infoCateforyArrObj.size > 0) {
            val stringBuilder: StringBuilder = java.lang.StringBuilder()
            for (i in 0 until resumeBean.infoCateforyArrObj.size) {
                if (i == resumeBean.infoCateforyArrObj.size - 1) {
                    stringBuilder.append(resumeBean.infoCateforyArrObj[i].name)
                } else {
                    stringBuilder.append(resumeBean.infoCateforyArrObj[i].name)
                            .append(" / ")
                }
            }
            helper.setGone(R.id.cl_user_job, false)
            helper.setText(R.id.tv_user_job, stringBuilder.toString())
            val userJob: String = helper.getView<TextView>(R.id.tv_user_job).text.toString()
            LogUtils.v("userJob---------------------531---" + userJob)
            // Hides the job line when it holds only "null" entries. For example, "null / null"
            // becomes " null" after the first replace and " " after the second, which is blank, so
            // cl_user_job is hidden.
            if (userJob.replace("null /", "").replace("null", "").isBlank()) {
                helper.setGone(R.id.cl_user_job, true)
            } else {
                helper.setGone(R.id.cl_user_job, false)
            }
        } else {
            helper.setGone(R.id.cl_user_job, true)
        }
        // The school row appears only when the resume carries education info.
        if (resumeBean.getResumeEduInfo() != null) {
            val resumeEduInfo: IMChatConvBean.ResumeBean.ResumeEduInfoBean = resumeBean.getResumeEduInfo()
            helper.setGone(R.id.cl_user_edu, false)
            // When StringUtils.isEmpty accepts the major, only the school is shown. Otherwise the line reads
            // "school · major".
            if (StringUtils.isEmpty(resumeEduInfo.getMajor())) {
                helper.setText(R.id.tv_user_school, resumeEduInfo.getSchool())
            } else {
                helper.setText(R.id.tv_user_school, resumeEduInfo.getSchool() + " · " + (resumeEduInfo.getMajor() ?: ""))
            }
        } else {
            helper.setGone(R.id.cl_user_edu, true)
        }
        // The timestamp is the conversation's creation time passed in by convert, not this
        // message's send time.
        helper.setText(R.id.tv_user_time, "$timeAt 向您就以下职位发起沟通")
        helper.setText(R.id.tv_job_title, jobInfoBean?.title ?: "")
        helper.setText(R.id.tv_job_price, jobInfoBean?.salary_display ?: "")
        // Uses ?., so with no listener tapping the resume card does nothing.
        helper.getView<View>(R.id.cl_resume_info).setOnClickListener {
            mChatItemChildListener?.onSkipJDResumeDetailsListener(resumeBean, position)
        }
    }

    /**
     * Shows or hides the send time for plain text rows only. The time is hidden when this message
     * came less than five minutes after the previous one. For example, with the previous message
     * at 10:00:00 and this one at 10:03:00, the difference is 180000 ms, which is under 300000, so
     * it is hidden.
     */
    private fun setTimeText(helper: BaseViewHolder, message: ChatMsgBean, position: Int) {
        val timeStr = message.send_at
        var showTime = true
        // The comparison runs only from position 2 on, so rows 0 and 1 always show their time.
        if (data.size > 1 && position > 1) {
            val preMessage: ChatMsgBean? = data.get(position - 1)
            // A missing previous timestamp counts as 0. The difference then exceeds five minutes
            // and the time is shown.
            val preTime: Long = preMessage?.send_at_timestamp?.time ?: 0
            val diffTime = message.send_at_timestamp.time - preTime
            // 与上一条消息间隔不足 5 分钟时不显示时间
            if (diffTime < 5 * 60 * 1000) {
                showTime = false
            }
        }
        if (showTime) {
            helper.setGone(R.id.item_tv_time, false)
            helper.setText(R.id.item_tv_time, timeStr)
        } else {
            helper.setGone(R.id.item_tv_time, true)
        }
    }

    /**
     * isSend picks which of the parsed conversation's two numbers is shown. The copy button puts
     * that same number on the clipboard and shows the "复制成功" (copied) toast. The title always uses
     * the peer's name.
     */
    private fun setExchangeWechatSuccess(helper: BaseViewHolder, chatConvBean: IMChatConvBean, isSend: Boolean) {
        LogUtils.v("isSend  : $isSend    chatConvBean.outWechatNum ${chatConvBean.outWechatNum}        chatConvBean.inWechatNum   ${chatConvBean.inWechatNum}")
        helper.setText(R.id.tv_name, "${mToImUserName}的微信号")
        if (isSend) {
            helper.setText(R.id.tv_wechat_num, chatConvBean.outWechatNum)
            helper.getView<TextView>(R.id.tv_copy_wechat_num).setOnClickListener {
                val wechatNum = chatConvBean.outWechatNum
                MyUtils.setClipText(context, wechatNum)
                ToastUtils.showShort("复制成功")
            }
        } else {
            helper.setText(R.id.tv_wechat_num, chatConvBean.inWechatNum)
            helper.getView<TextView>(R.id.tv_copy_wechat_num).setOnClickListener {
                val wechatNum = chatConvBean.inWechatNum
                MyUtils.setClipText(context, wechatNum)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    /**
     * Requires API 23 because the exchange-request branch calls setExchangeOtherWechatTips, which
     * uses Context.getColor(int).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(helper: BaseViewHolder, message: ChatMsgBean?) {
        if (message == null) {
            return
        }
        // Uses the same "self" test as the type delegate, so side-dependent text matches the
        // chosen layout.
        val isSelf: Boolean = message.from_type.equals("self")
        val itemViewType = helper.itemViewType
        // The job body is parsed here. A null parse result skips filling and leaves the recycled
        // content in place.
        if (itemViewType == TYPE_JOB_INFO) {
            val jobInfoBean: ChatJDJobBean? = GsonUtils.fromJson(message.getBody(), ChatJDJobBean::class.java)
            jobInfoBean?.let {
                setJobInfo(helper, it, getItemPosition(message))
            }
        } else if (itemViewType == TYPE_MSG_INVITE_INTERVIEW) {
            LogUtils.v("邀请面试信息------------------")
            // msgId is copied onto the parsed bean so the accept callback can identify the
            // message.
            val interviewLogBean = GsonUtils.fromJson(message.body, ChatJDInviteInterview::class.java)
            interviewLogBean.msgId = message.id
            val view = setInviteInterviewInfo(interviewLogBean, false, getItemPosition(message))
            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)

            // Holders are recycled, so any previous card is removed before the new one is added.
            // This keeps at most one child in the frame as long as only this code adds to it.
            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_INVITE_INTERVIEW_OTHER) {
            val interviewLogBean = GsonUtils.fromJson(message.body, ChatJDInviteInterview::class.java)
            interviewLogBean.msgId = message.id
            val view = setInviteInterviewInfo(interviewLogBean, false, getItemPosition(message))

            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_RESUME_INFO) {
            LogUtils.v("mImChatConvBean?.imConv?.created_at : " + mImChatConvBean?.imConv?.created_at)
            LogUtils.v("message============303-----------========= : " + message.body)
            // The resume card is filled only when mImChatConvBean has been set by the owner.
            mImChatConvBean?.let {
                val timeAt = FormatDateUtils.toCurrentZoneTime(it.imConv.created_at)
                setResumeInfo(helper, timeAt, getItemPosition(message), message.getBody(), it)
            }
        } else if (itemViewType == TYPE_CONFIRM_INTERVIEW) {
            val beanStr: ChatMsgBean? = null
            setConfirmInterview(helper, isSelf, beanStr!!.id.toLong())
        } else if (itemViewType == TYPE_MSG_REVOKE) { // 撤回
            setRevokeMessage(helper, isSelf)
        } else if (itemViewType == TYPE_MSG_NOTIFY) { // 插入消息
            setNotifyMessage(helper, message.body)
        } else if (itemViewType == TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS ||
                itemViewType == TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS ||
                itemViewType == TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS) {
            // The three exchange tip types share one writer keyed by the view type.
            setExchangeWechatTips(helper, itemViewType, isSelf)
        } else if (itemViewType == TYPE_MSG_EXCHANGE_WECHAT_ACCEPT) {
            // The body, passed through GsonUtils.fromJson, supplies the conversation bean holding both WeChat
            // numbers.
            val chatConvBean = GsonUtils.fromJson(message.body, IMChatConvBean::class.java)
            // isSelf is passed as isSend, so the user's own accept row shows outWechatNum and the
            // peer's shows inWechatNum.
            setExchangeWechatSuccess(helper, chatConvBean, isSelf)
        } else if (itemViewType == TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS) {
            // This is the peer's pending or answered exchange request, with the accept and reject
            // buttons.
            setExchangeOtherWechatTips(helper, message)
        } else if (itemViewType == TYPE_MSG_RESUME) {
            // The resume body is parsed and turned into a card, and the avatar comes from the
            // message sender rather than the stored user avatars.
            val chatConvBean = GsonUtils.fromJson(message.getBody(), ChatMsgResumeInfo::class.java)
            val view = setApplyJobInfo(chatConvBean, getItemPosition(message))

            ImgUtils.loadCircle(
                    context,
                    message.from_avatar,
                    helper.getView(R.id.iv_item_avatar),
                    R.drawable.avatat_default_circle
            )

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_RESUME_OTHER) {
            val chatConvBean = GsonUtils.fromJson(message.getBody(), ChatMsgResumeInfo::class.java)
            val view = setApplyJobInfo(chatConvBean, getItemPosition(message))

            ImgUtils.loadCircle(
                    context,
                    message.from_avatar,
                    helper.getView(R.id.iv_item_avatar),
                    R.drawable.avatat_default_circle
            )

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_IMAGE) {
            val bean: ChatJDImageBean? = GsonUtils.fromJson(message.getBody(), ChatJDImageBean::class.java)
            // The !! throws if GsonUtils.fromJson yields null for the body.
            val view = setImageInfo(bean!!, getItemPosition(message))
            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_IMAGE_OTHER) {
            val bean: ChatJDImageBean? = GsonUtils.fromJson(message.getBody(), ChatJDImageBean::class.java)
            val view = setImageInfo(bean!!, getItemPosition(message))

            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_INVITE_RESUME) {
            // A null parse of the invite body throws at the !!, the same as for images.
            val bean: ChatJDInviteResumeBean? = GsonUtils.fromJson(message.getBody(), ChatJDInviteResumeBean::class.java)
            val view = setInviteApplyJobInfo(bean!!, getItemPosition(message))
            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar),
                    R.drawable.avatat_default_circle)
            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_INVITE_RESUME_OTHER) {
            val bean: ChatJDInviteResumeBean? = GsonUtils.fromJson(message.getBody(), ChatJDInviteResumeBean::class.java)
            val view = setInviteApplyJobInfo(bean!!, getItemPosition(message))
            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar),
                    R.drawable.avatat_default_circle)
            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_AUTO_REPLAY) {
            // Auto-replies are drawn as text bubbles like plain messages. Here the avatar comes
            // from from_avatar, and no read status or time line is added.
            val body: String = message.getBody()
            val view = setTextContent(body, isSelf, helper.itemView, getItemPosition(message))

            ImgUtils.loadCircle(
                    context,
                    message.from_avatar,
                    helper.getView(R.id.iv_item_avatar),
                    R.drawable.avatat_default_circle
            )

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else if (itemViewType == TYPE_MSG_AUTO_REPLAY_OTHER) {
            val body: String = message.getBody()
            val view = setTextContent(body, isSelf, helper.itemView, getItemPosition(message))

            ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)

            val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            if (view != null) {
                contentLayout.addView(view)
            }
        } else {
            // Accept-invite messages are tip rows. They reuse the tip writer with isSelf choosing
            // "you" or "the other side".
            if (itemViewType == TYPE_MSG_ACCEPT_INVITE_INTERVIEW || itemViewType == TYPE_MSG_ACCEPT_INVITE_SEND_RESUME) {
                setExchangeWechatTips(helper, itemViewType, isSelf)
            } else if (itemViewType == TYPE_MSG_LOCATION) {
                // The location body is parsed as a conversation bean that carries name and
                // address. A null result throws at the !!.
                val bean: IMChatConvBean? = GsonUtils.fromJson(message.getBody(), IMChatConvBean::class.java)
                val view = setLocationInfo(bean!!, helper.itemView, getItemPosition(message))

                ImgUtils.loadCircle(context, message.from_avatar, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)

                val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
                if (contentLayout.childCount > 0) {
                    contentLayout.removeViewAt(0)
                }
                if (view != null) {
                    contentLayout.addView(view)
                }
            } else {
                // This is the final fallback, reached by TYPE_SENDER, TYPE_RECEIVER and any type
                // not handled above.
                val position = getItemPosition(message)

                val body: String = message.getBody()
                val view = setTextContent(body, isSelf, helper.itemView, position)

                // Own messages from a company account show the company logo URL, falling back to
                // from_avatar. Own messages from a candidate show the stored user avatar. Peer
                // messages show mToImUserAvatar.
                val url = if (isSelf) {
                    if (isCurrentCompanyUser) {
                        SystemConst.getCompanyBean()?.logo?.url ?: message.from_avatar
                    } else {
                        mMyAvatar ?: ""
                    }
                } else {
                    mToImUserAvatar
                }

                ImgUtils.loadCircle(context, url, helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle)
                // Only peer avatars are made clickable. A company account is taken to resume
                // details and a candidate to company details, both with a null bean, so the
                // listener must work from the position.
                if (!isSelf) {
                    helper.getView<View>(R.id.iv_item_avatar).setOnClickListener {
                        if (isSelf) {
                            return@setOnClickListener
                        }
                        if (isCurrentCompanyUser) {
                            mChatItemChildListener?.onSkipResumeDetailsListener(null, position)
                        } else {
                            mChatItemChildListener?.onSkipCompanyDetailsListener(null, position)
                        }
                    }
                }

                val contentLayout = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
                if (contentLayout.childCount > 0) {
                    contentLayout.removeViewAt(0)
                }
                if (view != null) {
                    contentLayout.addView(view)
                }

                // Read status is shown only on the user's own messages.
                if (isSelf) {
                    setStatus(helper, message, null, view)
                }
                setTimeText(helper, message, position)
            }
        }
    }

    /**
     * These are the view type ids. Each must be distinct, because the delegate returns them and
     * the init registration maps each one to a layout.
     */
    companion object {
        private const val TYPE_JOB_INFO = 1000 // 职位信息
        private const val TYPE_SENDER = 1001
        private const val TYPE_RECEIVER = 1002
        private const val TYPE_CONFIRM_INTERVIEW = 1004 // 确认面试
        private const val TYPE_RESUME_INFO = 1005 // 用户简历信息
        private const val TYPE_MSG_REVOKE = 1006
        private const val TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS = 1007 // 请求交换微信提示
        private const val TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS = 1008 // 拒绝交换微信提示
        private const val TYPE_MSG_EXCHANGE_WECHAT_ACCEPT = 1009 // 接受交换微信提示
        private const val TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS = 1010 // 对方请求交换微信提示
        private const val TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS = 1011 // 你拒绝交换微信提示
        private const val TYPE_MSG_INVITE_INTERVIEW = 1012 // 邀请面试
        private const val TYPE_MSG_INVITE_INTERVIEW_OTHER = 1015 // 邀请面试
        private const val TYPE_MSG_RESUME = 1013  // 申请工作
        private const val TYPE_MSG_RESUME_OTHER = 1014  // 申请工作
        private const val TYPE_MSG_IMAGE = 1016  // 发送图片
        private const val TYPE_MSG_IMAGE_OTHER = 1017  // 发送图片
        private const val TYPE_MSG_INVITE_RESUME = 1018  // 邀请投递简历
        private const val TYPE_MSG_INVITE_RESUME_OTHER = 1019  // 邀请投递简历
        private const val TYPE_MSG_AUTO_REPLAY = 1020  // 自动回复
        private const val TYPE_MSG_AUTO_REPLAY_OTHER = 1021  // 自动回复
        private const val TYPE_MSG_LOCATION = 1022  // 位置
        private const val TYPE_MSG_ACCEPT_INVITE_INTERVIEW = 1023  // 接受邀请面试
        private const val TYPE_MSG_ACCEPT_INVITE_SEND_RESUME = 1024  // 接受邀请投递简历
        private const val TYPE_MSG_NOTIFY = 1025  //插入消息
    }
}
