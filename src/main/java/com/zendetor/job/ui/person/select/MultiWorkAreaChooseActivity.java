/*
 * Runs a picker in which the user checks items in a right-hand list grouped under a left-hand
 * list, with an optional third column of child regions and a bottom strip of the current choices.
 * initData reads the mode and earlier selections from the intent extras and calls one set* method.
 * That method fills mLeftBeans, mRightBeans and mRightRightBeans from the SystemConst dictionary
 * or from MainViewModel LiveData, then setLeftList and setSelectResult hand them to the adapters.
 * The click handlers in setListener flip select flags and badge counts on those shared bean
 * objects and call setSelectResult again to redraw the right list and rebuild the bottom strip.
 * Confirming either submits a subscription request or packs comma-joined ids and names into the
 * result Intent before finishing.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.MultiChooseRightRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategorySearchBinder;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * binding and mViewModel are not declared in this class, so they come from BaseActivity. Every
 * set* method and listener reaches the views through binding and issues its data requests through
 * mViewModel.
 */
public class MultiWorkAreaChooseActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {

    /**
     * The TYPE_ values are read from the TYPE extra and dispatched by the switch in initData. A
     * value outside 1 to 8 matches no case, so no lists are built and the picker stays empty.
     */
    public final static int TYPE_EXPECT_POSITION = 1;
    public final static int TYPE_JOB_AREA = 2;
    public final static int TYPE_JOB_SUBAREA = 3;
    public final static int TYPE_COMPANY_AREA = 4;
    public final static int TYPE_COMPANY_JOB_INTENT = 5;
    public final static int TYPE_COMPANY_RELEASE_AREA = 6;
    public final static int TYPE_SUBSCRIBE_POSITION = 7;
    public final static int TYPE_SITE_REGION = 8;

    /**
     * Each adapter gets exactly one item binder in initData. The right list and the bottom strip
     * both show MultiChooseRightBean, but through different binders.
     */
    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightAdapter;

    private BinderAdapter mRightRightAdapter;
    /**
     * Master list of third-level child regions, filled only by setSiteRegion.
     * getCurrentRightRightBeans hands out copies of its entries, so any handler that changes a
     * shown child must also change the matching entry here.
     */
    private List<MultiChooseRightRightBean> mRightRightBeans;

    private BinderAdapter mBottomAdapter;

    /**
     * When hasSite is true, each left bean owns the right list shown while that bean is current.
     * In most modes those lists share their objects with mRightBeans, but TYPE_JOB_SUBAREA and
     * TYPE_COMPANY_JOB_INTENT leave mRightBeans empty.
     */
    private List<MultiChooseLeftBean> mLeftBeans;
    private List<MultiChooseRightBean> mRightBeans;
    /**
     * Rebuilt from getSelectRightBeans on each setSelectResult call. Its size drives the counter
     * labels, and the confirm handler reads its entries.
     */
    private List<MultiChooseRightBean> mBottomBeans;


    private int mType;
    public static final String TYPE = "type";

    /**
     * These keys name both incoming extras and entries of the result Bundle that confirm returns,
     * so callers read the result with the same constants.
     */
    public static final String SELECT_LEFT_IDS = "selectLeftIds";
    public static final String SELECT_RIGHT_IDS = "selectRightIds";

    public static final String SELECT_LEFT_NAMES = "selectLeftNames";
    public static final String SELECT_RIGHT_IDS_TEMP = "selectRightIdsTemp";
    public static final String SELECT_RIGHT_NAMES = "selectRightNames";
    public static final String SELECT_RIGHT_RIGHT_NAMES = "selectRightRightNames";
    public static final String SELECT_RIGHT_RIGHT_PIDS = "selectRightRightPids";
    public static final String Filter_Name = "filterName";

    /**
     * Cap on checked right items. selectToBean enforces it only in multi-select mode, and the
     * confirm label shows it. Every set* method assigns it, for example 5 for expected positions
     * and 100 for site regions.
     */
    private int mSelectMax;
    /**
     * Raw comma-separated left ids from the extra. It may be null, which setSiteRegion tests for
     * before splitting.
     */
    private String mSelectLeftId;
    /**
     * Comma-separated ids of the right items checked on entry. isRightSelect parses it while the
     * beans are built, and setSiteRegion also takes its first id as the parent for the third
     * column.
     */
    private String mSelectRightIds;
    /**
     * Read from the "secondArea" extra. It decides whether the third column is visible and is
     * passed to MultiChooseRightBinder.
     */
    private boolean mBoolSecondArea = false;

    /**
     * Parallel comma-separated strings: the checked third-level values and their parents' pids.
     * The third-level handler edits them, setSelectResult turns the pids into badge counts, and
     * confirm returns them when non-empty. A pid repeats once per checked child; for example, two
     * children of parent 7 give pids "7,7".
     */
    private String mBundleRightRightValues = "";
    private String mBundleRightRightPids = "";
    private String mSelectNames;
    /**
     * Index into mLeftBeans of the group whose right list is on screen. setLeftList,
     * setSelectResult and the handlers use it without bounds checks, so it must point at an
     * existing group.
     */
    private int mCurrentLeftIndex;
    /**
     * When true, selectToBean clears all choices through reset before checking a new item, and the
     * cancel button rechecks the first row of the first group.
     */
    private boolean singleChoose;
    /**
     * True when items are grouped under the left column. It switches getSelectRightBeans,
     * setSelectResult, reset and the click handlers between the per-group lists and the flat
     * mRightBeans.
     */
    private boolean hasSite;
    private String mSelectRightIDS = "";


    /**
     * Created only by initSearchLayout, so it is null in modes without a search box. setListener
     * checks for that before attaching a click handler.
     */
    private BinderAdapter mSearchResultAdapter;
    private List<MultiChooseRightBean> mSearchResultBeans;

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds adapters, layout managers and empty lists first, then lets the mode's set* method
     * fill them, because each set* method only appends to the lists.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        // All set-up runs only when extras exist. Without them the adapters, lists and mType stay
        // unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when the TYPE extra is absent, and 0 matches no case in the switch
            // below.
            mType = bundle.getInt(TYPE);
            //期望职位 左部
            mSelectLeftId = bundle.getString(SELECT_LEFT_IDS);
            //期望职位 右部选择id
            mSelectRightIds = bundle.getString(SELECT_RIGHT_IDS);

            //是否存在三级筛选布局
            mBoolSecondArea = bundle.getBoolean("secondArea");
            // Bundle.getString with a default returns "" both when the key is missing and when it
            // maps to null. These two strings can therefore be split and searched later without
            // null checks.
            mBundleRightRightValues = bundle.getString(SELECT_RIGHT_RIGHT_NAMES, "");
            mBundleRightRightPids = bundle.getString(SELECT_RIGHT_RIGHT_PIDS, "");

            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            mRightRightAdapter = new BinderAdapter();
            mBottomAdapter = new BinderAdapter();
            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class,
                    new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class,
                    new MultiChooseRightBinder(mBoolSecondArea));
            mRightRightAdapter.addItemBinder(MultiChooseRightRightBean.class,
                    new MultiChooseRightRightBinder());
            mBottomAdapter.addItemBinder(MultiChooseRightBean.class,
                    new MultiChooseBottomBinder());

            //期望职位 左部滑动布局
            binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            //期望职位 右部滑动布局
            binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));

            binding.rlRightRight.setLayoutManager(new LinearLayoutManager(getContext()));
            //期望职位 底部滑动布局
            binding.buttomSelect.rl.setLayoutManager(
                    new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
            );
            binding.rlLeft.setAdapter(mLeftAdapter);
            binding.rlRight.setAdapter(mRightAdapter);
            binding.rlRightRight.setAdapter(mRightRightAdapter);
            LogUtils.v("binding.rlRightRight   mBoolSecondArea  ： " + mBoolSecondArea);
            // The third column is shown only for callers that pass secondArea true. setSiteRegion
            // still fills its adapter either way.
            if (mBoolSecondArea) {
                binding.rlRightRight.setVisibility(View.VISIBLE);
            } else {
                binding.rlRightRight.setVisibility(View.GONE);
            }
            binding.buttomSelect.rl.setAdapter(mBottomAdapter);
            // The lists must exist before the switch, since each set* method appends to them.
            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mRightRightBeans = new ArrayList<>();
            mBottomBeans = new ArrayList<>();

            MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);

            // Only the expected-position and subscription modes call initSearchLayout here. Their
            // set* methods then call setSearchLayout, which finds the adapter already built and
            // does not build it again.
            switch (mType) {
                case TYPE_EXPECT_POSITION:
                    initSearchLayout();
                    setExpectPosition();
                    break;
                case TYPE_JOB_AREA:
                    setPersonJobArea();
                    break;
                case TYPE_JOB_SUBAREA:
                    setJobSubarea();
                    break;
                case TYPE_COMPANY_AREA:
                    setCompanyArea();
                    break;
                case TYPE_COMPANY_JOB_INTENT:
                    setCompanyJobIntent();
                    break;
                case TYPE_COMPANY_RELEASE_AREA:
                    setCompanyReleaseArea();
                    break;
                case TYPE_SUBSCRIBE_POSITION:
                    initSearchLayout();
                    setSubscribePosition();
                    break;
                case TYPE_SITE_REGION:
                    setSiteRegion();
                    break;
            }

        }
    }

    @Override
    public void loadData() {

    }

    /**
     * With hasSite true, mLeftBeans is round-tripped through Gson to get deep copies. The names
     * rewritten below therefore change only the returned beans, never the rows on screen. This is
     * why the bottom delete handler matches entries back to the originals by id. Without sites,
     * the live beans of mRightBeans are returned.
     */
    public List<MultiChooseRightBean> getSelectRightBeans() {
        Gson gson = new Gson();
        List<MultiChooseLeftBean> tempLeftBeanList = gson.fromJson(gson.toJson(mLeftBeans),
                new TypeToken<List<MultiChooseLeftBean>>() {
                }.getType()
        );

        List<MultiChooseRightBean> mSelectRightBeanList = new ArrayList<>();
        if (hasSite) {
            for (MultiChooseLeftBean leftBean : tempLeftBeanList) {
                for (MultiChooseRightBean rightBean : leftBean.getRightBeans()) {
                    if (rightBean.isSelect()) {
                        //工作区域  去除 全部
                        if (mType == TYPE_JOB_AREA || mType == TYPE_COMPANY_AREA
                                || mType == TYPE_SITE_REGION || mType == TYPE_COMPANY_RELEASE_AREA) {
                            // A row whose id equals its group id, or is -200, takes the group
                            // name; any other row is relabelled through
                            // SystemConst.getResumeRegionName. For example, the 全部 row that
                            // setSiteRegion puts under a site has id -200, so its copy is named
                            // after that site.
                            if (rightBean.getId() == leftBean.getId() || rightBean.getId() == -200) {
                                rightBean.setName(leftBean.getName());
                            } else {
                                rightBean.setName(SystemConst.getResumeRegionName(rightBean.getId()));
                            }
                        }
                        //职位分类 取 分类名称
                        if (mType == TYPE_JOB_SUBAREA || mType == TYPE_COMPANY_JOB_INTENT) {
                            // Subarea rows get the group name as leftName. The synthetic group 0
                            // has a 全部 row with id -0, that is 0, so its copy takes the title
                            // text. For group 12 the 全部 row has id -12 and takes the group name.
                            rightBean.setLeftName(leftBean.getName());
                            if (rightBean.getId() == 0) {
                                rightBean.setName(this.getStringByUI(binding.titlePositionChoose.tvTitle));
                            } else if (rightBean.getId() == -leftBean.getId()) {
                                rightBean.setName(leftBean.getName());
                            }
                        }
                        mSelectRightBeanList.add(rightBean);
                    }
                }
            }
        } else {
            // The flat branch keeps the order of mRightBeans.
            for (MultiChooseRightBean rightBean : mRightBeans) {
                if (rightBean.isSelect()) {

                    mSelectRightBeanList.add(rightBean);
                }
            }
        }
        return mSelectRightBeanList;
    }

    /**
     * Observes the subarea LiveData before requesting it with getSubarea, so the reply reaches
     * this observer. Each successful reply appends to the lists.
     */
    private void setExpectPosition() {
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("选择期望职位");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择5项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);
        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 5;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");

        // Resource.handler forwards the reply to the callback; only onSuccess is overridden here.
        mViewModel.getSubareaLiveData().observe(this, bean -> {
            bean.handler(new OnCallback<List<SubareaBean>>() {

                @Override
                public void onSuccess(List<SubareaBean> data) {
                    LogUtils.v("data-------201-------------------------------- : " + data);
                    //期望职位分类设置数据
                    for (SubareaBean subareaBean : data) {
                        // Each subarea becomes a left group, and its categories become right rows
                        // that carry the group name. The same row objects also go into
                        // mRightBeans, which the search box scans.
                        List<MultiChooseRightBean> itemRightBeans = new ArrayList<>();
                        for (SubareaBean.InfoCategory info : subareaBean.getInfoCategory()) {
                            itemRightBeans.add(new MultiChooseRightBean(
                                    info.getId(),
                                    info.getSubarea_id(),
                                    info.getName(),
                                    subareaBean.getName(),
                                    isRightSelect(info.getId())));
                        }
                        mLeftBeans.add(new MultiChooseLeftBean(
                                subareaBean.getId(),
                                subareaBean.getName(),
                                itemRightBeans));
                        mRightBeans.addAll(itemRightBeans);
                    }
                    // The first group is shown even if the preselected rows sit in another group.
                    mCurrentLeftIndex = 0;
                    setLeftList();
                    setSelectResult();
                }
            });
        });

        LogUtils.v("-----201-------------------------------");
        mViewModel.getSubarea();
    }

    /**
     * Both branches take the cap from the resume region limit in the config and build region rows
     * from REGION_LIST_V2, checking those listed in mSelectRightIds.
     */
    private void setPersonJobArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        binding.tips.csl.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");

        //获取工作区域
        int mMaxSelectCount = SystemConst.getConfig().getResume_region_limit();
        DictBean dictBean = SystemConst.getDict();
        List<DictBean.SITELIST> sites = dictBean.getSITE_LIST();
        if (sites != null && sites.size() > 0) {
            hasSite = true;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（可多选，最多" + mMaxSelectCount + "项）");
            mSelectMax = mMaxSelectCount;
            binding.rlLeft.setVisibility(View.VISIBLE);
            List<DictBean.REGIONLISTV2> regionlist = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : regionlist) {
                mRightBeans.add(new MultiChooseRightBean(
                        region.getValue(),
                        region.getSite_id(),
                        region.getLabel(),
                        isRightSelect(region.getValue())));
            }
            // mRightBeans has to be filled first, because getCurrentRightBeans picks each site's
            // rows out of it by left id.
            for (DictBean.SITELIST site : sites) {
                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId());
                mLeftBeans.add(new MultiChooseLeftBean(
                        site.getId(),
                        site.getName(),
                        currentRightBeans));
            }
            mCurrentLeftIndex = 0;
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            binding.tips.tvChooseTips.setText("选择您的期望工作区域（最多选择" + mMaxSelectCount + "项）");
            mSelectMax = mMaxSelectCount;
            binding.rlLeft.setVisibility(View.GONE);
            List<DictBean.REGIONLISTV2> regionlist = dictBean.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : regionlist) {
                mRightBeans.add(new MultiChooseRightBean(
                        region.getValue(),
                        region.getSite_id(),
                        region.getLabel(),
                        isRightSelect(region.getValue())));
            }
            setSelectResult();
        }

    }

    /**
     * Single choice among job categories. The cap is 1, and selectToBean skips the cap check
     * entirely in single mode.
     */
    private void setJobSubarea() {
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("职位分类");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        //职位分类设置数据
        mViewModel.getSubareaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<SubareaBean>>() {
                @Override
                public void onSuccess(List<SubareaBean> data) {

                    // A synthetic group with id 0 named 全部 and no categories is put first, so
                    // dataList is always one entry longer than the reply.
                    List<SubareaBean> dataList = new ArrayList<>();
                    List<SubareaBean.InfoCategory> catrgory = new ArrayList<>();
                    SubareaBean subareaBeanAll = new SubareaBean(0, "全部", "", catrgory);
                    dataList.add(subareaBeanAll);
                    dataList.addAll(data);
                    mCurrentLeftIndex = 0;
                    for (int index = 0; index < dataList.size(); index++) {
                        SubareaBean subareaBean = dataList.get(index);
                        List<MultiChooseRightBean> itemRightBeans = new ArrayList<>();
                        // Every group starts with a 全部 row whose id is the negated group id, for
                        // example -12 for group 12. Passing -12 in mSelectRightIds therefore
                        // checks that row.
                        itemRightBeans.add(new MultiChooseRightBean(
                                -subareaBean.getId(),
                                subareaBean.getId(),
                                "全部",
                                isRightSelect(-subareaBean.getId())));
                        for (SubareaBean.InfoCategory info : subareaBean.getInfoCategory()) {
                            itemRightBeans.add(new MultiChooseRightBean(
                                    info.getId(),
                                    info.getSubarea_id(),
                                    info.getName(),
                                    isRightSelect(info.getId())));
                        }
                        // Picks the group whose id appears in mSelectLeftId; if several match, the
                        // last one wins.
                        List<String> subareaSelectList = Arrays.asList(mSelectLeftId.split(","));
                        if (subareaSelectList.contains(String.valueOf(subareaBean.getId()))) {
                            mCurrentLeftIndex = index;
                        }
                        mLeftBeans.add(new MultiChooseLeftBean(
                                subareaBean.getId(),
                                subareaBean.getName(),
                                itemRightBeans));
                    }

                    setLeftList();
                    setSelectResult();
                }
            });
        });
        mViewModel.getSubarea();

    }

    /**
     * Single choice of one region. Only the confirm button stays visible.
     */
    private void setCompanyArea() {
        binding.titlePositionChoose.tvTitle.setText("所属区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;

        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> sites = dict.getSITE_LIST();
        if (sites.size() > 0) {
            hasSite = true;
            mSelectMax = 1;
            binding.rlLeft.setVisibility(View.VISIBLE);

            mCurrentLeftIndex = 0;

            //单选
            List<DictBean.REGIONLISTV2> regionlist = dict.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : regionlist) {
                mRightBeans.add(new MultiChooseRightBean(
                        region.getValue(),
                        region.getSite_id(),
                        region.getLabel(),
                        isRightSelect(region.getValue())));
            }


            for (int index = 0; index < sites.size(); index++) {
                DictBean.SITELIST site = sites.get(index);
                // The current group is chosen by exact string comparison, so mSelectLeftId must
                // hold one id such as "3". A list like "3,4" matches no site, and the first group
                // stays current.
                if (String.valueOf(site.getId()).equals(mSelectLeftId)) {
                    mCurrentLeftIndex = index;
                }
                mLeftBeans.add(new MultiChooseLeftBean(
                        site.getId(),
                        site.getName(),
                        getCurrentRightBeans(site.getId())));
            }
            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;
            mSelectMax = 1;
            binding.rlLeft.setVisibility(View.GONE);
            List<DictBean.REGIONLISTV2> regionlist = dict.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : regionlist) {
                mRightBeans.add(new MultiChooseRightBean(
                        region.getValue(),
                        region.getSite_id(),
                        region.getLabel(),
                        isRightSelect(region.getValue())));
            }
            setSelectResult();
        }
    }


    /**
     * Sites come from the company subsite request, while the region rows still come from the
     * dictionary. The observer is registered before getCompanySubsite is called.
     */
    private void setCompanyReleaseArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");
        singleChoose = true;

        //获取工作区域
        mViewModel.getCompanySubsiteLiveData().observe(this, bean -> {
            bean.handler(new OnCallback<CompanySubsiteBean>() {
                @Override
                public void onSuccess(CompanySubsiteBean data) {
                    List<CompanySubsiteBean.SITELIST> sites = data.getSITE_LIST();
                    if (sites.size() > 0) {
                        hasSite = true;
                        mSelectMax = 1;
                        binding.rlLeft.setVisibility(View.VISIBLE);
                        List<DictBean.REGIONLISTV2> dictRegionslist = SystemConst.getDict().getREGION_LIST_V2();
                        for (DictBean.REGIONLISTV2 region : dictRegionslist) {
                            mRightBeans.add(new MultiChooseRightBean(
                                    region.getValue(),
                                    region.getSite_id(),
                                    region.getLabel(),
                                    isRightSelect(region.getValue())));
                        }

                        for (CompanySubsiteBean.SITELIST site : sites) {
                            mLeftBeans.add(new MultiChooseLeftBean(
                                    site.getId(),
                                    site.getName(),
                                    getCurrentRightBeans(site.getId())));
                        }
                        mCurrentLeftIndex = 0;
                        setLeftList();
                        setSelectResult();
                    } else {
                        hasSite = false;
                        mSelectMax = 1;
                        binding.rlLeft.setVisibility(View.GONE);
                        List<DictBean.REGIONLISTV2> dictRegionslist = SystemConst.getDict().getREGION_LIST_V2();
                        for (DictBean.REGIONLISTV2 region : dictRegionslist) {
                            mRightBeans.add(new MultiChooseRightBean(
                                    region.getValue(),
                                    region.getSite_id(),
                                    region.getLabel(),
                                    isRightSelect(region.getValue())));
                        }
                        setSelectResult();
                    }
                }
            });

        });
        mViewModel.getCompanySubsite();
    }

    /**
     * Builds the same lists as setJobSubarea, but picks the current group differently: it is the
     * last group holding any preselected row, either its 全部 row or a category, rather than one
     * taken from mSelectLeftId.
     */
    private void setCompanyJobIntent() {
        hasSite = true;
        singleChoose = true;
        binding.titlePositionChoose.tvTitle.setText("求职意向");
        binding.tips.csl.setVisibility(View.GONE);
        mSelectMax = 1;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        mViewModel.getSubareaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<SubareaBean>>() {
                @Override
                public void onSuccess(List<SubareaBean> data) {

                    List<SubareaBean> dataList = new ArrayList<>();
                    List<SubareaBean.InfoCategory> catrgory = new ArrayList<>();
                    SubareaBean subareaBeanAll = new SubareaBean(0, "全部", "", catrgory);
                    dataList.add(subareaBeanAll);
                    dataList.addAll(data);

                    mCurrentLeftIndex = 0;
                    for (int index = 0; index < dataList.size(); index++) {

                        SubareaBean subareaBean = dataList.get(index);
                        List<MultiChooseRightBean> itemRightBeans = new ArrayList<>();

                        // 全部子选项
                        boolean isAllSelect = isRightSelect(-subareaBean.getId());
                        // isSelect starts from the 全部 row's state and turns true when any category
                        // of this group is preselected. For example, with mSelectRightIds "34" and
                        // category 34 in some group, that group becomes current.
                        boolean isSelect = isAllSelect;
                        itemRightBeans.add(new MultiChooseRightBean(
                                -subareaBean.getId(),
                                subareaBean.getId(),
                                "全部",
                                isAllSelect));

                        //其他子选项
                        for (SubareaBean.InfoCategory info : subareaBean.getInfoCategory()) {
                            boolean select = isRightSelect(info.getId());
                            if (select) {
                                isSelect = true;
                            }
                            itemRightBeans.add(new MultiChooseRightBean(
                                    info.getId(),
                                    info.getSubarea_id(),
                                    info.getName(),
                                    select));
                        }
                        mLeftBeans.add(new MultiChooseLeftBean(
                                subareaBean.getId(),
                                subareaBean.getName(),
                                itemRightBeans));
                        if (isSelect) {
                            mCurrentLeftIndex = index;
                        }
                    }

                    setLeftList();
                    setSelectResult();
                }
            });
        });
        mViewModel.getSubarea();

    }

    /**
     * Multi-select across three columns with a cap of 100: sites on the left, regions in the
     * middle, child regions on the right.
     */
    private void setSiteRegion() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        Glide.with(this).load(R.drawable.back).into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = false;
        mSelectMax = 100;
        //筛选区域
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> sites = dict.getSITE_LIST();
        if (sites.size() > 0) {
            hasSite = true;
            binding.rlLeft.setVisibility(View.VISIBLE);
            mCurrentLeftIndex = 0;
            List<DictBean.REGIONLISTV2> dictRegionslist = dict.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : dictRegionslist) {
                // Unlike the other region modes, this constructor also receives region.getId().
                mRightBeans.add(new MultiChooseRightBean(region.getValue(), region.getSite_id(), region.getLabel(), region.getId(), isRightSelect(region.getValue())));
            }

            List<DictBean.REGIONLISTV2> childRegionslist = dict.getCHILD_REGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : childRegionslist) {
                // Child regions keep their own select flag from the dictionary.
                mRightRightBeans.add(new MultiChooseRightRightBean(region.getLabel(), region.getValue(), region.getSite_id(), region.getId(), region.getPid(), region.isSelect()));
            }
            // A synthetic site with id -1 named 全部 is inserted at index 0 of the list returned by
            // getSITE_LIST, so the left column starts with it.
            DictBean.SITELIST allSiteList = new DictBean.SITELIST();
            allSiteList.setId(-1);
            allSiteList.setName("全部");
            sites.add(0, allSiteList);
            List<MultiChooseRightBean> currentRightBeans = new ArrayList<>();

            LogUtils.v("mBundleRightRightValues : " + mBundleRightRightValues + "      mSelectRightIds:  " + mSelectRightIds);

            // The first preselected right id, or -200 when none was passed.
            int singleRightId = getSingleRightId(mSelectRightIds);
            List<MultiChooseRightRightBean> currentRightRightBeans;
            for (int index = 0; index < sites.size(); index++) {
                DictBean.SITELIST site = sites.get(index);
                currentRightBeans = getCurrentRightBeans(site.getId());
                // Each group's third-column list holds the children with pid 0, plus the leading
                // 全部 row.
                currentRightRightBeans = getCurrentRightRightBeans(0, 0);
                // The site named in mSelectLeftId, compared whole or as an entry of a comma list,
                // becomes current; its prepended 全部 row is checked only if -200 is among the
                // preselected ids. With no left id, only the synthetic first group gets a checked
                // 全部 row. All other groups get an unchecked one.
                LogUtils.v("String.valueOf(site.getId()).equals(mSelectLeftId)  : " + String.valueOf(site.getId()).equals(mSelectLeftId));
                //右侧 父级选中
                if (String.valueOf(site.getId()).equals(mSelectLeftId) || (mSelectLeftId != null && Arrays.asList(mSelectLeftId.split(",")).contains(site.getId() + ""))) {
                    mCurrentLeftIndex = index;
                    LogUtils.d("mAreaId --- : " + mAreaId + "      mCurrentLeftIndex : " + mCurrentLeftIndex);
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", isRightSelect(mAreaId)));
                } else if (TextUtils.isEmpty(mSelectLeftId) && index == 0) {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", true));
                } else {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", false));
                }
                mLeftBeans.add(new MultiChooseLeftBean(
                        site.getId(),
                        site.getName(),
                        currentRightBeans,
                        currentRightRightBeans));
            }

            // singleRightId is mapped to the childPid of the right row with that id, and that
            // parent's children fill the third column. With stored third-level values, their count
            // is passed, so the child 全部 row starts unchecked; for example, "101,102" gives a
            // count of 2.
            if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                LogUtils.v("singleRightId =====   " + singleRightId);
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                String[] rightRightSelectValues = mBundleRightRightValues.split(",");
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, rightRightSelectValues.length);
                LogUtils.v("currentRightRightBeans =====   " + currentRightRightBeans.size());
            } else {
                // Without stored values, nothing matches and the count is 0, so the child 全部 row
                // starts checked.
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, 0);
                LogUtils.v("------------------438-----------singleRightId--" + singleRightId + "    =====currentRightRightBeans : " + currentRightRightBeans.size());
            }
            // setSelectResult reads mLeftBeans at mCurrentLeftIndex, so it must run after the
            // group loop and setLeftList.
            setLeftList();
            setSelectResult();
            setRightRightAdapter(currentRightRightBeans);
        } else {
            // Without sites, the left column is hidden, but mLeftBeans is still built with the
            // synthetic site first, because the click and cancel handlers index into it.
            hasSite = false;
            binding.rlLeft.setVisibility(View.GONE);
            List<DictBean.REGIONLISTV2> dictRegionslist = dict.getREGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : dictRegionslist) {
                // Here the row id is region.getId() rather than the value, and the extra region id
                // argument is left out.
                mRightBeans.add(new MultiChooseRightBean(region.getId(), region.getSite_id(), region.getLabel(), isRightSelect(region.getValue())));
            }


            List<DictBean.REGIONLISTV2> childRegionslist = dict.getCHILD_REGION_LIST_V2();
            for (DictBean.REGIONLISTV2 region : childRegionslist) {
                mRightRightBeans.add(new MultiChooseRightRightBean(region.getLabel(), region.getValue(), region.getSite_id(), region.getId(), region.getPid(), region.isSelect()));
            }

            DictBean.SITELIST allSiteList = new DictBean.SITELIST();
            allSiteList.setId(-1);
            allSiteList.setName("全部");
            sites.add(0, allSiteList);
            List<MultiChooseRightBean> currentRightBeans = new ArrayList<>();
            List<MultiChooseRightRightBean> currentRightRightBeans = new ArrayList<>();
            LogUtils.v("mBundleRightRightValues : " + mBundleRightRightValues + "      mSelectRightIds:  " + mSelectRightIds);

            String[] RightId = getArrayRightId(mSelectRightIds);
            String[] rightRightSelectValues = getArrayRightId(mBundleRightRightValues);

            // Rows whose id is listed in mSelectRightIds are checked. Once any row matches, every
            // child whose value is in mBundleRightRightValues is checked in the master list.
            for (MultiChooseRightBean rightBean : mRightBeans) {
                for (String rightIdItem : RightId) {
                    if (String.valueOf(rightBean.getId()).equals(rightIdItem)) {
                        rightBean.setSelect(true);

                        for (MultiChooseRightRightBean rrbean : mRightRightBeans) {
                            for (String rightRight : rightRightSelectValues) {
                                if (String.valueOf(rrbean.getValue()).equals(rightRight)) {
                                    rrbean.setSelect(true);
                                }
                            }
                        }
                    }
                }
            }
            // Each stored child value adds one to the badge of the row whose id equals that
            // child's pid. For example, values "101,102" with both children under pid 7 give row 7
            // a count of 2.
            for (MultiChooseRightRightBean rightRightBean : mRightRightBeans) {
                for (String rightRight : rightRightSelectValues) {
                    if (String.valueOf(rightRightBean.getValue()).equals(rightRight)) {
                        for (MultiChooseRightBean rightBean : mRightBeans) {
                            LogUtils.v("mRightBean.toString()" + rightBean.toString() + "=============mRightRightBean.toString() :" + rightRightBean.toString());
                            if (rightRightBean.getPid() == rightBean.getId()) {
                                rightBean.setSelectCount(rightBean.getSelectCount() + 1);
                                LogUtils.v("mRightBean.getSelectCount()------" + rightBean.getSelectCount());
                            }
                        }
                    }
                }
            }


            int singleRightId = getSingleRightId(mSelectRightIds);
            LogUtils.v("singleRightId------------" + singleRightId);
            for (int index = 0; index < sites.size(); index++) {
                DictBean.SITELIST site = sites.get(index);
                currentRightBeans = getCurrentRightBeans(site.getId());
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, 0);


                LogUtils.v("currentRightRightBeans =====   " + currentRightRightBeans.size());

                // In this branch the left id test is a substring test on the whole mSelectLeftId
                // string rather than a split list.
                LogUtils.v("String.valueOf(site.getId()).equals(mSelectLeftId)  : " + String.valueOf(site.getId()).equals(mSelectLeftId));
                //右侧 父级选中
                if (String.valueOf(site.getId()).equals(mSelectLeftId) || (mSelectLeftId != null && mSelectLeftId.contains(site.getId() + ""))) {
                    mCurrentLeftIndex = index;
                    LogUtils.d("mAreaId --- : " + mAreaId + "      mCurrentLeftIndex : " + mCurrentLeftIndex);
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", isRightSelect(mAreaId)));
                } else if (TextUtils.isEmpty(mSelectLeftId) && index == 0) {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", true));
                } else {
                    currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", false));
                }
                mLeftBeans.add(new MultiChooseLeftBean(
                        site.getId(),
                        site.getName(),
                        currentRightBeans,
                        currentRightRightBeans));
            }

            if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                LogUtils.v("singleRightId =====   " + singleRightId);
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                String[] rightRightSelectValuesList = mBundleRightRightValues.split(",");
                LogUtils.v("currentRightRightBeans =====   " + currentRightRightBeans.size());
            } else {
                // Same mapping as the site branch: the first preselected id becomes that row's
                // childPid, and its children then fill the third column.
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getId() == singleRightId) {
                        singleRightId = mRightBean.getChildPid();
                    }
                }
                currentRightRightBeans = getCurrentRightRightBeans(singleRightId, 0);
                LogUtils.v("------------------438-----------singleRightId--" + singleRightId + "    =====currentRightRightBeans : " + currentRightRightBeans.size());
            }
            LogUtils.v("currentRightRightBeans.size()------" + currentRightRightBeans.size());
            setLeftList();
            setSelectResult();
            setRightRightAdapter(currentRightRightBeans);
        }
    }

    /**
     * Returns the first entry of a comma list as an int, for example 15 for "15,22", and -200 for
     * null or empty input. A non-numeric first entry makes parseInt throw NumberFormatException.
     */
    private int getSingleRightId(String mSelectRightIds) {
        if (TextUtils.isEmpty(mSelectRightIds)) {
            return -200;
        }
        String[] RightIds = mSelectRightIds.split(",");

        int singleRightId = Integer.parseInt(RightIds[0]);

        return singleRightId;
    }

    /**
     * Splits a comma list, returning the single entry "-200" for null or empty input so callers
     * can loop without a null check.
     */
    private String[] getArrayRightId(String mSelectRightIds) {
        if (TextUtils.isEmpty(mSelectRightIds)) {
            return new String[]{"-200"};
        }
        String[] RightIds = mSelectRightIds.split(",");

        return RightIds;
    }

    /**
     * Removes the first whole entry equal to the given one from a comma-separated string.
     */
    private String removeCsvEntry(String csv, String entry) {
        // Splitting matches whole entries only, unlike String.replace: removing "7" from "17,7,7"
        // gives "17,7". An entry that is not present leaves the string unchanged.
        List<String> parts = new ArrayList<>(Arrays.asList(csv.split(",")));
        parts.remove(entry);
        return TextUtils.join(",", parts);
    }


    /**
     * Works like setExpectPosition with a cap of 7, plus a second observer for the subscription
     * request that confirm sends.
     */
    private void setSubscribePosition() {
        hasSite = true;
        binding.titlePositionChoose.tvTitle.setText("职位订阅");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择7项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);
        setSearchLayout(true, "搜索想找的职位");
        mSelectMax = 7;
        binding.rlLeft.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");

        //职位分类设置数据
        mViewModel.getSubareaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<SubareaBean>>() {

                @Override
                public void onSuccess(List<SubareaBean> data) {
                    for (SubareaBean subareaBean : data) {
                        List<MultiChooseRightBean> itemRightBeans = new ArrayList<>();
                        for (SubareaBean.InfoCategory info : subareaBean.getInfoCategory()) {
                            itemRightBeans.add(new MultiChooseRightBean(
                                    info.getId(),
                                    info.getSubarea_id(),
                                    info.getName(),
                                    subareaBean.getName(),
                                    isRightSelect(info.getId())));
                        }
                        mLeftBeans.add(new MultiChooseLeftBean(
                                subareaBean.getId(),
                                subareaBean.getName(),
                                itemRightBeans));
                        mRightBeans.addAll(itemRightBeans);
                    }
                    mCurrentLeftIndex = 0;
                    setLeftList();
                    setSelectResult();
                }
            });
        });

        //订阅职位设置数据
        mViewModel.getSubscribePositionResultLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // On success the screen closes with RESULT_OK and no result data.
                    ToastUtils.showShort("已保存");

                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        });

        mViewModel.getSubarea();

    }

    /**
     * With stored third-level pids, each row of the current group whose childPid occurs in
     * mBundleRightRightPids is checked and given the number of occurrences as its badge. For
     * example, pids "7,7,9" give the row with childPid 7 a count of 2 and the row with childPid 9
     * a count of 1. Rows with no occurrence keep their flags.
     */
    public void setSelectResult() {

        LogUtils.v("mCurrentLeftIndex---1129-------- : " + mCurrentLeftIndex + " ======hasSite  : " + hasSite + "       mBundleRightRightPids :" + mBundleRightRightPids);
        //左侧 被选中
        if (hasSite) {
            List<MultiChooseRightBean> dataList = mLeftBeans.get(mCurrentLeftIndex).getRightBeans();
            if (!StringUtils.isEmpty(mBundleRightRightPids)) {
                String[] pids = mBundleRightRightPids.split(",");
                for (MultiChooseRightBean rightBean : dataList) {
                    int selectCount = 0;
                    for (String pidItem : pids) {
                        if (pidItem.equals(rightBean.getChildPid() + "")) {
                            selectCount++;
                        }
                    }
                    if (selectCount > 0) {
                        LogUtils.v("====selectCount==" + selectCount + "    rightBean.getName() : " + rightBean.getName());
                        rightBean.setSelectCount(selectCount);
                        rightBean.setSelect(true);
                    }
                }
            }
            mRightAdapter.setList(dataList);
        } else mRightAdapter.setList(mRightBeans);

        // mBottomBeans is rebuilt every time, so confirm always sees the current choices, but the
        // strip and its counters refresh only while the strip is visible. For example, three
        // choices with a cap of 5 label the button 确定(3/5).
        mBottomBeans.clear();
        mBottomBeans.addAll(getSelectRightBeans());
        if (binding.buttomSelect.csl.getVisibility() == View.VISIBLE) {
            mBottomAdapter.setList(mBottomBeans);
            binding.buttomSelect.tvSeleteNum.setText("已选(" + mBottomBeans.size() + ")");
            binding.bottomButton.btConfirm.setText("确定(" + mBottomBeans.size() + "/" + mSelectMax + ")");
        }

    }

    /**
     * Empty entries are skipped, so "3,,5" still matches 5. A non-numeric entry throws inside the
     * try and ends the scan, so with "3,x,5" the id 5 is reported as not selected. A match found
     * before the bad entry is kept.
     */
    public boolean isRightSelect(int id) {
        boolean selected = false;
        try {
            if (!TextUtils.isEmpty(mSelectRightIds)) {
                String[] ids = mSelectRightIds.split(",");
                for (String selectId : ids) {
                    if (!TextUtils.isEmpty(selectId) && id == Integer.parseInt(selectId)) {
                        selected = true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return selected;
    }

    /**
     * Marks only the current group. Callers that move to another group unmark the old group first,
     * as clickLeft and the search handler do. mLeftBeans must not be empty.
     */
    public void setLeftList() {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
        //左侧列表滑动
        binding.rlLeft.scrollToPosition(mCurrentLeftIndex);
    }

    /**
     * Clears only the select flags of right rows. Badge counts, third-level beans and the stored
     * third-level strings are left as they are.
     */
    public void reset() {

        if (hasSite) {
            for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
                for (MultiChooseRightBean rightBean : mLeftBean.getRightBeans()) {
                    rightBean.setSelect(false);
                }
            }
        } else {
            for (MultiChooseRightBean rightBean : mRightBeans) {
                rightBean.setSelect(false);
            }
        }
    }

    /**
     * Assigned only here, so the 全部 handling in the right-row handler runs whenever singleChoose
     * is false.
     */
    private boolean multiChooseNoContainAllPosition = true;
    /**
     * Id given to the 全部 rows that setSiteRegion prepends. The handlers test the literal -200 for
     * the same rows.
     */
    private int mAreaId = -200;

    @Override
    public void setListener() {

        // The left title icon closes the screen without a result.
        binding.titlePositionChoose.ivLeft.setOnClickListener(v -> onBackClick(v));

        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickLeft(position);
        });
        // The selection list is taken before any flags change, so selectToBean compares the count
        // from before this click against mSelectMax.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {

            //原始 已选列表
            List<MultiChooseRightBean> selectItemsList = getSelectRightBeans();
            MultiChooseRightBean bean;
            if (hasSite) {
                bean = mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position);
            } else {
                bean = mRightBeans.get(position);
                LogUtils.v("bean.getId()-----" + bean.toString());
                // In flat mode the row's childPid is set to its own id, so the child lookup below
                // uses the region id as the parent.
                bean.setChildPid(bean.getId());
            }
            LogUtils.v("bean.getSelectCount()：----  : " + bean.getSelectCount());
            // The child list for the tapped row is built now, before any flags are cleared, and
            // shown only if selectToBean accepts the tap.
            List<MultiChooseRightRightBean> currentRightRightBeans = getCurrentRightRightBeans(bean.getChildPid(), bean.getSelectCount());
            LogUtils.v("currentRightRightBeans-----    :   " + currentRightRightBeans.size());
            // Unchecks every row in groups other than the tapped row's group, so after this tap
            // only rows of that group can stay checked.
            for (int index = 0; index < mLeftBeans.size(); index++) {

                if (bean.getLeftId() != mLeftBeans.get(index).getId()) {
                    for (int index2 = 0; index2 < mLeftBeans.get(index).getRightBeans().size(); index2++) {
                        mLeftBeans.get(index).getRightBeans().get(index2).setSelect(false);
                    }
                }
            }
            LogUtils.v("bean : " + bean.getName() + "  " + bean.getId() + "  " + bean.getLeftId());
            if (mLeftBeans != null && mLeftBeans.size() > 0) {
                List<MultiChooseRightBean> rightBeansTemp = mLeftBeans.get(mCurrentLeftIndex).getRightBeans();
                // Multi-select rules. Tapping a -200 row in a group of more than one row unchecks
                // every row, and any checked -200 row is then unchecked. If nothing is left
                // checked, row 0 is checked, badges reset and all children unchecked; the stored
                // third-level strings are also cleared when SystemConst.isHasSite() is true.
                // Tapping any row other than -200 then unchecks row 0.
                if (!singleChoose && multiChooseNoContainAllPosition) {
                    for (int index = 0; index < rightBeansTemp.size(); index++) {

                        if (rightBeansTemp.size() > 1 && bean.getId() == -200) {
                            rightBeansTemp.get(index).setSelect(false);
                        }

                        if (rightBeansTemp.get(index).getId() == -200 && rightBeansTemp.get(index).isSelect()) {
                            rightBeansTemp.get(index).setSelect(false);
                        }

                    }
                    boolean isSelect = false;

                    for (int i = 0; i < rightBeansTemp.size(); i++) {
                        if (rightBeansTemp.get(i).isSelect()) {
                            LogUtils.v("rightBeansTemp.get(i) : " + rightBeansTemp.get(i).getName());
                            isSelect = true;
                        }

                    }
                    LogUtils.v("isSelect-----全部选中----------" + isSelect);
                    if (!isSelect) {
                        rightBeansTemp.get(0).setSelect(true);
                        if (SystemConst.isHasSite()) {
                            mBundleRightRightPids = "";
                            mBundleRightRightValues = "";
                        }


                        for (MultiChooseRightBean mRightBean : mLeftBeans.get(mCurrentLeftIndex).getRightBeans()) {
                            mRightBean.setSelect(false);
                            mRightBean.setSelectCount(0);
                        }
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelect(true);
                        for (MultiChooseRightRightBean rightRightBean : mRightRightBeans) {
                            rightRightBean.setSelect(false);
                        }
                    }
                    if (bean.getId() != -200) {
                        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelect(false);
                    }

                }
            }

            // Trace in site-region mode. Tapping 全部: all rows clear, row 0 (全部) is rechecked, and
            // selectToBean keeps it checked because its id is -200. Tapping an unchecked region
            // while nothing else is checked: row 0 is checked, then unchecked again, and
            // selectToBean checks the region if the cap allows. A false return skips the redraw.
            if (selectToBean(selectItemsList.size(), bean)) {
                setSelectResult();
                setRightRightAdapter(currentRightRightBeans);

            }

        });


        mRightRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


                // The tapped bean is a copy from the shown child list, not the master entry in
                // mRightRightBeans.
                MultiChooseRightRightBean multiChooseRightRightBean = (MultiChooseRightRightBean) adapter.getData().get(position);
                LogUtils.v("multiChooseRightRightBean----   " + multiChooseRightRightBean.toString());
                LogUtils.v("multiChooseRightRightBean.getPid() : " + multiChooseRightRightBean.getPid() + "   " + multiChooseRightRightBean.getId() + "   " + multiChooseRightRightBean.getValue());
                // The parent row is the one whose childPid equals the child's pid, or failing
                // that, one whose id equals it. In both loops the last match wins.
                MultiChooseRightBean parentBean = null;

                //获取父级选项 为了判断全选
                for (MultiChooseRightBean mRightBean : mRightBeans) {
                    if (mRightBean.getChildPid() == multiChooseRightRightBean.getPid()) {
                        LogUtils.v("mRightBean.getName()======" + mRightBean.getName() + "    mRightBean.getChildPid()：" + mRightBean.getChildPid());
                        parentBean = mRightBean;
                    }
                }

                if (parentBean == null) {
                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        if (mRightBean.getId() == multiChooseRightRightBean.getPid()) {
                            LogUtils.v("mRightBean.getName()======" + mRightBean.getName() + "    mRightBean.getChildPid()：" + mRightBean.getChildPid());
                            parentBean = mRightBean;
                        }
                    }
                }

                List<MultiChooseRightRightBean> selectRightRightBeans = (List<MultiChooseRightRightBean>) adapter.getData();
                LogUtils.v("multiChooseRightRightBean.getId() == -200   : " + (multiChooseRightRightBean.getId() == -200));
                // Tapping the child 全部 row unchecks every shown child and its master entry, strips
                // their values and pids from the stored strings, checks 全部, and zeroes the
                // parent's badge. String.replace removes substrings and leaves the commas behind;
                // for example, removing 101 from "101,102" gives ",102".
                if (multiChooseRightRightBean.getId() == -200) {

                    for (MultiChooseRightRightBean rightRightBean : selectRightRightBeans) {
                        for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                            if (rightRightBean.getId() == mRightRightBean.getId()) {
                                mRightRightBean.setSelect(false);
                            }
                        }
                        rightRightBean.setSelect(false);
                        //删除非全选的标签值
                        if (mBundleRightRightValues.contains(rightRightBean.getValue() + "")) {
                            mBundleRightRightValues = mBundleRightRightValues.replace(rightRightBean.getValue() + "", "");
                        }

                        if (mBundleRightRightPids.contains(rightRightBean.getPid() + "")) {
                            mBundleRightRightPids = mBundleRightRightPids.replace(rightRightBean.getPid() + "", "");
                        }
                    }
                    multiChooseRightRightBean.setSelect(true);


                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        if (mRightBean.getChildPid() == multiChooseRightRightBean.getPid()) {
                            mRightBean.setSelectCount(0);
                        }
                    }
                    LogUtils.v("parentBean : " + parentBean);
                    if (parentBean != null) {
                        parentBean.setSelectCount(0);
                    }
                } else {
                    // selectCount counts the checked children after the 全部 row is cleared, then
                    // moves by one for this tap. For example, two checked children plus a tap on
                    // an unchecked third give 3.
                    int selectCount = 0;

                    for (MultiChooseRightRightBean rightRightBean : selectRightRightBeans) {
                        if (rightRightBean.getId() == -200) {
                            rightRightBean.setSelect(false);
                        }
                        if (rightRightBean.isSelect()) {
                            selectCount++;
                        }
                    }


                    if (multiChooseRightRightBean.isSelect()) {
                        --selectCount;
                    } else {
                        ++selectCount;
                    }
                    multiChooseRightRightBean.setSelect(!multiChooseRightRightBean.isSelect());
                    LogUtils.v("selectCount------ : " + selectCount + "         " + multiChooseRightRightBean.getLabel() + "     multiChooseRightRightBean.isSelect()：" + multiChooseRightRightBean.isSelect());
                    // When the last child is unchecked, its master entry and the stored strings
                    // follow, and the parent loses its check and badge. If no row in mRightBeans
                    // is still checked, row 0 of the parent's group is checked and that group's
                    // child list is shown.
                    if (selectCount == 0) {

                        for (MultiChooseRightRightBean rightRightBean : mRightRightBeans) {
                            if (rightRightBean.getPid() == multiChooseRightRightBean.getPid()
                                    && rightRightBean.getId() == multiChooseRightRightBean.getId()
                                    && rightRightBean.getValue() == multiChooseRightRightBean.getValue()) {

                                rightRightBean.setSelect(false);
                                //删除非全选的标签值
                                if (mBundleRightRightValues.contains(rightRightBean.getValue() + "")) {
                                    mBundleRightRightValues = mBundleRightRightValues.replace(rightRightBean.getValue() + "", "");
                                }

                                if (mBundleRightRightPids.contains(rightRightBean.getPid() + "")) {
                                    mBundleRightRightPids = mBundleRightRightPids.replace(rightRightBean.getPid() + "", "");
                                }
                            }

                        }

                        parentBean.setSelect(false);
                        parentBean.setSelectCount(0);
                        boolean rightSelect = false;

                        for (MultiChooseRightBean mRightBean : mRightBeans) {
                            if (mRightBean.isSelect()) {
                                rightSelect = true;
                            }
                        }
                        LogUtils.v("rightSelect------ : " + rightSelect);
                        if (!rightSelect) {
                            for (MultiChooseRightBean mRightBean : mRightBeans) {
                                if (mRightBean.getChildPid() == multiChooseRightRightBean.getPid()) {
                                    LogUtils.v("mRightBean.getLeftId()---- : " + mRightBean.getLeftId() + "======" + mRightBean.getLeftName());
                                    for (MultiChooseLeftBean leftBean : mLeftBeans) {

                                        if (mRightBean.getLeftId() == leftBean.getId()) {
                                            LogUtils.v("mLeftBean : " + leftBean.getName() + "=====" + leftBean.getRightBeans().get(0).getName());

                                            leftBean.getRightBeans().get(0).setSelect(true);
                                            mRightRightAdapter.setList(leftBean.getRightRightBeans());


                                        }
                                    }
                                }
                            }


                        }
                    } else {
                        // The master entry matching pid, id and value is toggled too, because the
                        // shown list holds copies. The stored strings are then synced: a newly
                        // checked value not yet listed is appended along with its pid. A value
                        // already listed loses one entry, and its pid loses one entry.
                        for (MultiChooseRightRightBean rightRightBean : mRightRightBeans) {

                            LogUtils.v("=========================multiChooseRightRightBean.getPid()======================" + multiChooseRightRightBean.getPid() + "     " + multiChooseRightRightBean.getLabel());
                            if (rightRightBean.getPid() == multiChooseRightRightBean.getPid()
                                    && rightRightBean.getId() == multiChooseRightRightBean.getId()
                                    && rightRightBean.getValue() == multiChooseRightRightBean.getValue()) {
                                rightRightBean.setSelect(!rightRightBean.isSelect());
                                LogUtils.v("---------------" + rightRightBean.getLabel() + "    rightRightBean.isSelect() :" + rightRightBean.isSelect() + "    mBundleRightRightValues:" + mBundleRightRightValues + "===========是否包含 ： " + !mBundleRightRightValues.contains(rightRightBean.getValue() + ""));

                                if (!Arrays.asList(mBundleRightRightValues.split(",")).contains(rightRightBean.getValue() + "")) {
                                    if (rightRightBean.isSelect()) {
                                        if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                                            LogUtils.v("mBundleRightRightValues--- : " + mBundleRightRightValues + "       rightRightBean.getValue():" + rightRightBean.getValue());

                                            // Both branches append the same way. Starting from an
                                            // empty string the result begins with a comma: ""
                                            // becomes ",101", while "101" becomes "101,102".
                                            mBundleRightRightValues = mBundleRightRightValues + "," + rightRightBean.getValue();
                                            mBundleRightRightValues = mBundleRightRightValues.replace(",,", ",");
                                            LogUtils.v("mBundleRightRightValues++++ : " + mBundleRightRightValues);


                                            mBundleRightRightPids = mBundleRightRightPids + "," + rightRightBean.getPid();
                                            mBundleRightRightPids = mBundleRightRightPids.replace(",,", ",");
                                        } else {
                                            mBundleRightRightValues = mBundleRightRightValues + "," + rightRightBean.getValue();
                                            mBundleRightRightValues = mBundleRightRightValues.replace(",,", ",");
                                            LogUtils.v("mBundleRightRightValues++++ : " + mBundleRightRightValues);
                                            mBundleRightRightPids = mBundleRightRightPids + "," + rightRightBean.getPid();
                                            mBundleRightRightPids = mBundleRightRightPids.replace(",,", ",");
                                        }
                                        LogUtils.v("mBundleRightRightValues++++ : " + mBundleRightRightValues);
                                    }
                                } else {
                                    mBundleRightRightValues = removeCsvEntry(mBundleRightRightValues, rightRightBean.getValue() + "");
                                    mBundleRightRightValues = mBundleRightRightValues.replace(",,", ",");

                                    // Several selected values share one pid, so only one
                                    // occurrence is removed. For example, "7,7,9" becomes "7,9".
                                    mBundleRightRightPids = removeCsvEntry(mBundleRightRightPids, rightRightBean.getPid() + "");
                                    mBundleRightRightPids = mBundleRightRightPids.replace(",,", ",");

                                    LogUtils.v("---反选----mBundleRightRightValues:" + mBundleRightRightValues + "--------------------------------mBundleRightRightPids------" + mBundleRightRightPids);
                                }
                            }
                        }
                        LogUtils.v("选项之后的-------------selectCount===：" + selectCount + "    mBundleRightRightValues : " + mBundleRightRightValues + "     mBundleRightRightPids:  " + mBundleRightRightPids);
                        // The parent stays checked while any of its children are checked, and
                        // shows their number as its badge.
                        parentBean.setSelect(true);
                        parentBean.setSelectCount(selectCount);

                    }

                }
                // The lists are redrawn in place, because the handler changed flags on objects the
                // adapters already hold.
                setSelectResult();
                mRightAdapter.notifyDataSetChanged();
                mRightRightAdapter.notifyDataSetChanged();
            }
        });

        // Search filters mRightBeans, which is filled in both modes that show the search box.
        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text hides the lists and shows the rows of mRightBeans whose name contains
                // it; the text is also stored on every scanned row through setKey. Clearing the
                // text brings the lists back.
                String search = getStringByUI(binding.search.etSearch);
                if (search.length() > 0) {
                    binding.search.ivSearchClose.setVisibility(View.VISIBLE);
                    binding.rlSearchResult.setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.GONE);
                    mSearchResultBeans.clear();
                    if (!TextUtils.isEmpty(search)) {
                        for (MultiChooseRightBean rightBean : mRightBeans) {
                            rightBean.setKey(search);
                            if (rightBean.getName().contains(search)) {
                                mSearchResultBeans.add(rightBean);
                            }
                        }
                    }
                    mSearchResultAdapter.setList(mSearchResultBeans);
                    // The empty layout is attached only when nothing matches.
                    if (mSearchResultBeans.size() == 0) {
                        mSearchResultAdapter.setEmptyView(R.layout.empty);
                    }

                } else {
                    binding.search.ivSearchClose.setVisibility(View.GONE);
                    binding.rlSearchResult.setVisibility(View.GONE);
                    binding.llList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.search.ivSearchClose.setOnClickListener(v -> {
            clearSearchText(v);
        });
        // The search adapter exists only in the expected-position and subscription modes.
        if (mSearchResultAdapter != null) {
            // Finds the original row with the tapped id, toggles it through selectToBean against
            // the current count, and moves the left column to that row's group. A rejected tap
            // returns early and leaves the search text in place.
            mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
                MultiChooseRightBean data = (MultiChooseRightBean) adapter.getItem(position);
                List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();
                if (hasSite) {
                    for (int i = 0; i < mLeftBeans.size(); i++) {
                        MultiChooseLeftBean left = mLeftBeans.get(i);
                        for (int j = 0; j < left.getRightBeans().size(); j++) {
                            MultiChooseRightBean right = left.getRightBeans().get(j);
                            if (right.getId() == data.getId()) {
                                if (!selectToBean(selectRightBeans.size(), right)) {
                                    return;
                                }
                                mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
                                mCurrentLeftIndex = i;
                                // setLeftList marks the new group after the old one was unmarked,
                                // and the right list scrolls to the found row. setSelectResult
                                // below then shows that group's rows.
                                setLeftList();
                                binding.rlRight.scrollToPosition(j);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < mRightBeans.size(); i++) {
                        MultiChooseRightBean right = mRightBeans.get(i);
                        if (right.getId() == data.getId()) {
                            if (!selectToBean(selectRightBeans.size(), right)) {
                                return;
                            }
                            binding.rlRight.scrollToPosition(i);
                        }
                    }
                }
                setSelectResult();
                clearSearchText(binding.search.ivSearchClose);
            });
        }

        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        // In grouped mode the bottom entries are Gson copies, so the original row is found by left
        // id and id and unchecked there.
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiChooseRightBean data = (MultiChooseRightBean) adapter.getItem(position);

            if (hasSite) {
                for (MultiChooseLeftBean left : mLeftBeans) {
                    if (left.getId() == data.getLeftId()) {
                        for (MultiChooseRightBean right : left.getRightBeans()) {
                            if (right.getId() == data.getId()) {
                                right.setSelect(false);
                            }
                        }
                    }
                }
            } else {
                for (MultiChooseRightBean right : mRightBeans) {
                    if (data.getId() == right.getId()) {
                        right.setSelect(false);
                    }
                }
            }
            setSelectResult();
        });

        // Returns at once when mLeftBeans is empty, as in setPersonJobArea without sites. In
        // single mode, the first row of the first group is rechecked after reset; in setJobSubarea
        // and setCompanyJobIntent that is the 全部 row of synthetic group 0.
        binding.bottomButton.btCancel.setOnClickListener(v -> {
            if (mLeftBeans == null || mLeftBeans.size() <= 0) {
                return;
            }
            if (singleChoose) {
                reset();
                mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                setSelectResult();
            } else {
                reset();
                setSelectResult();
                // In site-region mode, the first group becomes current with its 全部 row and leading
                // child row checked, the stored strings are cleared, and all three lists are
                // refilled. The child list always has a row at index 0, since
                // getCurrentRightRightBeans puts the 全部 row first.
                if (mType == TYPE_SITE_REGION) {
                    for (MultiChooseLeftBean bean : mLeftBeans) {
                        bean.setSelect(false);
                    }


                    for (MultiChooseRightBean mRightBean : mLeftBeans.get(0).getRightBeans()) {
                        LogUtils.v("mRightBean.getName() ----：" + mRightBean.getName());
                        mRightBean.setSelect(false);
                    }
                    for (MultiChooseRightRightBean mRightRightBean : mLeftBeans.get(0).getRightRightBeans()) {

                        mRightRightBean.setSelect(false);
                    }

                    mLeftBeans.get(0).setSelect(true);
                    mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);
                    mLeftBeans.get(0).getRightRightBeans().get(0).setSelect(true);

                    mBundleRightRightValues = "";
                    mBundleRightRightPids = "";
                    mLeftAdapter.setList(mLeftBeans);
                    mRightAdapter.setList(mLeftBeans.get(0).getRightBeans());
                    mRightRightAdapter.setList(mLeftBeans.get(0).getRightRightBeans());

                }
            }
        });

        ClickUtils.viewClick(binding.bottomButton.btConfirm, v -> {
            // Subscription mode sends the ids of the bottom entries. The screen closes from the
            // subscription observer, not here.
            if (mType == TYPE_SUBSCRIBE_POSITION) {
                SubscribePositionRequest posRequest = new SubscribePositionRequest();
                List<Integer> subareaIds = new ArrayList<>();
                for (MultiChooseRightBean bean : mBottomBeans) {
                    subareaIds.add(bean.getId());
                }
                posRequest.setCategory(subareaIds);
                mViewModel.subscribePosition(posRequest);
            } else {
                // At least one choice is required, except in site-region mode, which may return an
                // empty result.
                if (mBottomBeans.size() == 0 && mType != TYPE_SITE_REGION) {
                    ToastUtils.showShort("最少选择1项");
                } else {
                    String leftIds = "";
                    String leftNames = "";
                    String rightIds = "";
                    String tempRightIds = "";
                    String names = "";
                    // An empty rightIds marks the first entry. Ids join with commas and names with
                    // hyphens; for example, rows 31 "X" and 32 "Y" under group 3 "A" give leftIds
                    // "3,3", leftNames "A-A", rightIds "31,32" and names "X-Y".
                    for (MultiChooseRightBean bean : mBottomBeans) {
                        if (TextUtils.isEmpty(rightIds)) {
                            leftIds += bean.getLeftId();
                            leftNames += bean.getLeftName();
                            rightIds += bean.getId();
                            tempRightIds += bean.getId();
                            names += bean.getName();
                        } else {
                            leftIds += "," + bean.getLeftId();
                            leftNames += "-" + bean.getLeftName();
                            rightIds += "," + bean.getId();
                            tempRightIds += "," + bean.getId();
                            names += "-" + bean.getName();
                        }
                    }
                    // Only these two modes also post an event on LiveEventBus; every mode still
                    // returns the Bundle below.
                    if (mType == TYPE_EXPECT_POSITION) {
                        LiveEventBus.get(SelectExpectationPositionEvent.class).post(new SelectExpectationPositionEvent(leftIds, leftNames, rightIds, names));
                    } else if (mType == TYPE_JOB_AREA) {
                        LiveEventBus.get(SelectExpectationWorkAddressEvent.class).post(new SelectExpectationWorkAddressEvent(leftIds, leftNames, rightIds, names));
                    }
                    LogUtils.v("leftIds : " + leftIds + "  leftNames : " + leftNames);
                    LogUtils.v("rightIds : " + rightIds + "  rightNames : " + names);

                    String mRightRightValue = "";
                    String mRightRightPid = "";
                    // Checked master children are gathered with a trailing comma after each, for
                    // example "101,102,". Non-empty stored strings replace these further down.
                    for (MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {
                        if (mRightRightBean.isSelect()) {
                            mRightRightValue = mRightRightValue + mRightRightBean.getValue() + ",";
                            mRightRightPid = mRightRightPid + mRightRightBean.getPid() + ",";
                            LogUtils.v("mRightRightBean.getValue()：== " + mRightRightBean.getValue() + "===mRightRightBean.getLabel()=" + mRightRightBean.getLabel());
                        }
                    }

                    LogUtils.v("mRightRightValue : " + mRightRightValue);
                    LogUtils.v("mRightRightPid : " + mRightRightPid);
                    LogUtils.v("mBundleRightRightPids   : " + mBundleRightRightPids);
                    LogUtils.v("mBundleRightRightValues   : " + mBundleRightRightValues);


                    // Removes ids of regions no longer selected from both id strings. tempRightIds
                    // also drops regions that carry a third-level badge, because their third-level
                    // values represent them. For example, ids "5,6" where 5 has badge 2 give
                    // tempRightIds "6".
                    for (MultiChooseRightBean mRightBean : mRightBeans) {

                        if (mRightBean.isSelect()) {
                            LogUtils.v("被选中-------" + mRightBean.getName());

                            if (mRightBean.getSelectCount() > 0) {
                                LogUtils.v("1048---------mRightBean.getName== " + mRightBean.getName() + "   ====" + mRightBean.getSelectCount() + "    " + mRightBean.getId());
                                if (tempRightIds.contains(mRightBean.getId() + "")) {
                                    tempRightIds = removeCsvEntry(tempRightIds, mRightBean.getId() + "");
                                }
                            }
                        } else {
                            if (rightIds.contains(mRightBean.getId() + "")) {
                                rightIds = removeCsvEntry(rightIds, mRightBean.getId() + "");

                            }
                            if (tempRightIds.contains(mRightBean.getId() + "")) {
                                tempRightIds = removeCsvEntry(tempRightIds, mRightBean.getId() + "");
                            }
                        }
                    }
                    // Removals can leave leading or doubled commas. Up to two leading commas are
                    // stripped here, and doubled commas are collapsed.
                    if (rightIds.startsWith(",")) {
                        rightIds = rightIds.replaceFirst(",", "");
                    }
                    if (rightIds.startsWith(",")) {
                        rightIds = rightIds.replaceFirst(",", "");
                    }
                    if (rightIds.contains(",,")) {
                        rightIds = rightIds.replace(",,", ",");
                    }
                    LogUtils.v("rightIds----循环后的   : " + rightIds);
                    // Up to three leading commas are stripped, and an empty result becomes "-100".
                    if (tempRightIds.startsWith(",")) {
                        tempRightIds = tempRightIds.replaceFirst(",", "");
                    }
                    if (tempRightIds.startsWith(",")) {
                        tempRightIds = tempRightIds.replaceFirst(",", "");
                    }
                    if (tempRightIds.startsWith(",")) {
                        tempRightIds = tempRightIds.replaceFirst(",", "");
                    }

                    if (TextUtils.isEmpty(tempRightIds)) {
                        tempRightIds = "-100";
                    }
                    LogUtils.v("tempRightIds   : " + tempRightIds);


                    // Counts the picks for filterName: each returned id adds its badge count, or 1
                    // when it has none. For example, ids "7,9" with badges 2 and 0 give 3. In the
                    // subarea modes mRightBeans is empty, so the count is 0 and filterName stays
                    // empty.
                    String[] rightIdsList = rightIds.split(",");

                    int selectCount = 0;
                    for (MultiChooseRightBean mRightBean : mRightBeans) {
                        for (String rightId : rightIdsList) {
                            if (rightId.equals(mRightBean.getId() + "")) {
                                LogUtils.v("mRightBean" + mRightBean.getName() + "       " + mRightBean.getSelectCount());
                                selectCount += mRightBean.getSelectCount();
                                if (mRightBean.getSelectCount() == 0) {
                                    selectCount += 1;
                                }
                            }
                        }
                    }
                    LogUtils.v("selectCount   : " + selectCount);
                    String filterName = "";
                    // filterName is the first name followed by · and the count; the search for "-"
                    // starts at index 1. For example, names "X-Y" with a count of 3 give "X·3".
                    if (selectCount > 0) {
                        if (names.contains("-")) {
                            filterName = names.substring(0, names.indexOf("-", 1));
                            filterName = filterName + "·" + selectCount;
                        } else {
                            filterName = names + "·" + selectCount;
                        }
                    } else {
                        StringUtils.isEmpty(mRightRightValue);
                    }
                    // Non-empty stored strings, which may carry a leading comma, take precedence
                    // over the gathered master values.
                    if (!StringUtils.isEmpty(mBundleRightRightValues)) {
                        mRightRightValue = mBundleRightRightValues;
                    }
                    if (!StringUtils.isEmpty(mBundleRightRightPids)) {
                        mRightRightPid = mBundleRightRightPids;
                    }
                    LogUtils.v("leftIds : " + leftIds + "  leftNames: " + leftNames + "  rightIds: " + rightIds + "   tempRightIds:" + tempRightIds + "    names: " + names + "     mRightRightValue :" + mRightRightValue + "   mRightRightPid :" + mRightRightPid + "    filterName : " + filterName);
                    // The results use the same key constants that the incoming extras use.
                    Bundle bundle = new Bundle();
                    bundle.putString(SELECT_LEFT_IDS, leftIds);
                    bundle.putString(SELECT_LEFT_NAMES, leftNames);
                    bundle.putString(SELECT_RIGHT_IDS, rightIds);
                    bundle.putString(SELECT_RIGHT_IDS_TEMP, tempRightIds);
                    bundle.putString(SELECT_RIGHT_NAMES, names);
                    bundle.putString(SELECT_RIGHT_RIGHT_NAMES, mRightRightValue);
                    bundle.putString(SELECT_RIGHT_RIGHT_PIDS, mRightRightPid);
                    bundle.putString(Filter_Name, filterName);

                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        });
    }

    /**
     * Emptying the text also runs the watcher's empty branch. The visibility calls here repeat
     * that work, and the keyboard is hidden as well.
     */
    private void clearSearchText(View v) {
        binding.search.etSearch.setText("");
        KeyboardUtils.hideSoftInput(v);
        binding.search.ivSearchClose.setVisibility(View.GONE);
        binding.rlSearchResult.setVisibility(View.GONE);
        binding.llList.setVisibility(View.VISIBLE);
    }


    /**
     * select or unselect right item
     *
     * @param bean
     * @return click success
     */
    private boolean selectToBean(int currCount, MultiChooseRightBean bean) {
        // Single mode: tapping a checked row changes nothing; an unchecked row is checked after
        // reset clears all others. Multi mode: a checked row stays checked if it has a badge or id
        // -200, and is unchecked otherwise. An unchecked row is checked unless currCount has
        // already reached mSelectMax; for example, at 5 of 5 a toast is shown and false is
        // returned.
        if (singleChoose) {
            if (!bean.isSelect()) {

                reset();
                bean.setSelect(true);
            }
        } else {
            if (bean.isSelect()) {
                if (bean.getSelectCount() > 0) {
                    bean.setSelect(true);
                } else if (bean.getId() == -200) {
                    bean.setSelect(bean.isSelect());
                } else bean.setSelect(false);

            } else {

                if (currCount >= mSelectMax) {

                    ToastUtils.showShort("最多选择" + mSelectMax + "项");
                    return false;
                } else {


                    bean.setSelect(true);
                }
            }
        }
        return true;
    }

    /**
     * Replaces the child list shown in the third column and redraws it.
     */
    public void setRightRightAdapter(List<MultiChooseRightRightBean> rrbeans) {
        mRightRightAdapter.setList(rrbeans);
        mRightRightAdapter.notifyDataSetChanged();
    }


    /**
     * Clears the select flags and badges of all right rows and all children, both per group and in
     * the master list. It then makes position current and checks row 0 of its right list and, if
     * present, its first child. The group must have at least one right row, as get(0) requires.
     * The stored third-level strings are not touched here.
     */
    private void clickLeft(int position) {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(false);


        for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
            for (MultiChooseRightBean mRightBean : mLeftBean.getRightBeans()) {
                mRightBean.setSelectCount(0);
                mRightBean.setSelect(false);
            }
        }


        for (MultiChooseLeftBean mLeftBean : mLeftBeans) {
            if (mLeftBean.getRightRightBeans() == null) continue;
            for (MultiChooseRightRightBean rightRightBean : mLeftBean.getRightRightBeans()) {

                LogUtils.v("rightRightBean.getLabel() : " + rightRightBean.getLabel());
                rightRightBean.setSelect(false);
            }
        }

        for (
                MultiChooseRightRightBean mRightRightBean : mRightRightBeans) {

            mRightRightBean.setSelect(false);
        }

        mCurrentLeftIndex = position;
        setLeftList();

        List<MultiChooseRightRightBean> currentRightRight = mLeftBeans.get(mCurrentLeftIndex).getRightRightBeans();
        if (currentRightRight != null && !currentRightRight.isEmpty()) {
            currentRightRight.get(0).setSelect(true);
        }
        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelect(true);
        mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(0).setSelectCount(0);
        mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());

        mRightRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightRightBeans());

    }


    // 根据左边的id 去判断右边的list，并赋值给右边的
    public List<MultiChooseRightBean> getCurrentRightBeans(int leftId) {
        // Returns the same row objects, not copies, in mRightBeans order, so checking a row in a
        // group list also checks it in mRightBeans. The returned list itself is new, so prepending
        // a 全部 row leaves mRightBeans untouched.
        List<MultiChooseRightBean> currList = new ArrayList<>();
        for (MultiChooseRightBean bean : mRightBeans) {
            if (bean.getLeftId() == leftId) {
                currList.add(bean);
            }
        }
        return currList;
    }

    // 根据右边的rightId 去判断右边的二级list，并赋值给右边的二级
    public List<MultiChooseRightRightBean> getCurrentRightRightBeans(int childPid, int selectCount) {
        // Copies the children of childPid, so the shown list is separate from mRightRightBeans,
        // and checks each copy whose value is in mBundleRightRightValues. The leading 全部 row (id
        // -200, pid childPid) is checked only when no copy was newly checked here and selectCount
        // is 0. For example, children 101 and 102 with stored value "102" give 102 checked and 全部
        // unchecked.
        List<MultiChooseRightRightBean> currList = new ArrayList<>();

        String rightRightIds = mBundleRightRightValues;
        String[] rightRightSelectValues = rightRightIds.split(",");

        for (MultiChooseRightRightBean bean : mRightRightBeans) {
            if (bean.getPid() == childPid) {
                currList.add(new MultiChooseRightRightBean(bean.getLabel(), bean.getValue(), bean.getSite_id(), bean.getId(), bean.getPid(), bean.isSelect()));
            }
        }
        boolean isAllSelect = true;
        for (String rightRight : rightRightSelectValues) {
            for (MultiChooseRightRightBean rightRightBean : currList) {
                if (rightRight.equals(rightRightBean.getValue() + "") && !rightRightBean.isSelect()) {
                    LogUtils.v("----------------------------value : " + rightRight + " ++=  rightBean.getValue():" + rightRightBean.getValue() + "    rightBean.getLabel() ： " + rightRightBean.getLabel());
                    rightRightBean.setSelect(true);
                    isAllSelect = false;
                }
            }
        }

        if (isAllSelect) {
            MultiChooseRightRightBean bean = new MultiChooseRightRightBean("全部", -1, -1, -200, childPid, selectCount > 0 ? false : true);
            currList.add(0, bean);
        } else {
            MultiChooseRightRightBean bean = new MultiChooseRightRightBean("全部", -1, -1, -200, childPid, false);
            currList.add(0, bean);
        }
        return currList;
    }

    /**
     * @param activity
     * @param selectIds        col2 1,2,3,4,5,6
     * @param type             TYPE 1： TYPE_EXPECT_POSITION 期望职位  TYPE_JOB_AREA = 2  工作区域   TYPE_JOB_SUBAREA = 3  职位分类列表
     * @param selectResultCode
     */
    public static void skipTo(final Activity activity, int type, String selectIds, int selectResultCode) {
        // Opens the picker with only a mode and preselected right ids. The left ids are then null,
        // the third column is hidden, and the third-level strings read as empty.
        Intent localIntent = new Intent(activity, MultiWorkAreaChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_RIGHT_IDS, selectIds);
        localIntent.putExtras(bundle);
        activity.startActivityForResult(localIntent, selectResultCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * @param activity
     * @param type               TYPE_EXPECT_POSITION 期望职位  TYPE_JOB_AREA 工作区域   TYPE_JOB_SUBAREA 职位分类列表
     * @param selectLeftIds      选择的父级ids  期望职位父级不需要选择
     * @param selectRightIds     col2 1,2,3,4,5,6
     * @param selectResultCode
     * @param secondArea         是否显示三级列表
     * @param mRightRightValue   第二层选择的值 常用于反选
     * @param mRightRightPids    第二层选择的值对应的pid
     */
    public static void skipTo(final Activity activity, int type, String selectLeftIds, String selectRightIds, int selectResultCode, boolean secondArea, String mRightRightValue, String mRightRightPids) {
        // Full form: also passes left ids, the third-column flag, and the stored third-level
        // values and pids.
        Intent localIntent = new Intent(activity, MultiWorkAreaChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_LEFT_IDS, selectLeftIds);
        bundle.putString(SELECT_RIGHT_IDS, selectRightIds);
        bundle.putBoolean("secondArea", secondArea);
        bundle.putString(SELECT_RIGHT_RIGHT_NAMES, mRightRightValue);
        bundle.putString(SELECT_RIGHT_RIGHT_PIDS, mRightRightPids);
        localIntent.putExtras(bundle);
        activity.startActivityForResult(localIntent, selectResultCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Every close, including one after a result is set, uses the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }


    /**
     * Search results reuse MultiChooseRightBean rows through the category search binder.
     */
    private void initSearchLayout() {
        mSearchResultAdapter = new BinderAdapter();
        mSearchResultAdapter.addItemBinder(MultiChooseRightBean.class,
                new CompanyChooseCategorySearchBinder());
        binding.rlSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlSearchResult.setAdapter(mSearchResultAdapter);
        mSearchResultBeans = new ArrayList<>();
    }

    /**
     * Creates the search adapter on demand, then either shows the editable field with the hint and
     * round background, or hides the whole search box.
     */
    private void setSearchLayout(boolean show, String hint) {
        if (mSearchResultAdapter == null) {
            initSearchLayout();
        }
        if (show) {
            binding.search.getRoot().setVisibility(View.VISIBLE);
            binding.search.etSearch.setVisibility(View.VISIBLE);
            binding.search.tvSearch.setVisibility(View.GONE);
            binding.search.etSearch.setHint(hint);
            binding.search.getRoot().setBackgroundResource(R.drawable.shape_search_circle_bg);
        } else {
            binding.search.getRoot().setVisibility(View.GONE);
        }
    }
}
