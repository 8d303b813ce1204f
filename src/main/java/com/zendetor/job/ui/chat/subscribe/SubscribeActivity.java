/*
 * Shows the user's subscribed companies as a paged list with load-more, and collects the ids of
 * their subscribed positions into a comma-joined string. loadData asks MainViewModel for both
 * lists, and the observers registered in initData handle what comes back. mPageIndex is shared
 * state: onLoadMore increments it, refresh resets it to 1, and each company response overwrites it
 * with the page index the response reports. Unsubscribing from a row, or returning RESULT_OK from
 * the company detail screen, leads to refresh, which reloads from page 1.
 */
package com.zendetor.job.ui.chat.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.bean.SubscribePositionBean;
import com.zendetor.job.bean.request.SubscribeCompanyRequest;
import com.zendetor.job.databinding.ActivitySubscribeBinding;
import com.zendetor.job.databinding.EmptySubscribeBinding;
import com.zendetor.job.databinding.HeaderSubscribeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.List;

public class SubscribeActivity extends BaseActivity<MainViewModel, ActivitySubscribeBinding>
        implements OnLoadMoreListener {
    /**
     * Request codes passed to CompanyDetailActivity and checked in onActivityResult; only
     * REQUEST_COMPANY is used for a launch in this class.
     */
    public static final int REQUEST_POSITION = 0x01;
    public static final int REQUEST_COMPANY = 0x02;

    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(SubscribeActivity.class);
    }

    public static void skipTo(BaseActivity activity) {
        activity.skipIntent(SubscribeActivity.class);
    }

    /**
     * Comma-joined ids of subscribed positions, rebuilt from scratch on every successful position
     * response.
     */
    private String mSelectRightIds;

    private int mPageIndex = 1;
    /**
     * Also acts as the end-of-list threshold: a page with fewer items than this ends load-more.
     */
    private int mPageSize = 20;

    private BinderAdapter mBinderAdapter;

    @Override
    public ActivitySubscribeBinding getViewBinding() {
        return ActivitySubscribeBinding.inflate(getLayoutInflater());
    }

    private HeaderSubscribeBinding mHeaderSubscribeBinding;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(SubscribeCompanyBean.Items.class, new SubscribeCompanyBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mHeaderSubscribeBinding = HeaderSubscribeBinding.inflate(getLayoutInflater());
        MyThemeUtils.setViewBackground(mHeaderSubscribeBinding.tvSubscribeEdit);

        // Must be set so the header stays visible while the empty view is shown for a user with no
        // subscriptions.
        mBinderAdapter.setHeaderWithEmptyEnable(true);
        mBinderAdapter.setHeaderView(mHeaderSubscribeBinding.getRoot());
        // Observers are registered before loadData at the end of this method issues the first
        // requests.
        mViewModel.getSubscribePositionLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<SubscribePositionBean>>() {
                @Override
                public void onSuccess(List<SubscribePositionBean> data) {
                    // Reset first so an earlier response does not leak ids, and so the first id is
                    // added without a leading comma; ids 3 and 7 give "3,7", and an empty list
                    // leaves "".
                    mSelectRightIds = "";
                    if (data.size() != 0) {
                        for (SubscribePositionBean bean : data) {
                            if (TextUtils.isEmpty(mSelectRightIds)) {
                                mSelectRightIds += bean.getId();
                            } else {
                                mSelectRightIds += "," +
                                        bean.getId();
                            }
                        }
                    }
                }
            });
        });
        mViewModel.getSubscribeCompanyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<SubscribeCompanyBean>() {
                @Override
                public void onSuccess(SubscribeCompanyBean data) {
                    // The response's own page index, not the requested one, decides whether to
                    // replace the list or append to it.
                    mPageIndex = data.getPageIndex();
                    if (mPageIndex == 1) {
                        mBinderAdapter.setList(data.getItems());
                        if (data.getItems().size() == 0) {
                            // The empty view is built only for an empty first page; its button
                            // posts a jump to "/enterprises" through LiveEventBus and closes this
                            // screen.
                            EmptySubscribeBinding emptySubscribeBinding = EmptySubscribeBinding.inflate(getLayoutInflater(),
                                    binding.rl, false);
                            emptySubscribeBinding.btEmptySubscribe.setOnClickListener(view -> {
                                LiveEventBus.get(InnerJumpBean.class)
                                        .post(new InnerJumpBean("/enterprises", ""));
                                finish();
                            });
                            mBinderAdapter.setEmptyView(emptySubscribeBinding.getRoot());
                        }
                    } else {
                        mBinderAdapter.addData(data.getItems());
                    }
                    // With a page size of 20, a page of 12 items marks the list as fully loaded,
                    // while a page of exactly 20 allows another load-more request.
                    if (data.getItems().size() < mPageSize) {
                        mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        });
        mViewModel.getSubscribeCompanyResultLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    // A successful unsubscribe reloads from page 1 so the removed company
                    // disappears from the list.
                    refresh();
                    ToastUtils.showShort("已取消订阅");
                }
            });
        });
        loadData();
    }

    @Override
    public void loadData() {
        // Positions are fetched again on every call, including each load-more, and the company
        // page uses the current mPageIndex.
        mViewModel.getSubscribePosition();
        mViewModel.getSubscribeCompany(mPageIndex, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            refresh();
        }
        if (requestCode == REQUEST_COMPANY && resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; the response observer then appends the items,
        // because the index is no longer 1.
        mPageIndex++;
        loadData();
    }

    public void refresh() {
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void setListener() {
        binding.titleSubscribe.ivLeft.setOnClickListener(view -> onCloseClick(view));
        // Uses mBinderAdapter, so this must run after initData has created it.
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Without registering this id, taps on the row's delete icon would not reach the
        // child-click handler below.
        mBinderAdapter.addChildClickViewIds(R.id.iv_job_more);
        ClickUtils.adapterItemChildClick(mBinderAdapter, bean -> {
            if (bean.view.getId() == R.id.iv_job_more) {
                SubscribeCompanyBean.Items item = (SubscribeCompanyBean.Items) bean.adapter.getItem(bean.position);
                SubscribeCompanyRequest request = new SubscribeCompanyRequest();
                request.setCompany_id(item.getCompany_id());
                // subscribe=false turns this into an unsubscribe request for the row's company.
                request.setSubscribe(false);
                mViewModel.subscribeCompany(request);
            }
        });
        ClickUtils.adapterItemClick(mBinderAdapter, bean -> {
            SubscribeCompanyBean.Items item = (SubscribeCompanyBean.Items) bean.adapter.getItem(bean.position);
            // Opens the company detail with REQUEST_COMPANY so a RESULT_OK return refreshes the
            // list.
            CompanyDetailActivity.Companion.skipTo(this, item.getCompany_id(), REQUEST_COMPANY);
        });
    }

    public void onCloseClick(View view) {
        finish();
    }


}
