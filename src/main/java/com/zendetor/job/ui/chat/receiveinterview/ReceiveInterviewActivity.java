/*
 * Shows the interview invitations received by the user as a paged list filtered by status tabs,
 * and lets the user confirm, reject or join a video interview from a details popup. initData
 * builds the tabs and adapter, registers LiveData observers and loads the first page. loadData
 * requests page mPageIndex with filter mStatus, and the list observer replaces or appends rows. A
 * confirm or reject that succeeds reloads from page one. Joining stores the interview's fields,
 * asks for a room id, then asks for room info, whose status picks either the call screen or the
 * waiting screen.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.bean.VideoInterviewRoomBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.VideoInterviewWaitActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.OnInterviewDetailsPopupListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipe layout calls onRefresh and the adapter's load-more module calls onLoadMore, so both
 * paging paths run through loadData.
 */
public class ReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * Pages are 1-based, and mPageSize also decides when the list has reached its last page.
     */
    private int mPageIndex = 1, mPageSize = 20;
    /**
     * -1 is sent for the first tab, and onTabSelect maps tabs 1 to 4 onto 0 to 3.
     */
    private int mStatus = -1;
    private BinderAdapter mBinderAdapter;

    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(ReceiveInterviewActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the inherited swipe layout field here, because setListener uses it later.
        mSwipeRefreshLayout = binding.srl;
        binding.title.tvTitle.setText("面试邀请");
        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("待确认", 0, 0));
        mTabEntities.add(new TabEntity("已接受", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        mTabEntities.add(new TabEntity("已过期", 0, 0));

        // The tab order must match the position switch in onTabSelect.
        binding.tabReceive.setTabData(mTabEntities);
        binding.tabReceive.setCurrentTab(0);

        mBinderAdapter = new BinderAdapter();
        // Only InterviewBean items have a binder.
        mBinderAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new ReceiveInterviewBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        //数据监听
        mViewModel.getCompanyInterviewListLiveData().observe(this, companyInterviewListBeanResource -> companyInterviewListBeanResource.handler(new OnCallback<CompanyInterviewListBean>() {

            @Override
            public void onSuccess(CompanyInterviewListBean data) {
                cancelLoading();
                List<CompanyInterviewListBean.InterviewBean> items = data.getItems();
                // The page index is taken from the response, so the next onLoadMore counts up from
                // what the server returned.
                mPageIndex = data.getPageIndex();
                // Page one replaces the list and shows the empty layout when it has no rows. Later
                // pages are appended.
                if (mPageIndex == 1) {
                    mBinderAdapter.setList(items);
                    if (items.size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                } else
                    mBinderAdapter.addData(items);

                // A short page ends paging. With 20 per page, 7 items calls loadMoreEnd. Exactly
                // 20 items calls loadMoreComplete, so the next page is still requested even if it
                // turns out to be empty.
                if (items.size() < mPageSize) mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                else mBinderAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }));

        mViewModel.getConfirmInterviewLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // Reloads from page one so the changed invitation shows under the current filter.
                onRefresh();
            }
        }));
        mViewModel.getRejectInterviewLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                onRefresh();
            }
        }));


        mViewModel.getInterviewVideoCallRoomIdLiveData().observe(this, videoCallRoomBeanResource -> videoCallRoomBeanResource.handler(new OnCallback<VideoCallRoomBean>() {

            // On a full failure this calls the base class's onFailure, not the empty override
            // below.
            @Override
            public void onFailureFull(VideoCallRoomBean data, String code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void onSuccess(VideoCallRoomBean data) {
                // Uses the id stored by joinInterviewRoom, not anything from this response.
                mViewModel.getInterviewVideoCallRoomInfo(mVideoInterviewId);
            }
        }));

        mViewModel.getVideoCallRoomInfoLiveData().observe(this, videoInterviewRoomBeanResource -> {
            videoInterviewRoomBeanResource.handler(new OnCallback<VideoInterviewRoomBean>() {
                @Override
                public void onSuccess(VideoInterviewRoomBean data) {
                    // Status 0 or 12 opens the call and 11 opens the waiting screen. Any other
                    // status does nothing.
                    if (data.getStatus() == 0 || data.getStatus() == 12) {
                        joinInterviewVideoCallActivity(data.getCreator_im(), "", mVideoInterviewToName, data.getTrtc_room_id(), mVideoInterviewJobId, mVideoInterviewCompanyId, mVideoInterviewResumeId);
                    } else if (data.getStatus() == 11) {
                        // mVideoInterviewCompanyId was built with String.valueOf in
                        // joinInterviewRoom, so it is parsed back to a number here.
                        VideoInterviewWaitActivity.Companion.skipTo(ReceiveInterviewActivity.this, 11, Integer.parseInt(mVideoInterviewCompanyId));
                    }

                }
            });
        });
        loadData();
    }

    @Override
    public void loadData() {
        showLoading();
        // Sends the current page and filter. Both fields are changed only by onRefresh,
        // onLoadMore, the tab listener and the list observer.
        mViewModel.getCompanyInterviewList(mPageIndex, mPageSize, mStatus);
    }

    @Override
    public void onLoadMore() {
        // Increments before the request, and the response then overwrites the value with its own
        // page index.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        // Clears and redraws the old rows at once, so items from the previous filter disappear
        // before the new page arrives.
        mBinderAdapter.getData().clear();
        mBinderAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);
        binding.tabReceive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps each tab position to the status filter. Reselecting a tab does nothing.
                switch (position) {
                    case 0:
                        mStatus = -1;
                        break;
                    case 1:
                        mStatus = 0;
                        break;
                    case 2:
                        mStatus = 1;
                        break;
                    case 3:
                        mStatus = 2;
                        break;
                    case 4:
                        mStatus = 3;
                        break;
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ClickUtils.adapterItemClick(mBinderAdapter, bean -> {
            // The click position indexes straight into the adapter's data.
            CompanyInterviewListBean.InterviewBean bean1 = (CompanyInterviewListBean.InterviewBean) mBinderAdapter.getData().get(bean.position);
            DialogUtils.INSTANCE.showInterviewDetailsPopup(ReceiveInterviewActivity.this, bean1, new OnInterviewDetailsPopupListener() {
                @Override
                public void confirmInterview(@NonNull String interviewId) {
                    mViewModel.confirmInterview(interviewId);
                }

                @Override
                public void joinInterviewRoom(@NonNull CompanyInterviewListBean.InterviewBean interviewBean) {
                    // These are stored before the request because the room-id and room-info
                    // observers read them when the responses arrive.
                    mVideoInterviewJobId = String.valueOf(interviewBean.getInfo_id());
                    mVideoInterviewCompanyId = String.valueOf(interviewBean.getCompany_id());
                    mVideoInterviewResumeId = String.valueOf(interviewBean.getResume_id());
                    mVideoInterviewId = interviewBean.getId();
                    mVideoInterviewToName = interviewBean.getCompany().getName();
                    mViewModel.getInterviewVideoCallRoomId(String.valueOf(interviewBean.getId()));
                }

                @Override
                public void rejectInterview(@NonNull String interviewId) {
                    mViewModel.rejectInterview(interviewId);
                }

            });
        });

    }

    /**
     * State shared between the join action and the two video-room observers. A second join before
     * the responses arrive overwrites the first join's values.
     */
    private int mVideoInterviewId;
    private String mVideoInterviewJobId;
    private String mVideoInterviewCompanyId;
    private String mVideoInterviewResumeId;
    private String mVideoInterviewToName;

    @Override
    public ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }
}
