/*
 * Runs a two-pane chooser, opened for a result, in which groups on the left each hold a list of
 * options on the right, with a strip of chosen options and a confirm button at the bottom.
 * initData reads the type and the preselected ids from the intent and wires the adapters. It then
 * hands off to one set-up method per type, which fills mLeftBeans and mRightBeans from the local
 * dictionary or from a ViewModel request and marks options whose ids were passed in. Clicks on
 * options, search results, the bottom strip and reset all change select flags on the shared beans
 * and then call setSelectResult, which redraws the right list and rebuilds the bottom strip.
 * Confirm either sends the chosen ids as a subscription request or joins the chosen ids and names
 * into strings, posts an event for two types, and returns them as the activity result.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MultiChooseLeftBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.bean.request.SubscribePositionRequest;
import com.zendetor.job.databinding.ActivityJobChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategorySearchBinder;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Single activity that serves every chooser type; mType picks the set-up method once, and later
 * handlers branch on mType, hasSite and singleChoose.
 */
public class MultiChooseActivity extends BaseActivity<MainViewModel, ActivityJobChooseBinding> {

    /**
     * Intent extra keys. TYPE, SELECT_LEFT_IDS and SELECT_RIGHT_IDS are read in initData; all four
     * id and name keys are written into the result bundle on confirm.
     */
    public static final String TYPE = "type", SELECT_LEFT_IDS = "selectLeftIds", SELECT_LEFT_NAMES = "selectLeftNames",
            SELECT_RIGHT_IDS = "selectRightIds", SELECT_RIGHT_NAMES = "selectRightNames";

    /**
     * 求职者期望职位.
     */
    public static final int TYPE_EXPECT_POSITION = 1;
    /**
     * 求职者期望工作区域.
     */
    public static final int TYPE_JOB_AREA = 2;
    /**
     * 选择工作分类（职位分类）.
     */
    public static final int TYPE_JOB_SUBAREA = 3;

    /**
     * 选择所属区域.
     */
    public static final int TYPE_COMPANY_AREA = 4;
    /**
     * 选择求职意向.
     */
    public static final int TYPE_COMPANY_JOB_INTENT = 5;

    /**
     * 选择工作区域.
     */
    public static final int TYPE_COMPANY_RELEASE_AREA = 6;
    /**
     * 订阅职位
     */
    public static final int TYPE_SUBSCRIBE_POSITION = 7;
    /**
     * 工作区域
     */
    public static final int TYPE_SITE_REGION = 8;


    /**
     * One of the TYPE_ constants, read once from the intent; 0 if the extra is absent, which
     * matches no case in the switch.
     */
    private int mType;

    /**
     * Groups shown in the left list, each owning the right-hand list shown when it is current.
     * Stays empty in modes without sites.
     */
    private List<MultiChooseLeftBean> mLeftBeans;

    /**
     * Flat list of every option. In the site modes that use getCurrentRightBeans, and for the
     * categories added with addAll, the group lists hold these same objects, so a select flag set
     * in one view shows in the other.
     */
    private List<MultiChooseRightBean> mRightBeans;

    /**
     * Comma-separated ids from the intent. mSelectLeftId picks the starting group in some modes;
     * mSelectRightIds is what isRightSelect checks against.
     */
    private String mSelectLeftId, mSelectNames, mSelectRightIds;

    /**
     * Index into mLeftBeans of the group whose options fill the right list; every hasSite path
     * reads mLeftBeans at this index, so it must stay in range.
     */
    private int mCurrentLeftIndex;

    /**
     * 是否有站点
     **/
    private boolean hasSite, singleChoose;

    /**
     * Filtered options for the current search key; created only by initSearchLayout, so it exists
     * only for the expected position and subscribe types.
     */
    private List<MultiChooseRightBean> mSearchResultBeans;

    /**
     * The left, right and bottom adapters are created in initData for every type; the search
     * result adapter is created only by initSearchLayout.
     */
    private BinderAdapter mLeftAdapter, mRightAdapter, mBottomAdapter, mSearchResultAdapter;

    /**
     * Rebuilt by every setSelectResult call from getSelectRightBeans; the confirm button reads it,
     * so the returned ids always reflect the last refresh.
     */
    private List<MultiChooseRightBean> mBottomBeans;

    /**
     * mSelectMax caps how many options multi-choice mode accepts. mAreaId is the id given to every
     * leading "全部" option in site region mode; getSelectRightBeans checks the same value -200 as a
     * literal.
     */
    private int mSelectMax, mAreaId = -200;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shown as a dialog-style screen; paired with the slide animations used in skipTo and
        // finish.
        setActivityToDialogUI();

        Bundle bundle = getIntent().getExtras();
        // With no extras nothing below runs, so the adapters and lists are never created.
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mSelectLeftId = bundle.getString(SELECT_LEFT_IDS);
            mSelectRightIds = bundle.getString(SELECT_RIGHT_IDS);

            mLeftAdapter = new BinderAdapter();
            mRightAdapter = new BinderAdapter();
            mBottomAdapter = new BinderAdapter();
            mLeftAdapter.addItemBinder(MultiChooseLeftBean.class, new MultiChooseLeftBinder());
            mRightAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
            mBottomAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseBottomBinder());

            binding.rlLeft.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rlRight.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.buttomSelect.rl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            binding.rlLeft.setAdapter(mLeftAdapter);
            binding.rlRight.setAdapter(mRightAdapter);
            binding.buttomSelect.rl.setAdapter(mBottomAdapter);

            mLeftBeans = new ArrayList<>();
            mRightBeans = new ArrayList<>();
            mBottomBeans = new ArrayList<>();

            // Hidden for every type; no set-up method shows it again.
            binding.rlRightRight.setVisibility(View.GONE);

            MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);

            // Each case must set hasSite, mSelectMax and, where needed, singleChoose before the
            // lists are first drawn, because setSelectResult and selectToBean read them.
            switch (mType) {
                case TYPE_EXPECT_POSITION:
                    // Search types build the search adapter here, before setListener checks it for
                    // null to attach the result click handler.
                    initSearchLayout();
                    setExpectPosition();
                    break;
                case TYPE_JOB_AREA:
                    setPersonJobArea();
                    break;
                case TYPE_JOB_SUBAREA:
                    setJobSubarea();
                    break;
                case TYPE_COMPANY_AREA:
                    setCompanyArea();
                    break;
                case TYPE_COMPANY_JOB_INTENT:
                    setCompanyJobIntent();
                    break;
                case TYPE_COMPANY_RELEASE_AREA:
                    setCompanyReleaseArea();
                    break;
                case TYPE_SITE_REGION:
                    setSiteRegion();
                    break;
                case TYPE_SUBSCRIBE_POSITION:
                    initSearchLayout();
                    setSubscribePosition();

                    break;
            }
        }
    }

    @Override
    public ActivityJobChooseBinding getViewBinding() {
        return ActivityJobChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {

        binding.titlePositionChoose.ivLeft.setOnClickListener(view -> onBackClick(view));

        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> clickLeft(position));

        // The right adapter shows either the current group's list or the flat list, so the clicked
        // position is looked up in whichever list is on screen.
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The selection count is taken before the toggle, so selectToBean compares the count
            // of options chosen before this click against mSelectMax.
            List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();

            MultiChooseRightBean bean;
            if (hasSite) {
                bean = mLeftBeans.get(mCurrentLeftIndex).getRightBeans().get(position);
            } else {
                bean = mRightBeans.get(position);
            }

            // A false return means the cap was hit and nothing changed, so the screen is not
            // redrawn.
            if (selectToBean(selectRightBeans.size(), bean))
                setSelectResult();
        });


        // 搜索模块相关
        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text switches from the two panes to the result list; clearing the text
                // switches back.
                String key = getStringByUI(binding.search.etSearch);
                if (key.length() > 0) {
                    binding.search.ivSearchClose.setVisibility(View.VISIBLE);

                    binding.rlSearchResult.setVisibility(View.VISIBLE);
                    binding.llList.setVisibility(View.GONE);

                    // Results are rebuilt from scratch on every keystroke.
                    mSearchResultBeans.clear();

                    if (!TextUtils.isEmpty(key)) {
                        // mRightBeans holds options from every group in the search types, so the
                        // search spans all groups. The key is stored on every bean, matching or
                        // not, and matching uses a case-sensitive contains.
                        for (MultiChooseRightBean bean : mRightBeans) {
                            bean.setKey(key);

                            if (bean.getName().contains(key)) {
                                mSearchResultBeans.add(bean);
                            }
                        }
                    }

                    mSearchResultAdapter.setList(mSearchResultBeans);
                    // When nothing matches, the list is set to empty and the shared empty layout
                    // is shown instead.
                    if (mSearchResultBeans.size() == 0) {
                        mSearchResultAdapter.setEmptyView(R.layout.empty);
                    }
                } else {
                    binding.search.ivSearchClose.setVisibility(View.GONE);

                    binding.rlSearchResult.setVisibility(View.GONE);
                    binding.llList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.search.ivSearchClose.setOnClickListener(v -> onSearchCloseClick(v));

        // Only the expected position and subscribe types build this adapter, so the other types
        // get no result click handler.
        if (mSearchResultAdapter != null) {
            mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {

                // The clicked result is matched by id back to the bean in the lists, so the select
                // flag changes on the bean the panes show.
                MultiChooseRightBean rightBean = (MultiChooseRightBean) adapter.getItem(position);

                List<MultiChooseRightBean> selectRightBeans = getSelectRightBeans();

                if (hasSite) {
                    // Every group is scanned, so an id present in several groups is toggled in
                    // each. After a successful toggle, the left list jumps to that group and the
                    // right list scrolls to the option.
                    for (int leftPosition = 0; leftPosition < mLeftBeans.size(); leftPosition++) {
                        MultiChooseLeftBean leftBean = mLeftBeans.get(leftPosition);
                        for (int rightPosition = 0; rightPosition < leftBean.getRightBeans().size(); rightPosition++) {
                            MultiChooseRightBean innerRightBean = leftBean.getRightBeans().get(rightPosition);
                            if (innerRightBean.getId() == rightBean.getId()) {

                                if (selectToBean(selectRightBeans.size(), innerRightBean)) {
                                    clickLeft(leftPosition);

                                    binding.rlRight.scrollToPosition(rightPosition);
                                } else {
                                    // Hitting the cap leaves the search text and the screen as
                                    // they are; the toast from selectToBean explains why.
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    for (int rightPosition = 0; rightPosition < mRightBeans.size(); rightPosition++) {
                        MultiChooseRightBean innerRightBean = mRightBeans.get(rightPosition);
                        if (innerRightBean.getId() == rightBean.getId()) {

                            if (selectToBean(selectRightBeans.size(), innerRightBean)) {
                                binding.rlRight.scrollToPosition(rightPosition);
                            } else {
                                return;
                            }
                        }
                    }
                }

                // Only reached when every match was toggled; the search is then cleared and the
                // panes come back.
                setSelectResult();
                clearSearchText(binding.search.ivSearchClose);
            });
        }
        // Only the delete icon inside a chip triggers the child click handler below.
        mBottomAdapter.addChildClickViewIds(R.id.iv_delete);
        mBottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiChooseRightBean item = (MultiChooseRightBean) adapter.getItem(position);

            // In site modes the chips are Gson copies made by getSelectRightBeans, so clearing the
            // flag on the chip itself would change nothing on screen. The original is found by
            // both its group id (leftId) and its own id, which keeps same-id options in different
            // groups apart.
            if (hasSite) {
                for (MultiChooseLeftBean bean : mLeftBeans) {
                    if (bean.getId() == item.getLeftId()) {

                        for (MultiChooseRightBean rightBean : bean.getRightBeans()) {
                            if (rightBean.getId() == item.getId()) {
                                rightBean.setSelect(false);
                            }
                        }
                    }
                }
            } else {
                for (MultiChooseRightBean bean : mRightBeans) {
                    if (item.getId() == bean.getId()) {
                        bean.setSelect(false);
                    }
                }
            }

            setSelectResult();
        });

        binding.bottomButton.btCancel.setOnClickListener(view -> {
            // In modes without sites mLeftBeans stays empty, so the button does nothing there.
            if (mLeftBeans == null || mLeftBeans.size() <= 0) return;

            // Single-choice modes fall back to the first option of the first group rather than to
            // no choice. In site region mode that is the -200 "全部" option of the inserted "全部"
            // site. In job category mode it is the option with id 0, that is minus 0, of the "全部"
            // group.
            if (singleChoose) {
                reset();
                mLeftBeans.get(0).getRightBeans().get(0).setSelect(true);

                setSelectResult();
            } else {
                reset();

                setSelectResult();
            }

        });

        ClickUtils.viewClick(binding.bottomButton.btConfirm, view -> {

            // Subscription sends only the chosen ids, with no minimum, and waits for the result
            // observer set in setSubscribePosition to close the screen.
            if (mType == TYPE_SUBSCRIBE_POSITION) {

                SubscribePositionRequest request = new SubscribePositionRequest();

                List<Integer> category = new ArrayList<>();
                for (MultiChooseRightBean bean : mBottomBeans) {
                    category.add(bean.getId());
                }

                request.setCategory(category);

                mViewModel.subscribePosition(request);

            } else {

                // Every other type requires at least one chosen option before returning.
                if (mBottomBeans.size() == 0) {
                    ToastUtils.showShort("最少选择1项");

                    return;
                }

                // Ids are joined with "," and names with "、". For two chips with leftIds 3 and 5
                // and ids 12 and 40, this gives selectLeftIds "3,5" and selectRightIds "12,40".
                // The first bean always takes the no-separator branch because its id makes
                // selectRightIds non-empty afterwards.
                String selectLeftIds = "", selectLeftNames = "", selectRightIds = "", selectRightNames = "";

                for (MultiChooseRightBean bean : mBottomBeans) {
                    if (TextUtils.isEmpty(selectRightIds)) {
                        selectLeftIds = new StringBuilder(selectLeftIds)
                                .append(bean.getLeftId())
                                .toString();
                        selectLeftNames = new StringBuilder(selectLeftNames)
                                .append(bean.getLeftName())
                                .toString();
                        selectRightIds = new StringBuilder(selectRightIds)
                                .append(bean.getId())
                                .toString();
                        selectRightNames = new StringBuilder(selectRightNames)
                                .append(bean.getName())
                                .toString();
                    } else {
                        selectLeftIds = new StringBuilder(selectLeftIds).append(",")
                                .append(bean.getLeftId())
                                .toString();
                        selectLeftNames = new StringBuilder(selectLeftNames).append("、")
                                .append(bean.getLeftName())
                                .toString();
                        selectRightIds = new StringBuilder(selectRightIds).append(",")
                                .append(bean.getId())
                                .toString();
                        selectRightNames = new StringBuilder(selectRightNames).append("、")
                                .append(bean.getName())
                                .toString();
                    }
                }

                // Only these two types also broadcast the result as an event; all types still
                // return it through setResult.
                if (mType == TYPE_EXPECT_POSITION) {
                    LiveEventBus.get(SelectExpectationPositionEvent.class)
                            .post(new SelectExpectationPositionEvent(selectLeftIds,
                                    selectLeftNames, selectRightIds, selectRightNames));
                } else if (mType == TYPE_JOB_AREA) {
                    LiveEventBus.get(SelectExpectationWorkAddressEvent.class)
                            .post(new SelectExpectationWorkAddressEvent(selectLeftIds,
                                    selectLeftNames, selectRightIds, selectRightNames));
                }

                Bundle bundle = new Bundle();
                bundle.putString(SELECT_LEFT_IDS, selectLeftIds);
                bundle.putString(SELECT_LEFT_NAMES, selectLeftNames);
                bundle.putString(SELECT_RIGHT_IDS, selectRightIds);
                bundle.putString(SELECT_RIGHT_NAMES, selectRightNames);

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Expected position: a multi-choice over job categories grouped by area, capped at 5, with
     * search enabled.
     */
    private void setExpectPosition() {

        hasSite = true;

        binding.titlePositionChoose.tvTitle.setText("选择期望职位");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择5项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);

        setSearchLayout(true, "搜索想找的职位");

        mSelectMax = 5;
        binding.rlLeft.setVisibility(View.VISIBLE);

        binding.buttomSelect.csl.setVisibility(View.VISIBLE);

        binding.bottomButton.btCancel.setText("重置");

        // Each category becomes a right option that also carries its group's name. The same
        // objects go into the group list and into mRightBeans, so search results and group lists
        // share select flags.
        mViewModel.getSubareaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {

                for (SubareaBean bean : data) {
                    List<MultiChooseRightBean> multiChooseRightBeans = new ArrayList<>();
                    for (SubareaBean.InfoCategory category : bean.getInfoCategory()) {
                        multiChooseRightBeans.add(new MultiChooseRightBean(category.getId()
                                , category.getSubarea_id(), category.getName(), bean.getName(), isRightSelect(category.getId())));
                    }

                    mLeftBeans.add(new MultiChooseLeftBean(bean.getId(), bean.getName(), multiChooseRightBeans));
                    mRightBeans.addAll(multiChooseRightBeans);
                }

                // Always starts on the first group; setLeftList then needs at least one group in
                // data.
                mCurrentLeftIndex = 0;

                setLeftList();
                setSelectResult();
            }
        }));

        // The request is sent after the observer is attached, so its result reaches onSuccess
        // above.
        mViewModel.getSubarea();
    }

    /**
     * 设置求职者期望工作区域.
     */
    private void setPersonJobArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");
        binding.tips.csl.setVisibility(View.VISIBLE);
        binding.buttomSelect.csl.setVisibility(View.VISIBLE);
        binding.bottomButton.btCancel.setText("重置");

        // The cap comes from the server config and is shown in the tip text, so both always agree.
        int resumeRegionLimit = SystemConst.getConfig().getResume_region_limit();
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> list = dict.getSITE_LIST();
        // With sites, regions are grouped by site id through getCurrentRightBeans. Without sites,
        // the flat region list is shown and the left list is hidden.
        if (list != null && list.size() > 0) {
            hasSite = true;

            binding.tips.tvChooseTips.setText("选择您的期望工作区域（可多选，最多" + resumeRegionLimit + "项）");

            mSelectMax = resumeRegionLimit;

            binding.rlLeft.setVisibility(View.VISIBLE);

            for (DictBean.REGIONLISTV2 bean : dict.getREGION_LIST_V2()) {

                boolean select = isRightSelect(bean.getValue());

                mRightBeans.add(new MultiChooseRightBean(bean.getValue(), bean.getSite_id(), bean.getLabel(), select));
            }

            // getCurrentRightBeans returns the same bean objects held in mRightBeans, so group
            // lists and the flat list share select flags.
            for (DictBean.SITELIST dictSite : list) {
                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(dictSite.getId());
                mLeftBeans.add(new MultiChooseLeftBean(dictSite.getId(), dictSite.getName(), currentRightBeans));
            }

            mCurrentLeftIndex = 0;

            setLeftList();
            setSelectResult();
        } else {
            hasSite = false;

            binding.tips.tvChooseTips.setText("选择您的期望工作区域（最多选择" + resumeRegionLimit + "项）");

            mSelectMax = resumeRegionLimit;
            binding.rlLeft.setVisibility(View.GONE);

            for (DictBean.REGIONLISTV2 bean : dict.getREGION_LIST_V2()) {

                boolean select = isRightSelect(bean.getValue());

                mRightBeans.add(new MultiChooseRightBean(bean.getValue(), bean.getSite_id(), bean.getLabel(), select));

            }

            setSelectResult();
        }
    }

    /**
     * Company area: single choice of one region, with no bottom strip and no reset button.
     */
    private void setCompanyArea() {
        binding.titlePositionChoose.tvTitle.setText("所属区域");

        Glide.with(this)
                .load(R.drawable.back)
                .into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);

        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = true;

        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> list = dict.getSITE_LIST();
        // The list is used without a null check here, unlike setPersonJobArea.
        if (list.size() > 0) {
            hasSite = true;

            mSelectMax = 1;

            binding.rlLeft.setVisibility(View.VISIBLE);

            mCurrentLeftIndex = 0;

            for (DictBean.REGIONLISTV2 right : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(right.getValue(), right.getSite_id(), right.getLabel(), isRightSelect(right.getValue())));
            }

            for (int i = 0; i < list.size(); i++) {
                DictBean.SITELIST site = list.get(i);

                // The starting group is the site whose id, as a string, equals the passed left id.
                // If none matches, the first group stays current.
                if (String.valueOf(site.getId()).equals(mSelectLeftId))
                    mCurrentLeftIndex = i;

                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId());

                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), currentRightBeans));
            }

            setLeftList();
            setSelectResult();
        } else {

            hasSite = false;

            mSelectMax = 1;

            binding.rlLeft.setVisibility(View.GONE);

            for (DictBean.REGIONLISTV2 right : dict.getREGION_LIST_V2()) {

                boolean select = isRightSelect(right.getValue());

                mRightBeans.add(new MultiChooseRightBean(right.getValue(), right.getSite_id(), right.getLabel(), select));

            }

            setSelectResult();
        }
    }

    /**
     * Job intent: single choice among categories, with a leading "全部" group and a "全部" option at
     * the head of every group.
     */
    private void setCompanyJobIntent() {

        hasSite = true;
        singleChoose = true;

        binding.titlePositionChoose.tvTitle.setText("求职意向");

        binding.tips.csl.setVisibility(View.GONE);

        mSelectMax = 1;

        binding.rlLeft.setVisibility(View.VISIBLE);

        binding.buttomSelect.csl.setVisibility(View.GONE);

        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        mViewModel.getSubareaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {

                List<SubareaBean> subareaBeans = new ArrayList<>();

                List<SubareaBean.InfoCategory> infoCategories = new ArrayList<>();

                // Synthetic group with id 0 and no categories; its only option is the "全部" entry
                // added in the loop below.
                subareaBeans.add(new SubareaBean(0, "全部"
                        , "", infoCategories));

                subareaBeans.addAll(data);

                mCurrentLeftIndex = 0;
                for (int i = 0; i < subareaBeans.size(); i++) {
                    SubareaBean bean = subareaBeans.get(i);

                    List<MultiChooseRightBean> multiChooseRightBeans = new ArrayList<>();
                    // Each group's "全部" option uses the negated group id, so it cannot clash with
                    // a positive category id. For group 4 that option has id -4.
                    boolean detailSelect = isRightSelect(-bean.getId());

                    multiChooseRightBeans.add(new MultiChooseRightBean(-bean.getId()
                            , bean.getId(), "全部", detailSelect));

                    for (SubareaBean.InfoCategory category : bean.getInfoCategory()) {
                        boolean select = isRightSelect(category.getId());

                        // A group counts as selected when its "全部" or any of its categories was
                        // passed in. The last such group becomes current; for example, a
                        // preselected category in the group at index 2 makes mCurrentLeftIndex 2.
                        if (select) detailSelect = true;

                        multiChooseRightBeans.add(new MultiChooseRightBean(category.getId()
                                , category.getSubarea_id(), category.getName(), select));
                    }

                    mLeftBeans.add(new MultiChooseLeftBean(bean.getId(), bean.getName(), multiChooseRightBeans));

                    if (detailSelect) mCurrentLeftIndex = i;
                }

                setLeftList();
                setSelectResult();
            }
        }));

        mViewModel.getSubarea();
    }

    /**
     * Company release area: like company area, but the sites come from a ViewModel request rather
     * than the local dictionary.
     */
    private void setCompanyReleaseArea() {
        binding.titlePositionChoose.tvTitle.setText("工作区域");

        Glide.with(this)
                .load(R.drawable.back)
                .into(binding.titlePositionChoose.ivLeft);
        binding.tips.csl.setVisibility(View.GONE);

        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setVisibility(View.GONE);
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = true;

        mViewModel.getCompanySubsiteLiveData().observe(this, resource -> resource.handler(new OnCallback<CompanySubsiteBean>() {
            @Override
            public void onSuccess(CompanySubsiteBean data) {

                List<CompanySubsiteBean.SITELIST> list = data.getSITE_LIST();
                if (list.size() > 0) {
                    hasSite = true;

                    mSelectMax = 1;

                    binding.rlLeft.setVisibility(View.VISIBLE);

                    // Regions still come from the local dictionary and are grouped by the
                    // requested site ids.
                    List<DictBean.REGIONLISTV2> rightList = SystemConst.getDict().getREGION_LIST_V2();
                    for (DictBean.REGIONLISTV2 right : rightList) {
                        mRightBeans.add(new MultiChooseRightBean(right.getValue(), right.getSite_id(), right.getLabel(), isRightSelect(right.getValue())));
                    }

                    for (CompanySubsiteBean.SITELIST site : list) {

                        List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId());

                        mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), currentRightBeans));
                    }

                    mCurrentLeftIndex = 0;

                    setLeftList();
                    setSelectResult();
                } else {

                    hasSite = false;

                    mSelectMax = 1;

                    binding.rlLeft.setVisibility(View.GONE);

                    List<DictBean.REGIONLISTV2> rightList = SystemConst.getDict().getREGION_LIST_V2();
                    for (DictBean.REGIONLISTV2 right : rightList) {

                        boolean select = isRightSelect(right.getValue());

                        mRightBeans.add(new MultiChooseRightBean(right.getValue(), right.getSite_id(), right.getLabel(), select));

                    }

                    setSelectResult();
                }
            }
        }));

        mViewModel.getCompanySubsite();
    }

    /**
     * Subscribe position: same category tree as expected position, capped at 7, but confirm sends
     * a request instead of returning ids.
     */
    private void setSubscribePosition() {
        hasSite = true;

        binding.titlePositionChoose.tvTitle.setText("职位订阅");
        binding.titlePositionChoose.tvSubtitle.setText("(最多选择7项)");
        binding.titlePositionChoose.tvSubtitle.setVisibility(View.VISIBLE);

        setSearchLayout(true, "搜索想找的职位");

        mSelectMax = 7;
        binding.rlLeft.setVisibility(View.VISIBLE);

        binding.buttomSelect.csl.setVisibility(View.VISIBLE);

        binding.bottomButton.btCancel.setText("重置");


        mViewModel.getSubareaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {

                for (SubareaBean bean : data) {
                    List<MultiChooseRightBean> multiChooseRightBeans = new ArrayList<>();
                    for (SubareaBean.InfoCategory category : bean.getInfoCategory()) {
                        multiChooseRightBeans.add(new MultiChooseRightBean(category.getId()
                                , category.getSubarea_id(), category.getName(), bean.getName(), isRightSelect(category.getId())));
                    }

                    mLeftBeans.add(new MultiChooseLeftBean(bean.getId(), bean.getName(), multiChooseRightBeans));
                    mRightBeans.addAll(multiChooseRightBeans);
                }

                mCurrentLeftIndex = 0;

                setLeftList();
                setSelectResult();
            }
        }));

        // Confirm in this mode relies on this observer: a successful request shows a toast, sets
        // RESULT_OK with no data and closes the screen.
        mViewModel.getSubscribePositionResultLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {

                ToastUtils.showShort("已保存");

                setResult(RESULT_OK);
                finish();
            }
        }));

        mViewModel.getSubarea();
    }

    /**
     * Job category: single choice with a leading "全部" group, like job intent, but the starting
     * group comes from the passed left ids.
     */
    private void setJobSubarea() {

        hasSite = true;

        singleChoose = true;

        binding.titlePositionChoose.tvTitle.setText("职位分类");

        binding.tips.csl.setVisibility(View.GONE);

        mSelectMax = 1;

        binding.rlLeft.setVisibility(View.VISIBLE);

        binding.buttomSelect.csl.setVisibility(View.GONE);

        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        mViewModel.getSubareaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<SubareaBean>>() {
            @Override
            public void onSuccess(List<SubareaBean> data) {

                List<SubareaBean> subareaBeans = new ArrayList<>();
                List<SubareaBean.InfoCategory> infoCategories = new ArrayList<>();
                subareaBeans.add(new SubareaBean(0, "全部", "", infoCategories));
                subareaBeans.addAll(data);

                mCurrentLeftIndex = 0;

                for (int i = 0; i < subareaBeans.size(); i++) {

                    SubareaBean bean = subareaBeans.get(i);

                    List<MultiChooseRightBean> multiChooseRightBeans = new ArrayList<>();
                    // The "全部" option for the synthetic group has id -0, that is 0, which
                    // getSelectRightBeans renames to the screen title.
                    multiChooseRightBeans.add(new MultiChooseRightBean(-bean.getId(), bean.getId(), "全部", isRightSelect(-bean.getId())));

                    for (SubareaBean.InfoCategory category : bean.getInfoCategory()) {
                        multiChooseRightBeans.add(new MultiChooseRightBean(category.getId(), category.getSubarea_id(), category.getName(), isRightSelect(category.getId())));
                    }

                    // Relies on mSelectLeftId being non-null, so this type is opened through the
                    // skipTo overload that passes left ids. Any group id found in the comma list
                    // becomes current; with several matches, the last one wins.
                    List<String> list = Arrays.asList(mSelectLeftId.split(","));

                    if (list.contains(String.valueOf(bean.getId()))) {
                        mCurrentLeftIndex = i;
                    }

                    mLeftBeans.add(new MultiChooseLeftBean(bean.getId(), bean.getName(), multiChooseRightBeans));
                }

                setLeftList();
                setSelectResult();
            }
        }));

        mViewModel.getSubarea();
    }

    /**
     * Site region: single choice where a "全部" site is inserted first and every site's list starts
     * with a "全部" option.
     */
    private void setSiteRegion() {

        binding.titlePositionChoose.tvTitle.setText("工作区域");

        Glide.with(this)
                .load(R.drawable.back)
                .into(binding.titlePositionChoose.ivLeft);

        binding.tips.csl.setVisibility(View.GONE);
        binding.buttomSelect.csl.setVisibility(View.GONE);
        binding.bottomButton.btCancel.setText("重置");
        binding.bottomButton.btConfirm.setText("确定");

        singleChoose = true;

        mSelectMax = 1;
        DictBean dict = SystemConst.getDict();
        List<DictBean.SITELIST> list = dict.getSITE_LIST();
        if (list.size() > 0) {
            hasSite = true;

            binding.rlLeft.setVisibility(View.VISIBLE);

            mCurrentLeftIndex = 0;

            for (DictBean.REGIONLISTV2 right : dict.getREGION_LIST_V2()) {
                mRightBeans.add(new MultiChooseRightBean(right.getValue(), right.getSite_id(), right.getLabel(), isRightSelect(right.getValue())));
            }

            DictBean.SITELIST sitelist = new DictBean.SITELIST();
            sitelist.setId(-1);
            sitelist.setName("全部");
            // A synthetic site with id -1 is inserted at the head of the list returned by the
            // dictionary, before the loop, so it becomes index 0.
            list.add(0, sitelist);

            for (int i = 0; i < list.size(); i++) {
                DictBean.SITELIST site = list.get(i);

                if (String.valueOf(site.getId()).equals(mSelectLeftId))
                    mCurrentLeftIndex = i;

                // getCurrentRightBeans returns a new list, so adding "全部" at its head does not
                // touch mRightBeans. Every such option shares id -200, which means passing -200
                // marks the "全部" of every group.
                List<MultiChooseRightBean> currentRightBeans = getCurrentRightBeans(site.getId());
                currentRightBeans.add(0, new MultiChooseRightBean(mAreaId, site.getId(), "全部", isRightSelect(mAreaId)));

                mLeftBeans.add(new MultiChooseLeftBean(site.getId(), site.getName(), currentRightBeans));
            }

            setLeftList();
            setSelectResult();
        } else {

            hasSite = false;

            binding.rlLeft.setVisibility(View.GONE);

            for (DictBean.REGIONLISTV2 right : dict.getREGION_LIST_V2()) {

                boolean select = isRightSelect(right.getValue());

                mRightBeans.add(new MultiChooseRightBean(right.getValue(), right.getSite_id(), right.getLabel(), select));

            }

            setSelectResult();
        }
    }

    /**
     * Central redraw after any change to select flags. It shows the current group or the flat
     * list, then rebuilds mBottomBeans from getSelectRightBeans. The bottom strip and counters
     * change only when the strip is visible: with 3 chosen and a cap of 5, they read "已选(3)" and
     * "确定(3/5)".
     */
    public void setSelectResult() {

        if (hasSite) {
            // Needs mLeftBeans to hold an item at mCurrentLeftIndex whenever hasSite is true.
            mRightAdapter.setList(mLeftBeans.get(mCurrentLeftIndex).getRightBeans());
        } else {
            mRightAdapter.setList(mRightBeans);
        }

        mBottomBeans.clear();
        mBottomBeans.addAll(getSelectRightBeans());

        if (binding.buttomSelect.csl.getVisibility() == View.VISIBLE) {
            mBottomAdapter.setList(mBottomBeans);

            binding.buttomSelect.tvSeleteNum.setText(new StringBuilder("已选(")
                    .append(mBottomBeans.size())
                    .append(")")
                    .toString());

            binding.bottomButton.btConfirm.setText(new StringBuilder("确定(")
                    .append(mBottomBeans.size())
                    .append("/")
                    .append(mSelectMax)
                    .append(")")
                    .toString());
        }
    }

    /**
     * Builds the search adapter on first use, so callers need not call initSearchLayout first. The
     * hint text is set only in search mode; otherwise the whole bar is hidden.
     */
    private void setSearchLayout(boolean isSearchMode, String hit) {
        if (mSearchResultAdapter == null)
            initSearchLayout();

        if (isSearchMode) {
            binding.search.getRoot().setVisibility(View.VISIBLE);

            binding.search.etSearch.setVisibility(View.VISIBLE);
            binding.search.tvSearch.setVisibility(View.GONE);
            binding.search.etSearch.setHint(hit);

            binding.search.getRoot().setBackgroundResource(R.drawable.shape_search_circle_bg);
        } else {
            binding.search.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Empties the field, hides the keyboard and returns from the result list to the two panes.
     */
    private void clearSearchText(View view) {
        binding.search.etSearch.setText("");
        KeyboardUtils.hideSoftInput(view);

        binding.search.ivSearchClose.setVisibility(View.GONE);

        binding.rlSearchResult.setVisibility(View.GONE);
        binding.llList.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the result adapter and list together; the text watcher and the result click handler
     * both depend on them.
     */
    private void initSearchLayout() {
        mSearchResultAdapter = new BinderAdapter();
        mSearchResultAdapter.addItemBinder(MultiChooseRightBean.class, new CompanyChooseCategorySearchBinder());
        binding.rlSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlSearchResult.setAdapter(mSearchResultAdapter);
        mSearchResultBeans = new ArrayList<>();
    }

    /**
     * Opens the chooser with only preselected option ids, so mSelectLeftId stays null in the
     * opened screen.
     */
    public static void skipTo(Activity activity, int type, String repeatSelectRightIds, int requestCode) {
        Intent intent = new Intent(activity, MultiChooseActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_RIGHT_IDS, repeatSelectRightIds);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Also passes the left ids, which the company area, site region and job category types use to
     * pick the starting group.
     */
    public static void skipTo(Activity activity, int type, String selectLeftIds, String selectRightIds, int requestCode) {
        Intent intent = new Intent(activity, MultiChooseActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt(TYPE, type);
        bundle.putString(SELECT_LEFT_IDS, selectLeftIds);
        bundle.putString(SELECT_RIGHT_IDS, selectRightIds);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Reports whether rightId appears in the passed comma list; empty segments are skipped. For
     * "12,,40", id 40 gives true. For "12,x", parsing "x" throws before found is copied, so even
     * 12 gives false.
     */
    public boolean isRightSelect(int rightId) {
        boolean isSelect = false;

        try {
            if (!TextUtils.isEmpty(mSelectRightIds)) {
                String[] split = mSelectRightIds.split(",");

                // only taken over once every id has been parsed
                boolean found = false;
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        if (rightId == Integer.parseInt(s)) {
                            found = true;
                        }
                    }
                }
                isSelect = found;
            }
        } catch (Exception e) {

        }

        return isSelect;
    }

    /**
     * Collects chosen options and, in site modes, fills in display names that depend on the group.
     * Area types name an option after its group when its id equals the group id or is -200, and
     * otherwise look the name up by region id. Category types set the group name and rename the id
     * 0 option to the screen title and the -groupId option to the group name. Without sites, the
     * original beans from mRightBeans are returned uncopied.
     */
    public List<MultiChooseRightBean> getSelectRightBeans() {
        // deep copy of the left beans so that renaming does not touch the shown items
        Gson converter = new Gson();
        // Gson serialises and rebuilds the list, so every renamed bean below is a new object,
        // separate from the beans the lists show.
        List<MultiChooseLeftBean> leftBeans = (List<MultiChooseLeftBean>) converter.fromJson(converter.toJson(mLeftBeans),
                new TypeToken<List<MultiChooseLeftBean>>() {
                }.getType());

        List<MultiChooseRightBean> selectBeans = new ArrayList<>();

        if (hasSite) {

            for (MultiChooseLeftBean leftBean : leftBeans) {

                for (MultiChooseRightBean rightBean : leftBean.getRightBeans()) {

                    if (rightBean.isSelect()) {
                        if (mType == TYPE_JOB_AREA || mType == TYPE_COMPANY_AREA
                                || mType == TYPE_SITE_REGION || mType == TYPE_COMPANY_RELEASE_AREA) {
                            if (rightBean.getId() == leftBean.getId() || rightBean.getId() == -200) {
                                rightBean.setName(leftBean.getName());
                            } else {
                                rightBean.setName(SystemConst.getResumeRegionName(rightBean.getId()));
                            }
                        }

                        if (mType == TYPE_JOB_SUBAREA || mType == TYPE_COMPANY_JOB_INTENT) {
                            rightBean.setLeftName(leftBean.getName());

                            if (rightBean.getId() == 0) {
                                rightBean.setName(getStringByUI(binding.titlePositionChoose.tvTitle));
                            } else if (rightBean.getId() == -leftBean.getId()) {
                                rightBean.setName(leftBean.getName());
                            }
                        }

                        selectBeans.add(rightBean);
                    }
                }
            }
        } else {

            for (MultiChooseRightBean rightBean : mRightBeans) {

                if (rightBean.isSelect())
                    selectBeans.add(rightBean);
            }
        }

        return selectBeans;
    }

    /**
     * Wired to the title's back icon in setListener.
     */
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Only an exit animation is given, matching the slide-in used by skipTo.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }


    /**
     * Clears the old group's highlight before moving, so only one left item is marked. The right
     * list is then filled directly with the new group's options.
     */
    private void clickLeft(int position) {
        mLeftBeans.get(mCurrentLeftIndex).setSelect(false);

        mCurrentLeftIndex = position;
        setLeftList();

        MultiChooseLeftBean leftBean = mLeftBeans.get(mCurrentLeftIndex);
        mRightAdapter.setList(leftBean.getRightBeans());
    }

    /**
     * Single-choice mode clears all flags before selecting, and a click on the option already
     * chosen keeps it chosen. Multi-choice toggles: deselecting always succeeds, selecting
     * succeeds only while currSelectNum is below mSelectMax. With a cap of 5 and 5 chosen, a sixth
     * click shows "最多选择5项" and returns false.
     */
    private boolean selectToBean(int currSelectNum, MultiChooseRightBean bean) {
        if (singleChoose) {
            if (!bean.isSelect()) {
                reset();

                bean.setSelect(true);

                return true;
            } else {
                return true;
            }
        } else {

            if (bean.isSelect()) {
                bean.setSelect(false);

                return true;
            } else {
                if (currSelectNum < mSelectMax) {
                    bean.setSelect(true);

                    return true;
                } else {
                    ToastUtils.showShort(new StringBuilder("最多选择")
                            .append(mSelectMax)
                            .append("项")
                            .toString());

                    return false;
                }
            }
        }
    }

    /**
     * Marks the current group as selected, redraws the left list and scrolls to it; it throws if
     * mLeftBeans has no item at mCurrentLeftIndex.
     */
    public void setLeftList() {
        MultiChooseLeftBean leftBean = mLeftBeans.get(mCurrentLeftIndex);
        leftBean.setSelect(true);

        mLeftAdapter.setList(mLeftBeans);
        binding.rlLeft.scrollToPosition(mCurrentLeftIndex);
    }

    /**
     * Clears every option flag; in site modes only the group lists are walked, which covers the
     * mRightBeans objects they share.
     */
    public void reset() {
        if (hasSite) {

            for (MultiChooseLeftBean leftBean : mLeftBeans) {
                for (MultiChooseRightBean rightBean : leftBean.getRightBeans()) {
                    rightBean.setSelect(false);
                }
            }
        } else {
            for (MultiChooseRightBean rightBean : mRightBeans) {
                rightBean.setSelect(false);
            }
        }
    }

    /**
     * Picks the options whose leftId matches, in mRightBeans order, into a new list of the same
     * bean objects; an id with no options gives an empty list.
     */
    public List<MultiChooseRightBean> getCurrentRightBeans(int leftId) {
        List<MultiChooseRightBean> currRightBeans = new ArrayList<>();

        for (MultiChooseRightBean rightBean : mRightBeans) {
            if (rightBean.getLeftId() == leftId)
                currRightBeans.add(rightBean);
        }

        return currRightBeans;
    }

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        clickLeft(position);
    }

    /**
     * Wired to the search bar's close icon in setListener.
     */
    private void onSearchCloseClick(View v) {
        clearSearchText(v);
    }

    private void onFinishClick(View v) {
        finish();
    }
}
