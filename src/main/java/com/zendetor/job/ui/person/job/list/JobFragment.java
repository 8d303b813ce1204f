/*
 * Shows a paged job list with an area, category, salary and extra-filter bar, keyword search and a
 * location-gated map entry. Filter state lives in the fields below. Each chooser screen or picker
 * writes its result into them, updates its bar label through setFilter and calls onRefresh.
 * onRefresh and onLoadMore both go through loadData, which sends every field to
 * MainViewModel.getJob. The response arrives at the observer registered in initCallback, which
 * drops already-shown ids and then replaces or extends the adapter's list. setListener uses
 * mSwipeRefreshLayout and mJobAdapter, and both are assigned in initData, so initData must run
 * before it.
 */
package com.zendetor.job.ui.person.job.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.adapter.JobImmediateBinder;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.permissionx.guolindev.PermissionX;

import com.blankj.utilcode.util.StringUtils;


import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * 职位
 */
public class JobFragment extends BaseFragment<MainViewModel, FragmentJobBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "JobFragment";
    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore increments it, but each
     * successful response overwrites it with the page index the response reports.
     */
    private int mJobPageIndex = 1;
    /**
     * Sent as the request page size. It is also the load-more threshold: a response with fewer raw
     * items than this ends paging.
     */
    private int mJobPageSize = 10;
    /**
     * Holds a mixed list of ImmediateJobBean.Items (top rows) and JobBean.Items. The binders for
     * both are registered in initData according to the list view type.
     */
    private BinderAdapter mJobAdapter;

    public static final int REQUEST_AREA = 11;

    /**
     * Comma-separated sub-region names from the area chooser. mRightRightValue is copied into
     * mSubRegion after each area result, and its entry count feeds the area label. Both values are
     * handed back to MultiWorkAreaChooseActivity so it can show the previous selection.
     */
    private String mRightRightValue = "";
    private String mRightRightPids = "";

    public String mAreaName;
    /**
     * mAreaId is also passed to the area choosers as the current selection. mAreaIdTemp is only
     * ever filled from chooser results.
     */
    public String mAreaId;
    public String mAreaIdTemp;

    public String mSiteName;
    /**
     * mSiteId is filled only when SystemConst.isHasSite() holds. mTradeAreaId is filled only in
     * the other branch of the area result.
     */
    public String mSiteId;
    private String mTradeAreaId;

    /**
     * 二级
     */
    public static final int REQUEST_SUBAREA = 2;
    /**
     * Category ids from MultiChooseActivity. When empty they are sent to the chooser as "0".
     */
    public String mJobSubareaLeftId = "";
    public String mJobSubareaRightId = "";
    public String mJobSubareaLabel = "";

    /**
     * mSalaryCode keeps the picked "low-high" code so the picker can preselect it. Either bound
     * becomes null when its side is "0", and mSalaryFace is "1" only when both bounds are null.
     */
    private String mSalaryCode;
    private String mSalaryLow;
    private String mSalaryHigh;
    private String mSalaryFace = "0";

    public static final int REQUEST_MORE = 3;
    /**
     * Codes returned by MultiLabelActivity. They are handed back to it on the next open.
     */
    private String mWelfareCode;
    private String mWorkExpCode;
    private String mEduCode;
    private String mCompanyLabelCode;
    /**
     * Come from the fragment arguments or from a non-site area result. clearRefresh empties them.
     */
    private String mLat;
    private String mLng;

    /**
     * Comes from the JOB_TYPE argument or the extra filter, and "0" is normalised to "". "" and
     * "1" make the salary tab open the salary-range picker. Any other value makes it open the
     * settlement-mode picker.
     */
    private String mWorkTypeCode = "";
    private String mSalaryModel = "";//薪资结算方式
    private String mSubRegion = "";//子区域

    /**
     * Updated on every edit of the search field, but a request is only made on the search IME
     * action.
     */
    private String mKeyWord;
    /**
     * Read with Bundle.getInt, so it is 0 when the argument is absent. clearRefresh never resets
     * it.
     */
    private int mFreshGraduate;
    /**
     * Ids already placed in the list during the current refresh, used to drop repeats within a
     * page and across pages. It is cleared on onRefresh and whenever a page-1 response arrives.
     */
    private List<Integer> mHasBeenShownList = new ArrayList<>();

    public static final String KEY_WORD = "keyWord";
    public static final String JOB_TYPE = "jobType";
    public static final int REQUEST_JOB = 4;//职位详情

    /**
     * 清除刷新
     */
    private void clearRefresh() {
        // This resets the filter fields and labels below. mFreshGraduate and the right-right
        // selections are not touched here.
        mSiteId = "";
        mSiteName = "";
        mAreaId = "";
        mAreaIdTemp = "";
        mSubRegion = "";
        mAreaName = "";
        mTradeAreaId = "";
        mJobSubareaLeftId = "";
        mJobSubareaRightId = "";
        mJobSubareaLabel = "";
        mSalaryCode = "";
        mSalaryLow = "";
        mSalaryHigh = "";
        mSalaryFace = "0";
        mWelfareCode = "";
        mWorkExpCode = "";
        mEduCode = "";
        mCompanyLabelCode = "";
        mLat = "";
        mLng = "";
        mKeyWord = "";
        // Clearing the text fires afterTextChanged, which re-reads the now empty field into
        // mKeyWord.
        binding.title.etSearch.setText("");
        mWorkTypeCode = "";
        mSalaryModel = "";
        // Resets all four bar labels to their unselected text before the page-1 reload.
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        setFilter(3, "");
        onRefresh();
    }

    /**
     * 事件监听
     */
    private void initCallback() {
        // Both observers use the fragment as lifecycle owner, so events stop after it is
        // destroyed. A site change discards every filter and reloads page 1.
        LiveEventBus.get(SiteChangeEvent.class)
                .observe(this, aBoolean -> {
                    clearRefresh();
                });//切换站点事件通知
        mViewModel.getJobLiveData().observe(this, jobBeanResource -> {
            jobBeanResource.handler(new OnCallback<JobBean>() {

                @Override
                public void onSuccess(JobBean data) {
                    // The page number reported by the response replaces the local counter, so
                    // later load-more requests continue from it.
                    mJobPageIndex = data.getPageIndex();//页码
                    if (mJobPageIndex == 1) {
                        mHasBeenShownList.clear();
                    }
                    ArrayList<JobBean.Items> itemsArrayList = new ArrayList<JobBean.Items>();
                    // Top item ids are recorded first, so a regular item with the same id is
                    // dropped. For example, top id 7 with items 7 and 8 adds only 8.
                    for (ImmediateJobBean.Items dx : data.getItemsTop()) {
                        mHasBeenShownList.add(dx.getInfo_id());
                    }
                    for (JobBean.Items item : data.getItems()) {
                        // Also removes items already shown on earlier pages of the same refresh,
                        // because the list is only cleared for page 1.
                        if (!mHasBeenShownList.contains(item.getId())) {
                            itemsArrayList.add(item);
                            mHasBeenShownList.add(item.getId());
                        }
                    }
                    setListData(data, itemsArrayList);

                }

                // Page 1 replaces the whole list with top rows followed by regular rows. Later
                // pages append only the filtered regular rows, never top rows.
                private void setListData(JobBean data, ArrayList<JobBean.Items> items) {
                    if (mJobPageIndex == 1) {
                        ArrayList<Object> arrayList = new ArrayList<>();
                        // Only the very first row is flagged: the first top item when one exists,
                        // otherwise the first regular item.
                        if (data.getItemsTop().size() > 0) {
                            data.getItemsTop().get(0).setFirst(true);
                        } else if (items.size() > 0) {
                            items.get(0).setFirst(true);
                        }
                        arrayList.addAll(data.getItemsTop());
                        arrayList.addAll(items);
                        mJobAdapter.setList(arrayList);
                        // The empty layout is set only when both the top and regular lists are
                        // empty.
                        if (arrayList.size() == 0) {
                            mJobAdapter.setEmptyView(R.layout.empty);
                        }
                    } else {
                        mJobAdapter.addData(items);
                    }
                    // Compares the raw item count, not the filtered one. A full page of 10 items
                    // that were all duplicates still calls loadMoreComplete, so paging continues.
                    if (data.getItems().size() < mJobPageSize) {
                        mJobAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mJobAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });

        });
    }

    /**
     * 双选切换
     */
    private void setFilterSelect(boolean isSelect, TextView textView, String normalText, String selectText, ImageView imageView) {
        // When selected, the tab shows selectText in the theme colour with the tinted
        // "down_select" arrow. Otherwise it shows normalText in grey with the tint cleared.
        if (isSelect) {
            textView.setText(selectText);
            textView.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(imageView);
            MyThemeUtils.setImageViewColor(imageView);
        } else {
            textView.setText(normalText);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(imageView);
            MyThemeUtils.setImageViewColorClear(imageView);
        }
    }

    /**
     * @param type 0-工作区域，1-职位分类，2-薪资范围，3-筛选
     * @param text 选中内容
     */
    public void setFilter(int type, String text) {
        // setFilter is public and is also called from clearRefresh via the site event, so it
        // returns quietly when no view binding exists.
        if (binding == null) {
            return;
        }
        switch (type) {
            case 0:
                // Shows whatever text the caller passes, such as "全部" or "Name·3", and falls back
                // to "工作区域" when the text is empty.
                setFilterSelect(!TextUtils.isEmpty(text), binding.jobArea.tvName, "工作区域", text, binding.jobArea.ivDown);
                break;
            case 1:
                // Passing the default label "职位分类" itself counts as unselected, just like an empty
                // label.
                if (TextUtils.isEmpty(text) || text.equals("职位分类")) {
                    setFilterSelect(false, binding.jobSubarea.tvName, "职位分类", text, binding.jobSubarea.ivDown);
                } else {
                    setFilterSelect(true, binding.jobSubarea.tvName, "职位分类", text, binding.jobSubarea.ivDown);
                }
                break;
            case 2:
                // Callers pass either "" or the fixed text "薪资范围", so the chosen range itself is
                // never shown on the tab.
                setFilterSelect(!TextUtils.isEmpty(text), binding.jobSalary.tvName, "薪资范围", text, binding.jobSalary.ivDown);
                break;
            case 3:
                setFilterSelect(!TextUtils.isEmpty(text), binding.jobMore.tvName, "筛选", text, binding.jobMore.ivDown);
                break;
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        //关键字搜索
        binding.title.etSearch.setVisibility(View.VISIBLE);
        binding.title.tvSearch.setVisibility(View.GONE);

        mSwipeRefreshLayout = binding.srl;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key leaves mKeyWord null. TextUtils.isEmpty below treats that as empty.
            mKeyWord = bundle.getString(KEY_WORD);

            mLat = bundle.getString("lat");
            mLng = bundle.getString("lng");
            mFreshGraduate = bundle.getInt("fresh_graduate");

            mWorkTypeCode = bundle.getString(JOB_TYPE);//职位类型

            binding.ivBack.setVisibility(View.VISIBLE);
            binding.title.etSearch.setVisibility(View.GONE);
            // The read-only keyword view closes the host activity when tapped (see setListener).
            binding.title.tvSearch.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mKeyWord)) {
                binding.title.tvSearch.setText(mKeyWord);
            }
        }
        //列表展示类型
        int jobListViewType = Integer.parseInt(WelcomeActivity.jobListViewType);
        //职位列表筛选展示开关
        ConfigBean config = SystemConst.getConfig();
        // The config switch only hides or shows the filter bar. The list and its requests are
        // unaffected.
        if (config.isApp_job_list_switch()) {
            binding.llJobFilter.setVisibility(View.VISIBLE);
        } else {
            binding.llJobFilter.setVisibility(View.GONE);
        }
        mJobAdapter = new BinderAdapter();
        switch (jobListViewType) {
            case 1: {
                // Each branch registers one binder for top rows and one for regular rows, because
                // the adapter picks a binder by item class.
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.transparent));
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder(R.color.transparent));
            }
            break;
            case 2: {
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder2Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder2());//职位列表形式2
            }
            break;
            default: {
                mJobAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobBinder3Top());
                mJobAdapter.addItemBinder(JobBean.Items.class, new JobBinder3());//职位列表形式3
            }
            break;
        }
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));// 手动设置布局管理器而不是通过XML设置
        binding.rl.setAdapter(mJobAdapter);

        // Options for the settlement-mode picker. The first entry has an empty code for no limit,
        // which is also the index getSelectIndex falls back to.
        mTypeCodeValues = new ArrayList<>();
        mTypeCodeValues.add(new CodeValueBean("", "不限"));
        mTypeCodeValues.add(new CodeValueBean("day", "日结"));
        mTypeCodeValues.add(new CodeValueBean("week", "周结"));
        mTypeCodeValues.add(new CodeValueBean("month", "月结"));
        mTypeCodeValues.add(new CodeValueBean("endAll", "完工结算"));

        // The list tag stays hidden in both branches. The map tag shows only when both map config
        // flags are true.
        if (config.isMapEnable() && config.isMap_for_work()) {
            binding.tagList.getRoot().setVisibility(View.GONE);
            binding.tagMap.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.tagList.getRoot().setVisibility(View.GONE);
            binding.tagMap.getRoot().setVisibility(View.GONE);
        }
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");
        // A preset job type from the arguments marks the extra-filter tab as selected from the
        // start.
        if (TextUtils.isEmpty(mWorkTypeCode)) {
            setFilter(3, "");
        } else {
            setFilter(3, "筛选");
        }
        // Observers are attached before the first request is sent by loadData.
        initCallback();// 注册监听
        loadData();// viewModel读取数据
    }

    /**
     * 返回键
     */
    public void onBackClick(View view) {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void loadData() {
        // Skips the request while no view model has been set.
        if (mViewModel == null) {
            return;
        }
        // The area sent is mAreaIdTemp, unless StringUtils.isEmpty(mAreaIdTemp) holds, in which case mAreaId is
        // sent.
        mViewModel.getJob(mJobPageIndex,
                mJobPageSize,
                mSiteId,
                StringUtils.isEmpty(mAreaIdTemp) ? mAreaId : mAreaIdTemp,
                mTradeAreaId,
                mLat,
                mLng,
                3000,
                mJobSubareaLeftId,
                mJobSubareaRightId,
                mSalaryLow,
                mSalaryHigh,
                mSalaryFace,
                mWelfareCode,
                mWorkExpCode,
                mEduCode,
                mCompanyLabelCode,
                mKeyWord,
                mWorkTypeCode,
                mFreshGraduate,
                mSalaryModel,
                mSubRegion);
    }

    public void onCloseClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // The early return also skips every filter update below when there is no view binding.
        super.onActivityResult(requestCode, resultCode, data);
        if (binding == null) {
            return;
        }
        //工作区域
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            String filterName = "";
            // With sites enabled, the site comes from the left column, the area from the right
            // column and the sub-regions from the third column.
            if (SystemConst.isHasSite()) {
                mSiteId = extras.getString("selectLeftIds");
                mSiteName = extras.getString("selectLeftNames");
                mAreaId = extras.getString("selectRightIds");
                mAreaIdTemp = extras.getString("selectRightIdsTemp");
                mAreaName = extras.getString("selectRightNames");
                mRightRightValue = extras.getString("selectRightRightNames");
                mRightRightPids = extras.getString("selectRightRightPids");
                filterName = extras.getString("filterName");
                if (!StringUtils.isEmpty(mAreaName)) {
                    // Label clean-up: "A-B" becomes "B", "A-不限" becomes "A", and a name starting
                    // with "全部" becomes "". A name with no dash is kept as is.
                    if (mAreaName.contains("-")) {
                        String areaName = mAreaName.substring(mAreaName.indexOf("-") + 1);
                        if (areaName.equals("不限")) {
                            areaName = mAreaName.substring(0, mAreaName.indexOf("-"));
                        }
                        mAreaName = areaName;
                    } else if (mAreaName.startsWith("全部")) {
                        mAreaName = "";
                    }
                } else {
                    // When StringUtils.isEmpty(mAreaName) holds, the plain area label and value are used instead
                    // of the right-column selection.
                    mAreaName = extras.getString("jobAreaLabel");
                    mAreaId = extras.getString("jobAreaValue");
                }
            } else {
                // Without sites the plain area fields are read first. The column fields are only
                // used when the plain label comes back empty.
                mTradeAreaId = extras.getString("tradeAreaId");
                mAreaId = extras.getString("jobAreaValue");
                mAreaName = extras.getString("jobAreaLabel");
                mLat = extras.getString("lat");
                mLng = extras.getString("lng");
                if (StringUtils.isEmpty(mAreaName)) {
                    mAreaId = extras.getString("selectRightIds");
                    mAreaIdTemp = extras.getString("selectRightIdsTemp");
                    mAreaName = extras.getString("selectRightNames");
                    mRightRightValue = extras.getString("selectRightRightNames");
                    mRightRightPids = extras.getString("selectRightRightPids");

                    filterName = extras.getString("filterName");
                    if (!StringUtils.isEmpty(mAreaName)) {
                        if (mAreaName.contains("-")) {
                            String areaName = mAreaName.substring(mAreaName.indexOf("-") + 1);
                            if (areaName.equals("不限")) {
                                areaName = mAreaName.substring(0, mAreaName.indexOf("-"));
                            }
                            mAreaName = areaName;
                        } else if (mAreaName.startsWith("全部")) {
                            mAreaName = "";
                        }
                    }
                }
            }
            LogUtils.d("onActivityResult: " + mSiteName + " - " + mAreaName + "  mAreaId : " + mAreaId + "   mSiteId :" + mSiteId
                    + "        mRightRightValue :" + mRightRightValue + "    mRightRightPids : " + mRightRightPids + "    filterName : "+filterName);
            // When a branch did not read new sub-region values, mSubRegion is set to the earlier
            // ones still held in mRightRightValue.
            mSubRegion = mRightRightValue;
            // filterName wins unless StringUtils.isEmpty(filterName) holds. Otherwise, when sub-region names
            // exist, the label is "全部" if the area name is empty, or the area name plus a count.
            // For example, "a,b,c" gives "Name·3". With no sub-region names, the label is just the
            // area name.
            if (StringUtils.isEmpty(filterName)) {
                if (!StringUtils.isEmpty(mRightRightValue)) {
                    if (StringUtils.isEmpty(mAreaName)) {
                        setFilter(0, "全部");
                    } else {
                        String[] split = mRightRightValue.split(",");
                        setFilter(0, mAreaName + "·" + split.length);
                    }
                } else {
                    setFilter(0, mAreaName);
                }
            } else {
                setFilter(0, filterName);
            }
            onRefresh();
        }
        //职位分类
        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // Stores the chosen category ids and shows the right-column names as the tab label. A
            // null or empty name resets the tab.
            mJobSubareaLeftId = extras.getString("selectLeftIds");
            mJobSubareaRightId = extras.getString("selectRightIds");
            mJobSubareaLabel = extras.getString("selectRightNames");
            setFilter(1, mJobSubareaLabel);
            onRefresh();
        }
        //职位筛选
        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            mWelfareCode = extras.getString("welfare");
            mWorkExpCode = extras.getString("workExp");
            mEduCode = extras.getString("edu");
            mCompanyLabelCode = extras.getString("companyLabel");
            mWorkTypeCode = extras.getString("workType");
            // The check runs before "0" is normalised, so a work type of "0" alone still marks the
            // tab as selected.
            if (TextUtils.isEmpty(mWelfareCode) && TextUtils.isEmpty(mWorkExpCode) && TextUtils.isEmpty(mEduCode) && TextUtils.isEmpty(mCompanyLabelCode) && TextUtils.isEmpty(mWorkTypeCode)) {
                setFilter(3, "");
            } else {
                setFilter(3, "筛选");
            }
            // "" or "0" clears the work type. "1" keeps the salary-range picker, so the settlement
            // mode is cleared. Any other type uses the settlement picker, so the salary range is
            // cleared.
            if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("0")) {
                mWorkTypeCode = "";
            } else if (mWorkTypeCode.equals("1")) {
                mSalaryModel = "";//薪资结算方式
            } else {
                mSalaryFace = "0";
                mSalaryCode = "";
                mSalaryLow = null;
                mSalaryHigh = null;
            }

            onRefresh();
        }
        //职位详情
        if (requestCode == REQUEST_JOB && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }

    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // The next request asks for the following page. The counter is then overwritten by
        // whatever page the response reports.
        mJobPageIndex++;
        loadData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Clearing here and resetting to page 1 means the coming page-1 response replaces the list
        // rather than appending to it.
        mHasBeenShownList.clear();
        mJobPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        isFirst = false;
        super.onResume();
    }

    /**
     * Bound to the list tag, which initData always hides.
     */
    public void onNavigateBackClick(View v) {
        getActivity().finish();
    }

    private List<CodeValueBean> mTypeCodeValues;// 薪资结算方式
    /**
     * Returns the last index whose code equals the given one, or 0 when none does. A null code
     * never matches because the item's code is the receiver, so an untouched mSalaryCode
     * preselects index 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int j = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            CodeValueBean tempBinding = codeValueBeans.get(i);
            if (tempBinding.getCode().equals(code)) {
                j = i;
            }
        }
        return j;
    }

    public void hideSoft(View view) {
        // Only acts while the search field has focus, so the many callers can invoke it freely.
        if (binding.title.etSearch.hasFocus()) {
            binding.title.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(view);
        }
    }

    @Override
    public void setListener() {
        // mSwipeRefreshLayout and mJobAdapter are assigned in initData, so this method depends on
        // initData having run first.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.title.tvSearch.setOnClickListener(this::onCloseClick);
        binding.title.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the text. Searching waits for the IME search action in
                // onEditorAction.
                mKeyWord = getStringByUI(binding.title.etSearch);
            }
        });
        binding.title.etSearch.setOnEditorActionListener(this::onEditorAction);

        //地图职位，需要位置权限
        ClickUtils.viewClick(binding.tagMap.getRoot(), (view) -> {
            // An explanatory dialog stays up while PermissionX asks for both location permissions.
            // It is dismissed on every outcome, and the map opens only when all are granted.
            PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限",
                    "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
            PermissionX.init(this)
                    .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                            "地图职位需要位置信息，请允许获取位置信息", "确定", "取消"))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                            "地图职位需要位置信息，请前往设置打开定位权限", "确定", "取消"))
                    .request((allGranted, grantedList, deniedList) -> {
                        PopuViewTips.getInstance(getContext()).dismissDialog();
                        if (allGranted) {
                            MapJobActivity.skipTo(this);
                        }
                    });
        });
        ClickUtils.viewClick(binding.tagList.getRoot(), this::onNavigateBackClick);

        //滑动监听
        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard.
                hideSoft(binding.rl);
            }
        });
        //打开详情
        ClickUtils.adapterItemClick(mJobAdapter, (obj) -> {
            hideSoft(obj.view);
            Object item = obj.adapter.getItem(obj.position);
            com.blankj.utilcode.util.LogUtils.d("obj.getClass().getName()------ : " + item.getClass().getName());
            com.blankj.utilcode.util.LogUtils.d("ImmediateJobBean.Items.class.getName()------ : " + ImmediateJobBean.Items.class.getName());
            // Dispatches on the item's exact class name: top items open details by getInfo_id,
            // regular items by getId. Both use REQUEST_JOB so an OK result refreshes the list.
            if (ImmediateJobBean.Items.class.getName().equals(item.getClass().getName())) {
                ImmediateJobBean.Items chatBean = (ImmediateJobBean.Items) item;
                JobDetailActivity.Companion.skipTo(this, chatBean.getInfo_id(), REQUEST_JOB);
            } else if (JobBean.Items.class.getName().equals(item.getClass().getName())) {
                JobBean.Items chatBean = (JobBean.Items) item;
                com.blankj.utilcode.util.LogUtils.d("items.getId()------ : " + chatBean.getId());
                JobDetailActivity.Companion.skipTo(this, chatBean.getId(), REQUEST_JOB);
            }
        });

        //地址
        binding.jobArea.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Two choosers with different arguments. Only the multi-column one receives the site
            // and sub-region selection.
            if (SystemConst.hasChildRegionListV2()) {
                LogUtils.v("405-----------mSiteId--" + mSiteId + "   mAreaId : " + mAreaId);
                // "-200" is written into mAreaId itself, so it remains after the chooser closes.
                // loadData sends it whenever StringUtils.isEmpty(mAreaIdTemp) holds.
                if (StringUtils.isEmpty(mAreaId)) {
                    mAreaId = "-200";
                }
                com.blankj.utilcode.util.LogUtils.d("mRightRightValue  : " + mRightRightValue + "    mRightRightPids: " + mRightRightPids);
                MultiWorkAreaChooseActivity.skipTo(getActivity(), 8, mSiteId, mAreaId, REQUEST_AREA, true, mRightRightValue, mRightRightPids);
            } else {
                LogUtils.v("411-----------mTradeAreaId ： --" + mTradeAreaId + "    mAreaId : " + mAreaId);
                JobRegionSelectActivity_new.skipTo(this, mTradeAreaId, mAreaId, REQUEST_AREA);
            }
        });
        //职位分类
        binding.jobSubarea.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Empty category ids are sent as "0".
            MultiChooseActivity.skipTo(getActivity(), 3, TextUtils.isEmpty(mJobSubareaLeftId) ? "0" : mJobSubareaLeftId, !TextUtils.isEmpty(mJobSubareaRightId) ? mJobSubareaRightId : "0", REQUEST_SUBAREA);
        });
        //薪资范围
        binding.jobSalary.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // An empty work type or "1" shows salary ranges. Any other type shows settlement modes
            // from mTypeCodeValues.
            if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("1")) {
                List<CodeValueBean> salaryList = SystemConst.getSalaryList(false);
                OptionPicker picker = getOptionPicker("薪资范围");
                picker.setData(salaryList);
                picker.setOnOptionPickedListener((now, item) -> {
                    CodeValueBean codeValueBean = (CodeValueBean) item;
                    mSalaryCode = codeValueBean.getCode();
                    if (!TextUtils.isEmpty(mSalaryCode)) {
                        // Codes are expected in "low-high" form. "3000-5000" gives bounds 3000 and
                        // 5000 with face "0", while "0-0" nulls both bounds and sets face "1".
                        String[] split = mSalaryCode.split("-");
                        mSalaryLow = split[0];
                        mSalaryHigh = split[1];
                        if (mSalaryLow.equals("0")) {
                            mSalaryLow = null;
                        }
                        if (mSalaryHigh.equals("0")) {
                            mSalaryHigh = null;
                        }
                        if (mSalaryLow == null & mSalaryHigh == null) {
                            mSalaryFace = "1";
                        } else {
                            mSalaryFace = "0";
                        }
                        setFilter(2, "薪资范围");
                        onRefresh();

                    } else {
                        mSalaryFace = "0";
                        mSalaryCode = "";
                        mSalaryLow = null;
                        mSalaryHigh = null;
                        setFilter(2, "");
                        onRefresh();
                    }
                });
                // Preselects the stored code, or index 0 when it is not in the list.
                picker.setDefaultPosition(getSelectIndex(mSalaryCode, salaryList));
                picker.show();
            } else {
                // 下拉框选择变更的回调监听
                OptionPicker picker = getOptionPicker("结算方式");
                picker.setData(mTypeCodeValues);
                picker.setOnOptionPickedListener((now, item) -> {
                    CodeValueBean codeValueBean = (CodeValueBean) item;
                    mSalaryModel = codeValueBean.getCode();
                    // An empty code (the "不限" entry) resets the tab label. Either way the list
                    // reloads from page 1.
                    if (!TextUtils.isEmpty(mSalaryModel)) {
                        setFilter(2, "薪资范围");
                        onRefresh();
                    } else {
                        setFilter(2, "");
                        onRefresh();
                    }
                });
                picker.setDefaultPosition(getSelectIndex(mSalaryModel, mTypeCodeValues));// 预置选中的项
                picker.show();
            }
        });
        //筛选
        binding.jobMore.cslFilter.setOnClickListener(view -> {
            hideSoft(view);
            // Passes the current codes so the label screen can show them. Its result comes back
            // under REQUEST_MORE.
            MultiLabelActivity.skipToJob(getActivity(), mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode, mWorkTypeCode, REQUEST_MORE);
        });
        //加载更多
        mJobAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mJobAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }
    @Override
    public FragmentJobBinding getViewBinding() {
        return FragmentJobBinding.inflate(getLayoutInflater());
    }
    /**
     * 关键字搜索
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action refreshes with the typed keyword. Returning false lets the
        // editor's default handling continue.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = getStringByUI(binding.title.etSearch);
            onRefresh();
            hideSoft(v);
        }
        return false;
    }

}
