/*
 * Runs the splash screen. It quits on rooted devices or on a repeated launcher start, sets the map
 * switch from the build flavor, and asks for privacy consent. Each consent path ends in getConfig.
 * A successful config load stores the config globally, applies the main theme color and then runs
 * initPage. initPage requests the three list-page styles into public static fields and starts a
 * 2.5 s timer, which opens the guide or goes straight to routing. skipMainPage initializes the
 * SDKs when consent is stored, picks the main page or login from the saved user and config, and
 * finishes this activity.
 */
package com.zendetor.job.ui.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.BuildConfig;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityWelcomeBinding;
import com.zendetor.job.push.PushHelper;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.RootCheckUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.OnPrivacyPolicyListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lxj.xpopup.XPopup;

public class WelcomeActivity extends BaseActivity<MainViewModel, ActivityWelcomeBinding> {

    /**
     * These default to "1" and are replaced only when a page-config response carries a "style"
     * key. They are static, so the values outlive this activity.
     */
    public static String jobListViewType = "1";
    public static String resumeListViewType = "1";
    public static String companyListViewType = "1";

    /**
     * Request code passed to GuideActivity; onActivityResult matches it to continue to routing.
     */
    public static final int REQUEST_GUIDE = 1;
    /**
     * Holds the splash timer subscription so onDestroy can cancel it. It is created only in
     * initPage, so it stays null if config never completes, hence the null check on destroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set only by a successful config load. skipMainPage reads it to choose between login and
     * guest entry, and a null value means guest entry.
     */
    private ConfigBean mConfigBean;

    @Override
    public ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint("ResourceType")
    public void initData(Bundle savedInstanceState) {

        //检测root权限，有则退出应用
        if (RootCheckUtils.checkRootPathSU() || RootCheckUtils.checkRootWhichSU()) {
            // This runs before any other setup, so a rooted device never sends requests or shows
            // dialogs.
            ToastUtils.showLong("ROOT设备无法登陆");
            finish();
            return;
        }

        // 非任务栈根且由启动器启动时直接结束，避免重复打开启动页
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        LogUtils.v(" BuildConfig.FLAVOR : " + BuildConfig.FLAVOR);

        // An empty flavor turns the map switch off and any named flavor turns it on, on the config
        // object current at this point.
        if(StringUtils.isEmpty(BuildConfig.FLAVOR)) {
            SystemConst.getConfig().setMap_switch(false);
        } else {
            SystemConst.getConfig().setMap_switch(true);
        }

        // Observers are registered before showAgreePrivacyDialog, which calls getConfig directly
        // when consent was already given.
        initDataCallback();

        showAgreePrivacyDialog();

        // The hotline request runs alongside the consent flow. The observer stores the number only
        // when it is non-empty, so an empty reply keeps the previous value.
        mViewModel.adminKeFuTel();

        ((MainViewModel) mViewModel).getAdminKeFuMobileBeanLiveData().observe(WelcomeActivity.this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {

                LogUtils.v("--------------stringResource.data : " + stringResource.data);

                if(!StringUtils.isEmpty(stringResource.data)) {
                    SystemConst.mExclusiveKeFuMobile = stringResource.data;
                }
            }
        });
    }

    private void initDataCallback() {
        ((MainViewModel) mViewModel).getConfigLiveData().observe(WelcomeActivity.this, stringResource -> {
            // onSuccess publishes the config and sets the theme and popup primary color before
            // onCompleted calls initPage, so later screens see both.
            stringResource.handler(new OnCallback<ConfigBean>() {
                @Override
                public void onSuccess(ConfigBean data) {
                    mConfigBean = data;
                    SystemConst.setConfig(mConfigBean);
                    MyThemeUtils.setMainColor(mConfigBean.getSystem_app_layout().getMain_color());
                    XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    initPage();
                }

                @Override
                public void onFailure(String code, String msg) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        });
    }

    /**
     * The three page-config requests are fired before their observers are attached, and LiveData
     * delivers the results to the observers once attached.
     */
    private void initPage() {

        mViewModel.getJobListPageData();
        mViewModel.getResumeListPageData();
        mViewModel.getCompanyListPageData();

        ((MainViewModel) mViewModel).getAppPageConfigDataLiveData().observe(WelcomeActivity.this, stringResource -> {
            stringResource.handler(new OnCallback<String>() {
                @Override
                public void onSuccess(String data) {

                    LogUtils.v("1111---职位列表、简历列表、企业列表 data : " + data);

                    try {
                        // For example, a reply {"style":"2"} sets jobListViewType to "2". A reply
                        // without "style", or one that is not valid JSON, leaves the current value
                        // and only logs.
                        JSONObject jsonObject = new JSONObject(data);

                        if(jsonObject.has("style")) {
                            jobListViewType = jsonObject.getString("style");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    LogUtils.v("1111---职位列表、简历列表、企业列表 jobListViewType : " + jobListViewType);
                }
            });
        });

        ((MainViewModel) mViewModel).getCompanyListPageConfigDataLiveData().observe(WelcomeActivity.this, stringResource -> {
            stringResource.handler(new OnCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.v("22222-----职位列表、简历列表、企业列表 data : " + data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        if(jsonObject.has("style")) {
                            companyListViewType = jsonObject.getString("style");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    LogUtils.v("22222-----职位列表、简历列表、企业列表 companyListViewType : " + companyListViewType);
                }
            });
        });

        ((MainViewModel) mViewModel).getResumeListPageConfigDataLiveData().observe(WelcomeActivity.this, stringResource -> {
            stringResource.handler(new OnCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.v("33333-----职位列表、简历列表、企业列表 data : " + data);

                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        if(jsonObject.has("style")) {
                            resumeListViewType = jsonObject.getString("style");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    LogUtils.v("33333-----职位列表、简历列表、企业列表 resumeListViewType : " + resumeListViewType);
                }
            });
        });

        mCompositeDisposable = new CompositeDisposable();
        // The timer result is delivered on the main thread after 2500 ms. The guide is shown only
        // when the show-guide flag is set and the config has at least one guide image; otherwise
        // routing starts directly.
        Disposable disposable = Observable.timer(2500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (SystemConst.showGuide() && SystemConst.getConfig().getAppGuideImage() != null
                    && SystemConst.getConfig().getAppGuideImage().size() > 0) {
                GuideActivity.skipTo(WelcomeActivity.this, REQUEST_GUIDE);
            } else {
                skipMainPage();
            }
        });
        // Registering the timer here lets onDestroy cancel it, so no navigation fires after the
        // activity is gone.
        mCompositeDisposable.add(disposable);

        // 每日首次登录日志
        if (isLogin() && SystemConst.isFirstDaily("firstDailyLogin")) {
            SystemConst.setFirstDaily("firstDailyLogin");
            mViewModel.loginLog();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }


    /**
     * 预初始化推送SDK，用户已同意隐私协议时再正式初始化
     */
    private void initPushSDK() {
        // preInit runs on every call. Full init runs only after consent, on a new thread in the
        // main process and inline in any other process.
        PushHelper.preInit(getApplicationContext());
        // 未同意过隐私协议则不调用SDK初始化
        if (SystemConst.hasAgreePrivacyAgreement()) {
            if (UMUtils.isMainProgress(this)) {
                new Thread(() -> PushHelper.init(getApplicationContext(), "")).start();
            } else {
                PushHelper.init(getApplicationContext(), "");
            }
        }
    }

    /**
     * 正式初始化SDK
     */
    private void initSdk() {

        // Called from skipMainPage on every route. Without stored consent, no push, log or WeChat
        // setup happens.
        if (SystemConst.hasAgreePrivacyAgreement()) {
            initPushSDK();

            // 禁止友盟sdk内部打印log日志。
            UMConfigure.setLogEnabled(false);

            WeChatUtils.init(getApplicationContext());
        }
    }

    /*
     * 用户选择同意隐私协议
     */
    private void showAgreePrivacyDialog() {
        // Confirm stores consent and loads config. Cancel opens a second prompt, and the agreement
        // and policy links open in WebViewActivity. With consent already stored, config loads at
        // once.
        if (!SystemConst.hasAgreePrivacyAgreement()) {
            DialogUtils.INSTANCE.showPrivacyPolicyDialog(getContext(),"https://jobs.example/seekwap/account/agreement?from=shanyan",
                                                                            "https://jobs.example/seekwap/account/privacypolicy?from=shanyan",new OnPrivacyPolicyListener() {
                @Override
                public void onBtnCancel() {
                    showRejectAgreePrivacyDialog();
                }

                @Override
                public void onBtnConfirm() {

                    SystemConst.setAgreePrivacyAgreement(true);

                    mViewModel.getConfig();
                }

                @Override
                public void onSkipPage(@NonNull String url, @NonNull String title) {
                    WebViewActivity.skipTo(WelcomeActivity.this, url, title, true);
                }
            });
        } else {
            mViewModel.getConfig();
        }
    }

    private void showRejectAgreePrivacyDialog() {
        // One action reopens the consent dialog. The other calls getConfig without storing
        // consent, so the app still starts but initSdk later skips SDK setup.
        DialogUtils.INSTANCE.showMessage(getContext(), "温馨提示", "我们非常重视对您个人信息的保护，值得您信赖。如果不同意该政策，部分功能将无法使用。",
                "我再看看","确认",() -> {
                    // 重新展示同意隐私提示弹窗
                    showAgreePrivacyDialog();
                },() -> {
                    mViewModel.getConfig();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the guide, including back, continues to the main page.
        if (requestCode == REQUEST_GUIDE) {
            skipMainPage();
        }
    }

    /**
     * Starts this screen with a plain explicit intent, with no extras or flags.
     */
    public static void skip(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    /**
     * Routing rules: a user with a token goes to the company or personal main page by account
     * type. No user, or an empty token, goes to login only when the loaded config requires it;
     * otherwise the user enters the personal main page as a guest. A null config, for example
     * after a failed load, therefore means guest entry.
     */
    private void skipMainPage() {

        initSdk();

        //判断是否登陆
        UserInfoBean user = SystemConst.getUserInfoBean();
        if (user != null) {
            if (!StringUtils.isEmpty(user.getToken())) {
                //判断身份
                if (user.isCompanyAccount()) {
                    //进入主页企业
                    MainActivity.skipToNoNewTask(this, MainActivity.CODE_COMPANY);
                } else {
                    //进入主页个人
                    MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
                }
            } else {
                /*
                 * 未登录：配置要求登录后才能进入则先登录，否则进入游客模式
                 */
                if (mConfigBean != null && mConfigBean.isUnlogin_no_auth_entry_app()) {
                    // 跳转登录
                    LoginActivity.skipTo(this, "", -1);
                } else {
                    // 游客身份进入主界面
                    MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
                }
            }
        } else {
            /*
             * 先登录，否则进入游客模式
             */
            if (mConfigBean != null && mConfigBean.isUnlogin_no_auth_entry_app()) {
                // 跳转登录
                LoginActivity.skipTo(this, "", -1);
            } else {
                // 游客身份进入主界面
                MainActivity.skipToNoNewTask(this, MainActivity.CODE_PERSON);
            }
        }
        // Removes the splash screen from the back stack whichever route was taken.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the pending splash timer if it has not fired yet.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
