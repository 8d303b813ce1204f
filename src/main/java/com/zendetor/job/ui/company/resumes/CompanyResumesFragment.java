/*
 * Shows an employer-side list of resumes with four filter chips, a keyword search box, a site
 * (city) picker, pull-to-refresh and paged loading. A refresh resets the paging state and asks the
 * view model for the config. Config success requests the dictionary, and dictionary success
 * settles the current site and then requests resumes, so each refresh runs config, then
 * dictionary, then resumes. Load-more requests the next resume page directly. The filter values
 * live in fields that getResumes sends to the view model; picker activity results and
 * ResumeMatchEvent set them, and this fragment's SiteChangeEvent observer resets them. The chosen
 * site is stored in SystemConst and announced through LiveEventBus.
 */
package com.zendetor.job.ui.company.resumes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChangeSiteNameEvent;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.event.ResumeMatchEvent;
import com.zendetor.job.databinding.FragmentCompanyResumesBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.AppUpdateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.http.HttpUtils;
import com.zendetor.job.utils.http.OnGetSiteHostListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;


import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own swipe-refresh and load-more listener. setListener uses mSwipeRefreshLayout and
 * mBinderAdapter, which initData creates, so initData has to run before setListener.
 */
public class CompanyResumesFragment extends BaseFragment<MainViewModel, FragmentCompanyResumesBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    //求职区域
    public static final int REQUEST_AREA = 1;
    /**
     * Request codes that onActivityResult matches. Each result that arrives with RESULT_OK applies
     * its returned values and then refreshes the list.
     */
    public static final int REQUEST_SUBAREA = 2;
    public static final int REQUEST_EXP = 3;
    public static final int REQUEST_MORE = 4;
    public static final int REQUEST_RESUME_DETAIL = 5;
    public static final int REQUEST_MY_RESUME = 6;
    private static final String TAG = "CompanyResumesFragment";
    private LatLngBean mLatLngBean;
    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore increments it, and each
     * successful response overwrites it with the page index the server reports.
     */
    private int mPageIndex = 1;
    /**
     * Page size sent with every request. A response holding fewer raw items than this ends
     * load-more.
     */
    private int mPageSize = 20;
    /**
     * Set from the area picker's left ids when sites exist. It starts empty, a site change clears
     * it, and getResumes sends it as is.
     */
    private String mSiteId = "";
    private BinderAdapter mBinderAdapter;
    private String mJobAreaCode = "";
    private String mJobAreaLabel = ""; //显示的区域
    
    public String mJobSubareaLeftId = ""; //意向
    public String mJobSubareaRightId = ""; //意向
    public String mJobSubareaLabel = ""; //意向

    /**
     * "-1" is the unset experience value. Resets store it, a missing work_exp stores it, and so
     * does a work_exp of 0.
     */
    private String mExpIds = "-1";
    private String mExpName = "";
    /**
     * The more-filter codes start as "0", and a site change puts them back to "0". A REQUEST_MORE
     * result may replace them with empty strings.
     */
    private String mAgeCode = "0";
    private String mEduCode = "0";
    private String mPhotoCode = "0";
    private String mGenderCode = "0";
    private String mInstantCode = "0";
    private String mWorkTypeCode = "0";

    /**
     * Row of the stored site in the dictionary site list. The site picker uses it as its default
     * position.
     */
    private int mCityIndex;
    private DictBean mDictBean;
    private ConfigBean mConfigBean;
    /**
     * Search keyword. Typing updates it without reloading, and the next request of any kind,
     * including load-more, sends the current value.
     */
    private String mKeyWord;
    /**
     * Name of the site last picked through the city picker or the location dialog. The delayed
     * location check compares it with the located city.
     */
    private String mCurrentCityName = "";
    /**
     * Resume ids shown since the last refresh. Pages drop any item whose id is already here, so
     * repeats across pages appear once.
     */
    private List<Integer> mHasBeenShownList = new ArrayList<>();

    public CompanyResumesFragment() {
    }

    /**
     * Styles one filter chip. When selected, it shows the value in the theme color with the
     * selected arrow; otherwise it shows the default title in grey with the normal arrow. A
     * selected value containing 全部 is shown as just 全部, so "北京全部" displays as "全部".
     */
    private void setFilterSelect(boolean isSelect, TextView tvName, String defaultTitle, String selectValue, ImageView ivDown) {
        LogUtils.v("selectText : " + selectValue);
        LogUtils.v("selectText defaultText : " + defaultTitle);
        if (isSelect) {
            tvName.setText(selectValue.contains("全部") ? "全部" : selectValue);
            tvName.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(ivDown);
            MyThemeUtils.setImageViewColor(ivDown);
        } else {
            tvName.setText(defaultTitle);
            tvName.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(ivDown);
            MyThemeUtils.setImageViewColorClear(ivDown);
        }


    }

    /**
     * Copies a ResumeMatchEvent into the area, intent, experience and edu filters, updates their
     * chips, then refreshes. Each null field clears its filter to the reset value. The intent
     * right id is the negated subarea, so info_subarea 12 gives left "12" and right "-12". A
     * work_exp of 0 stores "-1" but keeps its label. A non-null edu only sets the edu code and
     * marks the more chip as 更多.
     */
    private void setResumeMatchEventData(ResumeMatchEvent resumeMatchEvent) {
        Integer jobareaInteger = resumeMatchEvent.regions;
        if (jobareaInteger != null) {
            mJobAreaCode = String.valueOf(jobareaInteger);
            mJobAreaLabel = resumeMatchEvent.regions_value;
            setFilter(0, mJobAreaLabel);
        } else {
            mJobAreaCode = "";
            mJobAreaLabel = "";
            setFilter(0, "");
        }

        Integer intentInteger = resumeMatchEvent.info_subarea;
        if (intentInteger != null) {
            mJobSubareaLeftId = String.valueOf(intentInteger);
            mJobSubareaRightId = String.valueOf(-resumeMatchEvent.info_subarea);

            mJobSubareaLabel = resumeMatchEvent.info_subarea_value;
            setFilter(1, mJobSubareaLabel);
        } else {
            mJobSubareaLeftId = "";
            mJobSubareaRightId = "";
            mJobSubareaLabel = "";
            setFilter(1, "");
        }


        Integer expInteger = resumeMatchEvent.work_exp;
        if (expInteger != null) {
            if (expInteger != 0) {
                mExpIds = String.valueOf(resumeMatchEvent.work_exp);
            } else {
                mExpIds = "-1";
            }
            mExpName = resumeMatchEvent.work_exp_value;
            setFilter(2, mExpName);
        } else {
            mExpIds = "-1";
            mExpName = "";
            setFilter(2, "");
        }

        Integer eduInteger = resumeMatchEvent.edu;
        if (eduInteger != null) {
            mEduCode = String.valueOf(eduInteger);
            setFilter(3, "更多");

        } else {
            mEduCode = "0";
            setFilter(3, "");
        }

        onRefresh();
    }

    /**
     * Reads mLatLngBean for the message text, so it needs a location. Its caller here returns
     * early when mLatLngBean is null.
     */
    private void showChangeSitePop(DictBean.SITELIST finalSiteList) {
        // Confirming stores the located site, updates the city label, posts a SiteChangeEvent and
        // closes the dialog.
        PopuViewTips.getInstance(getContext()).showDialog("", "您当前定位是  " + mLatLngBean.getCity(), 160, R.layout.layout_change_site, new PopuViewTips.ChangeSiteListener() {
            @Override
            public void changeSite() {
                SystemConst.setSiteId(finalSiteList.getId());
                binding.titleCompanyResumes.tvCity.setText(finalSiteList.getName());
                mCurrentCityName = finalSiteList.getName();
                LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
                PopuViewTips.getInstance(getContext()).dismissDialog();
            }
        });
    }

    /**
     * Sends the current page and every filter field in one call. The reply comes back through the
     * getResumesLiveData observer registered in initData.
     */
    public void getResumes() {
        mViewModel.getResumes(mPageIndex, mPageSize, mSiteId, mJobAreaCode, mJobSubareaLeftId,mJobSubareaRightId, mExpIds, mAgeCode, mEduCode, mPhotoCode, mGenderCode, mInstantCode, mWorkTypeCode, mKeyWord);
    }

    /**
     * Acts only while the search box has focus. It clears that focus and then hides the keyboard
     * for the given view.
     */
    public void hideSoft(View v) {
        if (binding.titleCompanyResumes.search.etSearch.hasFocus()) {
            binding.titleCompanyResumes.search.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(v);
        }
    }

    /**
     * Sets up the views, registers every LiveData and event observer, then starts the first config
     * request and shows loading. Loading is cancelled by the first successful resume page.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srl;
        binding.titleCompanyResumes.search.tvSearch.setVisibility(View.GONE);
        binding.titleCompanyResumes.search.etSearch.setVisibility(View.VISIBLE);
        binding.titleCompanyResumes.search.etSearch.setHint("搜索简历");
        binding.titleCompanyResumes.tvChange.setText("我要求职");
        MyThemeUtils.setImageViewColor(binding.titleCompanyResumes.ivChange);
        MyThemeUtils.setTextViewColor(binding.titleCompanyResumes.tvChange);
        Glide.with(this).load(R.drawable.resuem_job).into(binding.titleCompanyResumes.ivChange);

        // WelcomeActivity.resumeListViewType must hold a numeric string or parseInt throws. 2 and
        // 3 select the alternate item binders; any other number gets the default binder.
        final int resumeListViewType = Integer.parseInt(WelcomeActivity.resumeListViewType);
        // The config switch decides whether the four filter chips are shown at all.
        if (SystemConst.getConfig().isApp_resume_list_switch()) {
            binding.resumeArea.getRoot().setVisibility(View.VISIBLE);
            binding.resumeIntent.getRoot().setVisibility(View.VISIBLE);
            binding.resumeExp.getRoot().setVisibility(View.VISIBLE);
            binding.resumeMore.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.resumeArea.getRoot().setVisibility(View.GONE);
            binding.resumeIntent.getRoot().setVisibility(View.GONE);
            binding.resumeExp.getRoot().setVisibility(View.GONE);
            binding.resumeMore.getRoot().setVisibility(View.GONE);
        }
        mBinderAdapter = new BinderAdapter();
        switch (resumeListViewType) {
            case 2:
                mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder2());
                break;
            case 3:
                mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder3());
                break;
            default:
                mBinderAdapter.addItemBinder(ResumesBean.Items.class, new ResumesBinder());
                break;
        }
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        // All four chips start in their unselected look with their default titles.
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        setFilter(3, "");


        // A site change resets every filter, the keyword and the search text to their defaults. It
        // then either applies the match event it carries or just refreshes. The full reset comes
        // first because setResumeMatchEventData writes only four of the filters, leaving age,
        // photo, gender, instant and work type at their defaults.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, new Observer<SiteChangeEvent>() {
            @Override
            public void onChanged(SiteChangeEvent siteChangeEvent) {
                mSiteId = "";
                mJobAreaCode = "";
                mJobAreaLabel = "";
                
                mJobSubareaLeftId = "";
                mJobSubareaRightId= "";
                mJobSubareaLabel = "";
                
                mExpIds = "-1";
                mExpName = "";
                mAgeCode = "0";
                mEduCode = "0";
                mPhotoCode = "0";
                mGenderCode = "0";
                mInstantCode = "0";
                mWorkTypeCode = "0";
                mKeyWord = "";
                binding.titleCompanyResumes.search.etSearch.setText("");
                setFilter(0, "");
                setFilter(1, "");
                setFilter(2, "");
                setFilter(3, "");

                ResumeMatchEvent resumeMatchEvent = siteChangeEvent.resumeMatchEvent;
                if (resumeMatchEvent != null) {
                    setResumeMatchEventData(resumeMatchEvent);
                } else {
                    onRefresh();
                }
                MainActivity mainActivity = (MainActivity) getActivity();

            }
        });


        // First link of the refresh chain. Success stores the config, requests the dictionary and
        // passes the version fields to the update dialog.
        mViewModel.getConfigLiveData().observe(this, new Observer<Resource<ConfigBean>>() {
            @Override
            public void onChanged(Resource<ConfigBean> configBeanResource) {
                configBeanResource.handler(new OnCallback<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean data) {
                        mViewModel.getDict();
                        SystemConst.setConfig(data);
                        mConfigBean = data;
                        AppUpdateUtils.showUpdateDialog(getActivity(), data.getApp_android_version_number(), data.isApp_forced_to_update(), data.getApp_android_download_url());
                    }
                });
            }
        });

        // Stores the site url when one is returned. If none comes back and none is stored yet, a
        // toast warns that share links may not work.
        HttpUtils.getSiteHost(new OnGetSiteHostListener() {
            @Override
            public void onSiteHost(String hotText, String siteUrl) {
                if (TextUtils.isEmpty(SystemConst.getSiteUrl()) && TextUtils.isEmpty(siteUrl)) {
                    ToastUtils.showShort("获取域名配置失败，分享链接可能失效");
                    return;
                } else if (!TextUtils.isEmpty(siteUrl)) {
                    SystemConst.setSiteUrl(siteUrl);
                }
            }
        });

        // Expects mDictBean to be loaded already. It handles a match event whose site differs from
        // the stored one differently from one on the current site.
        LiveEventBus.get(ResumeMatchEvent.class).observe(this, new Observer<ResumeMatchEvent>() {
            @Override
            public void onChanged(ResumeMatchEvent resumeMatchEvent) {
                Integer siteId = resumeMatchEvent.site_id;
                int siteIdInSystem = SystemConst.getSiteId();
                LogUtils.v("siteInfo : ----------------206");
                // For a different site that is listed in the dictionary, this stores it and
                // re-posts the event inside a SiteChangeEvent, so the filters are fully reset
                // before the match values apply. A site id not found in the list drops the event.
                // Any other event applies its filters directly.
                if (siteId != null && siteIdInSystem != siteId) {//站点id改变了
                    DictBean.SITELIST siteInfo = null;
                    for (DictBean.SITELIST sitelist : mDictBean.getSITE_LIST()) {
                        if (sitelist.getId() == siteId) {
                            siteInfo = sitelist;
                            break;
                        }
                    }
                    if (siteInfo == null) {
                        return;
                    }
                    LogUtils.v("siteInfo : " + siteInfo.getName());
                    SystemConst.setSiteId(siteInfo.getId());
                    binding.titleCompanyResumes.tvCity.setText(siteInfo.getName());
                    SiteChangeEvent siteChangeEvent = new SiteChangeEvent();
                    siteChangeEvent.resumeMatchEvent = resumeMatchEvent;
                    LiveEventBus.get(SiteChangeEvent.class).post(siteChangeEvent);

                } else {
                    setResumeMatchEventData(resumeMatchEvent);
                }

            }
        });


        mViewModel.getResumesLiveData().observe(this, new Observer<Resource<ResumesBean>>() {
            @Override
            public void onChanged(Resource<ResumesBean> resumesBeanResource) {
                resumesBeanResource.handler(new OnCallback<ResumesBean>() {
                    @Override
                    public void onSuccess(ResumesBean data) {
                        cancelLoading();
                        // mPageIndex follows the page index the server reports instead of the one
                        // that was requested.
                        mPageIndex = data.getPageIndex();
                        List<ResumesBean.Items> resultItems = new ArrayList<>();


                        // Keeps only items whose id has not been shown since the last refresh, and
                        // records each kept id.
                        for (ResumesBean.Items items : data.getItems()) {
                            if (!mHasBeenShownList.contains(items.getId())) {
                                resultItems.add(items);
                                mHasBeenShownList.add(items.getId());
                            }
                        }

                        // Page 1 replaces the whole list. An empty first page shows the empty
                        // layout; otherwise its first item is flagged as first. Later pages
                        // append.
                        if (mPageIndex == 1) {
                            mBinderAdapter.setList(resultItems);

                            if (resultItems.size() == 0) {
                                mBinderAdapter.setEmptyView(R.layout.empty);
                            } else {
                                resultItems.get(0).setFirst(true);
                            }
                        } else {
                            mBinderAdapter.addData(resultItems);
                        }

                        // The end of the list is judged on the raw server count before
                        // de-duplication. With mPageSize 20, a page of 20 items containing 5
                        // repeats still counts as full and keeps load-more going, while a page of
                        // 19 ends it.
                        if (data.getItems().size() < mPageSize) {
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                });
            }
        });


        // Second link of the refresh chain. It stores the dictionary, settles the current site and
        // its label, then requests resumes.
        mViewModel.getDictBeanLiveData().observe(this, new Observer<Resource<DictBean>>() {
            @Override
            public void onChanged(Resource<DictBean> dictBeanResource) {
                dictBeanResource.handler(new OnCallback<DictBean>() {
                    @Override
                    public void onSuccess(DictBean data) {
                        SystemConst.setDict(data);
                        mDictBean = data;

                        List<DictBean.SITELIST> siteList = mDictBean.getSITE_LIST();

                        if (siteList != null && siteList.size() > 0) {
                            binding.titleCompanyResumes.cslCity.setVisibility(View.VISIBLE);

                            // A stored site id of 0 selects the first site. Otherwise the matching
                            // site's name and row index are used. If no site matches, the city
                            // label stays empty and the first site is used instead.
                            int localSiteId = SystemConst.getSiteId();
                            
                            if (localSiteId == 0){
                                SystemConst.setSiteId(siteList.get(0).getId());
                                binding.titleCompanyResumes.tvCity.setText(siteList.get(0).getName());
                            }else {
                                for (int i = 0; i < siteList.size(); i++) {
                                    if (siteList.get(i).getId() == localSiteId) {
                                        binding.titleCompanyResumes.tvCity.setText(siteList.get(i).getName());
                                        mCityIndex = i;
                                    }

                                }
                                
                                //取不到数据的情况
                                if (TextUtils.isEmpty(binding.titleCompanyResumes.tvCity.getText().toString())){
                                    SystemConst.setSiteId(mDictBean.getSITE_LIST().get(0).getId());
                                    binding.titleCompanyResumes.tvCity.setText(mDictBean.getSITE_LIST().get(0).getName());
                                }
                            }
                        } else {
                            // With no site list, the city picker is hidden and site id 0 is
                            // stored.
                            binding.titleCompanyResumes.cslCity.setVisibility(View.GONE);
                            SystemConst.setSiteId(0);
                        }
                        // The search bar appears once the dictionary has arrived, and the resume
                        // request follows as the last link of the chain.
                        binding.titleCompanyResumes.cslSearchTitle.setVisibility(View.VISIBLE);
                        getResumes();
                    }
                });

            }
        });


        mViewModel.getSwitchLiveData().observe(this, new Observer<Resource<SwitchBean>>() {
            @Override
            public void onChanged(Resource<SwitchBean> switchBeanResource) {
                switchBeanResource.handler(new OnCallback<SwitchBean>() {
                    @Override
                    public void onSuccess(SwitchBean data) {
                        SystemConst.setSwitch(data);
                    }
                });

            }
        });

        mViewModel.getMyCompanyLiveData().observe(this, new Observer<Resource<CompanyBean>>() {
            @Override
            public void onChanged(Resource<CompanyBean> companyBeanResource) {
                companyBeanResource.handler(new OnCallback<CompanyBean>() {
                    @Override
                    public void onSuccess(CompanyBean data) {
                        SystemConst.setCompanyBean(data);
                    }
                });
            }
        });

        // Only a positive count of unviewed resumes reaches MainActivity. Zero or less, or a host
        // that is not MainActivity, leaves the count untouched.
        mViewModel.getCompanyInfoLiveData().observe(this, new Observer<Resource<CompanyInfoBean>>() {
            @Override
            public void onChanged(Resource<CompanyInfoBean> companyInfoBeanResource) {
                companyInfoBeanResource.handler(new OnCallback<CompanyInfoBean>() {
                    @Override
                    public void onSuccess(CompanyInfoBean data) {
                        int notViewResumes = data.getNot_view_resumes();
                        if (notViewResumes <= 0) {
                            return;
                        }
                        Activity activity = getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setMyUnReadCount(notViewResumes);
                        }
                    }
                });
            }
        });

        // Company, company-info and switch data are fetched only for company accounts. The config
        // request, and with it the dictionary and resumes, runs for every account.
        if (isCompanyAccount()) {
            mViewModel.getMyCompany();
            mViewModel.getCompanyInfo();
            mViewModel.getSwitch();
        }
        mViewModel.getConfig();
        showLoading();
    }


    /**
     * Hides the keyboard, then switches the main screen to the job-seeker side.
     */
    public void onJobHuntClick(View v) {
        hideSoft(v);
        MainActivity.skipTo(getContext(), "", MainActivity.CODE_PERSON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive after the view is gone. Without a binding the result is ignored,
        // because setFilter and the chips need views.
        if (binding == null) {
            return;
        }

        // With sites, the left ids become the site filter and the right ids the area filter.
        // Without sites, the region picker's value and label are used instead.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (SystemConst.isHasSite()) {
                mSiteId = bundle.getString("selectLeftIds");
                mJobAreaCode = bundle.getString("selectRightIds");
                mJobAreaLabel = bundle.getString("selectRightNames");
                // Keeps only the text after the first '-', so "A-B" shows as "B" and "A-B-C" as
                // "B-C".
                if (mJobAreaLabel.contains("-")) {
                    mJobAreaLabel = mJobAreaLabel.substring(mJobAreaLabel.indexOf("-") + 1);
                }
            } else {
                mJobAreaCode = bundle.getString("jobAreaValue");
                mJobAreaLabel = bundle.getString("jobAreaLabel");
            }
            setFilter(0, mJobAreaLabel);
            LogUtils.v("mJobAreaLabel  : " + mJobAreaLabel);

            onRefresh();
        }

        // The intent picker returns left ids, right ids and names. These go to the request and to
        // the intent chip unchanged.
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {

            Bundle bundle = data.getExtras();
            mJobSubareaLeftId = bundle.getString("selectLeftIds");
            mJobSubareaRightId = bundle.getString("selectRightIds");
            mJobSubareaLabel = bundle.getString("selectRightNames");
            setFilter(1, mJobSubareaLabel);
            onRefresh();
        }

        // The experience picker returns one id and one name, which replace mExpIds and mExpName.
        if (requestCode == REQUEST_EXP && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            mExpIds = id;
            mExpName = data.getStringExtra("name");
            setFilter(2, mExpName);
            onRefresh();
        }

        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mAgeCode = bundle.getString("age");
            mEduCode = bundle.getString("edu");
            mPhotoCode = bundle.getString("photo");
            mGenderCode = bundle.getString("gender");
            mInstantCode = bundle.getString("instant");
            mWorkTypeCode = bundle.getString("workType");

            // The more chip reads 更多 unless all six returned codes are empty. The default "0"
            // codes are not empty, so they also mark the chip.
            if (TextUtils.isEmpty(mAgeCode) && TextUtils.isEmpty(mEduCode) && TextUtils.isEmpty(mPhotoCode) && TextUtils.isEmpty(mGenderCode) && TextUtils.isEmpty(mInstantCode) && TextUtils.isEmpty(mWorkTypeCode)) {
                setFilter(3, "");
            } else {
                setFilter(3, "更多");
            }

            onRefresh();
        }

        // Coming back with RESULT_OK from a resume detail or from one's own resume reloads the
        // list from page 1.
        if (requestCode == REQUEST_RESUME_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
        if (requestCode == REQUEST_MY_RESUME && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }


    }


    /**
     * Fetches the next page with the current filters. Unlike a refresh, it skips the config and
     * dictionary requests and keeps the list of shown ids.
     */
    @Override
    public void onLoadMore() {
        mPageIndex += 1;
        getResumes();
    }

    /**
     * Clears the shown ids and restarts at page 1. It then triggers the config, dictionary,
     * resumes chain instead of requesting resumes directly.
     */
    @Override
    public void onRefresh() {
        mHasBeenShownList.clear();
        mPageIndex = 1;
        mViewModel.getConfig();
    }

    /**
     * Index 0 to 3 maps to the area, intent, experience and more chips; any other index does
     * nothing. An empty value shows the chip's default title, and the intent chip also treats its
     * own title 求职意向 as unselected.
     */
    public void setFilter(int index, String selectValue) {
        if (binding == null) {
            return;
        }

        switch (index) {
            case 0:
                boolean isSelect = !TextUtils.isEmpty(selectValue);
                setFilterSelect(isSelect, binding.resumeArea.tvName, "求职区域", selectValue, binding.resumeArea.ivDown);
                break;
            case 1:
                isSelect = !TextUtils.isEmpty(selectValue) && !selectValue.equals("求职意向");
                setFilterSelect(isSelect, binding.resumeIntent.tvName, "求职意向", selectValue, binding.resumeIntent.ivDown);
                break;
            case 2:
                isSelect = !TextUtils.isEmpty(selectValue);
                setFilterSelect(isSelect, binding.resumeExp.tvName, "工作经验", selectValue, binding.resumeExp.ivDown);
                break;
            case 3:
                isSelect = !TextUtils.isEmpty(selectValue);
                setFilterSelect(isSelect, binding.resumeMore.tvName, "更多", selectValue, binding.resumeMore.ivDown);
                break;
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Wires refresh, load-more, search, filter chips, item clicks and the location observers. It
     * relies on the adapter and refresh layout that initData created.
     */
    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Tapping the city opens a picker over the dictionary's site list. Picking a site stores
        // it and posts a SiteChangeEvent with no match event, which resets all filters and
        // refreshes.
        binding.titleCompanyResumes.cslCity.setOnClickListener(v -> {
            hideSoft(v);
            OptionPicker picker = getOptionPicker("选择分站");
            picker.setOnOptionPickedListener((position, item) -> {
                DictBean.SITELIST sitelist = (DictBean.SITELIST) item;
                SystemConst.setSiteId(sitelist.getId());
                binding.titleCompanyResumes.tvCity.setText(sitelist.getName());
                mCurrentCityName = sitelist.getName();
                LiveEventBus.get(SiteChangeEvent.class).post(new SiteChangeEvent());
            });
            picker.setData(mDictBean.getSITE_LIST());
            picker.setDefaultPosition(mCityIndex);
            picker.show();
        });

        // Only afterTextChanged does work. It keeps mKeyWord equal to the box text on every edit.
        binding.titleCompanyResumes.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyWord = getStringByUI(binding.titleCompanyResumes.search.etSearch);
            }
        });

        binding.titleCompanyResumes.search.etSearch.setOnEditorActionListener(this::onEditorAction);

        // Any change in scroll state hides the keyboard if the search box has focus.
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoft(binding.rl);
            }
        });

        binding.titleCompanyResumes.cslChange.setOnClickListener(this::onJobHuntClick);
        binding.resumeArea.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            // With sites, the multi-area picker receives request code 8 and the current site and
            // area ids. Without sites, the region picker is started for REQUEST_AREA with the
            // current area code.
            if (SystemConst.isHasSite()) {
                LogUtils.v("1111-------------");
                MultiWorkAreaChooseActivity.skipTo(getActivity(), 8, mSiteId, mJobAreaCode, 1, false, "", "");
            } else {
                LogUtils.v("22222-------------" + mJobAreaCode);
                JobRegionSelectActivity.skipTo(this, String.valueOf(mJobAreaCode), REQUEST_AREA);
            }
        });

        binding.resumeIntent.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            // The intent picker receives "0" in place of an empty left or right id.
            String leftId = TextUtils.isEmpty(mJobSubareaLeftId) ? "0" : mJobSubareaLeftId;
            String rightId = TextUtils.isEmpty(mJobSubareaRightId) ? "0" : mJobSubareaRightId;
            MultiChooseActivity.skipTo(getActivity(), 5, leftId, rightId, REQUEST_SUBAREA);
        });

        binding.resumeExp.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            CompanyLabelFilterActivity.skipTo(getActivity(), 2, mExpIds, REQUEST_EXP);
        });

        binding.resumeMore.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            MultiLabelActivity.skipToCompany(getActivity(), mAgeCode, mEduCode, mPhotoCode, mGenderCode, mInstantCode, mWorkTypeCode, REQUEST_MORE);
        });
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideSoft(view);
            ResumesBean.Items item = (ResumesBean.Items) adapter.getItem(position);
            // A logged-in job-seeker who taps a resume whose id equals their own user id opens
            // their own resume. Every other tap opens the resume detail with that id.
            if (isLogin() && isPersonAccount() && String.valueOf(item.getId()).equals(SystemConst.getUserId())) {
                MyResumeActivity.skipTo(CompanyResumesFragment.this, REQUEST_MY_RESUME);
            } else {
                CompanyResumeDetailActivity.skipTo(getActivity(), String.valueOf(item.getId()), 1, false, REQUEST_RESUME_DETAIL);
            }

        });


        // Keeps the latest location for the site-switch check in the ChangeSiteNameEvent observer
        // below.
        LiveEventBus.get(LatLngBean.class).observe(this, new Observer<LatLngBean>() {
            @Override
            public void onChanged(LatLngBean latLngBean) {
                mLatLngBean = latLngBean;
                LogUtils.v("mLatLngBean.isNormal() : " + mLatLngBean.getLat() + "     " + mLatLngBean.getLng());
                LogUtils.v("mLatLngBean.getType() : " + mLatLngBean.getType());
            }
        });

        // Looks for a site whose name contains the located city or is contained in it. The loop
        // has no break, so the last matching site wins. If nothing matches, or there is no
        // location yet, nothing happens.
        LiveEventBus.get(ChangeSiteNameEvent.class).observe(this, new Observer<ChangeSiteNameEvent>() {
            @Override
            public void onChanged(ChangeSiteNameEvent changeSiteNameEvent) {
                LogUtils.v("mLatLngBean.getCity493 -------------229 " + mLatLngBean);

                if (mLatLngBean == null) {
                    LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                    return;
                }
                boolean locAddressInSiteList = false;
                List<DictBean.SITELIST> siteLists = mDictBean.getSITE_LIST();
                DictBean.SITELIST finalSiteList = null;
                for (DictBean.SITELIST sitelist : siteLists) {
                    com.blankj.utilcode.util.LogUtils.d("sitelist.getName() : " + sitelist.getName());
                    if (!mLatLngBean.getCity().contains(sitelist.getName()) && !sitelist.getName().contains(mLatLngBean.getCity())) {
                        continue;
                    }
                    finalSiteList = sitelist;
                    locAddressInSiteList = true;
                }
                LogUtils.v("mLatLngBean.getCity() -------locAddressInSiteList------ " + locAddressInSiteList);
                if (!locAddressInSiteList) {
                    LogUtils.v("mLatLngBean.getCity() -------------229 " + mLatLngBean);
                    LogUtils.v("定位的位置不在站点列表中");
                    return;
                }

                DictBean.SITELIST finalSiteList1 = finalSiteList;
                // After a one-second delay, this compares the located city with mCurrentCityName
                // and may offer the dialog to switch to the matched site.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.v("mLatLngBean.getCity() ----mLatLngBean.getCity()---------518 " + mLatLngBean.getCity());
                        LogUtils.v("mLatLngBean.getCity() ----mCurrentCityName---------518 " + mCurrentCityName);


                        if (mLatLngBean.getCity() == mCurrentCityName) {
                            LogUtils.v("mLatLngBean.getCity() -------------518 " + mLatLngBean);
                            showChangeSitePop(finalSiteList1);
                        } else if (!mLatLngBean.getCity().contains(mCurrentCityName) && !mCurrentCityName.contains(mLatLngBean.getCity())) {
                            LogUtils.v("mLatLngBean.getCity() -------------523 " + mLatLngBean);
                            showChangeSitePop(finalSiteList1);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public FragmentCompanyResumesBinding getViewBinding() {
        return FragmentCompanyResumesBinding.inflate(getLayoutInflater());
    }

    /**
     * On the keyboard's search action, it takes the box text as the keyword and refreshes.
     * Returning false leaves the editor's normal action handling in place.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = getStringByUI(binding.titleCompanyResumes.search.etSearch);
            onRefresh();
        }

        return false;
    }
}
