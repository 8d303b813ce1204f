/*
 * Company list screen with keyword search and three filters (work area, industry category,
 * welfare) that drives paged requests through MainViewModel. Filter choices come back from picker
 * activities in onActivityResult, where they are stored in fields, relabel the filter headers
 * through setFilter and restart paging with onRefresh. The keyword comes from the keyboard's
 * search action. loadData sends the current page and every filter field, and the LiveData observer
 * merges each response while dropping companies whose id was already shown since the last refresh.
 * A site-change event clears the filters and reloads from page one.
 */
package com.zendetor.job.ui.person.company.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.FragmentCompanyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import app.helper.StringLogHelper;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//公司列表
public class CompanyFragment extends BaseFragment<MainViewModel, FragmentCompanyBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Request codes passed to the picker activities and matched in onActivityResult; the three
     * must stay distinct.
     */
    public static final int REQUEST_MORE = 3;
    public static final int REQUEST_AREA = 111;

    public static final int REQUEST_SUBAREA = 2;

    /**
     * Filter state sent by loadData; values may be null or empty and are passed through unchanged.
     */
    private String mSiteId;
    private String mWelfareCode;
    private String mWelfareValue;
    private String mAreaCode;
    /**
     * When non-empty, this is sent instead of mAreaCode as the area filter.
     */
    public String mAreaIdTemp;
    private String mAreaValue;

    private String mSubareaCode;
    private String mSubareaValue;

    private String mKeyWord;
    private CompanyListAdapter mAdapter;
    /**
     * One-based page counter. onLoadMore increments it, and each response overwrites it with the
     * page index the data reports.
     */
    private int mPageIndex = 1;
    /**
     * Also serves as the last-page threshold: a response with fewer items than this ends
     * load-more.
     */
    private int mPageSize = 10;
    /**
     * Third-level area names and parent ids from the multi-area picker. They are sent back to the
     * picker when it reopens, and the names are also copied into mSubRegion.
     */
    private String mRightRightValue = "";
    private String mRightRightPids = "";
    private String mSubRegion = "";
    /**
     * Company ids already in the list since the last refresh, used to drop duplicates across
     * pages; onRefresh clears it.
     */
    private List<Integer> mHasBeenShownList = new ArrayList<>();

    /**
     * The selected state shows the value in the theme's main color with a tinted selected arrow.
     * Otherwise the default title appears in a fixed grey with the normal arrow and its tint
     * cleared.
     */
    private void setFilterSelect(boolean hasValue, TextView tvName, String normalValue, String value, ImageView checkbox) {
        if (hasValue) {
            tvName.setText(value);
            tvName.setTextColor(MyThemeUtils.mMainColorRes);
            Glide.with(getContext()).load(R.drawable.down_select).into(checkbox);
            MyThemeUtils.setImageViewColor(checkbox);
        } else {
            tvName.setText(normalValue);
            tvName.setTextColor(getResources().getColor(R.color.color_333333));
            Glide.with(getContext()).load(R.drawable.down_normal).into(checkbox);
            MyThemeUtils.setImageViewColorClear(checkbox);
        }
    }

    private void lambdaOpenSubarea(View view) {
        openCompanySubarea();
    }

    /**
     * 设置筛选条件
     *
     */
    public void setFilter(int index, @Nullable String value) {
        // Results can arrive after the view is gone; without this check the binding lookups below
        // would fail.
        if (binding == null) {
            return;
        }
        boolean flag;
        // The index picks the header: 0 is area, 1 is industry category, 2 is welfare, and any
        // other index does nothing. An empty or placeholder value resets the header to its default
        // title, e.g. setFilter(0, "不限") shows "工作区域".
        switch (index) {
            case 0:
                //地区
                flag = !(TextUtils.isEmpty(value) || value.equals("不限"));
                setFilterSelect(flag, binding.companyArea.tvName, "工作区域", value, binding.companyArea.ivDown);
                break;
            case 1:
                //行业分类
                flag = !(TextUtils.isEmpty(value) || value.equals("全部"));
                setFilterSelect(flag, binding.companySubarea.tvName, "行业分类", value, binding.companySubarea.ivDown);
                break;
            case 2:
                //企业福利
                flag = !(TextUtils.isEmpty(value) || value.equals("不限"));
                setFilterSelect(flag, binding.companyWelfare.tvName, "企业福利", value, binding.companyWelfare.ivDown);
                break;
        }
    }

    public void onSubareaClick(View view){
        openCompanySubarea();
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        // Stored in the inherited field that setListener attaches this fragment's refresh callback
        // to.
        mSwipeRefreshLayout = binding.srl;

        mAdapter = new CompanyListAdapter();
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        //默认
        setFilter(0, "");
        setFilter(1, "");
        setFilter(2, "");

        // A config switch decides whether the filter bar is shown at all.
        if (SystemConst.getConfig().isApp_company_list_switch()) {
            binding.tabBar.setVisibility(View.VISIBLE);
        } else {
            binding.tabBar.setVisibility(View.GONE);
        }

        // On a site change the site, area, category, welfare and keyword fields are reset, the
        // headers return to their defaults, and the list reloads from page one.
        LiveEventBus.get(SiteChangeEvent.class).observe(this, siteChangeEvent -> {
            mSiteId = "";
            mAreaValue = "";
            mAreaCode = "";
            mAreaIdTemp = "";
            mSubRegion = "";
            mSubareaCode = "";
            mSubareaValue = "";
            mWelfareCode = "";
            mWelfareValue = "";
            mKeyWord = "";
            binding.edtSearch.setText("");
            //默认
            setFilter(0, "");
            setFilter(1, "");
            setFilter(2, "");
            onRefresh();
        });


        //回调
        mViewModel.getCompanyListLiveData().observe(this, new Observer<Resource<CompanyListBean>>() {
            @Override
            public void onChanged(Resource<CompanyListBean> companyListBeanResource) {
                companyListBeanResource.handler(new OnCallback<CompanyListBean>() {
                    @Override
                    public void onSuccess(CompanyListBean data) {
                        // The reported page index, not the requested one, decides below whether
                        // the list is replaced or appended to.
                        mPageIndex = data.getPageIndex();
                        List<CompanyListBean.ItemsBean> itemsBeans = new ArrayList<>();
                        // Only ids not yet shown are kept and recorded, so a company that shifts
                        // onto the next page between requests is not listed twice.
                        for (CompanyListBean.ItemsBean bean : data.getItems()) {
                            if (!mHasBeenShownList.contains(bean.getId())) {
                                itemsBeans.add(bean);
                                mHasBeenShownList.add(bean.getId());
                            }
                        }

                        //判断刷新还是加载更多
                        if (mPageIndex == 1) {
                            //刷新方式
                            mAdapter.setList(itemsBeans);
                            // The empty view is set only when the first page leaves nothing after
                            // deduplication.
                            if (itemsBeans.size() == 0) {
                                mAdapter.setEmptyView(R.layout.empty);
                            }
                        } else {
                            //加载更多
                            mAdapter.addData(itemsBeans);
                        }

                        //判断是否更多
                        if (data.getItems().size() < mPageSize) {
                            // Uses the raw item count before deduplication. With a page size of
                            // 10, a page of 7 items ends load-more, while a page of 10 items that
                            // were all duplicates still allows another request.
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                    }
                });
            }
        });

        //获取行业分类
        mViewModel.getCompanySubareaList();

        //加载列表
        loadData();
    }

    @Override
    public void loadData() {
        // The area filter prefers mAreaIdTemp and falls back to mAreaCode when it is null or
        // empty; e.g. temp "" and code "12" sends "12".
        mViewModel.getCompanyList(mPageIndex, mPageSize, mSiteId,
                StringUtils.isEmpty(mAreaIdTemp) ? mAreaCode : mAreaIdTemp, mSubareaCode, mWelfareCode, mKeyWord, mSubRegion);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding == null) {
            return;
        }

        // The bundle keys depend on which picker was opened: the multi-area picker when sites are
        // enabled, the region picker otherwise.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            String filterName = "";
            Bundle bundle = data.getExtras();
            if (SystemConst.isHasSite()) {
                mSiteId = bundle.getString("selectLeftIds");
                mAreaCode = bundle.getString("selectRightIds");
                mAreaValue = bundle.getString("selectRightNames");
                mAreaIdTemp = bundle.getString("selectRightIdsTemp");
                mRightRightValue = bundle.getString("selectRightRightNames");
                mRightRightPids = bundle.getString("selectRightRightPids");
                filterName = bundle.getString("filterName");
                mSubRegion = mRightRightValue;
                // Keeps the text after the first hyphen, e.g. "A-B-C" becomes "B-C".
                if (mAreaValue.contains("-")) {
                    mAreaValue = mAreaValue.substring(mAreaValue.indexOf("-") + 1);
                }
            } else {
                mAreaCode = bundle.getString("jobAreaValue");
                mAreaValue = bundle.getString("jobAreaLabel");
            }

            LogUtils.d(StringLogHelper.newBuilderFrom("onActivityResult:   mAreaCode : ").append(mAreaCode)
                    .append("   mSiteId :").append(mSiteId)
                    .append("        mRightRightValue :").append(mRightRightValue)
                    .append("    mRightRightPids : ").append(mRightRightPids)
                    .append("    mAreaIdTemp:  ").append(mAreaIdTemp).toString());

            // Header text priority: the picker's filterName if it is non-empty. Otherwise, when
            // third-level areas were chosen, the area name plus the count of comma-separated
            // entries (e.g. "B" with "x,y,z" gives "B·3"), or "全部" when there is no area name.
            // Failing both, the area name alone.
            if (StringUtils.isEmpty(filterName)) {
                if (!StringUtils.isEmpty(mRightRightValue)) {
                    if (StringUtils.isEmpty(mAreaValue)) {
                        setFilter(0, "全部");
                    } else {
                        String[] split = mRightRightValue.split(",");
                        setFilter(0, mAreaValue + "·" + split.length);
                    }
                } else {
                    setFilter(0, mAreaValue);
                }
            } else {
                setFilter(0, filterName);
            }
            // Each applied filter restarts from page one with the shown-id list cleared.
            onRefresh();
        }

        if (requestCode == REQUEST_SUBAREA && resultCode == Activity.RESULT_OK) {
            //SingleLabelActivity.class
            Bundle bundle = data.getExtras();
            // The industry category picker returns a single id and name.
            mSubareaCode = bundle.getString("id");
            mSubareaValue = bundle.getString("name");
            setFilter(1, mSubareaValue);
            onRefresh();
        }

        if (requestCode == REQUEST_MORE && resultCode == Activity.RESULT_OK) {
            //MultiLabelActivity.class
            Bundle bundle = data.getExtras();

            mWelfareCode = bundle.getString("welfare");
            mWelfareValue = bundle.getString("welfare_value");
            // Empty welfare text resets the header to its default title.
            if (TextUtils.isEmpty(mWelfareValue)) {
                setFilter(2, "");
            } else {
                setFilter(2, mWelfareValue);
            }
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        //加载更多
        mPageIndex++;
        // Requests the next page; the response then sets mPageIndex from the page it reports.
        loadData();
    }

    @Override
    public void onRefresh() {
        //刷新方式
        mHasBeenShownList.clear();
        // Resetting the page and clearing the shown-id list make the next response replace the
        // whole list.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume runs, so the base class's resume logic already sees it as
        // false.
        isFirst = false;
        super.onResume();
    }

    public void openCompanySubarea() {
        // Passes the current category id to the picker; its result comes back under
        // REQUEST_SUBAREA.
        SingleLabelActivity.skipTo(getActivity(), SingleLabelActivity.TYPE_SUBAREA, mSubareaCode, REQUEST_SUBAREA);
    }

    public void openSearch() {
        // The search box takes focus before the soft keyboard is shown for it.
        binding.edtSearch.requestFocus();
        binding.edtSearch.requestFocusFromTouch();
        MyUtils.showSoftKeyboard(binding.edtSearch, mContext);
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, so the position matches the deduplicated list
            // on screen.
            CompanyListBean.ItemsBean bean = mAdapter.getData().get(position);
            CompanyDetailActivity.Companion.skipTo(CompanyFragment.this, bean.getId(), -1);
        });

        binding.rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change closes an open search keyboard.
                if (binding.edtSearch.hasFocus()) {
                    binding.edtSearch.clearFocus();
                    MyUtils.hideSoftKeyboard(binding.edtSearch, getContext());
                }
            }
        });

        //设置输入框状态
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action applies the keyword. The text is trimmed, so an
            // empty or all-space box sends an empty keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWord = binding.edtSearch.getText().toString().trim();
                //隐藏输入法
                binding.edtSearch.clearFocus();
                MyUtils.hideSoftKeyboard(binding.edtSearch, getContext());
                onRefresh();
                return true;
            }
            return false;
        });

        binding.companyArea.cslFilter.setOnClickListener(v -> {
            if (SystemConst.isHasSite()) {
                // A missing area code is replaced with a fixed default before the multi-area
                // picker opens, and that default stays stored in mAreaCode afterwards.
                if (StringUtils.isEmpty(mAreaCode)) {
                    mAreaCode = "-200";
                }
                MultiWorkAreaChooseActivity.skipTo(getActivity(), 8, mSiteId, mAreaCode, REQUEST_AREA, true, mRightRightValue, mRightRightPids);
            } else {
                // Without sites, the single region picker is used with the current area code.
                JobRegionSelectActivity.skipTo(this, mAreaCode, REQUEST_AREA);
            }

        });
        binding.companySubarea.cslFilter.setOnClickListener(view -> onSubareaClick(view));
        binding.companyWelfare.cslFilter.setOnClickListener(v -> {
            // The welfare picker receives the current welfare codes, and its result comes back
            // under REQUEST_MORE.
            MultiLabelActivity.skipToType(getActivity(), 3, mWelfareCode, REQUEST_MORE);
        });

        // Enables paging at the list end through onLoadMore. The observer's loadMoreEnd or
        // loadMoreComplete then tells the module whether further pages exist.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public FragmentCompanyBinding getViewBinding() {
        return FragmentCompanyBinding.inflate(getLayoutInflater());
    }
}
