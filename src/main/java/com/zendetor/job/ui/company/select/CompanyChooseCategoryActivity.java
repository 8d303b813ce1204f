/*
 * Runs a dialog-style category picker, for company categories or position categories depending on
 * the type extra. The loaded groups fill a left list, each holding its items for the right list,
 * and every item is also gathered into one flat list that the search box filters. Items whose ids
 * appear in the comma-separated ids extra start as selected. Tapping a right-hand item or a search
 * result returns that MultiChooseRightBean under RESULT with RESULT_OK and closes with a
 * slide-down animation. Each live-data observer is registered before loadData fires the matching
 * request.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.util.KeyboardUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CompanyCategoryBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityCompanyCategoryBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiChooseLeftBinder;
import com.zendetor.job.ui.person.select.MultiChooseRightBinder;

import java.util.ArrayList;
import java.util.List;

public class CompanyChooseCategoryActivity extends BaseActivity<MainViewModel, ActivityCompanyCategoryBinding> {

    /**
     * These values are passed as the type extra in skipTo. They choose the title, the hint, the
     * observed live data and the request.
     */
    public final static int TYPE_COMPANY = 1;
    public final static int TYPE_POSITION = 2;
    /**
     * Extras key under which the chosen MultiChooseRightBean is returned as a Serializable.
     */
    public final static String RESULT = "result";

    private BinderAdapter mLeftAdapter;
    private BinderAdapter mRightAdapter;
    private BinderAdapter mSearchAdapter;

    private List<MultiChooseLeftBean> mLeftBeans;
    /**
     * Flat list of every item across all groups, filled as groups load. It is the only source the
     * search filters.
     */
    private List<MultiChooseRightBean> mRightBeans;
    /**
     * Rebuilt from mRightBeans on each text change. The search click handler indexes this list, so
     * it must stay in step with what the search adapter shows.
     */
    private List<MultiChooseRightBean> mSearchBeans;

    /**
     * Index into mLeftBeans of the highlighted group. It decides which items the right list shows
     * and which item a right-list click returns.
     */
    private int mCurrentLeftIndex;
    private int mType;

    /**
     * Comma-separated ids of the preselected items, for example "3,7", taken from the ids extra.
     */
    private String mSelectIds;

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();

        Bundle extras = getIntent().getExtras();
        // The adapters and lists are created only inside this branch, so the screen needs extras,
        // as skipTo always provides.
        if (extras != null) {
            mType = extras.getInt("type");
            mSelectIds = extras.getString("ids");

            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            mSearchAdapter = new BinderAdapter();

            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
            mSearchAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());

            binding.rlCategoryLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlCategoryRight.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlCategorySearch.setLayoutManager(new LinearLayoutManager(getContext()));

            binding.rlCategoryLeft.setAdapter(mLeftAdapter);
            binding.rlCategoryRight.setAdapter(mRightAdapter);
            binding.rlCategorySearch.setAdapter(mSearchAdapter);

            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mSearchBeans = new ArrayList<>();

            switch (mType) {
                case TYPE_COMPANY:
                    binding.titleCategory.tvTitle.setText("选择公司类别");
                    binding.etSearch.setHint("请输入公司类别名称");

                    // The observer is attached before the loadData call below, so the reply from
                    // the request that call fires is delivered to this handler.
                    mViewModel.getCompanyCategoryLiveData().observe(this, listResource -> {
                        listResource.handler(new OnCallback<List<CompanyCategoryBean>>() {
                            @Override
                            public void onSuccess(List<CompanyCategoryBean> data) {
                                // Each group becomes a left entry and each of its children a right
                                // entry. A right entry keeps its id, subarea id and name, the
                                // group name (later shown as the search row's path) and a selected
                                // flag from isRightSelect.
                                for (int i = 0; i < data.size(); i++) {
                                    ArrayList<MultiChooseRightBean> rights = new ArrayList<>();
                                    for (int j = 0; j < data.get(i).getCompanyCategory().size(); j++) {
                                        rights.add(new MultiChooseRightBean(data.get(i).getCompanyCategory().get(j).getId(),
                                                data.get(i).getCompanyCategory().get(j).getSubarea_id(),
                                                data.get(i).getCompanyCategory().get(j).getName(),
                                                data.get(i).getName(),
                                                isRightSelect(data.get(i).getCompanyCategory().get(j).getId())));
                                    }
                                    mLeftBeans.add(new MultiChooseLeftBean(data.get(i).getId(), data.get(i).getName(), rights));
                                    mRightBeans.addAll(rights);
                                }
                                // After loading, the first group is highlighted and its items are
                                // shown on the right.
                                mCurrentLeftIndex = 0;
                                clickLeft();
                            }
                        });
                    });
                    loadData();
                    break;
                case TYPE_POSITION:
                    binding.titleCategory.tvTitle.setText("选择职位类别");
                    binding.etSearch.setHint("搜索职位类别");

                    mViewModel.getSubareaLiveData().observe(this, listResource -> {
                        listResource.handler(new OnCallback<List<SubareaBean>>() {
                            @Override
                            public void onSuccess(List<SubareaBean> data) {
                                // Same mapping as the company case, but the children come from
                                // each SubareaBean's info-category list.
                                for (int i = 0; i < data.size(); i++) {
                                    ArrayList<MultiChooseRightBean> rights = new ArrayList<>();
                                    for (int j = 0; j < data.get(i).getInfoCategory().size(); j++) {
                                        rights.add(new MultiChooseRightBean(data.get(i).getInfoCategory().get(j).getId(),
                                                data.get(i).getInfoCategory().get(j).getSubarea_id(),
                                                data.get(i).getInfoCategory().get(j).getName(),
                                                data.get(i).getName(),
                                                isRightSelect(data.get(i).getInfoCategory().get(j).getId())));
                                    }
                                    mLeftBeans.add(new MultiChooseLeftBean(data.get(i).getId(), data.get(i).getName(), rights));
                                    mRightBeans.addAll(rights);
                                }
                                mCurrentLeftIndex = 0;
                                clickLeft();
                            }
                        });
                    });
                    loadData();
                    break;
            }
        }
    }

    /**
     * Splits mSelectIds on commas and checks each part as an int. For example, with "3,7", id 7
     * gives true and id 5 gives false. An empty or null mSelectIds always gives false.
     */
    public boolean isRightSelect(int id){
        boolean select = false;
        if (!TextUtils.isEmpty(mSelectIds)){
            String[] ids = mSelectIds.split(",");
            for (String item : ids) {
                if (id == Integer.parseInt(item)){
                    select = true;
                }
            }
        }
        return select;
    }

    /**
     * Clears the select flag on every item in every group, so that after the following line only
     * the clicked item is marked.
     */
    public void reset(){
        for (MultiChooseLeftBean item : mLeftBeans) {
            for (MultiChooseRightBean rightBean : item.getRightBeans()) {
                rightBean.setSelect(false);
            }
        }
    }

    /**
     * Marks the current group, resets the left list so its highlight redraws, and swaps the right
     * list to that group's items. It never clears the old group's flag, so callers that move the
     * index clear it first, as the left click handler does.
     */
    public void clickLeft(){
        mLeftBeans.get(mCurrentLeftIndex).setSelect(true);
        mLeftAdapter.setList(mLeftBeans);
        mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
    }

    @Override
    public void loadData() {
        // Fires only the request matching mType; any other type value does nothing.
        switch (mType) {
            case TYPE_COMPANY:
                mViewModel.getCompanyCategory();
                break;
            case TYPE_POSITION:
                mViewModel.getSubarea();
                break;
        }
    }

    @Override
    public void setListener() {
        binding.titleCategory.ivLeft.setOnClickListener(this::finishActivity);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = getStringByUI(binding.etSearch);
                // Non-empty text replaces the two-column view with the search list.
                if (searchText.length() > 0) {
                    binding.ivSearchClose.setVisibility(View.VISIBLE);
                    binding.rlCategorySearch.setVisibility(View.VISIBLE);
                    binding.rlCategoryLeft.setVisibility(View.GONE);
                    binding.rlCategoryRight.setVisibility(View.GONE);
                    mSearchBeans.clear();
                    if (!TextUtils.isEmpty(searchText)) {
                        // Each item is given the current text as its key so the search binder can
                        // color the match. Matching is a case-sensitive substring test, so "工程"
                        // matches "软件工程师".
                        for (MultiChooseRightBean bean : mRightBeans) {
                            bean.setKey(searchText);
                            if (bean.getName().contains(searchText)) {
                                mSearchBeans.add(bean);
                            }
                        }
                    }

                    mSearchAdapter.setList(mSearchBeans);
                    // The empty layout is only set when no item matches the text.
                    if (mSearchBeans.size() == 0){
                        mSearchAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    binding.ivSearchClose.setVisibility(View.GONE);
                    binding.rlCategorySearch.setVisibility(View.GONE);
                    binding.rlCategoryLeft.setVisibility(View.VISIBLE);
                    binding.rlCategoryRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setting empty text already runs onTextChanged's empty branch. The following lines then
        // hide the keyboard and repeat the same visibility switch.
        binding.ivSearchClose.setOnClickListener(v -> {
            binding.etSearch.setText("");
            KeyboardUtils.hideSoftInput(v);
            binding.ivSearchClose.setVisibility(View.GONE);
            binding.rlCategorySearch.setVisibility(View.GONE);
            binding.rlCategoryLeft.setVisibility(View.VISIBLE);
            binding.rlCategoryRight.setVisibility(View.VISIBLE);
        });

        // The old group is unflagged before the index moves, so only one group stays highlighted.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            mLeftBeans.get(mCurrentLeftIndex).setSelect(false);
            mCurrentLeftIndex = position;
            clickLeft();
        });

        // Marks only the tapped item as selected, then returns that item from the current group
        // and finishes.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            reset();
            mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position).setSelect(true);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(RESULT, mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position));
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // Returns the tapped search result straight from mSearchBeans, without resetting the other
        // items' flags.
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(RESULT, mSearchBeans.get(position));
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
        );
    }

    private void finishActivity(View view) {
        finish();
    }

    @Override
    public ActivityCompanyCategoryBinding getViewBinding() {
        return ActivityCompanyCategoryBinding.inflate(getLayoutInflater());
    }

    /**
     * types is the comma-separated list of preselected ids. The slide-in-from-bottom transition
     * replaces the default opening animation.
     */
    public static void skipTo(Activity activity, int type, String types, int requestCode) {
        Intent intent = new Intent(activity, CompanyChooseCategoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("ids", types);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        //覆盖转场动画
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Overridden so that every way of closing, whether back arrow or selection, plays the
     * slide-out-to-bottom exit, with no enter animation for the screen underneath.
     */
    @Override
    public void finish() {
        super.finish();
        //覆盖退出动画
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

}
