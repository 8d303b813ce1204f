/*
 * Runs one screen that, depending on the integer mode in its launch extras, changes the user name,
 * changes or binds the phone, changes, sets or resets the password, or changes the resume phone.
 * initData reads the mode, shapes the layout and registers LiveData observers on the shared
 * MainViewModel. setListener wires the buttons that start requests, and the results come back
 * through those observers, so the observers must exist before any click is handled. Before an SMS
 * code is sent, the user passes either a picture captcha (config value 1) or a separate captcha
 * screen (value 2); sendSmsCode then goes out with the phone held in mPhone and a per-mode code.
 * The main button checks the input for the current mode and submits it, and each successful
 * submission sets RESULT_OK and closes the screen.
 */
package com.zendetor.job.ui.my.settings;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivityChangeAccountInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

/**
 * 各种账号修改
 */
public class ChangeAccountInfoActivity extends BaseActivity<MainViewModel, ActivityChangeAccountInfoBinding> {

    /**
     * Extra key under which callers store the mode. initData reads it into mType; a missing key
     * leaves mType at 0, which matches no case in any switch below.
     */
    public static final String TYPE = "type";
    /**
     * Mode values. The switches in initData and setListener branch on them, so a new mode needs a
     * case in every switch that should handle it.
     */
    public static final int TYPE_CHANGE_NAME = 1;
    public static final int TYPE_CHANGE_PHONE = 2;
    public static final int TYPE_BIND_PHONE = 4;
    public static final int TYPE_CHANGE_RESUME_PHONE = 7;
    public static final int TYPE_CHANGE_PSW = 3;
    public static final int TYPE_SET_PSW = 5;
    public static final int TYPE_RESET_PSW = 6;

    /**
     * Current mode, read once from the extras.
     */
    private int mType;
    /**
     * Value passed as the last argument of sendSmsCode. It is set per mode in initData (the change
     * and set password modes both use 84) and stays 0 when no extras arrived.
     */
    private int mCodeType;
    /**
     * Maximum length of the phone field, applied as a LengthFilter in initData.
     */
    private int mPhoneLength = 11;
    /**
     * Picture answer length. It caps the picture field, and the typed answer must match it exactly
     * before getCaptcha runs. It is also the length asked of getPicVerify and an argument of
     * sendSmsCode.
     */
    private int mPicLen = 4;
    private int mSmsLen = 4;
    /**
     * Phone used for SMS and submits. Name and password modes take it from the loaded user info;
     * the other modes read it from the phone field on each send or submit click.
     */
    private String mPhone;
    private String mSmsCode;
    /**
     * Server id of the picture now on screen. It comes from getPicVerify's result and is sent
     * together with the typed answer to getCaptcha.
     */
    private String mPicCode;
    /**
     * Typed picture answer, read again from the field on each click.
     */
    private String mPicVerify;
    /**
     * Name last sent to checkNameExist. The change-name submit sends this value, not the field's
     * current text.
     */
    private String mName;
    /**
     * Number passed in the "phone" extra, empty by default. The send button refuses a phone equal
     * to it.
     */
    private String mOldPhone;
    private String mPhoneRegex = SystemConst.PHONE_REGEX;
    /**
     * True only after the latest availability check returned null data.
     */
    private boolean checkName;

    /**
     * Launches for a result with the mode alone, so mOldPhone stays empty and the same-number
     * check is skipped.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Same as the activity version, but the result goes back to the given fragment.
     */
    public static void skipTo(BaseFragment fragment, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    /**
     * Also passes the current phone. It becomes mOldPhone and blocks sending a code to that same
     * number.
     */
    public static void skipTo(BaseActivity activity, String phone, int type,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString("phone", phone);
        activity.skipIntentForResult(ChangeAccountInfoActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityChangeAccountInfoBinding getViewBinding() {
        return ActivityChangeAccountInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Apart from the smart-captcha listener at the end, all setup depends on the extras.
        // Without them no observers, filters or titles are set and nothing is loaded.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            mType = intent.getInt(TYPE);
            // Only the reset mode shows the agreement checkbox and its linked text.
            if (mType == TYPE_RESET_PSW) {
                binding.tvAgreement.setVisibility(View.VISIBLE);
                binding.cbAgreement.setVisibility(View.VISIBLE);
                setAgreement();
            } else {
                binding.tvAgreement.setVisibility(View.GONE);
                binding.cbAgreement.setVisibility(View.GONE);
            }
          mOldPhone=  intent.getString("phone","");
            // Config value 1 shows the picture captcha row; any other value hides it.
            if (SystemConst.getConfig().getCaptcha()==1){
                binding.etPic.csl.setVisibility(View.VISIBLE);
            }else{
                binding.etPic.csl.setVisibility(View.GONE);
            }
            mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean data) {
                    // Change-phone shows the masked current number. Name and password modes take
                    // mPhone from the account and lock the field, so their codes go to the
                    // account's own phone. Other modes ignore the result.
                    switch (mType) {
                        case TYPE_CHANGE_PHONE:
                            binding.tvSubContent.setText(PhoneFormatCheckUtils.hidePhone(data.getPhone()));
                            break;
                        case TYPE_CHANGE_NAME:
                        case TYPE_CHANGE_PSW:
                        case TYPE_SET_PSW:
                            binding.tvSubContent.setText(data.getUsername());
                            mPhone = data.getPhone();
                            binding.etPhone.setText(PhoneFormatCheckUtils.hidePhone(mPhone));
                            binding.etPhone.setEnabled(false);
                            break;
                    }
                }
            }));
            mViewModel.getPicVerifyLiveData().observe(this, picVerifyBeanResource -> picVerifyBeanResource.handler(new OnCallback<PicVerifyBean>() {
                @Override
                public void onSuccess(PicVerifyBean data) {
                    // Keeps the id of this picture for the next getCaptcha call. Each new picture
                    // replaces it.
                    mPicCode = data.getCode();
                    // The image string is split at commas, and the second piece is decoded as
                    // Base64 (flag 0 is Base64.DEFAULT), as with a data URI payload. A string with
                    // no comma makes index 1 throw.
                    Glide.with(getContext())
                            .load(Base64.decode(data.getImage().split(",")[1], 0))
                            .into(binding.etPic.ivVerify);
                }
            }));
            // Handles the result of a phone existence check. For the three phone-entry modes, a
            // failure with code "404" moves on to the captcha step and any other code shows the
            // server message. Other modes fall back to the default failure handling.
            mViewModel.getExistPhoneLiveData().observe(this, resource ->  {
                    resource. handler(new OnCallback<ExistPhoneBean>() {
                        @Override
                        public void onFailure(String code, String msg) {
                            if (mType == TYPE_CHANGE_PHONE || mType == TYPE_BIND_PHONE||mType == TYPE_CHANGE_RESUME_PHONE) {
                                if (code.equals("404")) {
                                    // Same captcha dispatch as the send button. Value 1 checks
                                    // that the typed answer is present and exactly mPicLen long,
                                    // then calls getCaptcha. Value 2 opens the captcha screen, and
                                    // other values do nothing.
                                    if (SystemConst.getConfig().getCaptcha()==1){
                                        if (TextUtils.isEmpty(mPicVerify)) {
                                            ToastUtils.showShort("请输入图形验证码");
                                            return;
                                        }
                                        if (mPicVerify.length()!=mPicLen){
                                            ToastUtils.showShort("请输入"+mPicLen+"位图形验证码");
                                            return;
                                        }
                                        mViewModel.getCaptcha(mPicVerify,mPicCode);
                                    }else if (SystemConst.getConfig().getCaptcha()==2){
                                        SmartCaptchaActivity.show(getContext());
                                    }

                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            } else {
                                super.onFailure(code, msg);
                            }
                        }

                        @Override
                        public void onSuccess(ExistPhoneBean data) {
                            switch (mType) {
                                case TYPE_CHANGE_NAME:
                                case TYPE_CHANGE_PSW:
                                case TYPE_SET_PSW:
                                case TYPE_RESET_PSW:
                                case TYPE_CHANGE_PHONE:
                                case TYPE_CHANGE_RESUME_PHONE:
                                case TYPE_BIND_PHONE:
                                    // Only a true isId() moves on to the captcha step. A false
                                    // result leaves the screen as it is.
                                    if (data.isId()) {
                                        if (SystemConst.getConfig().getCaptcha()==1){
                                            if (TextUtils.isEmpty(mPicVerify)) {
                                                ToastUtils.showShort("请输入图形验证码");
                                                return;
                                            }
                                            if (mPicVerify.length()!=mPicLen){
                                                ToastUtils.showShort("请输入"+mPicLen+"位图形验证码");
                                                return;
                                            }
                                            mViewModel.getCaptcha(mPicVerify,mPicCode);
                                        }else if (SystemConst.getConfig().getCaptcha()==2){
                                            SmartCaptchaActivity.show(getContext());
                                        }
                                    }
                                    break;
                            }
                        }
                    });
            });
            // Result of checking the picture answer. Success carries a captcha token that the SMS
            // request needs.
            mViewModel.getCaptchaLiveData().observe(this,resource -> {
                resource.handler(new OnCallback<CaptchaBean>() {
                    @Override
                    public void onFailure(String code, String msg) {
                        // A rejected answer clears the field and asks getPicVerify for a new
                        // picture, which also replaces mPicCode.
                        binding.etPic.etVerify.setText("");
                        ToastUtils.showShort("请输入正确的图形验证码");
                        mViewModel.getPicVerify(mPicLen);
                    }

                    @Override
                    public void onSuccess(CaptchaBean data) {
                        // For the reset mode, the agreement box is checked here, after the picture
                        // answer has passed and before the SMS is requested.
                        if (mType == TYPE_RESET_PSW){
                            if (!binding.cbAgreement.isChecked() ){
                                ToastUtils.showShort("请勾选我已阅读并同意《用户协议》和《隐私政策》");
                                return;
                            }
                        }
                        // Sends the SMS with the token returned for the picture answer, not with
                        // the typed answer itself.
                        mViewModel.sendSmsCode(mPhone, data.getCaptcha(),mPicLen,mCodeType);
                    }
                });
            });
            mViewModel.getSmsCodeLiveData().observe(this, resource -> {
                resource. handler(new OnCallback() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        // Disables the send button and starts a 60-second countdown. The countdown
                        // observer shows the remaining time and turns the button back on when it
                        // completes.
                        binding.etSms.tvSend.setEnabled(false);
                        mViewModel.countDown(60);
                        ToastUtils.showShort("发送成功");
                    }
                });
            });
            mViewModel.getCountDownLivaData().observe(this, new Observer<CountDownBean>() {
                @Override
                public void onChanged(CountDownBean countDownBean) {
                    // Completion restores the send label. Otherwise the message is shown with a
                    // seconds suffix; for example, msg 59 gives "59s后重试".
                    if (countDownBean.isCompleted()) {
                        binding.etSms.tvSend.setEnabled(true);
                        binding.etSms.tvSend.setText("获取验证码");
                    } else {
                        binding.etSms.tvSend.setText(countDownBean.getMsg() + "s后重试");
                    }
                }
            });
            // Length caps on input: 11 phone digits, and 4 characters each for the picture and SMS
            // codes. The SMS field is only capped; its exact length is not checked.
            binding.etPhone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(mPhoneLength)
            });
            binding.etPic.etVerify.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(mPicLen)
            });
            binding.etSms.etCode.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(mSmsLen)
            });
            // Applies the theme colour to both send buttons and the theme background to the main
            // button.
            MyThemeUtils.setTextViewColor(binding.etName.tvSend);
            MyThemeUtils.setTextViewColor(binding.etSms.tvSend);
            MyThemeUtils.setButtonBackground(binding.bt);
            // Per-mode setup. Each case sets the title, the visible fields and the observers that
            // its own submit path reports back to.
            switch (mType) {
                case TYPE_CHANGE_NAME:
                    mCodeType = 85;
                    binding.titleAccount.tvTitle.setText("修改用户名");
                    binding.tvSubTitle.setText("当前登录账号");
                    // The name row reuses a verification-code layout. Its field becomes a plain
                    // text input, and its button runs the availability check instead of sending a
                    // code.
                    binding.etName.cslVerifyCode.setVisibility(View.VISIBLE);
                    binding.etName.etCode.setHint("请输入新的用户名");
                    binding.etName.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.etName.tvSend.setText("检查是否可用");
                    mViewModel.getCheckNameExistLiveData().observe(this, resource -> {
                        resource. handler(new OnCallback() {
                            @Override
                            public void onSuccess(@Nullable Object data) {
                                // Null data means the name is free, so checkName turns true. Any
                                // returned object means the name is taken.
                                if (data == null) {
                                    ToastUtils.showShort("新的用户名可用");
                                    checkName = true;
                                } else {
                                    ToastUtils.showShort("该用户名已存在，请更换");
                                    checkName = false;
                                }
                            }
                        });
                    });
                    mViewModel.getChangeUserNameLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                // A successful name change closes the screen with RESULT_OK.
                                ToastUtils.showShort("修改成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    });


                    break;
                case TYPE_CHANGE_PHONE:
                    mCodeType = 86;
                    binding.titleAccount.tvTitle.setText("修改手机号");
                    binding.tvSubTitle.setText("当前绑定手机号");
                    // Submit first verifies the SMS code. Only on success is the phone change
                    // requested, and its result then shows the server's message and closes the
                    // screen.
                    mViewModel.getVerifySmsCodeLiveData().observe(this, resource -> {
                        resource. handler(new OnCallback() {
                            @Override
                            public void onSuccess(@Nullable Object data) {
                                mViewModel.changeUserPhone(mPhone);
                            }
                        });
                    });
                    mViewModel.getChangeUserPhoneLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.showShort(data);
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    });
                    break;
                case TYPE_CHANGE_PSW:
                    mCodeType = 84;
                    binding.titleAccount.tvTitle.setText("修改密码");
                    binding.tvSubTitle.setText("当前登录账号");
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);

                    // If isOk() is false, the screen stays open with no message. If true, the
                    // returned token is saved before closing.
                    mViewModel.getChangePswLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<ChangePswBean>() {
                            @Override
                            public void onSuccess(ChangePswBean data) {
                                if (data.isOk()) {
                                    ToastUtils.showShort("修改成功");
                                    SystemConst.setToken(data.getToken());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                    });
                    break;
                case TYPE_SET_PSW:
                    mCodeType = 84;
                    binding.titleAccount.tvTitle.setText("设置密码");
                    binding.tvSubTitle.setText("当前登录账号");
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    // Same handling as the change mode, except for the success message. The
                    // returned token is also stored here.
                    mViewModel.getChangePswLiveData().observe(this, resource -> {
                        resource. handler(new OnCallback<ChangePswBean>() {
                            @Override
                            public void onSuccess(ChangePswBean data) {
                                if (data.isOk()) {
                                    ToastUtils.showShort("设置成功");
                                    SystemConst.setToken(data.getToken());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        });
                    });
                    break;
                case TYPE_RESET_PSW:
                    // Reset is done without a logged-in phone: the user types the number, and the
                    // current-account rows are hidden.
                    mCodeType = 83;
                    binding.titleAccount.tvTitle.setText("找回密码");
                    binding.etPhone.setHint("请输入手机号");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    binding.etNewPsw.setVisibility(View.VISIBLE);
                    binding.etPswAgain.setVisibility(View.VISIBLE);
                    // Reset success closes the screen without storing any token.
                    mViewModel.getRestPswLiveData().observe(this,
                            resource -> {
                                resource. handler(new OnCallback<ChangePswBean>() {
                                    @Override
                                    public void onSuccess(ChangePswBean data) {
                                        if (data.isOk()) {
                                            ToastUtils.showShort("修改成功");
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }
                                });
                            });
                    break;
                case TYPE_BIND_PHONE:
                    // Binding follows the same verify-then-changeUserPhone chain as the
                    // change-phone mode, with its own labels and code.
                    mCodeType = 88;
                    binding.titleAccount.tvTitle.setText("绑定手机号");
                    binding.etPhone.setHint("请输入手机号");
                    binding.bt.setText("立即绑定");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    mViewModel.getVerifySmsCodeLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback() {
                            @Override
                            public void onSuccess(@Nullable Object data) {
                                mViewModel.changeUserPhone(mPhone);
                            }
                        });
                    });
                    mViewModel.getChangeUserPhoneLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.showShort(data);
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    });
                    break;
                case TYPE_CHANGE_RESUME_PHONE:
                    // Resume phone chain: verifySmsCode, then changeResumePhone, then a prompt
                    // asking whether to sync the number into the resume.
                    mCodeType = 87;
                    binding.titleAccount.tvTitle.setText("修改手机号");
                    binding.tvSubTitle.setVisibility(View.GONE);
                    binding.tvSubContent.setVisibility(View.GONE);
                    mViewModel.getVerifySmsCodeLiveData().observe(this, resource -> {
                        resource. handler(new OnCallback() {
                            @Override
                            public void onSuccess(@Nullable Object data) {
                                // Runs only after the SMS code is accepted, using the phone read
                                // on submit.
                                mViewModel.changeResumePhone(mPhone);
                            }
                        });
                    });
                    mViewModel.getChangeResumePhoneLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback() {
                            @Override
                            public void onSuccess(@Nullable Object data) {
                                // The prompt cannot be closed by an outside touch or the back key,
                                // so the user must pick a button. The first lambda calls
                                // updateResumePhone, whose observer then finishes the screen; the
                                // second lambda finishes at once.
                                ConfirmPopupView mConfirmPopupView = new XPopup.Builder(getContext())
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .borderRadius(DensityUtil.dp2px(getContext(), 8))
                                        .asConfirm("", "同步修改简历中的号码吗？", "不同步", "同步", () -> {
                                            mViewModel.updateResumePhone(mPhone);
                                        }, () -> {
                                            ToastUtils.showShort("修改成功");
                                            setResult(RESULT_OK);
                                            finish();
                                        }, false);
                                setConfirmPopupView(mConfirmPopupView);
                                mConfirmPopupView.show();
                            }
                        });
                    });
                    mViewModel.getUpdateResumePhoneLiveData().observe(this, resource -> {
                        resource. handler(new OnCallback() {
                            @Override
                            public void onSuccess(@Nullable Object data) {
                                // Reached after syncing the resume phone. It closes with the same
                                // success result as the no-sync choice.
                                ToastUtils.showShort("修改成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    });
                    break;
            }
            // Loads user info and the first picture only after all observers are in place, so both
            // results reach a handler.
            mViewModel.getUserInfo();
            getPic();
        }
        // Registered whether or not extras exist, and tied to this activity's lifecycle. When the
        // captcha screen posts a SmartCaptchaEvent, its token goes straight to sendSmsCode with
        // the current mPhone and mCodeType.
        LiveEventBus
                .get(SmartCaptchaEvent.class)
                .observe(this, new Observer<SmartCaptchaEvent>() {
                    @Override
                    public void onChanged(SmartCaptchaEvent smartCaptchaEvent) {
                        mViewModel.sendSmsCode(mPhone,smartCaptchaEvent.getCaptcha(),mPicLen,mCodeType );
                    }
                });
    }

    /**
     * Builds the consent text with two tappable ranges, both end-exclusive. Offsets 7 to 13 cover
     * 《用户协议》, after the seven leading characters, and 14 to 20 cover 《隐私政策》. Changing the text
     * means recomputing these offsets.
     */
    public void  setAgreement(){
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan clickUserAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the user agreement page in the in-app web view, titled with the same link
                // text.
                WebViewActivity.skipTo(ChangeAccountInfoActivity.this, "https://account.example/seekwap/account/agreement?from=shanyan", "用户协议", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn in the theme's main colour with no underline.
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.skipTo(ChangeAccountInfoActivity.this, "https://account.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(MyThemeUtils.mMainColorRes);
            }
        };
        spannableString.setSpan(clickUserAgreement, 7, 13, 33);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed next to a link does not
        // extend it.
        spannableString.setSpan(clickPrivacy, 14, 20, 33);

        binding.tvAgreement.setText(spannableString, TextView.BufferType.EDITABLE);
        // LinkMovementMethod is needed for taps on the spans to reach their onClick.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    @Override
    public void loadData() {

    }

    /**
     * Requests a new picture of mPicLen characters. Its result replaces both the image and
     * mPicCode; initData and image taps both call it.
     */
    public void getPic() {
        mViewModel.getPicVerify( mPicLen);
    }
    @Override
    public void setListener() {
        binding.titleAccount.ivLeft.setOnClickListener(this::onBackClick);
        binding.tvTips.setOnClickListener(this::onKefuClick);
        binding.etPic.ivVerify.setOnClickListener(this::onPicClick);
        // Send-code flow: read the picture answer, settle which phone to use, check it, then run
        // the captcha step that ends in sendSmsCode.
        binding.etSms.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            mPicVerify = getStringByUI(binding.etPic.etVerify);
            // The four phone-entry modes read the phone field. Other modes keep mPhone from the
            // user info, which is null until it loads and then fails the regex check below.
            if (mType == TYPE_CHANGE_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入新的手机号");
                    return;
                }
            } else if (mType == TYPE_BIND_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
            } else if (mType == TYPE_RESET_PSW) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
            } else if (mType == TYPE_CHANGE_RESUME_PHONE) {
                mPhone = getStringByUI(binding.etPhone);
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
            }
            // Every mode must end up with a phone matching SystemConst.PHONE_REGEX before any
            // captcha starts.
            if (TextUtils.isEmpty(mPhone) || !mPhone.matches(mPhoneRegex)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // Only applies when a phone came in through the extras. An equal entry is refused, so
            // no code is sent to the unchanged number.
            if (!TextUtils.isEmpty(mOldPhone)) {
                if (mOldPhone.equals(mPhone)) {
                    ToastUtils.showShort("请输入不同的手机号");
                    return;
                }
            }
            // All seven modes share this dispatch. Value 1 needs an answer of exactly mPicLen
            // characters (for example, 4) before getCaptcha runs. Value 2 opens the captcha
            // screen, whose token comes back through LiveEventBus. Any other config value sends
            // nothing.
            switch (mType) {
                case TYPE_SET_PSW:
                case TYPE_CHANGE_PSW:
                case TYPE_RESET_PSW:
                case TYPE_CHANGE_NAME:
                case TYPE_CHANGE_PHONE:
                case TYPE_BIND_PHONE:
                case TYPE_CHANGE_RESUME_PHONE:
                    if (SystemConst.getConfig().getCaptcha()==1){
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                        if (mPicVerify.length()!=mPicLen){
                            ToastUtils.showShort("请输入"+mPicLen+"位图形验证码");
                            return;
                        }
                        mViewModel.getCaptcha(mPicVerify,mPicCode);
                    }else if (SystemConst.getConfig().getCaptcha()==2){
                        SmartCaptchaActivity.show(getContext());
                    }

                    break;
            }
        });
        // Availability check: a non-empty name is stored in mName and sent. The reply sets
        // checkName through the observer registered for the name mode.
        binding.etName.tvSend.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            mName = getStringByUI(binding.etName.etCode);
            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showShort("请输入新的用户名");
                return;
            }
            mViewModel.checkNameExist(mName);
        });
        // Submit: checks the input for the current mode, then starts that mode's request. The
        // matching observer from initData reports the outcome.
        binding.bt.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_CHANGE_NAME:
                    // mName is only set by the check button. So a typed but unchecked name gives
                    // the check prompt, and an empty field gives the enter-name prompt.
                    String name = getStringByUI(binding.etName.etCode);
                    if (TextUtils.isEmpty(mName)) {
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showShort("请输入新的用户名");
                        } else {
                            ToastUtils.showShort("请检查新的用户名是否可用");
                        }
                        return;
                    }
                    if (!checkName) {
                        ToastUtils.showShort("请检查新的用户名是否可用");
                        return;
                    }
                    // In picture mode the answer must not be empty here, though it is not part of
                    // the request below.
                    if (SystemConst.getConfig().getCaptcha()==1){
                        mPicVerify = getStringByUI(binding.etPic.etVerify);
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    // Sends the account phone, the SMS code and the checked name.
                    mViewModel.changeUserName(mPhone, mSmsCode, mName);
                    break;
                case TYPE_CHANGE_PHONE:
                    // The new phone is read again on submit and re-checked, so editing it after
                    // the code was sent is caught by the regex but not by the old-number check.
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入新的手机号");
                        return;
                    }
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    if (SystemConst.getConfig().getCaptcha()==1){
                        mPicVerify = getStringByUI(binding.etPic.etVerify);
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    // Only verifies the code here. The phone change itself follows in the verify
                    // observer.
                    mViewModel.verifySmsCode(mPhone, mSmsCode);
                    break;
                case TYPE_CHANGE_PSW:
                case TYPE_SET_PSW:
                    // Both password modes need two matching, non-empty entries before the captcha
                    // and SMS checks.
                    String psw = getStringByUI(binding.etNewPsw);
                    if (TextUtils.isEmpty(psw)) {
                        ToastUtils.showShort("请输入新的密码");
                        return;
                    }
                    String pswAgain = getStringByUI(binding.etPswAgain);
                    if (TextUtils.isEmpty(pswAgain)) {
                        ToastUtils.showShort("再次输入新的密码");
                        return;
                    }
                    if (!psw.equals(pswAgain)) {
                        ToastUtils.showShort("两次密码不一致");
                        return;
                    }
                    if (SystemConst.getConfig().getCaptcha()==1){
                        mPicVerify = getStringByUI(binding.etPic.etVerify);
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    // mPhone here is the account phone loaded from user info, not field input.
                    mViewModel.changePsw(mPhone, mSmsCode, psw);
                    break;
                case TYPE_RESET_PSW:
                    // The psw and pswAgain variables from the previous case are reused, since a
                    // switch shares one scope.
                    psw = getStringByUI(binding.etNewPsw);
                    if (TextUtils.isEmpty(psw)) {
                        ToastUtils.showShort("请输入新的密码");
                        return;
                    }
                    pswAgain = getStringByUI(binding.etPswAgain);
                    if (TextUtils.isEmpty(pswAgain)) {
                        ToastUtils.showShort("再次输入新的密码");
                        return;
                    }
                    if (!psw.equals(pswAgain)) {
                        ToastUtils.showShort("两次密码不一致");
                        return;
                    }
                    // Reset reads the phone from the field because no logged-in account supplies
                    // it.
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    if (SystemConst.getConfig().getCaptcha()==1){
                        mPicVerify = getStringByUI(binding.etPic.etVerify);
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    mViewModel.resetPsw(mPhone, mSmsCode, psw);
                    break;
                // Bind and resume-phone submits are checked the same way. What follows
                // verifySmsCode depends on the observers each mode registered in initData.
                case TYPE_BIND_PHONE:
                case TYPE_CHANGE_RESUME_PHONE:
                    mPhone = getStringByUI(binding.etPhone);
                    if (TextUtils.isEmpty(mPhone)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    }
                    if (!mPhone.matches(mPhoneRegex)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                    if (SystemConst.getConfig().getCaptcha()==1){
                        mPicVerify = getStringByUI(binding.etPic.etVerify);
                        if (TextUtils.isEmpty(mPicVerify)) {
                            ToastUtils.showShort("请输入图形验证码");
                            return;
                        }
                    }
                    mSmsCode = getStringByUI(binding.etSms.etCode);
                    if (TextUtils.isEmpty(mSmsCode)) {
                        ToastUtils.showShort("请输入手机验证码");
                        return;
                    }
                    mViewModel.verifySmsCode(mPhone, mSmsCode);
                    break;
            }
        });
    }
    public void onKefuClick(View v) {
        // The tips text opens the support screen.
        skipIntent(KefuActivity.class);
    }

    public void onPicClick(View view) {
        // Tapping the picture loads a new one and a new id.
        getPic();
    }

    public void onBackClick(View view) {
        finish();
    }

}
