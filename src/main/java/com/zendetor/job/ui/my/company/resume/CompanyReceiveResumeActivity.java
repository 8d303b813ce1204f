/*
 * Lists the resumes a company has received, page by page, narrowed by a read-state tab, label,
 * position and remark filters and a switch. Each filter screen is opened for a result, and
 * onActivityResult stores the choice, recolours that filter's chip through setTagPositions and
 * reloads from page 1. loadData sends all filter fields and the page index to the view model. The
 * observer in initData then either puts the reply in place of the list (page 1) or appends it.
 * Opening a resume marks its row as viewed locally, and a successful return from the detail screen
 * reloads the list.
 */
package com.zendetor.job.ui.my.company.resume;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityCompanyReceiveResumeBinding;
import com.zendetor.job.databinding.ItemReceiveFilterBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.select.CompanyLabelFilterActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;

public class CompanyReceiveResumeActivity extends BaseActivity<MainViewModel, ActivityCompanyReceiveResumeBinding> implements
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener,
        OnTabSelectListener {
    private int mPageIndex = 1;
    private int mPageSize = 20;
    /**
     * Read-state status sent to the server; its default of 0 matches the first tab.
     */
    private int mStatus;
    private String mLabelIds;
    /**
     * Position filter, seeded from the launch extras and replaced by the position picker.
     */
    private String mPositionId;
    private boolean mIsFilter;
    /**
     * The remark id only lights the chip and preselects the picker; the request sends mRemarkName
     * instead.
     */
    private String mRemarkId;
    private String mRemarkName;
    private BinderAdapter mBinderAdapter;

    private ArrayList<CustomTabEntity> mTabEntities;
    /**
     * Request codes that tell the three filter pickers and the detail screen apart in
     * onActivityResult.
     */
    public static final int REQUEST_LABEL = 1;
    public static final int REQUEST_POSITION = 2;
    public static final int REQUEST_REMARK = 3;

    public static final int REQUEST_RESUME_DETAIL = 4;

    @Override
    public ActivityCompanyReceiveResumeBinding getViewBinding() {
        return ActivityCompanyReceiveResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString gives null for a missing key, so a launch without an id leaves the
            // position filter off.
            mPositionId = extras.getString("id");
        }

        binding.tabReceive.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabReceive.setIndicatorColor(MyThemeUtils.mMainColorRes);

        // Stored in the inherited field because setListener attaches the refresh listener through
        // it, so initData must run first.
        mSwipeRefreshLayout = binding.srl;
        binding.titleReceiveResume.tvTitle.setText("应聘的简历");

        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("全部", 0, 0));
        mTabEntities.add(new TabEntity("未读", 0, 0));
        mTabEntities.add(new TabEntity("已读", 0, 0));
        binding.tabReceive.setTabData(mTabEntities);
        binding.tabReceive.setCurrentTab(0);

        binding.filterLabel.tvFilter.setText("标签");
        binding.fileterPosition.tvFilter.setText("职位");
        binding.fileterRemark.tvFilter.setText("备注");

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ReceiveResumeBean.Items.class, new CompanyReceiveResumeBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getReceiveResumeLiveData().observe(this, new Observer<Resource<ReceiveResumeBean>>() {
            @Override
            public void onChanged(Resource<ReceiveResumeBean> resource) {
                resource.handler(new OnCallback<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean data) {
                        // Taking the server's page number lets onLoadMore continue from the page
                        // that actually arrived.
                        mPageIndex = data.getPageIndex();
                        if (mPageIndex == 1) {
                            mBinderAdapter.setList(data.getItems());
                            // Only an empty first page shows the empty layout; an empty later page
                            // just ends load-more below.
                            if (data.getItems().size() == 0) {
                                mBinderAdapter.setEmptyView(R.layout.empty);
                            }
                        }
                        else mBinderAdapter.addData(data.getItems());
                        // Example with page size 20 and 45 matches: pages 1 and 2 bring 20 each
                        // and allow more, and page 3 brings 5 and ends load-more.
                        if (data.getItems().size() < mPageSize)
                            mBinderAdapter.getLoadMoreModule().loadMoreEnd();
                        else mBinderAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                });
            }
        });

        // A position passed at launch only lights its chip here; the filter itself reaches the
        // server through loadData.
        if (!TextUtils.isEmpty(mPositionId)) {
            setTagPositions(binding.fileterPosition, true);
        }
    }

    @Override
    public void loadData() {
        // Sends every filter at once, so a change must update its field before onRefresh or
        // loadData is called.
        mViewModel.getReceiveResume(mStatus, mLabelIds, mPositionId, mRemarkName, mIsFilter, mPageIndex, mPageSize);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled picker leaves the filter and the list
        // unchanged.
        if (requestCode == REQUEST_LABEL && resultCode == RESULT_OK) {
            mLabelIds = data.getStringExtra("ids");
            setTagPositions(binding.filterLabel, !TextUtils.isEmpty(mLabelIds));
            onRefresh();
        }
        else if (requestCode == REQUEST_POSITION && resultCode == RESULT_OK) {
            mPositionId = data.getStringExtra("id");
            setTagPositions(binding.fileterPosition, !TextUtils.isEmpty(mPositionId));
            onRefresh();
        }
        else if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            mRemarkId = data.getStringExtra("id");
            mRemarkName = data.getStringExtra("name");
            setTagPositions(binding.fileterRemark, !TextUtils.isEmpty(mRemarkId));
            onRefresh();
        }
        else if (requestCode == REQUEST_RESUME_DETAIL && resultCode == RESULT_OK) {
            // A successful return from the detail screen reloads the list from page 1.
            onRefresh();
        }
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
        binding.titleReceiveResume.ivLeft.setOnClickListener(this::onBackClick);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBinderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinderAdapter.getLoadMoreModule().setEnableLoadMore(true);

        binding.tabReceive.setOnTabSelectListener(this);
        // Each chip opens its picker with the current selection and its own request code, so the
        // choice comes back through onActivityResult.
        binding.filterLabel.csl.setOnClickListener(view -> CompanyLabelFilterActivity.skipTo(CompanyReceiveResumeActivity.this, 1, mLabelIds, REQUEST_LABEL));
        binding.fileterPosition.csl.setOnClickListener(view -> SingleLabelActivity.skipTo(CompanyReceiveResumeActivity.this, SingleLabelActivity.TYPE_RECEIVE_RESUME_POSITION, mPositionId, REQUEST_POSITION));
        binding.fileterRemark.csl.setOnClickListener(view -> SingleLabelActivity.skipTo(CompanyReceiveResumeActivity.this, SingleLabelActivity.TYPE_RECEIVE_RESUME_REMARK, mRemarkId, REQUEST_REMARK));
        // Toggling the switch stores its state and reloads from page 1 right away.
        binding.fileterSw.setOnCheckedChangeListener((button, b) -> {
            mIsFilter = b;
            onRefresh();
        });

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReceiveResumeBean.Items items = (ReceiveResumeBean.Items)adapter.getItem(position);
            CompanyResumeDetailActivity.skipTo(CompanyReceiveResumeActivity.this,
                    String.valueOf(items.getResume_id()),
                    String.valueOf(items.getId()),
                    items.getInfo().getId(),
                    items.getInfo().getTitle(),
                    FormatDateUtils.getMonthTDayTime(items.getUpdated_at()),
                    REQUEST_RESUME_DETAIL);
            // The row is marked viewed on the device and redrawn at once, before any reload from
            // the server.
            items.setViewed_status("已查看");
            mBinderAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onTabSelect(int position) {
        // Tab 1 sends status 2 and tab 2 sends status 1, so status values do not follow tab order.
        switch (position) {
            case 0:
                mStatus = 0;
                break;
            case 1:
                mStatus = 2;
                break;
            case 2:
                mStatus = 1;
                break;
        }
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onTabReselect(int position) {
        // Reselecting behaves like selecting: the same mapping and a reload from page 1.
        switch (position) {
            case 0:
                mStatus = 0;
                break;
            case 1:
                mStatus = 2;
                break;
            case 2:
                mStatus = 1;
                break;
        }
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void onResume() {
        // Each return to the foreground reloads page 1, which is also the first load, since
        // initData sends no request; onActivityResult runs before onResume, so a picker result
        // triggers its own refresh and then this one.
        super.onResume();
        mPageIndex = 1;
        loadData();
    }

    /**
     * Draws a filter chip as selected or not; it changes only the look, never the filter fields.
     */
    private void setTagPositions(ItemReceiveFilterBinding binding, boolean isSelect) {
        if (isSelect) {
            binding.tvFilter.setTextColor(MyThemeUtils.mMainColorRes);
            binding.csl.setBackgroundColor(MyThemeUtils.mMainColorRes);
            // The background is read back after setBackgroundColor so the alpha change applies to
            // the new colour drawable rather than the old shape.
            Drawable drawable = binding.csl.getBackground();
            MyThemeUtils.setDrawableAlpha(drawable, 0.1f);
            Glide.with(this).load(R.drawable.receive_label_select).into(binding.ivFilter);
            MyThemeUtils.setImageViewColor(binding.ivFilter);
        } else {
            // The unselected look restores grey text and the shape background and clears the icon
            // tint set in the selected branch.
            binding.tvFilter.setTextColor(getResources().getColor(R.color.color_666666));
            binding.csl.setBackgroundResource(R.drawable.shape_label);
            Glide.with(this).load(R.drawable.receive_label_unselect).into(binding.ivFilter);
            MyThemeUtils.setImageViewColorClear(binding.ivFilter);
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the list for one position and waits for a result with the given request code.
     */
    public static void skipTo(Activity activity, String positionID, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", positionID);
        Intent intent = new Intent(activity, CompanyReceiveResumeActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void skipTo(Context context) {
        context.startActivity(new Intent(context, CompanyReceiveResumeActivity.class));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void skipToNewTask(Context context) {
        Intent intent = new Intent(context, CompanyReceiveResumeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
