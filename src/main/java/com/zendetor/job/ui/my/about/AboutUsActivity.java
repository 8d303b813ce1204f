/*
 * Shows the app's about screen: the title, the app icon loaded through Glide and the version
 * label, then opens web pages in WebViewActivity for the terms, privacy policy, permission list,
 * personal-information list and third-party sharing list. initData fills the views and setListener
 * attaches every handler, while loadData does nothing.
 */
package com.zendetor.job.ui.my.about;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAboutUsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.AppUtils;

public class AboutUsActivity extends BaseActivity<MainViewModel, ActivityAboutUsBinding> {

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle saveData) {
        binding.titleAboutUs.tvTitle.setText("关于");
        Glide.with(this).load(AppUtils.getAppIcon()).into( binding.ivAboutUsLogo);
        // The label is the fixed prefix followed by whatever AppUtils.getAppVersionName() returns, joined with no
        // further formatting.
        binding.tvAboutUsVer.setText(new StringBuilder("当前版本 ").append(AppUtils.getAppVersionName()).toString());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleAboutUs.ivLeft.setOnClickListener(view -> onBackClick(view));
        // The terms and privacy pages pass a title and true as the last argument, while the three
        // list pages below pass an empty title and false.
        binding.tvAboutUsTerms.setOnClickListener(view -> WebViewActivity.skipTo(this, "https://jobs.example/seekwap/account/agreement?from=shanyan", "用户协议", true));
        binding.tvAboutUsPrivacy.setOnClickListener(view -> WebViewActivity.skipTo(this, "https://jobs.example/seekwap/account/privacypolicy?from=shanyan", "隐私政策", true));
        // These three entries are wired through ClickUtils.viewClick instead of a plain listener
        // like the back, terms and privacy entries above.
        ClickUtils.viewClick(binding.tvAuthManager, view -> onPermissionListClick(view));
        ClickUtils.viewClick(binding.tvPersonalInfoList, view -> onPersonalInfoListClick(view));
        ClickUtils.viewClick(binding.tvThirdShareList, view -> onThirdShareListClick(view));
    }

    /**
     * Only closes this screen; no result is set for the caller.
     */
    public void onBackClick(View view) {
        this.finish();
    }

    public void onPermissionListClick(View view) {
        WebViewActivity.skipTo(getContext(), "https://jobs.example/seekwap/permission-list", "", false);
    }

    public void onPersonalInfoListClick(View view) {
        WebViewActivity.skipTo(getContext(), "https://jobs.example/seekwap/personal-information-list", "", false);
    }

    public void onThirdShareListClick(View view) {
        WebViewActivity.skipTo(getContext(), "https://jobs.example/seekwap/third-share-list", "", false);
    }
}
