/*
 * Shows one status group of a company's job postings as a paged list filtered by a title keyword,
 * and runs the actions behind each row's buttons. The status comes from the TYPE argument.
 * Refresh, load-more, resume, a ReleaseEvent or a successful return from the release screen all
 * call loadData, and the job-release observer fills the list. Top, renew, refresh-now and resend
 * first store the job id, title and an action key in fields. They then call
 * companyAuthenticationCenter, and its success handler reads those fields to choose the next
 * request.
 */
package com.zendetor.job.ui.company.position.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BaseMessageBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.bean.event.ResumeMatchEvent;
import com.zendetor.job.common.Common;
import com.zendetor.job.databinding.FragmentReleaseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.popup.RefreshModePopup;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 发布页面
 */
public class PositionsPageFragment extends BaseFragment<MainViewModel, FragmentReleaseBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Bundle key for the status type; without arguments mStatusType keeps TYPE_STATUS_RELEASE.
     */
    public static final String TYPE = "TYPE";

    /**
     * Request code used when opening CompanyPositionReleaseActivity; onActivityResult reloads page
     * 1 only when that request returns RESULT_OK.
     */
    public static final int REQUEST_RELEASE = 1;

    //全部-置顶
    public static final String TYPE_AUTHENTICATION_TOP_JOB = "topInfoInAll";
    //重发
    public static final String TYPE_AUTHENTICATION_RESEND_JOB = "againPostInfo";
    //职位 -刷新
    public static final String TYPE_AUTHENTICATION_REFRESH_JOB = "refreshInfo";

    /**
     * 发布页面
     */
    public static final int TYPE_STATUS_RELEASE = 1;
    /**
     * 停止页面
     */
    public static final int TYPE_STATUS_STOP = 2;
    /**
     * 置顶页面
     */
    public static final int TYPE_STATUS_TOP = 3;
    /**
     * Title keyword matched when each response arrives, not when it is sent. The server still
     * returns full pages, so a filtered page can show fewer than mPageSize rows while more pages
     * remain.
     */
    private String mKeyWord;
    private BinderAdapter mReleaseAdapter;
    /**
     * Given to PositionsPageBinder and to every getJobRelease call; set once from the arguments in
     * initData.
     */
    private int mStatusType = TYPE_STATUS_RELEASE;
    /**
     * 1-based page number; onRefresh sets it to 1, onLoadMore adds one, and every successful
     * response overwrites it with the page index the server reports.
     */
    private int mPageIndex = 1;
    /**
     * Rows requested per page and the load-more threshold: with 20 requested, a response of 13
     * items calls loadMoreEnd, while one of 20 calls loadMoreComplete.
     */
    private int mPageSize = 20;

    /**
     * Id of the job whose action waits for the authentication check, 0 meaning none; the refresh
     * path clears it after use, and the company observer does nothing while it is 0.
     */
    private int mAuthenticationJobId = 0;
    /**
     * Selects what post() does after the check passes; post() empties it after every dispatch, so
     * an empty or unknown key matches no case and sends nothing.
     */
    private String mAuthenticationJobType = "";
    /**
     * Job title passed to the top popup; post() clears it together with the action key.
     */
    private String mAuthenticationJobTitle = "";
    /**
     * Days and top type picked in the top popup, kept so that the later job-detail response can
     * send them with preTopJob or topJob.
     */
    private String mTopJobDays;
    private String mTopJobType;
    /**
     * Marks a renewal. For a new top (false), a job whose detail reports has_top is stopped with a
     * toast; a renewal goes on even when the job is already topped.
     */
    private boolean mIsRenewTopJobType;

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (null != arguments) {
            mStatusType = arguments.getInt(TYPE);
        }

        // Kept in the field so setListener can attach this fragment as the refresh listener.
        mSwipeRefreshLayout = binding.srl;
        mReleaseAdapter = new BinderAdapter();
        // A single binder handles every row type, so the adapter can only hold
        // JobReleaseBean.Items; the click handler casts to that type.
        mReleaseAdapter.addItemBinder(JobReleaseBean.Items.class, new PositionsPageBinder(mStatusType));
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mReleaseAdapter);

        //发布成功
        LiveEventBus.get(ReleaseEvent.class)
                .observe(this, releaseEvent -> onRefresh());

        //获取职位数据
        mViewModel.getJobReleaseLiveData().observe(this, jobReleaseBeanResource -> {
            jobReleaseBeanResource.handler(new OnCallback<JobReleaseBean>() {
                @Override
                public void onSuccess(JobReleaseBean data) {
                    // The branch below follows the page index the server echoes, not the one that
                    // was requested.
                    mPageIndex = data.getPageIndex();
                    // Page 1 replaces the whole list: it clears the old rows, filters by mKeyWord
                    // in the title and marks the first remaining row selected. Later pages are
                    // filtered the same way and appended.
                    if (mPageIndex == 1) {
                        mReleaseAdapter.getData().clear();

                        List<JobReleaseBean.Items> filterList = new ArrayList<>();
                        for (JobReleaseBean.Items items : data.getItems()) {
                            if (!TextUtils.isEmpty(mKeyWord)) {
                                if (items.getTitle().contains(mKeyWord)) {
                                    filterList.add(items);
                                }
                            } else {
                                filterList.add(items);
                            }
                        }
                        //选中第一个Item
                        if (filterList.size() > 0) {
                            filterList.get(0).setSelect(true);
                        }

                        mReleaseAdapter.setList(filterList);

                        // The empty layout is set only when page 1 has no rows left after
                        // filtering; an empty later page just appends nothing.
                        if (filterList.size() == 0) {
                            mReleaseAdapter.setEmptyView(R.layout.empty);
                        }
                    } else {
                        List<JobReleaseBean.Items> moreList = new ArrayList<>();
                        for (JobReleaseBean.Items items : data.getItems()) {
                            // Same title filter as page 1, written as one condition; the first row
                            // is not reselected when pages are appended.
                            if (TextUtils.isEmpty(mKeyWord) || items.getTitle().contains(mKeyWord)) {
                                moreList.add(items);
                            }
                        }
                        mReleaseAdapter.addData(moreList);
                    }
                    // Compares the unfiltered item count, so a keyword that hides rows never ends
                    // load-more early.
                    if (data.getItems().size() < mPageSize) {
                        mReleaseAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mReleaseAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        });

        //预置顶职位数据
        mViewModel.getJobDetailLiveData().observe(this, jobDetailBeanResource -> {
            // Second step of topping, reached from the top popup's callback; the decision uses the
            // job detail fetched for mAuthenticationJobId.
            jobDetailBeanResource.handler(new OnCallback<JobDetailBean>() {
                @Override
                public void onSuccess(JobDetailBean data) {
                    //非续费且已在置顶中
                    if (!mIsRenewTopJobType && data.isHas_top()) {
                        ToastUtils.showShort("\u5f53\u524d\u804c\u4f4d\u5df2\u7ecf\u662f\u7f6e\u9876\u72b6\u6001\uff01");
                        return;
                    }
                    //该职位未通过审核
                    boolean isNotPass = data.getIs_validated() != 1;
                    // A job whose is_validated is not 1 goes to preTopJob, and one equal to 1 goes
                    // to topJob, both with the id, days and type saved from the popup.
                    if (isNotPass) {
                        mViewModel.preTopJob(String.valueOf(mAuthenticationJobId), mTopJobDays, mTopJobType);
                    } else {
                        LogUtils.d("--------------------141--------");
                        mViewModel.topJob(String.valueOf(mAuthenticationJobId), mTopJobDays, mTopJobType);
                    }

                }
            });
        });

        //置顶结果数据
        mViewModel.getTopJobLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                LogUtils.d("157------------------------------------11111111111");
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u7f6e\u9876\u6210\u529f!");
                onRefresh();
            }
        }));

        //删除置顶
        mViewModel.getTopJobDeleteLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u5220\u9664\u7f6e\u9876!");
                onRefresh();
            }
        }));
        //职位 自动刷新
        mViewModel.getAutoRefreshJobLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u804c\u4f4d\u5df2\u8bbe\u7f6e\u81ea\u52a8\u5237\u65b0");
                onRefresh();
            }
        }));

        //企业权限校验结果
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("173------------------------------------------------111111111111");
                post();
            }

            @Override
            public void onFailure(String code, String msg) {
                LogUtils.d("178------------------------------------------------111111111111");
                cancelLoading();
                if (code.equals("400")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "\u63d0\u793a", msg, "\u8054\u7cfb\u5ba2\u670d", "\u53d6\u6d88", () -> {
                        CallPhoneUtils.callDict(getActivity(), SystemConst.getKefuPhone());
                    });
                } else if (code.equals("800302")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "\u63d0\u793a", msg, () -> {
                        post();
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            private void post() {
                // Resend fetches the company first, and the company observer finishes it. Refresh
                // sends refreshJob only for a nonzero id and then clears the id. Top opens the top
                // popup, and its callback saves days and type before requesting the job detail
                // with "2".
                switch (mAuthenticationJobType) {
                    case TYPE_AUTHENTICATION_RESEND_JOB:
                        mViewModel.getMyCompany();
                        break;

                    case TYPE_AUTHENTICATION_REFRESH_JOB:
                        if (mAuthenticationJobId != 0) {
                            mViewModel.refreshJob(mAuthenticationJobId);
                        }
                        mAuthenticationJobId = 0;
                        break;

                    case TYPE_AUTHENTICATION_TOP_JOB:
                        DialogUtils.INSTANCE.showTopCompanyPopup(getActivity(), String.valueOf(mAuthenticationJobId),
                                mAuthenticationJobTitle, SystemConst.getCompanyBean().isIs_vip(), (topType, days) -> {
                                    mTopJobDays = days;
                                    mTopJobType = topType;
                                    mViewModel.getJobDetail("2", mAuthenticationJobId);
                                });
                        break;
                }
                // Cleared after every dispatch, so a repeated authentication result for the same
                // click sends nothing more.
                mAuthenticationJobType = "";
                mAuthenticationJobTitle = "";
            }
        }));

        //职位刷新
        mViewModel.getRefreshJobLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u804c\u4f4d\u5df2\u5237\u65b0!");
                onRefresh();
            }
        }));

        //停止招聘
        mViewModel.getStopJobLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u804c\u4f4d\u5df2\u505c\u6b62\u62db\u8058!");
                onRefresh();
            }
        }));

        //删除职位
        mViewModel.getDeleteJobLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("\u804c\u4f4d\u5df2\u5220\u9664!");
                onRefresh();
            }
        }));

        //重发 获取公司信息
        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                // With is_service equal to 1, loading ends and the release screen opens for this
                // job under REQUEST_RELEASE, so a saved edit reloads the list. Otherwise
                // reRefreshJob resends it directly.
                if (mAuthenticationJobId != 0) {
                    if (data.getIs_service() == 1) {
                        cancelLoading();
                        CompanyPositionReleaseActivity.skipTo(
                                PositionsPageFragment.this,
                                String.valueOf(mAuthenticationJobId),
                                PositionsPageFragment.REQUEST_RELEASE);
                    } else {
                        mViewModel.reRefreshJob(mAuthenticationJobId);
                    }
                }
            }
        }));

        //重发职位
        mViewModel.getReRefreshJobLiveData().observe(this, resource -> resource.handler(new OnCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(BaseMessageBean data) {
                // Loading ends for both outcomes. Code 533 shows the server's message and opens
                // the release screen for the job; any other code counts as a resend and reloads
                // page 1.
                cancelLoading();
                if (data.getCode() == 533) {
                    ToastUtils.showShort(data.getMessage());
                    CompanyPositionReleaseActivity.skipTo(
                            PositionsPageFragment.this,
                            String.valueOf(mAuthenticationJobId),
                            PositionsPageFragment.REQUEST_RELEASE);
                } else {
                    ToastUtils.showShort("\u804c\u4f4d\u5df2\u91cd\u65b0\u53d1\u5e03!");
                    onRefresh();
                }
            }
        }));

        // Runs after all observers are registered, so its response is handled.
        loadData();
    }

    @Override
    public void loadData() {
        // Silently does nothing for a guest, a non-company account or a missing view model;
        // otherwise requests mPageIndex with the fixed page size.
        if (!isLogin() || !isCompanyAccount()) return;
        if (null == mViewModel) return;
        mViewModel.getJobRelease(mStatusType, mPageIndex, mPageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mReleaseAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mReleaseAdapter.getLoadMoreModule().setEnableLoadMore(true);

        //设置子view Id
        mReleaseAdapter.addChildClickViewIds(
                R.id.resume,
                R.id.invite,
                R.id.match,
                R.id.top,
                R.id.top_delete,
                R.id.refresh,
                R.id.close,
                R.id.stop_reset,
                R.id.preview,
                R.id.top_renew,
                R.id.stop_delete,
                R.id.edit,
                R.id.share);

        ClickUtils.adapterItemChildClick(mReleaseAdapter, bean -> {
            // The row is taken from the adapter's current data at the clicked position, so it
            // reflects any filtering.
            JobReleaseBean.Items data = (JobReleaseBean.Items) mReleaseAdapter.getData().get(bean.position);

            switch (bean.view.getId()) {
                case R.id.resume://查看简历
                    CompanyReceiveResumeActivity.skipTo(getActivity(), String.valueOf(data.getId()), -1);
                    break;
                case R.id.invite://邀请面试
                    CompanyReceiveInterviewActivity.skipTo(this, data.getId(), -1);
                    break;
                case R.id.edit://编辑
                    CompanyPositionReleaseActivity.skipTo(this, String.valueOf(data.getId()), REQUEST_RELEASE);
                    break;
                case R.id.refresh://刷新
                    // 验证职位是否通过审核
                    if (!isValidated(data)) return;

                    RefreshModePopup contentBottomPopupView = new RefreshModePopup(getContext(), type -> {
                        // Option 1 sets auto-refresh directly, without the authentication check;
                        // option 2 refreshes once and goes through companyAuthenticationCenter and
                        // post().
                        if (type == 1) {
                            List<CodeValueBean> refreshModeList = new ArrayList<>();
                            // Pairs AUTO_REFRESH_TIME[i] as the code with
                            // AUTO_REFRESH_TIME_CONTENT[i] as the label. The loop runs over the
                            // CONTENT length, and the selected index is looked up in
                            // AUTO_REFRESH_TIME again; the first option starts selected.
                            for (int i = 0; i < Common.AUTO_REFRESH_TIME_CONTENT.length; i++) {
                                refreshModeList.add(new CodeValueBean(String.valueOf(Common.AUTO_REFRESH_TIME[i]), Common.AUTO_REFRESH_TIME_CONTENT[i]));
                            }
                            DialogUtils.INSTANCE.showCustomSingleSelectPopup(getActivity(), "\u8bbe\u7f6e\u81ea\u52a8\u5237\u65b0\u5468\u671f", refreshModeList, 0, time -> {
                                mViewModel.autoRefreshJob(data.getId(), Common.AUTO_REFRESH_TIME[time]);
                            });
                        } else if (type == 2) {
                            //立即刷新
                            mAuthenticationJobId = data.getId();
                            mAuthenticationJobType = PositionsPageFragment.TYPE_AUTHENTICATION_REFRESH_JOB;
                            mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
                        }
                    });
                    new XPopup.Builder(getContext())
                            .asCustom(contentBottomPopupView)
                            .show();


                    break;
                case R.id.match://匹配简历
                    ConfigBean config = SystemConst.getConfig();
                    // Posts a jump to "/companyResume" first, then a ResumeMatchEvent carrying
                    // only the criteria named in the config's resume_match_rules; unnamed fields
                    // keep their defaults.
                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyResume"));
                    //获取配置信息中，配置的简历筛选条件
                    List<String> resume_match_rules = config.getResume_match_rules();
                    ResumeMatchEvent event = new ResumeMatchEvent();
                    if (resume_match_rules.contains("info_subarea")) {//意向职位
                        event.info_subarea = data.getInfo_subarea().getId();
                        event.info_subarea_value = data.getInfo_subarea().getName();
                    }
                    if (resume_match_rules.contains("work_exp")) {//工作年限
                        event.work_exp = data.getWork_years();
                        event.work_exp_value = data.getWork_years_value();
                    }
                    if (resume_match_rules.contains("edu")) {//学历
                        event.edu = data.getEdu();
                        event.edu_value = data.getEdu_value();
                    }
                    if (resume_match_rules.contains("regions")) {//期望地区
                        // The region rule copies three values: site id and name from
                        // getRegionInfo, and the region from getRegion.
                        event.site_id = data.getRegionInfo().getSite_id();
                        event.regions = data.getRegion();
                        event.regions_value = data.getRegionInfo().getName();
                    }
                    LiveEventBus.get(ResumeMatchEvent.class).post(event);
                    break;

                case R.id.top://置顶
                    // Top and renew set the same fields and differ only in mIsRenewTopJobType,
                    // which the job-detail observer reads later.
                    mAuthenticationJobId = data.getId();
                    mAuthenticationJobTitle = data.getTitle();
                    mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
                    mIsRenewTopJobType = false;
                    mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
                    break;

                case R.id.top_renew://续费
                    mAuthenticationJobId = data.getId();
                    mAuthenticationJobTitle = data.getTitle();
                    mAuthenticationJobType = TYPE_AUTHENTICATION_TOP_JOB;
                    mIsRenewTopJobType = true;
                    mViewModel.companyAuthenticationCenter(mAuthenticationJobType);
                    break;

                case R.id.top_delete://删除置顶
                    // The deletion request is sent only from the dialog's confirm action; the
                    // message is formatted with SystemConst.getEbTextName().
                    DialogUtils.INSTANCE.showMessage(getContext(), "\u63d0\u793a",
                            String.format("\u786e\u8ba4\u5220\u9664\u8be5\u804c\u4f4d\u7f6e\u9876\uff1f\n\u6ce8\u610f\uff1a\u5220\u9664\u7f6e\u9876\u6d88\u8017\u7684%s\u4e0d\u4f1a\u9000\u8fd8", SystemConst.getEbTextName()),
                            () -> mViewModel.topJobDelete(String.valueOf(data.getId())));
                    break;
                case R.id.close://停止招聘
                    String msg = "\u786e\u8ba4\u505c\u6b62\u62db\u8058\u5417\uff1f";
                    // A job with has_tops gets a different confirmation text formatted with
                    // getEbTextName; either way, only confirming sends stopJob.
                    if (data.isHas_tops()) {
                        msg = String.format("\u8be5\u804c\u4f4d\u6b63\u5728\u7f6e\u9876\u4e2d\uff0c\u60a8\u786e\u8ba4\u505c\u6b62\u62db\u8058\u5e76\u5220\u9664\u7f6e\u9876\u5417\uff1f\n\u6ce8\uff1a\u5220\u9664\u7f6e\u9876\u6d88\u8017\u7684%s\u4e0d\u4f1a\u9000\u8fd8",
                                SystemConst.getEbTextName());
                    }
                    DialogUtils.INSTANCE.showMessage(getContext(), "\u63d0\u793a", msg, () -> {
                        mViewModel.stopJob(data.getId());//停止招聘
                    });

                    break;
                case R.id.stop_reset://重新招聘
                    // Loading stays up through the check and the company request. cancelLoading
                    // ends it on an authentication failure, in the company observer when
                    // is_service is 1, or when the reRefreshJob result arrives.
                    showLoading();
                    mAuthenticationJobId = data.getId();
                    mAuthenticationJobType = TYPE_AUTHENTICATION_RESEND_JOB;
                    mViewModel.companyAuthenticationCenter(mAuthenticationJobType);

                    break;
                case R.id.stop_delete://删除
                    DialogUtils.INSTANCE.showMessage(getContext(), "\u63d0\u793a", "\u786e\u8ba4\u5220\u9664\u804c\u4f4d\u5417\uff1f",
                            () -> mViewModel.deleteJob(data.getId()));
                    break;
                case R.id.share:
                    // An unvalidated job returns silently here, unlike refresh, which shows a
                    // toast through isValidated.
                    if (data.getIs_validated() != 1) return;
                    String company = data.getCompany_name() + "\u6b63\u5728" + SystemConst.getConfig().getName() + "\u62db\u8058\u3010" + data.getTitle() + "\u3011";
                    String description = "\u5c97\u4f4d\u804c\u8d23\uff1a\n" + data.getContent();
                    // A job without a company object shares an empty image string instead of a
                    // logo.
                    String image = data.getCompany() == null ? "" : data.getCompany().getLogo();

                    DialogUtils.INSTANCE.showShareDetailPopup(
                            (BaseActivity) getActivity(),
                            String.valueOf(data.getCompany_id()),
                            String.valueOf(data.getId()),
                            company, description, image, false);
                    break;
                //预览
                case R.id.preview:
                    LogUtils.d("data.getId()------------- : " + data.getId());
                    // Opens the job detail for this id with the flag true.
                    JobDetailActivity.Companion.skipTo(getContext(), data.getId(), true);
                    break;
                default:
                    break;
            }

        });

    }

    /**
     * 验证职位是否通过审核
     */
    private boolean isValidated(JobReleaseBean.Items data) {
        //验证职位是否通过审核
        if (data.getIs_validated() != 1) {
            // Shows a toast and returns false when is_validated is anything other than 1; callers
            // stop on false.
            String validated = "\u804c\u4f4d\u672a\u5ba1\u6838\u6216\u5df2\u62d2\u7edd\uff0c\u8bf7\u5ba1\u6838\u540e\u518d\u8fdb\u884c\u64cd\u4f5c";
            ToastUtils.showShort(validated);
            return false;
        }
        return true;
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; the success branch appends its filtered rows instead of
        // replacing the list.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the success branch clear the adapter and replace the rows, which resets the
        // selection to the first row.
        mPageIndex = 1;
        loadData();
    }

    @Override
    public FragmentReleaseBinding getViewBinding() {
        return FragmentReleaseBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the title keyword used to filter every page and reloads from the first page. A null or
     * empty keyword keeps all items.
     */
    public void setFilterList(String s) {
        // Stored before reloading, so the keyword applies to the page-1 response that follows.
        mKeyWord = s;
        onRefresh();
    }

    @Override
    public void onResume() {
        // Clears the inherited isFirst flag before super.onResume() runs, then reloads page 1 each
        // time the fragment resumes.
        isFirst = false;
        super.onResume();
        onRefresh();
    }
}
