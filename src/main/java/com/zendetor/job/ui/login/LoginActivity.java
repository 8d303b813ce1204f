/*
 * Runs the login screen in two modes, password and phone with SMS code, and picks the starting
 * mode from an intent extra or the app config. Every request goes through MainViewModel, and
 * initData observes each LiveData result to update the UI or chain the next call. setListener
 * wires the buttons, plus text watchers that copy field text into members and recompute which
 * login button is enabled. Sending an SMS runs as a chain: an optional image or slider captcha,
 * then the send request, then a 60 second countdown. Any successful login (password, phone or
 * WeChat) ends in loginSuccess, which stores the session in SystemConst, opens the main screen and
 * finishes.
 */
package com.zendetor.job.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.bean.event.WechatRespEvent;
import com.zendetor.job.databinding.ActivityLoginBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;


import java.util.List;
import com.lxj.xpopup.XPopup;

public class LoginActivity extends BaseActivity<MainViewModel, ActivityLoginBinding> {
    /**
     * Request codes for the screens started from here; REQUEST_REGISTER and REQUEST_WECHAT_BIND
     * are matched in onActivityResult, while REQUEST_RESET has no branch there.
     */
    public static final int REQUEST_REGISTER = 1;
    public static final int REQUEST_WECHAT_BIND = 3;
    public static final int REQUEST_RESET = 2;
    /**
     * True while the phone-code form is shown; only showPhoneLogin and showPswLogin set it, and
     * the switch link and the text watchers read it to pick the validation rules.
     */
    private boolean isPhoneLogin;
    /**
     * Whether the mode switch link is visible; initLogin sets it to true for types 3 and 4, and
     * each switch passes it on so the link keeps its visibility.
     */
    private boolean isChange;

    /**
     * 0：未指定，从配置中读取
     * 1：仅密码登录
     * 2：仅手机验证码登录
     * 3：密码登录，可切换到手机验证码登录
     * 4：手机验证码登录，可切换到密码登录
     */
    private int mLoginType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fetches the customer-service number; the observer stores a non-empty result in
        // SystemConst.mExclusiveKeFuMobile and keeps the previous value when the result is empty
        // or null.
        mViewModel.adminKeFuTel();
        mViewModel.getAdminKeFuMobileBeanLiveData().observe(this, resource -> {
            LogUtils.v("--------------stringResource.data : " + resource.data);

            if (!StringUtils.isEmpty(resource.data)) {
                SystemConst.mExclusiveKeFuMobile = resource.data;
            }
        });
        // Without extras, this block calls neither initLogin nor getConfig, so no form is selected
        // here.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A non-zero extra wins; otherwise the stored config value is used, and if that is
            // also 0 a config fetch follows, whose observer sets mLoginType and calls initLogin.
            // Example: skipTo puts only a phone extra, so loginType reads 0; with a config
            // login_type of 3, password login opens with the switch link shown.
            mLoginType = extras.getInt("loginType", 0);
            if (mLoginType == 0) {
                mLoginType = SystemConst.getConfig().getLogin_type();
                if (mLoginType == 0) {
                    mViewModel.getConfig();
                } else {
                    initLogin();
                }
            } else {
                initLogin();
            }

        }
        // Asks whether a captcha is required; the result goes into the static mCaptchaVisible,
        // which sendSMSCode and canClickLogin read.
        mViewModel.captcha_visible();

        mViewModel.getCaptchaVisibleLiveData().observe(this, resource -> resource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mCaptchaVisible = data;
                LogUtils.v("mCaptchaVisible   data " + data);
                // The image field and picture show only when the captcha is on and the config
                // captcha type is 1; type 2 uses the slider screen instead, so they stay hidden.
                if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                    binding.etPicverify.setVisibility(View.VISIBLE);
                    binding.ivPicverify.setVisibility(View.VISIBLE);
                } else {

                    binding.etPicverify.setVisibility(View.GONE);
                    binding.ivPicverify.setVisibility(View.GONE);
                }
            }
        }));


        mViewModel.getConfigLiveData().observe(this, resource -> resource.handler(new OnCallback<ConfigBean>() {

            @Override
            public void onSuccess(ConfigBean data) {
                mLoginType = data.getLogin_type();
                initLogin();
            }
        }));
        mViewModel.getPicVerifyLiveData().observe(this, resource -> resource.handler(new OnCallback<PicVerifyBean>() {

            @Override
            public void onSuccess(PicVerifyBean data) {
                mPicCode = data.getCode();
                // The image string is split on commas and only the second piece is Base64-decoded,
                // so for "prefix,payload" only "payload" is decoded; a string with no comma has no
                // index 1 and the call throws. The code from the same response is kept in mPicCode
                // for the later server check.
                Glide.with(getContext()).load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT)).into(binding.ivPicverify);
            }
        }));
        mViewModel.getExistPhoneLiveData().observe(this, resource -> resource.handler(new OnCallback<ExistPhoneBean>() {

            @Override
            public void onFailure(String code, String msg) {
                // Code "404" means the server does not know the number: a popup that cannot be
                // dismissed by tapping outside offers registration, passing mPhone and request
                // code 1 to the account-type screen and closing this one. Any other failure only
                // shows a toast.
                if (code.equals("404")) {
                    ConfirmPopupView popupView = new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                            .asConfirm("提示", "您的手机号" + mPhone + "尚未注册", "取消", "前往注册", () -> {
                                ChooseAccountTypeActivity.skipTo(LoginActivity.this, mPhone, 1);
                                LoginActivity.this.finish();
                            }, null, false);
                    setConfirmPopupView(popupView);
                    popupView.show();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(ExistPhoneBean data) {
                // Only a true isId continues to sendSMSCode; otherwise nothing happens.
                if (data.isId()) {
                    sendSMSCode();
                }
            }
        }));
        mViewModel.getCaptchaLiveData().observe(this, resource -> resource.handler(new OnCallback<CaptchaBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // A rejected image code clears the field, shows a toast and loads a new picture of
                // mPicLen characters.
                binding.etPicverify.setText("");
                ToastUtils.showShort("请输入正确的图形验证码");
                mViewModel.getPicVerify(mPicLen);
            }

            @Override
            public void onSuccess(CaptchaBean data) {
                // The SMS request carries the captcha value returned by the server check, not the
                // text the user typed.
                mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);
            }
        }));
        mViewModel.getSmsCodeLiveData().observe(this, resource -> resource.handler(new OnCallback() {

            @Override
            public void onSuccess(Object data) {
                // The send button stays disabled until the countdown observer sees completion.
                // Each tick shows getMsg plus the suffix, so a msg of "59" displays "59s后重试".
                binding.sms.tvSend.setEnabled(false);
                mViewModel.countDown(60);
                ToastUtils.showShort("发送成功");
            }
        }));
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            if (countDownBean.isCompleted()) {
                binding.sms.tvSend.setEnabled(true);
                binding.sms.tvSend.setText("获取验证码");
            } else {
                binding.sms.tvSend.setText(countDownBean.getMsg() + "s后重试");
            }
        });
        mViewModel.getLoginLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onFailure(String code, String msg) {

                cancelLoading();

                // cancelLoading runs first, so the spinner from pswLogin or phoneLogin is cleared
                // on every failure. Code "10010" shows the server message in a dialog; other codes
                // use the callback's default handling.
                if ("10010".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "知道了", null);
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(UserInfoBean data) {

                // Clears the previous user info before loginSuccess writes the new session.
                LoginActivity.this.clearUserInfo();

                cancelLoading();
                loginSuccess(data);
            }
        }));
        mViewModel.getLoginByWechatLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {

            @Override
            public void onFailure(String code, String msg) {
                cancelLoading();
                if ("10010".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "知道了", null);
                } else if ("10011".equals(code)) {
                    LoginBindWechatActivity.skipTo(LoginActivity.this, mWechatPreUserBean, REQUEST_WECHAT_BIND);
                } else {
                    super.onFailure(code, msg);
                }

            }

            @Override
            public void onSuccess(UserInfoBean data) {
                LoginActivity.this.clearUserInfo();
                cancelLoading();
                loginSuccess(data);
            }
        }));
        // The slider captcha result (captcha type 2) ends the chain by sending the SMS with its
        // captcha value.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mPhone, smartCaptchaEvent.getCaptcha(), mPicLen, mCodeType);
            }
        });
    }

    /**
     * Builds the agreement text, shows the sub-account link if the config allows it, then opens
     * the form for mLoginType. A value outside 1 to 4 matches no case, so neither form is set up.
     */
    public void initLogin() {
        setAgreement();
        if (SystemConst.getConfig().isSub_account()) {
            binding.tvSplitView.setVisibility(View.VISIBLE);
            binding.tvChildAccount.setVisibility(View.VISIBLE);
        } else {
            binding.tvSplitView.setVisibility(View.GONE);
            binding.tvChildAccount.setVisibility(View.GONE);
        }
        switch (mLoginType) {
            case 1://仅密码登录
                isChange = false;
                showPswLogin(false);
                break;
            case 2://仅手机验证码登录
                isChange = false;
                showPhoneLogin(false);
                break;
            case 3://密码登录，可切换
                isChange = true;
                showPswLogin(true);
                break;
            case 4://手机验证码登录，可切换
                isChange = true;
                showPhoneLogin(true);
                break;
        }
    }

    /**
     * Writes the session into SystemConst before posting LoginEvent, so observers see the new
     * token and user. The choice of main screen reads the bean back from SystemConst and falls
     * back to the person screen when it is null.
     */
    private void loginSuccess(UserInfoBean data) {
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(data.getId()));
        SystemConst.setToken(data.getToken());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setPid(data.getPid());
        SystemConst.setUserInfoBean(data);
        SystemConst.setAgreePrivacyAgreement(true);
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        if (userInfoBean != null) {
            if (userInfoBean.isCompanyAccount()) {
                MainActivity.skipToNoNewTask(LoginActivity.this, MainActivity.CODE_COMPANY);
            } else {
                MainActivity.skipToNoNewTask(LoginActivity.this, MainActivity.CODE_PERSON);
            }
        } else {
            MainActivity.skipToNoNewTask(LoginActivity.this, MainActivity.CODE_PERSON);
        }
        // RESULT_OK tells a caller that started this screen with a request code that login
        // completed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration or WeChat bind counts as a login, so the result is passed up
        // and this screen closes.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_WECHAT_BIND && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private String mPicVerify = "";
    private String mSmsCode = "";
    private String mAccount = "";
    private String mPsw = "";
    private String mPicCode;
    /**
     * Passed unchanged as the code type to every sendSmsCode call.
     */
    private int mCodeType = 81;
    /**
     * Set from the WeChat profile before loginByWechat, so the "10011" branch can hand it to the
     * binding screen.
     */
    private WechatUserInfoBean mWechatPreUserBean;

    /**
     * Picks how the SMS request is verified. With the captcha off, the SMS goes out with an empty
     * captcha. Type 1 checks the typed image code locally (non-empty, exactly mPicLen characters)
     * and then verifies it with the server. Type 2 opens the slider screen, and any other type
     * sends nothing. Example: with mPicLen 4, typing "ab3" shows the length toast and returns.
     */
    private void sendSMSCode() {
        if (mCaptchaVisible) {
            if (SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                } else if (mPicVerify.length() != mPicLen) {
                    ToastUtils.showShort(new StringBuilder().append("请输入").append(mPicLen).append("位图形验证码").toString());
                    return;
                }
                mViewModel.getCaptcha(mPicVerify, mPicCode);
            } else if (SystemConst.getConfig().getCaptcha() == 2) {
                SmartCaptchaActivity.show(getContext());
            }
        } else {
            mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
        }
    }


    @Override
    public void onDestroy() {
        // Removing the text and movement method drops the anonymous ClickableSpans, which hold a
        // reference to this activity.
        super.onDestroy();
        binding.tvAgreement.setText("");
        binding.tvAgreement.setMovementMethod(null);
    }

    /**
     * Span offsets are fixed positions in the fixed sentence: 7 to 13 covers the first bracketed
     * title (six characters including both brackets), and 14 to 20 covers the second, ending at
     * the text length of 20. Changing the wording means recomputing both ranges. Each span opens
     * its page in WebViewActivity and draws in the theme color without underline.
     */
    public void setAgreement() {
        final SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("我已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(LoginActivity.this, "https://jobsite.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(LoginActivity.this, "https://jobsite.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };

        //设置文字的点击事件
        style.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(style, TextView.BufferType.EDITABLE);
        // The spans only receive taps with LinkMovementMethod set.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void setListener() {
        binding.titleLogin.title.ivLeft.setOnClickListener(this::finishLogin);
        ClickUtils.viewClick(binding.tvNoSms, this::openKefuFromBottom);
        ClickUtils.viewClick(binding.tvContractService, this::openKefuFromTitle);
        ClickUtils.viewClick(binding.ivPicverify, this::refreshPicVerify);

        ClickUtils.viewClick(binding.tvPswForget, this::resetPassword);
        /**
         * 可切换使能
         * */
        ClickUtils.viewClick(binding.tvChange, v -> {
            // Flips to the other form and passes isChange so the link keeps its visibility.
            if (isPhoneLogin) {
                showPswLogin(isChange);
            } else {
                showPhoneLogin(isChange);
            }
        });

        ClickUtils.viewClick(binding.tvChildAccount, this::openChildAccountLogin);
        ClickUtils.viewClick(binding.psw.ivPsw, this::pswShowHide);
        ClickUtils.viewClick(binding.tvRegister, this::goToRegister);
        ClickUtils.viewClick(binding.ivWechat, this::loginWechat);
        LiveEventBus.get(WechatRespEvent.class).observe(this, new Observer<WechatRespEvent>() {
            @Override
            public void onChanged(WechatRespEvent wechatRespEvent) {
                // The Handler is created on the thread that delivers the event. The failure branch
                // posts through it, so the toast and cancelLoading run there rather than on the
                // thread WeChatUtils uses for its callback.
                mHandler = new Handler();
                showLoading();
                WeChatUtils.getWechatUserByCode(wechatRespEvent.code, infoBean -> {
                    if (infoBean != null) {
                        mWechatPreUserBean = infoBean;
                        // On success, loginByWechat is called directly, and its observer clears
                        // the loading state.
                        mViewModel.loginByWechat(infoBean.getUnionid(), infoBean.getOpenid());
                    } else {
                        mHandler.post(() -> {
                            ToastUtils.showShort("微信用户信息获取失败，请稍后再试");
                            cancelLoading();
                        });

                    }
                });
            }
        });
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).observe(this, this::onRegisterSuccessClose);
        ClickUtils.viewClick(binding.sms.tvSend, this::sendSMS);
        ClickUtils.viewClick(binding.btPhoneLogin, this::phoneLogin);
        ClickUtils.viewClick(binding.btPswLogin, this::pswLogin);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its field into the matching member and recomputes one button
                // under the current isPhoneLogin. The phone, image-code and SMS watchers update
                // btPhoneLogin; the account and password watchers update btPswLogin.
                mPhone = getStringByUI(binding.etPhone);
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        binding.etPicverify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPicVerify = getStringByUI(binding.etPicverify);
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        binding.sms.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSmsCode = getStringByUI(binding.sms.etCode);
                binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mAccount = getStringByUI(binding.etAccount);
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        binding.psw.etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPsw = getStringByUI(binding.psw.etPsw);
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

    }

    /**
     * Phone mode needs a phone, the image code with exactly mPicLen characters when the type-1
     * captcha is visible, and an SMS code of exactly 4 characters (a literal, independent of
     * mSmsLen). Password mode needs only a non-empty account and password. Example: phone set,
     * captcha off, code "123" gives false and "1234" gives true. The phone format is checked
     * later, in sendSMS and phoneLogin.
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        if (isPhoneLogin) {
            if (TextUtils.isEmpty(mPhone)) {
                return false;
            }
            if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    return false;
                }
                if (mPicVerify.length() != mPicLen) {
                    return false;
                }
            }

            if (TextUtils.isEmpty(mSmsCode)) {
                return false;
            }
            if (mSmsCode.length() != 4) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mAccount)) {
                return false;
            }

            if (TextUtils.isEmpty(mPsw)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void loadData() {

    }

    /**
     * Shows the phone form and caps input lengths (phone 11, image code and SMS code 4). It loads
     * a new picture and refills the phone field from the "phone" extra, so each switch back
     * restores that number. onlyCompany only controls whether the switch link is visible.
     */
    public void showPhoneLogin(boolean onlyCompany) {
        binding.titleLogin.tvTitle.setText("手机验证码登录");
        binding.titleLogin.tvTitle2.setText("请使用手机号验证码登录");
        binding.cslPhoneLogin.setVisibility(View.VISIBLE);

        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});

        binding.cslPswLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(onlyCompany ? View.VISIBLE : View.GONE);

        mViewModel.getPicVerify(mPicLen);
        isPhoneLogin = true;
        binding.tvChange.setText("账号密码登录");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPhone = extras.getString("phone");
            binding.etPhone.setText(mPhone);
        }

        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, MyUtils.parseColor("#E5E5E5"));
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);
        MyThemeUtils.setTextViewColor(binding.tvChildAccount);

    }

    /**
     * Shows the password form; unlike showPhoneLogin, it sets no length filters and makes no
     * requests.
     */
    public void showPswLogin(boolean onlyCompany) {
        binding.titleLogin.tvTitle.setText("密码登录");
        binding.titleLogin.tvTitle2.setText("请使用账号密码登录");

        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);

        binding.tvChange.setVisibility(onlyCompany ? View.VISIBLE : View.GONE);
        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");


        MyThemeUtils.setSelectorColor(binding.btPswLogin, MyUtils.parseColor("#E5E5E5"));
        MyThemeUtils.setTextViewColor(binding.tvChange);
        MyThemeUtils.setTextViewColor(binding.tvChildAccount);

    }

    /**
     * 打开子账号登录
     */
    private void openChildAccountLogin(View view) {
        ChildAccountLoginActivity.show(this);
    }

    /**
     * Whether the password currently shows as plain text.
     */
    private boolean pswShow;

    /**
     * 显示隐藏密码
     *
     * @param v
     */
    private void pswShowHide(View v) {
        if (pswShow) {
            Glide.with(this).load(R.drawable.psw_hide).into(binding.psw.ivPsw);
            binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pswShow = false;
        } else {
            Glide.with(this).load(R.drawable.psw_show).into(binding.psw.ivPsw);
            binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pswShow = true;
        }
        // Changing the transformation method can move the cursor, so it is put back at the end.
        // mPsw mirrors the field through its watcher, so its length equals the text length.
        if (!TextUtils.isEmpty(mPsw)) {
            binding.psw.etPsw.setSelection(mPsw.length());
        }
    }

    private void goToRegister(View v) {
        // Opens account-type selection with the typed phone and REQUEST_REGISTER, then closes this
        // screen.
        ChooseAccountTypeActivity.skipTo(LoginActivity.this, mPhone, REQUEST_REGISTER);
        finish();
    }

    private Handler mHandler;

    private void loginWechat(View v) {
        // The agreement box must be checked. The WeChat reply comes back as a WechatRespEvent,
        // observed in setListener.
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        WeChatUtils.login();
    }


    //重置密码
    private void resetPassword(View v) {
        // Opens ChangeAccountInfoActivity with the value 6 and REQUEST_RESET.
        ChangeAccountInfoActivity.skipTo(this, 6, REQUEST_RESET);
    }

    /**
     * 发送短信验证码
     *
     * @param v
     */
    private void sendSMS(View v) {
        // Checks run in order: agreement box, non-empty phone, phone against mPhoneRegex, and then
        // the captcha chain. The keyboard is hidden only after the agreement check passes.
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        KeyboardUtils.hideSoftInput(v);
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        } else if (!mPhone.matches(mPhoneRegex)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        sendSMSCode();
    }

    /**
     * 手机号登录
     *
     * @param v
     */
    private void phoneLogin(View v) {
        KeyboardUtils.hideSoftInput(v);
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        // canClickLogin covers presence and lengths; here only the phone format is checked before
        // the request.
        if (!mPhone.matches(mPhoneRegex)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        showLoading("登录中...");
        mViewModel.phoneLogin(mPhone, mSmsCode);
    }

    /**
     * 密码登录
     *
     * @param v
     */
    private void pswLogin(View v) {
        KeyboardUtils.hideSoftInput(v);
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
            return;
        }

        // No format check is done here; the server decides, and its reply reaches the login
        // observer.
        showLoading("登录中...");
        mViewModel.pswLogin(mAccount, mPsw);
    }

    /**
     * 注册成功后关闭页面
     */
    private void goToRegister(RegisterSuccessCloseActivityEvent event) {
        finish();
    }

    /**
     * 联系客服
     *
     * @param v
     */
    private void openKefuFromBottom(View v) {
        skipIntent(KefuActivity.class);
    }

    private void refreshPicVerify(View v) {
        mViewModel.getPicVerify(mPicLen);
    }

    private void openKefuFromTitle(View v) {
        skipIntent(KefuActivity.class);
    }


    /**
     * Image code length, used for the input filter, the local length checks and each getPicVerify
     * request.
     */
    private int mPicLen = 4;
    /**
     * SMS code length, used only for the input filter.
     */
    private int mSmsLen = 4;

    /**
     * Static, so the value is shared by every LoginActivity instance and outlives this one; the
     * captcha_visible observer sets it.
     */
    public static boolean mCaptchaVisible;
    private String mPhone = "";
    private int mPhoneLength = 11;
    /**
     * Pattern that sendSMS and phoneLogin check before sending any request.
     */
    private String mPhoneRegex = SystemConst.PHONE_REGEX;

    /**
     * 关闭页面
     *
     * @param v
     */
    private void finishLogin(View v) {
        finish();
    }

    /**
     * Observed in setListener for RegisterSuccessCloseActivityEvent, so a completed registration
     * elsewhere closes this screen.
     */
    public void onRegisterSuccessClose(RegisterSuccessCloseActivityEvent event) {
        finish();
    }

    /**
     * Closes the screen, like the title back button.
     */
    public void onCloseClick(View view) {
        finish();
    }

    /**
     * Starts this screen only when MyUtils.isFastClick() returns true. The only extra is the
     * phone, so the login type comes from the config.
     */
    public static void skipTo(Activity activity, String phone, int requestCode) {
        if (MyUtils.isFastClick()) {
            Intent intent = new Intent(activity, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the BSSID of the current Wi-Fi connection. When it is empty, it logs each scan result
     * and the first one's BSSID; when present, it builds a lookup query string with it and logs
     * that. Nothing is returned, and with Wi-Fi off it only logs the disabled state.
     */
    private void wifiLocation() {//WIFI精确定位
        LogUtils.v("330--------wifiLocation-");
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm.isWifiEnabled()) {
            String macAddress = wm.getConnectionInfo().getBSSID();
            if (TextUtils.isEmpty(macAddress)) {
                List<ScanResult> list = wm.getScanResults();
                for (ScanResult scanResult : list) {
                    LogUtils.v(new StringBuilder().append("330------------scanResult : ").append(scanResult.toString()).toString());
                }
                // Guards get(0) against an empty scan list.
                if (list.size() > 0) {
                    LogUtils.v("330---------bssid ---: " + wm.getScanResults().get(0).BSSID);
                }
            }
            if (!TextUtils.isEmpty(macAddress)) {
                LogUtils.v("330------mac----" + macAddress);
                String asdfasdf = "http://api.cellocation.com:81/wifi/?mac=" + macAddress + "&output=json";
                LogUtils.e(new StringBuilder().append("330-----wifilocation").append(asdfasdf).toString());
            }

        } else {
            LogUtils.v(new StringBuilder().append("330------wifiManager.isWifiEnabled()----").append(wm.isWifiEnabled()).toString());
        }
    }

    /**
     * 联系客服
     *
     * @param view
     */
    public void onKefuClick(View view) {
        // Opens customer service, the same target as the bottom and title links.
        skipIntent(KefuActivity.class);
    }

    /**
     * 联系客服
     *
     * @param view
     */
    public void onKefuTextClick(View view) {
        skipIntent(KefuActivity.class);
    }

    /**
     * Opens the same screen as the sub-account link wired in setListener.
     */
    public void onChildAccountClick(View view) {
        ChildAccountLoginActivity.show(this);
    }
}
