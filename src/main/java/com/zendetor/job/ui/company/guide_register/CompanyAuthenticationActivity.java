/*
 * Runs the company verification step of company registration. Picking a licence photo uploads it
 * at once; the upload result supplies the id that is kept for submission and the URL shown as a
 * rounded preview. Pressing the button sends that id through changeCompanyLicence, and its success
 * ends the flow. The right title button ends the flow without a licence. Ending the flow posts
 * CompanyRegisterSuccessEndProcessEvent and finishes. This screen also finishes whenever that
 * event arrives, so one post closes every registration screen that observes it.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyAuthenticationBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 企业认证界面
 */
public class CompanyAuthenticationActivity extends BaseActivity<MainViewModel, ActivityCompanyAuthenticationBinding> {

    /**
     * Id of the last successful upload. It is null until an upload succeeds, and each later upload
     * overwrites it. The submit button does nothing while it is empty.
     */
    private String mLicenceIds;
    /**
     * Photos from the last pick. uploadImage only ever sends the first one.
     */
    public ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();

    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyAuthenticationActivity.class));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This right title button skips the licence step by calling endCompanyRegisterProcess.
        binding.titleInfo.tvRight1.setVisibility(View.VISIBLE);
        binding.includeTitle.tvInfoTitle.setText("企业认证");
        binding.includeTitle.tvInfoTitle2.setText("请上传公司的营业执照");
        binding.companyAllName.tvInfoName.setText("您的公司的全称");
        mViewModel.getUploadImageLiveData().observe(this, resource -> resource.handler(
                new OnCallback<UploadImageBean>() {
                    @Override
                    public void onSuccess(@NonNull UploadImageBean uploadImageBean) {
                        // Hides the centre hint once a licence image exists so the preview is not
                        // covered.
                        binding.tvCenterTips.setVisibility(View.INVISIBLE);
                        mLicenceIds = uploadImageBean.getId();
                        // CenterCrop runs before RoundedCorners, so the corners are rounded on the
                        // cropped image. The 4dp radius is converted to pixels for the current
                        // screen.
                        Glide.with(getContext())
                                .load(uploadImageBean.getUrl())
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(getContext(), 4))))
                                .into(binding.ivCompanyLicense);
                    }
                }
        ));
        // Only a successful licence change completes the flow. On failure the user stays on this
        // screen.
        mViewModel.getChangeCompanyLicenceLiveData().observe(this,
                resource -> resource.handler(new OnCallback<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object data) {
                        endCompanyRegisterProcess();
                    }
                })
        );
        // Fills the read-only company name each time getMyCompany delivers a result.
        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(
                new OnCallback<CompanyBean>() {
                    @Override
                    public void onSuccess(@NonNull CompanyBean mCompanyInfo) {
                        binding.companyAllName.tvInfoValue.setText(mCompanyInfo.getName());
                    }
                }));

        // Any screen that ends the flow posts this event. Observing it here with this activity as
        // owner also closes this screen.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, event -> {
            LogUtils.v("------3333333---------");
            finish();
        });
    }

    @Override
    public void loadData() {
        // The result arrives through the getMyCompanyLiveData observer registered in initData.
        mViewModel.getMyCompany();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the company name is refreshed when the user returns from
        // another screen.
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleInfo.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endCompanyRegisterProcess();
            }
        });
        binding.rlUploadLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload the picked licence photo right after selection
                SelectPhotoUtils.selectPicture(CompanyAuthenticationActivity.this, mSelectedPhotos -> {
                    // Replaces the previous selection rather than adding to it.
                    mPreUploadPhotoList = mSelectedPhotos;
                    uploadImage();
                });
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until an upload has produced an id.
                if (TextUtils.isEmpty(mLicenceIds)) return;
                mViewModel.changeCompanyLicence(mLicenceIds);
            }
        });
    }

    private void endCompanyRegisterProcess() {
        // Posts before finishing so observers on other screens close as well.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).post(new CompanyRegisterSuccessEndProcessEvent());
        finish();
    }


    public final void uploadImage() {
        // An empty selection uploads nothing. Only the first photo's available path is turned into
        // a File.
        if (mPreUploadPhotoList.size() > 0) {
            File file = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            mViewModel.uploadImage(false, file);
        }
    }

    @Override
    public ActivityCompanyAuthenticationBinding getViewBinding() {
        return ActivityCompanyAuthenticationBinding.inflate(getLayoutInflater());
    }

}
