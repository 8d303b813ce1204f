/*
 * Builds the "My" tab for both job seekers and company accounts, plus the logged-out screen and
 * its licence and filing footer. One BinderAdapter drives the main list, and the observers set its
 * header, footer and setting rows from the person bindings or the company bindings, depending on
 * which data arrives. Calls are chained through MainViewModel callbacks. The resume result asks
 * for user info and the guide list, and user info may then ask whether to prompt for a password or
 * a fuller resume. On the company side, the company result asks for company info, which asks for
 * company rights. Fields such as mResumeBean, mCompanyBean, companyRightsBean and mCompanyInfoBean
 * are filled by these callbacks and read later by click handlers. loadData runs on every resume
 * and picks the branch from login state and account type.
 */
package com.zendetor.job.ui.my;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.bean.ResumeScoreBean;
import com.zendetor.job.bean.ResumeScoreItem;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.FooterPersonMyBinding;
import com.zendetor.job.databinding.FragmentMyBinding;
import com.zendetor.job.databinding.HeaderCompanyMyBinding;
import com.zendetor.job.databinding.HeaderPersonMyBinding;
import com.zendetor.job.design_patterns.ResumeStateStrategy;
import com.zendetor.job.design_patterns.UnCreateResumeStatus;
import com.zendetor.job.design_patterns.UnPerfectResumeStatus;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;
import com.zendetor.job.ui.my.company.vip.VipRightsActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.person.staringjobs.StaringJobsActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.my.vip.BuyVipActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.CacheUtils;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import d.b.a.f.g_2;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

/**
 * The binding's rl list holds whichever role's header, setting rows and footer were installed
 * last. Its fragmentsMyUnlogin layout holds the logged-out entry points and the licence footer
 * that setFooter fills.
 */
public class MyFragment extends BaseFragment<MainViewModel, FragmentMyBinding> {

    private static final String TAG = "MyFragment";
    /**
     * Both the person header and the company header are inflated once in initData and kept here.
     * They are swapped in and out of mBinderAdapter as header views, not recreated.
     */
    private HeaderPersonMyBinding mHeaderPersonMyBinding;
    /**
     * Shared by both roles. Each role's success handler sets this same footer and refreshes its
     * cache-size text.
     */
    private FooterPersonMyBinding mFooterPersonMyBinding;

    /**
     * Main list adapter. Its rows are MySettingBean items, and its header and footer are replaced
     * each time a person or company result arrives.
     */
    private BinderAdapter mBinderAdapter;
    /**
     * Rows for the person list, rebuilt by initView. The resume handler mutates the "求职状态" row's
     * value in place before handing the list to the adapter.
     */
    private List<MySettingBean> mPersonSettingBeans;
    private List<MySettingBean> mCompanySettingBeans;
    /**
     * Starts from SystemConst and is replaced by each user-info result. The role-switch handlers
     * read its type to choose the opposite role.
     */
    private UserInfoBean mUserInfoBean;
    private BinderAdapter mGuideBinder;
    /**
     * Set only by the resume success handler. The refresh-resume click and the user-info prompt
     * chain return early while it is still null.
     */
    private ResumeBean mResumeBean;
    /**
     * Two-column grid adapter for the per-item resume score cards. It is created in
     * resumeScoreView and filled by the resume score observer.
     */
    private BinderAdapter mResumeScoreAdapter;
    /**
     * Read once in initData. initView, setFooter and the VIP button logic all rely on it.
     */
    private ConfigBean mConfigBean;
    private HeaderCompanyMyBinding mHeaderCompanyMyBinding;

    /**
     * Request codes passed to activities started from this fragment. onActivityResult here only
     * delegates to the superclass, so nothing in this class branches on them.
     */
    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_ACCOUNT_SETTING = 2;
    public static final int REQUEST_BASIC = 3;
    public static final int REQUEST_RESUME = 4;
    public static final int REQUEST_DELIVERY = 5;
    public static final int REQUEST_ACCOUNT = 6;
    public static final int REQUEST_STARING = 7;
    public static final int REQUEST_CHANGE = 8;
    public static final int REQUEST_COMPANY_INFO = 9;
    public static final int REQUEST_COMPANY_VIP = 10;
    public static final int REQUEST_REAL_NAME = 11;
    /**
     * Sent as the type argument when asking for the company authentication check before opening
     * the job release page.
     */
    public static final String TYPE_CREATE_INFO = "createInfo";
    /**
     * Cleared when the guide list contains the real-name route. From then on the resume handler no
     * longer overwrites tvResumePercent with the completeness text, which keeps the clickable
     * prompt in place.
     */
    private boolean isRealName = true;
    /**
     * Set by the company result. The rights handler, the VIP button and the authentication-pay
     * observer all dereference it, so they depend on getMyCompany having succeeded first.
     */
    private CompanyBean mCompanyBean;
    /**
     * Set by the rights result. The VIP button reads its remaining days only when the company is
     * VIP.
     */
    private CompanyRightsBean companyRightsBean;
    /**
     * Set by the company-info result and read by the share and customer-service clicks for the
     * company id and the admin card.
     */
    private CompanyInfoBean mCompanyInfoBean;


    @Override
    public FragmentMyBinding getViewBinding() {
        // Inflates from the fragment's own layout inflater with no parent view, leaving attachment
        // to the caller.
        return FragmentMyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Everything below relies on this config, and the same object is reused by initView and
        // setFooter, which runs inside initView.
        mConfigBean = SystemConst.getConfig();
        mBinderAdapter = new BinderAdapter();
        // Registers the one binder for MySettingBean rows. Any other item type placed in this list
        // would have no binder.
        mBinderAdapter.addItemBinder(MySettingBean.class, new MySettingBinder());
        ((FragmentMyBinding) binding).rl.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMyBinding) binding).rl.setAdapter(mBinderAdapter);
        // Header and footer bindings are inflated here, before resumeScoreView and initView,
        // because both write into them straight away.
        mHeaderPersonMyBinding = HeaderPersonMyBinding.inflate(getLayoutInflater());
        mFooterPersonMyBinding = FooterPersonMyBinding.inflate(getLayoutInflater());
        mHeaderCompanyMyBinding = HeaderCompanyMyBinding.inflate(getLayoutInflater());


        mGuideBinder = new BinderAdapter();
        // Guide rows use their own adapter inside the person header. setListener later attaches
        // the child click on tv_guide to this adapter.
        mGuideBinder.addItemBinder(GuideBean.class, new MyGuideBinder());
        mHeaderPersonMyBinding.rlGuide.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderPersonMyBinding.rlGuide.setAdapter(mGuideBinder);

        // The real click handling is attached in setListener()
        mHeaderPersonMyBinding.llRefreshResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The upload-attachment entry is shown only when the config enables user resume files. Its
        // click opens the upload screen regardless of account state.
        if (SystemConst.getConfig().isUser_resume_file()) {
            mHeaderPersonMyBinding.llUploadResume.setVisibility(View.VISIBLE);
        } else {
            mHeaderPersonMyBinding.llUploadResume.setVisibility(View.GONE);
        }
        mHeaderPersonMyBinding.llUploadResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadAttachmentResumeActivity.show(mContext);
            }
        });

        // Must run after the person header is inflated, since it installs the grid adapter into
        // that header's score panel.
        resumeScoreView();

        mUserInfoBean = SystemConst.getUserInfoBean();

        // Both row lists are created before initView, which clears and refills them.
        mPersonSettingBeans = new ArrayList<>();
        mCompanySettingBeans = new ArrayList<>();
        initView();

        // Completes the refresh started by the refresh-resume click: it hides the loading dialog
        // that click showed and toasts success.
        mViewModel.getRefreshResumeLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                cancelLoading();
                ToastUtils.showShort("刷新成功");
            }
        }));
        // Result of checkPswShow, which the user-info handler requests for default or invalid
        // passwords. When the server says to show, a dialog links to the account-info screen.
        mViewModel.getCheckPswShowLiveData().observe(this, checkShowBeanResource -> checkShowBeanResource.handler(new OnCallback<CheckShowBean>() {
            @Override
            public void onSuccess(CheckShowBean data) {
                if (data.isShow()) {
                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.set_psw, "您的账号尚未设置密码", "请前往设置登录密码", "立即设置", v -> ChangeAccountInfoActivity.skipTo(MyFragment.this, 5, 6));
                }

            }

            // The empty override means a failed password check shows nothing to the user.
            @Override
            public void onFailure(String code, String msg) {
            }
        }));
        // Result of checkCompleteShow, which is requested only for person accounts whose resume
        // score is 0.6 or lower. Confirming opens the resume screen.
        mViewModel.getCheckCompleteShowLiveData().observe(this, checkShowBeanResource -> checkShowBeanResource.handler(new OnCallback<CheckShowBean>() {
            @Override
            public void onSuccess(CheckShowBean data) {
                if (data.isShow()) {
                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.resume_complete, "好工作 从好简历开始", "完善的简历将有助于您的岗位匹配\n是否前往完善", "立即完善", v -> MyResumeActivity.skipTo(MyFragment.this, 4));
                }

            }
        }));
        // Fills the guide adapter and looks for the real-name route. A match turns the
        // resume-percent line into a clickable real-name prompt.
        mViewModel.getGuideListLiveData().observe(this, listResource -> listResource.handler(new OnCallback<List<GuideBean>>() {
            @Override
            public void onSuccess(List<GuideBean> data) {
                if (data.size() > 0) {
                    mHeaderPersonMyBinding.rlGuide.setVisibility(View.GONE);//隐藏完成简历引导（弹窗、气泡引导）
                    mGuideBinder.setList(data);

                    for (GuideBean guideBean : data) {
                        // getRouter is compared with equals on the bean's value, so a guide item
                        // with a null router would throw here.
                        if (guideBean.getRouter().equals("account-real-name-auth")) {
                            isRealName = false;
                            mHeaderPersonMyBinding.tvResumePercent.setText("您尚未实名认证，立即认证 >");
                            mHeaderPersonMyBinding.tvResumeTips.setVisibility(View.GONE);
                            // The prompt text is 14 characters long. The span runs from index 8 to
                            // 14, which colours and links only "立即认证 >", and leaves "您尚未实名认证，" as
                            // plain text.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            spannableStringBuilder.append("您尚未实名认证，立即认证 >");
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // The click first asks for consent in a dialog. Only the
                                    // confirm action starts RealNameAuthActivity, from the hosting
                                    // activity cast to BaseActivity.
                                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？", "同意", "取消", () -> {
                                        RealNameAuthActivity.skipTo((BaseActivity) mContext, REQUEST_REAL_NAME);
                                    }, null);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Drops the default link underline and uses the app's blue, so
                                    // the span looks like coloured text rather than a hyperlink.
                                    ds.setUnderlineText(false);
                                    ds.setColor(getResources().getColor(R.color.color_0078FF));

                                }
                            }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // LinkMovementMethod must be set on the TextView for the ClickableSpan
                            // to receive taps. Without it the text would only be coloured.
                            mHeaderPersonMyBinding.tvResumePercent.setText(spannableStringBuilder, TextView.BufferType.EDITABLE);
                            mHeaderPersonMyBinding.tvResumePercent.setMovementMethod(LinkMovementMethod.getInstance());

                        }
                    }
                } else {
                    mHeaderPersonMyBinding.rlGuide.setVisibility(View.GONE);
                }
            }
        }));
        ((MainViewModel) mViewModel).getResumeLiveData().observe(this, resumeBeanResource -> resumeBeanResource.handler(new OnCallback<ResumeBean>() {

            @Override
            public void onSuccess(ResumeBean data) {
                mResumeBean = data;
                ((MainViewModel) mViewModel).getUserInfo();
                ((MainViewModel) mViewModel).getGuideList();
                Glide.with(getContext())
                        .load(data.getUser_photo().getUrl())
                        .apply(new RequestOptions().circleCrop())
                        .into(mHeaderPersonMyBinding.ivMyAvatar);
                // Gender 0 hides the icon. Any other value shows it, with the enabled state set
                // true only for 1, so the drawable's state list picks the look.
                if (data.getGender() == 0) {
                    mHeaderPersonMyBinding.ivMyGender.setVisibility(View.GONE);
                } else {
                    mHeaderPersonMyBinding.ivMyGender.setVisibility(View.VISIBLE);
                    mHeaderPersonMyBinding.ivMyGender.setEnabled(data.getGender() == 1);
                }
                mHeaderPersonMyBinding.tvMyName.setText(data.getName());
                // Completeness is a fraction scaled to a whole percent and truncated. For example,
                // 0.857 becomes 85, and the tips line stays visible until the fraction reaches
                // 1.0.
                int percent = (int) (data.getComplete_percent() * 100);
                // When the real-name prompt is active, tvResumePercent is left alone so the
                // clickable span survives and only the tips line is hidden.
                if (isRealName) {
                    mHeaderPersonMyBinding.tvResumePercent.setText("简历完整度" + percent + "%");
                    mHeaderPersonMyBinding.tvResumeTips.setVisibility(data.getComplete_percent() < 1.0 ? View.VISIBLE : View.GONE);

                } else {
                    mHeaderPersonMyBinding.tvResumeTips.setVisibility(View.GONE);

                }

                mHeaderPersonMyBinding.deliver.tvNum.setText(String.valueOf(data.getApplyNum()));
                mHeaderPersonMyBinding.communicate.tvNum.setText(String.valueOf(data.getImNum()));

                mHeaderPersonMyBinding.invite.tvNum.setText(String.valueOf(data.getInterviewNum()));
                mHeaderPersonMyBinding.collect.tvNum.setText(String.valueOf(data.getCollectNum()));
                // The job-status row is matched by its display name and given the server's text
                // value. This must run before setList below so the row shows it.
                for (MySettingBean mySettingBean : mPersonSettingBeans) {
                    if ("求职状态".equals(mySettingBean.getName())) {
                        mySettingBean.setValue(data.getJob_instant_value());
                    }
                }
                // Maps job_instant 0, 1 and 2 to the three status texts. Any other value,
                // including a negative one, falls through to the new-graduate default.
                String value = "应届毕业生";
                if (data.getJob_instant() == 0) {
                    value = "在职-换个环境";
                } else if (data.getJob_instant() == 1) {
                    value = "离职-快速到岗";
                } else if (data.getJob_instant() == 2) {
                    value = "暂不找工作";
                }
                mHeaderPersonMyBinding.tvWorkStatus.setText(value);

                // The cache size is read from disk on each result. A failure is only logged and
                // leaves the previous text.
                try {
                    mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Switches the shared adapter to the person layout. The company handler does the
                // same with its own header and rows, so whichever result arrives last wins.
                mBinderAdapter.setHeaderView(mHeaderPersonMyBinding.getRoot());
                mBinderAdapter.setFooterView(mFooterPersonMyBinding.getRoot());
                mBinderAdapter.setList(mPersonSettingBeans);
                // Only the first audit log entry is shown, cast to
                // ResumeFileBean.ResumeAuditLogBean. A null or empty list hides the rejection
                // banner.
                if (data.getResumeAuditLog() != null && data.getResumeAuditLog().size() > 0) {
                    mHeaderPersonMyBinding.llRefuseResumeReason.setVisibility(View.VISIBLE);
                    mHeaderPersonMyBinding.tvRefuseResumeReason.setText(new StringBuilder("简历附件未通过审核：").append(((ResumeFileBean.ResumeAuditLogBean) data.getResumeAuditLog().get(0)).getRemark()).toString());
                } else {
                    mHeaderPersonMyBinding.llRefuseResumeReason.setVisibility(View.GONE);
                }
            }
        }));
        // Stores the fresh user info globally, adjusts company header entries for sub-accounts and
        // the pay switch, then runs at most one prompt branch: bind phone, password check or
        // resume-completeness check.
        mViewModel.getUserInfoLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // Copies the locally stored token onto the new bean whenever the stored one is
                // non-empty. Replacing the stored bean below then doesn't lose it.
                UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
                if (!TextUtils.isEmpty(userInfoBean.getToken())) {
                    data.setToken(userInfoBean.getToken());
                }
                // For person accounts with a resume photo URL, the avatar on the user bean is
                // overridden with that photo before it is saved.
                if (isPersonAccount() && mResumeBean != null && mResumeBean.getUser_photo() != null && !TextUtils.isEmpty(mResumeBean.getUser_photo().getUrl())) {
                    data.setAvatar(mResumeBean.getUser_photo().getUrl());
                }
                SystemConst.setUserInfoBean(data);
                mUserInfoBean = data;

                // A non-empty child user id hides the role-switch entry, the SMS and fair-ticket
                // counters and the VIP button in the company header. The pay-switch block right
                // after sets the VIP button's visibility again.
                if (!StringUtils.isEmpty(mUserInfoBean.getChildUserId())) {
                    mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.smsHeaderCompanyMy.getRoot().setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.fireHeaderCompanyMy.getRoot().setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.GONE);
                } else {
                    mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.smsHeaderCompanyMy.getRoot().setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.fireHeaderCompanyMy.getRoot().setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.VISIBLE);
                }

                if (mConfigBean.isApp_pay_switch()) {
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.VISIBLE);
                } else {
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.GONE);
                }

                // An empty phone takes priority: the bind-phone dialog is shown and neither the
                // password check nor the resume check is requested.
                if (TextUtils.isEmpty(data.getPhone())) {

                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.bindphone, "您的账号尚未绑定手机号", "请绑定手机号", "立即绑定", v -> ChangeAccountInfoActivity.skipTo(MyFragment.this, 4, 6));
                } else {
                    if (data.isDefault_pwd() || data.isInvalid_pwd()) {
                        mViewModel.checkPswShow();
                    } else {
                        if (isPersonAccount()) {
                            // For person accounts the completeness check needs the resume already
                            // loaded. It is asked for only at a score of 0.6 or lower.
                            if (null == mResumeBean) return;
                            if (mResumeBean.getScore() <= 0.6) {
                                mViewModel.checkCompleteShow();
                            }
                        }
                    }
                }
            }
        }));
        // Company-side entry point. It stores the company, requests company info and user info,
        // fills the name, logo and status labels, then installs the company header and rows into
        // the shared adapter.
        mViewModel.getMyCompanyLiveData().observe(this, companyBeanResource -> companyBeanResource.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                SystemConst.setCompanyBean(data);
                mCompanyBean = data;
                mViewModel.getCompanyInfo();
                mViewModel.getUserInfo();
                // The short name is used only when the config enables it and the company actually
                // has one. Otherwise the full name is shown.
                if (SystemConst.getConfig().isCompany_name_short() && !TextUtils.isEmpty(data.getShort_name())) {
                    mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(data.getShort_name());
                } else {
                    mHeaderCompanyMyBinding.tvHearderCompanyMyName.setText(data.getName());
                }
                // Glide is handed either the logo URL or the default company drawable id,
                // depending on whether a logo object exists.
                Glide.with(getContext()).load(data.getLogo() != null ? data.getLogo().getUrl() : Integer.valueOf(R.drawable.avatat_default_company)).into(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
                // Auth 0 and 3 both show the "审核中" label. Auth 1 hides the pending label, the
                // real-name label and the opinion box. Auth 2 shows the rejection label and the
                // server's opinion text. Any other value leaves the views as they were.
                switch (data.getAuth()) {
                    case 0:
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                        break;
                    case 1:
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                        break;
                    case 2:
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核未通过");
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                        mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.setText(data.getAuth_opinion());
                        mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.VISIBLE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                        break;
                    case 3:
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelCheck.setText("审核中");
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelCheck.setVisibility(View.VISIBLE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelRealName.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.cslHeaderCompanyMyAuthOption.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // A service company (is_service 1) shows the service label and hides the verified
                // label even when it is also VIP. Otherwise the verified label follows is_vip.
                if (data.getIs_service() == 1) {

                    mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.VISIBLE);
                } else {
                    if (data.isIs_vip()) {
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.VISIBLE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                    } else {
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelVerify.setVisibility(View.GONE);
                        mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelService.setVisibility(View.GONE);
                    }
                }

                // The label row is only ever made visible here. An empty label leaves it in
                // whatever state it had before.
                String companyLabel = SystemConst.getLabel(data.getLabels());
                if (!TextUtils.isEmpty(companyLabel)) {
                    mHeaderCompanyMyBinding.labelHeaderCompanyMy.cslLabelLabel.setVisibility(View.VISIBLE);
                    mHeaderCompanyMyBinding.labelHeaderCompanyMy.ivLabelLabel.setVisibility(View.GONE);
                    mHeaderCompanyMyBinding.labelHeaderCompanyMy.tvLabelLabel.setText(companyLabel);
                }

                // Non-VIP texts are set here. VIP texts are set by the rights handler, which runs
                // later in the chain.
                if (!data.isIs_vip()) {
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipName.setText("开通会员");
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipTime.setText("成为VIP企业招人更快！");
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setText("立即开通");
                }

                if (mConfigBean.isApp_pay_switch()) {
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.VISIBLE);
                } else {
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setVisibility(View.GONE);
                }

                try {
                    mFooterPersonMyBinding.clearCache.tvSettingValue.setText(CacheUtils.getTotalCacheSize(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                mBinderAdapter.setHeaderView(mHeaderCompanyMyBinding.getRoot());
                mBinderAdapter.setFooterView(mFooterPersonMyBinding.getRoot());
                mBinderAdapter.setList(mCompanySettingBeans);
            }
        }));
        // Keeps the company info for later clicks, publishes the stop counts to SystemConst and
        // requests company rights. This is the step that triggers the rights handler.
        mViewModel.getCompanyInfoLiveData().observe(this, companyInfoBeanResource -> companyInfoBeanResource.handler(new OnCallback<CompanyInfoBean>() {
            @Override
            public void onSuccess(CompanyInfoBean data) {
                com.blankj.utilcode.util.LogUtils.d(new StringBuilder("data.getViewed_count() : ").append(data.getViewed_count()).append("     data.getHas_stop_num():").append(data.getHas_stop_num()).append("    data.getStop_num():").append(data.getStop_num()).toString());
                mCompanyInfoBean = data;
                SystemConst.Has_stop_num = data.getHas_stop_num();
                SystemConst.Stop_num = data.getStop_num();
                mViewModel.getCompanyRights();
                // The unread badge on "收到的简历" is shown only for a positive count, for example 3
                // shows "3". Zero hides it.
                if (data.getNot_view_resumes() > 0) {
                    mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setText(String.valueOf(data.getNot_view_resumes()));
                    mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.VISIBLE);
                } else {
                    mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.setVisibility(View.GONE);
                }
                try {
                    // Pushes the same unread count to MainActivity, but only when it differs from
                    // the activity's current value. Exceptions, such as a host of another type,
                    // are only logged.
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        if (activity.mMyUnReadCount != data.getNot_view_resumes()) {
                            activity.setMyUnReadCount(data.getNot_view_resumes());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }));
        // Fills the four company counters and, for VIP companies, the plan name, expiry and
        // renewal banner. It reads mCompanyBean, so the company result must have arrived first.
        mViewModel.getCompanyRightsLiveData().observe(this, companyRightsBeanResource -> companyRightsBeanResource.handler(new OnCallback<CompanyRightsBean>() {
            @Override
            public void onSuccess(CompanyRightsBean data) {
                companyRightsBean = data;
                mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNum.setText(String.valueOf(data.getE_money()));
                mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNum.setText(String.valueOf(data.getView_resumes()));

                mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvNum.setText(String.valueOf(data.getSms_count()));
                mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvNum.setText(String.valueOf(data.getFair_ticket()));
                if (mCompanyBean.isIs_vip()) {
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipName.setText(data.getMeal_name());
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipTime.setText(new StringBuilder("到期时间：").append(data.getVip_expired_at()).toString());
                    mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setText("我的权益");

                    // Seven or fewer remaining days switches the button to renew and shows the
                    // banner. For example, 5 days gives "剩余5天", while 1 or fewer uses the "不足1天"
                    // wording with the expiry date.
                    if (data.getRemain_days() <= 7) {
                        mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn.setText("立即续费");
                        mHeaderCompanyMyBinding.layoutMyVip.llRemainDaysTips.setVisibility(View.VISIBLE);

                        if (data.getRemain_days() <= 1) {
                            mHeaderCompanyMyBinding.layoutMyVip.tvRemainDays.setText(new StringBuilder("您的会员套餐将于")
                                    .append(data.getVip_expired_at())
                                    .append("到期（不足1天），为避免影响您的正常使用，请尽快续费。")
                                    .toString());
                        } else {
                            mHeaderCompanyMyBinding.layoutMyVip.tvRemainDays.setText(new StringBuilder("您的会员套餐即将到期（剩余")
                                    .append(data.getRemain_days())
                                    .append("天），为避免影响您的正常使用，请尽快续费。")
                                    .toString());
                        }
                    } else {
                        mHeaderCompanyMyBinding.layoutMyVip.llRemainDaysTips.setVisibility(View.GONE);
                    }
                } else {
                    mHeaderCompanyMyBinding.layoutMyVip.llRemainDaysTips.setVisibility(View.GONE);
                }


            }
        }));
        ((MainViewModel) mViewModel).getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            // Result of the authentication check started by the "发布职位" tile. Both branches first
            // hide the loading dialog shown by requestCompanyAuthentication.
            @Override
            public void onFailure(String code, String msg) {
                cancelLoading();
                // Code "400" offers to call the customer service number from config. Code "800302"
                // shows the message and then opens the job release page anyway. Any other code
                // goes to the default failure handling.
                if (code.equals("400")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "联系客服", "取消", () -> CallPhoneUtils.callDict(getActivity(), mConfigBean.getKefu_mobile()));
                } else if (code.equals("800302")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, () -> CompanyPositionReleaseActivity.skipTo(MyFragment.this, null, -1));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                cancelLoading();
                // A passed check opens the job release page with no job and index -1.
                CompanyPositionReleaseActivity.skipTo(MyFragment.this, null, -1);
            }
        }));
        // Matches the ad slots requested in toPersonMy ("27,35") and toCompanyMy ("26"). Person
        // accounts fill the header and footer ads, while company accounts fill only the footer ad.
        mViewModel.getBannerLiveData().observe(this, bannerBeanResource -> bannerBeanResource.handler(new OnCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean data) {
                if (isPersonAccount()) {
                    mHeaderPersonMyBinding.ad.setData(data.getAds().getAd35(), mViewModel);
                    mFooterPersonMyBinding.ad.setData(data.getAds().getAd27(), mViewModel);
                } else {
                    mFooterPersonMyBinding.ad.setData(data.getAds().getAd26(), mViewModel);
                }

            }
        }));
        // Drives the resume score panel in the person header. A zero, negative or unparsable total
        // hides the whole panel.
        mViewModel.getResumeScoreLiveData().observe(this, resumeScoreBean -> resumeScoreBean.handler(new OnCallback<ResumeScoreBean>() {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                com.blankj.utilcode.util.LogUtils.d("简历评分 msg :" + msg);
            }

            @Override
            public void onSuccess(ResumeScoreBean data) {
                if (data == null) return;
                int totalScore = 0;
                // The total score arrives as a string. If parsing fails, totalScore stays 0 and
                // the else branch hides the panel.
                try {
                    totalScore = Integer.parseInt(data.getTotalScore());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (totalScore > 0) {
                    mHeaderPersonMyBinding.pbStorage.setProgress(Integer.parseInt(data.getTotalScore()));
                    mHeaderPersonMyBinding.tvResumeScore.setText(totalScore + "分");
                    // Counts items not yet complete. For example, 3 gives "待优化3项". When the count
                    // is 0 the level text is not changed.
                    int count = 0;
                    for (ResumeScoreItem item : data.getItems()) {
                        if (!item.isComplete()) count++;
                    }
                    if (count > 0) mHeaderPersonMyBinding.tvResumeCompleteLevel.setText("待优化" + count + "项");
                    // This loop only writes the work-state list to the log and has no effect on
                    // the views.
                    List<CodeValueBean> workStateList = SystemConst.getWorkStateList();
                    for (CodeValueBean codeValueBean : workStateList) {
                        com.blankj.utilcode.util.LogUtils.d(new StringBuilder("codeValueBean : ").append(codeValueBean.getCode()).append("   ").append(codeValueBean.getValue()).append("   ").append(codeValueBean.provideText()).toString());
                    }
                    mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.setVisibility(View.VISIBLE);
                    mResumeScoreAdapter.setList(data.getItems());
                    mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeProgressbarScoreTotal.setProgress(Integer.parseInt(data.getTotalScore()));

                    mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeTvResumeScoreTotal.setText(totalScore + "分");
                    // Animates from 0 to the total over one second with deceleration. Each frame
                    // truncates the float, so a total of 78 steps the view through whole numbers
                    // up to 78.
                    ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, totalScore);
                    valueAnimator.setInterpolator(new DecelerateInterpolator());
                    valueAnimator.setDuration(1000);
                    valueAnimator.addUpdateListener(valueAnimator1 -> {
                        float peogress = (float) valueAnimator1.getAnimatedValue();
                        int p = (int) peogress;
                        mHeaderPersonMyBinding.includeItemCompleteResume.stepView.setStepText(p);
                    });
                    valueAnimator.start();
                } else {
                    mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.setVisibility(View.GONE);
                }

            }
        }));


        // Reply to the role-switch check sent by either header's switch entry. A failure message
        // containing "不存在" offers registration for the opposite role. Success asks for
        // confirmation before switching.
        mViewModel.getSwitchUserTypeCheckLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onFailure(String code, String msg) {
                if (msg.contains("不存在")) {
                    DialogUtils.INSTANCE.showMessage(mContext, "提示", msg, "去注册", "取消", () -> {
                        // The target role is always the opposite of the current user type. Type 1
                        // gives 2, and any other type gives 1.
                        int type = 1;
                        if (mUserInfoBean.getType() == 1) {
                            type = 2;
                        }
                        // Registration gets the target type, the current phone and 0.
                        RegisterActivity.skipTo(MyFragment.this, type, mUserInfoBean.getPhone(), 0);
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                DialogUtils.INSTANCE.showMessage(mContext, "提示", "确定切换吗？", "确定", "取消", () -> {
                    int type = 1;
                    if (mUserInfoBean.getType() == 1) {
                        type = 2;
                    }
                    mViewModel.switchUserType(type);
                });
            }
        }));

        // After a successful switch, the new identity is written into SystemConst, the stored
        // subarea ids are cleared, and MainActivity is relaunched on the route that matches the
        // new role.
        mViewModel.getSwitchUserTypeLiveData().observe(this, userInfoBeanResource -> userInfoBeanResource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                SystemConst.setLocalSubareaIds(null);
                SystemConst.setUserId(String.valueOf(data.getId()));
                SystemConst.setToken(data.getToken());
                SystemConst.setIsCompany(data.getType());
                SystemConst.setPid(data.getPid());
                SystemConst.setUserInfoBean(data);
                // mUserInfoBean has not been replaced yet, so it still holds the old role. For
                // example, an old type of 1 gives type 2 and opens "/companyMine" in company mode.
                int type = 1;
                if (mUserInfoBean.getType() == 1) {
                    type = 2;
                }
                if (type == 1) {
                    MainActivity.skipTo(getContext(), "/mine", MainActivity.CODE_PERSON);
                } else {
                    MainActivity.skipTo(getContext(), "/companyMine", MainActivity.CODE_COMPANY);
                }
            }

            // The empty override replaces the base handling, so a code-105 result on this stream
            // does nothing here.
            @Override
            public void onFailure105(String code, String msg) {
            }
        }));
        // Completes the logo change started from the company avatar. The uploaded image is shown
        // at once, and its id is sent as logo_id to update the company record.
        mViewModel.getUploadImageLiveData().observe(this, new Observer<Resource<UploadImageBean>>() {
            @Override
            public void onChanged(Resource<UploadImageBean> uploadImageBeanResource) {
                uploadImageBeanResource.handler(new OnCallback<UploadImageBean>() {
                    @Override
                    public void onProgress(int precent, long total) {
                        // Progress is passed to the base callback only. No progress UI is updated
                        // here.
                        super.onProgress(precent, total);
                    }

                    @Override
                    public void onSuccess(UploadImageBean data) {
                        Glide.with(getContext()).load(data.getUrl()).into(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("logo_id", data.getId());
                        mViewModel.changeCompanyInfo(params);
                    }

                    @Override
                    public void onFailure105(String code, String msg) {
                    }
                });
            }
        });
    }

    private void resumeScoreView() {
        // Creates the two-column grid adapter for resume score items. The score observer fills it
        // later.
        mResumeScoreAdapter = new BinderAdapter();
        mResumeScoreAdapter.addItemBinder(ResumeScoreItem.class, new ResumeScoreBinder());
        mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRv.setAdapter(mResumeScoreAdapter);
    }

    private void selectAlbumPicture() {
        // Only the first selected media item is used. An empty selection uploads nothing.
        SelectPhotoUtils.selectPicture(getContext(), list -> {
            if (list.size() > 0) {
                File file = new File(((MediaBean) list.get(0)).getAvailablePath());
                mViewModel.uploadImage(false, file);
            }
        });
    }

    /**
     * Rebuilds both row lists and sets the static labels and icons on both headers and the shared
     * footer. Clearing first means repeated calls don't duplicate rows.
     */
    public void initView() {
        mPersonSettingBeans.clear();

        mHeaderPersonMyBinding.deliver.tvName.setText("已投递");
        mHeaderPersonMyBinding.communicate.tvName.setText("沟通过");
        mHeaderPersonMyBinding.invite.tvName.setText("面试邀请");
        mHeaderPersonMyBinding.collect.tvName.setText("收藏");
        mHeaderPersonMyBinding.resumeRefresh.tvServiceTitle.setText("刷新简历");
        mHeaderPersonMyBinding.resumeRefresh.tvServiceTips.setText("提升简历活跃");
        Glide.with(this).load(R.drawable.my_resume_refresh).into(mHeaderPersonMyBinding.resumeRefresh.ivService);
        mHeaderPersonMyBinding.resumeComplete.tvServiceTitle.setText("完善简历");
        mHeaderPersonMyBinding.resumeComplete.tvServiceTips.setText("提高竞争力");
        Glide.with(this).load(R.drawable.my_resume).into(mHeaderPersonMyBinding.resumeComplete.ivService);

        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_subscrbe, "我的订阅"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_browse, "浏览记录"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_pingbi, "屏蔽企业"));
        mPersonSettingBeans.add(new MySettingBean(R.drawable.my_resume_state, "求职状态"));
        // The "招聘达人" row exists only when the config is present and the reward add-on is enabled.
        boolean addon_reward_enable = mConfigBean != null && mConfigBean.isAddon_reward_enable();
        if (addon_reward_enable) {
            mPersonSettingBeans.add(new MySettingBean(R.drawable.my_daren, "招聘达人", "分享职位领红包"));
        }

        Glide.with(this).load(R.drawable.my_setting).into(mFooterPersonMyBinding.accountSetting.ivSetting);
        mFooterPersonMyBinding.accountSetting.tvSettingName.setText("帐号设置");
        Glide.with(this).load(R.drawable.my_clear).into(mFooterPersonMyBinding.clearCache.ivSetting);
        mFooterPersonMyBinding.clearCache.tvSettingName.setText("清除缓存");
        Glide.with(this).load(R.drawable.my_resume_state).into(mFooterPersonMyBinding.aboutUs.ivSetting);
        mFooterPersonMyBinding.aboutUs.tvSettingName.setText("关于");


        mCompanySettingBeans.clear();
        // The balance label combines "剩余" with the currency name from SystemConst.
        mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvName.setText(new StringBuilder("剩余").append(SystemConst.getEbTextName()).toString());
        mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvName.setText("简历夹");

        mHeaderCompanyMyBinding.smsHeaderCompanyMy.tvName.setText("面试短信");
        mHeaderCompanyMyBinding.fireHeaderCompanyMy.tvName.setText("招聘会券");

        Glide.with(this).load(R.drawable.company_my_relese).into(mHeaderCompanyMyBinding.releseHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.releseHearderCompanyMy.tvCompanyMyMenu.setText("发布职位");
        Glide.with(this).load(R.drawable.company_my_position_hiring).into(mHeaderCompanyMyBinding.hireingHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.hireingHearderCompanyMy.tvCompanyMyMenu.setText("招聘中职位");
        Glide.with(this).load(R.drawable.company_my_position_top).into(mHeaderCompanyMyBinding.topHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.topHearderCompanyMy.tvCompanyMyMenu.setText("置顶的职位");
        Glide.with(this).load(R.drawable.company_my_position_stop).into(mHeaderCompanyMyBinding.stopHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.stopHearderCompanyMy.tvCompanyMyMenu.setText("下架的职位");
        Glide.with(this).load(R.drawable.company_my_resume).into(mHeaderCompanyMyBinding.resumeHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.resumeHearderCompanyMy.tvCompanyMyMenu.setText("简历库");
        Glide.with(this).load(R.drawable.company_my_resume_receive).into(mHeaderCompanyMyBinding.receiveHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenu.setText("收到的简历");
        Glide.with(this).load(R.drawable.company_my_resume_view).into(mHeaderCompanyMyBinding.viewHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.viewHearderCompanyMy.tvCompanyMyMenu.setText("查看的简历");
        Glide.with(this).load(R.drawable.company_my_resume_star).into(mHeaderCompanyMyBinding.starHearderCompanyMy.ivCompanyMyMenu);
        mHeaderCompanyMyBinding.starHearderCompanyMy.tvCompanyMyMenu.setText("收藏的简历");
        // The row names set here are the same strings the item-click switch in setListener matches
        // on, so renaming one side breaks the click.
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_follow_me, "看过我的"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_share, "分享主页", "提高曝光"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_invite, "面试邀请"));
        // "公司信息" is added only for a main account (no child user id) or when user info isn't
        // loaded yet.
        if (mUserInfoBean == null || StringUtils.isEmpty(mUserInfoBean.getChildUserId())) {
            mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_company_info, "公司信息"));
        }
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_wallet, "财务管理"));
        mCompanySettingBeans.add(new MySettingBean(R.drawable.company_my_kefu2, "联系客服"));

        // The config flag controls the role-switch entry in both headers together.
        if (mConfigBean.isOne_phone_number_with_diffent_role()) {
            mHeaderPersonMyBinding.cslMyZhaoren.setVisibility(View.VISIBLE);
            mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.VISIBLE);
        } else {
            mHeaderPersonMyBinding.cslMyZhaoren.setVisibility(View.GONE);
            mHeaderCompanyMyBinding.cslHearderCompanyMyJob.setVisibility(View.GONE);
        }
        // setFooter reads mConfigBean and the binding, so initView must run after both are ready.
        setFooter();
    }

    /**
     * Runs on every onResume. Logged-in users see the list, filled through the company or person
     * branch; logged-out users see the unlogin layout instead.
     */
    @Override
    public void loadData() {
        if (isLogin()) {
            // The host is cast to MainActivity without a null check. The early return skips
            // loading while its tab icon setting is 2 and its current tab is 3.
            MainActivity activity = (MainActivity) getActivity();
            if (activity.mMainTabIconTypeSetting == 2 && activity.mCurrentTab == 3) {
                return;
            }
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.cslUnlogin.setVisibility(View.GONE);
            ((FragmentMyBinding) binding).rl.setVisibility(View.VISIBLE);
            if (isCompanyAccount()) {
                toCompanyMy();
            } else {
                toPersonMy();
            }
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.cslUnlogin.setVisibility(View.VISIBLE);
            ((FragmentMyBinding) binding).rl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume(), so the base class already sees it false during that
        // call.
        isFirst = false;
        super.onResume();
        loadData();
    }

    @Override
    public void setListener() {
        ((FragmentMyBinding) binding).unlogin.btLogin.setOnClickListener(this::openLoginFromJob);
        // Person-header role switch. It falls back to the stored user bean if none has loaded yet
        // and asks the server to check the opposite role.
        ClickUtils.viewClick(mHeaderPersonMyBinding.cslMyZhaoren, v -> {
            if (mUserInfoBean == null) {
                mUserInfoBean = SystemConst.getUserInfoBean();
            }
            int requestType = 1;
            if (mUserInfoBean.getType() == 1) {
                requestType = 2;
            }

            mViewModel.switchUserTypeCheck(requestType);
        });
        ClickUtils.viewClick(mHeaderPersonMyBinding.cslResume, this::openResumeEntry);
        ClickUtils.viewClick(mHeaderPersonMyBinding.deliver.cslMenu, this::openResumeDelivery);
        // "沟通过" does not open an activity. It posts an in-app jump to the person messages route on
        // LiveEventBus.
        ClickUtils.viewClick(mHeaderPersonMyBinding.communicate.cslMenu, v -> LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/personMsg")));
        ClickUtils.viewClick(mHeaderPersonMyBinding.invite.cslMenu, this::openReceiveInterview);
        ClickUtils.viewClick(mHeaderPersonMyBinding.collect.cslMenu, this::openStaringJobs);
        // Child clicks on the guide list fire only for views registered here. Only the real-name
        // route has an action, and it shows the same consent dialog as the header prompt.
        mGuideBinder.addChildClickViewIds(R.id.tv_guide);
        ClickUtils.adapterItemChildClick(mGuideBinder, clickBean -> {
            GuideBean guideBean = (GuideBean) clickBean.adapter.getItem(clickBean.position);
            switch (guideBean.getRouter()) {
                case "account-real-name-auth":
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", "实名认证需要输入您的姓名与身份证信息。但是本平台不会存储您的身份信息，仅用于校验账号实名认证。\n\n您是否同意进行实名认证？", "同意", "取消", this::openRealNameAuth, null);
                    break;
            }
        });
        // Chooses between three outcomes by resume score. A score of exactly 0 uses the uncreated
        // strategy leading to basic info. A score of 0.6 or lower uses the unperfect strategy
        // leading to the resume overview. Anything higher shows loading and refreshes the resume.
        ClickUtils.viewClick(mHeaderPersonMyBinding.llRefreshResume, v -> {
            if (null == mResumeBean) return;

            ResumeStateStrategy resumeStateStrategy = new ResumeStateStrategy();
            if (mResumeBean.getScore() == 0.0) {
                resumeStateStrategy.setResumeStatus(new UnCreateResumeStatus());
                // The score is truncated to int before it is passed. For example, 0.45 in the
                // second branch is passed as 0.
                resumeStateStrategy.executeResumeStatus(this, (int) mResumeBean.getScore(), () -> BasicPersonInfoActivity.skipTo(this, 1, REQUEST_RESUME));
            } else if (mResumeBean.getScore() <= 0.6) {
                resumeStateStrategy.setResumeStatus(new UnPerfectResumeStatus());
                resumeStateStrategy.executeResumeStatus(this, (int) mResumeBean.getScore(), this::openResumeOverview);
            } else {
                showLoading();
                mViewModel.refreshResume(mResumeBean.getId());
            }
        });
        ClickUtils.viewClick(mHeaderPersonMyBinding.resumeComplete.cslMenu, this::openCompleteResume);
        ClickUtils.viewClick(mHeaderPersonMyBinding.tvToCompleteResume, this::openResumeFromTips);
        ClickUtils.viewClick(mHeaderPersonMyBinding.llCompleteResume, this::openResumeFromCompleteLayout);
        ClickUtils.viewClick(mHeaderPersonMyBinding.llFindWork, this::openFindWorkType);

        // One click handler serves both roles' rows and dispatches on the row's display name. A
        // name with no matching case does nothing.
        ClickUtils.adapterItemClick(mBinderAdapter, clickBean -> {
            MySettingBean mySettingBean = (MySettingBean) clickBean.adapter.getItem(clickBean.position);
            switch (mySettingBean.getName()) {
                case "公司信息":
                    CompanyInfoActivity.skipTo(getActivity(), REQUEST_COMPANY_INFO);
                    break;
                case "分享主页":
                    // Relies on the company info result. mCompanyInfoBean is null until
                    // getCompanyInfo succeeds.
                    CompanyDetailActivity.Companion.skipTo(getContext(), mCompanyInfoBean.getCompany_id());
                    break;
                case "联系客服":
                    // With an admin card, the dedicated adviser page opens with the card's avatar
                    // (empty when there is no head image), name, phone and QR image. Without one,
                    // the generic customer service screen opens.
                    if (mCompanyInfoBean.getAdminCard() != null) {
                        KefuActivity.skipTo(this, "专属顾问", mCompanyInfoBean.getAdminCard().getHeadimg_image() == null ? "" : mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl(), mCompanyInfoBean.getAdminCard().getName(), mCompanyInfoBean.getAdminCard().getPhone(), mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl(), "");
                    } else {
                        skipIntent(KefuActivity.class);
                    }
                    break;
                case "面试邀请":
                    CompanyReceiveInterviewActivity.skipTo(this);
                    break;
                case "财务管理":
                    CompanyMoneyManageActivity.skipTo(this, REQUEST_COMPANY_INFO);
                    break;
                case "招聘达人":
                    // Opens the site's reward page in a web view, using the site URL from
                    // SystemConst.
                    WebViewActivity.skipTo(this, SystemConst.getSiteUrl() + "/seekwap/reward", "招聘达人", true);
                    break;
                case "求职状态":
                    BasicPersonInfoActivity.skipTo(this, 3, 3);
                    break;
                case "我的订阅":
                    SubscribeActivity.skipTo(this);
                    break;
                case "浏览记录":
                    BrowsingRecordsActivity.skipTo(this);
                    break;
                case "屏蔽企业":
                    ShieldCompanyActivity.skipTo(this);
                    break;
                case "看过我的":
                    CompanyViewResumeActivity.skipTo(this, 3);
                    break;
            }
        });
        ClickUtils.viewClick(mFooterPersonMyBinding.accountSetting.cslMenu, this::openAccountSetting);
        // After clearing, loadData re-runs the role branch, whose success handler rewrites the
        // footer's cache-size text.
        ClickUtils.viewClick(mFooterPersonMyBinding.clearCache.cslMenu, v -> DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "是否清除缓存", "确定", "取消", () -> {
            CacheUtils.clearAllCache(getContext());
            loadData();
        }));
        mFooterPersonMyBinding.aboutUs.cslMenu.setOnClickListener(this::openAboutUs);

        // Code-105 failures show a confirmation dialog. Confirming sends the request again with
        // _confirmed set to 1.
        mViewModel.fail105LiveData().observe(this, fail -> fail.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                com.blankj.utilcode.util.LogUtils.d("code : " + code + "   msg : " + msg);
            }

            @Override
            public void onFailure105(String code, String msg) {
                LogUtils.v("----------------105---------------");
                DialogUtils.INSTANCE.responseFailureCode105Dialog(mContext, msg, () -> onFailure105Confirm());
            }

            private void onFailure105Confirm() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("_confirmed", 1);
                mViewModel.fail105(params);
            }
        }));
        ClickUtils.viewClick(mHeaderCompanyMyBinding.ivHearderCompanyMyHome, this::openHome);
        // Company-header customer service entry. It uses the same admin-card rule as the "联系客服"
        // row and also needs mCompanyInfoBean loaded.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.cslHearderCompanyMyKefu, v -> {
            if (mCompanyInfoBean.getAdminCard() != null) {
                KefuActivity.skipTo(this, "专属顾问", mCompanyInfoBean.getAdminCard().getHeadimg_image() == null ? "" : mCompanyInfoBean.getAdminCard().getHeadimg_image().getUrl(), mCompanyInfoBean.getAdminCard().getName(), mCompanyInfoBean.getAdminCard().getPhone(), mCompanyInfoBean.getAdminCard().getWx_qrcode_image().getUrl(), "");
            } else {
                skipIntent(KefuActivity.class);
            }
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.cslHearderCompanyMyJob, v -> {
            if (mUserInfoBean == null) {
                mUserInfoBean = SystemConst.getUserInfoBean();
            }
            int requestType = 1;
            if (mUserInfoBean.getType() == 1) {
                requestType = 2;
            }

            mViewModel.switchUserTypeCheck(requestType);
        });
        // VIP companies with seven or fewer remaining days go to purchase, and the rest go to the
        // rights page. Non-VIP companies go to purchase only when both pay switches in config are
        // on. Otherwise a prompt dialog is shown.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipBtn, v -> {
            if (mCompanyBean.isIs_vip()) {
                if (companyRightsBean.getRemain_days() <= 7) {
                    skipIntent(BuyVipActivity.class);
                } else {
                    VipRightsActivity.skipTo(MyFragment.this, REQUEST_COMPANY_VIP);
                }
            } else {
                if (mConfigBean.isPay_switch() && mConfigBean.isMeal_pay_status()) {
                    skipIntent(BuyVipActivity.class);
                } else {
                    DialogUtils.INSTANCE.showBuyVipPromptDialog(MyFragment.this.getActivity());
                }
            }
        });
        // Applies the same VIP routing as the VIP button when the authentication-pay stream
        // reports success.
        mViewModel.authenticationPayLiveData().observe(this, resourceListResource -> resourceListResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                com.blankj.utilcode.util.LogUtils.d("code : " + code + "   msg:" + msg);
            }

            @Override
            public void onSuccess(Boolean data) {
                if (mCompanyBean.isIs_vip()) {
                    if (companyRightsBean.getRemain_days() <= 7) {
                        skipIntent(BuyVipActivity.class);
                    } else {
                        VipRightsActivity.skipTo(MyFragment.this, REQUEST_COMPANY_VIP);
                    }
                } else {
                    if (mConfigBean.isPay_switch() && mConfigBean.isMeal_pay_status()) {
                        skipIntent(BuyVipActivity.class);
                    } else {
                        DialogUtils.INSTANCE.showBuyVipPromptDialog(MyFragment.this.getActivity());
                    }
                }
            }
        }));
        ClickUtils.viewClick(mHeaderCompanyMyBinding.releseHearderCompanyMy.csl, this::requestCompanyAuthentication);
        // Each position tile posts two jumps in order: first to the company position tab, then to
        // the sub-page within it.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.hireingHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobRelease"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.topHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobTop"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.stopHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyPosition"));
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyJobStop"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.resumeHearderCompanyMy.csl, v -> {
            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyResume"));
        });
        ClickUtils.viewClick(mHeaderCompanyMyBinding.receiveHearderCompanyMy.csl, this::openReceivedResumes);
        ClickUtils.viewClick(mHeaderCompanyMyBinding.viewHearderCompanyMy.csl, this::openViewedResumes);
        ClickUtils.viewClick(mHeaderCompanyMyBinding.starHearderCompanyMy.csl, this::openStarredResumes);
        // Shows the current rejection text in a dialog. Confirming opens company info so the
        // company can fix and resubmit.
        ClickUtils.viewClick(mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption, v -> DialogUtils.INSTANCE.showMessage(getContext(), "审核未通过原因", mHeaderCompanyMyBinding.tvHearderCompanyMyAuthOption.getText().toString(), "确认", () -> {
            CompanyInfoActivity.skipTo(getActivity(), REQUEST_COMPANY_INFO);
        }));
        ClickUtils.viewClick(mHeaderCompanyMyBinding.ivHearderCompanyMyAvatar, v -> {

            if (g_2.c(getContext())) {
                selectAlbumPicture();
            } else {
                ((FragmentMyBinding) binding).llRequestPermission.setVisibility(View.VISIBLE);

                // Shows the in-page permission banner while PermissionX asks for storage access. A
                // reason dialog comes before the system prompt, and a settings dialog appears
                // after permanent denial. The banner is hidden in the result callback whatever the
                // outcome, and the album opens only if every permission was granted.
                PermissionX.init(this)
                        .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消"))
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消"))
                        .request((allGranted, grantedList, deniedList) -> {
                            ((FragmentMyBinding) binding).llRequestPermission.setVisibility(View.GONE);

                            if (allGranted) {
                                selectAlbumPicture();
                            }

                        });

            }
        });
        // The two score-panel views toggle against each other: collapsing shows the compact bar
        // and hides the main view, and expanding does the reverse.
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.llCollapseResumeScore, v -> {
            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.setVisibility(View.VISIBLE);
            mHeaderPersonMyBinding.includeItemCompleteResume.constMainView.setVisibility(View.GONE);
        });
        ClickUtils.viewClick(mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume, v -> {
            mHeaderPersonMyBinding.includeItemCompleteResume.llCollapsedResume.setVisibility(View.GONE);
            mHeaderPersonMyBinding.includeItemCompleteResume.constMainView.setVisibility(View.VISIBLE);
        });

        // Every entry in the logged-out layout leads to the same login screen with REQUEST_LOGIN.
        ClickUtils.viewClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.llMyFragmentUnloginTop, this::openLoginFromUnlogin);
        ClickUtils.viewClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvResumeManager, this::openLoginFromResume);
        ClickUtils.viewClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvDingyue, this::openLoginFromMenu);
        ClickUtils.viewClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvShoucang, this::openLoginFromCard);
        ClickUtils.viewClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvFindPersonal, this::openLoginFromFind);
    }

    /**
     * If MainActivity is already in company layout, the company data chain starts here. Otherwise
     * MainActivity is relaunched in company mode instead of loading anything.
     */
    public void toCompanyMy() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;
        if (mainActivity.isCompanyMainLayout()) {
            ((FragmentMyBinding) binding).rl.setVisibility(View.VISIBLE);
            mViewModel.getMyCompany();
            mViewModel.getBanner("26");
        } else {
            MainActivity.skipTo(getContext(), "/companyMine", MainActivity.CODE_COMPANY);
        }
    }

    /**
     * Mirror of toCompanyMy. When the host is in company layout it is relaunched in person mode.
     * Otherwise the resume, the person ad slots and the resume score are requested.
     */
    public void toPersonMy() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;
        if (mainActivity.isCompanyMainLayout()) {
            MainActivity.skipTo(getContext(), "/mine", MainActivity.CODE_PERSON);
        } else {
            ((FragmentMyBinding) binding).rl.setVisibility(View.VISIBLE);
            mViewModel.getResume();
            mViewModel.getBanner("27,35");
            mViewModel.resumeScore();
        }
    }

    public void openLoginFromUnlogin(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }

    public void openLoginFromFind(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }

    public void openLoginFromMenu(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }

    public void openLoginFromJob(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }

    public void openLoginFromCard(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }

    public void openViewedResumes(View view) {
        CompanyViewResumeActivity.skipTo(this, 1);
    }

    public void openStarredResumes(View view) {
        CompanyViewResumeActivity.skipTo(this, 2);

    }

    public void openReceivedResumes(View view) {
        CompanyReceiveResumeActivity.skipTo(getContext());
    }

    /**
     * Only starts the check. Its observer in initData hides the loading dialog and decides whether
     * to open the release page.
     */
    public void requestCompanyAuthentication(View view) {
        showLoading("请稍后...");
        mViewModel.companyAuthenticationCenter(TYPE_CREATE_INFO);
    }

    /**
     * The home icon in the company header relaunches MainActivity on the root route in person
     * mode.
     */
    public void openHome(View view) {
        MainActivity.skipTo(getContext(), "/", MainActivity.CODE_PERSON);
    }

    public void openAboutUs(View view) {
        skipIntent(AboutUsActivity.class);
    }

    public void openAccountSetting(View view) {
        AccountSettingActivity.skipTo(this, REQUEST_ACCOUNT_SETTING);
    }

    public void openFindWorkType(View view) {
        FindWorkTypeActivity.show(mContext, 1);
    }

    public void openResumeDelivery(View view) {
        ResumeDeliveryListActivity.skipTo(this, REQUEST_DELIVERY);
    }

    public void openReceiveInterview(View view) {
        ReceiveInterviewActivity.skipTo(this);
    }

    public void openStaringJobs(View view) {
        StaringJobsActivity.skipTo(this, REQUEST_STARING);
    }

    public void setFooter() {
        LogUtils.v("--------------setFooter--------------");
        String configCompanyName = mConfigBean.getCopyright();
        String configIcp = mConfigBean.getIcp();
        String securityRecord = mConfigBean.getSite_config_public_security_record();

        String busness_license = mConfigBean.getTelecom_business_license();
        String human_resources_public_service_license = mConfigBean.getHuman_resource_license();
        String siteName = mConfigBean.getApp_name();

        String showCompanyLicense = "";
        String showCompanyName = siteName;
        if (!TextUtils.isEmpty(configCompanyName) && !TextUtils.isEmpty(configIcp)) {
            showCompanyLicense = new StringBuilder("版权所有：").append(configCompanyName).append("   ").append(configIcp).toString();
        }
        if (!TextUtils.isEmpty(securityRecord)) {
            securityRecord = "公网安备 " + securityRecord;
        }
        if (!TextUtils.isEmpty(busness_license)) {
            busness_license = "增值电信经营许可证: " + busness_license;
        }
        if (!TextUtils.isEmpty(human_resources_public_service_license)) {
            human_resources_public_service_license = "人力资源服务许可证: " + human_resources_public_service_license;
        }
        if (!TextUtils.isEmpty(siteName)) {
            showCompanyName = new StringBuilder("未经").append(siteName).append("同意, 不得转载本网站(").append(SystemConst.getSiteUrl().replace("https://", "")).append(")之所有招聘信息及作品").append(mConfigBean.getCopyright()).append("版权所有").toString();
        }

        // The filing-code row also becomes a link to the national filing lookup page.
        if (!TextUtils.isEmpty(mConfigBean.getApp_filing_code())) {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.llAppIcpNumber.setVisibility(View.VISIBLE);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvAppIcpNumber.setText(mConfigBean.getApp_filing_code());
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.llAppIcpNumber.setOnClickListener(this::openIcpRecord);
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.llAppIcpNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(showCompanyLicense)) {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvCopyright.setText(showCompanyLicense);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvCopyright.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvCopyright.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(securityRecord)) {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvSecurityRecord.setText(securityRecord);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvSecurityRecord.setVisibility(View.VISIBLE);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.ivSecurityRecord.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvSecurityRecord.setVisibility(View.GONE);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.ivSecurityRecord.setVisibility(View.GONE);
        }


        // Start index 0 colours the whole of whatever text the layout gave tvCompanyLicense and
        // makes it clickable. An empty text is skipped by the helper.
        textViewDiffColorAndClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvCompanyLicense, 0);
        if (!TextUtils.isEmpty(busness_license)) {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvBusinessLicense.setText(busness_license);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvBusinessLicense.setVisibility(View.VISIBLE);

            // "增值电信经营许可证: " is 11 characters (indices 0–10), so index 11 colours only the licence
            // number that follows.
            textViewDiffColorAndClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvBusinessLicense, 11);
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvBusinessLicense.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(human_resources_public_service_license)) {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvResourceLicense.setText(human_resources_public_service_license);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvResourceLicense.setVisibility(View.VISIBLE);

            // "人力资源服务许可证: " is also 11 characters, so the same index 11 colours just the licence
            // number.
            textViewDiffColorAndClick(((FragmentMyBinding) binding).fragmentsMyUnlogin.tvResourceLicense, 11);
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvResourceLicense.setVisibility(View.GONE);
        }

        com.blankj.utilcode.util.LogUtils.d("siteName------1272------------" + showCompanyName);
        if (!TextUtils.isEmpty(showCompanyName)) {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvUnTransshipment.setText(showCompanyName);
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvUnTransshipment.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMyBinding) binding).fragmentsMyUnlogin.tvUnTransshipment.setVisibility(View.GONE);
        }
    }

    public void openRealNameAuth() {
        RealNameAuthActivity.skipTo(MyFragment.this, REQUEST_REAL_NAME);
    }

    public void openResumeOverview() {
        MyResumeActivity.skipTo(this, REQUEST_RESUME);
    }

    public void openResumeEntry(View view){
        MyResumeActivity.skipTo(this, REQUEST_RESUME);

    }

    public void openCompleteResume(View view) {
        MyResumeActivity.skipTo(this, REQUEST_RESUME);
    }

    public void openResumeFromTips(View view) {
        MyResumeActivity.skipTo(this, REQUEST_RESUME);
    }

    public void openResumeFromCompleteLayout(View view) {
        MyResumeActivity.skipTo(this, REQUEST_RESUME);
    }

    public void openIcpRecord(View view) {
        WebViewActivity.skipTo(mContext, "https://beian.miit.gov.cn", "", true);
    }

    public void openLoginFromResume(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }

    /**
     * t 为 TextView 对象
     * startPosition 是设置字体颜色开始的位子
     */
    private void textViewDiffColorAndClick(TextView t, int startPosition) {
        // Returns without change for a null view, empty text, or text no longer than the start
        // index. For example, an 11-character text with start 11 is left uncoloured, which keeps
        // setSpan from getting an empty or out-of-range span.
        if (t == null) {
            return;
        }
        if (StringUtils.isEmpty(t.getText().toString())) {
            return;
        }
        if (t.getText().toString().length() <= startPosition) {
            return;
        }
        // The span runs from the start index to the end of the text and is exclusive at both ends.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0078FF));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(t.getText().toString());

        spannableStringBuilder.setSpan(foregroundColorSpan, startPosition, t.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        t.setText(spannableStringBuilder);
        // Tapping anywhere on the view, not just the coloured part, opens the site's qualification
        // page in a web view.
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.skipTo(mContext, SystemConst.getSiteUrl() + "/seekwap/qualification", "", true);
            }
        });
    }
}
