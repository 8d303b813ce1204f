/*
 * Lets the user search companies by keyword and block or unblock each result, up to a maximum
 * count passed in by the caller. Each load runs two requests in a chain: first the company search,
 * then the user's current block list. Only when both have answered is the list rebuilt, with each
 * company marked blocked or not. A confirmed block or unblock sets RESULT_OK and reloads, which
 * runs the same chain again. The search text is kept in mKeyWord, which changes only on the
 * keyboard search action or the clear button.
 */
package com.zendetor.job.ui.my.person.shield;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.bean.SearchCompanyBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ActivityShieldCompanySearchBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ShieldCompanySearchActivity extends BaseActivity<MainViewModel, ActivityShieldCompanySearchBinding> {

    /**
     * Rows shown by the adapter, cleared and refilled from scratch on each block-list response.
     */
    private List<ShieldCompanySearchBean> mSearchBeans;
    private BinderAdapter mBinderAdapter;

    private String mKeyWord = "";
    /**
     * Last search response; it must be set before the block-list response arrives, and the request
     * chain in initData ensures this.
     */
    private SearchCompanyBean mSearchCompanyBean;
    /**
     * Latest block list; its item count is compared with mMax before a new block is offered.
     */
    private ShieldCompanyBean mShieldCompanyBean;

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Cap on blocked companies, used as is when the opening intent carries no extras.
     */
    private int mMax = 10;

    /**
     * @param max      最多能屏蔽几个公司
     * @param code     请求码
     */
    public static void skipTo(BaseActivity activity, int max, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("max", max);
        // Started for a result so the caller can see RESULT_OK after any successful block or
        // unblock and refresh its own data.
        activity.skipIntentForResult(ShieldCompanySearchActivity.class, bundle, code);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but lack this key, Bundle.getInt returns 0, so every unblocked row
            // is treated as being at the cap.
            mMax = extras.getInt("max");
        }
        binding.titleShieldCompamySearch.tvResumeTitle.setText("添加屏蔽企业");
        binding.titleShieldCompamySearch.tvResumeTitle.setTextColor(getResources().getColor(R.color.color_262626));
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ShieldCompanySearchBean.class, new ShieldCompanySearchBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mSearchBeans = new ArrayList<>();


        mViewModel.getSearchCompanyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<SearchCompanyBean>() {
                @Override
                public void onSuccess(SearchCompanyBean data) {
                    mSearchCompanyBean = data;
                    // The block list is requested only after the search answers, so the observer
                    // below finds mSearchCompanyBean already filled in.
                    mViewModel.getShieldCompany();
                }
            });
        });

        mViewModel.getShieldCompanyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ShieldCompanyBean>() {
                @Override
                public void onSuccess(ShieldCompanyBean data) {
                    mShieldCompanyBean = data;
                    mSearchBeans.clear();
                    // Each result becomes a row whose flag comes from isBlock; e.g. result id 7
                    // against block-list company_ids 3 and 7 gives a row marked blocked.
                    for (SearchCompanyBean.Items items : mSearchCompanyBean.getItems()) {
                        mSearchBeans.add(new ShieldCompanySearchBean(items.getId(), items.getName(), isBlock(items.getId(), mShieldCompanyBean)));
                    }
                    mBinderAdapter.setList(mSearchBeans);
                }
            });
        });

        mViewModel.getUnblockCompanyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ResumeDeliveryDeleteBean>() {
                @Override
                public void onSuccess(ResumeDeliveryDeleteBean data) {
                    // Only an ok response counts; otherwise nothing is shown, no result is set and
                    // the list is not reloaded.
                    if (data.isOk()) {
                        ToastUtils.showShort("解除成功");
                        // RESULT_OK is set on each success so the caller learns the list changed,
                        // even if the user then backs out.
                        setResult(RESULT_OK);
                        loadData();
                    }
                }
            });
        });

        mViewModel.getBlockCompanyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("屏蔽成功");
                    setResult(RESULT_OK);
                    // Reloading runs the search and then the block list again, which flips the
                    // row's button between 屏蔽 and 解除.
                    loadData();
                }
            });
        });

        loadData();
    }

    /**
     * Scans the whole block list with no early exit and returns true if any entry's company_id
     * equals id; an empty list gives false.
     */
    public boolean isBlock(int id, ShieldCompanyBean data) {
        boolean isBlock = false;
        for (ShieldCompanyBean.Items items : data.getItems()) {
            if (id == items.getCompany_id()) {
                isBlock = true;
            }
        }
        return isBlock;
    }

    @Override
    public void loadData() {
        // Starts the chain; rows appear only once the block-list observer has run.
        mViewModel.searchCompany(mKeyWord);
    }

    @Override
    public void setListener() {
        binding.titleShieldCompamySearch.title.ivLeft.setOnClickListener(this::onBackClick);
        //软键盘监听
        binding.etShieldCompanySearch.setOnEditorActionListener(this::onSearchEditorAction);
        binding.ivShieldCompanySearchClose.setOnClickListener(view -> {
            //清空edittext
            mKeyWord = "";
            binding.etShieldCompanySearch.setText("");
            // Reloads with an empty keyword, so the list shows whatever the search returns for no
            // text.
            loadData();
        });

        // The button must be registered as a child click view, or the listener below is never
        // called for it.
        mBinderAdapter.addChildClickViewIds(R.id.tv_shield_company_edit);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_shield_company_edit) {
                // Rows exist only after a block-list response has filled the adapter, so
                // mShieldCompanyBean is non-null by the time a row is tapped.
                ShieldCompanySearchBean item = (ShieldCompanySearchBean) adapter.getItem(position);
                //判断剩余可屏蔽公司数量
                if (mShieldCompanyBean.getItems().size() < mMax) {
                    // Below the cap both actions are offered; e.g. with mMax 10 and 9 companies
                    // blocked, an unblocked row can still be blocked.
                    ConfirmPopupView view1;
                    //是否屏蔽
                    if (item.isBlock()) {
                        //解除屏蔽
                        view1 = new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(false)
                                .borderRadius(DensityUtil.dp2px(getContext(), 8f))
                                .asConfirm("提示", "解除对此企业的屏蔽", "取消", "确定", () -> {
                                    mViewModel.unblockCompany(item.getId());
                                }, null, false);
                    } else {
                        //屏蔽此公司
                        view1 = new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(false)
                                .borderRadius(DensityUtil.dp2px(getContext(), 8f))
                                .asConfirm("提示", "屏蔽此企业", "取消", "确定", () -> {
                                    mViewModel.blockCompany(item.getId());
                                }, null, false);
                    }

                    // The confirm actions only send the request; the row changes later, when the
                    // matching observer reloads the list.
                    setConfirmPopupView(view1);
                    view1.show();
                } else {
                    //已经达到屏蔽上线
                    if (item.isBlock()) {
                        //解除屏蔽
                        ConfirmPopupView view1 = new XPopup.Builder(getContext())
                                .dismissOnTouchOutside(false)
                                .borderRadius(DensityUtil.dp2px(getContext(), 8f))
                                .asConfirm("提示", "解除对此企业的屏蔽", "取消", "确定", () -> {
                                    mViewModel.unblockCompany(item.getId());
                                }, null, false);
                        // At the cap only unblocking stays possible; e.g. with mMax 10 and 10
                        // companies blocked, an unblocked row shows the toast 最多只能屏蔽10个企业 instead.
                        setConfirmPopupView(view1);
                        view1.show();
                    } else {
                        //提示最多只能屏蔽多少
                        ToastUtils.showShort(new StringBuilder("最多只能屏蔽").append(mMax).append("个企业").toString());
                    }
                }
            }
        });
    }

    @Override
    public ActivityShieldCompanySearchBinding getViewBinding() {
        return ActivityShieldCompanySearchBinding.inflate(getLayoutInflater());
    }

    public boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        // The helper's result is ignored and false is returned, so the action is not reported as
        // consumed and the editor's default handling still runs.
        handleSearchAction(view, actionId, event);
        return false;
    }

    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH: {
                // The keyword is read only on the search key, so typing alone never sends a
                // request.
                mKeyWord = getStringByUI(binding.etShieldCompanySearch);
                loadData();
                KeyboardUtils.hideSoftInput(v);
            }
            default:
                break;
        }
        return false;
    }
}
