/*
 * Shows a paged, pull-to-refresh list of ImmediateJobBean.Items drawn by JobImmediateBinder.
 * Refresh and load-more only move mPageIndex and call loadData, and every response comes back
 * through the single observer set up in initData, which replaces the list on page 1 and appends
 * otherwise. Tapping a row opens that job's detail screen.
 */
package com.zendetor.job.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.databinding.ActivityImmediateJobListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * 急招专区
 */
public class ImmediateJobListActivity extends BaseActivity<MainViewModel, ActivityImmediateJobListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    private BinderAdapter mImmediateAdapter;
    /**
     * Page to request next: refresh resets it to 1, load-more adds 1, and each response overwrites
     * it with the page the server reports.
     */
    private int mPageIndex = 1;
    /**
     * Also the last-page threshold: a response with fewer items than this ends load-more.
     */
    private int mPageSize = 20;
    public static final int REQUEST_JOB = 0b1;

    public static void skipIntent(Context context) {
        Intent intent = new Intent(context, ImmediateJobListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public ActivityImmediateJobListBinding getViewBinding() {
        return ActivityImmediateJobListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("急聘专区");
        // Stored in the inherited field that setListener later registers this activity on as the
        // refresh listener.
        mSwipeRefreshLayout = binding.srl;
        mImmediateAdapter = new BinderAdapter();
        mImmediateAdapter.addItemBinder(ImmediateJobBean.Items.class, new JobImmediateBinder(R.color.color_FFFFFF));
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mImmediateAdapter);
        mViewModel.getImmediateJobLiveData().observe(this, async -> {
            async.handler(new BaseActivity<MainViewModel, ActivityImmediateJobListBinding>.OnCallback<ImmediateJobBean>() {
                @Override
                public void onSuccess(ImmediateJobBean immediateJobBean) {
                    cancelLoading();
                    // Replace-or-append follows the page number in the response, not the one that
                    // was requested.
                    mPageIndex = immediateJobBean.getPageIndex();
                    if (mPageIndex == 1) {
                        mImmediateAdapter.setList(immediateJobBean.getItems());
                        if (immediateJobBean.getItems().size() == 0) {
                            // Only a first page with no items shows the empty layout; a later
                            // empty page just ends load-more.
                            mImmediateAdapter.setEmptyView(R.layout.empty);
                        }
                    } else {
                        mImmediateAdapter.addData(immediateJobBean.getItems());
                    }
                    // Example: with mPageSize 20, a page of 20 items allows another load-more,
                    // while 7 items marks the end.
                    if (immediateJobBean.getItems().size() < mPageSize) {
                        mImmediateAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mImmediateAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        });
        showLoading();
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getImmediateJob(mPageIndex, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_JOB:
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result for REQUEST_JOB reloads the list from page 1.
                    onRefresh();
                }
                break;
        }
    }


    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(this::onBackClick);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ClickUtils.adapterItemClick(mImmediateAdapter, (AdapterItemClickBean bean) -> {
            // Rows are ImmediateJobBean.Items, the only type registered on this adapter, so the
            // cast holds.
            ImmediateJobBean.Items item = (ImmediateJobBean.Items) bean.adapter.getItem(bean.position);
            JobDetailActivity.Companion.skipTo(ImmediateJobListActivity.this, item.getInfo_id(), 1);
        });
        mImmediateAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mImmediateAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the observer replace the list rather than append.
        mPageIndex = 1;
        loadData();
    }


    @Override
    public void onLoadMore() {
        // The observer appends this page because the returned index is above 1.
        mPageIndex += 1;
        loadData();
    }

    public void onBackClick(View view) {
        finish();
    }
}
