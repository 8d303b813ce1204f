/*
 * Search screen that shows saved history and recommended keywords as wrapping label chips.
 * initData builds both lists and observes the dictionary-category LiveData. Each result rebuilds
 * the recommendations from the category with id 2 and reloads history from SystemConst. onResume
 * calls loadData to request the categories again, so both lists are redrawn on every return to
 * this screen. Picking a chip or pressing search on the keyboard opens SearchResultActivity, and
 * setKeyWord moves that keyword to the front of the history and saves it.
 */
package com.zendetor.job.ui.home.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.DictCateBean;
import com.zendetor.job.databinding.ActivitySearchBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<MainViewModel, ActivitySearchBinding> {
    private BinderAdapter mHistoryAdapter;
    private BinderAdapter mRecommendAdapter;

    /**
     * Rebuilt from scratch on every category response.
     */
    private List<CodeValueBean> mRecommendList;
    /**
     * In-memory copy of the saved history; setKeyWord edits it and writes the whole list back.
     */
    private List<CodeValueBean> mHistoryList;

    @Override
    public ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    /**
     * 关闭页面
     *
     * @param view
     */
    private void closeActivity(View view) {
        finish();
    }

    @Override
    public void loadData() {
        //推荐岗位
        mViewModel.getDictCate();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHistoryAdapter = new BinderAdapter();
        mRecommendAdapter = new BinderAdapter();
        mHistoryAdapter.addItemBinder(CodeValueBean.class, new SearchBinder());
        mRecommendAdapter.addItemBinder(CodeValueBean.class, new SearchBinder());

        // Row direction with wrapping makes chips flow left to right and continue on the next
        // line; each RecyclerView gets its own manager because a layout manager can be attached to
        // only one.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW); // 主轴-行
        layoutManager.setFlexWrap(FlexWrap.WRAP);// 一行展示不完,换一行
        binding.rlHistory.setLayoutManager(layoutManager);

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getContext());
        layoutManager2.setFlexDirection(FlexDirection.ROW); // 主轴-行
        layoutManager2.setFlexWrap(FlexWrap.WRAP);// 一行展示不完,换一行
        binding.rlRecommend.setLayoutManager(layoutManager2);

        binding.rlHistory.setAdapter(mHistoryAdapter);
        binding.rlRecommend.setAdapter(mRecommendAdapter);
        binding.etSearch.requestFocus();
        binding.etSearch.requestFocusFromTouch();//同时获取焦点

        mRecommendList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mViewModel.getDictCateLiveData().observe(this, resource -> resource.handler(new OnCallback<List<DictCateBean>>() {
            @Override
            public void onSuccess(List<DictCateBean> data) {
                // Cleared first so repeated responses, such as one per onResume, do not duplicate
                // chips.
                mRecommendList.clear();
                for (DictCateBean bean : data) {
                    // Only the category with id 2 feeds recommendations; each of its site_dict
                    // entries becomes a chip with the id as code and the name as value.
                    if (bean.getId() == 2) {//热门推荐
                        for (DictCateBean.SiteDict siteDict : bean.getSite_dict()) {
                            mRecommendList.add(new CodeValueBean(String.valueOf(siteDict.getId()), siteDict.getName()));
                        }
                    }
                }
                // History is reread from storage on each response, so after the delete button
                // saves an empty list, the next response shows no history.
                mHistoryList.clear();
                mHistoryList.addAll(SystemConst.getJobHistory());
                mHistoryAdapter.setList(mHistoryList);
                mRecommendAdapter.setList(mRecommendList);
            }
        }));
        mViewModel.getDictCate();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Removes every entry whose value equals the keyword, then inserts it at index 0 with an empty
     * code and saves. For example, history [java, php] with keyword php becomes [php, java].
     * Nothing here notifies the adapter; the chips change when the next response reloads them.
     */
    public void setKeyWord(String keyword) {
        for (Iterator<CodeValueBean> iterator = mHistoryList.iterator(); iterator.hasNext(); ) {
            CodeValueBean bean = iterator.next();
            if (bean.getValue().equals(keyword)) {
                iterator.remove();
            }
        }
        mHistoryList.add(0, new CodeValueBean("", keyword));
        SystemConst.setJobHistory(mHistoryList);
    }

    @Override
    public void setListener() {
        binding.tvCancel.setOnClickListener(view -> closeActivity(view));
        binding.ivSearchDelete.setOnClickListener(view -> {
            // Saves an empty history, then requests categories so the observer reloads the
            // now-empty list.
            SystemConst.setJobHistory(new ArrayList<>());
            loadData();
        });
        // History and recommendation taps act the same: open results, put the keyword in the
        // search box, and record it in history.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean bean = (CodeValueBean) adapter.getItem(position);
            SearchResultActivity.skipTo(SearchActivity.this, bean.getValue());
            binding.etSearch.setText(bean.getValue());
            setKeyWord(bean.getValue());
        });
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeValueBean bean = (CodeValueBean) adapter.getItem(position);
            SearchResultActivity.skipTo(SearchActivity.this, bean.getValue());
            binding.etSearch.setText(bean.getValue());
            setKeyWord(bean.getValue());
        });
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(textView, actionId, keyEvent));
    }

    /**
     * 点击返回按钮
     *
     * @param view
     */
    public void onBackClick(View view) {
        finish();
    }

    //点击软键盘查询回调
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled; returning false leaves the event
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchResultActivity.skipTo(this, getStringByUI(binding.etSearch));
            setKeyWord(getStringByUI(binding.etSearch));
        }
        return false;
    }
}
