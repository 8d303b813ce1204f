/*
 * Screen that links a WeChat identity (unionid, openid, avatar and nickname from a
 * WechatUserInfoBean) to an account, using either phone plus SMS code or account plus password.
 * initData reads the extras, then either asks MainViewModel for the config's login type or applies
 * the passed type at once, and initLogin shows the matching panel. User input goes through text
 * watchers into the m* fields, which also switch each bind button on or off. Each bind request or
 * SMS step is a MainViewModel call whose result comes back through a LiveData observer registered
 * in initCallback. A successful bind stores the session in SystemConst, posts a LoginEvent and
 * finishes with RESULT_OK.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.zendetor.job.databinding.ActivityLoginBindWechatBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.ImgUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.videoupload.impl.TVCUtils;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

/**
 * All view access goes through the generated view binding, and all network work goes through
 * MainViewModel, whose LiveData results are observed here.
 */
public class LoginBindWechatActivity extends BaseActivity<MainViewModel, ActivityLoginBindWechatBinding> {

    /**
     * Read from the "user" extra; initData finishes the screen when it is null, so later code can
     * use it without a check.
     */
    private WechatUserInfoBean mWechatUserInfoBean;
    /**
     * Phone, image-code and SMS lengths are used as input length filters in showPhoneLogin;
     * mPicLen is also sent when a new image code is requested.
     */
    private int mPhoneLength = 11;
    private int mPicLen = 4;
    private int mSmsLen = 4;
    /**
     * Matches 11 digits that start with 1, for example "13800000000"; "2380000000" or a 10-digit
     * number fails.
     */
    private String mPhoneRegex = "^1\\d{10}$";
    private int mCodeType = 81;//默认
    //登录方式：0时从配置中获取
    private int mLoginType;//1：密码   2：验证码   3、4：密码和验证码可切换

    private String mPicCode;
    /**
     * Static, so the value is shared by every instance; it is set from the captcha-visibility
     * result and decides whether the image code is checked.
     */
    public static boolean mCaptchaVisible;
    /**
     * Set by showPhoneLogin and cleared by showPswLogin; the mode toggle and canClickLogin both
     * read it.
     */
    private boolean isPhoneLogin;//是否是用手机号+短信验证码登录
    private boolean isChange;//是否可切换登录方式
    /**
     * Cached copies of the input fields, kept current by the text watchers in setListener; they
     * start as "" so length and regex checks never see null.
     */
    private String mPhone = "";
    private String mPicVerify = "";
    private String mSmsCode = "";
    private String mAccount = "";
    private String mPsw = "";
    private boolean pswShow;//默认是隐藏密码的

    /**
     * Request code passed to ChooseAccountTypeActivity by the register-and-bind button;
     * onActivityResult finishes this screen when that returns RESULT_OK.
     */
    public static final int REQUEST_WECHAT_BIND = 3;
    /**
     * Request code for the forgotten-password screen; onActivityResult does not act on it.
     */
    public static final int REQUEST_RESET = 2;

    //入口
    public static void skipTo(BaseActivity activity, WechatUserInfoBean infoBean, int request) {
        // The call goes ahead only when MyUtils.isFastClick() returns true. No "loginType" extra
        // is set here, so a screen opened this way reads its login type from the config.
        if (!MyUtils.isFastClick()) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("user", infoBean);
        activity.skipIntentForResult(LoginBindWechatActivity.class, extras, request);
    }

    public void openKefu(View view) {
        skipIntent(KefuActivity.class);
    }

    public void closeActivity(View view) {
        finish();
    }

    /**
     * 检测是否能点击登录
     */
    public boolean canClickLogin(boolean isPhone) {
        // Phone mode needs a non-empty phone, an image code of exactly mPicLen characters while
        // the image code shows, and an SMS code of exactly 4 characters. Password mode only needs
        // both fields to be non-empty.
        if (isPhone) {//手机号+验证码登录
            // The phone is only checked for being non-empty here; the regex check happens when the
            // bind button is pressed.
            if (TextUtils.isEmpty(mPhone)) {
                return false;
            }
            // The image code only counts when the server says the captcha is visible and the
            // config selects captcha type 1, the same condition that shows the image row.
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
    public ActivityLoginBindWechatBinding getViewBinding() {
        return ActivityLoginBindWechatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing bundle leaves mLoginType at 0 and mWechatUserInfoBean null, so the null check
        // below closes the screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mLoginType = bundle.getInt("loginType", 0);
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable("user");

        }
        if (mWechatUserInfoBean == null) {
            ToastUtils.showShort("获取微信用户信息失败，请重新尝试");
            finish();
            return;
        }
        // With type 0, the config result arrives through the observer in initCallback, which sets
        // mLoginType and calls initLogin. LiveData gives a new observer the latest value, so a
        // result ready before that observer is registered still reaches it.
        if (mLoginType == 0) {//未指定登录方式时从配置中获取
            mViewModel.getConfig();
        } else {
            initLogin();
        }
        initView();
        initCallback();
    }

    public void initLogin() {
        // 1 and 3 open the password panel, and 2 and 4 open the SMS panel. Only 3 and 4 show the
        // switch link. Any other value calls neither panel method.
        switch (mLoginType) {
            case 1://1：密码
                isChange = false;
                showPswLogin(isChange);
                break;
            case 2://2：验证码
                isChange = false;
                showPhoneLogin(isChange);
                break;
            case 3://3：密码登录，可切换
                isChange = true;
                showPswLogin(isChange);
                break;
            case 4://4：验证码登录，可切换
                isChange = true;
                showPhoneLogin(isChange);
                break;
        }
    }

    private void initCallback() {
        // Registers every ViewModel observer for this screen. Only onSuccess is overridden for
        // most of them, so failures fall to OnCallback's default handling.
        mViewModel.getConfigLiveData().observe(this, resource -> resource.handler(new OnCallback<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                mLoginType = data.getLogin_type();
                initLogin();
            }
        }));

        mViewModel.getPicVerifyLiveData().observe(this, dataResource -> dataResource.handler(new OnCallback<PicVerifyBean>() {
            @Override
            public void onSuccess(PicVerifyBean data) {
                mPicCode = data.getCode();
                // The image field is taken as a data-URI-style string: the Base64 payload after
                // the first comma is decoded to bytes and given to Glide.
                byte[] data1 = Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT);
                Glide.with(getContext()).load(data1).into(binding.ivPicverify);
            }
        }));

        mViewModel.getExistPhoneLiveData().observe(this, resource -> resource.handler(new OnCallback<ExistPhoneBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // A failure code of "404" means the phone is not registered, so a dialog is shown
                // that cannot be closed by touching outside it; its confirm button opens
                // registration with the typed phone and request code 0.
                if (code.equals("404")) {//404表示手机号不存在，跳转到注册页面
                    //弹出框
                    ConfirmPopupView view = new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                            .asConfirm("提示", "您的手机号" + mPhone + "尚未注册", "取消", "前往注册", () -> {
                                ChooseAccountTypeActivity.skipTo(LoginBindWechatActivity.this, mPhone, 0);
                            }, null, false);
                    setConfirmPopupView(view);
                    view.show();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(ExistPhoneBean data) {
                // For a known phone, the typed image code is checked the same way as in the send
                // button before it goes to the server.
                if (data.isId()) {//手机号已存在，校验图形验证码
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    if (mPicVerify.length() != mPicLen) {
                        ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                        return;
                    }

                    mViewModel.getCaptcha(mPicVerify, mPicCode);
                }
            }

        }));

        //图形验证码校验结果
        mViewModel.getCaptchaLiveData().observe(this, dataResource -> dataResource.handler(new OnCallback<CaptchaBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // A rejected image code clears the field, and its watcher then disables the phone
                // bind button. A new image is fetched because the old challenge is no longer used.
                binding.etPicverify.setText("");
                ToastUtils.showShort("请输入正确的图形验证码");
                mViewModel.getPicVerify(mPicLen);
            }

            // The verified captcha value from the server goes into the SMS request, which ties the
            // SMS to the image check.
            @Override
            public void onSuccess(CaptchaBean data) {
                //请求发送短信验证码的接口
                mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);
            }
        }));
        mViewModel.getSmsCodeLiveData().observe(this, dataResource -> dataResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // The send button stays disabled until the countdown observer reports completion.
                binding.sms.tvSend.setEnabled(false);
                mViewModel.countDown(60);//1分钟倒计时
                ToastUtils.showShort("发送成功");
            }
        }));
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            // Each tick shows its getMsg() value followed by "s后重试". On completion the button is
            // turned back on and its label reset.
            if (countDownBean.isCompleted()) {
                binding.sms.tvSend.setEnabled(true);
                binding.sms.tvSend.setText("获取验证码");
            } else {
                binding.sms.tvSend.setText(countDownBean.getMsg() + "s后重试");
            }
        });

        //登录结果
        mViewModel.getLoginLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                loginSuccess(data);
            }
        }));

        //密码登录绑定
        mViewModel.getBindWechatByPasswordLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                loginSuccess(data);
            }
        }));

        //验证码登录绑定
        mViewModel.getBindWechatByCodeLiveData().observe(this, resource -> resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                loginSuccess(data);
            }
        }));


    }

    /**
     * Shared end point for the plain login and both bind results. It saves the user id, token,
     * type, pid and user info in SystemConst before posting LoginEvent, so listeners see the new
     * session.
     */
    private void loginSuccess(UserInfoBean data) {
        cancelLoading();
        //清空之前选择城市的缓存
        SystemConst.setLocalSubareaIds(null);
        //设置用户id和用户token
        SystemConst.setUserId(String.valueOf(data.getId()));
        SystemConst.setToken(data.getToken());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setPid(data.getPid());
        SystemConst.setUserInfoBean(data);
        SystemConst.setAgreePrivacyAgreement(true);
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        // RESULT_OK lets the caller, which started this screen for a result, know the bind worked.
        setResult(RESULT_OK);
        finish();
    }

    private void initView() {
        binding.header.title.tvTitle.setText("账号绑定");
        ImgUtils.loadAvatar(this, mWechatUserInfoBean.getHeadimgurl(), binding.header.ivIcon);
        binding.header.tvName.setText(mWechatUserInfoBean.getNickname());
        MyThemeUtils.setTextViewColor(binding.tvRegisterBind);
        MyThemeUtils.setTextViewColor(binding.sms.tvSend);
        MyThemeUtils.setTextViewColor(binding.tvChange);
        // The app name comes from the package at run time rather than from a fixed string.
        binding.tvText2.setText("如果您还没有 " + TVCUtils.getAppName(getContext()) + " 帐号，");
    }

    private void finishActivity(View view) {
        finish();
    }

    private void openKefuPage(View view) {
        skipIntent(KefuActivity.class);
    }

    /**
     * Asks for a new image challenge; the picture observer then updates mPicCode and the shown
     * image together.
     */
    private void refreshPicVerify(View view) {
        mViewModel.getPicVerify(mPicLen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful register-and-bind closes this screen too; other results, including
        // REQUEST_RESET, leave it open.
        if (requestCode == REQUEST_WECHAT_BIND && resultCode == RESULT_OK) {//注册绑定完成后，结束当前页面
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setListener() {
        binding.header.title.ivLeft.setOnClickListener(this::finishActivity);
        binding.tvNoSms.setOnClickListener(this::openKefuPage);

        //刷新图形验证码
        ClickUtils.viewClick(binding.ivPicverify, v -> refreshPicVerify(v));

        //点击忘记密码
        ClickUtils.viewClick(binding.tvPswForget, v -> ChangeAccountInfoActivity.skipTo(LoginBindWechatActivity.this, 6, REQUEST_RESET));

        //密码登录登录和手机号登录切换
        ClickUtils.viewClick(binding.tvChange, v -> {
            // Switching calls the other panel method with the current isChange, so the link stays
            // visible after a switch.
            if (isPhoneLogin) {
                showPswLogin(isChange);
            } else {
                showPhoneLogin(isChange);
            }
        });

        //是否显示密码
        ClickUtils.viewClick(binding.psw.ivPsw, v -> {
            //点击一次，改变密码显示和隐藏
            if (pswShow) {//显示图片是"不显示密码"的图片
                // Swapping the transformation method changes how the text is shown but not its
                // contents; pswShow remembers the current state for the next tap.
                Glide.with(LoginBindWechatActivity.this).load(R.drawable.psw_hide).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                pswShow = false;
            } else {
                Glide.with(LoginBindWechatActivity.this).load(R.drawable.psw_show).into(binding.psw.ivPsw);
                binding.psw.etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                pswShow = true;
            }
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character.
            if (!TextUtils.isEmpty(mPsw)) {//光标跳到最后面
                binding.psw.etPsw.setSelection(mPsw.length());//让光标跳到最后面
            }
        });
        //注册并绑定按钮
        ClickUtils.viewClick(binding.tvRegisterBind, v -> {
            // Passes the WeChat user info with REQUEST_WECHAT_BIND so that a finished registration
            // also closes this screen.
            ChooseAccountTypeActivity.skipTo(LoginBindWechatActivity.this, mWechatUserInfoBean, REQUEST_WECHAT_BIND);

        });
        //前往注册
        ClickUtils.viewClick(binding.tvRegister, v -> {
            // Passes the typed phone, which may be "", with request code 3; no result for that
            // code is handled here.
            ChooseAccountTypeActivity.skipTo(LoginBindWechatActivity.this, mPhone, 3);
        });
        //获取验证码
        ClickUtils.viewClick(binding.sms.tvSend, v -> {
            KeyboardUtils.hideSoftInput(v);
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            // Empty and badly formed numbers get different messages; the regex needs exactly 11
            // digits starting with 1.
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // Three paths: visible captcha of type 1 checks the image code through getCaptcha;
            // visible type 2 opens the slider screen; a hidden captcha sends the SMS at once with
            // an empty captcha value.
            if (mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    //图形验证码
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    if (mPicVerify.length() != mPicLen) {
                        ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                        return;
                    }

                    // The SMS is not sent here; the captcha observer sends it only once the server
                    // has accepted the image code.
                    mViewModel.getCaptcha(mPicVerify, mPicCode);
                } else if (SystemConst.getConfig().getCaptcha() == 2) {
                    //滑块验证码
                    SmartCaptchaActivity.show(getContext());
                }
            } else {//发送短信验证码
                // The image length is still passed even though no image code was checked.
                mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
            }


        });
        //验证码绑定
        binding.btPhoneLogin.setText("立即绑定");
        // Both bind buttons are relabelled before their handlers are set, since they share their
        // layout with plain login.
        ClickUtils.viewClick(binding.btPhoneLogin, v -> {
            KeyboardUtils.hideSoftInput(v);
            // canClickLogin only checks the phone for being non-empty, so the format is checked
            // here before the loading dialog opens.
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // The loading dialog is closed in loginSuccess; the failure path is left to
            // OnCallback's default handling.
            showLoading("绑定中...");

            mViewModel.bindWechatByCode(mPhone, mSmsCode, mWechatUserInfoBean.getUnionid(), mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());

        });
        binding.btPswLogin.setText("立即绑定");
        // Password bind sends no check of its own; the button is enabled only while both account
        // and password are non-empty.
        ClickUtils.viewClick(binding.btPswLogin, v -> {
            KeyboardUtils.hideSoftInput(v);
            showLoading("绑定中...");
            mViewModel.bindWechatByPassword(mAccount, mPsw, mWechatUserInfoBean.getUnionid(), mWechatUserInfoBean.getOpenid(), mWechatUserInfoBean.getHeadimgurl());


        });
        // The three phone-panel watchers refresh btPhoneLogin after each edit, so the button
        // follows the latest values of phone, image code and SMS code.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // getStringByUI reads the current field text into the cache before the
                        // enable check uses it.
                        mPhone = getStringByUI(binding.etPhone);
                        binding.btPhoneLogin.setEnabled(canClickLogin(isPhoneLogin));
                    }
                }

        );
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
        //监听账号输入内容
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account and password watchers drive only btPswLogin, using the same
                // canClickLogin rules with isPhoneLogin false in password mode.
                mAccount = getStringByUI(binding.etAccount);
                binding.btPswLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });
        //监听密码输入内容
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
     * Left empty on purpose: initial requests are made from initData and the panel methods
     * instead.
     */
    @Override
    public void loadData() {

    }

    /**
     * Shows the SMS panel, sets length limits of 11, 4 and 4 on the phone, image-code and SMS
     * fields, and asks for both a new image and the captcha visibility.
     */
    public void showPhoneLogin(boolean isCanChange) {
        binding.cslPhoneLogin.setVisibility(View.VISIBLE);
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPhoneLength)});
        binding.etPicverify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.sms.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
        binding.cslPswLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(isCanChange ? View.VISIBLE : View.GONE);
        mViewModel.getPicVerify(mPicLen);
        mViewModel.captcha_visible();
        // A new observer is added each time this panel is shown. The image row is visible only
        // when the server result is true and the config captcha type is 1.
        mViewModel.getCaptchaVisibleLiveData().observe(this, dataResource -> dataResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                mCaptchaVisible = data;
                LogUtils.v("mCaptchaVisible   data " + data);
                if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                    binding.etPicverify.setVisibility(View.VISIBLE);
                    binding.ivPicverify.setVisibility(View.VISIBLE);
                } else {
                    binding.etPicverify.setVisibility(View.GONE);
                    binding.ivPicverify.setVisibility(View.GONE);
                }

            }
        }));
        // Set after the requests are started but before their results are handled, so later checks
        // see phone mode.
        isPhoneLogin = true;
        binding.tvChange.setText("账号密码登录");
        // An optional "phone" extra pre-fills the field; setText fires the phone watcher, which
        // updates mPhone and the button state.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("phone")) {
            mPhone = bundle.getString("phone");
            binding.etPhone.setText(mPhone);
        }
        // The selector gets a light grey color that a disabled button can use.
        MyThemeUtils.setSelectorColor(binding.btPhoneLogin, MyUtils.parseColor("#E5E5E5"));
    }

    public void showPswLogin(boolean isCanChange) {
        // Shows only the password panel. No network request is made because this mode needs no
        // image or SMS code.
        binding.cslPswLogin.setVisibility(View.VISIBLE);
        binding.cslPhoneLogin.setVisibility(View.GONE);
        binding.tvChange.setVisibility(isCanChange ? View.VISIBLE : View.GONE);
        isPhoneLogin = false;
        binding.tvChange.setText("手机验证码登录");
        MyThemeUtils.setSelectorColor(binding.btPswLogin, MyUtils.parseColor("#E5E5E5"));
    }
}
