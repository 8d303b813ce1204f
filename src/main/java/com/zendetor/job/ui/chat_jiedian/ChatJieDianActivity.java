/*
 * Runs a single chat conversation, keyed by the conversation id passed in the launch extras.
 * initData reads those extras, builds the views and the adapter, asks MainViewModel for quick
 * phrases, conversation detail and history, and registers observers. Each server result then lands
 * in an observer that fills the shared fields mImChatConvBean, mJobInfoBean and mJobId, changes
 * the layout or starts the next request. Websocket events from LiveEventBus append, replace or
 * mark messages in ChatJDAdapter, and pull-to-refresh prepends older pages. Multi-step flows run
 * as chains of these observers: applying for a job, swapping WeChat numbers, buying coins and
 * inviting to an interview.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.BuyCoinBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ExchangeWechatBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatConvRoleBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean;
import com.zendetor.job.bean.chat.ChatJDJobBean;
import com.zendetor.job.bean.chat.ChatJDQuickPhraseBean;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.bean.chat.ChatMsgResumeInfo;
import com.zendetor.job.bean.chat.CheckConvBean;
import com.zendetor.job.bean.chat.ConvDetailInfo;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.bean.chat.IMWebSocketMessageBean;
import com.zendetor.job.bean.event.AcceptJDExchangeWechatEvent;
import com.zendetor.job.bean.event.IMTextMsgSendFailureEvent;
import com.zendetor.job.bean.event.IMWebsocketMsg;
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.ActivityChatBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.ui.chat.chatdetails.ChatUiHelper;
import com.zendetor.job.ui.chat.chatdetails.adapter.ChatPhraseBottomBinder;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDItemChildListener;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapShowActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.report.ReportActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.OnDialogListener;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.IMChatMessageOptPopup;
import com.zendetor.job.widget.popup.InputViewPopup;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnBlackListAddListener;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

/**
 * 界点聊聊天
 */
public class ChatJieDianActivity extends BaseActivity<MainViewModel, ActivityChatBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys written by the skipTo overloads and read in initData and onNewIntent.
     * CONV_ID and IM_USER_AVATAR are written by every overload. The other keys are written only by
     * the longer ones, so after the short overload they read back as null and the screen fills
     * them from server data.
     */
    public static final String CONV_ID = "conv_id";
    public static final String JOB_ID = "JOB_ID";
    public static final String IM_USER_AVATAR = "IM_USER_AVATAR";
    public static final String CONTACT_NAME = "CONTACT_NAME";
    public static final String COMPANY_NAME = "COMPANY_NAME";
    public static final String IM_OTHER_READ_AT = "IM_OTHER_READ_AT";

    /**
     * The job this conversation is about. It is set from conversation detail, from
     * getIMConvDataLiveData or from a chatWithJob update, and it stays null when the detail
     * carries no job. Send-resume and interview actions refuse to run while it is null.
     */
    private IMChatConvBean.JobInfoBean mJobInfoBean;
    /**
     * Conversation data in the shape the rest of the screen reads. It is built from ConvDetailInfo
     * in loadData's observer or replaced whole by getIMConvDataLiveData. Some click handlers
     * return early while it is null. Others call getResume() on it directly, so they depend on the
     * detail having arrived.
     */
    private IMChatConvBean mImChatConvBean;


    /**
     * Conversation id as a string. Websocket events are matched against it by comparing with "" +
     * conv_id, so it must hold the plain decimal id.
     */
    private String mConvId;

    /**
     * Job id as a string. It may arrive null or empty in the extras and is then filled from the
     * conversation's job info, or set to "" when there is none. The apply and report paths pass a
     * non-empty value to Integer.parseInt, so a non-numeric value would throw there.
     */
    private String mJobId;

    /**
     * Header title built in initData, for example contact "A" with company "B" gives "A(B)". The
     * detail observers replace it with the resume or company name when it is empty or the text
     * "null".
     */
    private String mTitle;

    private BinderAdapter mPhraseBinderAdapter;

    /**
     * Recreated for every privacy-number contact result. The call and close buttons dismiss
     * whichever dialog this field holds at the moment they are tapped.
     */
    public AlertDialog mCallDialog;//拨打简历电话的弹出窗口
    /**
     * Created in initChatUiHelper, which setListener calls. Observers, touch handlers and click
     * handlers all go through it to show or hide the keyboard and the bottom panels.
     */
    private ChatUiHelper mChatUiHelper;
    /**
     * Message list for the screen. History pages are inserted at index 0 and live messages are
     * appended, so index 0 holds the oldest loaded message and the last index holds the newest.
     */
    private ChatJDAdapter mAdapter;
    private String mToImUserAvatar;
    private String mToImUserName;
    /**
     * Id of the other party, sent as otherUserId in exchange requests. When SystemConst.isCompany
     * is true it holds the conversation's c2c user id, otherwise its c2c company id.
     */
    private int mGetExchangeWechatId;
    /**
     * Job id kept across the apply chain. applyJobCheck stores it, and the ban-check observer
     * passes it to applyJob after the intermediate requests have finished.
     */
    private int mApplyJobCheckId;
    /**
     * Chooses what the getResumeDetail observer does with the result: show the detail popup or the
     * labels popup. Each caller sets it before requesting the resume detail.
     */
    private int mGetResumeDetailType;

    /**
     * Request codes passed to the screens this activity starts. onActivityResult branches on them
     * to refresh phrases, re-check the role, send a location or reload resume labels.
     */
    public static final int REQUEST_SELECT_LOCATION = 1001;
    public static final int REQUEST_PHRASE_MANAGE = 1002;
    public static final int REQUEST_PHRASE_AAD = 1003;
    public static final int REQUEST_REAL_NAME_AUTH = 1004;
    public static final int REQUEST_RESUME_CLOSE = 1005;
    private static final int REQUEST_RESUME_LABEL = 1006;
    /**
     * Compared only with mGetResumeDetailType inside the resume detail observer, never with
     * activity request codes.
     */
    private static final int Getresumedetailtype_ShowDetail = 1001;
    private static final int GetResumeDetailType_ShowJobLabel = 1002;
    /**
     * Set true only by showExchangeWechat. It is cleared by the accept event, by any exchange
     * failure and by the first exchange success, which then calls getWeChatNum instead of showing
     * a dialog.
     */
    private boolean isFistStepCheckWechatNum = false;  //是否是第一步骤，第一步骤去获取自已的微信号
    /**
     * Set by the accept event and read only by the exchange-failure branch for an unconfigured own
     * number. There it adds a confirm step before the input dialog and is cleared when used.
     */
    private boolean isReceiveOtherWechatRequest = false;//是否是接收到其它人的换微信请求
    /**
     * Stored in initView from IMUtils.isKefu(mConvId). When true the report button and job header
     * are hidden, and the company, resume and resume-info detail listeners return without
     * navigating.
     */
    private boolean mIsKefu = false;
    /**
     * Sent with buyECoin after authenticationPay succeeds. The purchase is refused with a toast
     * unless mVirtualMoneys is above zero.
     */
    private String mPaySelectType = "preset";
    private double mVirtualMoneys = 0;
    /**
     * Inflated fresh for each privacy-number contact result and used as the content view of
     * mCallDialog.
     */
    private DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;
    /**
     * This value is copied onto every adapter item after each history page loads, replacing any
     * read time a websocket event set earlier.
     */
    private String mOtherReadAt; //对方阅读此条消息的时间戳，null表示未读
    /**
     * Snapshot of SystemConst.getConfig taken in initData before initView runs. The banner, map,
     * video and interview options are read from it.
     */
    private ConfigBean mConfigBean; //参数
    /**
     * Set just before confirmInterview is requested. The confirm observer then sends
     * interview_reply with this id, so the reply refers to the message whose invitation was
     * accepted.
     */
    private String mInvitationId;//面试邀请需要的ID,msgId 的值

    /**
     * Message id carried by the latest accept event. It is sent as message_id in the "accept" swap
     * reply once the own WeChat number is known.
     */
    private long acceptExchangeWechatNumFromMsgNum;
    /**
     * Cleared after a successful job application.
     */
    private Long mPreFromMsgNum;
    private IMChatConvBean.InterviewLogBean mPreInterviewLogBean;
    private boolean isSendFirstMessage = false;
    private boolean isFirstRunning = true;
    /**
     * Each flag makes its request method register its LiveData observer only on the first call.
     * Without it, every later call would add another observer and each result would be handled
     * several times, for example duplicated history pages.
     */
    private boolean isHistoryObserved = false;
    private boolean isConvReadObserved = false;
    private boolean isCheckConvObserved = false;


    @Override
    public ActivityChatBinding getViewBinding() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtils.showShort("数据错误，请稍后再试");
            finish();
            return;
        }

        mConvId = bundle.getString(CONV_ID);

        LogUtils.v("mToImUserId " + mConvId);
        mJobId = bundle.getString(JOB_ID);
        mToImUserAvatar = bundle.getString(IM_USER_AVATAR);
        mOtherReadAt = bundle.getString(IM_OTHER_READ_AT);
        mToImUserName = bundle.getString(CONTACT_NAME);
        // Set to "" in the case StringUtils.isEmpty flags, before it feeds the title and the adapter.
        if (StringUtils.isEmpty(mToImUserName)) mToImUserName = "";

        String companyName = bundle.getString(COMPANY_NAME);

        // For example name "A" and company "B" give "A(B)", and an empty company gives just "A".
        // An empty name and company give "", which the detail observers later replace.
        mTitle = mToImUserName + (!TextUtils.isEmpty(companyName) ? "(" + companyName + ")" : "");

        mConfigBean = SystemConst.getConfig();
        initView();
        loadData();
        initDataCallback();

        sendMsgCallbackListener();

    }

    /**
     * Observes the result of sendTextMsg. Success adds nothing to the list here; the list grows
     * only through websocket "message" events handled in initDataCallback. A failure gets the base
     * handling and then the server message as a toast.
     */
    private void sendMsgCallbackListener() {
        mViewModel.messageTextLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.showShort(msg);
            }
        }));

    }

    /**
     * Registers the observers that drive the screen, all with this activity as lifecycle owner.
     * Most of them finish one step of a chain by starting the next request or showing a dialog.
     */
    private void initDataCallback() {
        // Each websocket payload is a JSON array of events. An event is applied only when its type
        // is one of the four handled below and its conv_id matches mConvId; events for other
        // conversations are ignored.
        LiveEventBus.get(IMWebsocketMsg.class).observe(this, new Observer<IMWebsocketMsg>() {
            @Override
            public void onChanged(IMWebsocketMsg imWebsocketMsg) {
                com.blankj.utilcode.util.LogUtils.d("imWebsocketMsg : " + imWebsocketMsg.getMsg());
                // Gson needs the TypeToken to build a List of IMWebSocketMessageBean instead of a
                // list of untyped maps.
                List<IMWebSocketMessageBean> messageBeans = (List<IMWebSocketMessageBean>) GsonUtils.fromJson(imWebsocketMsg.getMsg(),
                        new TypeToken<List<IMWebSocketMessageBean>>() {}.getType());
                for (IMWebSocketMessageBean messageBean : messageBeans) {
                    // A new message is appended at the end and the list scrolls to it. Only
                    // messages whose from_type is not "self" call markMessageAsRead, so the server
                    // learns that incoming messages were seen while the screen was open.
                    if (messageBean.getType().equals("message") && mConvId.equals("" + messageBean.getData().getConv_id())) {
                        LogUtils.v("message   imMsgBean.getType() :" + messageBean.getType());
                        mAdapter.addData(messageBean.getData());
                        mAdapter.notifyDataSetChanged();
                        binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        if (!messageBean.getData().getFrom_type().equals("self")) {
                            markMessageAsRead();
                        }
                        continue;
                    }
                    // An updated message replaces the item with the same id in place, keeping its
                    // position in the list.
                    if (messageBean.getType().equals("message-update") && mConvId.equals("" + messageBean.getData().getConv_id())) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getId() == messageBean.getData().getId()) {
                                LogUtils.v("更新数据 =============================");
                                mAdapter.getData().set(i, messageBean.getData());
                                mAdapter.notifyDataSetChanged();
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                        continue;
                    }
                    // A revoked message replaces the original item with the same id, so the
                    // adapter can draw it in its revoked form.
                    if (messageBean.getType().equals("message-revoke") && mConvId.equals("" + messageBean.getData().getConv_id())) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).getId() == messageBean.getData().getId()) {
                                LogUtils.v("撤回消息 =============================");
                                mAdapter.getData().set(i, messageBean.getData());
                                mAdapter.notifyDataSetChanged();
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                        continue;
                    }
                    // A conversation event carries the other party's read time, which is copied
                    // onto every loaded item so the read markers refresh.
                    if (messageBean.getType().equals("conversation") && mConvId.equals("" + messageBean.getData().getConv_id())) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            LogUtils.v("已读未读更新 =============================");
                            mAdapter.getData().get(i).setOther_read_at(messageBean.getData().getOther_read_at());
                            mAdapter.notifyDataSetChanged();
                            binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    }
                }
            }
        });

        // Result of createByResume. Code 501 offers payment through recordBuy for the
        // conversation's resume, whose success calls createChatByResumeRequest again. On success a
        // new chat screen opens for the returned conversation id, with an empty job id and company
        // name.
        mViewModel.createByResumeLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMJDConversationBean>() {
            @Override
            public void onFailure(String code, String msg) {
                if ("501".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "立即支付", "取消", () -> {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("resume_id", mImChatConvBean.getResume().getId());
                        mViewModel.recordBuy(map);
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(IMJDConversationBean data) {
                LogUtils.v("createByResumeLiveData -------------------: " + data.getConv_id());
                skipTo(ChatJieDianActivity.this, "" + data.getConv_id(), "", data.getName(), "", data.getAvatar());
            }
        }));

        // Turns the company's jobs into id/title pairs for a single-choice popup that starts on
        // the first entry. The picked job becomes mJobId and is sent into the conversation with
        // sendJobMsg. An empty list only shows a toast.
        mViewModel.getCompanyJobListLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                List<JobBean.Items> items = data.getItems();
                ArrayList<CodeValueBean> jobList = new ArrayList<>();
                for (JobBean.Items item : items) {
                    jobList.add(new CodeValueBean(String.valueOf(item.getId()), item.getTitle()));
                }
                if (jobList.size() > 0) {
                    DialogUtils.INSTANCE.showCustomSingleSelectPopup(ChatJieDianActivity.this, "选择沟通职位", jobList, 0, position -> {
                        JobBean.Items item = items.get(position);
                        mJobId = String.valueOf(item.getId());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("job_id", mJobId);
                        map.put("conv_id", mConvId);
                        mViewModel.sendJobMsg(map);
                    });
                } else {
                    ToastUtils.showShort("您当前没有在招职位");
                }
            }
        }));

        // After the job message is sent, conversation detail is reloaded so the header and
        // mJobInfoBean show the new job.
        mViewModel.messageJobLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                com.blankj.utilcode.util.LogUtils.d("data : " + data);
                mViewModel.getConversationDetailInfo(mConvId);
            }
        }));

        // Alternative source for the conversation data. A null result stops with a toast.
        // Otherwise it fills the same shared fields and header as the detail observer in loadData,
        // then loads the newest history page.
        mViewModel.getIMConvDataLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean>() {
            @Override
            public void onSuccess(IMChatConvBean data) {
                if (data == null) {
                    ToastUtils.showShort("初始化信息失败，请重新打开");
                    return;
                }
                mImChatConvBean = data;
                mJobInfoBean = data.getJobInfo();
                // The counterpart id depends on SystemConst.isCompany, while the title below
                // depends on isCompanyAccount.
                if (SystemConst.isCompany()) {
                    mGetExchangeWechatId = data.getImConv().getC2c_user_id();
                } else {
                    mGetExchangeWechatId = data.getImConv().getC2c_company_id();
                }
                // The title is replaced only when the launch did not supply one. The literal text
                // "null" counts as missing as well.
                if (TextUtils.isEmpty(mTitle) || "null".equals(mTitle)) {
                    if (isCompanyAccount()) {
                        mTitle = data.getResume().getName();
                    } else {
                        mTitle = data.getCompany().getName();
                    }
                    if (!TextUtils.isEmpty(mTitle)) {
                        binding.titleChat.tvTitle.setText(mTitle);
                    }
                }
                // mJobId is filled only when empty: the job info id as a string, or "" when the
                // conversation has no job.
                if (TextUtils.isEmpty(mJobId)) {
                    mJobId = mImChatConvBean.getJobInfo() == null ? "" : String.valueOf(mImChatConvBean.getJobInfo().getId());
                }
                // The change button reads as a switch when a job is already attached and as a
                // choose action otherwise.
                if (mJobInfoBean != null) {
                    binding.tvJobTitle.setText(mJobInfoBean.getTitle());
                    binding.btnChangeJob.setText("切换");
                } else {
                    binding.btnChangeJob.setText("选择");
                }
                // A null cursor makes loadHistoryMsg request the newest page.
                getMessageList(null);
            }
        }));

        // Shows the input area or a blocking panel according to the role code. Code 200 restores
        // input and, for company accounts, the job button and tools row, then focuses the field
        // and opens the keyboard. Codes 500, 501, 5001 and 5002 hide input, job button and tools,
        // show a panel with the server reason and set that panel's button. Any other code leaves
        // the layout as it is.
        mViewModel.getIMConvRoleLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvRoleBean>() {
            @Override
            public void onSuccess(IMChatConvRoleBean data) {
                int code = data.getCode();
                // Themed before the branches, so the pay button looks right whichever panel the
                // code selects.
                MyThemeUtils.setButtonBackground(binding.clBuy.btnBuy);
                if (code == 200) {
                    binding.llInput.setVisibility(View.VISIBLE);
                    binding.clBuy.getRoot().setVisibility(View.GONE);
                    if (isCompanyAccount() && binding.btnChangeJob.getVisibility() == View.GONE) {
                        binding.btnChangeJob.setVisibility(View.VISIBLE);
                    }
                    if (isCompanyAccount() && binding.llCompanyOpt.getVisibility() == View.GONE) {
                        binding.llCompanyOpt.setVisibility(View.VISIBLE);
                    }
                    mChatUiHelper.edtRequestFocus();
                    mChatUiHelper.showSoftInput();
                } else if (code == 500) {
                    String reason = data.getReason();
                    binding.btnChangeJob.setVisibility(View.GONE);
                    binding.llCompanyOpt.setVisibility(View.GONE);
                    binding.llInput.setVisibility(View.GONE);
                    binding.clRole.getRoot().setVisibility(View.VISIBLE);
                    MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                    binding.clRole.tvRoleContent.setText(reason);
                } else if (code == 501) {
                    String reason = data.getReason();
                    binding.btnChangeJob.setVisibility(View.GONE);
                    binding.llCompanyOpt.setVisibility(View.GONE);
                    binding.llInput.setVisibility(View.GONE);
                    binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                    binding.clBuy.tvBuyContent.setText(reason);
                    binding.clBuy.btnBuy.setText("确认支付");
                    // The pay action is rebound each time this code arrives and reads the resume
                    // id from mImChatConvBean at click time.
                    binding.clBuy.btnBuy.setOnClickListener(view -> {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("resume_id", mImChatConvBean.getResume().getId());
                        mViewModel.recordBuy(map);
                    });
                } else if (code == 5001) {
                    String reason = data.getReason();
                    binding.btnChangeJob.setVisibility(View.GONE);
                    binding.llCompanyOpt.setVisibility(View.GONE);
                    binding.llInput.setVisibility(View.GONE);
                    binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                    binding.clBuy.tvBuyContent.setText(reason);
                    binding.clBuy.btnBuy.setText("实名认证");
                    // Asks for consent first, then opens real-name authentication. Its result in
                    // onActivityResult re-runs checkConvRole, which can remove this panel.
                    binding.clBuy.btnBuy.setOnClickListener(view -> {
                        DialogUtils.INSTANCE.showMessage(getContext(), "提示",
                                "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n" +
                                        "您是否同意进行实名认证？", "同意", "取消", () -> {
                                    RealNameAuthActivity.skipTo(ChatJieDianActivity.this, REQUEST_REAL_NAME_AUTH);
                                }, null);
                    });
                } else if (code == 5002) {
                    String reason = data.getReason();
                    binding.btnChangeJob.setVisibility(View.GONE);
                    binding.llCompanyOpt.setVisibility(View.GONE);
                    binding.llInput.setVisibility(View.GONE);
                    binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                    binding.clBuy.tvBuyContent.setText(reason);
                    binding.clBuy.btnBuy.setText("修改简历状态");
                    // The resume status screen returns under REQUEST_RESUME_CLOSE, and
                    // onActivityResult then re-runs checkConvRole.
                    binding.clBuy.btnBuy.setOnClickListener(view ->
                            BasicPersonInfoActivity.skipTo(ChatJieDianActivity.this, 2, REQUEST_RESUME_CLOSE));
                }
            }
        }));

        // Result of recordBuy. Code 800200 offers a top-up screen, and other failures get the base
        // handling. Success goes on to createChatByResumeRequest, which finishes the pay-then-chat
        // chain.
        mViewModel.recordBuyLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onFailure(String code, String msg) {
                if ("800200".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "去充值", "取消", () -> {
                        CompanyMoneyManageActivity.skipTo(ChatJieDianActivity.this, 9);
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.v("------------------------------:" + data);
                createChatByResumeRequest();
            }
        }));

        // After a purchase record succeeds the role is checked again, so the pay panel can give
        // way to the input area.
        mViewModel.getBuyRecordLiveData().observe(this, resource -> resource.handler(new BaseActivity.OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mViewModel.checkConvRole(mConvId);
            }
        }));

        // After blacklisting, the bottom panel is closed and the role re-checked, so the input
        // area shows the conversation's new state.
        mViewModel.getAddBlackListByCompanyLiveData().observe(this, resource -> resource.handler(new BaseActivity.OnCallback() {
            @Override
            public void onSuccess(Object data) {
                mChatUiHelper.hideBottomLayout(false);
                mViewModel.checkConvRole(mConvId);
            }
        }));

        // Result of chatWithJob. needUpdate 1 asks whether to talk about the new job and, if
        // confirmed, repeats chatWithJob with flag 1 and stops here. newUpdated or updated set to
        // 1 makes the returned job current in the header and passes a JOB message built from it to
        // sendMessageCustom.
        mViewModel.getIMChatWithJobLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean>() {
            @Override
            public void onSuccess(IMChatConvBean data) {
                if (data != null) {
                    if (data.getNeedUpdate() == 1) {
                        DialogUtils.INSTANCE.showMessage(ChatJieDianActivity.this, "提示",
                                "您与该企业已沟通过，是否就新职位【" + data.getJobInfo().getTitle() + "】继续聊？",
                                "沟通新职位", "取消", () -> {
                                    mViewModel.chatWithJob(mJobId, mConvId, 1);
                                });
                        return;
                    }
                    if (data.getNewUpdated() == 1 || data.getUpdated() == 1) {
                        mJobInfoBean = data.getJobInfo();
                        binding.tvJobTitle.setText(mJobInfoBean.getTitle());
                        IMChatConvBean jobInfoMessage = createJobInfoMessage();
                        sendMessageCustom(GsonUtils.toJson(jobInfoMessage));
                    }
                }
            }
        }));

        // A passed invite-apply check builds an INVITE_APPLY message from mJobInfoBean and passes
        // its JSON to sendMessageCustom.
        mViewModel.getIMCheckInviteApplyLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<IMChatConvBean>() {
            @Override
            public void onSuccess(IMChatConvBean data) {
                IMChatConvBean inviteApply = createInviteApply();
                sendMessageCustom(GsonUtils.toJson(inviteApply));
            }
        }));

        // First step of the apply chain that applyJobCheck starts. Success moves on to
        // applyJobIsBan. Code 202401 offers a resume refresh: confirming refreshes and then runs
        // the ban check, cancelling runs the ban check directly. Other failure codes end the chain
        // with no message from this observer.
        mViewModel.getApplyJobRefreshResumeCheckLiveData().observe(this, resource -> resource.handler(new BaseActivity.OnCallback() {
            @Override
            public void onFailure(String code, String msg) {
                if ("202401".equals(code)) {
                    int id = SystemConst.getUserInfoBean().getId();
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "去刷新", "取消", () -> {
                        mViewModel.refreshResume(id);
                        mViewModel.applyJobIsBan(id);
                    }, () -> mViewModel.applyJobIsBan(id));
                }
            }

            @Override
            public void onSuccess(Object data) {
                int id = SystemConst.getUserInfoBean().getId();
                mViewModel.applyJobIsBan(id);
            }
        }));

        // Ban check of the apply chain. Code 1100 shows the review remark, or an empty text when
        // no data came back, and offers the resume editor. Success applies for the job stored in
        // mApplyJobCheckId.
        mViewModel.getApplyJobIsBanLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeRemarkBean>() {
            @Override
            public void onFailureFull(ResumeRemarkBean data, String code, String msg) {
                if ("1100".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "您的简历未通过审核",
                            data != null ? "原因：" + data.getRemark() : "",
                            "去修改", "取消", () -> {
                                MyResumeActivity.skipTo(ChatJieDianActivity.this, 0);
                            });
                } else {
                    super.onFailureFull(data, code, msg);
                }
            }

            @Override
            public void onSuccess(ResumeRemarkBean data) {
                mViewModel.applyJob(mApplyJobCheckId, true);
            }
        }));

        // The new application id is sent into the conversation with sendApplyMsg, and
        // mPreFromMsgNum is cleared.
        mViewModel.getApplyJobLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ApplyJobBean>() {
            @Override
            public void onSuccess(ApplyJobBean data) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("conv_id", mConvId);
                map.put("apply_id", data.getId());
                mViewModel.sendApplyMsg(map);
                mPreFromMsgNum = null;
            }
        }));

        mViewModel.messageSendApplyMsgLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                LogUtils.v("code : " + code + "    msg :" + msg);
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.v("data : " + data);
            }
        }));

        // Gate for interview invitations. The flow goes on when is_service is 1, or when it is 0
        // and the company is VIP. For example is_service 0 without VIP, or is_service 2, shows the
        // VIP prompt instead. When the config enables video interviews the user picks a type
        // first; otherwise the invitation is offline.
        mViewModel.getCompanyInfoLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<CompanyInfoBean>() {
            @Override
            public void onSuccess(CompanyInfoBean data) {
                if (data.getIs_service() != 1 && (data.getIs_service() != 0 || !data.isIs_vip())) {
                    DialogUtils.INSTANCE.showBuyVipPromptDialog(ChatJieDianActivity.this);
                    return;
                }
                if (mConfigBean.isVip_company_video_interview_enable_flag()) {
                    DialogUtils.INSTANCE.showSelectInterviewTypePopup(ChatJieDianActivity.this,
                            interviewType -> showInterviewInvitePopup(data, interviewType));
                } else {
                    showInterviewInvitePopup(data, InterviewType.offline);
                }
            }
        }));

        // Start of the coin purchase chain: authenticationPay, buyECoin, buyECoinOrder, wxPaySign,
        // and then the WeChat payment. A false result does nothing, and a non-positive amount
        // stops with a toast.
        mViewModel.authenticationPayLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    if (mVirtualMoneys <= 0.0) {
                        ToastUtils.showShort("选择的套餐异常");
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("payType", 1);
                    map.put("selectType", mPaySelectType);
                    map.put("virtualMoneys", mVirtualMoneys);
                    mViewModel.buyECoin(map);
                }
            }
        }));

        // The created purchase id becomes an APP-type order with payType 1.
        mViewModel.buyCoinLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<BuyCoinBean>() {
            @Override
            public void onSuccess(BuyCoinBean data) {
                if (data != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", data.getId());
                    map.put("payType", 1);
                    map.put("tradeType", "APP");
                    mViewModel.buyECoinOrder(map);
                }
            }
        }));

        // Builds the fields to be signed from the order. The timestamp is in whole seconds, for
        // example 1700000000123 ms becomes 1700000000. The package value is the fixed text
        // "Sign=WXPay".
        mViewModel.buyCoinOrderLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                if (data != null) {
                    long timestamp = System.currentTimeMillis() / 1000L;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appid", data.getAppid());
                    map.put("noncestr", data.getNonce_str());
                    map.put("partnerid", data.getMch_id());
                    map.put("prepayid", data.getPrepay_id());
                    map.put("timestamp", timestamp);
                    map.put("package", "Sign=WXPay");
                    mViewModel.wxPaySign(map);
                }
            }
        }));

        // The signed fields from the server are handed to WeChatUtils.wxPay, which ends the
        // purchase chain on this screen.
        mViewModel.wxPaySign().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                if (data != null) {
                    LogUtils.v("148---------date : $data");
                    WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(),
                            data.getTimestamp(), data.getSign());
                }
            }
        }));

        // A created interview is announced in the conversation by sending its id with
        // sendInterview.
        mViewModel.getCreateInterviewLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<InterviewBean>() {
            @Override
            public void onSuccess(InterviewBean data) {
                mViewModel.sendInterview(mConvId, "" + data.getId());
            }
        }));

        mViewModel.sendInterviewLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.v("邀请面试消息发送----------------" + data);
            }
        }));

        // After the invitation is confirmed, the reply goes out for the message stored in
        // mInvitationId by the invitation listener.
        mViewModel.getConfirmInterviewLiveData().observe(this, resource -> resource.handler(new BaseActivity.OnCallback() {
            @Override
            public void onSuccess(Object data) {
                com.blankj.utilcode.util.LogUtils.d("data  : " + data);
                mViewModel.interview_reply(mInvitationId);
            }
        }));

        // Converts the server phrases into ChatPhraseBean entries. Company accounts put them in
        // COMPANY_CHAT and other accounts in USER_CHAT, which is the same list setPhraseDataList
        // reads for each account type. The bean is also stored through SystemConst and holds only
        // the list set here.
        mViewModel.getIMChatJDPhraseLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<List<ChatJDQuickPhraseBean>>() {
            @Override
            public void onSuccess(List<ChatJDQuickPhraseBean> data) {
                com.blankj.utilcode.util.LogUtils.d("----获取常用语------data : " + data.size());
                if (isCompanyAccount()) {
                    IMChatPhraseBean phraseBean = new IMChatPhraseBean();
                    ArrayList<IMChatPhraseBean.ChatPhraseBean> phraseList = new ArrayList<>();
                    for (ChatJDQuickPhraseBean quickPhrase : data) {
                        IMChatPhraseBean.ChatPhraseBean chatPhraseBean = new IMChatPhraseBean.ChatPhraseBean();
                        chatPhraseBean.setId(quickPhrase.getId());
                        chatPhraseBean.setContent(quickPhrase.getContent());
                        chatPhraseBean.setOwner(quickPhrase.getOwner());
                        chatPhraseBean.setSort(quickPhrase.getSort());
                        phraseList.add(chatPhraseBean);
                    }
                    phraseBean.setCOMPANY_CHAT(phraseList);
                    setPhraseDataList(phraseBean);
                    SystemConst.setIMChatPhraseBean(phraseBean);
                } else {
                    IMChatPhraseBean phraseBean = new IMChatPhraseBean();
                    ArrayList<IMChatPhraseBean.ChatPhraseBean> phraseList = new ArrayList<>();
                    for (ChatJDQuickPhraseBean quickPhrase : data) {
                        IMChatPhraseBean.ChatPhraseBean chatPhraseBean = new IMChatPhraseBean.ChatPhraseBean();
                        chatPhraseBean.setId(quickPhrase.getId());
                        chatPhraseBean.setContent(quickPhrase.getContent());
                        chatPhraseBean.setOwner(quickPhrase.getOwner());
                        chatPhraseBean.setSort(quickPhrase.getSort());
                        phraseList.add(chatPhraseBean);
                    }
                    phraseBean.setUSER_CHAT(phraseList);
                    setPhraseDataList(phraseBean);
                    SystemConst.setIMChatPhraseBean(phraseBean);
                }
            }
        }));

        mViewModel.interviewReplyLiveData().observe(this, resource -> resource.handler(new BaseActivity.OnCallback() {
            @Override
            public void onSuccess(Object data) {
            }
        }));

        // mGetResumeDetailType, set by whichever action requested the detail, chooses between the
        // detail popup and the labels popup.
        mViewModel.getResumeDetailLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                if (mGetResumeDetailType == Getresumedetailtype_ShowDetail) {
                    DialogUtils.INSTANCE.showIMChatVideoCallResumeDetailPopup(ChatJieDianActivity.this, data);
                } else if (mGetResumeDetailType == GetResumeDetailType_ShowJobLabel) {
                    showResumeLabelsPopup(data);
                }
            }
        }));

        mViewModel.sendInviteApplyLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                com.blankj.utilcode.util.LogUtils.d("------sendInviteApplyLiveData---------" + data);
            }
        }));

        // A true result means the request can go out: it toasts and sends the swap message into
        // the conversation. It is reached after the first exchange step succeeds and when the
        // other side has no WeChat number yet.
        mViewModel.getWeChatNumLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    ToastUtils.showShort("请求交换微信已发送");
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("conv_id", mConvId);
                    mViewModel.sendSwapwxMsg(map);
                }
            }
        }));

        mViewModel.messageSendWxLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                com.blankj.utilcode.util.LogUtils.d("messageSendWxLiveData : " + data);
            }
        }));

        // Failures stop any loading and clear the first-step flag. For code 500 the server message
        // is compared as exact text: a missing own number opens the input dialog, with a confirm
        // step first when answering the other side's request, and a missing number on the other
        // side still sends the request through getWeChatNum. Other messages and codes get the base
        // handling.
        mViewModel.getExchangeWechatNumLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ExchangeWechatBean>() {
            @Override
            public void onFailure(String code, String msg) {
                cancelAutoLoading();
                cancelLoading();
                isFistStepCheckWechatNum = false;
                if (code.equals("500")) {
                    if (msg.equals("自己尚未配置微信账号，请先配置")) {
                        if (isReceiveOtherWechatRequest) {
                            isReceiveOtherWechatRequest = false;
                            DialogUtils.INSTANCE.showMessage(getContext(), "确定与对方交换微信吗？",
                                    "交换成功后，双方可以查看彼此的微信号", "确定", "取消", new OnDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            DialogUtils.INSTANCE.showInputViewDialog(getContext(), new InputViewPopup.InputViewPopupCallback() {
                                                @Override
                                                public void sureListener(String content) {
                                                    if (TextUtils.isEmpty(content)) {
                                                        ToastUtils.showShort("请输入微信号");
                                                        return;
                                                    }
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    // The saved number goes through changeWechatNum,
                                                    // whose observer then refreshes the stored user
                                                    // info.
                                                    map.put("wechatNum", content);
                                                    // child_user_id is added only when StringUtils.isEmpty does not
                                                    // flag it. The same rule is used for every WeChat
                                                    // request on this screen.
                                                    if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                                                        map.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
                                                    }
                                                    mViewModel.changeWechatNum(map);
                                                    showLoading();
                                                }
                                            });
                                        }
                                    });
                        } else {
                            DialogUtils.INSTANCE.showInputViewDialog(getContext(), new InputViewPopup.InputViewPopupCallback() {
                                @Override
                                public void sureListener(String content) {
                                    if (TextUtils.isEmpty(content)) {
                                        ToastUtils.showShort("请输入微信号");
                                        return;
                                    }
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("wechatNum", content);
                                    if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                                        map.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
                                    }
                                    mViewModel.changeWechatNum(map);
                                    showLoading();
                                }
                            });
                        }
                    } else if (msg.equals("对方尚未配置微信账号，请联系对方绑定微信号")) {
                        mViewModel.getWeChatNum();
                    } else {
                        super.onFailure(code, msg);
                    }
                } else {
                    super.onFailure(code, msg);
                }
            }

            // In the first step of an exchange started here, success goes straight to
            // getWeChatNum. Otherwise an empty own number opens the input dialog, and a known one
            // asks for confirmation before sending the "accept" reply for
            // acceptExchangeWechatNumFromMsgNum.
            @Override
            public void onSuccess(ExchangeWechatBean data) {
                if (data != null) {
                    LogUtils.v("data : " + data + "     isFistStepCheckWechatNum :" + isFistStepCheckWechatNum);
                    if (isFistStepCheckWechatNum) {
                        isFistStepCheckWechatNum = false;
                        mViewModel.getWeChatNum();
                    } else if (TextUtils.isEmpty(data.getOwn_wechat_num())) {
                        DialogUtils.INSTANCE.showInputViewDialog(getContext(), new InputViewPopup.InputViewPopupCallback() {
                            @Override
                            public void sureListener(String content) {
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.showShort("请输入微信号");
                                    return;
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("wechatNum", content);
                                if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                                    map.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
                                }
                                mViewModel.changeWechatNum(map);
                                showLoading();
                            }
                        });
                    } else {
                        DialogUtils.INSTANCE.showMessage(getContext(), "确定与对方交换微信吗？",
                                "交换成功后，双方可以查看彼此的微信号", "确定", "取消", new OnDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("message_id", acceptExchangeWechatNumFromMsgNum);
                                        map.put("type", "accept");
                                        mViewModel.sendSwapwxReplyMsg(map);
                                    }
                                });
                    }
                }
            }
        }));

        // Stores fresh user info in SystemConst, which the WeChat and child-user-id reads on this
        // screen use. onCompleted hides the loading indicator shown after a number change.
        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<UserInfoBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                cancelLoading();
            }

            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null) {
                    SystemConst.setUserInfoBean(data);
                }
            }
        }));

        // Once a new WeChat number is saved, loading is shown again while the user info is
        // fetched, so SystemConst holds the new number before the next exchange step.
        mViewModel.getChangeWechatNumLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                cancelLoading();
            }

            @Override
            public void onSuccess(String data) {
                showLoading();
                mViewModel.getUserInfo();
            }
        }));

        mViewModel.getUserInfoLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<UserInfoBean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                cancelLoading();
            }

            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null) {
                    SystemConst.setUserInfoBean(data);
                }
            }
        }));

        // A 105 failure retries with the second argument set to true. Success with a privacy
        // number opens a custom call dialog: the phone row alone when there is no extension, or
        // the phone and extension rows when there is one, with the expiry time formatted.
        // Otherwise the standard call dialog shows the plain number.
        mViewModel.getResumeContactLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ResumeContactBean>() {
            @Override
            public void onFailure105(String code, String msg) {
                super.onFailure105(code, msg);
                mViewModel.getResumeContact("" + mImChatConvBean.getResume().getId(), true);
            }

            @Override
            public void onSuccess(ResumeContactBean data) {
                if (data.isPrivacyNumber()) {
                    mPrivacyCallBinding = DialogJobDetailPrivacyCallBinding.inflate(getLayoutInflater());
                    if (TextUtils.isEmpty(data.getExtension())) {
                        mPrivacyCallBinding.tvPrivacyPhone.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyPhone.setText(data.getPhone());
                    } else {
                        mPrivacyCallBinding.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.ivPrivacyExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyPhoneExtension.setText(data.getPhone());
                        mPrivacyCallBinding.tvPrivacyExtension.setText(data.getExtension());
                    }
                    mPrivacyCallBinding.tvPrivacyExpire.setText("有效期至 " + FormatDateUtils.formatExpireTime(data.getExpire_time()));
                    mPrivacyCallBinding.btDialogCall.setOnClickListener(view -> {
                        CallPhoneUtils.callDict(ChatJieDianActivity.this, data.getPhone());
                        mCallDialog.dismiss();
                    });
                    mPrivacyCallBinding.ivDialogClose.setOnClickListener(view -> mCallDialog.dismiss());
                    mCallDialog = new AlertDialog.Builder(getContext()).setView(mPrivacyCallBinding.getRoot()).create();
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    mCallDialog.show();
                } else {
                    DialogUtils.INSTANCE.showJobDetailCallDialog(ChatJieDianActivity.this, "", data.getPhone());
                }
            }
        }));

        // An uploaded picture is sent into the conversation by its returned URL.
        mViewModel.getUploadImageLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean data) {
                sendImageMsg(data.getUrl());
            }
        }));
    }

    /**
     * Shows a one-entry menu under the tapped view. Company accounts report the resume's person,
     * passing zero and empty values for gender, age, education and experience when the resume has
     * no name. Other accounts report the job with its title, the parsed job id (0 when empty) and
     * the company name and id, or defaults when the company is missing.
     */
    private void report(View view) {
        new XPopup.Builder(getContext()).atView(view).asAttachList(new String[]{"我要举报"}, new int[]{R.drawable.report_black}, (position, text) -> {
            switch (text) {
                case "我要举报":
                    //类型
                    if (isCompanyAccount()) {
                        IMChatConvBean.ResumeBean resume = mImChatConvBean.getResume();

                        if (TextUtils.isEmpty(resume.getName())) {
                            ReportActivity.skipToPerson(ChatJieDianActivity.this, resume.getId(), mToImUserName, 0, 0, "", "");
                        } else {
                            ReportActivity.skipToPerson(ChatJieDianActivity.this, resume.getId(), mToImUserName, resume.getGender(), resume.getAge(), resume.getEdu_value(), resume.getWork_exp_value());
                        }
                    } else {

                        ReportActivity.skipTo(ChatJieDianActivity.this,
                                mJobInfoBean != null ? mJobInfoBean.getTitle() : "",
                                TextUtils.isEmpty(mJobId) ? 0 : Integer.parseInt(mJobId),
                                mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getName() : "",
                                mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getId() : 0);

                    }
                    break;

            }
        }).show();
    }



    //创建聊天信息
    private void createChatByResumeRequest() {
        // Needs mImChatConvBean with a resume. info_id is added only when StringUtils.isEmpty does not flag
        // mJobId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("resume_id", mImChatConvBean.getResume().getId());

        if (!StringUtils.isEmpty(mJobId)) {
            map.put("info_id", mJobId);
        }

        // The response arrives in the createByResumeLiveData observer, which opens the new
        // conversation or asks for payment on code 501.
        mViewModel.createByResume(map);
    }


    /**
     * Loads ten messages per request. A message_id is sent as the cursor only when StringUtils.isEmpty does not
     * flag it, so null or "" loads the newest page.
     */
    private void loadHistoryMsg(String messageId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("conv_id", mConvId);
        if (!StringUtils.isEmpty(messageId)) {
            map.put("message_id", messageId);
        }
        map.put("limit", 10);
        mViewModel.messageHistory(map);

        // The request above goes out on every call. Only the observer below is registered once.
        if (isHistoryObserved) return;
        isHistoryObserved = true;
        // Each page drops messages whose id is already in the list, because the detail observer
        // and loadData can both ask for the newest page. For example, with page ids 5, 6, 7 and 6
        // already shown, 6 is removed at index 1, i steps back to 0 and the loop continues with 7
        // at index 1.
        mViewModel.messageHistoryLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<List<ChatMsgBean>>() {
            @Override
            public void onSuccess(List<ChatMsgBean> chatMsgBeans) {
                com.blankj.utilcode.util.LogUtils.d("messageHistory  data : " + chatMsgBeans.size());

                for (int i = 0; i < chatMsgBeans.size(); i++) {
                    List<ChatMsgBean> mAdapterList = mAdapter.getData();
                    for (ChatMsgBean chatMsgBean : mAdapterList) {
                        if (chatMsgBeans.get(i).getId() == chatMsgBean.getId()) {
                            chatMsgBeans.remove(chatMsgBeans.get(i));
                            if (i != 0) {
                                i--;
                            }
                            if (chatMsgBeans.size() == 0) {
                                return;
                            }
                        }
                    }
                }

                if (binding.swipeChat.isRefreshing()) {
                    binding.swipeChat.setRefreshing(false);
                }

                if (chatMsgBeans.size() <= 0) {
                    return;
                }
                // Inserted at index 0 so that an older page lands above the messages already
                // shown.
                mAdapter.addData(0, chatMsgBeans);

                // For each message of type 10, whose body parses as ChatJDInviteResumeBean, the
                // list is searched for a type 3 message with the same info_id. When one is found,
                // the body is rewritten with ReceiveInvitation set, so the adapter can draw that
                // invitation as already answered.
                for (ChatMsgBean chatMsgBean : chatMsgBeans) {
                    if (chatMsgBean.getType() == 10) {
                        ChatJDInviteResumeBean chatJDInviteResumeBean = GsonUtils.fromJson(chatMsgBean.getBody(), ChatJDInviteResumeBean.class);

                        List<ChatMsgBean> mAdapterList = mAdapter.getData();
                        for (ChatMsgBean msgBean : mAdapterList) {
                            if (msgBean.getType() == 3) {

                                ChatMsgResumeInfo chatMsgResumeInfo = GsonUtils.fromJson(msgBean.getBody(), ChatMsgResumeInfo.class);

                                if (chatJDInviteResumeBean.getInfo_id() == chatMsgResumeInfo.getInfo_id()) {
                                    chatJDInviteResumeBean.setReceiveInvitation(true);
                                    chatMsgBean.setBody(GsonUtils.toJson(chatJDInviteResumeBean));
                                    break;
                                }
                            }
                        }
                    }

                }

                LogUtils.v("已读未读更新 =======0000000000000000000000000000000000000======================");
                // Every item, including those from earlier pages, gets the read time passed at
                // launch.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setOther_read_at(mOtherReadAt);
                }


                // Scrolls to the newest message after every page, older pages included.
                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);

                markMessageAsRead();
            }
        }));

    }

    /**
     * Tells the server that this conversation has been read. The request goes out on every call,
     * and the result observer is added only once.
     */
    private void markMessageAsRead() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("conv_id", mConvId);

        mViewModel.convRead(map);

        if (isConvReadObserved) return;
        isConvReadObserved = true;
        mViewModel.convReadLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.v("convRead -----------data  " + s);
            }
        }));
    }

    private void getMessageList(String messageId) {
        LogUtils.v("--------------------1907--------------------");
        loadHistoryMsg(messageId);
    }

    private boolean formatReceiveInvitation(ChatMsgBean toV2TIMMessage, List<ChatMsgBean> toV2TIMMessageList) {
        return false;
    }

    /**
     * Sends at most one greeting per activity instance. Company accounts send a company greeting
     * phrase at once. Other accounts send a user greeting after 300 ms. Each falls back to a fixed
     * text when no phrase can be picked.
     */
    private void sendFirstMessage() {
        if (isSendFirstMessage) return;
        isSendFirstMessage = true;
        if (isCompanyAccount()) {
            IMChatPhraseBean.ChatPhraseBean phrase = getFirstPhrase(SystemConst.getIMChatPhraseBean().getCOMPANY_GREET());

            String firstGreet = phrase != null ? phrase.getContent() : "你好，看了您的简历很合适我们的职位要求呢。";
            sendMessageText(firstGreet);

        } else {

            new Handler().postDelayed(() -> {

                IMChatPhraseBean.ChatPhraseBean singlePhrase = getFirstPhrase(SystemConst.getIMChatPhraseBean().getUSER_GREET());
                String userFirstGreet = singlePhrase != null ? singlePhrase.getContent() : "你好，人满了吗？";
                sendMessageText(userFirstGreet);
            }, 300);
        }

    }

    /**
     * Picks a random greeting, preferring the entries marked chosen. For example, with four
     * entries of which two are chosen, one of those two is returned; with none chosen, any of the
     * four. A null or empty list gives null.
     */
    private IMChatPhraseBean.ChatPhraseBean getFirstPhrase(List<IMChatPhraseBean.ChatPhraseBean> userGreet) {

        if (userGreet == null) return null;

        List<IMChatPhraseBean.ChatPhraseBean> checkedList = new ArrayList<>();
        for (IMChatPhraseBean.ChatPhraseBean greet : userGreet) {

            if (greet.isChoose()) {
                checkedList.add(greet);
            }
        }

        if (checkedList.size() > 0) {
            userGreet = checkedList;
        }

        IMChatPhraseBean.ChatPhraseBean singlePhrase = null;
        if (userGreet.size() > 0) {
            int i = new Random().nextInt(userGreet.size());

            singlePhrase = userGreet.get(i);
        }

        return singlePhrase;
    }


    private void sendMessageText(String text) {
        sendMessageText(text, "");
    }

    /**
     * Trims before sending, so "  hi " goes out as "hi". Text that is blank after trimming is
     * refused with a toast.
     */
    private void sendMessageText(String text, String com_phrases_id) {
        String trim = text.trim();

        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort("不能发送空白消息");
            return;
        }

        sendTextMsg(trim, com_phrases_id);
    }

    /**
     * Also called directly from the keyboard send action with untrimmed text, so the text is
     * trimmed only for the blank check. The phrase id is added only when non-empty, which happens
     * only when a phrase item is tapped.
     */
    private void sendTextMsg(String text, String com_phrases_id) {
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("conv_id", mConvId);
        map.put("body", text);

        if (!TextUtils.isEmpty(com_phrases_id))
            map.put("com_phrases_id", com_phrases_id);


        mViewModel.sendTextMsg(map);
    }


    /**
     * Asks the server to revoke the message. The list itself changes only when the matching
     * websocket message-revoke event arrives.
     */
    private void revokeMessage(final ChatMsgBean message) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("message_id", message.getId());

        mViewModel.messageRevoke(map);


        mViewModel.messageRevokeLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                com.blankj.utilcode.util.LogUtils.d("data : " + data);
            }
        }));
    }


    private void deleteMessages(ChatMsgBean message, int position) {
    }

    private void scrollToBottom() {

        binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount());
    }

    /**
     * 初始化输入区域与常用语列表
     */
    private void initChatUiHelper() {
        //唤起内容选框按钮
        LinearLayout contentView = isCompanyAccount() ? binding.llAddCompany.getRoot() : binding.llAddPersonal.getRoot();
        // Binds the input, bottom, add and phrase areas to ChatUiHelper. The add panel is the
        // company or personal variant according to the account type.
        mChatUiHelper = ChatUiHelper.with(this);
        mChatUiHelper.bindContentLayout(binding.llContent)
                .bindEditText(binding.etContent)
                .bindBottomLayout(binding.bottomLayout)
                .bindAddLayout(contentView)
                .bindToAddButton(binding.ivAdd)
                .bindPhraseLayout(binding.llPhrase.getRoot())
                .bindToOftenButton(binding.ivOften);

        // Tints the phrase buttons' text and left drawable with the theme color.
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnAdd);
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnAdd.getCompoundDrawables()[0]);
        MyThemeUtils.setTextViewColor(binding.llPhrase.btnManage);
        MyThemeUtils.setDrawableColor(binding.llPhrase.btnManage.getCompoundDrawables()[0]);

        mPhraseBinderAdapter = new BinderAdapter();
        mPhraseBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBottomBinder());
        binding.llPhrase.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.llPhrase.rvList.setAdapter(mPhraseBinderAdapter);
        // Fills the list from the phrases cached in SystemConst before the server result arrives.
        setPhraseDataList(null);
        // Tapping a phrase sends its text with its id, keeps focus on the input and closes the
        // bottom panel.
        mPhraseBinderAdapter.setOnItemClickListener((adapter, v, position) -> {

            IMChatPhraseBean.ChatPhraseBean item = (IMChatPhraseBean.ChatPhraseBean) adapter.getData().get(position);
            sendMessageText(item.getContent(), "" + item.getId());
            mChatUiHelper.edtRequestFocus();
            mChatUiHelper.hideBottomLayout(true);
        });

        // Only company accounts can add or manage phrases. Both screens receive the BOOL_JIEDIAN
        // flag, and their results refresh the list in onActivityResult.
        if (isCompanyAccount()) {
            binding.llPhrase.llOpt.setVisibility(View.VISIBLE);
            binding.llPhrase.btnAdd.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, true);
                ChatPhraseEditActivity.skipTo(ChatJieDianActivity.this, bundle, REQUEST_PHRASE_AAD);
            });

            binding.llPhrase.btnManage.setOnClickListener(v -> {

                Bundle bundle = new Bundle();
                bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, true);

                ChatPhraseActivity.skipTo(ChatJieDianActivity.this, bundle, REQUEST_PHRASE_MANAGE);
            });
        } else {
            binding.llPhrase.llOpt.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument falls back to the cached bean, and when that is also null the list is
     * emptied. The company or user chat list is chosen by account type.
     */
    private void setPhraseDataList(IMChatPhraseBean data) {
        if (data == null) {
            data = SystemConst.getIMChatPhraseBean();
        }

        List<IMChatPhraseBean.ChatPhraseBean> phraseList = new ArrayList<>();

        if (data != null) {
            phraseList = isCompanyAccount() ? data.getCOMPANY_CHAT() : data.getUSER_CHAT();
        }

        mPhraseBinderAdapter.setList(phraseList);
    }


    /**
     * Reuses this instance for a new launch intent. Only mConvId and mJobId are taken from it; the
     * title, avatar and message list stay as they were. Non-company accounts with a job id call
     * chatWithJob with flag 0, whose observer may ask to switch the conversation to that job.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();

        mConvId = bundle.getString(CONV_ID);
        mJobId = bundle.getString(JOB_ID);

        LogUtils.v("mToImUserId " + mConvId);

        if (!isCompanyAccount() && !TextUtils.isEmpty(mJobId)) {
            mViewModel.chatWithJob(mJobId, mConvId, 0);
        }
    }

    /**
     * Sets the title, creates the adapter with the launch avatar and name, and shows or hides
     * options by account type and config. The warning banner appears only when SystemConst allows
     * it and the config flag is true; a null flag counts as off.
     */
    private void initView() {
        binding.titleChat.getRoot().setPadding(0, 0, 0, 0);

        binding.titleChat.tvTitle.setText(mTitle);
        binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
        binding.titleChat.ivRight1.setImageResource(R.drawable.more_black);
        mAdapter = new ChatJDAdapter(mToImUserAvatar, mToImUserName);
        LogUtils.v("mAdapter : " + mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        binding.rvChatList.setLayoutManager(layoutManager);
        binding.rvChatList.setAdapter(mAdapter);

        if (isCompanyAccount()) {
            if (SystemConst.getConfig().isIm_send_img_msg_switch()) {
                binding.llAddCompany.llSendImage.setVisibility(View.VISIBLE);
            } else {
                binding.llAddCompany.llSendImage.setVisibility(View.GONE);
            }
        } else {
            if (SystemConst.getConfig().isIm_worker_send_img_msg_switch()) {
                binding.llAddPersonal.llSendImage.setVisibility(View.VISIBLE);
            } else {
                binding.llAddPersonal.llSendImage.setVisibility(View.GONE);
            }
        }


        Boolean showChatHeaderWarn = mConfigBean.getSystem_im_top_banner_enable();

        if (SystemConst.isShowChatHeaderWarn() && showChatHeaderWarn != null && showChatHeaderWarn) {
            binding.llWarn.setVisibility(View.VISIBLE);

            String system_im_top_banner_content = mConfigBean.getSystem_im_top_banner_content();
            if (!TextUtils.isEmpty(system_im_top_banner_content))
                binding.tvWarnText.setText(system_im_top_banner_content);
        } else {
            binding.llWarn.setVisibility(View.GONE);
        }

        // Stores the isKefu result and branches on it in one step. In that mode only the send
        // button is shown, in place of the add button, together with the title text view.
        if (mIsKefu = IMUtils.isKefu(mConvId)) {
            binding.titleChat.ivRight1.setVisibility(View.GONE);
            binding.titleChat.tvText.getRoot().setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.ivAdd.setVisibility(View.GONE);

            binding.llJobHeader.setVisibility(View.GONE);
        } else {
            binding.titleChat.ivRight1.setVisibility(View.VISIBLE);
            binding.titleChat.tvText.getRoot().setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.GONE);
            binding.ivAdd.setVisibility(View.VISIBLE);

            binding.llJobHeader.setVisibility(View.VISIBLE);
            if (isCompanyAccount()) {
                binding.btnChangeJob.setVisibility(View.VISIBLE);
                MyThemeUtils.setTextViewColor(binding.btnChangeJob);
                MyThemeUtils.setShapeColorAndAlpha(binding.btnChangeJob.getBackground(),0.1f);
                MyThemeUtils.setShapeStrokeColor(binding.btnChangeJob.getBackground(),1);

            } else {
                binding.btnChangeJob.setVisibility(View.GONE);
            }
            // Personal accounts also show the llCompanyOpt row, but with only the send-resume and
            // exchange-WeChat tags visible.
            if (isCompanyAccount()) {
                binding.llCompanyOpt.setVisibility(View.VISIBLE);
                binding.llTagSendResume.setVisibility(View.GONE);
                binding.llTagCall.setVisibility(View.VISIBLE);
            } else {
                binding.llTagSendResume.setVisibility(View.VISIBLE);
                binding.llCompanyOpt.setVisibility(View.VISIBLE);
                binding.llTagShowResume.setVisibility(View.GONE);
                binding.llTagInviteInterview.setVisibility(View.GONE);
                binding.llTagExchangeWechat.setVisibility(View.VISIBLE);
                binding.llTagSendLocation.setVisibility(View.GONE);
                binding.llTagCall.setVisibility(View.GONE);
            }
        }

        if (isCompanyAccount()) {
            //视频通话入口在各种配置下都隐藏
            if (!mConfigBean.isCompany_im_video_enable_flag()) {
                if (!mConfigBean.isVip_company_im_video_enable_flag() ||
                        !SystemConst.getCompanyBean().isIs_vip()) {
                    binding.llAddCompany.llSendVideoCall.setVisibility(View.GONE);
                } else {
                    binding.llAddCompany.llSendVideoCall.setVisibility(View.GONE);
                }
            } else {
                binding.llAddCompany.llSendVideoCall.setVisibility(View.GONE);
            }



            // With the map enabled both location entries are shown and the extra blacklist entry
            // is hidden. Without it the location entries are hidden and that entry replaces the
            // regular blacklist entry.
            if (mConfigBean.isMapEnable()) {
                binding.llAddCompany.llSendLocation.setVisibility(View.VISIBLE);
                binding.llTagSendLocation.setVisibility(View.VISIBLE);
                binding.llAddCompany.llSendBlackOther.setVisibility(View.GONE);
            } else {
                binding.llAddCompany.llSendLocation.setVisibility(View.GONE);
                binding.llTagSendLocation.setVisibility(View.GONE);
                binding.llAddCompany.llSendBlackOther.setVisibility(View.VISIBLE);
                binding.llAddCompany.llSendBlack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {
        mViewModel.getJDPhrase();
        mViewModel.getConversationDetailInfo(mConvId);

        // Converts ConvDetailInfo into the IMChatConvBean shape the rest of the screen reads. An
        // existing bean is reused, so job info already on it stays when the detail carries none.
        // The company id and company bean are set only when the detail has a company.
        mViewModel.getConversationDetailLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<ConvDetailInfo>() {
            @Override
            public void onSuccess(ConvDetailInfo convDetailInfo) {
                com.blankj.utilcode.util.LogUtils.d("getConversationDetailInfo   data : " + convDetailInfo.getConv().getConv_id());

                com.blankj.utilcode.util.LogUtils.d("----------------------------------开始数据转换");

                if (mImChatConvBean == null) {
                    mImChatConvBean = new IMChatConvBean();
                }

                IMChatConvBean.ImConvBean imConv = new IMChatConvBean.ImConvBean();
                imConv.setId(convDetailInfo.getConv().getConv_id());
                imConv.setC2c_user_id(convDetailInfo.getResume().getId());
                if (convDetailInfo.getCompany() != null) imConv.setC2c_company_id(convDetailInfo.getCompany().getId());
                imConv.setCreated_at(convDetailInfo.getConv().getCreated_at());
                imConv.setUpdated_at(convDetailInfo.getConv().getUpdated_at());
                mImChatConvBean.setImConv(imConv);

                IMChatConvBean.JobInfoBean jobInfo = new IMChatConvBean.JobInfoBean();
                if (convDetailInfo.getInfo() != null) {
                    jobInfo.setId(convDetailInfo.getInfo().getId());
                    jobInfo.setTitle(convDetailInfo.getInfo().getTitle());
                    jobInfo.setEdu(convDetailInfo.getInfo().getEdu());
                    jobInfo.setIs_validated(convDetailInfo.getInfo().getIs_validated());
                    jobInfo.setExpired_at(convDetailInfo.getInfo().getExpired_at());
                    jobInfo.setSalary_display(convDetailInfo.getInfo().getSalary_display());

                    // Region is copied only when StringUtils.isEmpty does not flag it.
                    if (!StringUtils.isEmpty(convDetailInfo.getInfo().getRegion())) {
                        jobInfo.setRegion(convDetailInfo.getInfo().getRegion());
                    }
                    jobInfo.setWork_years(convDetailInfo.getInfo().getWork_years());

                    mImChatConvBean.setJobInfo(jobInfo);
                }


                IMChatConvBean.ResumeBean resume = new IMChatConvBean.ResumeBean();
                resume.setId(convDetailInfo.getResume().getId());
                resume.setName(convDetailInfo.getResume().getName());
                resume.setGender(convDetailInfo.getResume().getGender());
                resume.setJob_salary_from(convDetailInfo.getResume().getJob_salary_from());
                resume.setJob_salary_to(convDetailInfo.getResume().getJob_salary_to());
                resume.setJob_instant_value(convDetailInfo.getResume().getJob_instant_value());
                resume.setAge(convDetailInfo.getResume().getAge());
                resume.setEdu_value(convDetailInfo.getResume().getEdu_value());
                resume.setWork_exp_value(convDetailInfo.getResume().getWork_exp_value());
                resume.setJob_region_value(convDetailInfo.getResume().getJob_region_value());

                IMChatConvBean.ResumeBean.ResumeEduInfoBean resumeEduInfo = new IMChatConvBean.ResumeBean.ResumeEduInfoBean();
                if (convDetailInfo.getResume().getResumeEduInfo() != null) {
                    resumeEduInfo.setEducation(convDetailInfo.getResume().getResumeEduInfo().getEducation());
                    resumeEduInfo.setEducation_value(convDetailInfo.getResume().getResumeEduInfo().getEducation_value());
                    resumeEduInfo.setMajor(convDetailInfo.getResume().getResumeEduInfo().getMajor());
                    resumeEduInfo.setSchool(convDetailInfo.getResume().getResumeEduInfo().getSchool());
                    resume.setResumeEduInfo(resumeEduInfo);
                }

                // Resume categories are copied into a new list of the same element type.
                ArrayList<ConvDetailInfo.ResumeBean.InfoCateforyArrObjBean> resumeInfoCategoryList = new ArrayList<>();
                for (ConvDetailInfo.ResumeBean.InfoCateforyArrObjBean infoCateforyArrObjBean : convDetailInfo.getResume().getInfoCateforyArrObj()) {
                    resumeInfoCategoryList.add(infoCateforyArrObjBean);
                }

                resume.setInfoCateforyArrObj(resumeInfoCategoryList);

                mImChatConvBean.setResume(resume);


                // The company id and name are copied into the company bean.
                if (convDetailInfo.getCompany() != null) {
                    IMChatConvBean.CompanyBean company = new IMChatConvBean.CompanyBean();
                    company.setId(convDetailInfo.getCompany().getId());
                    company.setName(convDetailInfo.getCompany().getName());
                    mImChatConvBean.setCompany(company);
                }

                com.blankj.utilcode.util.LogUtils.d("----------------------------------结束数据转换");


                // The header, title and job id then follow the same rules as in the
                // getIMConvDataLiveData observer.
                mJobInfoBean = mImChatConvBean.getJobInfo();


                //保存一个数据，获取getC2c_user_id
                if (SystemConst.isCompany()) {
                    mGetExchangeWechatId = mImChatConvBean.getImConv().getC2c_user_id();
                } else {
                    mGetExchangeWechatId = mImChatConvBean.getImConv().getC2c_company_id();
                }

                if (TextUtils.isEmpty(mTitle) || "null".equals(mTitle)) {
                    if (isCompanyAccount()) {
                        mTitle = mImChatConvBean.getResume().getName();
                    } else {
                        // Without a company the title becomes "", which the check below leaves
                        // unshown.
                        mTitle = mImChatConvBean.getCompany() != null ? mImChatConvBean.getCompany().getName() : "";
                    }

                    if (!TextUtils.isEmpty(mTitle)) {
                        binding.titleChat.tvTitle.setText(mTitle);
                    }
                }

                if (TextUtils.isEmpty(mJobId)) {
                    mJobId = mImChatConvBean.getJobInfo() == null ? "" : String.valueOf(mImChatConvBean.getJobInfo().getId());
                }


                if (mJobInfoBean != null) {
                    binding.tvJobTitle.setText(mJobInfoBean.getTitle());
                    binding.btnChangeJob.setText("切换");
                } else {
                    binding.btnChangeJob.setText("选择");
                }


                // Gives the adapter the conversation data so its cards can show resume and company
                // details.
                if (mImChatConvBean != null) {
                    mAdapter.setMImChatConvBean(mImChatConvBean);
                    mAdapter.notifyDataSetChanged();
                }

                getMessageList(null);

            }
        }));

        loadHistoryMsg("");
    }

    @Override
    public boolean isCompanyAccount() {
        return SystemConst.getUserInfoBean().isCompanyAccount();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Common.isNewMessage && !isFirstRunning) {
            getMoreMessageList();
            Common.isNewMessage = false;
        }

        checkImConver();
    }

    private void getMoreMessageList() {

    }

    /**
     * Success restores input and tools and hides the pay panel, showing the job button only for
     * company accounts. Each failure code selects a panel text and a button action. The request
     * goes out on every call, and the observer is added once.
     */
    private void checkImConver() {
        mViewModel.checkConv(mConvId);
        if (isCheckConvObserved) return;
        isCheckConvObserved = true;
        mViewModel.checkConvLiveData().observe(this, resource -> resource.handler(new BaseActivity<MainViewModel, ActivityChatBinding>.OnCallback<CheckConvBean>() {
            @Override
            public void onSuccess(CheckConvBean checkConvBean) {

                LogUtils.v("checkConv  : " + checkConvBean);

                if (isCompanyAccount()) {
                    binding.btnChangeJob.setVisibility(View.VISIBLE);
                } else {
                    binding.btnChangeJob.setVisibility(View.GONE);
                }
                binding.llCompanyOpt.setVisibility(View.VISIBLE);
                binding.llInput.setVisibility(View.VISIBLE);
                binding.clBuy.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String code, String msg) {

                MyThemeUtils.setButtonBackground(binding.clBuy.btnBuy);
                com.blankj.utilcode.util.LogUtils.d("--------code-------------" + code);

                switch (code) {
                    case "202500":
                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clRole.getRoot().setVisibility(View.VISIBLE);
                        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("立即修改");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the skill editor with request code 1001.
                                ResumeSkillActivity.skipTo(ChatJieDianActivity.this, null, 1001);
                            }
                        });

                        break;
                    case "202400":

                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clRole.getRoot().setVisibility(View.VISIBLE);
                        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("联系客服");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dials the number from SystemConst.getKefuPhone.
                                MyUtils.callPhone(getContext(), SystemConst.getKefuPhone());
                            }
                        });
                        break;
                    case "500":

                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clRole.getRoot().setVisibility(View.VISIBLE);
                        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("联系客服");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyUtils.callPhone(getContext(), SystemConst.getKefuPhone());
                            }
                        });
                        break;
                    case "2025001":

                        // showViewByRole applies the same hiding as the neighbouring cases, which
                        // repeat it inline.
                        showViewByRole();
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("立即完善");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyResumeActivity.skipTo(ChatJieDianActivity.this, 1);
                            }
                        });

                        break;
                    case "2025003":
                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clRole.getRoot().setVisibility(View.VISIBLE);
                        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("立即完善");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The typed null picks the skipTo overload for this kind of resume
                                // entry; a bare null could match more than one overload. The cases
                                // for 2025004, 2025005 and 2025006 do the same with their own
                                // entry types.
                                ResumeAddExpActivity.skipTo(ChatJieDianActivity.this, (ResumeBean.Trains) null, 2);

                            }
                        });
                        break;

                    case "2025004":

                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clRole.getRoot().setVisibility(View.VISIBLE);
                        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("立即完善");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ResumeAddExpActivity.skipTo(ChatJieDianActivity.this, (ResumeBean.Educations) null, 2);

                            }
                        });
                        break;

                    case "2025005":
                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clRole.getRoot().setVisibility(View.VISIBLE);
                        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("立即完善");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ResumeAddExpActivity.skipTo(ChatJieDianActivity.this, (ResumeBean.Works) null, 2);
                            }
                        });
                        break;

                    case "2025006":
                        showViewByRole();
                        binding.clRole.tvRoleContent.setText(msg);
                        binding.clRole.btnRoleCall.setText("立即完善");
                        binding.clRole.btnRoleCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ResumeAddExpActivity.skipTo(ChatJieDianActivity.this, (ResumeBean.Projects) null, 2);

                            }
                        });
                        break;

                    case "501":

                        binding.btnChangeJob.setVisibility(View.GONE);
                        binding.llCompanyOpt.setVisibility(View.GONE);
                        binding.llInput.setVisibility(View.GONE);
                        binding.clBuy.getRoot().setVisibility(View.VISIBLE);
                        binding.clBuy.tvBuyContent.setText(msg);
                        binding.clBuy.btnBuy.setText("确认支付");
                        binding.clBuy.btnBuy.setOnClickListener(view -> {

                            HashMap<String, Object> map = new HashMap<>();
                            // The resume id is read at click time, so the button works once the
                            // conversation data has loaded.
                            map.put("resume_id", mImChatConvBean.getResume().getId());

                            mViewModel.recordBuy(map);
                        });
                        break;

                    default:
                        super.onFailure(code, msg);


                }
            }
        }));
    }





    /**
     * Hides the job button, tools and input, shows the role panel and themes its button. The
     * caller sets the text and the action.
     */
    private void showViewByRole() {
        binding.btnChangeJob.setVisibility(View.GONE);
        binding.llCompanyOpt.setVisibility(View.GONE);
        binding.llInput.setVisibility(View.GONE);
        binding.clRole.getRoot().setVisibility(View.VISIBLE);
        MyThemeUtils.setButtonBackground(binding.clRole.btnRoleCall);
    }

    private void updateLastTime() {
        mViewModel.updateReadTime(mConvId);
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Hides the warning banner and records the close time through SystemConst.
     */
    public void onWarnCloseClick(View view) {
        binding.llWarn.setVisibility(View.GONE);
        SystemConst.setShowChatHeaderWarnTime();
    }

    @Override
    public void setListener() {
        binding.titleChat.ivLeft.setOnClickListener(v -> onBackClick(v));
        initChatUiHelper();
        binding.titleChat.ivRight1.setOnClickListener(v -> {
            report(v);
        });

        binding.ivWarnClose.setOnClickListener(v -> onWarnCloseClick(v));
        LogUtils.v("mAdapter --------------: " + mAdapter);
        mAdapter.setChatItemChildListener(new ChatJDItemChildListener() {

            // Long presses on location and text items open the same options popup.
            @Override
            public boolean onLocationLongClickListener(View v, int position) {
                return showMessageOptPopup(v, position);
            }

            @Override
            public void onReceiveInvitationListener(ChatJDInviteInterview chatJDInviteInterview, int position) {

                // Asks for confirmation first. Only on confirm is the message id stored and the
                // interview confirmed, so mInvitationId always belongs to the invitation being
                // accepted.
                int interviewId = chatJDInviteInterview.getId();
                ConfirmPopupView popupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false).borderRadius(DensityUtil.dp2px(getContext(), 8f))
                        .asConfirm("提示", "确认接受该邀请吗？", "取消", "确认", () -> {
                            mInvitationId = "" + chatJDInviteInterview.getMsgId();
                            mViewModel.confirmInterview(String.valueOf(interviewId));

                        }, null, false);

                setConfirmPopupView(popupView);
                popupView.show();

            }

            @Override
            public void onReceiveResumeSendListener(ChatJDInviteResumeBean chatJDInviteResumeBean, int position) {

                // An invitation to send a resume starts the same apply chain as the send-resume
                // buttons, for the invitation's job.
                applyJobCheck(chatJDInviteResumeBean.getInfo_id());
            }

            /**
             * 点击跳转公司的详情页
             */
            @Override
            public void onSkipCompanyDetailsListener(IMChatConvBean imChatConvBean, int position) {
                // Prefers the company from the tapped item, else the screen's conversation. An id
                // of 0 is treated as not found.
                if (mIsKefu) return;
                int companyId = 0;

                if (imChatConvBean != null) {
                    if (imChatConvBean.getCompany() != null) {
                        companyId = imChatConvBean.getCompany().getId();
                    }
                } else {
                    if (mImChatConvBean != null && mImChatConvBean.getCompany() != null) {
                        companyId = mImChatConvBean.getCompany().getId();
                    }
                }

                if (companyId == 0) {
                    ToastUtils.showShort("网络异常，未识别到公司信息，请尝试重新打开页面");
                    return;
                }

                CompanyDetailActivity.Companion.skipTo(ChatJieDianActivity.this, companyId, -1);
            }

            @Override
            public void onSkipJDResumeDetailsListener(IMChatConvBean.ResumeBean resumeBean, int position) {
                if (mIsKefu) return;
                int resume_id = 0;

                if (resumeBean != null) {
                    resume_id = resumeBean.getId();
                } else {
                    if (mImChatConvBean == null) {
                        ToastUtils.showShort("数据异常，请重新打开页面");
                        return;
                    }

                    if (mImChatConvBean.getResume() != null) {
                        resume_id = mImChatConvBean.getResume().getId();
                    }

                }


                if (resume_id == 0) {
                    ToastUtils.showShort("网络异常，未识别到简历信息，请退出重新尝试");
                    return;
                }
                if (isPersonAccount() && String.valueOf(resume_id).equals(SystemConst.getUserId())) {
                    MyResumeActivity.skipTo(ChatJieDianActivity.this, 0);

                } else {
                    CompanyResumeDetailActivity.skipTo(ChatJieDianActivity.this, String.valueOf(resume_id), mConvId, 3);
                }
            }

            @Override
            public void onSkipJobDetailsListener(ChatJDInviteResumeBean chatJDInviteResumeBean, int position) {
                JobDetailActivity.Companion.skipTo(ChatJieDianActivity.this, chatJDInviteResumeBean.getInfo_id(), -1);
            }

            @Override
            public void onSkipLocationDetailListener(IMChatConvBean imChatConvBean, int position) {
                // The location opens only when both coordinates are non-empty. They are parsed
                // with Double.parseDouble.
                int jobId = mJobInfoBean != null ? mJobInfoBean.getId() : 0;
                int companyId = mImChatConvBean != null ? mImChatConvBean.getCompany().getId() : 0;
                if (!TextUtils.isEmpty(imChatConvBean.getLat()) && !TextUtils.isEmpty(imChatConvBean.getLng())) {
                    MapShowActivity.skipTo(ChatJieDianActivity.this, jobId, companyId, imChatConvBean.getName(),
                            imChatConvBean.getAddress(), Double.parseDouble(imChatConvBean.getLat()),
                            Double.parseDouble(imChatConvBean.getLng()));
                } else {
                    ToastUtils.showShort("位置异常，请联系对方，重新发送");
                }
            }


            @Override
            public void onSkipResumeDetailsListener(ChatMsgResumeInfo chatMsgResumeInfo, int position) {
                // Same routing as onSkipJDResumeDetailsListener, but the id comes from the
                // resume-info message body.
                if (mIsKefu) return;

                int resume_id = 0;

                if (chatMsgResumeInfo != null) {
                    resume_id = chatMsgResumeInfo.getResume_id();
                } else {
                    if (mImChatConvBean == null) {
                        ToastUtils.showShort("数据异常，请重新打开页面");
                        return;
                    }

                    if (mImChatConvBean.getResume() != null) {
                        resume_id = mImChatConvBean.getResume().getId();
                    }

                }


                if (resume_id == 0) {
                    ToastUtils.showShort("网络异常，未识别到简历信息，请退出重新尝试");
                    return;
                }
                if (isPersonAccount() && String.valueOf(resume_id).equals(SystemConst.getUserId())) {
                    MyResumeActivity.skipTo(ChatJieDianActivity.this, 0);

                } else {
                    CompanyResumeDetailActivity.skipTo(ChatJieDianActivity.this, String.valueOf(resume_id), mConvId, 3);
                }
            }

            @Override
            public boolean onTextLongClickListener(View v, int position) {

                return showMessageOptPopup(v, position);
            }

            @Override
            public void onSkipJobDetailsListener(ChatJDJobBean chatJDJobBean, int position) {
                JobDetailActivity.Companion.skipTo(ChatJieDianActivity.this, chatJDJobBean.getId(), -1);
            }
        });

        //点击列表关闭键盘
        binding.rvChatList.setOnTouchListener((v, event) -> onContentTouch(v, event));

        // When the list's bottom edge moves up, for example as the keyboard opens, it scrolls to
        // the newest message after layout has finished. Posting waits until the new size is in
        // place.
        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });


        // The keyboard's send action sends the field text and clears it, and returns true to
        // consume the action.
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMsg(binding.etContent.getText().toString(), "");
                binding.etContent.setText("");
                return true;
            }

            return false;
        });


        // The job list result opens the picker in the getCompanyJobListLiveData observer.
        binding.btnChangeJob.setOnClickListener(v -> {

            mChatUiHelper.hideSoftInput();
            mViewModel.getCompanyJobList(String.valueOf(SystemConst.getUserInfoBean().getId()));

        });

        // Needs both a job id and loaded job info, because the id is parsed as the job to apply
        // for.
        binding.llAddPersonal.llSendCv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mJobId) || mJobInfoBean == null) {
                //没有聊天的职位信息
                ToastUtils.showShort("没有聊天中的岗位，暂时无法投递哦");

            } else {//有职位信息
                mChatUiHelper.hideSoftInput();
                applyJobCheck(Integer.parseInt(mJobId));
            }
        });

        binding.llAddPersonal.llSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected picture is uploaded. The upload observer then sends it
                // by URL.
                SelectPhotoUtils.selectPicture(ChatJieDianActivity.this, selectList -> {

                    if (selectList.size() > 0) {
                        File photoFile = new File(selectList.get(0).getAvailablePath());

                        mViewModel.uploadImage(false, photoFile);
                    }
                });
            }
        });

        binding.llAddCompany.llSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhotoUtils.selectPicture(ChatJieDianActivity.this, selectList -> {

                    if (selectList.size() > 0) {
                        File photoFile = new File(selectList.get(0).getAvailablePath());
                        mViewModel.uploadImage(false, photoFile);
                    }
                });
            }
        });

        // Loads the full resume with the detail type set, and the detail observer shows it as a
        // popup.
        ClickUtils.viewClick(binding.llTagShowResume, v -> {
            if (mImChatConvBean == null || mImChatConvBean.getResume() == null) {
                ToastUtils.showShort("没有获取到简历信息，请退出刷新，重新尝试");
                return;
            }

            IMChatConvBean.ResumeBean resume = mImChatConvBean.getResume();

            mChatUiHelper.hideSoftInput();
            mGetResumeDetailType = Getresumedetailtype_ShowDetail;
            mViewModel.getResumeDetail(String.valueOf(resume.getId()), false, false, true);
        });

        // Sends an invitation to apply for the conversation's job. The job id comes from
        // mImChatConvBean's job info.
        ClickUtils.viewClick(binding.llAddCompany.llSendCv, v -> {
            if (mJobInfoBean == null) {
                //没有聊天的职位信息
                ToastUtils.showShort("当前没有职位，请选择职位");

            } else {//有职位信息
                mChatUiHelper.hideSoftInput();

                HashMap<String, Object> map = new HashMap<>();
                map.put("conv_id", mConvId);
                map.put("info_id", mImChatConvBean.getJobInfo().getId());

                mViewModel.sendInviteApply(map);


            }
        });

        // Both interview entries first load company info, whose observer applies the VIP gate and
        // picks the interview type.
        ClickUtils.viewClick(binding.llTagInviteInterview, v -> {
            if (mJobInfoBean == null) {
                //没有聊天的职位信息
                ToastUtils.showShort("当前没有职位，请选择职位");

            } else {//有职位信息
                mChatUiHelper.hideSoftInput();
                mViewModel.getCompanyInfo();
            }
        });

        ClickUtils.viewClick(binding.llAddCompany.llSendInviteInterview, v -> {
            if (mJobInfoBean == null) {
                //没有聊天的职位信息
                ToastUtils.showShort("当前没有职位，请选择职位");

            } else {//有职位信息
                mChatUiHelper.hideSoftInput();
                mViewModel.getCompanyInfo();
            }
        });

        // The location picker opens only when the conversation has a company. Its result is sent
        // from onActivityResult.
        ClickUtils.viewClick(binding.llTagSendLocation, v -> {
            mChatUiHelper.hideSoftInput();

            if (mImChatConvBean == null) {
                return;
            }

            if (mImChatConvBean.getCompany() != null) {
                MapAddressSelectActivity.skipTo(ChatJieDianActivity.this, REQUEST_SELECT_LOCATION);
            }
        });

        ClickUtils.viewClick(binding.llAddCompany.llSendLocation, v -> {
            mChatUiHelper.hideSoftInput();

            if (mImChatConvBean == null) {
                return;
            }

            if (mImChatConvBean.getCompany() != null) {
                MapAddressSelectActivity.skipTo(ChatJieDianActivity.this, REQUEST_SELECT_LOCATION);
            }
        });

        // Sets the labels type before loading the resume, so the detail observer opens the labels
        // popup.
        binding.llAddCompany.llTagNote.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();

            if (mImChatConvBean == null) {
                return;
            }

            mGetResumeDetailType = GetResumeDetailType_ShowJobLabel;
            mViewModel.getResumeDetail(String.valueOf(mImChatConvBean.getResume().getId()), false, false, true);

        });

        binding.llAddCompany.llSendBlack.setOnClickListener(v -> {

            mChatUiHelper.hideSoftInput();

            // The dialog returns whether to report and a reason, which are sent with the
            // conversation's resume id.
            DialogUtils.INSTANCE.showBlacklistAddDialog(ChatJieDianActivity.this, mToImUserName, new OnBlackListAddListener() {
                @Override
                public void onBlackInfo(boolean isReport, @NonNull String reason) {

                    if (mImChatConvBean == null) {
                        return;
                    }

                    int resumeId = mImChatConvBean.getResume().getId();
                    mViewModel.addBlackListByCompany(resumeId, isReport, reason);
                }
            });
        });

        binding.llAddCompany.llSendBlackOther.setOnClickListener(v -> {

            mChatUiHelper.hideSoftInput();

            DialogUtils.INSTANCE.showBlacklistAddDialog(ChatJieDianActivity.this, mToImUserName, new OnBlackListAddListener() {
                @Override
                public void onBlackInfo(boolean isReport, @NonNull String reason) {

                    if (mImChatConvBean == null) {
                        return;
                    }

                    int resumeId = mImChatConvBean.getResume().getId();
                    mViewModel.addBlackListByCompany(resumeId, isReport, reason);
                }
            });
        });

        // The tip dialog stays up while permissions are requested and is dismissed in the callback
        // whatever the outcome. Only when camera and microphone are both granted does the call
        // start, with the conversation id as callee id, the title as name and the launch avatar.
        binding.llAddCompany.llSendVideoCall.setOnClickListener(v -> {
            mChatUiHelper.hideSoftInput();

            PopuViewTips.getInstance(getContext()).showDialog("申请获取相机与麦克风权限",
                    "选择允许后，你可以拍摄照片或者视频，使用视频通话等功能，你还可以其他场景中访问摄像头进行拍摄照片");

            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "进行视频通话需要访问您的相机与麦克风", "确定", "取消"))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开相机和麦克风的权限", "确定", "取消"))
                    .request((allGranted, grantedList, deniedList) -> {
                        PopuViewTips.getInstance(getContext()).dismissDialog();
                        if (allGranted) {
                            UserModel userModel = new UserModel();
                            userModel.userId = mConvId;
                            userModel.userName = mTitle;
                            userModel.userAvatar = mToImUserAvatar;

                            UserModel loginUserModel = UserModelManager.getInstance().getUserModel();

                            ToastUtils.showShort(getString(R.string.toast_video_call, userModel.userName));

                            TRTCVideoCallActivity.startCallSomeone(this, loginUserModel, userModel);
                        }
                    });
        });

        // Checks whether the company may see this resume's contact, and the observer below then
        // fetches the number.
        binding.llTagCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImChatConvBean == null) {
                    return;
                }

                int resumeId = mImChatConvBean.getResume().getId();

                mViewModel.companyAuthenticationCenterResume(resumeId + "");
            }
        });

        // Code 800100 shows the server message and fetches the contact after it is dismissed. Code
        // 800400 offers the support number from the config. Other failures get the base handling.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new BaseActivity.OnCallback() {

            @Override
            public void onSuccess(Object o) {
                mViewModel.getResumeContact(mImChatConvBean.getResume().getId()+"");
            }

            @Override
            public void onFailure(String code, String msg) {
                if (code.equals("800100")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, () -> {
                        mViewModel.getResumeContact(mImChatConvBean.getResume().getId()+"");
                    });
                } else if ("800400".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示",
                            msg, getString(R.string.str_contract_kefu), "取消", () -> {
                                MyUtils.callPhone(getContext(), mConfigBean.getKefu_mobile());
                            });
                } else {
                    super.onFailure(code, msg);
                }

            }
        }));


        binding.llTagExchangeWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExchangeWechat();
            }
        });

        // The send button is shown only in the isKefu layout. Its text is trimmed before sending,
        // and the field is then cleared.
        binding.ivSend.setOnClickListener(v -> {


            sendMessageText(binding.etContent.getText().toString());
            binding.etContent.setText("");
        });


        // Default action of the role panel button: show the support number and offer to call it.
        // The checkConv failure branches replace this listener.
        binding.clRole.btnRoleCall.setOnClickListener(v -> {

            String kefuPhone = mConfigBean.getKefu_mobile();

            DialogUtils.INSTANCE.showMessage(this, "提示", "客服联系电话： " + kefuPhone, "电话联系", "取消", () -> callPhone(kefuPhone));
        });

        binding.llTagSendResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(mJobId) || mJobInfoBean == null) {
                    //没有聊天的职位信息
                    ToastUtils.showShort("没有聊天中的岗位，暂时无法投递哦");

                } else {//有职位信息
                    mChatUiHelper.hideSoftInput();
                    applyJobCheck(Integer.parseInt(mJobId));


                }

            }
        });

        binding.swipeChat.setOnRefreshListener(this);

        // A rejected swap request is answered with a "reject" reply for the message id in the
        // event.
        LiveEventBus.get(RefuseJDExchangeWechatEvent.class).observe(this, refuseExchangeWechatEvent -> {

            HashMap<String, Object> map = new HashMap<>();
            map.put("message_id", refuseExchangeWechatEvent.getFromMsgNum());
            map.put("type", "reject");


            mViewModel.sendSwapwxReplyMsg(map);
        });

        // Accepting a swap first runs exchangeWechatNum as the responding side. Its observer then
        // confirms and sends the "accept" reply, or asks for the user's own number first.
        LiveEventBus.get(AcceptJDExchangeWechatEvent.class).observe(this, acceptExchangeWechatEvent -> {

            com.blankj.utilcode.util.LogUtils.d("acceptExchangeWechatEvent.getFromMsgNum() ： " + acceptExchangeWechatEvent.getFromMsgNum());
            acceptExchangeWechatNumFromMsgNum = acceptExchangeWechatEvent.getFromMsgNum();

            isReceiveOtherWechatRequest = true;
            isFistStepCheckWechatNum = false;

            HashMap<String, Object> map = new HashMap<>();

            if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                map.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
            }
            map.put("otherUserId", mGetExchangeWechatId);

            mViewModel.exchangeWechatNum(map);

        });

        // Text reported as failed is sent again through the trimming path.
        LiveEventBus.get(IMTextMsgSendFailureEvent.class).observe(ChatJieDianActivity.this, new Observer<IMTextMsgSendFailureEvent>() {
            @Override
            public void onChanged(IMTextMsgSendFailureEvent imTextMsgSendFailureEvent) {
                sendMessageText(imTextMsgSendFailureEvent.getContent());
            }
        });


    }

    /**
     * Returns true without a popup when the view lacks the content layout, and false after showing
     * it. Type 1 text messages get a copy entry and anchor the popup to the text view. Revoke is
     * offered only for own text messages younger than 2 * 60 * 1000 = 120000 ms: one sent 90 s ago
     * qualifies, one sent 150 s ago does not.
     */
    private boolean showMessageOptPopup(View v, int position) {
        View targetView = v.findViewById(R.id.chat_item_layout_content);
        if (targetView == null) {
            return true;
        }

        ChatMsgBean message = mAdapter.getData().get(position);

        IMChatMessageOptPopup customPopup = new IMChatMessageOptPopup(getContext());

        boolean isTextMsg = message.getType() == 1;


        if (isTextMsg) {
            customPopup.setCopyListener(v1 -> {

                String body = message.getBody();
                MyUtils.setClipText(getApplicationContext(), body);
                ToastUtils.showShort("文本复制成功");
            });

            //文本复制
            targetView = targetView.findViewById(R.id.tv_msg_text);

        }

        customPopup.setDeleteListener(v1 -> {
            deleteMessages(message, position);
        });

        com.blankj.utilcode.util.LogUtils.d("message.getSend_at() : " + message.getSend_at_timestamp());
        //自己发出的文本消息在120秒内可撤回
        if (message.getFrom_type().equals("self") && (System.currentTimeMillis() - message.getSend_at_timestamp().getTime()) < 2 * 60 * 1000) {
            if (isTextMsg) {
                customPopup.setRevokeListener(v12 -> {
                    revokeMessage(message);
                });

            }
        }

        new XPopup.Builder(getContext())
                .atView(targetView).popupPosition(PopupPosition.Top).isCenterHorizontal(true).asCustom(customPopup).show();
        return false;
    }

    /**
     * Sends a picture message that refers to an uploaded URL, not a local file.
     */
    private void sendImageMsg(String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("conv_id", mConvId);
        map.put("url", url);

        mViewModel.sendImageMsg(map);
    }

    private void sendMessageImage(String imagePath) {

        if (StringUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("图片路径不合法。请重新选择");
            return;
        }




    }


    /**
     * 邀请面试
     */
    public final void showInterviewInvitePopup(CompanyInfoBean data, InterviewType interviewType) {
        if (mImChatConvBean == null) {
            return;
        }

        DialogUtils.INSTANCE.showInterviewInvitePopup(this, mTitle, mJobInfoBean.getTitle(), data.getAddress(), data.getSms_count(), interviewType,

                (time, address, node) -> {
                    mViewModel.createInterview(address, time, node, mJobInfoBean.getId(), mImChatConvBean.getResume().getId(), mImChatConvBean.getResume().getId(), interviewType);
                });
    }

    /**
     * Sets the first-step flag before the request, so the exchange observer goes on to
     * getWeChatNum instead of asking for confirmation.
     */
    private void showExchangeWechat() {
        DialogUtils.INSTANCE.showMessage(getContext(), "确定与对方交换微信吗？",
                "确定后，微信请求将发送至对方，对方同意后将会彼此看到微信号",
                "确定", "取消", new OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        isFistStepCheckWechatNum = true;
                        HashMap<String, Object> map = new HashMap<>();
                        if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                            map.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
                        }
                        map.put("otherUserId", mGetExchangeWechatId);
                        mViewModel.exchangeWechatNum(map);
                    }
                });
    }

    /**
     * The label settings screen returns under REQUEST_RESUME_LABEL, and the labels popup is then
     * reopened with fresh data.
     */
    private void showResumeLabelsPopup(ResumeBean data) {
        DialogUtils.INSTANCE.showResumeLabelsPopup(this, data, new OnResumeLabelsListener() {
            @Override
            public void onSaveResumeLabels() {
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onSkipLabelPage() {
                ResumeLabelSettingActivity.skipTo(ChatJieDianActivity.this, REQUEST_RESUME_LABEL);
            }
        });
    }

    /**
     * Stores the job id for the final applyJob call and starts the chain with the resume refresh
     * check.
     */
    private void applyJobCheck(int applyJobId) {

        mApplyJobCheckId = applyJobId;
        mViewModel.applyJobRefreshResumeCheck();

    }


    private void sendMessageCustom(String application_json) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Coordinates default to 0.0 when missing. createLocation takes longitude before latitude.
        if (requestCode == REQUEST_SELECT_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                double lat = extras.getDouble("lat");
                double lng = extras.getDouble("lng");

                String customLocationString = GsonUtils.toJson(createLocation(extras.getString("addressName")
                        , extras.getString("addressDetails")
                        , String.valueOf(lng), String.valueOf(lat)));

                sendMessageCustom(customLocationString);
            }

        } else if (requestCode == REQUEST_PHRASE_MANAGE) {
            //phrase管理返回的
            setPhraseDataList(null);
        } else if (requestCode == REQUEST_PHRASE_AAD) {
            //phrase add返回的

            com.blankj.utilcode.util.LogUtils.d("-----getJDPhrase-----");
            mViewModel.getJDPhrase();
        } else if (requestCode == REQUEST_REAL_NAME_AUTH || requestCode == REQUEST_RESUME_CLOSE) {

            // Runs whatever resultCode is returned, so the role panel is re-checked even when the
            // user backs out.
            mViewModel.checkConvRole(mConvId);

        } else if (requestCode == REQUEST_RESUME_LABEL) {
            // Sets the labels type so the detail observer reopens the labels popup.
            mGetResumeDetailType = GetResumeDetailType_ShowJobLabel;
            if (mImChatConvBean == null) {
                return;
            }
            mViewModel.getResumeDetail(String.valueOf(mImChatConvBean.getResume().getId()), false, false, true);

        }

    }


    /**
     * Builds a LOCATION message whose msgNum is the current time in milliseconds.
     */
    private IMChatConvBean createLocation(String name, String address, String lng, String lat) {
        IMChatConvBean customJobInfo = new IMChatConvBean();

        customJobInfo.setType("LOCATION");

        customJobInfo.setMsgNum(System.currentTimeMillis());


        customJobInfo.setName(name);
        customJobInfo.setAddress(address);
        customJobInfo.setLng(lng);
        customJobInfo.setLat(lat);
        return customJobInfo;
    }

    /**
     * fromMsgNum is set only when present and not zero.
     */
    private IMChatConvBean createAppleJobMessage(ApplyJobBean.ResumeBean resume, int applyId, Long fromMsgNum) {
        IMChatConvBean applyJobMessage = new IMChatConvBean();
        applyJobMessage.setType("APPLY_JOB");
        applyJobMessage.setApplyId(applyId);
        applyJobMessage.setJobInfo(mJobInfoBean);
        IMChatConvBean.ResumeBean resumeBean = new IMChatConvBean.ResumeBean();
        resumeBean.setId(resume.getId());
        resumeBean.setName(resume.getName());
        resumeBean.setGender(resume.getGender());
        resumeBean.setCatalog(resume.getCatalog());
        applyJobMessage.setResume(resumeBean);
        if (fromMsgNum != null && fromMsgNum.longValue() != 0L) {
            applyJobMessage.setFromMsgNum(fromMsgNum);
        }
        return applyJobMessage;
    }

    private IMChatConvBean createConfirmInterview(IMChatConvBean.InterviewLogBean data, long fromMsgNum) {
        IMChatConvBean confirmInterview = new IMChatConvBean();
        confirmInterview.setType("CONFIRM_INTERVIEW");
        confirmInterview.setFromMsgNum(fromMsgNum);
        confirmInterview.setInterviewLog(data);
        return confirmInterview;
    }

    private IMChatConvBean createImage(String imageUrl) {
        IMChatConvBean imageMessage = new IMChatConvBean();
        imageMessage.setType("IMAGE");
        imageMessage.setMsgNum(System.currentTimeMillis());
        imageMessage.setUrl(imageUrl);
        return imageMessage;
    }

    private IMChatConvBean createInviteApply() {
        long currentTimeMillis = System.currentTimeMillis();
        IMChatConvBean inviteApply = new IMChatConvBean();
        inviteApply.setType("INVITE_APPLY");
        inviteApply.setJobInfo(mJobInfoBean);
        inviteApply.setMsgNum(currentTimeMillis);
        return inviteApply;
    }

    /**
     * An "online" interview becomes a video interview message, and any other type a regular one.
     * The contact name and phone come from the current user, and the date is reformatted through
     * FormatDateUtils.
     */
    private IMChatConvBean createInviteInterview(InterviewBean data) {
        long currentTimeMillis = System.currentTimeMillis();
        IMChatConvBean inviteInterview = new IMChatConvBean();
        if ("online".equals(data.getType())) {
            inviteInterview.setType("INVITE_VIDEO_INTERVIEW");
        } else {
            inviteInterview.setType("INVITE_INTERVIEW");
        }
        inviteInterview.setMsgNum(currentTimeMillis);
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        IMChatConvBean.InterviewLogBean interviewLog = new IMChatConvBean.InterviewLogBean();
        interviewLog.setId(data.getId());
        interviewLog.setInfo_id(data.getInfo_id());
        interviewLog.setDate(FormatDateUtils.formatDate(FormatDateUtils.getDate(data.getDate())));
        interviewLog.setAddress(data.getAddress());
        interviewLog.setRemark(data.getRemark());
        interviewLog.setContact_name(userInfoBean.getUsername());
        interviewLog.setMobile(userInfoBean.getPhone());
        interviewLog.setPhone(userInfoBean.getPhone());
        interviewLog.setType(data.getType());
        inviteInterview.setInterviewLog(interviewLog);
        return inviteInterview;
    }

    private IMChatConvBean createJobInfoMessage() {
        IMChatConvBean jobInfoMessage = new IMChatConvBean();
        jobInfoMessage.setType("JOB");
        jobInfoMessage.setJobInfo(mJobInfoBean);
        return jobInfoMessage;
    }


    /**
     * Pull-to-refresh uses the oldest loaded message id as the cursor, so the next page is older.
     * An empty list loads the newest page instead.
     */
    @Override
    public void onRefresh() {

        List<ChatMsgBean> data = mAdapter.getData();

        if (data.size() <= 0) {
            getMessageList(null);

        } else {
            LogUtils.v("----------------data.get(0).getId() : " + data.get(0).getId());
            getMessageList(data.get(0).getId() + "");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    private void addMessageList(ChatMsgBean chatMsgBean, boolean shouldRefreshChatListOnly) {

        mAdapter.addData(chatMsgBean);

        scrollToBottom();
    }

    public void callPhone(String phone) {
        MyUtils.callPhone(this, phone);
    }

    /**
     * 历史聊天记录格式化
     */
    private void formatMessageList(List<ChatMsgBean> toV2TIMMessageList) {
    }

    private void formatJobOrResumeInfo(ChatMsgBean v2TIMMessage) {
    }

    private void sendJobMsg() {
    }

    /**
     * Closes the panels and keyboard on any touch of the list, and returns false so the list still
     * scrolls.
     */
    public boolean onContentTouch(View v, MotionEvent event) {

        mChatUiHelper.hideBottomLayout(false);
        mChatUiHelper.hideSoftInput();
        binding.etContent.clearFocus();

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called from a context that is not an activity. Only the
     * conversation id and avatar are passed, so the title and job come from server data.
     */
    public static void skipTo(Context context, String imUserId, String imUserAvatar) {
        Bundle bundle = new Bundle();
        bundle.putString(CONV_ID, imUserId);
        bundle.putString(IM_USER_AVATAR, imUserAvatar);
        Intent intent = new Intent(context, ChatJieDianActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void skipTo(Context context, String imUserId, String jobId, String contactName, String companyName,
                              String imUserAvatar) {
        // Passes an empty read time, so the items show no read time until a conversation event
        // arrives.
        skipTo(context, imUserId, jobId, contactName, companyName, imUserAvatar, "");
    }

    /**
     * Carries every extra that initData reads. The createByResume observer uses it with an empty
     * job id and company name.
     */
    public static void skipTo(Context context, String imUserId, String jobId, String contactName, String companyName,
                              String imUserAvatar, String otherReadAt) {
        Bundle bundle = new Bundle();
        bundle.putString(CONV_ID, imUserId);
        bundle.putString(JOB_ID, jobId);
        bundle.putString(CONTACT_NAME, contactName);
        bundle.putString(COMPANY_NAME, companyName);
        bundle.putString(IM_USER_AVATAR, imUserAvatar);
        bundle.putString(IM_OTHER_READ_AT, otherReadAt);
        Intent intent = new Intent(context, ChatJieDianActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
