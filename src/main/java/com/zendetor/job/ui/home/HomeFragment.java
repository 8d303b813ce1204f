/*
 * Builds the home screen as one RecyclerView fed by a queue of page modules: config, dictionary,
 * page layout and switches are fetched in a chain, then each module is taken from the head of
 * mLoadContentList and either added at once or requested through MainViewModel, whose response
 * observer adds the row and calls setCustomPage to move on. The job module runs an inner queue of
 * tabs (urgent, latest, nearby, interested): in job mode each tab's first page is stacked with a
 * bottom row, while in feed mode one tab is shown and more pages load when scrolling reaches the
 * bottom. A floating tab bar follows the list position and can scroll to the start recorded for
 * each section. Location, site, subarea and resume events arrive over LiveEventBus, and activity
 * results, a daily ad dialog and a legal footer complete the page.
 */
package com.zendetor.job.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.ChangeSiteNameEvent;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaAddBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.StatisticsBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.AdDialogBinding;
import com.zendetor.job.databinding.FragmentHomeBinding;
import com.zendetor.job.databinding.HomeFooterBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;
import com.zendetor.job.ui.home.adapter.HomeAdBinder;
import com.zendetor.job.ui.home.adapter.HomeBannerBinder;
import com.zendetor.job.ui.home.adapter.HomeCompanyBinder;
import com.zendetor.job.ui.home.adapter.HomeImageBinder;
import com.zendetor.job.ui.home.adapter.HomeMenuBinder;
import com.zendetor.job.ui.home.adapter.HomeNoticeBinder;
import com.zendetor.job.ui.home.adapter.HomeSearchBinder;
import com.zendetor.job.ui.home.adapter.HomeSpecialBinder;
import com.zendetor.job.ui.home.adapter.HomeStatsBinder;
import com.zendetor.job.ui.home.adapter.HomeSubareaBinder;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.adapter.JobBottomBinder;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.home.adapter.JobTabBinder;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.JobBinder;
import com.zendetor.job.ui.person.job.list.JobBinder2;
import com.zendetor.job.ui.person.job.list.JobBinder2Top;
import com.zendetor.job.ui.person.job.list.JobBinder3;
import com.zendetor.job.ui.person.job.list.JobBinder3Top;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.AppUpdateUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;


import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

public class HomeFragment extends BaseFragment<MainViewModel, FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HomeFragment";

    //常量
    public static final int REQUEST_ACCOUNT = 3;
    /**
     * Request codes for screens opened for a result and matched in onActivityResult:
     * REQUEST_SUBAREA, REQUEST_ACCOUNT and REQUEST_LOGIN_JOB_INTENT reload the page,
     * REQUEST_LOGIN_POSITION continues to the subarea chooser, REQUEST_LOC_SETTING re-checks
     * location and REQUEST_JOB_INTENT saves the chosen job intention. REQUEST_JOB is only passed
     * when opening job details.
     */
    public static final int REQUEST_SUBAREA = 1;
    public static final int REQUEST_LOGIN_POSITION = 2;

    public static final int REQUEST_JOB = 4;
    public static final int REQUEST_LOC_SETTING = 5;
    public static final int REQUEST_LOGIN_SUBSCRIBE = 6;
    public static final int REQUEST_JOB_INTENT = 7;
    public static final int REQUEST_LOGIN_JOB_INTENT = 8;

    /**
     * Paging state for the latest tab: latestCount is the page size sent to getLatestJob (10 is
     * used when the configured count is 0 or negative), and latestJobIndex is the next page
     * number, reset to 1 on refresh and on tab changes and advanced by the latest observer after a
     * response.
     */
    private int latestCount = 10;
    private int latestJobIndex = 1;
    /**
     * Set in feed mode once a latest response is shorter than latestCount or empty; while it is
     * set, reaching the list bottom requests no further latest page. Cleared when a job label is
     * selected.
     */
    private boolean isLatestJobLoadFinish = false;
    /**
     * False while a latest request is in flight; loadJobData, clickTabLoadJobList and the feed
     * scroll listener check it, so those paths do not request a second page while one is pending.
     * The latest observer sets it back to true.
     */
    private boolean isLatestJobCurrentIndexLoadFinish = true;
    /**
     * Latest rows added in feed mode, kept so that selecting another job label can find and remove
     * them from the adapter; cleared after that removal.
     */
    private List<JobBean.Items> latestJobItems = new ArrayList<>();

    /**
     * Same paging fields as the latest group, for the urgent tab; size and index go to
     * getImmediateJob and the rows are ImmediateJobBean.Items whose job info is tagged "urgent".
     */
    private int urgentCount = 10;
    private int urgentJobIndex = 1;
    private boolean isUrgentLoadFinish = false;
    private boolean isUrgentJobCurrentIndexLoadFinish = true;
    private List<ImmediateJobBean.Items> urgentJobItems = new ArrayList<>();

    /**
     * Same paging fields for the nearby tab; nearByJobIndex is also read by the LatLngBean
     * observer, which issues the actual getNearByJob request once a location arrives.
     */
    private int nearbyCount = 10;
    private int nearByJobIndex = 1;
    private boolean isNearbyLoadFinish = false;
    private boolean isNearbyJobCurrentIndexLoadFinish = true;
    private List<JobBean.Items> nearByJobItems = new ArrayList<>();

    /**
     * Page size for the logged-out interested request built from locally stored subarea ids; the
     * logged-in request in the custom-subarea observer asks for 10 rows.
     */
    private int interestedCount = 10;

    /**
     * Set only after a job-intention change has been submitted; it makes the next resume response
     * rebuild the job-intention tabs, and while it is set onResume does not fetch the resume
     * itself.
     */
    private boolean isUpdateTabJob = false;

    /**
     * Cleared by onRefresh and set back to true by setCustomPage when it finds the module queue
     * empty.
     */
    private boolean isSwipeRefresh = true;

    /**
     * Position of the selected job label; static, so it is shared by every HomeFragment instance.
     * The list scroll listener re-applies it to the label view on each scroll.
     */
    public static int mTabSelectPos;
    /**
     * Adapter index where each job section starts, recorded by its observer as the adapter size
     * before that section's rows are appended; scrollToTabList scrolls to it. Each stays -1 until
     * its section has loaded.
     */
    private int mImmediatePos = -1;
    private int mLatestPos = -1;
    private int mNearByPos = -1;
    private int mInterestPos = -1;

    /**
     * 获取定位后是否需要刷新列表
     */
    private boolean refresh;

    /**
     * 是否滚动列表
     */
    private boolean isScrolled = false;

    /**
     * Last location received over LiveEventBus; null until the first event, and the
     * ChangeSiteNameEvent handler returns early while it is null. Its coordinates are also passed
     * on when the nearby read-more row is tapped.
     */
    private LatLngBean mLatLngBean;
    /**
     * Default position shown by the site picker.
     */
    private int mCityIndex = 0;

    /**
     * HomeFragment数据模块配置
     */
    public PageConfigData mHomePageData;

    /**
     * 职位默认 true，资讯默认false
     */
    private boolean isJobType = true;
    private boolean isClickJobTab = false;

    //配置参数
    private ConfigBean mConfigBean;
    private DictBean mDictBean;
    private ResumeBean mResumeBean;
    /**
     * Adapter for the whole page; setListLayout replaces it with a new instance on every refresh,
     * so rows and binders of the previous load are discarded with it.
     */
    private BinderAdapter mJobAdapter;

    /**
     * Counts onScrolled calls of the feed listener; bottom-of-list paging starts only after at
     * least 20 calls have been counted.
     */
    public int isScrollNum50 = 0;
    /**
     * Accumulated vertical scroll in feed mode, used directly as the app bar background alpha;
     * reset to 0 when the first item is fully visible.
     */
    public int distanceY = 0;
    //定时器相关
    private Timer mAdTimer;
    /**
     * Countdown timer, its task and the ad dialog of showAdDialog; the dialog is closed by its
     * buttons, by the countdown reaching zero, and in onDestroy.
     */
    private TimerTask mAdTimerTask;
    private AlertDialog mAdDDialog;

    /**
     * True when the page configuration is open and has at least one module; the switch observer
     * then leaves mLoadContentList alone, otherwise it fills it with the default modules.
     */
    private boolean mIsOpenCustomHome;
    /**
     * Queue of modules still to load. Its head is the module in progress: setBaseData and the
     * module observers read it, and setCustomPage removes it before starting the next, which is
     * why a blank ContentBean is put first before each run.
     */
    private final List<PageConfigData.ContentBean> mLoadContentList = new ArrayList<>();

    /**
     * Gates for the job observers: set by setJobList after the job binders are registered and
     * cleared by setListLayout, so job responses that arrive before the job module is reached in a
     * new load are dropped.
     */
    private boolean isAddItemJobBean = false;
    private boolean isAddImmediateJobBeanItems = false;
    private boolean isAddJobBinderItems = false;

    /**
     * Tabs of the job module in configured order. In job mode loadJobData consumes it from the
     * front, one tab per response; in feed mode the head is the tab being paged, and a selected
     * label is moved to the front.
     */
    public List<HomeData.JobTab.TabBean> mLoadJobTabDataList = new ArrayList<>();

    /**
     * False after loadData so the label view's first selection does not scroll the list; it
     * becomes true on that first selection or on an external TabSelectBusBean, after which
     * selections scroll to their section.
     */
    private boolean canTabOuterScrollToTop;
    private List<String> positionType = new ArrayList<>();
    private boolean clickPositionTab = false;
    /**
     * Type of the previously selected job label; when that tab has no kept rows on the next
     * selection, iterateBelowTabData is called in place of the row removal. Reset to empty by
     * onRefresh.
     */
    private String preSelectJobTabType = "";
    /**
     * Lets feed mode add only one footer, since setFooter can be reached from several section
     * observers there; reset by onRefresh.
     */
    public boolean hasFooter = false;
    /**
     * Feed-mode scroll listener added by setListLayout, kept so it is registered only once.
     */
    private RecyclerView.OnScrollListener mFeedScrollListener;

    @Override
    public FragmentHomeBinding getViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts the load chain: config, then dictionary, then page configuration, then switches, each
     * requested by the previous observer in initCallback; loading is dismissed once a module queue
     * has been built.
     */
    @Override
    public void loadData() {
        showLoading();
        // Reset so the label view's first selection after this load only arms scrolling instead of
        // jumping to a section.
        canTabOuterScrollToTop = false;
        mViewModel.getConfig();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // Most branches need RESULT_OK; the location-settings branch runs for any result code and
        // re-reads whether location is now enabled.
        Log.d(TAG, "onActivityResult: " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_LOGIN_POSITION && resultCode == Activity.RESULT_OK) {
            // A login started from chooseSubarea continues straight to the subarea chooser, whose
            // own OK result then reloads the page.
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        } else if (requestCode == REQUEST_ACCOUNT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        //定位
        else if (requestCode == REQUEST_LOC_SETTING) {
            BaseActivity mainActivity = (BaseActivity) getActivity();
            // With location now on, loadNearByJob(true) checks permission and arms refresh, so the
            // next normal location event reloads the whole page.
            if (mainActivity.isLocEnable()) {
                loadNearByJob(true);//未开启定位再次打开定位需要获取最新坐标
                refresh = true;//未开启定位再次打开定位需要刷新列表
            }
        }
        //登录后订阅搜索
        else if (requestCode == REQUEST_LOGIN_SUBSCRIBE && resultCode == Activity.RESULT_OK) {
            isPersonAccount();
        } else if (requestCode == REQUEST_LOGIN_JOB_INTENT && resultCode == Activity.RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_JOB_INTENT && resultCode == Activity.RESULT_OK) {
            // Marks the change so the resume observer, reached through changeResume and then
            // getResume, rebuilds the job-intention tabs.
            isUpdateTabJob = true;

            // The chooser returns subarea ids as selectLeftIds and category ids as selectRightIds;
            // they are saved as the resume's info_subarea and info_category. data must be non-null
            // on this path.
            Bundle extras = data.getExtras();
            String selectLeftIds = extras.getString("selectLeftIds");
            String selectRightIds = extras.getString("selectRightIds");

            ResumeRequest resumeRequest = new ResumeRequest();
            resumeRequest.setInfo_subarea(selectLeftIds);
            resumeRequest.setInfo_category(selectRightIds);

            //更新求职意向
            mViewModel.changeResume(resumeRequest);

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mSwipeRefreshLayout = binding.srl;

        // The adapter and its listeners are created first because every observer registered below
        // adds rows to mJobAdapter.
        setListLayout();

        binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);

        // Handles each location update. A normal fix of type 0 either reloads the whole page, when
        // refresh was armed by a permission or settings path, or requests the current nearby page;
        // any other fix posts an empty JobBean so the nearby section finishes without rows.
        LiveEventBus.get(LatLngBean.class).observe(this, latLngBean -> {
            mLatLngBean = latLngBean;
            LogUtils.v("mLatLngBean.isNormal() : " + mLatLngBean.getLat() + "     " + mLatLngBean.getLng());
            LogUtils.v("mLatLngBean.getType() : " + mLatLngBean.getType());
            if (mLatLngBean.isNormal()) {//加载数据
                if (mLatLngBean.getType() == 0) {
                    if (refresh) {
                        onRefresh();
                        refresh = false;
                    } else {
                        // mConfigBean must already be set; the request uses the current
                        // nearByJobIndex and nearbyCount, falling back to 10 rows when the count
                        // is 0 or negative.
                        if (mConfigBean.isMapEnable()) {
                            mViewModel.getNearByJob(nearByJobIndex, nearbyCount > 0 ? nearbyCount : 10, mLatLngBean.getLat(),
                                    mLatLngBean.getLng(), null);//获取附近 职位列表
                        }
                    }
                }
            } else {
                mViewModel.getJobLiveData().postValue(Resource.success(new JobBean()));
                LogUtils.e("请检查高德地图的Key是否正确");
            }
        });

        //切换了站点
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> {
            // A site change, from the picker or from the change-site prompt, reloads the whole
            // page and closes that prompt.
            onRefresh();
            PopuViewTips.getInstance(getContext()).dismissDialog();
        });

        //是否切换站点
        LiveEventBus.get(ChangeSiteNameEvent.class).observe(this, event -> {
            // Offers to switch site when the located city matches a site name. A match is a
            // substring test in either direction, and when several sites match, the last one in
            // SITE_LIST is kept.
            if (mLatLngBean == null) {
                LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                return;
            }
            //遍历查询站点
            List<DictBean.SITELIST> site_list = mDictBean.getSITE_LIST();
            boolean findSite = false;
            DictBean.SITELIST finalSiteList = null;

            for (DictBean.SITELIST siteList : site_list) {
                if (mLatLngBean.getCity().contains(siteList.getName()) || siteList.getName().contains(mLatLngBean.getCity())) {
                    findSite = true;
                    finalSiteList = siteList;
                }
            }

            if (findSite) {
                if (mLatLngBean.getCity() == HomeSearchBinder.sCurrentCityName) {
                    showChangeSitePop(finalSiteList);
                    return;
                }
                // No prompt when the located city and HomeSearchBinder.sCurrentCityName contain
                // one another.
                if (mLatLngBean.getCity().contains(HomeSearchBinder.sCurrentCityName) || HomeSearchBinder.sCurrentCityName.contains(mLatLngBean.getCity()))
                    return;
                //提示是否切换
                showChangeSitePop(finalSiteList);
            } else {
                LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                LogUtils.v("定位的位置不在站点列表中");
            }
        });

        // Resolves the site host used by shared links: a non-empty host replaces the stored site
        // URL, an empty host keeps the stored one, and the toast appears only when neither exists.
        HttpUtils.getSiteHost((code, host) -> {
            if (TextUtils.isEmpty(SystemConst.getSiteUrl()) && TextUtils.isEmpty(host)) {
                ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
            } else if (!TextUtils.isEmpty(host)) {
                SystemConst.setSiteUrl(host);
                LogUtils.d("Host: " + host);
            }
        });

        initCallback();

        // Stores the switches and, when no custom page applies, builds the default module queue in
        // a fixed order: search, banner, then menu, statistics and notice when their switch equals
        // 1, an ad, topic and category by switch, the job module, and a trailing ad.
        mViewModel.getSwitchLiveData().observe(this, resource -> resource.handler(new OnCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean data) {
                SystemConst.setSwitch(data);
                // Empty branch: with a custom page the queue was already filled and started by the
                // page-config observer.
                if (mIsOpenCustomHome) {

                } else {//未自定义模块

                    // Style -1 on the entry module makes setCustomPage fetch menu icons instead of
                    // using a configured list; the banner module gets style 0.
                    mLoadContentList.add(createDefaultConfig("search", -1));
                    mLoadContentList.add(createDefaultConfig("swipe", 0));//banner 广告
                    if (data.getShortcut_menu() == 1) {
                        mLoadContentList.add(createDefaultConfig("entry", -1));//菜单
                    }

                    if (data.getHome_statistics_status() == 1) {
                        mLoadContentList.add(createDefaultConfig("stats", -1));
                    }

                    if (data.getNotice_status() == 1) {
                        mLoadContentList.add(createDefaultConfig("notice", -1));
                    }

                    mLoadContentList.add(createDefaultConfig("ad", 8));
                    if (data.getSpecial_topic() == 1) {
                        mLoadContentList.add(createDefaultConfig("topic", -1));
                    }

                    if (data.getInfo_category() == 1) {
                        mLoadContentList.add(createDefaultConfig("cate", -1));
                    }

                    // The job module is added when at least one of the four job switches is on;
                    // its tabs follow the order urgent, latest, nearby, interested.
                    if (data.getQiyejipin_status() == 1 || data.getZuixinzhaopin_status() == 1 || data.getNear_jobs_status() == 1 || data.getInterested_position_status() == 1) {
                        PageConfigData.ContentBean contentBean = createDefaultConfig("job", -1);
                        //职位类型列表
                        List<PageConfigData.ContentBean.ListDataBean> listDataBeans = new ArrayList<>();
                        if (data.getQiyejipin_status() == 1) {
                            PageConfigData.ContentBean.ListDataBean listDataBean = new PageConfigData.ContentBean.ListDataBean();
                            listDataBean.setType("urgent");
                            listDataBean.setIs_show(true);
                            listDataBean.setTitle("急聘");
                            listDataBeans.add(listDataBean);
                        }
                        if (data.getZuixinzhaopin_status() == 1) {
                            PageConfigData.ContentBean.ListDataBean listDataBean = new PageConfigData.ContentBean.ListDataBean();
                            listDataBean.setType("latest");
                            listDataBean.setIs_show(true);
                            listDataBean.setTitle("最新");
                            listDataBeans.add(listDataBean);
                        }
                        // The nearby tab also needs the map feature enabled in config.
                        if (data.getNear_jobs_status() == 1 && mConfigBean.isMapEnable()) {
                            PageConfigData.ContentBean.ListDataBean listDataBean = new PageConfigData.ContentBean.ListDataBean();
                            listDataBean.setType("nearby");
                            listDataBean.setIs_show(true);
                            listDataBean.setTitle("附近");
                            listDataBeans.add(listDataBean);
                        }
                        if (data.getInterested_position_status() == 1) {
                            PageConfigData.ContentBean.ListDataBean listDataBean = new PageConfigData.ContentBean.ListDataBean();
                            listDataBean.setType("interested");
                            listDataBean.setIs_show(true);
                            listDataBean.setTitle("我关注");
                            listDataBeans.add(listDataBean);
                        }
                        contentBean.setList(listDataBeans);
                        mLoadContentList.add(contentBean);
                    }
                    // Trailing ad with style 9, which setCustomPage and the banner observer map to
                    // slot 25; the earlier ad with style 8 ends up on slot 24.
                    mLoadContentList.add(createDefaultConfig("ad", 9));

                    // Blank head entry: setCustomPage removes the head before looking at the next
                    // module, so this placeholder is what its first call discards.
                    mLoadContentList.add(0, new PageConfigData.ContentBean());
                    setCustomPage();
                    cancelLoading();
                }
            }
        }));

        // Builds the menu module from icon data when setCustomPage asked for an entry with style
        // -1; the row layout follows the multiple-row flag stored in config. The queue advances
        // even when no icons come back.
        mViewModel.getIconLiveData().observe(this, resource -> resource.handler(new OnCallback<List<IconBean>>() {
            @Override
            public void onSuccess(List<IconBean> iconBeanList) {
                //模块功能动态配置<快捷菜单>
                if (iconBeanList != null && iconBeanList.size() > 0) {
                    List<PageConfigData.ContentBean.ListDataBean> list = new ArrayList<>();
                    for (IconBean iconBean : iconBeanList) {
                        PageConfigData.ContentBean.ListDataBean listDataBean = new PageConfigData.ContentBean.ListDataBean();
                        listDataBean.setTitle(iconBean.getTitle());
                        listDataBean.setImage(iconBean.getIcon_image().getUrl());
                        PageConfigData.ContentBean.ListDataBean.LinkBean linkBean = new PageConfigData.ContentBean.ListDataBean.LinkBean();
                        linkBean.setInner_link(iconBean.isInnerLink());
                        linkBean.setUrl(iconBean.getUrl());
                        listDataBean.setLink(linkBean);
                        list.add(listDataBean);
                    }
                    HomeData.Menu menu = new HomeData.Menu();
                    menu.margin_bottom = 1.0F;
                    // This flag is written by setCustomPage when a configured entry module has a
                    // style, so icons follow the same layout setting.
                    menu.style = SystemConst.getConfig().isMobile_home_entry_multiple_row() ? 1 : 0;
                    menu.list = list;
                    mJobAdapter.addData(menu);
                }
                setCustomPage();
            }
        }));

        mViewModel.getChangeResumeLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.v("351--------" + "data : " + data);
                mViewModel.getResume();
            }
        }));

        // Caches the resume, copies a non-empty photo URL into the stored user info for person
        // accounts, and shows at most one bottom tip: a closed-resume warning when privacy is 100,
        // otherwise a completion hint when score is below 0.8 and SystemConst.showHomeTipsComplete
        // allows it.
        mViewModel.getResumeLiveData().observe(this, resource -> resource.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                mResumeBean = data;

                if (isPersonAccount()) {
                    if (data.getUser_photo() != null && !TextUtils.isEmpty(data.getUser_photo().getUrl())) {
                        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
                        userInfoBean.setAvatar(data.getUser_photo().getUrl());
                        SystemConst.setUserInfoBean(userInfoBean);
                    }
                }

                if (data.getPrivacy() == 100) {
                    binding.bottomTips.csl.setVisibility(View.VISIBLE);
                    binding.bottomTips.tvTipsTitle.setText("您的简历当前为关闭状态");
                    binding.bottomTips.tvTipsContent.setText("关闭状态的简历无法投递且无法被查看");
                    binding.bottomTips.btTips.setText("去修改");
                    // In both tips the close icon only hides the tip, and the button opens its
                    // screen and then hides the tip.
                    binding.bottomTips.ivTipsClose.setOnClickListener(v -> binding.bottomTips.csl.setVisibility(View.GONE));
                    binding.bottomTips.btTips.setOnClickListener(v -> {
                        BasicPersonInfoActivity.skipTo(HomeFragment.this, 2, 3);
                        binding.bottomTips.csl.setVisibility(View.GONE);
                    });

                } else if (data.getScore() < 0.8 && SystemConst.showHomeTipsComplete()) {
                    binding.bottomTips.csl.setVisibility(View.VISIBLE);

                    binding.bottomTips.tvTipsTitle.setText("完善简历，让好工作主动找你！");

                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append("填写完整简历，可将求职时间缩短47%");
                    // Colors characters 13 to 16 of the 18-character sentence, without underline;
                    // onClick does nothing, so the span only supplies the color.
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(getResources().getColor(R.color.color_fe6135));
                        }
                    }, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod is needed for the span to be drawn as a clickable span,
                    // and the fully transparent highlight hides the press color.
                    binding.bottomTips.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.bottomTips.tvTipsContent.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
                    binding.bottomTips.tvTipsContent.setText(ssb);

                    binding.bottomTips.btTips.setText("去完善");
                    binding.bottomTips.ivTipsClose.setOnClickListener(v -> binding.bottomTips.csl.setVisibility(View.GONE));
                    binding.bottomTips.btTips.setOnClickListener(v -> {
                        MyResumeActivity.skipTo(HomeFragment.this, 3);
                        binding.bottomTips.csl.setVisibility(View.GONE);
                    });
                    // Records that the completion hint was shown; SystemConst.showHomeTipsComplete
                    // consults this next time.
                    SystemConst.setHomeTipsComplete();
                }

                // Only a response that follows a job-intention change goes further; the flag is
                // cleared so later resume loads leave the tabs alone.
                if (!isUpdateTabJob) return;
                isUpdateTabJob = false;

                //更新Tab求职意向
                HomeData.JobTab data1 = null;
                // Every JobTab row gets the new categories and is redrawn; the last one found
                // drives the rebuilt category tabs.
                List<Object> datas = mJobAdapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i) instanceof HomeData.JobTab) {
                        data1 = (HomeData.JobTab) mJobAdapter.getData().get(i);
                        data1.infoCateforyArrObj = mResumeBean.getInfoCateforyArrObj();
                        mJobAdapter.notifyItemChanged(i);
                    }
                }

                if (data1 != null) {
                    setTabJobCatefory(data1);
                }
            }
        }));
    }

    /**
     * Registers the refresh, tab and scroll listeners. Label selection, external tab events and
     * scrolling all read and change mTabSelectPos, the paging indices and canClick, so changing
     * one of them affects how the others behave.
     */
    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.tabRl.ivTabAdd.setOnClickListener(v -> setTargetJob());
        // A HomeSubareaAddBean event opens the subarea chooser through chooseSubarea, with the
        // same login prompt.
        LiveEventBus.get(HomeSubareaAddBean.class).observe(this, bean -> onSubareaAdd(bean));

        //外部选中职位Tab
        LiveEventBus.get(TabSelectBusBean.class).observe(this, tabSelectBusBean -> {
            // Another screen selects a job tab by position: paging restarts at page 1 and the
            // matching label or TabLayout tab is selected. The list scrolls to that section only
            // if the user has not scrolled it yet.
            canTabOuterScrollToTop = true;
            isClickJobTab = true;
            LogUtils.v("-----------1592------------------------------------------------");
            nearByJobIndex = 1;
            urgentJobIndex = 1;
            latestJobIndex = 1;
            if (mHomePageData != null && mHomePageData.getIs_open()) {
                binding.tabRl.lvJobType.setSelects(new int[]{tabSelectBusBean.getPos()});
            } else {
                binding.tabRl.tab.getTabAt(tabSelectBusBean.getPos()).select();
            }
            mTabSelectPos = tabSelectBusBean.getPos();
            if (!isScrolled) {
                scrollToTabList(tabSelectBusBean.getType());
            }
        });

        //顶部职位Tab选中
        binding.tabRl.lvJobType.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // Deselection events are ignored; on selection the three paged sections restart at
            // page 1 with their finished flags cleared.
            if (!isSelect) return;
            isLatestJobLoadFinish = false;
            isUrgentLoadFinish = false;
            isNearbyLoadFinish = false;
            nearByJobIndex = 1;
            urgentJobIndex = 1;
            latestJobIndex = 1;
            LogUtils.v("----------点击顶部的tab-------position---" + position);
            mTabSelectPos = position;
            binding.tabRl.lvJobType.setSelects(new int[]{position});
            // Redraws every JobTab row so its labels show the new selection.
            for (int i = 0; i < mJobAdapter.getData().size(); i++) {
                if (mJobAdapter.getData().get(i) instanceof HomeData.JobTab) {
                    mJobAdapter.notifyItemChanged(i);
                }
            }

            //移除附近列表
            if (nearByJobItems != null && nearByJobItems.size() > 0) {
                // Removes the previous tab's feed rows: first everything from that section's last
                // row to the end of the list, then each row of the section by value. Example: with
                // 20 rows and the last nearby row at index 15, the first loop runs i from 4 down
                // to 0 and removes indices 19 through 15.
                int lastIndex = mJobAdapter.getData().indexOf(nearByJobItems.get(nearByJobItems.size() - 1));
                if (lastIndex > 0) {
                    for (int i = mJobAdapter.getData().size() - lastIndex - 1; i >= 0; i--) {
                        mJobAdapter.remove(mJobAdapter.getData().get(lastIndex + i));
                    }
                }
                for (int i = 0; i < nearByJobItems.size(); i++) {
                    mJobAdapter.getData().indexOf(nearByJobItems.get(i));
                    mJobAdapter.remove(nearByJobItems.get(i));
                }
                nearByJobItems.clear();
            } else if ("nearby".equals(preSelectJobTabType)) {
                LogUtils.v("nearByJobItems  附近的数据源 ：0 ");
                // No nearby rows were kept for the previously selected nearby tab, so
                // iterateBelowTabData is called in place of the row removal.
                iterateBelowTabData();
            }

            //移除最新列表
            if (latestJobItems != null && latestJobItems.size() > 0) {
                int lastIndex = mJobAdapter.getData().indexOf(latestJobItems.get(latestJobItems.size() - 1));
                LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   " + lastIndex);
                if (lastIndex > 0) {
                    for (int i = mJobAdapter.getData().size() - lastIndex - 1; i >= 0; i--) {
                        mJobAdapter.remove(mJobAdapter.getData().get(lastIndex + i));
                    }
                }
                for (int i = 0; i < latestJobItems.size(); i++) {
                    mJobAdapter.getData().indexOf(latestJobItems.get(i));
                    LogUtils.v("---------latestJobItems----点击tab   " + i);
                    for (int j = 0; j < mJobAdapter.getData().size(); j++) {
                        if (mJobAdapter.getData().get(j) instanceof JobBean.Items
                                && ((JobBean.Items) mJobAdapter.getData().get(j)).getItemType().equals("latest")) {
                            LogUtils.v("---------mJobAdapter----中的位置   " + i);
                        }
                    }
                    mJobAdapter.remove(latestJobItems.get(i));
                }
                latestJobItems.clear();
            } else if ("latest".equals(preSelectJobTabType)) {
                LogUtils.v("nearByJobItems  最新的数据源 ：0 ");
                iterateBelowTabData();
            }

            //移除急聘列表
            if (urgentJobItems != null && urgentJobItems.size() > 0) {
                int lastIndex = mJobAdapter.getData().indexOf(urgentJobItems.get(urgentJobItems.size() - 1));
                LogUtils.v("---------急聘所在位置----urgentJobPosition点击tab   " + lastIndex);
                if (lastIndex > 0) {
                    for (int i = mJobAdapter.getData().size() - lastIndex - 1; i >= 0; i--) {
                        mJobAdapter.remove(mJobAdapter.getData().get(lastIndex + i));
                    }
                }
                for (int i = 0; i < urgentJobItems.size(); i++) {
                    mJobAdapter.getData().indexOf(urgentJobItems.get(i));
                    LogUtils.v("---------urgentJobItems----点击tab   " + i);
                    mJobAdapter.remove(urgentJobItems.get(i));
                }
                urgentJobItems.clear();
            } else if ("urgent".equals(preSelectJobTabType)) {
                LogUtils.v("nearByJobItems  急聘的数据源 ：0 ");
                iterateBelowTabData();
            }

            // The label data is the TabBean passed to setLabels; its type becomes the reference
            // for the next selection.
            HomeData.JobTab.TabBean tabBean = (HomeData.JobTab.TabBean) data;
            preSelectJobTabType = tabBean.type;
            // Job mode keeps every section in the list and only shows the floating bar; feed mode
            // loads the first page of the newly selected tab into the emptied list.
            if (isJobType) {
                // the page's own first selection scrolls nowhere: the list's scrolling shows the bar
                if (canTabOuterScrollToTop) {
                    binding.tabRl.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                clickTabLoadJobList(tabBean.type);
            }

            //选中的Tab移到首位
            for (int i = 0; i < mLoadJobTabDataList.size(); i++) {
                // Moves the selected tab to the front, where loadJobData and the feed observers
                // look for the tab being loaded.
                if (tabBean.type.equals(mLoadJobTabDataList.get(i).type)) {
                    HomeData.JobTab.TabBean selectTabBean = mLoadJobTabDataList.get(i);
                    mLoadJobTabDataList.remove(i);
                    mLoadJobTabDataList.add(0, selectTabBean);
                }
            }
            if (isJobType) {
                // Posted to the main looper so the full redraw runs after this selection callback
                // returns.
                new Handler().post(() -> mJobAdapter.notifyDataSetChanged());
            }
            if (data instanceof HomeData.JobTab.TabBean && isJobType) {
                // The first selection after a load only arms canTabOuterScrollToTop; later ones
                // scroll to the section, but not while the list is still moving (canClick false).
                if (!canTabOuterScrollToTop) {
                    canTabOuterScrollToTop = true;
                    return;
                }
                if (!canClick) return;
                scrollToTabList(tabBean.type);
            }
        });

        // Keeps the floating tab bar in step with the list: canClick is true only while the list
        // is idle, and the bar is visible only while the row checked is a job row or a section's
        // bottom row.
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    canClick = true;
                } else {
                    canClick = false;
                }
                if (!isScrolled) {
                    isScrolled = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                if (layoutManager == null) return;
                // Adding 1 checks the row just below the first visible one, clamped to the last
                // row. Example: first visible 4 in a 5-row list gives 5, clamped to 4.
                int firstPos = layoutManager.findFirstVisibleItemPosition() + 1;
                if (mJobAdapter.getData().size() > 1) {
                    int pos = firstPos >= mJobAdapter.getData().size() ? mJobAdapter.getData().size() - 1 : firstPos;
                    Object item = mJobAdapter.getItem(pos);
                    //职位列表范围内显示悬浮Tab
                    if (!(item instanceof JobBottomBean) && !(item instanceof ImmediateJobBean.Items)
                            && !(item instanceof JobBean.Items)) {
                        if (binding.tabRl.getRoot().getVisibility() != View.GONE) {
                            binding.tabRl.getRoot().setVisibility(View.GONE);
                        }
                    } else if (binding.tabRl.getRoot().getVisibility() != View.VISIBLE) {
                        binding.tabRl.getRoot().setVisibility(View.VISIBLE);
                    }
                    // Re-applies the stored selection so the label view matches mTabSelectPos
                    // after any scroll.
                    binding.tabRl.lvJobType.setSelects(new int[]{mTabSelectPos});
                    // The row's item type names its section; urgent rows carry it on their job
                    // info. In job mode setTabIndex then selects that section's tab as the user
                    // scrolls through.
                    String itemType = item instanceof JobBean.Items ? ((JobBean.Items) item).getItemType()
                            : item instanceof ImmediateJobBean.Items
                            ? ((ImmediateJobBean.Items) item).getJobInfo().getItemType() : "";
                    if (isJobType) {
                        setTabIndex(itemType);
                    }
                }
            }
        });
    }

    /**
     * Opens the subarea chooser, prompting guests to log in or edit offline first.
     */
    public void onSubareaAdd(HomeSubareaAddBean bean) {
        chooseSubarea();
    }

    /**
     * Advances the module queue: it drops the head (the finished module or the blank placeholder)
     * and adds the footer when nothing is left. Otherwise a module whose data is already in the
     * config is added and the method recurses, while a module needing a request only fires it and
     * returns; its observer adds the row and calls back here. A hidden module is passed over like
     * a synchronous one.
     */
    private void setCustomPage() {

        if (mLoadContentList.size() > 0) mLoadContentList.remove(0);

        if (!(mLoadContentList.size() > 0)) {
            setFooter();
            isSwipeRefresh = true;
            return;
        }

        boolean isTrue = true;//是否继续加载下一个模块
        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
        if (contentBean.getIs_show()) {
            switch (contentBean.getType()) {
                case "search"://搜索
                    HomeData.Search search = new HomeData.Search();
                    // The major color is used only on a custom page; style 1 paints the app bar
                    // with it, any other style leaves the bar white.
                    if (mHomePageData != null && mHomePageData.getIs_open()) {
                        search.major_color = mHomePageData.getMajor_color();
                    }
                    search.is_show_viewmode = contentBean.getIs_show_viewmode();
                    search.placeholder = contentBean.getPlaceholder();
                    setBaseData(search);
                    mJobAdapter.addData(search);
                    if (search.style == 1) {
                        binding.abr.setBackgroundColor(MyUtils.parseColor(search.major_color));
                    } else {
                        binding.abr.setBackgroundResource(R.color.color_FFFFFF);
                    }
                    break;
                case "swipe"://banner 广告
                    LogUtils.v("mViewModel.getBanner ： 23");
                    // Banner slot 23; the banner observer sees swipe at the head and builds the
                    // carousel from getAd23.
                    mViewModel.getBanner("23");
                    isTrue = false;
                    break;
                case "entry"://菜单
                    // Style -1 from the default page fetches menu icons; any other style uses the
                    // configured list and stores style 1 as the multiple-row flag that the icon
                    // path also reads.
                    if (contentBean.getStyle() == -1) {
                        mViewModel.getIcon();
                        isTrue = false;
                    } else {
                        if (contentBean.getStyle() == 1) {
                            SystemConst.getConfig().setMobile_home_entry_multiple_row(true);
                        } else {
                            SystemConst.getConfig().setMobile_home_entry_multiple_row(false);
                        }
                        HomeData.Menu menu = new HomeData.Menu();
                        setBaseData(menu);
                        menu.list = contentBean.getList();
                        mJobAdapter.addData(menu);
                    }
                    break;
                case "stats"://统计
                    // Statistics, notices (page 1, 3 items), topics (page 1, 100 items), member
                    // companies (page 1, configured count) and categories (user id plus locally
                    // stored subarea ids) all wait for their observer, which builds the row from
                    // the head module and resumes the queue.
                    mViewModel.getStatistics();
                    isTrue = false;
                    break;
                case "notice"://公告
                    mViewModel.getAnnouncement(1, 3);
                    isTrue = false;
                    break;
                case "image"://图片
                    HomeData.Image image = new HomeData.Image();
                    setBaseData(image);
                    image.img_radius = contentBean.getImg_radius();
                    // Images use the configured list and radius directly, so the queue continues
                    // without a request.
                    image.list = contentBean.getList();
                    mJobAdapter.addData(image);
                    break;
                case "ad"://广告
                    // Style 9 is the trailing ad (slot 25). In job mode every other ad uses slot
                    // 24. In feed mode style 25 uses slot 25 and any other style slot 24.
                    if (contentBean.getStyle() == 9) {
                        if (contentBean.isIs_show()) {
                            mViewModel.getBanner("25");
                        }
                    } else {
                        if (isJobType) {
                            mViewModel.getBanner("24");
                        } else {
                            if (contentBean.isIs_show()) {
                                if (contentBean.getStyle() == 24) {
                                    mViewModel.getBanner("24");
                                } else if (contentBean.getStyle() == 25) {
                                    mViewModel.getBanner("25");
                                } else {
                                    mViewModel.getBanner("24");
                                }
                            }
                        }
                    }
                    // Every "ad" module waits for getBannerLiveData, whose callback resumes the
                    // queue.
                    isTrue = false;
                    break;
                case "topic"://专题
                    mViewModel.getSpecial(1, 100, 0);
                    isTrue = false;
                    break;
                case "company"://企业会员
                    mViewModel.getCompaniesVipList(1, contentBean.getCount());
                    isTrue = false;
                    break;
                case "cate"://分类
                    mViewModel.getHomeSubarea(SystemConst.getUserId(), SystemConst.getLocalSubareaIdsStr());
                    isTrue = false;
                    break;
                case "job"://职位
                    // job and jobFeed share setJobList and differ only in isJobType: job stacks
                    // each tab's first page, jobFeed pages one tab at a time. The page queue
                    // resumes from the job observers once the tabs are done.
                    isJobType = true;
                    LogUtils.v("-----------job-------------------");
                    setJobList();
                    isTrue = false;
                    break;
                case "jobFeed"://资讯

                    isJobType = false;
                    LogUtils.v("-----------jobFeed-------------------");
                    setJobList();
                    isTrue = false;
                    break;
                default:
                    break;
            }
        }
        //无需请求接口的模块直接加载下一个
        if (isTrue) {
            // Each consecutive synchronous or hidden module adds one level of recursion.
            setCustomPage();
        }
    }

    /**
     * Guards observers that read the head module: an empty queue means no module is waiting, so
     * the page is reloaded instead and the caller must stop.
     */
    private boolean checkLoadContentList() {
        if (!(mLoadContentList != null && mLoadContentList.size() > 0)) {
            onRefresh();
            return false;
        }
        return true;
    }

    /**
     * Copies the shared display settings from the head module, so it must run before setCustomPage
     * removes that head.
     */
    private void setBaseData(HomeData.Base data) {
        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
        data.is_show = contentBean.getIs_show();
        data.margin_bottom = contentBean.getMargin_bottom();
        data.style = contentBean.getStyle();
        data.is_transparent = contentBean.isIs_transparent();
    }

    /**
     * Default-page module: visible, bottom margin 1, view-mode shown, with the given style.
     */
    private PageConfigData.ContentBean createDefaultConfig(String itemType, int style) {
        PageConfigData.ContentBean contentBean = new PageConfigData.ContentBean();
        contentBean.setIs_show(true);
        contentBean.setType(itemType);
        contentBean.setMargin_bottom(1);
        contentBean.setIs_show_viewmode(true);
        contentBean.setStyle(style);
        return contentBean;
    }

    /**
     * Prepares the job module from the head entry: registers row binders for its style, builds the
     * tab list from visible entries, adds the JobTab row and sets up the floating tab bar (labels
     * on a custom page, a TabLayout otherwise), then starts loading the first tab.
     */
    private void setJobList() {

        PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
        mJobAdapter.addItemBinder(HomeData.JobTab.class, new JobTabBinder(contentBean.getStyle(), isJobType));
        mJobAdapter.addItemBinder(JobBottomBean.class, new JobBottomBinder(contentBean.getStyle()));

        // Styles 3 and 2 have their own row binders; any other style, including 1, uses the
        // default binders with a white background.
        switch (contentBean.getStyle()) {
            case 3:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder3Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder3());
                break;
            case 2:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder2Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder2());
                break;
            default:
            case 1:
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.color_FFFFFF));
                isAddJobBinderItems = true;
                break;
        }
        // From here on the job observers accept responses.
        isAddItemJobBean = true;
        isAddImmediateJobBeanItems = true;

        List<PageConfigData.ContentBean.ListDataBean> listDataBean = contentBean.getList();
        // Cleared first because a refresh comes back here with the previous tab list still filled.
        mLoadJobTabDataList.clear();
        List<HomeData.JobTab.TabBean> jobTabList = new ArrayList<>();
        for (PageConfigData.ContentBean.ListDataBean dataBean : listDataBean) {
            if (dataBean.getIs_show()) {
                HomeData.JobTab.TabBean jobTab = new HomeData.JobTab.TabBean(dataBean.getType(), dataBean.getTitle());
                jobTabList.add(jobTab);
            }

        }
        mLoadJobTabDataList.addAll(jobTabList);

        // A custom page uses the label view with single, non-cancellable selection, and for a
        // person account the JobTab row carries the resume's job-intention categories, which
        // setTabJobCatefory turns into TabLayout tabs.
        if (mHomePageData != null && mHomePageData.getIs_open()) {
            HomeData.JobTab jobTab = new HomeData.JobTab();
            jobTab.style = contentBean.getStyle();
            if (mHomePageData != null && mHomePageData.getIs_open()) {
                jobTab.major_color = mHomePageData.getMajor_color();
            }
            jobTab.tagList = jobTabList;

            if (mResumeBean != null && isPersonAccount()) {
                jobTab.infoCateforyArrObj = mResumeBean.getInfoCateforyArrObj();
            }
            mJobAdapter.addData(jobTab);

            binding.tabRl.lvJobType.setVisibility(View.VISIBLE);
            binding.tabRl.ivTabAdd.setVisibility(View.VISIBLE);

            // Label text is grey when unselected and the page's major color when selected, falling
            // back to the theme color when no major color is set.
            if (TextUtils.isEmpty(jobTab.major_color)) {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(MyThemeUtils.mMainColor));
                binding.tabRl.lvJobType.setLabelTextColor(colorStateList);
            } else {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyUtils.parseColor(jobTab.major_color));
                binding.tabRl.lvJobType.setLabelTextColor(colorStateList);
            }

            //必须选择一个
            binding.tabRl.lvJobType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            binding.tabRl.lvJobType.setLabels(jobTab.tagList, (label, position, data) -> data.title);

            setTabJobCatefory(jobTab);
        } else {
            // Without a custom page the TabLayout holds one tab per job type, tagged with its
            // type; selecting one scrolls to that section when the list is idle.
            HomeData.JobTab jobTab = new HomeData.JobTab();
            jobTab.style = contentBean.getStyle();

            jobTab.tagList = jobTabList;
            mJobAdapter.addData(jobTab);

            binding.tabRl.lvJobType.setVisibility(View.GONE);
            binding.tabRl.ivTabAdd.setVisibility(View.GONE);
            binding.tabRl.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
            //避免重复添加
            binding.tabRl.tab.removeAllTabs();
            for (int i = 0; i < jobTab.tagList.size(); i++) {
                HomeData.JobTab.TabBean tabBean = jobTab.tagList.get(i);
                binding.tabRl.tab.addTab(binding.tabRl.tab.newTab().setText(tabBean.title).setTag(tabBean.type));
            }
            binding.tabRl.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (!canClick) return;

                    String type = (String) tab.getTag();
                    scrollToTabList(type);//滚动到指定位置
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        loadJobData();
    }

    /**
     * 设置求职意向分类Tab
     */
    private void setTabJobCatefory(HomeData.JobTab jobTab) {
        // Fills the TabLayout with a fixed first tab (id -1) followed by one tab per job-intention
        // category, id being the category's list index. Picking a category posts it as a
        // HomeSubareaBean and reselects the first tab, so each category tab opens a subarea rather
        // than staying selected. The listener is set only when categories exist.
        binding.tabRl.tab.removeAllTabs();
        binding.tabRl.tab.addTab(binding.tabRl.tab.newTab().setText("关注").setId(-1));
        if (jobTab.infoCateforyArrObj != null && jobTab.infoCateforyArrObj.size() > 0) {
            for (int i = 0; i < jobTab.infoCateforyArrObj.size(); i++) {
                ResumeBean.InfoCateforyArrObj cateforyObj = jobTab.infoCateforyArrObj.get(i);
                binding.tabRl.tab.addTab(binding.tabRl.tab.newTab().setText(cateforyObj.getName()).setId(i));
            }
            binding.tabRl.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int id = tab.getId();
                    if (id != -1) {
                        ResumeBean.InfoCateforyArrObj cateforyObj = jobTab.infoCateforyArrObj.get(id);
                        HomeSubareaBean subareaBean = new HomeSubareaBean();
                        subareaBean.setId(cateforyObj.getSubarea_id());
                        subareaBean.setCatefory_id(cateforyObj.getId());
                        subareaBean.setName(cateforyObj.getName());
                        LiveEventBus.get(HomeSubareaBean.class).post(subareaBean);
                        // Going back to tab 0 runs this listener again with id -1, which does
                        // nothing.
                        binding.tabRl.tab.getTabAt(0).select();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Loads the head tab of the job module; with no tabs left the job module is done and the page
     * queue continues. For urgent, latest and nearby a request already in flight returns without
     * removing the head. In job mode the head is removed right after the request so the next
     * observer call loads the following tab; in feed mode it stays until its last page arrives.
     */
    private void loadJobData() {
        if (mLoadJobTabDataList.size() == 0) {
            LogUtils.d("------mLoadJobTabDataList.size() : 111111111111");
            setCustomPage();
            return;
        }

        LogUtils.d("------mLoadJobTabDataList.size() : 2222222");
        HomeData.JobTab.TabBean jobTab = mLoadJobTabDataList.get(0);
        positionType.add(jobTab.type);
        //职位列表
        switch (jobTab.type) {
            case "urgent"://紧急招聘

                LogUtils.d("-----------急聘-----------");
                if (!isUrgentJobCurrentIndexLoadFinish) return;
                isUrgentJobCurrentIndexLoadFinish = false;
                mViewModel.getImmediateJob(urgentJobIndex, urgentCount > 0 ? urgentCount : 10);
                break;

            case "latest"://最新招聘

                LogUtils.d("-最新列表加载的数据源----------最新-----------");
                if (!isLatestJobCurrentIndexLoadFinish) return;
                LogUtils.d("-最新列表加载的数据源---1465-------最新-----------");
                isLatestJobCurrentIndexLoadFinish = false;
                mViewModel.getLatestJob(latestJobIndex, latestCount > 0 ? latestCount : 10);
                break;

            case "nearby"://附近招聘

                LogUtils.d("-----------附近-----------");
                if (!isNearbyJobCurrentIndexLoadFinish) return;
                isNearbyJobCurrentIndexLoadFinish = false;
                loadNearByJob(false);
                break;

            case "interested"://我关注

                LogUtils.d("-----------我关注-----------");
                loadInterestJob();
                break;
        }

        if (isJobType) {
            mLoadJobTabDataList.remove(0);
        }
    }

    /**
     * 点击Tab后加载对应职位列表
     */
    private void clickTabLoadJobList(String type) {
        // Loads the first page of a tab chosen in feed mode. Latest and urgent request page 1
        // directly; nearby resets its page to 1 and depends on location, the request itself being
        // made by the LatLngBean observer once a fix arrives, after permission is asked for or the
        // user is sent to location settings.
        clickPositionTab = true;
        switch (type) {
            case "interested"://我关注
                LogUtils.d("-----------我关注-----------");
                loadInterestJob();
                break;
            case "latest"://最新招聘
                LogUtils.d("-最新列表加载的数据源-2018---------最新-----------");
                if (!isLatestJobCurrentIndexLoadFinish) return;
                LogUtils.d("-最新列表加载的数据源-2032---------最新-----------");
                isLatestJobCurrentIndexLoadFinish = false;
                mViewModel.getLatestJob(1, latestCount > 0 ? latestCount : 10);
                break;
            case "nearby"://附近招聘
                LogUtils.d("-----------附近---------isNearbyJobCurrentIndexLoadFinish--" + isNearbyJobCurrentIndexLoadFinish);
                if (!isNearbyJobCurrentIndexLoadFinish) return;
                isNearbyJobCurrentIndexLoadFinish = false;
                // Reset here because the location observer reads this index when it issues the
                // nearby request.
                nearByJobIndex = 1;
                // Location on: permission is requested only when both location permissions fail
                // the PermissionX.isGranted check. Location off: the user is offered the system location settings.
                if (((MainActivity) getActivity()).isLocEnable()) {
                    if (!PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) && !PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                        PermissionX.init(this)
                                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
                                .explainReasonBeforeRequest()
                                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消"))
                                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消"))
                                .request((allGranted, grantedList, deniedList) -> dismissPermissionDialog(allGranted, grantedList, deniedList));
                    }
                    break;
                }
                // With location off the user may open the system location settings;
                // REQUEST_LOC_SETTING brings them back to onActivityResult.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消",
                        () -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_LOC_SETTING);
                        }, () -> {
                            // Declining posts a location with empty coordinates to the LatLngBean
                            // observer instead of leaving the section waiting.
                            LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
                        });
                break;
            case "urgent"://紧急招聘
                LogUtils.d("-----------急聘-----------");
                if (!isUrgentJobCurrentIndexLoadFinish) return;
                isUrgentJobCurrentIndexLoadFinish = false;
                mViewModel.getImmediateJob(1, urgentCount > 0 ? urgentCount : 10);
                break;
            default:
                break;
        }
    }

    /**
     * Logged in: the custom-subarea observer decides whether followed jobs are fetched. Logged
     * out: the locally stored subarea ids are used, and with none an empty result is posted so the
     * section ends with its choose-subarea row.
     */
    public void loadInterestJob() {
        if (isLogin()) {//自定义分类
            mViewModel.getCustomSubarea();
        } else {//本地地址
            String localSubareaIdsStr = SystemConst.getLocalSubareaIdsStr();
            if (TextUtils.isEmpty(localSubareaIdsStr)) {
                mViewModel.getInterestJobLiveData().postValue(Resource.success(new JobBean()));
            } else {
                mViewModel.getInterestJob(1, interestedCount > 0 ? interestedCount : 10, localSubareaIdsStr, "");
            }
        }

    }

    /**
     * request true comes from user actions (returning from location settings, the retry row) and
     * arranges a full reload through refresh once location and permission are available. request
     * false is the loading path: with permission it waits for the location observer, without it
     * posts an empty location so the section finishes.
     */
    public void loadNearByJob(boolean request) {
        // With the map feature off nothing is requested; refresh is armed so a later location
        // event reloads the page.
        if (!mConfigBean.isMapEnable()) {
            refresh = true; //未开启定位再次打开定位需要刷新列表
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        if (request) {
            if (mainActivity.isLocEnable()) {
                // Permission already passes PermissionX.isGranted, so the next location update refreshes the page
                // instead of prompting.
                if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    refresh = true;
                    return;
                }
                PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                PermissionX.init(this)
                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "附近职位需要位置信息，请允许获取位置信息", "确定", "取消"))
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消"))
                        .request((allGranted, grantedList, deniedList) -> {
                            // Only granting every requested permission arms the reload.
                            PopuViewTips.getInstance(getContext()).dismissDialog();
                            if (allGranted) {
                                refresh = true;
                            }
                        });
            } else {
                // Location off: the same settings-or-decline choice as in clickTabLoadJobList.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消",
                        () -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQUEST_LOC_SETTING);
                        }, () -> {
                            LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
                        });
            }

        } else {//无定位权限时通知无坐标
            // If either permission passes PermissionX.isGranted, the nearby request is issued by the LatLngBean
            // observer when a location arrives.
            if (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) || PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                return;
            }
            LogUtils.v("------2199");
            // No location permission: an empty location is posted so the LatLngBean observer
            // finishes the nearby section instead of waiting.
            LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", 0, ""));
        }
    }


    /**
     * Stops the ad countdown and closes its dialog before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (mAdDDialog != null && mAdDDialog.isShowing()) mAdDDialog.dismiss();
        if (mAdTimer != null) mAdTimer.cancel();
        super.onDestroy();
    }

    /**
     * Pull-to-refresh and most result and event paths end here: paging restarts at page 1, the
     * footer and previous tab are forgotten, a new adapter replaces the list, and the load chain
     * starts again from config.
     */
    @Override
    public void onRefresh() {
        isSwipeRefresh = false;

        latestJobIndex = 1;
        urgentJobIndex = 1;
        nearByJobIndex = 1;

        hasFooter = false;
        preSelectJobTabType = "";

        // The new adapter discards the old rows, and the job observers ignore responses until
        // setJobList runs again.
        setListLayout();
        loadData();
    }

    /**
     * Person accounts reload the resume each time the fragment resumes to keep the bottom tip
     * current; other users have the tip hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin() && isPersonAccount()) {
            // Skipped while a job-intention change is pending, since that path fetches the resume
            // itself.
            if (!isUpdateTabJob) //防止重复请求
                mViewModel.getResume();
        } else {
            binding.bottomTips.csl.setVisibility(View.GONE);
        }

    }

    /**
     * Adds the legal footer built from config. In job mode earlier footers are removed first, so
     * repeated calls leave one footer; in feed mode hasFooter lets only the first call add one.
     * Each empty config value hides its line.
     */
    public void setFooter() {
        LogUtils.v("------------setFooter--------" + "hasFooter  ：--------" + hasFooter);
        if (hasFooter && !isJobType) return;//重复加载脚布局
        if (isJobType) {
            mJobAdapter.removeAllFooterView();//多个tab，脚布局需要移除之前Tab的脚布局
        } else {
            hasFooter = true;
        }
        HomeFooterBinding homeFooterBinding = HomeFooterBinding.inflate(getLayoutInflater());
        LogUtils.v("--------------setFooter--------------");

        String copyrightL = "";
        if (!TextUtils.isEmpty(mConfigBean.getCopyright())) {
            copyrightL = "版权所有：" + mConfigBean.getCopyright();
        }
        if (!TextUtils.isEmpty(mConfigBean.getIcp())) {
            copyrightL += "   " + mConfigBean.getIcp();
        }

        String site_config_public_security_record = mConfigBean.getSite_config_public_security_record();
        if (!TextUtils.isEmpty(site_config_public_security_record)) {
            site_config_public_security_record = "公网安备 " + site_config_public_security_record;
        }


        String telecom_business_license = mConfigBean.getTelecom_business_license();
        if (!TextUtils.isEmpty(telecom_business_license)) {
            telecom_business_license = "增值电信经营许可证: " + telecom_business_license;
        }

        String human_resource_license = mConfigBean.getHuman_resource_license();
        if (!TextUtils.isEmpty(human_resource_license)) {
            human_resource_license = "人力资源服务许可证: " + human_resource_license;
        }

        String app_name = mConfigBean.getApp_name();
        if (!TextUtils.isEmpty(app_name)) {
            app_name = "未经" + app_name +
                    "同意, 不得转载本网站(" + SystemConst.getSiteUrl().replace("https://", "") + ")之所有招聘信息及" +
                    "作品" + mConfigBean.getCopyright() + "版权所有";
        }


        // The app filing row is shown only with a filing code and opens onIcpRecordClick when
        // tapped.
        if (!TextUtils.isEmpty(mConfigBean.getApp_filing_code())) {

            homeFooterBinding.llAppIcpNumber.setVisibility(View.VISIBLE);
            homeFooterBinding.tvAppIcpNumber.setText(mConfigBean.getApp_filing_code());
            homeFooterBinding.llAppIcpNumber.setOnClickListener(v -> onIcpRecordClick(v));

        } else {
            homeFooterBinding.llAppIcpNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(copyrightL)) {
            homeFooterBinding.tvCopyright.setText(copyrightL);
            homeFooterBinding.tvCopyright.setVisibility(View.VISIBLE);
        } else {
            homeFooterBinding.tvCopyright.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(site_config_public_security_record)) {
            homeFooterBinding.tvSecurityRecord.setText(site_config_public_security_record);
            homeFooterBinding.tvSecurityRecord.setVisibility(View.VISIBLE);
            homeFooterBinding.ivSecurityRecord.setVisibility(View.VISIBLE);
        } else {
            homeFooterBinding.tvSecurityRecord.setVisibility(View.GONE);
            homeFooterBinding.ivSecurityRecord.setVisibility(View.GONE);
        }

        // Start 0 colors the whole license text from the layout and makes it open the site's
        // qualification page.
        textViewDiffColorAndClick(homeFooterBinding.tvCompanyLicense, 0);

        if (!TextUtils.isEmpty(telecom_business_license)) {
            homeFooterBinding.tvBusinessLicense.setText(telecom_business_license);
            homeFooterBinding.tvBusinessLicense.setVisibility(View.VISIBLE);
            // 11 is the length of the prefix '增值电信经营许可证: ' (nine characters, colon, space), so
            // only the number is colored; the human-resource prefix below has the same length.
            textViewDiffColorAndClick(homeFooterBinding.tvBusinessLicense, 11);
        } else {
            homeFooterBinding.tvBusinessLicense.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(human_resource_license)) {
            homeFooterBinding.tvResourceLicense.setText(human_resource_license);
            homeFooterBinding.tvResourceLicense.setVisibility(View.VISIBLE);
            textViewDiffColorAndClick(homeFooterBinding.tvResourceLicense, 11);
        } else {
            homeFooterBinding.tvResourceLicense.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(app_name)) {
            homeFooterBinding.tvUnTransshipment.setText(app_name);
            homeFooterBinding.tvUnTransshipment.setVisibility(View.VISIBLE);
        } else {
            homeFooterBinding.tvUnTransshipment.setVisibility(View.GONE);
        }

        mJobAdapter.addFooterView(homeFooterBinding.getRoot());
    }

    /**
     * Colors the text from startPos to the end in blue and makes the view open the site's
     * qualification page. Null views, empty text, or text no longer than startPos get neither
     * color nor click action.
     */
    private void textViewDiffColorAndClick(TextView textView, int startPos) {
        if (textView == null) return;
        if (StringUtils.isEmpty(textView.getText().toString())) return;
        if (textView.getText().toString().length() <= startPos) return;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0078FF));
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        builder.setSpan(foregroundColorSpan, startPos, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
        textView.setOnClickListener(v -> WebViewActivity.skipTo(mContext, SystemConst.getSiteUrl() + "/seekwap/qualification", "", true));
    }

    /**
     * Opens a fixed external page in the in-app web view.
     */
    public void onIcpRecordClick(View view) {
        WebViewActivity.skipTo(mContext, "https://beian.miit.gov.cn", "", true);
    }

    /**
     * No bounds or null check: callers only use it while iterating an existing mHomePageData
     * content list.
     */
    private PageConfigData.ContentBean getHomeItem(int index) {
        return mHomePageData.getContent().get(index);
    }

    /**
     * Registers every ViewModel observer. The first three form the start-up chain (config,
     * dictionary, page config, then switches); the rest either build a row from the head of
     * mLoadContentList and call setCustomPage, or are job section observers that drive loadJobData
     * and feed paging.
     */
    private void initCallback() {
        //1.【获取数据 -- 第一次
        mViewModel.getConfigLiveData().observe(this, resource -> resource.handler(new OnCallback<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                // Config is stored globally before anything reads it; later steps use mConfigBean
                // for the map switch and the footer.
                SystemConst.setConfig(data);
                mConfigBean = data;
                // Passes the server's Android version, forced-update flag and download URL to the
                // update helper.
                AppUpdateUtils.showUpdateDialog(getActivity(), data.getApp_android_version_number(), data.isApp_forced_to_update(), data.getApp_android_download_url());//检查更新

                mViewModel.getDict();
            }
        }));

        //2.【获取数据
        mViewModel.getDictBeanLiveData().observe(this, resource -> resource.handler(new OnCallback<DictBean>() {
            @Override
            public void onSuccess(DictBean data) {
                SystemConst.setDict(data);
                LogUtils.v("------data-:-" + data);
                mDictBean = data;
                mViewModel.getHomePageData();
                // The once-a-day check requests popup slot 32; its response reaches the banner
                // observer, which shows the ad dialog when the head module is neither swipe nor
                // ad.
                if (SystemConst.isFirstDaily("firstDailyAD")) {
                    SystemConst.setFirstDaily("firstDailyAD");
                    LogUtils.v("mViewModel.getBanner ： 32");
                    mViewModel.getBanner("32");//每日广弹框
                }
            }
        }));

        //3.【获取数据
        mViewModel.getHomePageConfigDataLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
            // Parses the page configuration, resets the queue and adapter, and loads the
            // background. For an open configuration with modules it reads per-tab page sizes,
            // queues every module after a blank head and starts setCustomPage; in every case it
            // then asks for the switches, which build the default page when no configuration
            // applies.
            @Override
            public void onSuccess(String data) {
                // Gson and d.k.a.a.a_2 are used here to parse the JSON string into PageConfigData.
                Gson gson = d.k.a.a.a_2.c();
                LogUtils.v("获取主页自定义配置 data : " + data);
                mHomePageData = gson.fromJson(data, PageConfigData.class);
                // A null parse result, a closed configuration or an empty content list all lead to
                // the default page in the switch observer.
                mIsOpenCustomHome = mHomePageData != null && mHomePageData.getIs_open() && mHomePageData.getContent().size() > 0;
                mLoadContentList.clear();
                // Clears rows left from a previous load before the queue refills the list.
                mJobAdapter.setList(new ArrayList<>());
                setRecyclerViewBgImage();
                if (mHomePageData != null && mHomePageData.getIs_open() && mHomePageData.getContent().size() > 0) {//服务器返回数据
                    for (int i = 0; i < mHomePageData.getContent().size(); i++) {
                        //查询所有职位类型的排序
                        if (getHomeItem(i).getList() != null && getHomeItem(i).getList().size() > 0
                                && getHomeItem(i).getType().equals("job") && getHomeItem(i).isIs_show()) {
                            // For a visible job module, each visible tab's count becomes its page
                            // size, and nearby is hidden when the map feature is off but its count
                            // is still read. A visible jobFeed module switches to feed mode; if
                            // both kinds occur, the later one decides isJobType.
                            isJobType = true;
                            for (int j = 0; j < getHomeItem(i).getList().size(); j++) {
                                if (getHomeItem(i).getList().get(j).getType().equals("urgent") && getHomeItem(i).getList().get(j).getIs_show()) {
                                    urgentCount = getHomeItem(i).getList().get(j).getCount();
                                } else if (getHomeItem(i).getList().get(j).getType().equals("latest") && getHomeItem(i).getList().get(j).getIs_show()) {
                                    latestCount = getHomeItem(i).getList().get(j).getCount();
                                } else if (getHomeItem(i).getList().get(j).getType().equals("nearby") && getHomeItem(i).getList().get(j).getIs_show()) {
                                    if (!mConfigBean.isMapEnable()) getHomeItem(i).getList().get(j).setIs_show(false);
                                    nearbyCount = getHomeItem(i).getList().get(j).getCount();
                                } else if (getHomeItem(i).getList().get(j).getType().equals("interested") && getHomeItem(i).getList().get(j).getIs_show()) {
                                    interestedCount = getHomeItem(i).getList().get(j).getCount();
                                }
                            }
                        }
                        //查询所有资讯类型的排序
                        else if (getHomeItem(i).getList() != null && getHomeItem(i).getList().size() > 0
                                && getHomeItem(i).getType().equals("jobFeed") && getHomeItem(i).isIs_show()) {

                            isJobType = false;

                            for (int j = 0; j < getHomeItem(i).getList().size(); j++) {
                                if (getHomeItem(i).getList().get(j).getType().equals("nearby") && getHomeItem(i).getList().get(j).getIs_show()) {
                                    if (!mConfigBean.isMapEnable()) getHomeItem(i).getList().get(j).setIs_show(false);
                                    nearbyCount = getHomeItem(i).getList().get(j).getCount();
                                }
                            }
                        }
                    }

                    mLoadContentList.add(new PageConfigData.ContentBean());
                    mLoadContentList.addAll(mHomePageData.getContent());

                    setCustomPage();
                    cancelLoading();
                }
                //4.【获取数据
                mViewModel.getSwitch();
            }
        }));

        //9.【获取数据
        mViewModel.getBannerLiveData().observe(this, resource -> resource.handler(new OnCallback<BannerBean>() {
            // Routes each banner response by the head module, not by the slot requested: swipe
            // builds the carousel, ad takes slot 25 for style 9, slot 24 or 25 for a matching
            // style and slot 24 otherwise, and any other head, or an empty queue, means the daily
            // popup.
            @Override
            public void onSuccess(BannerBean data) {
                if (mLoadContentList.size() > 0) {
                    PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
                    switch (contentBean.getType()) {
                        case "swipe"://banner 广告
                            HomeData.Banner banner = new HomeData.Banner();
                            setBaseData(banner);
                            banner.list = data.getAds().getAd23();
                            mJobAdapter.addData(banner);
                            setCustomPage();
                            break;
                        case "ad"://广告
                            HomeData.Ad ad = new HomeData.Ad();
                            setBaseData(ad);
                            if (contentBean.getStyle() == 9) {
                                if (contentBean.isIs_show()) {
                                    ad.list = data.getAds().getAd25();
                                }
                            } else {
                                if (contentBean.getStyle() == 24) {
                                    if (contentBean.isIs_show()) {
                                        LogUtils.v("---ad---24--------------");
                                        ad.list = data.getAds().getAd24();
                                    }
                                } else if (contentBean.getStyle() == 25) {
                                    if (contentBean.isIs_show()) {
                                        LogUtils.v("---ad---25--------------");
                                        ad.list = data.getAds().getAd25();
                                    }
                                } else ad.list = data.getAds().getAd24();
                            }
                            // An empty ad list adds no row, yet the queue still moves on.
                            if (ad.list != null && ad.list.size() > 0) mJobAdapter.addData(ad);
                            setCustomPage();
                            break;
                        default:
                            showAdDialog(data.getAds().getAd32());
                            break;
                    }
                } else {
                    showAdDialog(data.getAds().getAd32());
                }
            }
        }));

        //9.【获取数据
        mViewModel.getStatisticsLiveData().observe(this, resource -> resource.handler(new OnCallback<StatisticsBean>() {
            @Override
            public void onSuccess(StatisticsBean data) {
                if (!checkLoadContentList()) return;
                PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
                HomeData.Stats stats = new HomeData.Stats();
                setBaseData(stats);
                // On a custom page the counters use the page's minor color.
                if (mHomePageData != null && mHomePageData.getIs_open()) {
                    stats.minor_color = mHomePageData.getMinor_color();
                }
                stats.icon = contentBean.getIcon();
                stats.companyCount = data.getCompanyCount();
                stats.infoCount = data.getInfoCount();
                stats.resumeCount = data.getResumeCount();
                mJobAdapter.addData(stats);
                setCustomPage();
            }
        }));

        //9.【获取数据
        mViewModel.getAnnouncementLiveData().observe(this, resource -> resource.handler(new OnCallback<AnnouncementBean>() {
            @Override
            public void onSuccess(AnnouncementBean data) {
                if (!checkLoadContentList()) return;
                HomeData.Notice notice = new HomeData.Notice();
                PageConfigData.ContentBean contentBean = mLoadContentList.get(0);
                setBaseData(notice);
                notice.icon = contentBean.getIcon();
                notice.list = data.getItems();
                mJobAdapter.addData(notice);
                setCustomPage();
            }
        }));

        //9.【获取数据
        mViewModel.getSpecialLiveData().observe(this, resource -> resource.handler(new OnCallback<SpecialBean>() {
            @Override
            public void onSuccess(SpecialBean data) {
                // Only topics with a non-zero picture type and a special URL are kept; if none
                // qualify no row is added, yet the queue still advances.
                ArrayList<SpecialBean.Items> list = new ArrayList<>();
                for (SpecialBean.Items item : data.getItems()) {
                    if (item.getPic_type() != 0 && !TextUtils.isEmpty(item.getSpecial_url())) {
                        list.add(item);
                    }
                }
                if (list.size() > 0) {
                    if (!checkLoadContentList()) return;
                    HomeData.Special special = new HomeData.Special();
                    setBaseData(special);
                    special.list = list;
                    mJobAdapter.addData(special);
                }
                setCustomPage();
            }
        }));

        //9.【获取数据
        mViewModel.getCompaniesVipLiveData().observe(this, resource -> resource.handler(new OnCallback<CompaniesVipBean>() {
            @Override
            public void onSuccess(CompaniesVipBean data) {
                // An empty company list adds no row; the queue advances either way.
                if (data.getItems().size() > 0) {
                    if (!checkLoadContentList()) return;
                    HomeData.CompaniesVip companiesVip = new HomeData.CompaniesVip();
                    setBaseData(companiesVip);
                    companiesVip.list = data.getItems();
                    mJobAdapter.addData(companiesVip);
                }
                setCustomPage();
            }
        }));

        //9.【获取数据
        mViewModel.getHomeSubareaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<HomeSubareaBean>>() {
            @Override
            public void onSuccess(List<HomeSubareaBean> data) {
                if (!checkLoadContentList()) return;
                // The category row ends with an add tile (HomeSubareaAddBean) after the returned
                // subareas.
                List<Object> list = new ArrayList<>();
                list.addAll(data);
                list.add(new HomeSubareaAddBean());

                HomeData.Subarea subarea = new HomeData.Subarea();
                if (mHomePageData != null && mHomePageData.getIs_open()) {
                    subarea.major_color = mHomePageData.getMajor_color();
                }
                setBaseData(subarea);
                subarea.list = list;
                mJobAdapter.addData(subarea);
                setCustomPage();

            }
        }));

        //急聘列表 ！！！！！！！！！
        mViewModel.getImmediateJobLiveData().observe(this, resource -> {
            // Urgent jobs: in job mode a response adds its rows and a read-more row, then loads
            // the next tab. In feed mode rows are also kept in urgentJobItems for later removal; a
            // page shorter than urgentCount, or an empty one, ends paging, drops the head tab,
            // queues the modules after the feed and resumes the page queue.
            resource.handler(new OnCallback<ImmediateJobBean>() {
                @Override
                public void onSuccess(ImmediateJobBean data) {
                    // Dropped until the job module is set up; the in-flight flag is still reset so
                    // a later attempt can request again.
                    if (!isAddImmediateJobBeanItems) {
                        isUrgentJobCurrentIndexLoadFinish = true;
                        return;
                    }

                    // Section start for scrollToTabList, taken before this section's rows are
                    // appended.
                    mImmediatePos = mJobAdapter.getData().size();
                    List<ImmediateJobBean.Items> items = data.getItems();

                    //单个Tab。循环加载数据
                    if (isJobType) {
                        urgentJobIndex++;

                        if (items != null && items.size() > 0) {
                            for (ImmediateJobBean.Items datum : items) {
                                datum.getJobInfo().setItemType("urgent");
                                if (mHomePageData != null && mHomePageData.getIs_open()) {
                                    datum.getJobInfo().setMinor_color(mHomePageData.getMinor_color());
                                }
                            }
                            mJobAdapter.addData(items);
                        }
                        // The read-more row (job 1, type 1) is added even when no rows came back.
                        mJobAdapter.addData(new JobBottomBean(1, 1));

                        loadJobData();

                        //多个Tab。循环加载数据
                    } else {
                        if (items != null && items.size() > 0) {
                            urgentJobIndex++;
                            for (ImmediateJobBean.Items datum : items) {
                                datum.getJobInfo().setItemType("urgent");
                                if (mHomePageData != null && mHomePageData.getIs_open()) {
                                    datum.getJobInfo().setMinor_color(mHomePageData.getMinor_color());
                                }
                            }
                            urgentJobItems.addAll(items);
                            mJobAdapter.addData(items);
                            // Example: urgentCount 10 and 7 rows returned means no further page,
                            // so loading moves on; exactly 10 rows leaves paging open for the
                            // scroll listener.
                            if (items.size() < urgentCount) {
                                if (mLoadJobTabDataList != null && mLoadJobTabDataList.size() > 0) {
                                    mLoadJobTabDataList.remove(0);
                                }
                                isUrgentLoadFinish = true;
                                iterateHomePageDataCompareLoadContentList();
                                setCustomPage();
                            }
                        } else {
                            if (mLoadJobTabDataList != null && mLoadJobTabDataList.size() > 0) {
                                mLoadJobTabDataList.remove(0);
                            }
                            isUrgentLoadFinish = true;
                            iterateHomePageDataCompareLoadContentList();
                            setCustomPage();
                            // An empty page also calls setFooter directly.
                            setFooter();
                        }
                    }
                    // Reached on every accepted response, so the next page or a tab click can
                    // request again.
                    isUrgentJobCurrentIndexLoadFinish = true;
                }
            });
        });

        //最新列表
        mViewModel.getLatestJobLiveData().observe(this, resource -> resource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                // Same flow as the urgent observer for latest rows, with a bottom row of job 2; in
                // feed mode latestJobIndex advances even for an empty page.
                if (!isAddItemJobBean) {
                    isLatestJobCurrentIndexLoadFinish = true;
                    return;
                }

                LogUtils.v("最新列表加载的数据源 ： " + data);
                mLatestPos = mJobAdapter.getData().size();
                List<JobBean.Items> items = data.getItems();

                //单个Tab。循环加载数据
                if (isJobType) {
                    latestJobIndex++;

                    if (items != null && items.size() > 0) {
                        for (JobBean.Items datum : items) {
                            datum.setItemType("latest");
                            if (mHomePageData != null && mHomePageData.getIs_open()) {
                                datum.setMinor_color(mHomePageData.getMinor_color());
                            }
                        }
                        mJobAdapter.addData(items);
                    }
                    mJobAdapter.addData(new JobBottomBean(2, 1));

                    loadJobData();

                    //多个Tab。循环加载数据
                } else {
                    latestJobIndex++;

                    if (items != null && items.size() > 0) {
                        for (JobBean.Items datum : items) {
                            datum.setItemType("latest");
                            if (mHomePageData != null && mHomePageData.getIs_open()) {
                                datum.setMinor_color(mHomePageData.getMinor_color());
                            }
                        }
                        latestJobItems.addAll(items);
                        mJobAdapter.addData(items);
                        if (items.size() < latestCount) {
                            if (mLoadJobTabDataList != null && mLoadJobTabDataList.size() > 0) {
                                mLoadJobTabDataList.remove(0);
                            }
                            isLatestJobLoadFinish = true;
                            iterateHomePageDataCompareLoadContentList();
                            setCustomPage();
                        }
                    } else {
                        if (mLoadJobTabDataList != null && mLoadJobTabDataList.size() > 0) {
                            mLoadJobTabDataList.remove(0);
                        }
                        isLatestJobLoadFinish = true;
                        iterateHomePageDataCompareLoadContentList();
                        setCustomPage();
                        setFooter();
                    }
                }
                isLatestJobCurrentIndexLoadFinish = true;
            }
        }));

        //附近列表
        mViewModel.getJobLiveData().observe(this, resource -> resource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                // Nearby jobs follow the same flow; in job mode an empty result adds the bottom
                // row with type 2, whose tap retries location, instead of read-more.
                if (!isAddItemJobBean) {
                    isNearbyJobCurrentIndexLoadFinish = true;
                    return;
                }

                //单个Tab。循环加载数据
                if (isJobType) {
                    mNearByPos = mJobAdapter.getData().size();

                    List<JobBean.Items> items = data.getItems();
                    nearByJobIndex++;
                    if (items != null && items.size() > 0) {
                        for (JobBean.Items datum : items) {
                            datum.setItemType("nearby");
                            if (mHomePageData != null && mHomePageData.getIs_open()) {
                                datum.setMinor_color(mHomePageData.getMinor_color());
                            }
                        }
                        mJobAdapter.addData(items);
                        mJobAdapter.addData(new JobBottomBean(3, 1));
                    } else {
                        mJobAdapter.addData(new JobBottomBean(3, 2));
                    }
                    loadJobData();
                    //多个Tab。循环加载数据
                } else {
                    mNearByPos = mJobAdapter.getData().size();
                    List<JobBean.Items> items = data.getItems();
                    if (items != null && items.size() > 0) {
                        // Feed mode advances the page only when rows came back.
                        nearByJobIndex++;
                        for (JobBean.Items datum : items) {
                            datum.setItemType("nearby");
                            if (mHomePageData != null && mHomePageData.getIs_open()) {
                                datum.setMinor_color(mHomePageData.getMinor_color());
                            }
                        }
                        nearByJobItems.addAll(items);
                        mJobAdapter.addData(items);
                        if (items.size() < nearbyCount) {
                            if (mLoadJobTabDataList != null && mLoadJobTabDataList.size() > 0) {
                                mLoadJobTabDataList.remove(0);
                            }
                            isNearbyLoadFinish = true;
                            iterateHomePageDataCompareLoadContentList();
                            setCustomPage();
                        }
                    } else {
                        if (mLoadJobTabDataList != null && mLoadJobTabDataList.size() > 0) {
                            mLoadJobTabDataList.remove(0);
                        }
                        LogUtils.v("-----附近数据无数据-----");
                        isNearbyLoadFinish = true;
                        iterateHomePageDataCompareLoadContentList();
                        setCustomPage();

                        setFooter();
                    }
                }
                isNearbyJobCurrentIndexLoadFinish = true;
            }
        }));

        //0.【获取数据
        mViewModel.getCustomSubareaLiveData().observe(this, resource -> {
            // 1.【放回结果 -- 后面还要串行调用其他接口
            resource.handler(new OnCallback<List<Integer>>() {
                @Override
                public void onSuccess(List<Integer> data) {
                    // An empty custom subarea list sends an empty result to the interest observer;
                    // otherwise page 1 with 10 rows of followed jobs is requested for this user.
                    if (data.size() == 0) {
                        mViewModel.getInterestJobLiveData().postValue(Resource.success(new JobBean()));
                    } else {
                        String userId = SystemConst.getUserId();
                        Log.d(TAG, "onSuccess: " + userId);
                        mViewModel.getInterestJob(1, 10, "", userId);//获取我关注 职位列表 -- 登录
                    }
                }
            });
        });

        //我关注 列表接口 ！！！！！！！！！
        mViewModel.getInterestJobLiveData().observe(this, resource -> resource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                // Adds followed-job rows and a read-more row, or a choose-subarea row (type 2)
                // when empty. It has no paging; in job mode it continues with the next tab.
                if (!isAddItemJobBean) return;
                mInterestPos = mJobAdapter.getData().size();
                List<JobBean.Items> items = data.getItems();
                if (items != null && items.size() > 0) {
                    for (JobBean.Items datum : items) {
                        datum.setItemType("interested");
                        if (mHomePageData != null && mHomePageData.getIs_open()) {
                            datum.setMinor_color(mHomePageData.getMinor_color());
                        }
                    }
                    mJobAdapter.addData(items);
                    mJobAdapter.addData(new JobBottomBean(4, 1));
                } else {
                    mJobAdapter.addData(new JobBottomBean(4, 2));
                }
                if (isJobType) {
                    loadJobData();
                }
            }
        }));
    }

    /**
     * 遍历数组下边的所有Tab集合
     */
    private void iterateBelowTabData() {
        List<Object> data = mJobAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof HomeData.JobTab) {
                int deleteCount = data.size() - i;
                if (deleteCount <= 1) return;
                LogUtils.v("---deleteCount:---" + deleteCount);
                mJobAdapter.notifyItemRemoved(i + 1);
            }
        }
    }

    /**
     * 【遍历HomePageData数据与LoadContentList进行比对
     * 若不相同，进行添加
     */
    private void iterateHomePageDataCompareLoadContentList() {

        // Queues modules that follow the jobFeed entry once the feed has reached its last page. It
        // walks the configuration from the end down to index 1, stops at the first jobFeed it
        // meets and adds each visible module not already queued (matched by _uuid). With a
        // non-empty queue the head is still the jobFeed module, which the following setCustomPage
        // removes.
        if (mLoadContentList.size() > 0) {//有数据源
            for (int i = (mHomePageData.getContent().size() - 1); i > 0; i--) {//i>0过滤掉已经被添加到ContentList[]数组中的myData的第一个
                if (mHomePageData.getContent().get(i).getType().equals("jobFeed")) {
                    break;
                }
                if (mHomePageData.getContent().get(i).isIs_show()) {
                    boolean isFinish = false;
                    for (int j = 0; j < mLoadContentList.size(); j++) {
                        if (mLoadContentList.get(j).get_uuid().equals(mHomePageData.getContent().get(i).get_uuid())) {
                            isFinish = true;
                        }
                    }
                    if (!isFinish) {
                        LogUtils.v("有数据源-----添加数据");
                        mLoadContentList.add(mHomePageData.getContent().get(i));
                    }
                }
            }
        } else {//无数据源
            for (int i = (mHomePageData.getContent().size() - 1); i > 0; i--) {
                if (mHomePageData.getContent().get(i).getType().equals("jobFeed")) {
                    break;
                }
                if (mHomePageData.getContent().get(i).isIs_show()) {
                    LogUtils.v("无数据源-----添加数据");
                    mLoadContentList.add(mHomePageData.getContent().get(i));
                }
            }
            // Placeholder that the following setCustomPage call removes.
            mLoadContentList.add(0, new PageConfigData.ContentBean());
        }
    }


    /**
     * 设置TabLayout选中项
     */
    private void setTabIndex(String itemType) {
        // Selects the tab of the section being scrolled through. On a custom page it finds the
        // label with that type and reselects only when it differs from the current one; otherwise
        // it selects the first TabLayout tab tagged with that type. Empty types, from non-job
        // rows, are ignored.
        if (TextUtils.isEmpty(itemType)) return;
        if (mHomePageData != null && mHomePageData.getIs_open()) {
            List<HomeData.JobTab.TabBean> labelDatas = binding.tabRl.lvJobType.getLabels();
            int pos = 0;
            for (int i = 0; i < labelDatas.size(); i++) {
                if (itemType.equals(labelDatas.get(i).type)) {
                    pos = i;
                }
            }
            HomeData.JobTab.TabBean selectTabBean = binding.tabRl.lvJobType.<HomeData.JobTab.TabBean>getSelectLabelDatas().get(0);
            if (!labelDatas.get(pos).type.equals(selectTabBean.type)) {//多次调用setSelects()会闪烁
                binding.tabRl.lvJobType.setSelects(pos);
            }
        } else {
            for (int i = 0; i < binding.tabRl.tab.getTabCount(); i++) {
                if (itemType.equals((String) binding.tabRl.tab.getTabAt(i).getTag())) {
                    binding.tabRl.tab.getTabAt(i).select();
                    break;
                }
            }
        }
    }

    /**
     * Creates a fresh adapter with the module binders (job binders come later from setJobList),
     * installs it on the list and swaps the feed scroll listener, removing the previous one so
     * only one stays registered.
     */
    private void setListLayout() {
        mJobAdapter = null;
        isAddItemJobBean = false;
        isAddImmediateJobBeanItems = false;

        mJobAdapter = new BinderAdapter();
        mJobAdapter.addItemBinder(HomeData.Search.class, new HomeSearchBinder());
        mJobAdapter.addItemBinder(HomeData.Banner.class, new HomeBannerBinder());
        mJobAdapter.addItemBinder(HomeData.Menu.class, new HomeMenuBinder());
        mJobAdapter.addItemBinder(HomeData.Stats.class, new HomeStatsBinder());

        mJobAdapter.addItemBinder(HomeData.Notice.class, new HomeNoticeBinder());
        mJobAdapter.addItemBinder(HomeData.Ad.class, new HomeAdBinder(mViewModel));
        mJobAdapter.addItemBinder(HomeData.Image.class, new HomeImageBinder());
        mJobAdapter.addItemBinder(HomeData.CompaniesVip.class, new HomeCompanyBinder());

        mJobAdapter.addItemBinder(HomeData.Special.class, new HomeSpecialBinder());
        mJobAdapter.addItemBinder(HomeData.Subarea.class, new HomeSubareaBinder());

        // Lets the footer show even when the list has no rows.
        mJobAdapter.setFooterWithEmptyEnable(true);
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mJobAdapter);
        if (mFeedScrollListener != null) binding.rl.removeOnScrollListener(mFeedScrollListener);
        mFeedScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @SuppressLint("Range")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The app bar fade and bottom paging below apply to feed mode only.
                if (isJobType) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;

                //滑动到顶部
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    LogUtils.d("滑动到顶部");
                    // At the top the app bar background becomes fully transparent and the distance
                    // count restarts.
                    binding.abr.getBackground().mutate().setAlpha(0);
                    distanceY = 0;
                }

                //可见范围内总高度0<height<255
                distanceY += dy;
                // Alpha follows the scrolled distance. Example: two scrolls of 100 px give 200,
                // alpha 200; one more gives 300, out of range, so alpha 255. Scrolling back up
                // lowers it again.
                if (distanceY <= 256 && distanceY >= 0) {
                    binding.abr.getBackground().mutate().setAlpha(distanceY);
                } else {
                    binding.abr.getBackground().mutate().setAlpha(255);
                }

                // At the last item, and once at least 20 scroll calls have been counted, the next
                // page is requested for the section owning the second-to-last data row, unless
                // that section has finished or already has a request in flight.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    if (isScrollNum50 > 19) {
                        LogUtils.d("滑动到底部");

                        if (mJobAdapter.getData().size() < 2) return;

                        Object item = mJobAdapter.getData().get(mJobAdapter.getData().size() - 2);
                        if (item instanceof JobBean.Items || item instanceof ImmediateJobBean.Items) {
                            String itemType;
                            if (item instanceof JobBean.Items) {
                                itemType = ((JobBean.Items) item).getItemType();
                            } else if (item instanceof ImmediateJobBean.Items) {
                                itemType = "urgent";
                            } else {
                                itemType = ((JobBean.Items) item).getItemType();
                            }
                            LogUtils.d("-----------itemType-----------" + itemType);
                            switch (itemType) {
                                case "urgent"://急聘

                                    LogUtils.d("-----------急聘-----------");
                                    if (isUrgentLoadFinish) return;
                                    if (!isUrgentJobCurrentIndexLoadFinish) return;
                                    isUrgentJobCurrentIndexLoadFinish = false;
                                    mViewModel.getImmediateJob(urgentJobIndex, urgentCount > 0 ? urgentCount : 10);
                                    break;

                                case "latest"://最新

                                    LogUtils.d("--最新列表加载的数据源 539---------最新-----------");
                                    if (isLatestJobLoadFinish) return;
                                    if (!isLatestJobCurrentIndexLoadFinish) return;
                                    LogUtils.d("--最新列表加载的数据源 547---------最新-----------");
                                    isLatestJobCurrentIndexLoadFinish = false;
                                    mViewModel.getLatestJob(latestJobIndex, latestCount > 0 ? latestCount : 10);
                                    break;

                                case "nearby"://附近

                                    LogUtils.d("-----------附近-----------");
                                    if (isNearbyLoadFinish) return;
                                    if (!isNearbyJobCurrentIndexLoadFinish) return;
                                    isNearbyJobCurrentIndexLoadFinish = false;
                                    loadNearByJob(false);
                                    break;

                                case "interested"://我关注

                                    LogUtils.d("-----------我关注-----------");
                                    loadInterestJob();
                                    break;
                            }
                        }
                    }
                }
                isScrollNum50++;
            }
        };
        binding.rl.addOnScrollListener(mFeedScrollListener);

        setAdapterListener();
    }

    /**
     * Loads the page background on a new thread because submit().get() blocks until Glide delivers
     * the bitmap; failures are only logged.
     */
    private void setRecyclerViewBgImage() {
        // No page config, or a background value that StringUtils.isEmpty rejects, leaves the list without an
        // image.
        if (mHomePageData == null || StringUtils.isEmpty(mHomePageData.getBackground())) return;
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(mContext).asBitmap().load(mHomePageData.getBackground()).submit().get();
                // The bitmap is applied inside the ThreadUtils.runOnUiThread callback.
                ThreadUtils.runOnUiThread(() -> {
                    binding.rl.setBitmap(bitmap);
                });
            } catch (ExecutionException e) {
                Log.e(TAG, "background image load failed", e);
            } catch (InterruptedException e) {
                Log.e(TAG, "background image load failed", e);
            }
        }).start();
    }

    /**
     * 是否可以点击tab
     */
    private boolean canClick;
    /**
     * Scrolls so the start of a section sits just below the floating tab bar; only in job mode,
     * where all sections are in the list. canClick is held false during the jump and set true
     * afterwards.
     */
    private void scrollToTabList(String itemType) {
        LogUtils.v("----------------------1836-------------");
        if (!TextUtils.isEmpty(itemType)) {
            if (isJobType) {
                LogUtils.v("----------------------1838-------------");
                canClick = false;
                switch (itemType) {
                    case "urgent"://急聘
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(mImmediatePos, getOffset(mImmediatePos));
                        break;
                    case "latest"://最新
                        layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(mLatestPos, getOffset(mLatestPos));
                        break;
                    case "nearby"://附近
                        layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(mNearByPos, getOffset(mNearByPos));
                        break;
                    case "interested"://我关注
                        layoutManager = (LinearLayoutManager) binding.rl.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(mInterestPos, getOffset(mInterestPos));
                        break;
                }
                canClick = true;
            }
        }
    }

    /**
     * Offset is the floating bar height plus a 20 dp gap, less the height of a bottom row directly
     * above pos (35 dp for type 2, 15 dp otherwise). Example at density 3: bar 150 px with a
     * type-1 bottom row above gives 150 - 45 + 60 = 165 px.
     */
    private int getOffset(int pos) {
        int tabOldHeightDiff = 0;
        if (mJobAdapter.getData().size() > 1) {
            if (pos > 1 && pos < mJobAdapter.getData().size()) {
                Object item = mJobAdapter.getItem(pos - 1);
                if (item instanceof JobBottomBean) {//上一项为列表底部时减去其高度
                    tabOldHeightDiff = -(((JobBottomBean) item).getType() == 2 ? DensityUtil.dp2px(getContext(), 35) : DensityUtil.dp2px(getContext(), 15));
                }
            }
        }
        int tabHeight = binding.tabRl.getRoot().getMeasuredHeight() + tabOldHeightDiff;
        return tabHeight + DensityUtil.dp2px(getContext(), 20);//20位间隙
    }

    /**
     * Closes the explanation popup shown before the permission request, whatever the outcome.
     */
    public void dismissPermissionDialog(boolean allGranted, List grantedList, List deniedList) {
        PopuViewTips.getInstance(getContext()).dismissDialog();
    }

    /**
     * Attaches click handling: child clicks on header rows cover site, company switch, search,
     * subscription and job intention; item clicks open job details or act on bottom rows by
     * section (getJob) and kind (getType).
     */
    private void setAdapterListener() {

        mJobAdapter.addChildClickViewIds(R.id.csl_city, R.id.csl_change, R.id.search, R.id.csl_subscribe, R.id.iv_tab_add);
        mJobAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.csl_city://选择站点
                        OptionPicker optionPicker = getOptionPicker("选择分站");
                        optionPicker.setOnOptionPickedListener((position1, item) -> {
                            // The chosen site id is stored and a SiteChangeEvent reloads the page.
                            SystemConst.setSiteId(((DictBean.SITELIST) item).getId());
                            LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
                        });
                        optionPicker.setData(mDictBean.getSITE_LIST());
                        optionPicker.setDefaultPosition(mCityIndex);
                        optionPicker.show();
                        break;
                    case R.id.csl_change:
                        MainActivity.skipTo(getContext(), "", MainActivity.CODE_COMPANY);
                        break;
                    case R.id.search://搜索
                        skipIntent(SearchActivity.class);
                        break;
                    // Subscription is for logged-in person accounts; other accounts are pointed to
                    // the mine screen to switch, and guests to login with REQUEST_LOGIN_SUBSCRIBE.
                    case R.id.csl_subscribe://订阅
                        if (isLogin()) {
                            if (isPersonAccount()) {
                                SubscribeActivity.skipTo(HomeFragment.this);
                            } else {
                                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类仅限个人用户", "切换个人账号", "取消",
                                        () -> LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/mine", "")));
                            }
                        } else {
                            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "订阅分类需要使用个人用户", "去登录", "取消",
                                    () -> LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN_SUBSCRIBE));
                        }
                        break;
                    case R.id.iv_tab_add://求职意向
                        setTargetJob();
                        break;
                }
            }
        });

        ClickUtils.adapterItemClick(mJobAdapter, adapterBean -> {
            Object item = adapterBean.adapter.getItem(adapterBean.position);
            // Urgent rows open details by info id, other job rows by id, both with REQUEST_JOB.
            if (item instanceof ImmediateJobBean.Items) {
                ImmediateJobBean.Items readMoreBean = (ImmediateJobBean.Items) item;
                JobDetailActivity.Companion.skipTo(this, readMoreBean.getInfo_id(), REQUEST_JOB);
            }
            if (item instanceof JobBean.Items) {
                JobBean.Items readMoreBean = (JobBean.Items) item;
                JobDetailActivity.Companion.skipTo(this, readMoreBean.getId(), REQUEST_JOB);
            }
            if (item instanceof JobBottomBean) {//阅读更多
                JobBottomBean readMoreBean = (JobBottomBean) item;
                // getJob: 1 urgent, 2 latest, 3 nearby, 4 interested; getType 1 is read more and 2
                // is the empty-state action (toast, retry location or choose subareas).
                switch (readMoreBean.getJob()) {
                    case 1://急聘
                        switch (readMoreBean.getType()) {
                            case 1://阅读更多
                                skipIntent(ImmediateJobListActivity.class);
                                break;
                            case 2://没有更多
                                ToastUtils.showShort("没有更多急聘");
                                break;
                        }
                        break;
                    case 2://最新
                        switch (readMoreBean.getType()) {
                            case 1://阅读更多
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            case 2://没有更多
                                ToastUtils.showShort("没有更最新");
                                break;
                        }
                        break;
                    case 3://附近
                        switch (readMoreBean.getType()) {
                            case 1://阅读更多
                                InnerJumpBean innerJumpBean = new InnerJumpBean("/job");
                                // Read more for nearby passes the last location's coordinates, so
                                // mLatLngBean must have been set by a location event.
                                innerJumpBean.lat = mLatLngBean.getLat();
                                innerJumpBean.lng = mLatLngBean.getLng();
                                LiveEventBus.get(InnerJumpBean.class).post(innerJumpBean);
                                break;
                            case 2://重新获取定位
                                loadNearByJob(true);
                                break;
                        }
                        break;
                    case 4://我关注
                        switch (readMoreBean.getType()) {
                            case 1://阅读更多
                                LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/job"));
                                break;
                            case 2://去选择
                                chooseSubarea();
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Logged-in users go straight to the subarea chooser. Guests choose between logging in, whose
     * result continues to the chooser through REQUEST_LOGIN_POSITION, and opening the chooser at
     * once to edit offline.
     */
    public void chooseSubarea() {
        if (!isLogin()) {
            ConfirmPopupView view = new XPopup.Builder(getContext()).dismissOnTouchOutside(Boolean.FALSE)
                    .borderRadius(DensityUtil.dp2px(getContext(), 8.0F)).asConfirm("提示", "自定义分类需要登录您的账号", "离线编辑", "登录后编辑",
                            () -> LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN_POSITION),
                            () -> skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA), false);
            setConfirmPopupView(view);
            view.show();
        } else {
            skipIntentForResult(HomeSubareaChooseActivity.class, REQUEST_SUBAREA);
        }
    }

    /**
     * Opens the job-intention chooser pre-filled from the cached resume, which must already be
     * loaded; the result runs through onActivityResult, changeResume and getResume to rebuild the
     * tabs. Guests and non-person accounts are offered login, whose result reloads the page.
     */
    private void setTargetJob() {
        if (isLogin() && isPersonAccount()) {
            MultiChooseActivity.skipTo(getActivity(), 1, mResumeBean.getInfo_subarea(), mResumeBean.getInfo_category(), REQUEST_JOB_INTENT);
        } else {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "设置分类需要使用个人用户", "去登录", "取消",
                    () -> LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN_JOB_INTENT));
        }
    }

    /**
     * Shows the located city and, on confirm, stores the matched site and posts SiteChangeEvent,
     * which reloads the page and closes this popup.
     */
    private void showChangeSitePop(DictBean.SITELIST finalSiteList) {

        PopuViewTips.getInstance(getContext()).showDialog("",
                "您当前定位是  " + mLatLngBean.getCity(), 160, R.layout.layout_change_site,
                new PopuViewTips.ChangeSiteListener() {
                    @Override
                    public void changeSite() {
                        SystemConst.setSiteId(finalSiteList.getId());
                        PopuViewTips.getInstance(getContext()).dismissDialog();
                        LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
                    }
                });

    }


    /**
     * 广告
     */
    public void showAdDialog(List<BannerBean.Ads.Ad> ads) {
        // Shows the first ad of a non-empty list in a non-cancellable dialog with a countdown bar;
        // a null or empty list shows nothing.
        if (ads != null && ads.size() > 0) {
            AdDialogBinding view = AdDialogBinding.inflate(getLayoutInflater());
            BannerBean.Ads.Ad ad = ads.get(0);
            Glide.with(this).load(ad.getImage()).into(view.ivAdDialog);

            view.ivAdDialog.setOnClickListener(v -> {
                if (TextUtils.isEmpty(ad.getUrl())) {

                } else {
                    // Only URLs starting with http open in the web view; other and empty URLs do
                    // nothing.
                    if (ad.getUrl().startsWith("http")) {
                        WebViewActivity.skipTo(this, ads.get(0).getUrl(), ads.get(0).getTitle(), true);
                    }
                }
            });

            // Cancels a countdown left from an earlier dialog before starting a new one.
            if (mAdTimer != null) {
                mAdTimer.cancel();
                mAdTimer = null;
            }

            if (mAdTimerTask != null) {
                mAdTimerTask.cancel();
                mAdTimerTask = null;
            }

            mAdTimer = new Timer();
            // The bar starts at 100 and drops by 1 every 100 ms, so the dialog closes itself after
            // about 10 seconds.
            view.pbAdClose.setProgress(100);

            mAdTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Ticks are skipped once the fragment has no activity.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        view.pbAdClose.setProgress(view.pbAdClose.getProgress() - 1);
                        if (view.pbAdClose.getProgress() == 0) {
                            mAdDDialog.dismiss();
                            mAdTimer.cancel();
                            mAdTimerTask.cancel();
                        }
                    });
                }
            };
            //立即执行，0.1秒执行一次
            mAdTimer.schedule(mAdTimerTask, 0, 100);

            view.pbAdClose.setOnClickListener(v -> mAdDDialog.dismiss());
            view.ivAdClose.setOnClickListener(v -> mAdDDialog.dismiss());

            // The dialog is created after the timer starts; the tick that dismisses it only comes
            // when progress reaches 0.
            mAdDDialog = new AlertDialog.Builder(getContext()).setView(view.getRoot()).setCancelable(false).create();
            mAdDDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mAdDDialog.show();
        }
    }

}
