/*
 * Account settings screen that shows rows depending on account type, config switches and whether
 * this is a sub-account, and sends clicks to other screens, dialogs or view-model calls. initData
 * labels the rows, registers the LiveData observers and, for main accounts only, calls loadData,
 * whose user-info and resume replies fill hasBindPhone, hasRealName, hasBindWechat and
 * mPrivacyCode. The click listeners in setListener read those fields, so until the first reply the
 * phone-gated rows show the bind-phone dialog and the WeChat row starts a login. WeChat binding
 * goes from WeChatUtils.login, through a WechatRespEvent code and bindWechatByToken, then back to
 * loadData.
 */
package com.zendetor.job.ui.my.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.chat_util.IMNodetechUtils;
import com.zendetor.job.databinding.ActivityAccountSettingBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.FeedBackActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;
import com.zendetor.job.ui.my.settings.autoreply.AutoReplyPhraseActivity;
import com.zendetor.job.ui.my.settings.greet.GreetPhraseActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 账号设置
 */
public class AccountSettingActivity extends BaseActivity<MainViewModel, ActivityAccountSettingBinding> {

    /**
     * Set only by the user-info observer: true when the phone is non-empty. While false, the
     * username, phone, password and real-name rows open the bind-phone dialog instead.
     */
    private boolean hasBindPhone;
    /**
     * True only when the user info reports real_name_auth == 1. It hides the real-name dialog and
     * triggers the warning before a phone change.
     */
    private boolean hasRealName;
    /**
     * Privacy code as a string so it can be compared with CodeValueBean codes. It is filled from
     * the resume reply and from the picker, and starts empty, which makes getSelectIndex fall back
     * to position 0.
     */
    private String mPrivacyCode = "";
    /**
     * Config snapshot taken once in initData and read again by the phone-change listener.
     */
    private ConfigBean mConfigBean;

    /**
     * Boxed so it stays null until user info arrives; the WeChat row treats null the same as
     * unbound and starts a login.
     */
    private Boolean hasBindWechat;

    /**
     * Recreated for each WechatRespEvent inside its observer, so it posts to that observer's
     * thread; the failure branch sends its toast and cancelLoading through it.
     */
    private Handler mHandler;

    /**
     * Only REQUEST_CHANGE and REQUEST_REAL_NAME are acted on in onActivityResult; results for the
     * resume-label and log-off codes pass through unhandled here.
     */
    public static final int REQUEST_CHANGE = 1;
    public static final int REQUEST_RESUME_LABEL = 2;
    public static final int REQUEST_REAL_NAME = 3;
    public static final int REQUEST_LOG_OFF = 4;

    /**
     * The fragment's request code lets it receive the RESULT_OK that onActivityResult sets after a
     * successful change.
     */
    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(AccountSettingActivity.class, requestCode);
    }

    /**
     * Takes no View so it can be passed as the confirm callback of the real-name dialog.
     */
    public void openRealNameAuth() {
        RealNameAuthActivity.skipTo(this, REQUEST_REAL_NAME);
    }

    /**
     * The View parameter lets this and the other open* methods be wired directly as click-listener
     * method references.
     */
    public void openResumeLabelSetting(View view) {
        ResumeLabelSettingActivity.skipTo(this, REQUEST_RESUME_LABEL);
    }

    public void openGreetPhrase(View view) {
        GreetPhraseActivity.skipTo(this);
    }

    public void openAutoReplyPhrase(View view) {
        AutoReplyPhraseActivity.skipTo(this);
    }

    public void openPlatformVerification(View view) {
        PlatformVerificationActivity.skipTo(this);
    }

    public void openLogOff(View view) {
        LogOffActivity.skipTo(this, REQUEST_LOG_OFF);
    }

    public void closePage(View view) {
        finish();
    }

    /**
     * Scans the whole list and keeps the last matching index, or 0 when nothing matches or the
     * list is empty. Example: codes "0","1","2" with code "2" gives 2, and code "" gives 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int index = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            if (codeValueBeans.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public ActivityAccountSettingBinding getViewBinding() {
        return ActivityAccountSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mConfigBean = SystemConst.getConfig();

        //设置配置项
        binding.title.tvTitle.setText("账号设置");
        binding.changeUserName.ivSetting.setVisibility(View.GONE);
        binding.changeUserName.tvSettingName.setText("修改用户名");

        binding.changePhone.ivSetting.setVisibility(View.GONE);
        binding.changePhone.tvSettingName.setText("修改手机号");
        binding.changeWechatNum.tvSettingName.setText("修改微信号");
        binding.changeWechatNum.ivSetting.setVisibility(View.GONE);
        binding.changePsw.ivSetting.setVisibility(View.GONE);
        binding.changePsw.tvSettingName.setText("修改密码");

        // Personal accounts get the privacy and real-name rows, with real-name shown only when the
        // config enables it. Company accounts get resume label and auto-reply, plus platform
        // verification when that config flag is set.
        if (isPersonAccount()) {
            binding.resumePrivacyStatus.ivSetting.setVisibility(View.GONE);
            binding.resumePrivacyStatus.tvSettingName.setText("简历隐私状态");

            binding.cardVerify.ivSetting.setVisibility(View.GONE);
            binding.cardVerify.tvSettingName.setText("实名认证");
            binding.cardVerify.tvSettingValue.setText("未认证");
            // The config's getReal_name_auth is a boolean feature switch, unlike the user's
            // integer status compared with 1 in the observer.
            binding.cardVerify.cslMenu.setVisibility(mConfigBean.getReal_name_auth() ? View.VISIBLE : View.GONE);
            binding.resumeLabel.cslMenu.setVisibility(View.GONE);
            binding.autoReply.cslMenu.setVisibility(View.GONE);
            binding.platformVerification.cslMenu.setVisibility(View.GONE);
        } else {
            binding.resumePrivacyStatus.cslMenu.setVisibility(View.GONE);
            binding.cardVerify.cslMenu.setVisibility(View.GONE);
            binding.resumeLabel.ivSetting.setVisibility(View.GONE);
            binding.resumeLabel.tvSettingName.setText("简历标签设置");
            binding.resumeLabel.cslMenu.setVisibility(View.VISIBLE);

            binding.autoReply.cslMenu.setVisibility(View.VISIBLE);
            binding.autoReply.ivSetting.setVisibility(View.GONE);
            binding.autoReply.tvSettingName.setText("自动回复语设置");

            if (mConfigBean.isPlatform_verification()) {
                binding.platformVerification.cslMenu.setVisibility(View.VISIBLE);
                binding.platformVerification.ivSetting.setVisibility(View.GONE);
                binding.platformVerification.tvSettingName.setText("平台核验");
            } else {
                binding.platformVerification.cslMenu.setVisibility(View.GONE);
            }
        }
        binding.zhaohu.ivSetting.setVisibility(View.GONE);
        binding.zhaohu.tvSettingName.setText("打招呼语设置");

        //推送开关
        boolean pushOpen = SystemConst.getPushOpen();
        // Shows the stored push preference; the listener below writes changes back to SystemConst.
        binding.swPush.setChecked(pushOpen);


        binding.wechatBind.ivSetting.setVisibility(View.GONE);
        binding.wechatBind.cslMenu.setVisibility(View.VISIBLE);
        binding.wechatBind.tvSettingName.setText("绑定微信");
        binding.ivWechatTips.setVisibility(View.VISIBLE);
        binding.tvWechatTips.setVisibility(View.VISIBLE);
        binding.ivAccountSettingLine2.setVisibility(View.VISIBLE);

        MyThemeUtils.setButton(binding.btLogout, 0.1f);

        //设置观察数据监听
        mViewModel.getUserInfoLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    AccountSettingActivity.this.cancelLoading();
                    if (TextUtils.isEmpty(data.getPhone())) {
                        hasBindPhone = false;
                    } else {
                        hasBindPhone = true;
                    }

                    if (data.getReal_name_auth() == 1) {
                        hasRealName = true;
                        binding.cardVerify.tvSettingValue.setText("已认证");
                    } else {
                        hasRealName = false;
                        binding.cardVerify.tvSettingValue.setText("未认证");
                    }

                    // A non-empty unionid counts as bound; the row text follows this flag.
                    hasBindWechat = !TextUtils.isEmpty(data.getUnionid());

                    if (hasBindWechat) {
                        binding.wechatBind.tvSettingValue.setText("已绑定");
                    } else {
                        binding.wechatBind.tvSettingValue.setText("未绑定");
                    }
                }
            });
        });

        // Each WechatRespEvent code is exchanged for the WeChat user, whose unionid, openid and
        // head image go to bindWechatByToken. A null user ends the flow with a toast instead.
        LiveEventBus.get(WechatRespEvent.class).observe(this, event -> {
            mHandler = new Handler();
            showLoading();
            WeChatUtils.getWechatUserByCode(event.code, infoBean -> {
                if (infoBean != null) {
                    mViewModel.bindWechatByToken(infoBean.getUnionid(), infoBean.getOpenid(), infoBean.getHeadimgurl());
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("微信用户信息获取失败，请稍后再试");
                            cancelLoading();
                        }
                    });
                }
            });

        });

        // A successful bind reloads user info so hasBindWechat and the row text switch to bound.
        mViewModel.getBindWechatByTokenLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    ToastUtils.showShort("绑定成功");
                    loadData();
                }
            });
        });

        // The unbind result also reloads, so the next row click starts a login instead of offering
        // unbind.
        mViewModel.getWechatUnBindLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("解绑成功");
                    loadData();
                }
            });
        });

        // close_account is a nullable Boolean: only an explicit false hides the log-off row, while
        // null or true shows it.
        if (mConfigBean.getClose_account() != null && !mConfigBean.getClose_account()) {
            binding.userDelete.getRoot().setVisibility(View.GONE);
        } else {
            binding.userDelete.getRoot().setVisibility(View.VISIBLE);
            binding.userDelete.ivSetting.setVisibility(View.GONE);
            binding.userDelete.tvSettingName.setText("注销账户");
        }

        //意见反馈
        binding.userFeedback.getRoot().setVisibility(View.VISIBLE);
        binding.userFeedback.ivSetting.setVisibility(View.GONE);
        binding.userFeedback.tvSettingName.setText("意见反馈");

        //子账号
        if (StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
            loadData();
        } else {
            binding.changeUserName.cslMenu.setVisibility(View.GONE);
            binding.changePhone.cslMenu.setVisibility(View.GONE);
            binding.changePsw.cslMenu.setVisibility(View.GONE);
            binding.resumePrivacyStatus.cslMenu.setVisibility(View.GONE);
            binding.cardVerify.cslMenu.setVisibility(View.GONE);
            binding.resumeLabel.cslMenu.setVisibility(View.GONE);
            binding.autoReply.cslMenu.setVisibility(View.GONE);
            binding.zhaohu.cslMenu.setVisibility(View.GONE);
            binding.push.setVisibility(View.GONE);
            binding.platformVerification.cslMenu.setVisibility(View.GONE);

            binding.wechatBind.cslMenu.setVisibility(View.GONE);
            binding.wechatBind.cslMenu.setVisibility(View.GONE);
            binding.ivWechatTips.setVisibility(View.GONE);
            binding.tvWechatTips.setVisibility(View.GONE);
            binding.ivAccountSettingLine.setVisibility(View.GONE);
            binding.ivAccountSettingLine2.setVisibility(View.GONE);
            binding.userDelete.cslMenu.setVisibility(View.GONE);
        }

        // The integer privacy is kept as a string to match picker codes. The empty onFailure
        // leaves the row text and mPrivacyCode as they were.
        mViewModel.getResumeLiveData().observe(this, listResource -> {
            listResource.handler(new OnCallback<ResumeBean>() {
                @Override
                public void onSuccess(ResumeBean data) {
                    mPrivacyCode = String.valueOf(data.getPrivacy());

                    binding.resumePrivacyStatus.tvSettingValue.setText(SystemConst.getPrivacyName(data.getPrivacy()));
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        });

        // Only confirms with a toast; the row text was already updated when the option was picked.
        mViewModel.getChangeResumeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("修改简历隐私状态成功");
                }
            });
        });
    }

    /**
     * Both requests answer asynchronously through the observers registered in initData.
     */
    @Override
    public void loadData() {
        //获取基本信息
        mViewModel.getUserInfo();

        //获取简历信息
        mViewModel.getResume();
    }

    /**
     * After a successful account change or real-name verification, reloads the page and passes
     * RESULT_OK on to the screen that opened this one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_REAL_NAME && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }

    @Override
    public void setListener() {
        //返回
        binding.title.ivLeft.setOnClickListener(this::closePage);
        // Every account edit opens ChangeAccountInfoActivity with its own int argument (1 here, 2
        // for phone, 3 for password, 4 from the bind dialog). All of them use REQUEST_CHANGE, so
        // any RESULT_OK from them triggers a reload.
        binding.changeUserName.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                ChangeAccountInfoActivity.skipTo(this, 1, REQUEST_CHANGE);
            } else {
                showBindPhone();
            }
        });

        binding.changePhone.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                // 修改手机号前提醒实名认证状态会丢失
                if (mConfigBean.getReal_name_auth() && hasRealName) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "修改手机号", "修改手机号会导致实名认证状态丢失，是否确认修改", "确认去修改", "取消", () -> {
                        ChangeAccountInfoActivity.skipTo(this, 2, REQUEST_CHANGE);
                    });

                } else {
                    ChangeAccountInfoActivity.skipTo(this, 2, REQUEST_CHANGE);
                }
            } else {
                showBindPhone();
            }
        });

        binding.changeWechatNum.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindWechatNumActivity.show(getContext());
            }
        });

        binding.changePsw.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                ChangeAccountInfoActivity.skipTo(this, 3, REQUEST_CHANGE);
            } else {
                showBindPhone();
            }
        });

        // When the user is already verified the click does nothing. Otherwise it asks for consent
        // first, and the null cancel callback just closes the dialog.
        binding.cardVerify.cslMenu.setOnClickListener(view -> {
            if (hasBindPhone) {
                if (!hasRealName) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？",
                            "同意", "取消",
                            this::openRealNameAuth,
                            null);
                }
            } else {
                showBindPhone();
            }
        });

        binding.resumeLabel.cslMenu.setOnClickListener(this::openResumeLabelSetting);

        //打招呼语
        binding.zhaohu.cslMenu.setOnClickListener(this::openGreetPhrase);
        //自动回复语
        binding.autoReply.cslMenu.setOnClickListener(this::openAutoReplyPhrase);

        //推送开关
        binding.swPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning push on is saved at once, but turning it off is saved only after
                // confirmation. Cancelling re-checks the switch, which runs this listener again
                // with true and stores true.
                if (isChecked) {
                    SystemConst.setPushOpen(true);
                } else {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示",
                            "您确定要关闭推送提醒吗？\n您可能会错过面试提醒，可能无法及时收到消息等。",
                            "确定关闭",
                            "取消", () -> {
                                SystemConst.setPushOpen(false);
                            }, () -> {
                                binding.swPush.setChecked(true);
                            });
                }
            }
        });

        binding.platformVerification.cslMenu.setOnClickListener(this::openPlatformVerification);

        binding.wechatBind.getRoot().setOnClickListener(view -> {
            // A null flag (user info not yet loaded, or a sub-account) falls through to login, the
            // same as unbound.
            if (hasBindWechat != null && hasBindWechat) {
                DialogUtils.INSTANCE.showMessage(this, "微信绑定", "当前账号已绑定微信，确认解绑吗？", () -> {
                    mViewModel.wechatUnBind();
                });
            } else {
                WeChatUtils.login();
            }
        });

        //注销用户
        binding.userDelete.getRoot().setOnClickListener(this::openLogOff);

        //退出登录
        binding.btLogout.setOnClickListener(view -> {
            // The red primary colour applies only while this dialog is open; both the confirm and
            // cancel callbacks restore the theme colour.
            XPopup.setPrimaryColor(getResources().getColor(R.color.color_E84C3D));
            ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8f))
                    .asConfirm("提示", "是否退出登录", "取消", "退出", () -> {
                        XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                        // Local user data is cleared, the privacy agreement stays marked agreed,
                        // and the chat socket is closed before every activity is finished. Then
                        // either the login screen or the main screen in personal mode starts,
                        // depending on the config.
                        clearUserInfo();
                        SystemConst.setAgreePrivacyAgreement(true);
                        IMNodetechUtils.closeSocket();
                        ActivityUtils.finishAllActivities();
                        if (SystemConst.getConfig().isUnlogin_no_auth_entry_app()) {
                            LoginActivity.skipTo(this, "", -1);
                        } else {
                            MainActivity.skipTo(this, "", MainActivity.CODE_PERSON);
                        }
                    }, () -> XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes), false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        });

        //意见反馈
        binding.userFeedback.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.Companion.toFeedBackActivity(getContext());
            }
        });
        binding.resumePrivacyStatus.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker preselects the current code via getSelectIndex. A pick updates
                // mPrivacyCode and the row text right away, then sends a ResumeRequest with the
                // new code; the change observer only shows a toast.
                List<CodeValueBean> privacyList = SystemConst.getPrivacyList();
                OptionPicker optionPicker = getOptionPicker("隐私状态");
                optionPicker.setData(privacyList);
                optionPicker.setOnOptionPickedListener((position, item) -> {
                    CodeValueBean bean = (CodeValueBean) item;
                    mPrivacyCode = bean.getCode();
                    binding.resumePrivacyStatus.tvSettingValue.setText(bean.getValue());
                    ResumeRequest request = new ResumeRequest(mPrivacyCode);
                    mViewModel.changeResume(request);
                });
                optionPicker.setDefaultPosition(getSelectIndex(mPrivacyCode, privacyList));
                optionPicker.show();
            }
        });
    }

    public void showBindPhone() {
        // Its confirm opens the change screen under REQUEST_CHANGE, so a successful bind reloads
        // the page through onActivityResult.
        DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.bindphone,
                "您的账号尚未绑定手机号",
                "",
                "立即绑定", view -> {
                    ChangeAccountInfoActivity.skipTo(this, 4, REQUEST_CHANGE);
                });
    }
}
