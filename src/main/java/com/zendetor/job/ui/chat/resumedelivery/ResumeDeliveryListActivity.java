/*
 * Shows the user's job applications as a paged list, filtered by three tabs, with pull-to-refresh
 * and load-more. Refresh, load-more and tab changes all reset or advance the page counter and then
 * call loadData, which requests one page for the current tab, page index and page size. Results
 * come back through view-model LiveData observers that are registered once in initData. The list
 * observer replaces or appends rows, and the delete observer reloads page one. Two video-interview
 * observers chain a room-id request into a room-info request, reading row fields that the
 * child-click handler stored before it started the chain.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.bean.VideoInterviewRoomBean;
import com.zendetor.job.databinding.ActivityResumeDeliveryListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

/**
 * 投递记录列表
 * */
public class ResumeDeliveryListActivity extends BaseActivity<MainViewModel, ActivityResumeDeliveryListBinding> implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private BinderAdapter mBinderAdapter;
    /**
     * Page number, starting at 1. onRefresh resets it to 1 and onLoadMore increments it. The list
     * observer then overwrites it with the page index the server returns.
     */
    private int mPageIndex = 1;
    /**
     * Expected page size. A page that returns fewer items than this ends load-more.
     */
    private int mPageSize = 10;
    /**
     * Request code for the job detail screen. An OK result reloads the list from page one.
     */
    public static final int REQUEST_STARING = 1;
    /**
     * Request code for the interview wait screen. The join result code sends a new room-info
     * request for the stored application.
     */
    public static final int REQUEST_VIDEO_INTERVIEW = 2;
    /**
     * Kept as a string and turned back into an int with Integer.parseInt when the wait screen is
     * opened.
     */
    private String mVideoInterviewCompanyId;
    private int mVideoInterviewInfoApplyLogId;
    private String mVideoInterviewJobId;
    private String mVideoInterviewResumeId;
    /**
     * Index of the selected tab, 0 to 2 in the order the tabs are added, sent as the list filter.
     */
    private int mTabPosition;
    private String mVideoInterviewToName;

    /**
     * Opened for a result so that the calling fragment can learn about a withdrawal. The delete
     * observer sets RESULT_OK after one succeeds.
     */
    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(ResumeDeliveryListActivity.class, requestCode);
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fills the swipe layout field of the base class. setListener later attaches the refresh
        // listener to this field.
        mSwipeRefreshLayout = binding.srl;
        binding.titleDelivery.tvTitle.setText("投递记录");
        binding.tabDelivery.tab.setTabTextColors(MyUtils.parseColor("#333333"), MyThemeUtils.mMainColorRes);
        binding.tabDelivery.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab().setText("全部"));
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab().setText("未查看"));
        binding.tabDelivery.tab.addTab(binding.tabDelivery.tab.newTab().setText("已查看"));

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeDeliveryBean.Items.class, new ResumeDeliveryListBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // Page 1 replaces the list and any later page is appended. For example, with page size 10,
        // a page of 7 items calls loadMoreEnd so scrolling stops asking for more. A page of 10
        // items calls loadMoreComplete, so the next scroll fires onLoadMore again.
        mViewModel.getResumeDeliveryListLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ResumeDeliveryBean>() {
                @Override
                public void onSuccess(ResumeDeliveryBean data) {
                    cancelLoading();
                    // The page index from the response, not the local counter, decides between
                    // replacing and appending.
                    mPageIndex = data.getPageIndex();
                    if (mPageIndex == 1) {
                        mBinderAdapter.setList(data.getItems());
                        // The empty view is set only when the first page has no items.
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
            });
        });
        // After a successful withdrawal the list reloads from page one and RESULT_OK is set so the
        // opener can see the list changed.
        mViewModel.getResumeDeliveryDeleteLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ResumeDeliveryDeleteBean>() {
                @Override
                public void onSuccess(ResumeDeliveryDeleteBean data) {
                    if (data.isOk()) {
                        onRefresh();
                        setResult(RESULT_OK);
                    }
                }
            });
        });
        mViewModel.getVideoCallRoomInfoLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<VideoInterviewRoomBean>() {
                @Override
                public void onSuccess(VideoInterviewRoomBean data) {
                    // Status 0 or 12 joins the call directly, using the creator IM id from the
                    // response and the fields stored from the tapped row. Any other status opens
                    // the wait screen for the same application and company.
                    if (data.getStatus() == 0 || data.getStatus() == 12) {
                        //直接进入面试
                        joinInterviewVideoCallActivity(data.getCreator_im(), "",
                                mVideoInterviewToName, data.getTrtc_room_id(),
                                mVideoInterviewJobId, mVideoInterviewCompanyId, mVideoInterviewResumeId);
                    } else {
                        //去面试等候页面
                        VideoInterviewWaitActivity.Companion.skipTo(ResumeDeliveryListActivity.this,
                                mVideoInterviewInfoApplyLogId,
                                Integer.parseInt(mVideoInterviewCompanyId),
                                REQUEST_VIDEO_INTERVIEW);
                    }
                }
            });
        });
        // A successful room-id request is followed by a room-info request for the same application
        // id. Its result reaches the room-info observer above.
        mViewModel.getApplyVideoCallRoomIdLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<VideoCallRoomBean>() {
                @Override
                public void onSuccess(VideoCallRoomBean data) {
                    //获取到了面试房间，获取面试房间详细信息
                    mViewModel.getApplyVideoCallRoomInfo(mVideoInterviewInfoApplyLogId);
                }

                @Override
                public void onFailure(String code, String msg) {
                    // Code 5004 opens the wait screen. Codes 5001 to 5003, 5005 and 5006 show the
                    // server message in a dialog with a single confirm button. Any other code
                    // falls back to the default failure handling.
                    if ("5004".equals(code)) {
                        //去面试等候页面
                        VideoInterviewWaitActivity.Companion.skipTo(ResumeDeliveryListActivity.this,
                                mVideoInterviewInfoApplyLogId,
                                Integer.parseInt(mVideoInterviewCompanyId),
                                REQUEST_VIDEO_INTERVIEW);
                    } else if ("5001".equals(code) || "5002".equals(code) || "5003".equals(code)
                            || "5005".equals(code) || "5006".equals(code)) {
                        //弹窗提示
                        DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg,
                                "确定", null);
                    } else {
                        super.onFailure(code, msg);
                    }
                }
                @Override
                public void onFailureFull(VideoCallRoomBean data, String code, String msg) {
                    super.onFailureFull(data, code, msg);
                }
            });
        });

        // The first load runs with tab 0 and page 1, the initial field values.
        loadData();
    }

    @Override
    public void loadData() {
        // The loading indicator is cancelled in the list observer's success callback.
        showLoading();
        mViewModel.getResumeDeliveryList(mTabPosition, mPageIndex, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A job detail screen returning OK triggers a full reload from page one.
        if (requestCode == REQUEST_STARING && resultCode == RESULT_OK) {
            onRefresh();
        } else if (requestCode == REQUEST_VIDEO_INTERVIEW && resultCode == VideoInterviewWaitActivity.Companion.getRESULT_JOIN_VIDEO_INTERVIEW()) {
            mViewModel.getApplyVideoCallRoomInfo(mVideoInterviewInfoApplyLogId);
        }
    }

    @Override
    public ActivityResumeDeliveryListBinding getViewBinding() {
        return ActivityResumeDeliveryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadMore() {
        // The next page number is advanced locally before the request. The response's page index
        // then replaces it.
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
        binding.titleDelivery.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Registers the two child view ids so that taps on them reach the child-click handler
        // below instead of the row click.
        mBinderAdapter.addChildClickViewIds(R.id.iv_position_delete, R.id.ll_video_status);
        ClickUtils.adapterItemChildClick(mBinderAdapter, bean -> {
            ResumeDeliveryBean.Items item = (ResumeDeliveryBean.Items) bean.adapter.getItem(bean.position);
            switch (bean.view.getId()) {
                case R.id.iv_position_delete:
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示",
                            "确认撤销对该职位的投递吗？",
                            "确认", "取消", () -> {
                                // Withdrawal is requested only after the user confirms. The
                                // outcome arrives through the delete observer.
                                mViewModel.deleteResumeDelivery(item.getId());
                            });
                    break;
                case R.id.ll_video_status:
                    //状态 1、4 可进入面试
                    if (item.getVideo_interview_status() == 1 || item.getVideo_interview_status() == 4) {
                        // These fields are stored here because the later asynchronous callbacks
                        // and onActivityResult have no access to the tapped item.
                        mVideoInterviewInfoApplyLogId = item.getId();
                        mVideoInterviewJobId = String.valueOf(item.getInfo_id());
                        mVideoInterviewCompanyId = String.valueOf(item.getCompany_id());
                        mVideoInterviewResumeId = String.valueOf(item.getResume_user_id());
                        mVideoInterviewToName = item.getCompany().getName();
                        mViewModel.getApplyVideoCallRoomId(String.valueOf(item.getId()));
                    }
                    break;
            }
        });
        ClickUtils.adapterItemClick(mBinderAdapter, bean -> {
            ResumeDeliveryBean.Items items = (ResumeDeliveryBean.Items) bean.adapter.getItem(bean.position);
            // The job detail screen is opened for a result so that an OK result refreshes this
            // list.
            JobDetailActivity.Companion.skipTo(this, items.getInfo_id(), REQUEST_STARING);
        });

        binding.tabDelivery.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a different tab changes the filter and reloads page one. Reselecting
                // the current tab does nothing.
                mTabPosition = tab.getPosition();
                onRefresh();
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
