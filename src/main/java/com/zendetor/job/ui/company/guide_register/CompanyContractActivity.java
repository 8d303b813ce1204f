/*
 * Collects a company's contact details: contact name, mobile number, landline and email. When the
 * screen starts, it registers its observers and then requests the user info, which fills in the
 * name and mobile fields. The submit button checks that name and mobile are present, builds a
 * parameter map and sends it with changeCompanyInfo. When the response succeeds, the screen moves
 * on to CompanyCompleteInfoActivity. The screen closes itself whenever a
 * CompanyRegisterSuccessEndProcessEvent is posted on the event bus.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyContractBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import java.util.HashMap;

/**
 * Depends on MainViewModel for two requests, the user-info fetch and the company-info update, and
 * reacts to their LiveData results.
 */
public class CompanyContractActivity extends BaseActivity<MainViewModel, ActivityCompanyContractBinding> {

    /**
     * Passes no extras, because the screen loads everything it shows in initData.
     */
    public static void show(Context context){
        Intent intent = new Intent(context,CompanyContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The four rows reuse one included row layout. Each row hides the read-only value, the
        // edit label and the arrow, and shows the editable field in their place.
        binding.includeTitle.tvInfoTitle.setText("联系人");
        binding.includeTitle.tvInfoTitle2.setText("请填写联系方式");
        binding.includeContractName.tvInfoName.setText("联系人姓名");
        binding.includeContractName.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includeContractName.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includeContractName.edtInfoValue.setHint("请输入联系人姓名");
        binding.includeContractName.tvInfoEdit.setVisibility(View.GONE);
        binding.includeContractName.ivInfoMore.setVisibility(View.INVISIBLE);
        binding.includePhone.tvInfoName.setText("手机号");
        binding.includePhone.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includePhone.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includePhone.edtInfoValue.setHint("请输入手机号");
        binding.includePhone.tvInfoEdit.setVisibility(View.GONE);
        binding.includePhone.ivInfoMore.setVisibility(View.INVISIBLE);
        binding.includeLandline.tvInfoName.setText("固定电话");
        binding.includeLandline.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includeLandline.edtInfoValue.setVisibility(View.VISIBLE);
        // Only landline and email hide the tvInfoNeed marker, which matches the click handler
        // where these two fields are optional.
        binding.includeLandline.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeLandline.edtInfoValue.setHint("请输入固定电话号码");
        binding.includeLandline.tvInfoEdit.setVisibility(View.GONE);
        binding.includeLandline.ivInfoMore.setVisibility(View.INVISIBLE);
        binding.includeEmail.tvInfoName.setText("电子邮箱");
        binding.includeEmail.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includeEmail.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includeEmail.tvInfoNeed.setVisibility(View.INVISIBLE);
        binding.includeEmail.edtInfoValue.setHint("请输入电子邮箱");
        binding.includeEmail.tvInfoEdit.setVisibility(View.GONE);
        binding.includeEmail.ivInfoMore.setVisibility(View.INVISIBLE);

        // Handles only the success of the update request. It dismisses the loading indicator shown
        // by the submit button, then opens the next screen.
        mViewModel.getChangeCompanyInfoLiveData().observe(this,res->{
            res.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    cancelLoading();
                    CompanyCompleteInfoActivity.show(getContext());
                }
            });
        });

        // Tied to this activity's lifecycle, so the screen finishes when a later step posts the
        // event and does not stay on the back stack.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this,event->{
            LogUtils.v("------3333333---------");
            this.finish();
        });

        // Registered before getUserInfo is called below, so the response cannot arrive before
        // anyone observes it.
        mViewModel.getUserInfoLiveData().observe(this, new Observer<Resource<UserInfoBean>>() {
            @Override
            public void onChanged(Resource<UserInfoBean> res) {
                res.handler(new OnCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // Fills an empty token on the received bean with the stored one from
                        // SystemConst; this changes the bean object itself.
                        if(TextUtils.isEmpty(data.getToken())){
                            data.setToken(SystemConst.getToken());
                        }
                        // Overwrites anything already typed into these fields if the response
                        // arrives after the user has started typing.
                        binding.includePhone.edtInfoValue.setText(data.getPhone());
                        binding.includeContractName.edtInfoValue.setText(data.getUsername());
                    }
                });
            }
        });

        mViewModel.getUserInfo();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks fields in order and stops at the first missing one. For example, name "Li" with
        // an empty mobile shows the mobile prompt and sends nothing. TextUtils.isEmpty only checks
        // length, so a name of spaces passes. Only email is trimmed.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String,Object> params = new HashMap<>();
                String name = binding.includeContractName.edtInfoValue.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showShort("请输入联系人姓名");
                    return;
                }
                params.put("contact_name",name);

                String phone = binding.includePhone.edtInfoValue.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                params.put("mobile",phone);

                String landline = binding.includeLandline.edtInfoValue.getText().toString();
                if(!TextUtils.isEmpty(landline)){
                    // The landline goes under the key "phone", while the mobile number uses
                    // "mobile". Optional keys are omitted from the map when their field is blank.
                    params.put("phone",landline);
                }

                String email = binding.includeEmail.edtInfoValue.getText().toString().trim();
                if (!TextUtils.isEmpty(email)) {
                    params.put("email", email);
                }

                mViewModel.changeCompanyInfo(params);
                // The loading indicator is cleared only by the success observer in initData.
                showLoading();
            }
        });
    }

    @Override
    public ActivityCompanyContractBinding getViewBinding() {
        return ActivityCompanyContractBinding.inflate(getLayoutInflater());
    }
}
