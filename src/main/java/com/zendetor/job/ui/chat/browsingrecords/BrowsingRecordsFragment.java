package com.zendetor.job.ui.chat.browsingrecords;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.databinding.FragmentListBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.List;

/**
 * @Description: 浏览记录
 */
public class BrowsingRecordsFragment extends BaseFragment<MainViewModel, FragmentListBinding> implements
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {

    //浏览我的
    public static final int FOLLOW_ME = 1001;
    //我浏览的
    public static final int MY_FOLLOWING = 1002;

    /**
     * 20 items per page; any response with fewer items than this is treated as the last page.
     */
    private final int mPageSize = 20;
    private int mPageIndex = 1;
    /**
     * Stays FOLLOW_ME when the fragment has no arguments.
     */
    private int mType = FOLLOW_ME;


    /**
     * The type goes into the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static BrowsingRecordsFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        BrowsingRecordsFragment fragment = new BrowsingRecordsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private BinderAdapter mBinderAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }
        mSwipeRefreshLayout = binding.srl;
        mBinderAdapter = new BinderAdapter();
        // The binder registered for ItemsBean decides the row layout, so one fragment shows only
        // one kind of record.
        switch (mType) {
            case FOLLOW_ME:
                //浏览我的
                mBinderAdapter.addItemBinder(BrowseListBean.ItemsBean.class, new BrowsingRecordFollowMeBinder());
                break;
            case MY_FOLLOWING:
                mBinderAdapter.addItemBinder(BrowseListBean.ItemsBean.class, new BrowsingRecordMyFollowingBinder());
                break;
        }

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Both result streams are observed whatever the type, and both feed setDataList after the
        // loading indicator is dismissed.
        mViewModel.getFollowMeCompaniesLiveData().observe(this, resource -> resource.handler(new OnCallback<BrowseListBean>() {
            @Override
            public void onSuccess(BrowseListBean data) {
                cancelLoading();
                setDataList(data);
            }
        }));
        mViewModel.getFollowingCompaniesLiveData().observe(this, resource -> resource.handler(new OnCallback<BrowseListBean>() {
            @Override
            public void onSuccess(BrowseListBean data) {
                cancelLoading();
                setDataList(data);
            }
        }));

        // Requests the first page once the adapter and observers are in place.
        loadData();
    }

    @Override
    public void loadData() {
        // The indicator shown here is dismissed by cancelLoading in the success callbacks.
        showLoading();
        switch (mType) {
            case FOLLOW_ME:
                //浏览我的
                mViewModel.getFollowMeCompanies(mPageIndex, mPageSize);
                break;
            case MY_FOLLOWING:
                mViewModel.getFollowingCompanies(mPageIndex, mPageSize);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; setDataList later overwrites mPageIndex with
        // the page index the server reports.
        mPageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        mPageIndex = 1;
        // Old rows are cleared and the adapter notified before the request, so stale records are
        // not shown while page 1 loads.
        mBinderAdapter.getData().clear();
        mBinderAdapter.notifyDataSetChanged();
        loadData();
    }

    private void setDataList(BrowseListBean data) {
        List<BrowseListBean.ItemsBean> list = data.getItems();
        // The server's page index decides replace or append. Example: page 1 with 20 items calls
        // setList then loadMoreComplete; page 2 with 7 items calls addData then loadMoreEnd, so
        // onLoadMore is not triggered again.
        mPageIndex = data.getPageIndex();
        if (mPageIndex == 1) {
            mBinderAdapter.setList(list);
            // The empty view is set only when the first page itself is empty.
            if (list.size() == 0) {
                mBinderAdapter.setEmptyView(R.layout.empty);
            }
        } else {
            mBinderAdapter.addData(list);
        }
        if (list.size() < mPageSize) {
            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mBinderAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void setListener() {
        // This uses mSwipeRefreshLayout and mBinderAdapter, which are both assigned in initData.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        ClickUtils.adapterItemClick(mBinderAdapter, adapterItemClickBean -> {
            // The clicked position indexes the adapter's data. FOLLOW_ME opens the company detail
            // by company id, and MY_FOLLOWING opens the job detail by info id.
            BrowseListBean.ItemsBean bean = (BrowseListBean.ItemsBean) mBinderAdapter.getData().get(adapterItemClickBean.position);
            switch (mType) {
                case FOLLOW_ME:
                    //浏览我的
                    CompanyDetailActivity.Companion.skipTo(
                            BrowsingRecordsFragment.this,
                            bean.getCompany_id(), 0);
                    break;
                case MY_FOLLOWING:
                    JobDetailActivity.Companion.skipTo(getContext(), bean.getInfo_id());
                    break;
            }
        });
         /*
          删除按钮的点击处理
         */
        mBinderAdapter.addChildClickViewIds(R.id.iv_delete_icon, R.id.iv_delete_icon_my);
        ClickUtils.adapterItemChildClick(mBinderAdapter, adapterChildClick -> {
            if (adapterChildClick.view.getId() == R.id.iv_delete_icon) {
                // The dialog colour is set before building and is restored to the theme main
                // colour in the confirm and cancel callbacks.
                XPopup.setPrimaryColor(getResources().getColor(R.color.color_E84C3D));
                // Outside touches and the back key cannot dismiss the dialog. Closing it always
                // runs one of the two callbacks, and both restore the primary colour.
                ConfirmPopupView p = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8))
                        .asConfirm("提示", "是否确认删除该浏览记录", "取消", "删除", () -> {
                            //点击了确定按钮的回调
                            BrowseListBean.ItemsBean bean = (BrowseListBean.ItemsBean) adapterChildClick.adapter.getItem(adapterChildClick.position);
                            XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                            // The item is read at the position captured when the icon was clicked.
                            // The user, company and record ids are sent as strings.
                            mViewModel.deleteFollowMe(bean.getUser_id().toString(), bean.getCompany_id().toString(), bean.getId().toString());
                        }, () -> {
                            XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                        }, false);
                setConfirmPopupView(p);
                p.show();
            } else if (adapterChildClick.view.getId() == R.id.iv_delete_icon_my) {
                XPopup.setPrimaryColor(getResources().getColor(R.color.color_E84C3D));
                ConfirmPopupView p = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8))
                        .asConfirm("提示", "是否确认删除该浏览记录", "取消", "删除", () -> {
                            //点击了确定按钮的回调
                            BrowseListBean.ItemsBean bean = (BrowseListBean.ItemsBean) adapterChildClick.adapter.getItem(adapterChildClick.position);
                            XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                            mViewModel.deleteFollowing(bean.getUser_id().toString(), bean.getCompany_id().toString(), bean.getId().toString());
                        }, () -> {
                            //取消按钮的点击事件
                            XPopup.setPrimaryColor(MyThemeUtils.mMainColorRes);
                        }, false);
                setConfirmPopupView(p);
                p.show();
            }
        });

        // After a "viewed me" deletion succeeds, onRefresh reloads from page 1 so the deleted row
        // disappears.
        mViewModel.getDeleteFollowMeLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                onRefresh();
            }
        }));
    }

    @Override
    public FragmentListBinding getViewBinding() {
        return FragmentListBinding.inflate(getLayoutInflater());
    }
}
