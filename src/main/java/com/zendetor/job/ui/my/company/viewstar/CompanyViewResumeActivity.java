/*
 * Shows a paged list of resumes for the company side in one of three modes, chosen by the int
 * extra under TYPE: viewed, starred, or the "看过我" list. initData builds the adapter, sets the
 * title, wires the observer for the chosen mode and loads the first page. The follow mode also
 * gets a position filter and a clear-unread action. Paging uses a single mPageIndex: onRefresh
 * resets it to 1, onLoadMore increments it, and setListData overwrites it from the response.
 * setListData replaces the list on page 1, appends on later pages, and ends load-more when a page
 * comes back shorter than mPageSize. Tapping an item opens the resume detail, and an OK result
 * from the detail or the position picker reloads from page 1.
 */
package com.zendetor.job.ui.my.company.viewstar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.databinding.ActivityCompanyViewStarResumeBinding;
import com.zendetor.job.databinding.ItemReceiveFilterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;

/**
 * 企业端 看过、收藏、关注 简历
 */
public class CompanyViewResumeActivity extends
        BaseActivity<MainViewModel, ActivityCompanyViewStarResumeBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {

    public static final String TYPE = "type";
    /**
     * Holds one of the TYPE_* values. Any other value gets no list observer, and loadData then
     * sends no request.
     */
    private int mType;
    /**
     * The page index is 1-based and is replaced by the page number the server returns, so the next
     * onLoadMore continues from the server's count.
     */
    private int mPageIndex = 1;
    /**
     * Sent as the request size and also used as the end-of-data threshold in setListData.
     */
    private int mPageSize = 20;
    private BinderAdapter mBinderAdapter;
    public static final int TYPE_VIEW = 1;
    public static final int TYPE_STAR = 2;
    public static final int TYPE_FOLLOW = 3;
    /**
     * This request code and REQUEST_POSITION tell apart the two results handled in
     * onActivityResult.
     */
    public static final int REQUEST_RESUME_DETAIL = 1;
    /**
     * Null until a position is picked. It is passed unchanged to getFollowResume and to the picker
     * as the current selection.
     */
    private String mPositionId;
    public static final int REQUEST_POSITION = 2;


    @Override
    public ActivityCompanyViewStarResumeBinding getViewBinding() {return ActivityCompanyViewStarResumeBinding.inflate(getLayoutInflater());}

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mType = bundle.getInt(TYPE);

            // setListener attaches this activity as the refresh listener through this field.
            mSwipeRefreshLayout = binding.srl;
            mBinderAdapter = new BinderAdapter();
            // The binder gets mType so one item class can render differently per mode.
            mBinderAdapter.addItemBinder(ViewStarResumeBean.Items.class, new CompanyViewStarResumeBinder(mType));
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);

            switch (mType) {
                case TYPE_VIEW:
                    binding.rlFilter.setVisibility(View.GONE);
                    binding.titleStarResume.tvTitle.setText("查看的简历");
                    mViewModel.getViewResumeLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<ViewStarResumeBean>() {
                            @Override
                            public void onSuccess(ViewStarResumeBean data) {
                                // Only the viewed mode passes true, so its items are marked as
                                // viewed. The other modes mark them false.
                                setListData(data, true);
                            }
                        });
                    });
                    break;
                case TYPE_STAR:
                    binding.rlFilter.setVisibility(View.GONE);
                    binding.titleStarResume.tvTitle.setText("收藏的简历");
                    mViewModel.getStarResumeLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<ViewStarResumeBean>() {
                            @Override
                            public void onSuccess(ViewStarResumeBean data) {
                                setListData(data, false);
                            }
                        });
                    });
                    break;
                case TYPE_FOLLOW:
                    binding.rlFilter.setVisibility(View.VISIBLE);
                    binding.fileterPosition.tvFilter.setText("职位");
                    binding.titleStarResume.tvTitle.setText("看过我");
                    mViewModel.getFollowResumeLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<ViewStarResumeBean>() {
                            @Override
                            public void onSuccess(ViewStarResumeBean data) {
                                setListData(data, false);
                            }
                        });
                    });

                    // The right-hand title icon is hidden in follow mode only.
                    binding.titleStarResume.ivRight1.setVisibility(View.GONE);

                    // After the user confirms, companyViewAll runs. Its observer, registered
                    // below, reloads page 1 to show the cleared state.
                    binding.tvClearUnread.setOnClickListener(view -> {
                        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(Boolean.FALSE)
                                .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                                .asConfirm("提示", "是否一键清除未读提醒？", "取消", "确认", () -> {
                                    mViewModel.companyViewAll();

                                }, null ,false);
                        setConfirmPopupView(confirmPopupView);


                        confirmPopupView.show();
                    });

                    // Opens the label picker with the current selection. The chosen id comes back
                    // under REQUEST_POSITION.
                    binding.fileterPosition.csl.setOnClickListener(
                            view -> SingleLabelActivity.skipTo(CompanyViewResumeActivity.this, SingleLabelActivity.TYPE_RECEIVE_RESUME_POSITION, mPositionId, REQUEST_POSITION));
                    break;
            }

            // The first page is requested after the mode observer exists, so the response has a
            // receiver.
            loadData();

            // Registered for every mode, but only follow mode's clear-unread button calls
            // companyViewAll.
            mViewModel.companyViewAllLiveData().observe(this, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> resource) {
                    resource.handler(new OnCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            // Resetting to 1 makes setListData replace the list instead of
                            // appending to it.
                            mPageIndex = 1;
                            loadData();
                        }
                    });
                }
            });
        }

    }

    @Override
    public void loadData() {
        switch (mType) {
            case TYPE_VIEW:
                mViewModel.getViewResume(mPageIndex, mPageSize);
                break;
            case TYPE_STAR:
                mViewModel.getStarResume(mPageIndex, mPageSize);
                break;
            case TYPE_FOLLOW:
                mViewModel.getFollowResume(mPageIndex, mPageSize, mPositionId);
                break;
        }
    }

    /**
     * Marks each item, then replaces or appends depending on the page number in the response. It
     * assumes getItems() is non-null.
     */
    private void setListData(ViewStarResumeBean data, boolean isView) {
        for(ViewStarResumeBean.Items items : data.getItems()) {
            items.setView(isView);
        }


        mPageIndex = data.getPageIndex();
        if (mPageIndex == 1) {
            mBinderAdapter.setList(data.getItems());
            // The empty layout is set only when the first page has no items. An empty later page
            // just ends loading.
            if (data.getItems().size() == 0)
                mBinderAdapter.setEmptyView(R.layout.empty);
        } else
            mBinderAdapter.addData(data.getItems());
        // With mPageSize 20, a full page of 20 items calls loadMoreComplete so another page can
        // load, while 7 items calls loadMoreEnd and stops paging.
        if (data.getItems().size() < mPageSize) {
            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESUME_DETAIL && resultCode == RESULT_OK) {
            onRefresh();
        }

        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            // An empty or null id switches the filter back to the unselected style. The refresh
            // then sends that id as-is.
            mPositionId = data.getStringExtra("id");
            setTagPositions(binding.fileterPosition, !TextUtils.isEmpty(mPositionId));
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request. setListData then syncs the value to the page the server
        // reports.
        mPageIndex += 1;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {

        binding.titleStarResume.ivLeft.setOnClickListener(this::onBackClick);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            ViewStarResumeBean.Items item = (ViewStarResumeBean.Items)adapter.getItem(position);
            // Prefers the top-level resume_id when it is positive, and otherwise uses the id of
            // the nested resume.
            int id = item.getResume_id() > 0 ? item.getResume_id() : item.getResume().getId();
            // Follow mode maps to detail type 1, while viewed and starred map to 3; TYPE_STAR, for
            // example, gives 3.
            int type = mType != TYPE_VIEW && mType != TYPE_STAR ? 1 : 3;
            CompanyResumeDetailActivity.skipTo(this, String.valueOf(id), type, true, REQUEST_RESUME_DETAIL);
        });
    }


    /**
     * When isToken is true, the filter's text, background and icon use the theme main color, with
     * the background scaled by alpha 0.1. Otherwise it restores the grey text, the shape_label
     * background and the uncolored unselected icon.
     */
    private void setTagPositions(ItemReceiveFilterBinding binding, boolean isToken) {
        if (isToken) {
            binding.tvFilter.setTextColor(MyThemeUtils.mMainColorRes);
            binding.csl.setBackgroundColor(MyThemeUtils.mMainColorRes);
            MyThemeUtils.setDrawableAlpha(binding.csl.getBackground(), 0.1f);
            Glide.with(this)
                    .load(R.drawable.receive_label_select)
                    .into(binding.ivFilter);

            MyThemeUtils.setImageViewColor(binding.ivFilter);
        } else {

            binding.tvFilter.setTextColor(getResources().getColor(R.color.color_666666));
            binding.csl.setBackgroundResource(R.drawable.shape_label);

            Glide.with(this)
                    .load(R.drawable.receive_label_unselect)
                    .into(binding.ivFilter);
            MyThemeUtils.setImageViewColorClear(binding.ivFilter);

        }
    }


    /**
     * @param type 1 查看简历，2 收藏简历， 3 关注我的简历
     */
    public static void skipTo(BaseFragment fragment, int type) {
        // Only the type is passed; no position id is set, so the follow list starts unfiltered.
        Bundle bundle = new Bundle();
        bundle.putInt(CompanyViewResumeActivity.TYPE, type);
        fragment.skipIntent(CompanyViewResumeActivity.class, bundle);
    }

    public void onBackClick(View view) {
        finish();
    }
}
