/*
 * Shows the user's favourite jobs as a paged list with pull-to-refresh, load-more, removal of a
 * favourite and opening a job's detail. Loading and removal both go through MainViewModel:
 * loadData asks for a page, and the staring-jobs observer either replaces or appends rows
 * depending on the page index the response reports. mPageIndex is shared by refresh, load-more and
 * that observer, so whichever request answers last sets the current page. A confirmed removal
 * reloads from page 1 and sets RESULT_OK so the screen that opened this one can react.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.databinding.ActivityStaringJobsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * 个人中心/收藏的职位
 */
public class StaringJobsActivity extends BaseActivity<MainViewModel, ActivityStaringJobsBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Equals the third argument passed to JobDetailActivity.Companion.skipTo, and onActivityResult
     * refreshes only when a result comes back with this code and RESULT_OK.
     */
    public static final int REQUEST_STARING = 1;
    private BinderAdapter mBinderAdapter;
    /**
     * One-based page to request; onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int mPageIndex = 1;
    /**
     * Also the full-page threshold: a response with fewer items than this ends load-more.
     */
    private int mPageSize = 10;

    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(StaringJobsActivity.class, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleStaringJobs.tvTitle.setText("收藏的职位");
        mSwipeRefreshLayout = binding.srl;

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new StaringJobsBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // The page index is taken from the response rather than trusted locally. Page 1 replaces
        // the list and shows the empty layout if there are no rows; later pages append. For
        // example, a second page holding 7 items is appended, and because 7 < 10 load-more is
        // ended.
        mViewModel.getStaringJobsLiveData().observe(this, it -> it.handler(new OnCallback<ResumeDeliveryBean>() {
            @Override
            public void onSuccess(ResumeDeliveryBean data) {
                cancelLoading();
                mPageIndex = data.getPageIndex();
                if (mPageIndex == 1) {
                    mBinderAdapter.setList(data.getItems());
                    if (data.getItems().size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    mBinderAdapter.addData(data.getItems());
                }

                if (data.getItems().size() < mPageSize) {
                    mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }));

        // Only an ok response refreshes; a failed removal leaves the list and the activity result
        // untouched.
        mViewModel.getUnStarJobLiveData().observe(this, it -> it.handler(new OnCallback<ResumeDeliveryDeleteBean>() {
            @Override
            public void onSuccess(ResumeDeliveryDeleteBean data) {
                if (data.isOk()) {
                    onRefresh();
                    setResult(RESULT_OK);
                }
            }
        }));

        // The ViewModel observers are registered before the first request so the first response is
        // not missed.
        showLoading();
        loadData();
    }


    @Override
    public void loadData() {
        mViewModel.getStaringJobs(mPageIndex, mPageSize);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STARING && resultCode == RESULT_OK) {
            onRefresh();
        }

    }


    @Override
    public void onLoadMore() {
        // Advances before requesting, so the observer receives the next page number back and
        // appends.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleStaringJobs.ivLeft.setOnClickListener(view -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.addChildClickViewIds(R.id.iv_position_delete);
        // Removal asks for confirmation first; the item is read from the adapter only after the
        // user confirms, using the clicked position.
        ClickUtils.adapterItemChildClick(mBinderAdapter, it -> {
            DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确认撤销对该职位的收藏吗？", "确认", "取消", () -> {
                ResumeDeliveryBean.Items data = (ResumeDeliveryBean.Items) it.adapter.getItem(it.position);
                mViewModel.unStarJob(data.getInfo_id());
            });
        });

        // Tapping a row opens that job's detail using its info_id.
        ClickUtils.adapterItemClick(mBinderAdapter, it -> {
            ResumeDeliveryBean.Items data = (ResumeDeliveryBean.Items) it.adapter.getItem(it.position);
            JobDetailActivity.Companion.skipTo(this, data.getInfo_id(), 1);
        });

    }

    /**
     * Finishes the activity, the same as the title bar's back button.
     */
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityStaringJobsBinding getViewBinding() {
        return ActivityStaringJobsBinding.inflate(getLayoutInflater());
    }
}
