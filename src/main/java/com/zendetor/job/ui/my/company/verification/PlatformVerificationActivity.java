/*
 * Shows whether the signed-in account has passed company, real-name and on-site checks, and starts
 * company verification when it has not. initData asks for user info. If there is no phone, it
 * shows a toast and closes. Otherwise it stores the id, shows the masked phone and asks for the
 * verification status. The status observer sets the two flags, the three badges and the visibility
 * of the child rows, and the click listeners use those flags to decide whether a tap does
 * anything. A company-verification request shows a loading state. Its observer clears that state
 * and opens a web page built from the returned apply result. onResume asks for the status again
 * once an id is known, so the badges refresh when the user comes back.
 */
package com.zendetor.job.ui.my.company.verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyVerificationBean;
import com.zendetor.job.bean.CompanyVerificationStatusBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPlatformVerificationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.PhoneFormatCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.net.URLEncoder;

public class PlatformVerificationActivity extends BaseActivity<MainViewModel, ActivityPlatformVerificationBinding> {

    /**
     * Stays empty until user info arrives. onResume relies on that to skip the status request. It
     * is filled from the user bean's id and sent as the id for both the status and the
     * verification calls.
     */
    private String mCompanyID = "";
    /**
     * Both flags start true, so the rows ignore taps until the first status response clears them.
     */
    private boolean isCompanyVerification = true;
    private boolean isRealNameVerification = true;

    @Override
    public ActivityPlatformVerificationBinding getViewBinding() {
        return ActivityPlatformVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titlePlatformVerification.tvTitle.setText("平台核验");
        // The result arrives through the user-info observer registered just below, which chains
        // the status request.
        mViewModel.getUserInfo();

        mViewModel.getUserInfoLiveData().observe(this, new Observer<Resource<UserInfoBean>>() {
            @Override
            public void onChanged(Resource<UserInfoBean> resource) {
                resource.handler(new OnCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        // With no bound phone the page closes before any status is asked for, so
                        // the badges are never set.
                        if (TextUtils.isEmpty(data.getPhone())) {
                            ToastUtils.showShort("请先绑定手机号");
                            PlatformVerificationActivity.this.finish();
                            return;
                        }

                        mCompanyID = String.valueOf(data.getId());

                        binding.tvRealNameDes.setText(new StringBuilder("通过手机号运营商验证手机号及实名信息，当前绑定手机号：").append(PhoneFormatCheckUtils.hidePhone(data.getPhone())).toString());

                        mViewModel.companyVerificationStatus(mCompanyID);
                    }
                });
            }
        });

        mViewModel.getCompanyVerificationStatusLiveData().observe(this, new Observer<Resource<CompanyVerificationStatusBean>>() {
            @Override
            public void onChanged(Resource<CompanyVerificationStatusBean> resource) {
                resource.handler(new OnCallback<CompanyVerificationStatusBean>() {
                    @Override
                    public void onSuccess(CompanyVerificationStatusBean data) {

                        if (data != null) {
                            isCompanyVerification = resource.data.isCompanyAuth();
                            // Sets the badge style first; the branch below only swaps the
                            // description and the clickable child row.
                            verificationStatus(isCompanyVerification, binding.tvCompanyVerificationStatus);
                            if (isCompanyVerification) {
                                binding.tvCompanyDes.setText("通过支付宝芝麻企业信用验证企业信息的真实性和合法性，点击下方芝麻企业信用快速认证");
                                binding.rlCompanyVerificationChild.setVisibility(View.GONE);
                            } else {
                                // Differs from the verified text only by the trailing colon, which
                                // introduces the child row made visible next.
                                binding.tvCompanyDes.setText("通过支付宝芝麻企业信用验证企业信息的真实性和合法性，点击下方芝麻企业信用快速认证:");
                                binding.rlCompanyVerificationChild.setVisibility(View.VISIBLE);
                            }


                            isRealNameVerification = resource.data.isRealNameAuth();
                            verificationStatus(isRealNameVerification, binding.tvRealNameVerificationStatus);
                            if (isRealNameVerification) {
                                binding.rlRealNameChild.setVisibility(View.GONE);
                            } else {
                                binding.rlRealNameChild.setVisibility(View.VISIBLE);
                            }

                            // The on-site result only drives its badge; no flag is kept and no row
                            // reacts to taps for it.
                            verificationStatus(resource.data.isFieldAuth(), binding.tvOnSiteVerificationStatus);

                        }


                    }
                });

            }
        });

        mViewModel.getCompanyVerificationLiveData().observe(this, new Observer<Resource<CompanyVerificationBean>>() {
            @Override
            public void onChanged(Resource<CompanyVerificationBean> resource) {
                resource.handler(new OnCallback<CompanyVerificationBean>() {

                    // Runs whatever the outcome, so the loading shown by companyVerification is
                    // cleared on failure too.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        cancelLoading();
                    }


                    @Override
                    public void onSuccess(CompanyVerificationBean data) {
                        // Nothing opens when data is null or StringUtils.isEmpty(apply_result) is true.
                        if (data != null && !StringUtils.isEmpty(data.getApply_result())) {
                            LogUtils.v(new StringBuilder("resource : ").append(data.getBiz_no()).toString());
                            // Opens the Alipay authorization page through its H5 scheme redirect
                            String apply_result = "alipays://platformapi/startapp?appId=20000067&url=";
                            String url = "https://render.alipay.com/p/s/i/?scheme="
                                    + URLEncoder.encode(new StringBuilder(apply_result).append(URLEncoder.encode(data.getApply_result())).toString());
                            WebViewActivity.skipTo(getContext(), url, "", false);
                        }
                    }
                });
            }
        });

    }

    /**
     * Must only run after user info has filled mCompanyID; the tap guard ensures that, since the
     * flag only turns false after a status response.
     */
    private void companyVerification() {
        showLoading();
        mViewModel.companyVerification(mCompanyID);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the call on the first resume, before user info has arrived. Later resumes, for
        // example after the web or real-name page, reload the badges.
        if (!TextUtils.isEmpty(mCompanyID)) {
            mViewModel.companyVerificationStatus(mCompanyID);
        }

    }

    @Override
    public void setListener() {
        // Taps start verification only while the company check is false. A verified row does
        // nothing.
        binding.rlCompanyVerification.setOnClickListener(view -> {
            if (!isCompanyVerification) {
                companyVerification();
            }
        });

        binding.rlRealName.setOnClickListener(view -> {
            if (!isRealNameVerification) {
                // Any new real-name state is picked up by the status reload in onResume when this
                // page returns.
                RealNameAuthActivity.skipTo(PlatformVerificationActivity.this, 0x0b);
            }
        });
        binding.titlePlatformVerification.ivLeft.setOnClickListener(this::onBackClick);
    }

    /**
     * Applies the drawable, text color and label of the verified or unverified state to one badge.
     * It is shared by all three rows.
     */
    private void verificationStatus(boolean isVerification, TextView view) {
        if (isVerification) {
            view.setBackground(getResources().getDrawable(R.drawable.verification_bg));
            view.setTextColor(getResources().getColor(R.color.color_00B389));
            view.setText("已核验");
        } else {
            view.setBackground(getResources().getDrawable(R.drawable.unverification_bg));
            view.setTextColor(getResources().getColor(R.color.color_FF6000));
            view.setText("未核验");
        }
    }

    /**
     * Opens this page without extras; it needs nothing beyond the logged-in user.
     */
    public static void skipTo(BaseActivity activity) {
        activity.skipIntent(PlatformVerificationActivity.class);
    }

    public void onBackClick(View view) {
        finish();
    }
}
