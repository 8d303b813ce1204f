/*
 * Runs account deletion: the user enters a reason, passes a captcha, receives an SMS code and then
 * confirms deletion. Click listeners call MainViewModel requests, and the results come back
 * through LiveData observers registered in initData. Each observer starts the next step: a
 * verified image captcha triggers sendSmsCode, a sent SMS starts a 60-second countdown, and a
 * successful logOff clears local user data and reopens MainActivity. The fields mPicCode,
 * mPicVerify and mCurrentPhone carry values between these callbacks. The captcha setting from
 * SystemConst picks the path: 1 uses the image captcha and 2 opens SmartCaptchaActivity, whose
 * result arrives through LiveEventBus.
 */
package com.zendetor.job.ui.my.settings.logoff;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityLogOffBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.bumptech.glide.Glide;

public class LogOffActivity extends BaseActivity<MainViewModel, ActivityLogOffBinding> {

    /**
     * Image captcha length, used both when requesting an image and when checking the typed
     * answer's length.
     */
    private final int mPicLen = 4;
    /**
     * Typed captcha answer, stored only when the send button is tapped in mode 1; the ExistPhone
     * callbacks reuse whatever value was stored last.
     */
    private String mPicVerify;
    /**
     * Server code from the newest PicVerifyBean, sent with the typed answer to getCaptcha; each
     * refresh replaces it.
     */
    private String mPicCode;
    /**
     * Set asynchronously by the user-info observer; sendSmsCode receives null if it runs before
     * that result arrives.
     */
    private String mCurrentPhone;
    private final int mCodeType = 1;

    public void onBackClick(View view) {
        finish();
    }

    public void onPicVerifyClick(View view) {
        getPic();
    }

    public void onKefuClick(View view) {
        skipIntent(KefuActivity.class);
    }

    /**
     * Each call requests a fresh image; the result reaches the picVerify observer in initData.
     */
    public void getPic() {
        mViewModel.getPicVerify(mPicLen);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleLogOff.tvTitle.setText("账号注销");
        MyThemeUtils.setButtonBackground(binding.btLogOff);
        //账号注销
        mViewModel.getLogOffLiveData().observe(this, logOffBeanResource -> logOffBeanResource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("账号注销已申请");
                XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                clearUserInfo();
                SystemConst.setAgreePrivacyAgreement(true);
                ActivityUtils.finishAllActivities();
                MainActivity.skipTo(LogOffActivity.this, "", MainActivity.CODE_PERSON);
            }
        }));
        //设置图形验证码功能
        if (SystemConst.getConfig().getCaptcha() == 1) {
            binding.etPic.csl.setVisibility(View.VISIBLE);
        } else {
            binding.etPic.csl.setVisibility(View.GONE);
        }
        // These requests are made before their observers attach; LiveData hands its latest value
        // to an observer when it attaches, so a result that arrives early still gets through.
        mViewModel.getUserInfo();
        getPic();
        mViewModel.getPicVerifyLiveData().observe(this, picVerifyBeanResource ->
                picVerifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
                    @Override
                    public void onSuccess(PicVerifyBean data) {
                        mPicCode = data.getCode();
                        // The image is a data URI; splitting on the comma and taking index 1 keeps
                        // only the Base64 payload, so "data:image/png;base64,QUJD" yields "QUJD".
                        // A string with no comma throws ArrayIndexOutOfBoundsException.
                        byte[] bytes = Base64.decode(data.getImage().split(",")[1], Base64.DEFAULT);
                        Glide.with(getContext()).load(bytes).into(binding.etPic.ivVerify);
                    }
                }));
        mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mCurrentPhone = data.getPhone();
            }
        }));
        // A mode 2 result goes straight to sendSmsCode with the smart-captcha token and skips the
        // getCaptcha check.
        LiveEventBus.get(SmartCaptchaEvent.class).observe(this, new Observer<SmartCaptchaEvent>() {
            @Override
            public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                mViewModel.sendSmsCode(mCurrentPhone, smartCaptchaEvent.getCaptcha(), 4, mCodeType);
            }
        });
        //手机是否存在
        mViewModel.getExistPhoneLiveData().observe(LogOffActivity.this, listResource ->
                listResource.handler(new OnCallback<ExistPhoneBean>() {
                    @Override
                    public void onSuccess(ExistPhoneBean data) {
                        // Only a true isId() moves on to the captcha step for the current mode;
                        // false ends here with no message.
                        if (data.isId()) {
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
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        // Code "404" takes the image-captcha path whatever the mode is; any other
                        // code shows the server message.
                        if (code.equals("404")) {
                            if (TextUtils.isEmpty(mPicVerify)) {
                                ToastUtils.showShort("请输入图形验证码");
                                return;
                            }
                            if (mPicVerify.length() != mPicLen) {
                                ToastUtils.showShort("请输入" + mPicLen + "位图形验证码");
                                return;
                            }
                            mViewModel.getCaptcha(mPicVerify, mPicCode);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }));
        //判断注册用户和图形验证码是否正确
        mViewModel.getCaptchaLiveData().observe(this, captchaBeanResource ->
                captchaBeanResource.handler(new OnCallback<CaptchaBean>() {
                    // The server's captcha token, not the typed text, is what authorises the SMS
                    // send.
                    @Override
                    public void onSuccess(CaptchaBean data) {
                        mViewModel.sendSmsCode(mCurrentPhone, data.getCaptcha(), 4, mCodeType);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A wrong answer empties the field and loads a new image, so the next
                        // attempt is checked against a new mPicCode.
                        binding.etPic.etVerify.setText("");
                        ToastUtils.showShort("请输入正确的图形验证码");
                        mViewModel.getPicVerify(mPicLen);
                    }
                }));
        //发送短信验证码
        mViewModel.getSmsCodeLiveData().observe(this, logOffBeanResource -> logOffBeanResource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The button stays disabled until the countdown completes; countDown(60) sends
                // ticks to the observer below.
                binding.etSms.tvSend.setEnabled(false);
                mViewModel.countDown(60);
                ToastUtils.showShort("发送成功");
            }
        }));
        //设置倒计时
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            // Completion re-enables the button and restores its label; otherwise each tick shows
            // the remaining seconds, e.g. msg "59" gives "59s后重试".
            if (countDownBean.isCompleted()) {
                binding.etSms.tvSend.setEnabled(true);
                binding.etSms.tvSend.setText("获取验证码");
            } else {
                binding.etSms.tvSend.setText(countDownBean.getMsg() + "s后重试");
            }
        });
    }

    @Override
    public void setListener() {
        //回退
        binding.titleLogOff.ivLeft.setOnClickListener(v -> finish());
        //刷新图形验证码
        binding.etPic.ivVerify.setOnClickListener(v -> {
            getPic();
        });
        //获取验证码
        binding.etSms.tvSend.setOnClickListener(v -> {
            // A reason is required before an SMS is requested, although it is sent only later by
            // logOff.
            String logOffReason = binding.etLogOff.getText().toString();
            if (StringUtils.isEmpty(logOffReason)) {
                ToastUtils.showShort("请输入注销原因");
                return;
            }
            KeyboardUtils.hideSoftInput(v);
            if (SystemConst.getConfig().getCaptcha() == 1) {
                // mPicVerify is updated only in mode 1, so in other modes it keeps its earlier
                // value.
                mPicVerify = getStringByUI(binding.etPic.etVerify);
                if (TextUtils.isEmpty(mPicVerify)) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
            }
            // Mode 1 needs exactly mPicLen characters, so "ab1" (length 3) is rejected; mode 2
            // opens the smart captcha; any other mode sends nothing.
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
        });
        //注销
        binding.btLogOff.setOnClickListener(v -> {
            String logOffReason = getStringByUI(binding.etLogOff);
            if (TextUtils.isEmpty(logOffReason)) {
                ToastUtils.showShort("请输入账号注销原因");
                return;
            }
            String smsCode = getStringByUI(binding.etSms.etCode);
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            // Both the reason and the SMS code must be non-empty before the dialog opens. logOff
            // runs only from its confirm action and sends the reason with the SMS code.
            DialogUtils.INSTANCE.showMessage(getContext(), "警告", "您确定要注销账户吗？", "取消", "确定",
                    null, () -> mViewModel.logOff(logOffReason, smsCode));
        });
        //联系客服
        binding.tvTips.setOnClickListener(v -> skipIntent(KefuActivity.class));
    }

    @Override
    public ActivityLogOffBinding getViewBinding() {
        return ActivityLogOffBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
    }

    /**
     * skipTo
     *
     * @param activity    activity
     * @param requestCode 请求码
     */
    public static void skipTo(BaseActivity activity, int requestCode) {
        // Starts this activity for a result with the caller's request code, so the caller receives
        // the result in its own callback.
        activity.skipIntentForResult(LogOffActivity.class, requestCode);
    }

    public LogOffActivity() {
        super();
    }
}
