package com.zendetor.job.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.bean.event.IMKickedOfflineEvent;
import com.zendetor.job.bean.event.IMWebsocketMsg;
import com.zendetor.job.bean.event.JumpCompanyTabEvent;
import com.zendetor.job.bean.event.MainShowJobEvent;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.chat_util.IMNodetechUtils;
import com.zendetor.job.databinding.ActivityMainTabsBinding;
import com.zendetor.job.ui.chat_jiedian.MsgJDConversationFragment;
import com.zendetor.job.ui.company.RefreshPositionActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.search.SearchResultActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.company.list.CompanyFragment;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 主页：底部标签 + 各标签页。
 * 个人布局（1001）：首页 | 职位 | 公司 | 消息 | 我的
 * 企业布局（1002）：简历 | 职位 | 消息 | 我的
 * The layout is chosen by the code it is started with, not by the account: a guest can open the
 * company layout ("我要招人") and a company account the person layout. A login or registration
 * (LoginEvent) shows the layout of the account now logged in.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainTabsBinding> {

    public static final int CODE_PERSON = 1001;
    public static final int CODE_COMPANY = 1002;

    private static final String KEY_PATH = "path";
    private static final String KEY_CODE = "code";
    private static final String KEY_CURRENT_TAB = "currentTab";

    private static final int PERSON_HOME = 0;
    private static final int PERSON_JOB = 1;
    private static final int PERSON_COMPANY = 2;
    private static final int PERSON_MESSAGE = 3;
    private static final int PERSON_MINE = 4;

    private static final int COMPANY_RESUME = 0;
    private static final int COMPANY_POSITION = 1;
    private static final int COMPANY_MESSAGE = 2;
    private static final int COMPANY_MINE = 3;

    /**
     * Sticky events are delivered again to every new MainActivity; each sticky event object is
     * acted on once only.
     */
    private static final Set<Object> sHandledEvents = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * The token the IM WebSocket was last started with; null while nobody is logged in.
     */
    private static String sIMToken;

    /**
     * 我的标签的未读数（企业：未查看的简历数）
     */
    public int mMyUnReadCount;

    /**
     * 底部标签样式：1 = 文字标签（本页只构建这一种）
     */
    public int mMainTabIconTypeSetting = 1;

    /**
     * 当前选中的标签下标
     */
    public int mCurrentTab;

    private int mCode = CODE_PERSON;
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Opens the main page on a route in a new task (clears the screens above and below).
     *
     * @param path "" | "/" | "/mine" | "/companyMine" | any route of {@link #jumpTo(InnerJumpBean)}
     * @param code 1001 个人 / 1002 企业
     */
    public static void skipTo(Context context, String path, int code) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_PATH, path);
        intent.putExtra(KEY_CODE, code);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the main page in the caller's task; a main page already in the task is replaced.
     *
     * @param code 1001 个人 / 1002 企业
     */
    public static void skipToNoNewTask(Context context, int code) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_CODE, code);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public ActivityMainTabsBinding getViewBinding() {
        return ActivityMainTabsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCode = getIntent().getIntExtra(KEY_CODE, CODE_PERSON);
        String path = getIntent().getStringExtra(KEY_PATH);

        initTabs();
        int tab;
        if (savedInstanceState != null) {
            tab = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        } else {
            tab = getTabByPath(path);
        }
        selectTab(tab < 0 ? 0 : tab);

        startIM();
        initEvents();
        loadData();
        // the employer's main screen starts with the reminder of its open positions (status 1)
        if (isCompanyMainLayout() && isLogin()) mViewModel.getJobRelease(1, 1, 100);
    }

    @Override
    public void loadData() {
        if (isLogin()) {
            mViewModel.getConversationList();
        } else {
            binding.tabLayout.hideMsg(getMessageTab());
        }
    }

    @Override
    public void setListener() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, mCurrentTab);
    }

    /**
     * The tab fragments open their choosers through this activity (skipTo(getActivity(), ...,
     * requestCode)), so the results are handed on to the shown tab's fragment, which opened them:
     * the tabs' request codes overlap (2 is the Jobs tab's category and Home's login-to-edit).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = mFragments.get(mCurrentTab);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean isCompanyMainLayout() {
        return mCode == CODE_COMPANY;
    }

    /**
     * 设置我的标签的未读数，0 隐藏
     */
    public void setMyUnReadCount(int count) {
        mMyUnReadCount = count;
        int mineTab = isCompanyMainLayout() ? COMPANY_MINE : PERSON_MINE;
        if (count > 0) {
            binding.tabLayout.showMsg(mineTab, count);
        } else {
            binding.tabLayout.hideMsg(mineTab);
        }
    }

    /**
     * 设置消息标签的未读数，0 隐藏
     */
    public void setMessageUnReadCount(int count) {
        if (count > 0) {
            binding.tabLayout.showMsg(getMessageTab(), count);
        } else {
            binding.tabLayout.hideMsg(getMessageTab());
        }
    }

    private int getMessageTab() {
        return isCompanyMainLayout() ? COMPANY_MESSAGE : PERSON_MESSAGE;
    }

    private void initTabs() {
        String[] titles;
        if (isCompanyMainLayout()) {
            titles = new String[]{"简历", "职位", "消息", "我的"};
        } else {
            titles = new String[]{"首页", "职位", "公司", "消息", "我的"};
        }
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new TabEntity(title, 0, 0));
            mFragments.add(null);
        }
        // Fragments restored after a recreation are found again by their tags.
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < mFragments.size(); i++) {
            mFragments.set(i, fm.findFragmentByTag(getFragmentTag(i)));
        }
        binding.tabLayout.setIconVisible(false);
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabLayout.setIndicatorColor(MyThemeUtils.mMainColorRes);
    }

    private String getFragmentTag(int tab) {
        return "main_tab_" + mCode + "_" + tab;
    }

    private Fragment createFragment(int tab) {
        if (isCompanyMainLayout()) {
            switch (tab) {
                case COMPANY_RESUME:
                    return new CompanyResumesFragment();
                case COMPANY_POSITION:
                    return new CompanyPositionsFragment();
                case COMPANY_MESSAGE:
                    return new MsgJDConversationFragment();
                default:
                    return new MyFragment();
            }
        }
        switch (tab) {
            case PERSON_HOME:
                return new HomeFragment();
            case PERSON_JOB:
                return new JobFragment();
            case PERSON_COMPANY:
                return new CompanyFragment();
            case PERSON_MESSAGE:
                return new MsgJDConversationFragment();
            default:
                return new MyFragment();
        }
    }

    /**
     * Shows one tab's fragment, creating it on first use. Only the shown fragment is resumed, so
     * each fragment's onResume runs when its tab is selected.
     */
    public void selectTab(int tab) {
        if (tab < 0 || tab >= mFragments.size()) return;
        mCurrentTab = tab;
        binding.tabLayout.setCurrentTab(tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == tab) {
                if (fragment == null) {
                    fragment = createFragment(i);
                    mFragments.set(i, fragment);
                }
                if (!fragment.isAdded()) {
                    transaction.add(binding.flContent.getId(), fragment, getFragmentTag(i));
                }
                transaction.show(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else if (fragment != null) {
                transaction.hide(fragment);
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The tab a start path opens; -1 for none.
     */
    private int getTabByPath(String path) {
        if (TextUtils.isEmpty(path)) return 0;
        switch (path) {
            case "/":
                return isCompanyMainLayout() ? -1 : PERSON_HOME;
            case "/job":
                return isCompanyMainLayout() ? -1 : PERSON_JOB;
            case "/enterprise":
            case "/enterprises":
                return isCompanyMainLayout() ? -1 : PERSON_COMPANY;
            case "/personMsg":
                return getMessageTab();
            case "/mine":
                return isCompanyMainLayout() ? -1 : PERSON_MINE;
            case "/companyResume":
                return isCompanyMainLayout() ? COMPANY_RESUME : -1;
            case "/companyPosition":
            case "/companyJobRelease":
            case "/companyJobTop":
            case "/companyJobStop":
                return isCompanyMainLayout() ? COMPANY_POSITION : -1;
            case "/companyMine":
                return isCompanyMainLayout() ? COMPANY_MINE : -1;
            default:
                return -1;
        }
    }

    private boolean isFirstDelivery(Object event) {
        if (sHandledEvents.contains(event)) return false;
        sHandledEvents.add(event);
        return true;
    }

    private void initEvents() {
        // Routes posted before this page existed (push notifications) arrive through the sticky
        // delivery.
        LiveEventBus.get(InnerJumpBean.class).observeSticky(this, bean -> {
            if (isFirstDelivery(bean)) jumpTo(bean);
        });
        LiveEventBus.get(MainShowMessageEvent.class).observeSticky(this, event -> {
            if (isFirstDelivery(event)) selectTab(getMessageTab());
        });
        LiveEventBus.get(MainShowJobEvent.class).observe(this, event ->
                selectTab(isCompanyMainLayout() ? COMPANY_POSITION : PERSON_JOB));
        LiveEventBus.get(JumpCompanyTabEvent.class).observeSticky(this, event -> {
            if (!isFirstDelivery(event)) return;
            switch (event.getTab()) {
                case 1://招人
                    if (!isCompanyMainLayout()) skipTo(getContext(), "", CODE_COMPANY);
                    break;
                case 2://职位管理
                    jumpTo(new InnerJumpBean("/companyPosition"));
                    break;
                case 3://简历
                    jumpTo(new InnerJumpBean("/companyResume"));
                    break;
            }
        });
        // A category chip of the home page opens the job list filtered by it.
        LiveEventBus.get(HomeSubareaBean.class).observe(this, bean -> {
            if (isCompanyMainLayout()) return;
            // a Jobs tab not shown yet loads its list when it is created: the category is set
            // before, so that first load is the filtered one (a second load could arrive after it)
            Fragment fragment = mFragments.get(PERSON_JOB);
            boolean loaded = fragment != null && fragment.isAdded();
            if (fragment == null) {
                fragment = createFragment(PERSON_JOB);
                mFragments.set(PERSON_JOB, fragment);
            }
            if (fragment instanceof JobFragment) {
                JobFragment jobFragment = (JobFragment) fragment;
                jobFragment.mJobSubareaLeftId = String.valueOf(bean.getId());
                jobFragment.mJobSubareaRightId = String.valueOf(bean.getCatefory_id());
                selectTab(PERSON_JOB);
                jobFragment.setFilter(1, bean.getName());
                if (loaded) {
                    jobFragment.onRefresh();
                }
            } else {
                selectTab(PERSON_JOB);
            }
        });
        LiveEventBus.get(IMKickedOfflineEvent.class).observe(this, event -> {
            IMNodetechUtils.closeSocket();
            sIMToken = null;
            clearUserInfo();
            LoginActivity.skipTo(this, "", LOGIN);
        });
        // a login or registration over this page: the page shows the layout of that account
        LiveEventBus.get(LoginEvent.class).observe(this, event -> {
            showAccountLayout();
            startIM();
            loadData();
        });
        // Any IM message may change the unread counts; the message tab, while shown, reloads its
        // list and reports the count itself.
        LiveEventBus.get(IMWebsocketMsg.class).observe(this, msg -> {
            if (isLogin() && mCurrentTab != getMessageTab()) mViewModel.getConversationList();
        });
        mViewModel.getJobReleaseLiveData().observe(this, resource -> resource.handler(new OnCallback<JobReleaseBean>() {
            @Override
            public void onSuccess(JobReleaseBean data) {
                long dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
                int notRefreshed = 0;
                for (JobReleaseBean.Items item : data.getItems()) {
                    if (TimeUtils.string2Millis(item.getInfo_updated_at()) < dayAgo) notRefreshed++;
                }
                if (notRefreshed > 0) RefreshPositionActivity.show(MainActivity.this, notRefreshed);
            }

            @Override
            public void onLoading(String msg) {
                // A background check: no loading popup, and a failure shows nothing.
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        }));
        mViewModel.getConversationListLiveData().observe(this, resource -> resource.handler(new OnCallback<List<IMJDConversationBean>>() {
            @Override
            public void onSuccess(List<IMJDConversationBean> data) {
                setMessageUnReadCount(MsgJDConversationFragment.getUnreadCount(data));
            }

            @Override
            public void onLoading(String msg) {
                // A background refresh of the badge: no loading popup.
            }

            @Override
            public void onFailure(String code, String msg) {
                // The badge is a side view: a failure here shows nothing.
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * Builds the tabs anew for the account now logged in (1002 for a company account, 1001
     * otherwise, as at start), dropping the fragments of the layout shown before.
     */
    private void showAccountLayout() {
        UserInfoBean user = SystemConst.getUserInfoBean();
        mCode = user != null && user.isCompanyAccount() ? CODE_COMPANY : CODE_PERSON;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment != null) transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        mFragments.clear();
        initTabs();
        selectTab(0);
    }

    /**
     * Starts the IM WebSocket for the logged-in account, once per token.
     */
    private void startIM() {
        if (!isLogin()) {
            sIMToken = null;
            return;
        }
        String token = SystemConst.getToken();
        if (token.equals(sIMToken)) return;
        IMNodetechUtils.webSocketManagerDestroy();
        IMNodetechUtils.webSocketStart(token);
        sIMToken = token;
    }

    /**
     * 站内跳转
     */
    private void jumpTo(InnerJumpBean bean) {
        String url = bean.url;
        if (TextUtils.isEmpty(url)) return;
        switch (url) {
            case "/":
            case "/job":
            case "/enterprise":
            case "/enterprises":
            case "/mine":
                if (isCompanyMainLayout()) {
                    skipTo(getContext(), url, CODE_PERSON);
                } else if ("/job".equals(url) && !TextUtils.isEmpty(bean.lat) && !TextUtils.isEmpty(bean.lng)) {
                    //附近职位
                    SearchResultActivity.skipTo(this, bean.lat, bean.lng);
                } else {
                    selectTab(getTabByPath(url));
                }
                return;
            case "/personMsg":
                selectTab(getMessageTab());
                return;
            case "/companyResume":
            case "/companyPosition":
            case "/companyJobRelease":
            case "/companyJobTop":
            case "/companyJobStop":
            case "/companyMine":
                if (isCompanyMainLayout()) {
                    selectTab(getTabByPath(url));
                } else {
                    skipTo(getContext(), url, CODE_COMPANY);
                }
                return;
            case "/received-resume":
                CompanyReceiveResumeActivity.skipTo(getContext());
                return;
            case "/url":
                if (!TextUtils.isEmpty(bean.content)) {
                    WebViewActivity.skipTo(this, bean.content, "", false);
                }
                return;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if ("/resume".equals(path)) {
            String resumeId = uri.getQueryParameter("resume_id");
            if (!TextUtils.isEmpty(resumeId)) CompanyResumeDetailActivity.skipTo(getContext(), resumeId);
        } else if ("/jobs".equals(path)) {
            int jobId = parseId(uri.getQueryParameter("job_id"));
            if (jobId > 0) JobDetailActivity.Companion.skipTo(getContext(), jobId);
        } else if ("/companies".equals(path)) {
            int companyId = parseId(uri.getQueryParameter("company_id"));
            if (companyId > 0) CompanyDetailActivity.Companion.skipTo(getContext(), companyId);
        }
    }

    private int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
