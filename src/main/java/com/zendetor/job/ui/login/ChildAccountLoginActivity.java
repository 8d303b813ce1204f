/*
 * Runs the sub-account login screen, where the user signs in with a phone number, an SMS code and
 * a main account ID. Asking for an SMS code first checks the agreement box and the phone number. A
 * server flag and a config value then choose between no captcha, a picture captcha that must be
 * checked before sending, and a separate captcha screen that returns its result through an event
 * bus. Each network step answers through a view-model LiveData observer, which starts the next
 * step: picture loaded, captcha checked, SMS sent, countdown shown. A successful login stores the
 * session in SystemConst and opens the main screen as a company or personal user.
 */
package com.zendetor.job.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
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
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityChildAccountLoginBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import com.bumptech.glide.Glide;

public class ChildAccountLoginActivity extends BaseActivity<MainViewModel, ActivityChildAccountLoginBinding> {
    /**
     * Phone text, mirrored from the phone field by its text watcher after every edit; it starts
     * empty, so the checks treat it as missing until the user types.
     */
    private String mPhone = "";
    private String mSmsCode = "";
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    /**
     * Expected picture-captcha length; it is sent when requesting the image and used to check the
     * typed code before sending or enabling login.
     */
    private int mPicLen = 4;
    /**
     * Token that goes with the current picture captcha; it is set each time a new image loads and
     * passed with the typed text to the captcha check.
     */
    private String mPicCode;
    private String mPicVerify = "";
    /**
     * Code type passed unchanged to every sendSmsCode call on this screen.
     */
    private int mCodeType = 81;
    /**
     * Never reassigned here, so canClickLogin always runs its phone-login checks.
     */
    private boolean isPhoneLogin = true;

    public static final int REQUEST_REGISTER = 1;
    /**
     * Static, so the server's captcha-visibility answer is shared with every other use of this
     * class field, not just this instance; it stays false until that answer arrives.
     */
    public static boolean mCaptchaVisible;

    /**
     * Starts the screen with a plain startActivity, so no result is delivered to the caller.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ChildAccountLoginActivity.class);
        context.startActivity(intent);
    }
    @Override
    public ActivityChildAccountLoginBinding getViewBinding() {
        return ActivityChildAccountLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fixed title texts for the sub-account variant of the shared login title layout.
        binding.titleLogin.tvTitle.setText("子账号登录");
        binding.titleLogin.tvTitle2.setText("请使用您的子账号手机号验证码登录");

        setAgreement();

        //查询是否显示图形验证码
        mViewModel.getPicVerify(mPicLen);
        // Asks the server whether a captcha is needed; the answer arrives in the observer below,
        // not as a return value.
        mViewModel.captcha_visible();
        mViewModel.getCaptchaVisibleLiveData().observe(ChildAccountLoginActivity.this, booleanResource -> {
            booleanResource.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    mCaptchaVisible = data;
                    LogUtils.v("mCaptchaVisible   data "+data);
                    // The picture-captcha row is shown only when the server wants a captcha and
                    // the config picks type 1; type 2 uses a separate screen, so the row stays
                    // hidden.
                    if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                        binding.llNumberVerify.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNumberVerify.setVisibility(View.GONE);
                    }

                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If a screen started with REQUEST_REGISTER reports success, this screen passes RESULT_OK
        // on and closes, so its own caller also sees success.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Builds the agreement sentence with two tappable, underline-free, theme-coloured spans, each
     * opening its document in the in-app web view.
     */
    public void setAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意《用户协议》和《隐私政策》");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(ChildAccountLoginActivity.this, "https://portal.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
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
                WebViewActivity.skipTo(ChildAccountLoginActivity.this, "https://portal.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };

        // Offsets follow the fixed sentence: 7 to 13 covers the first bracketed title, characters
        // 7 to 12, and 14 to 20 covers the second, characters 14 to 19; changing the text means
        // recomputing them. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(clickableSpan1, 7, 13, 33);
        spannableStringBuilder.setSpan(clickableSpan2, 14, 20, 33);

        // Links in a TextView only respond to taps once a LinkMovementMethod is set, as on the
        // next line.
        binding.tvAgreement.setText(spannableStringBuilder, TextView.BufferType.EDITABLE);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setListener() {
        binding.titleLogin.title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ClickUtils.viewClick(binding.tvNoSms, this::openKefu);


        // Order of checks: agreement, non-empty phone, phone regex, then captcha. Each failure
        // shows a toast and stops, so no SMS request is made.
        ClickUtils.viewClick(binding.sms.tvSend, view -> {
            KeyboardUtils.hideSoftInput(view);
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            // Three paths. Captcha type 1 validates the typed picture code and verifies it first.
            // Type 2 opens the captcha screen, and the SMS is sent when its event arrives. With no
            // captcha, the SMS goes out at once with an empty captcha value. If the captcha is
            // visible but the config is neither 1 nor 2, nothing is sent.
            if (mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    // A wrong-length code is rejected locally; with mPicLen 4, typing "abc" shows
                    // the four-digit prompt and makes no network call.
                    if (mPicVerify.length() != mPicLen) {
                        ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                        return;
                    }

                    mViewModel.getCaptcha(mPicVerify, mPicCode);
                } else if (SystemConst.getConfig().getCaptcha() == 2){
                    SmartCaptchaActivity.show(getContext());
                }
            } else {
                mViewModel.sendSmsCode(mPhone, "", mPicLen, mCodeType);
            }

        });

        // Result of the captcha screen opened for type 2; its captcha string is sent with the SMS
        // request, using the phone held at that moment.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mPhone, smartCaptchaEvent.getCaptcha(),  mPicLen, mCodeType);
            }
        });

        // On 404 the phone is treated as unregistered, and a non-dismissable dialog offers
        // registration; confirming opens account-type selection with the phone and closes this
        // screen. Other failure codes only toast the server message.
        mViewModel.getExistPhoneLiveData().observe(this, existPhoneBeanResource -> {
            existPhoneBeanResource.handler(new OnCallback<ExistPhoneBean>() {
                @Override
                public void onFailure(String code, String msg) {
                    if (code.equals("404")) {
                        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(false)
                                .borderRadius(DensityUtil.dp2px(getContext(), 8f))
                                .asConfirm(
                                        "提示",
                                        "您的手机号" + mPhone + "尚未注册",
                                        "取消",
                                        "前往注册",
                                        () -> {
                                            ChooseAccountTypeActivity.skipTo(ChildAccountLoginActivity.this, mPhone, 1);
                                            finish();
                                        }, null, false
                                );
                        setConfirmPopupView(confirmPopupView);
                        confirmPopupView.show();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }

                @Override
                public void onSuccess(ExistPhoneBean data) {
                    // When the lookup reports the phone as known, this repeats the same captcha
                    // branching as the send button.
                    if (data.isId()) {
                        if (mCaptchaVisible) {
                            if (SystemConst.getConfig().getCaptcha() == 1) {
                                if (TextUtils.isEmpty(mPicVerify)) {
                                    ToastUtils.showShort("请输入图形验证码");
                                    return;
                                }
                                if (mPicVerify.length() != mPicLen) {
                                    ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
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
                }
            });
        });




        // A failed captcha check clears the typed code and loads a fresh image, because the old
        // image and token can no longer be used. A passing check sends the SMS with the captcha
        // value the server returned.
        mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource -> {
            captchaBeanResource.handler(new OnCallback<CaptchaBean>() {
                @Override
                public void onFailure(String code, String msg) {
                    binding.etPicverify.setText("");
                    ToastUtils.showShort("请输入正确的图形验证码");
                    mViewModel.getPicVerify(mPicLen);
                }
                @Override
                public void onSuccess(CaptchaBean data) {
                    mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);
                }
            });
        });

        mViewModel.getSmsCodeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The send button stays disabled until the countdown observer below reports
                    // completion, so no second SMS can be requested during those 60 seconds.
                    binding.sms.tvSend.setEnabled(false);
                    mViewModel.countDown(60);
                    ToastUtils.showShort("发送成功");
                }
            });

        });

        mViewModel.getCountDownLivaData().observe(this, bean -> {
            // Each tick carries the remaining seconds in getMsg, shown as the button label;
            // completion re-enables the button and restores its original label.
            if (bean.isCompleted()) {
                //倒计时结束
                binding.sms.tvSend.setEnabled(true);
                binding.sms.tvSend.setText("获取验证码");
            } else {
                binding.sms.tvSend.setText(bean.getMsg() + "s后重试");
            }
        });

        mViewModel.getPicVerifyLiveData().observe(this, picverifyBeanResource -> {
            picverifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
                @Override
                public void onSuccess(PicVerifyBean data) {
                    // The code must be stored together with the image, because the captcha check
                    // pairs the typed text with this token.
                    mPicCode = data.getCode();
                    // The image arrives as text with a prefix before the first comma; only the
                    // part after it is Base64-decoded into bytes for Glide to display.
                    byte[] decode = Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT);
                    Glide.with(getContext()).load(decode).into(binding.ivPicverify);
                }
            });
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
                // Each of the three watchers updates its field and then recomputes whether the
                // login button is enabled, so the button always reflects the latest inputs.
                mPhone = getStringByUI(binding.etPhone);
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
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
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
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
                binding.btChildAccountLogin.setEnabled(canClickLogin(isPhoneLogin));
            }
        });

        //点击登录
        binding.btChildAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone and SMS code are not checked again here; that relies on canClickLogin
                // having kept the button disabled until they were valid. The main account ID is
                // checked only at this point.
                if (!binding.cbAgreement.isChecked()) {
                    ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                String accountId = binding.etMainAccountId.getText().toString();
                if (StringUtils.isEmpty(accountId)) {
                    ToastUtils.showShort("请输入主账号ID");
                    return;
                }

                showLoading("登录中...");
                // The typed picture-captcha text goes in the captcha key, even when no captcha row
                // is shown and it stays empty.
                HashMap<String, Object> smsLoginMap = new HashMap<>();
                smsLoginMap.put("phone", mPhone);
                smsLoginMap.put("smscode", mSmsCode);
                smsLoginMap.put("captcha", mPicVerify);
                mViewModel.childAccountLogin(smsLoginMap, accountId);
            }
        });

        mViewModel.childAccountLoginLiveData().observe(ChildAccountLoginActivity.this, userInfoBeanResource -> {
            userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onFailure(String code, String msg) {
                    cancelLoading();
                  // Code 10010 shows the server message in a blocking dialog; every other failure
                  // goes to the callback's default handling.
                  if ("10010".equals(code)) {
                      DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "知道了", null);
                  } else {
                      super.onFailure(code, msg);
                  }
                }

                @Override
                public void onSuccess(UserInfoBean data) {
                    com.blankj.utilcode.util.LogUtils.d("data 子账号登录-- : "+ data.getUsername());

                    // Existing user data is cleared before the new session is written, and the
                    // loading indicator is dismissed before leaving the screen.
                    clearUserInfo();
                    cancelLoading();
                    loginSuccess(data);
                }
            });
        });
        binding.tvChangeOtherAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Writes the session into SystemConst first, then posts LoginEvent so listeners see the new
     * token and user. It then routes using the stored user bean instead of the argument directly,
     * falling back to the personal home when that read returns null.
     */
    private void loginSuccess(UserInfoBean data) {
        // Clears the stored subarea IDs so nothing saved for a previous user carries over.
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setUserId(String.valueOf(data.getId()));
        SystemConst.setToken(data.getToken());
        SystemConst.setIsCompany(data.getType());
        SystemConst.setPid(data.getPid());
        SystemConst.setUserInfoBean(data);

        // Completing this login also records acceptance of the privacy agreement, since login is
        // blocked until the agreement box is checked.
        SystemConst.setAgreePrivacyAgreement(true);

        LiveEventBus.get(LoginEvent.class).post(new LoginEvent());

        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        if (userInfoBean != null) {
            if (userInfoBean.isCompanyAccount()) {
                MainActivity.skipToNoNewTask(this, MainActivity.CODE_COMPANY);
            } else {
                MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
            }
        } else {
            MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
        }

        // RESULT_OK tells a screen that started this one for a result that login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    public void openKefu(View v) {
        skipIntent(KefuActivity.class);
    }

    /**
     * Returns true only if the phone is non-empty, the picture code is exactly mPicLen long when
     * the type-1 captcha is active, and the SMS code is exactly 4 characters. For example, phone
     * filled, no captcha and SMS "123" gives false, while "1234" gives true.
     */
    public boolean canClickLogin(boolean isPhoneLogin) {
        if (isPhoneLogin) {
            if (TextUtils.isEmpty(mPhone)) {
                return false;
            }
            // Reads the shared static flag, so the captcha rule applies only after the visibility
            // answer has arrived; before that, a missing picture code does not block the button.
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
        }
        return true;
    }

    @Override
    public void loadData() {

    }
}
