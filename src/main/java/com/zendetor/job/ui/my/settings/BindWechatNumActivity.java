/*
 * Lets the user set a WeChat ID. The screen shows the cached ID and tints the bind button by
 * whether the input is empty. A tap sends the trimmed input through MainViewModel.changeWechatNum.
 * A successful change starts a reload of the user info, which replaces the cached UserInfoBean in
 * SystemConst, and the screen closes once that reload completes. The loading indicator is shown
 * before each request and hidden in each onCompleted callback.
 */
package com.zendetor.job.ui.my.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityBindWechatNumBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public class BindWechatNumActivity extends BaseActivity<MainViewModel, ActivityBindWechatNumBinding> {


    /**
     * Starts this screen with a plain explicit intent and no extras, since everything it shows
     * comes from the cached user info.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent(mContext, BindWechatNumActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        UserInfoBean bean = SystemConst.getUserInfoBean();

        // TextUtils.isEmpty covers both null and "", so a user with no WeChat ID sees only the
        // label with nothing after the colon.
        if (!TextUtils.isEmpty(bean.getWechat_num())) {
            binding.tvShowWechatNum.setText("当前微信号：" + bean.getWechat_num());
        } else {
            binding.tvShowWechatNum.setText("当前微信号：");
        }

        binding.etInputWechatNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.v("s : " + s);
                // This only changes colour: the button stays clickable while the field is empty,
                // so the click handler has to check for emptiness again.
                if (TextUtils.isEmpty(s)) {
                    binding.tvBindWechatNum.setBackgroundColor(getContext().getResources().getColor(R.color.color_E5E5E5));
                    binding.tvBindWechatNum.setTextColor(getContext().getResources().getColor(R.color.color_616970));

                } else {
                    binding.tvBindWechatNum.setBackgroundColor(getContext().getResources().getColor(R.color.color_0078FF));
                    binding.tvBindWechatNum.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                }
            }
        });

        mViewModel.getChangeWechatNumLiveData().observe(this,resource ->{
            resource.handler(new OnCallback<String>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    cancelLoading();
                }

                @Override
                public void onSuccess(String data) {
                    // The change succeeded, so the user info is fetched again to pick up the new
                    // ID, with loading shown for this second request.
                    showLoading();
                    mViewModel.getUserInfo();
                }
            });
        });

        mViewModel.getUserInfoLiveData().observe(this,resource ->{
            resource.handler(new OnCallback<UserInfoBean>(){

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    cancelLoading();
                    // Finishing here keeps the screen open, with loading shown, until the refetch
                    // that follows a successful change has completed.
                    finish();
                }

                @Override
                public void onSuccess(UserInfoBean data) {
                    if (data != null) {

                        // Writes the fresh user back to SystemConst, the same cache that initData
                        // and the click handler read.
                        SystemConst.setUserInfoBean(data);
                        binding.tvShowWechatNum.setText(data.getWechat_num());
                    }
                }
            });
        });
    }

    @Override
    public void setListener() {
        binding.tvBindWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns input of only spaces, such as "  ", into "", which is rejected
                // with a toast even though the button looked active.
                String wechatNum = binding.etInputWechatNum.getText().toString().trim();
                if (TextUtils.isEmpty(wechatNum)) {
                    ToastUtils.showShort("请输入微信号");
                    return;
                }

                HashMap<String, Object> objectMap = new HashMap<>();
                // child_user_id is sent only when the cached user has one, while wechatNum is sent
                // every time.
                if(!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())){
                    objectMap.put("child_user_id",SystemConst.getUserInfoBean().getChildUserId());
                }
                objectMap.put("wechatNum",wechatNum);
                mViewModel.changeWechatNum(objectMap);
                showLoading();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivityBindWechatNumBinding getViewBinding() {
        return ActivityBindWechatNumBinding.inflate(getLayoutInflater());
    }
}
