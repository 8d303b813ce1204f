/*
 * Lets a new user choose between job seeker and employer before registering, carrying along either
 * a phone number or a WeChat profile from the login flow that opened it. One of the two skipTo
 * overloads puts its value into the extras, and initData reads both keys back and fills the two
 * choice cards. A card tap opens RegisterActivity with type 1 or 2 and then finishes this screen.
 * The screen also closes when a RegisterSuccessCloseActivityEvent arrives on the bus, or when an
 * OK register result comes back, in which case it passes RESULT_OK up.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.databinding.ActivityChooseAccountTypeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

public class ChooseAccountTypeActivity extends BaseActivity<MainViewModel, ActivityChooseAccountTypeBinding> {

    public static final int REQUEST_REGISTER = 1;

    /**
     * Starts empty, but Bundle.getString returns null for a missing key, so in the WeChat flow
     * this can become null once initData runs.
     */
    private String mPhone = "";
    /**
     * Non-null only in the WeChat flow; a non-null value makes both card handlers pick the WeChat
     * overload of RegisterActivity.skipTo.
     */
    private WechatUserInfoBean mWechatUserInfoBean;

    @Override
    public void loadData() {

    }

    /**
     * Phone flow entry: stores the phone under "phone", the key initData reads, and starts this
     * screen for a result.
     */
    public static void skipTo(BaseActivity activity, String phone, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class,bundle,requestCode);
    }

    /**
     * WeChat flow entry: the bean travels as a Serializable under the key that initData casts
     * back.
     */
    public static void skipTo(BaseActivity activity, WechatUserInfoBean wechatUserInfoBean, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putSerializable("WechatUserInfoBean", wechatUserInfoBean);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class,bundle,requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhone = bundle.getString("phone");
            mWechatUserInfoBean = (WechatUserInfoBean) bundle.getSerializable("WechatUserInfoBean");
        }

        binding.titleChoose.tvTitle.setText("请选择您的身份");
        binding.titleChoose.tvTitle2.setText("明确您的身份，以便为您提供更准确的服务");

        Glide.with(this).load(R.drawable.type_person).into(binding.person.ivType);
        binding.person.tvType.setText("我要找工作");

        binding.person.tvTypeDesc.setText("我是求职者，我要找工作");
        Glide.with(this).load(R.drawable.type_company).into(binding.company.ivType);
        binding.company.ivType.setBackground(getResources().getDrawable(R.drawable.shape_account_company));
        binding.company.tvType.setText("我要招人");
        binding.company.tvTypeDesc.setText("我是企业，我要招人");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for REQUEST_REGISTER is forwarded. Any other code leaves this screen
        // open.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public ActivityChooseAccountTypeBinding getViewBinding() {
        return ActivityChooseAccountTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        // The back arrow opens LoginActivity again with an empty phone and request code 0, rather
        // than only closing this screen.
        binding.titleChoose.title.ivLeft.setOnClickListener(v -> {
            LoginActivity.skipTo(this, "", 0);
            finish();
        });

        ClickUtils.viewClick(binding.person.cslType, (View view) -> {
            // Account type 1 goes with the job-seeker card, 2 with the employer card. The WeChat flow
            // forwards its profile, the phone flow its phone.
            if (mWechatUserInfoBean != null) {
                RegisterActivity.skipTo(this, 1, mWechatUserInfoBean, REQUEST_REGISTER);
            } else {
                RegisterActivity.skipTo(this, 1, mPhone, REQUEST_REGISTER);
            }
            finish();
        });

        ClickUtils.viewClick(binding.company.cslType, (View view) -> {
            if (mWechatUserInfoBean != null) {
                RegisterActivity.skipTo(this, 2, mWechatUserInfoBean, REQUEST_REGISTER);
            } else {
                RegisterActivity.skipTo(this, 2, mPhone, REQUEST_REGISTER);
            }
            finish();
        });

        // The observer is bound to this activity's lifecycle, so a broadcast registration-success
        // event closes this screen without any result code.
        LiveEventBus.get(RegisterSuccessCloseActivityEvent.class).observe(this, this::onRegisterSuccessClose);
    }

    public void onRegisterSuccessClose(RegisterSuccessCloseActivityEvent event) {
        finish();
    }

}
