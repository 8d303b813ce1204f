/*
 * Shows a company's interview invitations as a paged list. The list can be narrowed by status tab,
 * and, when the screen is opened with a job id, by job on the client side. initData builds the
 * tabs and adapter, registers three LiveData observers and loads the first page; setListener then
 * wires refresh, load-more, tab and item clicks to the shared mPageIndex and mStatus that loadData
 * sends to the view model. The join action in an item's detail popup starts a chain: the room id
 * request, then the IM user id request, then the video call, with the ids kept in fields between
 * steps.
 */
package com.zendetor.job.ui.my.company.interview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.databinding.ActivityCompanyReceiveInterviewBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.widget.popup.OnCompanyInterviewDetailsPopupListener;

import java.util.ArrayList;

public class CompanyReceiveInterviewActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveInterviewBinding> implements
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Page number of the last request: loadData sends it, onLoadMore raises it and the list
     * observer overwrites it with the page the server returned.
     */
    private int mPageIndex = 1;
    private int mPageSize = 20;
    /**
     * Status sent with every list request; it starts at -1, which matches tab 0 chosen by
     * setCurrentTab(0).
     */
    private int mStatus = -1;
    private BinderAdapter mBinderAdapter;
    private ArrayList<CustomTabEntity> mTabEntities;

    // 只显示某个岗位
    private Integer mFilterJobId = null;

    /**
     * These fields hold one video-call join across the popup click, the room id reply and the IM
     * user id reply; starting a second join before the first finishes overwrites them, so the call
     * uses whatever was stored last.
     */
    private String mVideoInterviewJobId;
    private String mVideoInterviewCompanyId;
    private String mVideoInterviewResumeId;
    private String mVideoInterviewToName;
    private String mRoomId;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt gives 0 for a missing key, so any extras bundle turns the job filter
            // on; only a launch with no extras leaves it null and shows every job.
            mFilterJobId = extras.getInt("jobId");
        }

        // Kept in the inherited field because setListener attaches the refresh listener through
        // it, so initData has to run before setListener.
        mSwipeRefreshLayout = binding.srl;
        binding.title.tvTitle.setText("面试邀请");
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);

        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("待确认", 0, 0));
        mTabEntities.add(new TabEntity("已接受", 0, 0));
        mTabEntities.add(new TabEntity("已拒绝", 0, 0));
        mTabEntities.add(new TabEntity("已过期", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);
        binding.tabReceive.setCurrentTab(0);


        mBinderAdapter = new BinderAdapter();
        // Only InterviewBean gets a binder, which the item click listener relies on when it casts
        // adapter data.
        mBinderAdapter.addItemBinder(CompanyInterviewListBean.InterviewBean.class, new CompanyReceiveInterviewBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getCompanyInterviewListLiveData().observe(this, new Observer<Resource<CompanyInterviewListBean>>() {
            @Override
            public void onChanged(Resource<CompanyInterviewListBean> resource) {
                resource.handler(new OnCallback<CompanyInterviewListBean>() {
                    @Override
                    public void onSuccess(CompanyInterviewListBean data) {
                        ArrayList<CompanyInterviewListBean.InterviewBean> range = new ArrayList<>();
                        // Counted before filtering so the end-of-list test below sees the server's
                        // page length, not how many rows passed the job filter.
                        int serverCount = data.getItems().size();
                        if (mFilterJobId != null) {
                            for (CompanyInterviewListBean.InterviewBean b : data.getItems()) {
                                // Compares unboxed int values; == on two boxed objects would
                                // compare identity instead.
                                if (b.getInfo_id().intValue() == mFilterJobId.intValue()) {
                                    range.add(b);
                                }
                            }
                        } else {
                            range = data.getItems();
                        }
                        mPageIndex = data.getPageIndex();
                        if (mPageIndex == 1) {
                            // Page 1 replaces all rows, which is how a refresh or tab change drops
                            // rows of the previous status.
                            mBinderAdapter.setList(range);
                        } else mBinderAdapter.addData(range);
                        // Example with page size 20: page 1 returns 12 items and none match the
                        // filter, so 12 < 20 with an empty adapter shows the empty layout, and
                        // load-more then ends.
                        if (serverCount < mPageSize && mBinderAdapter.getData().isEmpty()) {
                            mBinderAdapter.setEmptyView(R.layout.empty);
                        }
                        // A server page shorter than mPageSize counts as the last one and stops
                        // further load-more calls. With a job filter the server's page size is what
                        // gets compared, and a full page with no matches fetches the next one.
                        if (serverCount < mPageSize)
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        else if (range.isEmpty()) onLoadMore();
                        else mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                });
            }
        });

        mViewModel.getInterviewVideoCallRoomIdLiveData().observe(this, new Observer<Resource<VideoCallRoomBean>>() {
            @Override
            public void onChanged(Resource<VideoCallRoomBean> videoCallRoomBeanResource) {
                videoCallRoomBeanResource.handler(new OnCallback<VideoCallRoomBean>() {
                    @Override
                    public void onSuccess(VideoCallRoomBean data) {
                        // The room id waits here for the IM step, and the IM user id is looked up
                        // for the resume stored by joinInterviewRoom.
                        mRoomId = data.getRoom_id();
                        mViewModel.getIMUserId(mVideoInterviewResumeId, null);
                    }
                });
            }
        });

        mViewModel.getIMUserIdLiveData().observe(this, new Observer<Resource<IMUserIdBean>>() {
            @Override
            public void onChanged(Resource<IMUserIdBean> imUserIdBeanResource) {
                imUserIdBeanResource.handler(new OnCallback<IMUserIdBean>() {
                    @Override
                    public void onSuccess(IMUserIdBean data) {
                        // Starts the call with the IM user id just fetched plus the room id, name
                        // and ids stored in the earlier steps.
                        joinInterviewVideoCallActivity(data.getImUserId(), "", mVideoInterviewToName, mRoomId, mVideoInterviewJobId, mVideoInterviewCompanyId, mVideoInterviewResumeId);
                    }
                });
            }
        });

        loadData();
    }

    @Override
    public void loadData() {
        // Every list request goes through here with the current page, size and status; the job
        // filter is never sent and applies only to the reply.
        mViewModel.getCompanyInterviewList(mPageIndex, mPageSize, mStatus);
    }

    @Override
    public void onLoadMore() {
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
        binding.title.ivLeft.setOnClickListener(this::onBackClick);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        binding.tabReceive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 maps to -1 and tabs 1 to 4 map to position minus one; any other position
                // keeps the previous status.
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
                mPageIndex = 1;
                loadData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Reads from the adapter's own data so the position matches the rows on screen, which
            // may be a filtered subset.
            CompanyInterviewListBean.InterviewBean interviewBean = (CompanyInterviewListBean.InterviewBean) mBinderAdapter.getData().get(position);
            DialogUtils.INSTANCE.showCompanyInterviewDetailsPopup(this, interviewBean, new OnCompanyInterviewDetailsPopupListener() {
                @Override
                public void joinInterviewRoom(@NonNull CompanyInterviewListBean.InterviewBean interviewBean) {
                    // The request needs only the interview id; the other values are kept as
                    // strings until the IM user id arrives and the call starts.
                    mVideoInterviewJobId = String.valueOf(interviewBean.getInfo_id());
                    mVideoInterviewCompanyId = String.valueOf(interviewBean.getCompany_id());
                    mVideoInterviewResumeId = String.valueOf(interviewBean.getResume_id());
                    mVideoInterviewToName = interviewBean.getResume().getName();
                    mViewModel.getInterviewVideoCallRoomId(String.valueOf(interviewBean.getId()));
                }
            });
        });
    }


    @Override
    public ActivityCompanyReceiveInterviewBinding getViewBinding() {
        return ActivityCompanyReceiveInterviewBinding.inflate(getLayoutInflater());
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the list filtered to one job and waits for a result with the given request code.
     */
    public static void skipTo(BaseFragment fragment, int jobId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        fragment.skipIntentForResult(CompanyReceiveInterviewActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(CompanyReceiveInterviewActivity.class);
    }
}
