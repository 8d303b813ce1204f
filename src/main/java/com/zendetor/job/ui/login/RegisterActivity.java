/*
 * Runs the sign-up screen for a person or company account. It collects company name, user name,
 * phone, an optional picture code and an SMS code, and turns them into a registration request
 * through MainViewModel. Every network step goes through view-model LiveData that initData
 * observes, so the SMS path is a chain: the send button asks whether the phone exists, a not-found
 * answer leads to sendSMSCode, which may first check a picture code or open SmartCaptchaActivity,
 * and only then requests the SMS. After registration succeeds, the stored id and token are used to
 * load the user profile, whose observer picks the next profile screen and closes this one.
 */
package com.zendetor.job.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityRegisterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;


/**
 * Input values live in the m-prefixed fields, which the text watchers in setListener refresh;
 * canClickRegister and the click handlers read only these copies, not the views.
 */
public class RegisterActivity extends BaseActivity<MainViewModel, ActivityRegisterBinding> {

    /**
     * Bundle key for the account type, read in initData. Any value other than TYPE_PERSON,
     * including the default 0 when the key is absent, gets the company layout.
     */
    public static final String TYPE = "type";
    public static final String PHONE = "phone";
    public static final String WECHAT_USER_INFO = "WechatUserInfoBean";
    /**
     * Request code for LoginActivity, opened from the phone-exists dialog. onActivityResult
     * finishes this screen with RESULT_OK only when that login returns RESULT_OK.
     */
    public static final int REQUEST_LOGIN = 3;
    /**
     * Request code for the non-guided profile screens opened after registration. onActivityResult
     * finishes with RESULT_OK for it, whatever result comes back.
     */
    public static final int REQUEST_INFO = 4;
    /**
     * 引导注册
     */
    public static boolean GUIDE_REGISTER ;
    private static final String TAG = "RegisterActivity";
    /**
     * Public static flag shared with other screens; this class only resets it to false when the
     * user profile arrives after registration.
     */
    public static boolean TO_EDU;
    // 1 个人 2 公司
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_COMPANY = 2;
    /**
     * Copied from the TYPE extra. It chooses the layout, the checks in canClickRegister, the
     * register call and the follow-up screen.
     */
    private int mType;
    /**
     * Maximum characters the phone field accepts, applied as a length filter in initData. The
     * phone format itself is checked against SystemConst.PHONE_REGEX on click.
     */
    private int mPhoneLength = 11;
    private String mPhone;
    private String mCompanyName;
    private String mUserName;
    /**
     * Length of the picture code. It caps the picture field, is the exact length required by
     * sendSMSCode and canClickRegister, and is passed to every getPicVerify and sendSmsCode call.
     */
    private int mPicLen = 4;
    private String mPicVerify;
    /**
     * Code returned with each picture and sent back with the typed answer in getCaptcha; it is
     * replaced each time a new picture loads.
     */
    private String mPicCode;
    /**
     * Caps the SMS field through a length filter; canClickRegister separately requires exactly 4
     * characters.
     */
    private int mSmsLen = 4;
    private String mSmsCode;
    /**
     * Passed unchanged as the last argument of every sendSmsCode call.
     */
    private int mCodeType = 82;
    /**
     * Set only when the screen is opened through the WeChat overload of skipTo. When present, it
     * is bound to the new account after registration and passed along by the back arrow.
     */
    private WechatUserInfoBean mWechatUserInfoBean;

    /**
     * Starts the text fields as empty strings, so the TextUtils and matches checks have values
     * before any watcher runs; initData overwrites mPhone from the bundle.
     */
    public RegisterActivity() {
        mCompanyName = "";
        mUserName = "";
        mPhone = "";
        mPicVerify = "";
        mSmsCode = "";
    }

    /**
     * Decides how the SMS request is made once the phone is known to be unregistered. With
     * LoginActivity.mCaptchaVisible false, it requests the SMS directly with an empty captcha.
     * With it true, config captcha 1 validates the typed picture code and sends it for checking,
     * and the SMS follows in the captcha observer. Captcha 2 opens SmartCaptchaActivity, whose
     * SmartCaptchaEvent triggers the SMS. Any other value sends nothing.
     */
    private void sendSMSCode() {
        if (LoginActivity.mCaptchaVisible) {
            if (SystemConst.getConfig().getCaptcha() == 1) {
                if (TextUtils.isEmpty(mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                } else if (mPicVerify.length() != mPicLen) {
                    ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                    return;
                }
                // 请求验证 ：其中code由上一步init返回接口提供
                mViewModel.getCaptcha(mPicVerify, mPicCode);
            } else if (SystemConst.getConfig().getCaptcha() == 2) {
                SmartCaptchaActivity.show(getContext());
            }
        } else {
            mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
        }
    }

    /**
     * Each skipTo overload puts the type plus either a phone or a WeChat profile into the extras
     * and starts this screen for a result under the caller's request code. The activity and
     * fragment versions differ only in the caller.
     */
    public static void skipTo(BaseActivity context, int type, String phone, int request_code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        context.skipIntentForResult(RegisterActivity.class, bundle, request_code);
    }

    public static void skipTo(BaseFragment context, int type, String phone, int request_code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(PHONE, phone);
        context.skipIntentForResult(RegisterActivity.class, bundle, request_code);
    }

    /**
     * This overload puts no phone extra, so initData reads mPhone from the bundle as null.
     */
    public static void skipTo(BaseActivity context, int type, WechatUserInfoBean wechatUserInfoBean, int request_code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(WECHAT_USER_INFO, wechatUserInfoBean);
        context.skipIntentForResult(RegisterActivity.class, bundle, request_code);
    }

    public void openKefu(View view) {
        skipIntent(KefuActivity.class);
    }

    /**
     * 判断是否能点击注册按钮
     */
    public boolean canClickRegister(int type) {
        if (type == TYPE_COMPANY) {
            //判断公司名称
            if (TextUtils.isEmpty(mCompanyName)) {
                return false;
            }
        }

        //判断昵称
        if (TextUtils.isEmpty(mUserName)) {
            return false;
        }

        //判断手机号
        if (TextUtils.isEmpty(mPhone)) {
            return false;
        }
        //判断图片验证码
        if (LoginActivity.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
            if (TextUtils.isEmpty(mPicVerify)) {
                return false;
            } else if (mPicVerify.length() != mPicLen) {
                return false;
            }
        }
        //判断短信验证码
        if (TextUtils.isEmpty(mSmsCode)) {
            return false;
        } else if (mSmsCode.length() != 4) {
            return false;
        }

        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are null when the screen is started without them. Then no view-model observer is
        // registered and no picture is requested, though the agreement text and the
        // SmartCaptchaEvent observer are still set up.
        Bundle bundle = getIntent().getExtras();
        setAgreement();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            // Bundle.getString returns null when the extra is absent.
            mPhone = bundle.getString(PHONE);
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable(WECHAT_USER_INFO);
            binding.etPhone.setText(mPhone);
            // The picture-code row shows only when the captcha is visible and the configured
            // captcha type is 1; type 2 uses the separate captcha screen instead.
            if (LoginActivity.mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                binding.llRegisterVerify.setVisibility(View.VISIBLE);
            } else {
                binding.llRegisterVerify.setVisibility(View.GONE);
            }
            if (mType == TYPE_PERSON) {
                binding.titelRegister.tvTitle.setText("注册个人帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.GONE);
            } else {
                binding.titelRegister.tvTitle.setText("注册企业帐号");
                binding.titelRegister.tvTitle2.setText("请填写注册信息");
                binding.etCompany.setVisibility(View.VISIBLE);
            }

            // Length filters cap the fields at 11 phone digits, 4 picture characters and 4 SMS
            // characters.
            binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength) });
            binding.etPicVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen) });
            binding.msgVerify.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen) });

            MyThemeUtils.setTextViewColor(binding.msgVerify.tvSend);
            MyThemeUtils.setSelectorColor(binding.btRegister, "#E5E5E5");

            // Each new picture replaces mPicCode and clears both code fields, so an SMS code typed
            // against an old picture is dropped. Clearing fires the watchers, which disable the
            // register button.
            mViewModel.getPicVerifyLiveData().observe(this, stringResource -> {
                stringResource.handler(new OnCallback<PicVerifyBean>() {

                    @Override
                    public void onSuccess(PicVerifyBean data) {
                        mPicCode = data.getCode();
                        // The image is a data URI. The part after the first comma is the Base64
                        // payload, decoded into bytes for Glide.
                        byte[] decode = Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT);
                        Glide.with(getContext())
                                .load(decode)
                                .into(binding.ivPicVerify);
                        binding.etPicVerify.setText("");
                        binding.msgVerify.etCode.setText("");
                    }
                });
            });

            // The exist-phone check gates the SMS. Success means the phone already has an account,
            // and a login dialog is offered. A failure with code 404 means the phone is free and
            // continues to sendSMSCode, while any other failure is only shown as a toast.
            mViewModel.getExistPhoneLiveData().observe(this, booleanResource -> {
                booleanResource.handler(new OnCallback<ExistPhoneBean>() {

                    @Override
                    public void onSuccess(ExistPhoneBean data) {
                        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(Boolean.FALSE)
                                .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                                .asConfirm("提示", "手机号已存在，是否前往登录？",
                                        "取消", "前往登录", () -> {
                                            // LoginActivity returns here under REQUEST_LOGIN,
                                            // which onActivityResult handles.
                                            LoginActivity.skipTo(RegisterActivity.this, mPhone, REQUEST_LOGIN);
                                        }, null, false);
                        setConfirmPopupView(confirmPopupView);
                        confirmPopupView.show();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LogUtils.v("code : " + code + "    msg : " + msg + "   LoginActivity.mCaptchaVisible : " + LoginActivity.mCaptchaVisible);
                        if (code.equals("404")) {
                            sendSMSCode();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });

            });

            // Result of checking the typed picture code. A pass carries the captcha value that
            // goes into the SMS request, and a failure clears the field and loads a new picture.
            mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource -> {
                captchaBeanResource.handler(new OnCallback<CaptchaBean>() {

                    @Override
                    public void onFailure(String code, String msg) {
                        binding.etPicVerify.setText("");
                        ToastUtils.showShort("请输入正确的图形验证码");
                        mViewModel.getPicVerify(mPicLen);
                    }

                    @Override
                    public void onSuccess(CaptchaBean data) {
                        mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);
                    }
                });
            });

            // After the SMS is sent, the send button is disabled and a countdown from 60 starts;
            // the countdown observer re-enables the button when the countdown completes.
            mViewModel.getSmsCodeLiveData().observe(this, longResource -> {
                longResource.handler(new OnCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        binding.msgVerify.tvSend.setEnabled(false);
                        mViewModel.countDown(60);
                        ToastUtils.showShort("发送成功");
                    }
                });
            });

            // Shows the remaining count as the label, so a msg of 42 reads 42s后重试, and restores
            // 获取验证码 and the enabled state once completed.
            mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
                if (countDownBean.isCompleted()) {
                    binding.msgVerify.tvSend.setEnabled(true);
                    binding.msgVerify.tvSend.setText("获取验证码");
                } else {
                    binding.msgVerify.tvSend.setText(countDownBean.getMsg() + "s后重试");
                }
            });

            // Person registration result. Failures whose message contains 用户名 get the local
            // user-name format hint, and others go to the default failure handling.
            mViewModel.getRegisterLiveData().observe(this, registerBeanResource -> {
                registerBeanResource.handler(new OnCallback<RegisterBean>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        cancelLoading();
                        if (msg.contains("用户名")) {
                            ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
                        } else {
                            super.onFailure(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(RegisterBean data) {
                        // 发送注册成功关闭活动事件
                        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());

                        cancelLoading();
                        //清除用户信息
                        clearUserInfo();

                        // Clears the stored subarea ids, then stores the new id and token. The
                        // token is stored before getUserInfo because that observer falls back to
                        // SystemConst.getToken when the profile comes back without one.
                        SystemConst.setLocalSubareaIds(null);
                        SystemConst.setUserId(String.valueOf(data.getId()));
                        SystemConst.setToken(data.getToken());
                        // 注册代表已阅读隐私协议和用户协议
                        SystemConst.setAgreePrivacyAgreement(true);
                        // The profile request and the WeChat binding are fired together. The
                        // binding observer does nothing with either outcome, so the flow continues
                        // only through the user-info observer.
                        mViewModel.getUserInfo();
                        if (mWechatUserInfoBean != null){
                            mViewModel.bindWechatByToken(mWechatUserInfoBean.getUnionid(), mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
                        }
                    }
                });
            });

            // Company registration result, handled like the person one except that the stored
            // subarea ids are not reset.
            mViewModel.getRegisterCompanyLiveData().observe(this, registerBeanResource -> {
                registerBeanResource.handler(new OnCallback<RegisterBean>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        cancelLoading();
                        if (msg.contains("用户名")) {
                            ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
                        } else {
                            super.onFailure(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(RegisterBean data) {
                        // 发送注册成功关闭活动事件
                        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());

                        cancelLoading();
                        //清除用户信息
                        clearUserInfo();
                        SystemConst.setUserId(String.valueOf(data.getId()));
                        SystemConst.setToken(data.getToken());
                        // 注册代表已阅读隐私协议和用户协议
                        SystemConst.setAgreePrivacyAgreement(true);
                        mViewModel.getUserInfo();
                        if (mWechatUserInfoBean != null){
                            mViewModel.bindWechatByToken(mWechatUserInfoBean.getUnionid(), mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());
                        }
                    }
                });
            });

            // Last step of the flow: it stores pid, account type and profile, announces the login,
            // then opens the next screen by account type and configured register guide, and
            // finishes.
            mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> {
                userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // If the profile lacks a token, the one saved at registration is reused so
                        // the stored profile carries it.
                        if (TextUtils.isEmpty(data.getToken())) {
                            data.setToken(SystemConst.getToken());
                        }
                        SystemConst.setPid(data.getPid());
                        SystemConst.setIsCompany(data.getType());
                        SystemConst.setUserInfoBean(data);
                        // 发送登录成功事件
                        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());
                        TO_EDU = false;
                        if (mType == TYPE_PERSON) {
                            // Guide value 1 starts the guided flow with GUIDE_REGISTER true.
                            // Otherwise FAST_REGISTER_SUCCESS is set and the profile screen is
                            // opened for a result under REQUEST_INFO.
                            if (SystemConst.getConfig().getRegister_guide() == 1) {
                                GUIDE_REGISTER = true;
                                InputBasicInfoActivity.show(getContext());
                            } else {
                                GUIDE_REGISTER = false;
                                BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = true;
                                BasicPersonInfoActivity.skipTo(RegisterActivity.this, 1, REQUEST_INFO);
                            }

                        } else {
                            if (SystemConst.getConfig().getRegister_guide() == 1) {
                                GUIDE_REGISTER = true;
                                CompanyBasicInfoActivity.show(getContext());
                            } else {
                                GUIDE_REGISTER = false;
                                BasicPersonInfoActivity.FAST_REGISTER_SUCCESS = true;
                                CompanyInfoActivity.skipTo(RegisterActivity.this, REQUEST_INFO);
                            }
                        }
                        // 发送注册成功关闭活动事件
                        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).post(new RegisterSuccessCloseActivityEvent());
                        finish();
                    }
                });
            });

            mViewModel.getBindWechatByTokenLiveData().observe(this, resource -> {
                resource.handler(new OnCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {

                    }
                    @Override
                    public void onFailure(String code, String msg) {

                    }
                });
            });
            // Loads the first picture code after the observers are registered.
            mViewModel.getPicVerify(mPicLen);
        }
        // Registered even without extras. Each captcha event from the separate captcha screen
        // sends the SMS with its captcha value and the current mPhone.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mPhone, smartCaptchaEvent.getCaptcha(), mPicLen, mCodeType);
            }
        });
    }

    /**
     * A login that ends with RESULT_OK, or any return from a profile screen, passes RESULT_OK to
     * this screen's caller and closes it; other login results leave the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (requestCode == REQUEST_INFO) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Builds the agreement line with two clickable spans, each opening a web page titled after its
     * link in WebViewActivity, drawn in the theme color without underline.
     */
    public void setAgreement() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("注册即代表阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(RegisterActivity.this, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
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
                WebViewActivity.skipTo(RegisterActivity.this, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        // Offsets count UTF-16 characters. 10 to 16 covers 《用户协议》 at positions 10-15, and 17 to 23
        // covers 《隐私政策》 at 17-22, so changing the text means recomputing both ranges.
        stringBuilder.setSpan(clickableSpan1, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(clickableSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the spans receive taps, and the fully transparent highlight
        // color hides the tap highlight.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        binding.tvAgreement.setText(stringBuilder);
    }

    /**
     * Wires the clicks and text watchers. Each watcher copies its field into the matching m-field
     * and then recomputes the register button's enabled state.
     */
    @Override
    public void setListener() {
        // Back returns to the account type chooser, passing the WeChat profile along (or else the
        // typed phone), and closes this screen.
        binding.titelRegister.title.ivLeft.setOnClickListener(v -> {
            if (mWechatUserInfoBean != null) {
                ChooseAccountTypeActivity.skipTo(this, mWechatUserInfoBean, 1);
            } else {
                ChooseAccountTypeActivity.skipTo(this, mPhone, 1);
            }
            finish();
        });
        ClickUtils.viewClick(binding.tvMsgNo, view -> openKefu(view));

        // Tapping the picture loads a new one, which also clears both code fields.
        ClickUtils.viewClick(binding.ivPicVerify, view -> mViewModel.getPicVerify(mPicLen));
        // The send button checks the agreement box and the phone format before asking the server.
        ClickUtils.viewClick(binding.msgVerify.tvSend, view -> {
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            } else if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            // The SMS is requested only once the server answers that the phone has no account of
            // this type (see the exist-phone observer).
            mViewModel.existPhone(mPhone, mType);

        });

        // Repeats the agreement check and adds format checks against PHONE_REGEX and
        // USER_NAME_REGEX, which canClickRegister does not make. It then shows a loading dialog
        // that each register success or failure observer cancels.
        ClickUtils.viewClick(binding.btRegister, 2500L, view -> {
            KeyboardUtils.hideSoftInput(view);
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (!mPhone.matches(SystemConst.PHONE_REGEX)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            if (!mUserName.matches(SystemConst.USER_NAME_REGEX)) {
                ToastUtils.showShort("用户名格式为2-20个汉字/数字/字母或者\"·\"");
                return;
            }
            showLoading("注册中...");
            // Person accounts send their type; company accounts send the company name instead.
            if (mType == TYPE_PERSON) {
                mViewModel.register(mUserName, mPhone, mSmsCode, mType);
            } else {
                mViewModel.registerCompany(mUserName, mCompanyName, mPhone, mSmsCode);
            }
        });

        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // getStringByUI reads the field's current text. The name, phone, picture and SMS
                // watchers below follow the same two steps.
                mCompanyName = getStringByUI(binding.etCompany);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mUserName = getStringByUI(binding.etName);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });


        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhone = getStringByUI(binding.etPhone);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

        binding.etPicVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPicVerify = getStringByUI(binding.etPicVerify);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });

        binding.msgVerify.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mSmsCode = getStringByUI(binding.msgVerify.etCode);
                binding.btRegister.setEnabled(canClickRegister(mType));
            }
        });
    }

    /**
     * Supplies the layout binding used throughout this class as binding.
     */
    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here; every request starts from initData or a click handler.
     */
    @Override
    public void loadData() {

    }

}
