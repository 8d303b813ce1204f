/*
 * Shows the site announcements as a paged list with pull-to-refresh and load-more. initData sets
 * up the adapter and observes the view model's announcement LiveData, then asks for the current
 * page. onRefresh resets mPageIndex to 1 and onLoadMore increments it; both then call loadData.
 * Each successful response takes mPageIndex from the page index the server reports, replaces the
 * list on page 1 or appends otherwise, and stops load-more when a page comes back short. Tapping
 * an item of type 2 opens its content in a web view, and any other item opens the detail screen by
 * id.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ActivityAnnouncementListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

/**
 * 网站公告列表
 */
public class AnnouncementListActivity extends BaseActivity<MainViewModel, ActivityAnnouncementListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private BinderAdapter mAnnouncementAdapter;

    /**
     * 1-based page number sent with each request; each response overwrites it with the page the
     * server reports, so the next load-more continues from there.
     */
    private int mPageIndex = 1;
    /**
     * Requested page size, also used as the end-of-data threshold: a page with fewer items (for
     * example 12 < 20) is treated as the last one.
     */
    private int mPageSize = 20;

    @Override
    public ActivityAnnouncementListBinding getViewBinding() {
        return ActivityAnnouncementListBinding.inflate(getLayoutInflater());
    }

    /**
     * 关闭页面
     *
     * @param view
     */
    private void closeActivity(View view) {
        finish();
    }

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, AnnouncementListActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("网站公告");
        // setListener uses this base-class field and the adapter, so it relies on initData having
        // run first.
        mSwipeRefreshLayout = binding.srl;
        mAnnouncementAdapter = new BinderAdapter();
        mAnnouncementAdapter.addItemBinder(AnnouncementBean.Items.class, new AnnouncementListBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAnnouncementAdapter);
        mViewModel.getAnnouncementLiveData().observe(this, resource -> resource.handler(new OnCallback<AnnouncementBean>() {
            @Override
            public void onSuccess(AnnouncementBean data) {
                mPageIndex = data.getPageIndex();
                // Page 1, whether first load or refresh, replaces the whole list; any later page
                // is appended to what is shown.
                if (mPageIndex == 1) {
                    mAnnouncementAdapter.setList(data.getItems());
                } else {
                    mAnnouncementAdapter.addData(data.getItems());
                }

                // A short page calls loadMoreEnd so scrolling stops requesting; a full page of 20
                // calls loadMoreComplete, and the next scroll asks for page 2.
                if (data.getItems().size() < mPageSize) {
                    mAnnouncementAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAnnouncementAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }));
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getAnnouncement(mPageIndex, mPageSize);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the response's page index then replaces it.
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
        binding.title.ivLeft.setOnClickListener(view -> closeActivity(view));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAnnouncementAdapter.setOnItemClickListener((adapter, view, position) -> {
            AnnouncementBean.Items item = (AnnouncementBean.Items) adapter.getItem(position);
            if (item.getType() == 2) {//外链
                WebViewActivity.skipTo(this, item.getContent(), item.getTitle(), false);
            } else {
                AnnouncementDetailActivity.skipTo(AnnouncementListActivity.this, item.getId());
            }

        });
        mAnnouncementAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAnnouncementAdapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    /**
     * 点击返回按钮
     *
     * @param view
     */
    public void onBackClick(View view) {
        finish();
    }
}
