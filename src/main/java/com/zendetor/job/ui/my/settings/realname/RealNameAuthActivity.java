/*
 * Collects a name, an ID number and an SMS code sent to the account's bound phone, then submits
 * them for real-name verification. On start it asks the view model whether a captcha is needed and
 * loads user info. User info without a phone closes the screen; with a phone, it loads the picture
 * captcha. Sending the SMS depends on that answer and on the config captcha mode: mode 1 checks
 * the typed picture code and exchanges it for a captcha token, mode 2 opens SmartCaptchaActivity,
 * and otherwise the SMS goes out with an empty captcha. A successful send starts a 60-second
 * countdown, and a successful verification finishes with RESULT_OK.
 */
package com.zendetor.job.ui.my.settings.realname;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityRealNameAuthBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

import com.bumptech.glide.Glide;


public class RealNameAuthActivity extends BaseActivity<MainViewModel, ActivityRealNameAuthBinding> {
    /**
     * Request code for ChangeAccountInfoActivity; onActivityResult matches it to know the bound
     * phone may have changed.
     */
    public static final int REQUEST_CHANGE = 1;
    /**
     * mPicCode holds the code returned with the captcha image and is sent with the user's entry to
     * getCaptcha; mPicVerify is what the user typed.
     */
    private String mName, mCard, mPicVerify, mSmsCode, mPicCode, mPhone;
    /**
     * Sets the picture field's length limit and the exact length it must have, and is the length
     * passed to getPicVerify and to every sendSmsCode call.
     */
    private int mPicLen = 4;
    /**
     * Used only as the SMS field's input length limit.
     */
    private int mSmsLen = 4;
    /**
     * Set to 93 in initData and passed unchanged to every sendSmsCode call.
     */
    private int mCodeType;
    /**
     * Stays false until the captcha-visible answer arrives, so a send tap before then requests the
     * SMS with an empty captcha.
     */
    private boolean mCaptchaVisible = false;

    /**
     * Opens this screen for a result under the caller's request code; on success it returns
     * RESULT_OK.
     */
    public static void skipTo(BaseActivity activity, int code) {
        activity.skipIntentForResult(RealNameAuthActivity.class, code);
    }

    public static void skipTo(BaseFragment fragment, int code) {
        fragment.skipIntentForResult(RealNameAuthActivity.class, code);
    }

    @Override
    public ActivityRealNameAuthBinding getViewBinding() {
        return ActivityRealNameAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCodeType = 93;
        binding.titleRealNameAuth.tvTitle.setText("实名认证");
        // Eighteen characters fit the longest ID form; the check in the verify handler also
        // accepts 15 digits.
        binding.etCardNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.etPicCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPicLen)});
        binding.etSmsCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mSmsLen)});
        MyThemeUtils.setTextViewColor(binding.tvCurrentPhoneEdit);
        MyThemeUtils.setTextViewColor(binding.tvSmsCodeSend);
        MyThemeUtils.setButtonBackground(binding.btVerify);
        // The observer below shows the picture block only when the server says a captcha is needed
        // and the config mode is 1; in mode 2 it stays hidden.
        mViewModel.captcha_visible();
        mViewModel.getCaptchaVisibleLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    mCaptchaVisible = data;
                    if (mCaptchaVisible && SystemConst.getConfig().getCaptcha() == 1) {
                        binding.cslPic.setVisibility(View.VISIBLE);
                    } else {
                        binding.cslPic.setVisibility(View.GONE);
                    }
                }
            });
        });
        mViewModel.getUserInfoLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    // Without a bound phone no SMS code can be sent, so the screen closes at once.
                    if (TextUtils.isEmpty(data.getPhone())) {
                        ToastUtils.showShort("请先绑定手机号");
                        finish();
                    } else {
                        mPhone = data.getPhone();
                        binding.tvCurrentPhone.setText(PhoneFormatCheckUtils.hidePhone(mPhone));
                        // The picture captcha is fetched only once a phone is known, and again
                        // after every user-info reload.
                        mViewModel.getPicVerify(mPicLen);
                    }
                }
            });
        });
        mViewModel.getPicVerifyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<PicVerifyBean>() {
                @Override
                public void onSuccess(PicVerifyBean data) {
                    mPicCode = data.getCode();
                    // The image comes as a data URI; only the part after the comma is Base64
                    Glide.with(getContext()).load(Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT)).into(binding.ivPicCode);
                }
            });
        });
        // Acts only when isId() is true and repeats the send-button logic, but reads mPicVerify as
        // stored at the last send tap instead of re-reading the field.
        mViewModel.getExistPhoneLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ExistPhoneBean>() {
                @Override
                public void onSuccess(ExistPhoneBean data) {
                    if (data.isId()) {
                        if (mCaptchaVisible) {
                            if (SystemConst.getConfig().getCaptcha() == 1) {
                                if (TextUtils.isEmpty(mPicVerify)) {
                                    ToastUtils.showShort("请输入图形验证码");
                                    return;
                                }
                                // With mPicLen at 4, an entry such as "12" is rejected here before
                                // any request.
                                if (mPicVerify.length() != mPicLen) {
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
                }
            });
        });
        // Each SmartCaptchaEvent received while this screen observes sends the SMS with the
        // event's captcha token.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mPhone, smartCaptchaEvent.getCaptcha(), mPicLen, mCodeType);
            }
        });
        mViewModel.getCaptchaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<CaptchaBean>() {
                @Override
                public void onSuccess(CaptchaBean data) {
                    mViewModel.sendSmsCode(mPhone, data.getCaptcha(), mPicLen, mCodeType);
                }

                // A rejected picture code clears the field and loads a fresh image, so the next
                // attempt uses a new code.
                @Override
                public void onFailure(String reason, String errorMsg) {
                    binding.etPicCode.setText("");
                    ToastUtils.showShort("请输入正确的图形验证码");
                    mViewModel.getPicVerify(mPicLen);
                }
            });
        });
        mViewModel.getSmsCodeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The send button stays disabled until the countdown reports completion, which
                    // re-enables it.
                    binding.tvSmsCodeSend.setEnabled(false);
                    mViewModel.countDown(60);
                    ToastUtils.showShort("发送成功");
                }
            });
        });
        mViewModel.getCountDownLivaData().observe(this, bean -> {
            if (bean.isCompleted()) {
                binding.tvSmsCodeSend.setEnabled(true);
                binding.tvSmsCodeSend.setText("获取验证码");
            } else {
                // For example, a message of "42" shows "42s后重试".
                binding.tvSmsCodeSend.setText(bean.getMsg() + "s后重试");
            }
        });
        mViewModel.getRealNameAuthLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                // Used as the dialog's confirm action, so confirming only closes the dialog.
                private void doNothing() {
                }

                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("认证成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String reason, String errorMsg) {
                    // A "400" failure shows the server's message in a dialog and keeps the screen
                    // open; other failures use the default handling.
                    if (reason.equals("400")) {
                        DialogUtils.INSTANCE.showMessage(getContext(), "提示", errorMsg, "确认", () -> doNothing());
                    } else {
                        super.onFailure(reason, errorMsg);
                    }
                }
            });
        });
        // User info is requested last, so every observer above is registered before its result can
        // arrive.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getUserInfo();
    }

    @Override
    public void setListener() {
        binding.titleRealNameAuth.ivLeft.setOnClickListener(view -> onBackClick(view));
        // Opens the account-change screen with type 2; its result comes back to onActivityResult.
        binding.tvCurrentPhoneEdit.setOnClickListener(view -> ChangeAccountInfoActivity.skipTo(this, 2, REQUEST_CHANGE));
        // Tapping the image loads a new picture captcha and replaces mPicCode.
        binding.ivPicCode.setOnClickListener(view -> {
            mViewModel.getPicVerify(mPicLen);
        });
        binding.tvSmsCodeSend.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
            // The field is read on every tap, even while the picture block is hidden.
            mPicVerify = getStringByUI(binding.etPicCode);
            if (mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                    if (mPicVerify.length() != mPicLen) {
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
        });
        binding.btVerify.setOnClickListener(view -> {
            mName = getStringByUI(binding.etName);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入您的姓名");
                return;
            }
            mCard = getStringByUI(binding.etCardNo);
            if (TextUtils.isEmpty(mCard)) {
                ToastUtils.showShort("请输入您的身份证号码");
                return;
            }
            // Uppercasing lets a trailing lowercase x pass: 17 digits then "x" matches, 15 digits
            // match, and 16 digits fail. mCard itself is sent as typed.
            if (!mCard.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
            // The picture code is only checked for being non-empty here; realNameAuth below takes
            // just the name, the ID number and the SMS code.
            if (mCaptchaVisible) {
                if (SystemConst.getConfig().getCaptcha() == 1) {
                    mPicVerify = getStringByUI(binding.etPicCode);
                    if (TextUtils.isEmpty(mPicVerify)) {
                        ToastUtils.showShort("请输入图形验证码");
                        return;
                    }
                }
            }
            mSmsCode = getStringByUI(binding.etSmsCode);
            if (TextUtils.isEmpty(mSmsCode)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            mViewModel.realNameAuth(mName, mCard, mSmsCode);
        });
    }

    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a phone change, reloading user info refreshes the masked phone and the picture
        // captcha. RESULT_OK is set now, so backing out without verifying still returns RESULT_OK
        // to the caller.
        if (requestCode == REQUEST_CHANGE && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }
}
