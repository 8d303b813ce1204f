/*
 * Shows jobs near the user as swipeable cards in a banner, with filter tabs for distance or work
 * area, job category, salary or settlement mode, and further filters. Each filter lives in a
 * field. A picker callback or onActivityResult updates those fields, relabels the tab through
 * setFilter and calls onRefresh, which clears the banner and the seen-id list, resets the page and
 * runs loadData to send every field to the view model's getJob. Results come back through the view
 * model's job LiveData, are deduplicated by id, and those with coordinates go to the banner. A
 * location event of type 3, requested in initCallback, sets the coordinates, builds the banner and
 * starts the first load; a site-change event resets every filter.
 */
package com.zendetor.job.ui.person.job.list.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.SiteChangeEvent;
import com.zendetor.job.databinding.CustomJobWindowBinding;
import com.zendetor.job.databinding.FragmentJobBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class MapJobActivity extends BaseActivity<MainViewModel, FragmentJobBinding> {

    private static final String TAG = "MapJobActivity";

    /**
     * Request codes for the screens this activity opens; each is distinct so onActivityResult can
     * tell which screen returned.
     */
    public static final int REQUEST_AREA = 1;
    public static final int REQUEST_SUBAREA = 2;
    public static final int REQUEST_MORE = 3;
    public static final int REQUEST_JOB = 4;
    public static final int REQUEST_DISTANCE = 5;

    /**
     * Reset to 1 by onRefresh, then overwritten with the page index the server reports in each
     * successful response.
     */
    private int mJobPageIndex = 1;
    /**
     * Default of 10 is replaced by 99 in initData before any request is made.
     */
    private int mJobPageSize = 10;

    private String mSiteId;
    private String mSiteName;

    /**
     * Parsed as an integer and multiplied by 1000 in loadData, so the default "3" is sent as 3000;
     * also handed back to the distance picker as the current choice.
     */
    private String mDistanceId = "3";
    private String mDistanceName = "3公里以内";

    private String mAreaId;
    private String mAreaName;
    private String mTradeAreaId;

    /**
     * Empty means no job category; the category chooser is sent "0" instead of an empty id.
     */
    public String mJobSubareaLeftId = "";
    public String mJobSubareaRightId = "";
    public String mJobSubareaLabel = "";

    /**
     * mSalaryCode keeps the picked "low-high" code; a side whose value is "0" becomes null, and
     * mSalaryFace is "1" only when both sides are null.
     */
    private String mSalaryCode;
    private String mSalaryLow;
    private String mSalaryHigh;
    private String mSalaryFace = "0";

    private String mWelfareCode;
    private String mWorkExpCode;
    private String mEduCode;
    private String mCompanyLabelCode;

    private String mLat;
    private String mLng;
    private float mZoom = 15;

    private String mKeyWord;
    /**
     * Empty or "0" means no work type; "1" selects the salary-range picker; any other value
     * selects the settlement-mode picker, whose choice is kept in mSalaryModel.
     */
    private String mWorkTypeCode = "";
    private String mSalaryModel = "";

    /**
     * Settlement-mode options; the first entry has an empty code, which stands for no restriction.
     */
    private List<CodeValueBean> mTypeCodeValues;

    private int mFreshGraduate;

    /**
     * Ids already handed to the banner since the last onRefresh; onSuccess skips any job whose id
     * is in it, so repeated jobs are not added twice.
     */
    private List<Integer> mHasBeenShownList = new ArrayList<>();

    @Override
    public FragmentJobBinding getViewBinding() {
        return FragmentJobBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.title.etSearch.setVisibility(View.VISIBLE);
        binding.title.tvSearch.setVisibility(View.GONE);

        // Every getJob call from this screen asks for 99 items per page.
        mJobPageSize = 99;

        // Must come before the setFilter calls, because FILTER_AREA picks its tab by tagMap's
        // visibility; with tagMap hidden here, the area label goes to the distance tab.
        setMapLayout();

        setFilter(FILTER_AREA, "");
        setFilter(FILTER_SUB_AREA, "");
        setFilter(FILTER_SALARY, "");

        // The field initializer leaves mWorkTypeCode empty, so the more-filters tab starts
        // unselected.
        if (TextUtils.isEmpty(mWorkTypeCode)) {
            setFilter(FILTER_MORE, "");
        } else {
            setFilter(FILTER_MORE, "筛选");
        }

        mTypeCodeValues = new ArrayList<>();
        mTypeCodeValues.add(new CodeValueBean("", "不限"));
        mTypeCodeValues.add(new CodeValueBean("day", "日结"));
        mTypeCodeValues.add(new CodeValueBean("week", "周结"));
        mTypeCodeValues.add(new CodeValueBean("month", "月结"));
        mTypeCodeValues.add(new CodeValueBean("endAll", "完工结算"));

        // No request is made here; the first load waits for the location event registered in
        // initCallback.
        initCallback(savedInstanceState);

    }

    @Override
    public void loadData() {
        // Fallback used when mDistanceId is null or not a number, since parseInt then throws and
        // the catch keeps 3000; otherwise "5" gives 5000.
        int distanceInt = 3000;

        try {
            distanceInt = Integer.parseInt(mDistanceId) * 1000;
        } catch (Exception e) {

        }

        // All filters are sent on every call; null fields are passed through as they are.
        mViewModel.getJob(
                mJobPageIndex, mJobPageSize,
                mSiteId,
                mAreaId, mTradeAreaId,
                mLat, mLng,
                distanceInt,
                mJobSubareaLeftId, mJobSubareaRightId,
                mSalaryLow, mSalaryHigh, mSalaryFace,
                mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode,
                mKeyWord, mWorkTypeCode, mFreshGraduate, mSalaryModel,"");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AREA) {
            if (resultCode == Activity.RESULT_OK) {
                // The extras keys differ by chooser, and SystemConst.isHasSite() decides both
                // which chooser was opened and which keys are read here.
                Bundle bundle = data.getExtras();

                if (SystemConst.isHasSite()) {
                    mSiteId = bundle.getString("selectLeftIds");
                    mSiteName = bundle.getString("selectLeftNames");
                    mAreaId = bundle.getString("selectRightIds");
                    mAreaName = bundle.getString("selectRightNames");
                    // Keeps only the text after the first dash, so "A-B" becomes "B" and "A-B-C"
                    // becomes "B-C".
                    if (mAreaName.contains("-")) {
                        mAreaName = mAreaName.substring(mAreaName.indexOf("-") + 1);
                    }
                } else {
                    mTradeAreaId = bundle.getString("tradeAreaId");
                    mAreaId = bundle.getString("jobAreaValue");
                    mAreaName = bundle.getString("jobAreaLabel");

                    // In this branch the region screen also supplies coordinates, replacing the
                    // device location used by the distance query.
                    mLat = bundle.getString("lat");
                    mLng = bundle.getString("lng");
                }

                Log.d(TAG, "onActivityResult: " + mSiteName + " - " + mAreaName);

                // While the map layout is active, tagMap is hidden, so this label is written to
                // the distance tab.
                setFilter(FILTER_AREA, mAreaName);
                onRefresh();
            }
        }

        if (requestCode == REQUEST_SUBAREA) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                mJobSubareaLeftId = bundle.getString("selectLeftIds");
                mJobSubareaRightId = bundle.getString("selectRightIds");
                mJobSubareaLabel = bundle.getString("selectRightNames");

                // setFilter treats an empty label, or the default category label itself, as
                // unselected.
                setFilter(FILTER_SUB_AREA, mJobSubareaLabel);
                onRefresh();
            }
        }

        if (requestCode == REQUEST_MORE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                mWelfareCode = bundle.getString("welfare");
                mWorkExpCode = bundle.getString("workExp");
                mEduCode = bundle.getString("edu");
                mCompanyLabelCode = bundle.getString("companyLabel");
                mWorkTypeCode = bundle.getString("workType");

                // The tab shows as selected when any of the five codes is non-empty; this runs
                // before the work type is normalised below, so a returned "0" still marks the tab.
                if (TextUtils.isEmpty(mWelfareCode) &&
                        TextUtils.isEmpty(mWorkExpCode) &&
                        TextUtils.isEmpty(mEduCode) &&
                        TextUtils.isEmpty(mCompanyLabelCode) &&
                        TextUtils.isEmpty(mWorkTypeCode)) {
                    setFilter(FILTER_MORE, "");
                } else {
                    setFilter(FILTER_MORE, "筛选");
                }

                // Empty or "0" leaves no work type. "1" clears the settlement mode and keeps the
                // salary range. Any other value clears the salary range. The salary tab stays
                // selected only if the surviving choice is set.
                if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("0")) {
                    mWorkTypeCode = "";
                } else if (mWorkTypeCode.equals("1")) {
                    mSalaryModel = "";
                    setFilter(FILTER_SALARY, TextUtils.isEmpty(mSalaryCode) ? "" : "薪资范围");
                } else {
                    mSalaryFace = "0";
                    mSalaryCode = "";
                    mSalaryLow = null;
                    mSalaryHigh = null;
                    setFilter(FILTER_SALARY, TextUtils.isEmpty(mSalaryModel) ? "" : "薪资范围");
                }

                onRefresh();
            }
        }

        // A result with this code only triggers a reload; no data is read.
        if (requestCode == REQUEST_JOB) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }

        if (requestCode == REQUEST_DISTANCE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                // Both keys are defined on MultiLabelActivity; the id is later parsed by loadData.
                mDistanceId = bundle.getString(MultiLabelActivity.DISTANCE);
                mDistanceName = bundle.getString(MultiLabelActivity.DISTANCE_VALUE);

                // FILTER_AREA writes to the distance tab while tagMap is hidden, so the distance
                // label lands there.
                setFilter(FILTER_AREA, mDistanceName);
                onRefresh();
            }
        }

    }


    @NonNull
    private View getMarkerView(String name, boolean isSelect) {
        CustomJobWindowBinding markerBinding = CustomJobWindowBinding.inflate(getLayoutInflater());

        markerBinding.tvMarkerName.setText(name);

        if (isSelect) {
            markerBinding.tvMarkerName.setTextColor(MyUtils.parseColor("#FFFFFF"));

            markerBinding.llContent.getBackground()
                    .setColorFilter(MyUtils.parseColor("#FF6000"), PorterDuff.Mode.SRC_ATOP);

            markerBinding.ivTriangleDown.getDrawable()
                    .setColorFilter(MyUtils.parseColor("#FF6000"), PorterDuff.Mode.SRC_ATOP);
            markerBinding.ivMarkerIcon.getBackground()
                    .setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            markerBinding.ivMarkerIcon.getDrawable()
                    .setColorFilter(MyUtils.parseColor("#FF6000"), PorterDuff.Mode.SRC_ATOP);
        } else {
            markerBinding.tvMarkerName.setTextColor(MyUtils.parseColor("#FF6000"));

            markerBinding.llContent.getBackground()
                    .setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            markerBinding.ivTriangleDown.getDrawable()
                    .setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            markerBinding.ivMarkerIcon.getBackground()
                    .setColorFilter(MyUtils.parseColor("#0078ff"), PorterDuff.Mode.SRC_ATOP);
            markerBinding.ivMarkerIcon.getDrawable()
                    .setColorFilter(MyUtils.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        }

        return markerBinding.getRoot();
    }


    /**
     * Filter types understood by setFilter; any other value falls through the switch and changes
     * nothing.
     */
    private static final int FILTER_AREA = 0;
    private static final int FILTER_SUB_AREA = 1;
    private static final int FILTER_SALARY = 2;
    private static final int FILTER_MORE = 3;

    /**
     * An empty name shows the tab's default label in the normal colour; a non-empty name is shown
     * in the theme colour. For FILTER_AREA, a visible tagMap sends the label to the area tab,
     * otherwise to the distance tab.
     */
    public void setFilter(int type, String name) {
        switch (type) {
            case FILTER_AREA:
                if (binding.tagMap.getRoot().getVisibility() == View.VISIBLE) {
                    setFilterSelect(!TextUtils.isEmpty(name),
                            binding.jobArea.tvName, "工作区域", name, binding.jobArea.ivDown);
                } else {
                    setFilterSelect(!TextUtils.isEmpty(name),
                            binding.jobDistance.tvName, "直线距离", name, binding.jobDistance.ivDown);
                }
                break;
            case FILTER_SUB_AREA:
                // Passing the default label itself also counts as unselected.
                if (!TextUtils.isEmpty(name) && !name.equals("职位分类")) {
                    setFilterSelect(true,
                            binding.jobSubarea.tvName, "职位分类", name, binding.jobSubarea.ivDown);
                } else {
                    setFilterSelect(false,
                            binding.jobSubarea.tvName, "职位分类", name, binding.jobSubarea.ivDown);
                }
                break;
            case FILTER_SALARY:
                // Callers pass the fixed "薪资范围" label when a salary is chosen, so only the colour
                // and arrow show the selection.
                setFilterSelect(!TextUtils.isEmpty(name),
                        binding.jobSalary.tvName, "薪资范围", name, binding.jobSalary.ivDown);

                break;
            case FILTER_MORE:
                setFilterSelect(!TextUtils.isEmpty(name),
                        binding.jobMore.tvName, "筛选", name, binding.jobMore.ivDown);
                break;
        }
    }

    /**
     * Selected: the given text, the theme's main colour and the down_select arrow tinted by the
     * theme. Unselected: the default text in #333333 and the down_normal arrow with its tint
     * cleared.
     */
    private void setFilterSelect(boolean isSelect, TextView textView,
                                 String unselect, String select, ImageView imageView) {

        if (isSelect) {
            textView.setText(select);

            textView.setTextColor(MyThemeUtils.mMainColorRes);

            Glide.with(getContext()).load(R.drawable.down_select).into(imageView);
            MyThemeUtils.setImageViewColor(imageView);
        } else {
            textView.setText(unselect);
            textView.setTextColor(getResources().getColor(R.color.color_333333));

            Glide.with(getContext()).load(R.drawable.down_normal).into(imageView);
            MyThemeUtils.setImageViewColorClear(imageView);
        }
    }

    @Override
    public void setListener() {
        binding.tagList.getRoot().setVisibility(View.GONE);

        binding.ivBack.setOnClickListener(this::onIvBackButtonClick);

        // 搜索
        binding.title.tvSearch.setOnClickListener(this::onCloseClick);
        // Keeps mKeyWord in step with every edit but does not reload; a reload only follows the
        // IME search action.
        binding.title.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyWord = getStringByUI(binding.title.etSearch);
            }
        });
        binding.title.etSearch.setOnEditorActionListener(this::onSearchAction);


        // Tapping tagMap opens a new instance of this screen through skipTo; tapping ivList closes
        // it.
        ClickUtils.viewClick(binding.tagMap.getRoot(), this::onNavigateClick);
        ClickUtils.viewClick(binding.ivList, this::onBackClick);

        binding.jobDistance.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            // The current distance id is passed so the picker can preselect it; the choice comes
            // back as REQUEST_DISTANCE.
            MultiLabelActivity.skipToType(this,
                    4, mDistanceId, REQUEST_DISTANCE);
        });

        binding.jobArea.cslFilter.setOnClickListener(v -> {
            hideSoft(v);

            // The same isHasSite() test in onActivityResult decides which result keys are read.
            if (SystemConst.isHasSite()) {
                MultiChooseActivity.skipTo(this, 8,
                        mSiteId, mAreaId, REQUEST_AREA);
            } else {
                JobRegionSelectActivity.skipTo(this,
                        mTradeAreaId, mAreaId, REQUEST_AREA);
            }
        });


        binding.jobSubarea.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            // Empty category ids are sent as "0".
            MultiChooseActivity.skipTo(this, 3,
                    TextUtils.isEmpty(mJobSubareaLeftId) ? "0" : mJobSubareaLeftId,
                    TextUtils.isEmpty(mJobSubareaRightId) ? "0" : mJobSubareaRightId,
                    REQUEST_SUBAREA);
        });

        binding.jobSalary.cslFilter.setOnClickListener(v -> {
            hideSoft(v);

            // Without a work type, or with "1", a salary range is picked; any other work type
            // picks a settlement mode instead.
            if (TextUtils.isEmpty(mWorkTypeCode) || mWorkTypeCode.equals("1")) {
                List<CodeValueBean> salaryList = SystemConst.getSalaryList(false);

                OptionPicker picker = getOptionPicker("薪资范围");
                picker.setData(salaryList);

                picker.setOnOptionPickedListener((position, item) -> {
                    CodeValueBean code = (CodeValueBean) item;

                    if (!TextUtils.isEmpty(code.getCode())) {
                        // Relies on the code having a low and a high part: "3000-5000" gives 3000
                        // and 5000, "0-5000" leaves low null, and "0-0" leaves both null, which
                        // sets mSalaryFace to "1".
                        String[] split = code.getCode().split("-");
                        mSalaryCode = code.getCode();
                        mSalaryLow = split[0];
                        mSalaryHigh = split[1];

                        if (mSalaryLow.equals("0")) {
                            mSalaryLow = null;
                        }

                        if (mSalaryHigh.equals("0")) {
                            mSalaryHigh = null;
                        }

                        if (mSalaryLow == null && mSalaryHigh == null) {
                            mSalaryFace = "1";
                        } else {
                            mSalaryFace = "0";
                        }

                        setFilter(FILTER_SALARY, "薪资范围");
                        onRefresh();
                    } else {
                        // An empty code clears every salary field and shows the tab unselected.
                        mSalaryFace = "0";
                        mSalaryCode = "";
                        mSalaryLow = null;
                        mSalaryHigh = null;
                        setFilter(FILTER_SALARY, "");
                        onRefresh();
                    }
                });

                // Preselects the current code; a null or unknown code selects the first entry.
                picker.setDefaultPosition(getSelectIndex(mSalaryCode, salaryList));

                picker.show();
            } else {
                OptionPicker picker = getOptionPicker("结算方式");
                picker.setData(mTypeCodeValues);

                picker.setOnOptionPickedListener((position, item) -> {
                    CodeValueBean code = (CodeValueBean) item;
                    // An empty code stands for no restriction, and the tab is shown unselected.
                    mSalaryModel = code.getCode();

                    if (!TextUtils.isEmpty(mSalaryModel)) {
                        setFilter(FILTER_SALARY, "薪资范围");
                        onRefresh();
                    } else {
                        setFilter(FILTER_SALARY, "");
                        onRefresh();
                    }
                });

                picker.setDefaultPosition(getSelectIndex(mSalaryModel, mTypeCodeValues));

                picker.show();

            }
        });


        binding.jobMore.cslFilter.setOnClickListener(v -> {
            hideSoft(v);
            // Passes the current five codes so the screen can show them as chosen; the result
            // comes back as REQUEST_MORE.
            MultiLabelActivity.skipToJob(this,
                    mWelfareCode, mWorkExpCode, mEduCode, mCompanyLabelCode, mWorkTypeCode,
                    REQUEST_MORE);
        });

    }

    private void initCallback(Bundle savedInstanceState) {
        // Observers are bound to this activity's lifecycle through observe(this, ...).
        LiveEventBus.get(SiteChangeEvent.class)
                .observe(this, this::onSiteChanged);

        // 位置信息，通知
        LiveEventBus.get(LatLngBean.class).observe(this, latLngBean -> {
            // Only type 3 events are handled, matching startLoc(3). Each successful event sets the
            // coordinates, rebuilds the banner through initMap and reloads; a failed one only
            // shows a toast.
            if (latLngBean.getType() == 3) {
                if (latLngBean.isNormal()) {
                    mLat = latLngBean.getLat();
                    mLng = latLngBean.getLng();

                    initMap(savedInstanceState);
                    onRefresh();
                } else {
                    ToastUtils.showShort("位置信息获取失败，请查看是否授予权限");
                }
            }
        });
        // The location observer is registered before the request is started.
        startLoc(3);

        mViewModel.getJobLiveData().observe(this, resource -> resource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                mJobPageIndex = data.getPageIndex();
                ArrayList<JobBean.Items> list = new ArrayList<>();
                for (JobBean.Items items : data.getItems()) {
                    // Linear search over the seen ids; new ids are recorded so later pages before
                    // the next refresh skip them.
                    if (!mHasBeenShownList.contains(items.getId())) {
                        list.add(items);
                        mHasBeenShownList.add(items.getId());
                    }
                }
                setMapData(data, list);
            }

            // Only jobs that carry coordinates are kept for the map
            private void setMapData(JobBean data, ArrayList<JobBean.Items> jobList) {
                // This check uses the server's full item list, not the deduplicated one, so a page
                // whose jobs were all seen still reaches the banner as an empty list.
                if (data.getItems().size() == 0) {
                    ToastUtils.showShort("当前区域暂无职位，换个条件试试");
                    return;
                }
                if (mMapList != null) {
                    mMapList.clear();
                }
                // Rebuilt for each response, with one single-job group per job that has
                // coordinates.
                mMapList = new ArrayList<>();
                ArrayList<JobBean.Items> plotted = new ArrayList<>();
                for (int i = 0; i < jobList.size(); i++) {
                    ArrayList<JobBean.Items> group = new ArrayList<>();
                    JobBean.Items items = jobList.get(i);
                    // A job needs at least two location values to be kept.
                    if (items.getAddressInfo() != null && items.getAddressInfo().getLocation().size() >= 2) {
                        group.add(items);
                        mMapList.add(group);
                        plotted.add(items);
                    }
                }
                // The cards of the plotted jobs (the map's markers would need the map SDK); the
                // banner has its adapter once initMap has run on a location event
                if (binding.banner.getAdapter() != null) {
                    binding.banner.setDatas(plotted);
                }
            }
        }));
    }

    /**
     * Restores every filter to its default, including the "3" distance, and empties the search
     * box, whose watcher then sets mKeyWord from the empty field. The coordinates are also
     * emptied, so the reload runs without a location until the next location event.
     */
    private void clearRefresh() {
        mSiteId = "";
        mSiteName = "";

        mDistanceId = "3";
        mDistanceName = "3公里以内";

        mAreaId = "";
        mAreaName = "";
        mTradeAreaId = "";
        mJobSubareaLeftId = "";
        mJobSubareaRightId = "";
        mJobSubareaLabel = "";

        mSalaryCode = "";
        mSalaryLow = "";
        mSalaryHigh = "";
        mSalaryFace = "0";
        mWelfareCode = "";
        mWorkExpCode = "";
        mEduCode = "";
        mCompanyLabelCode = "";
        mLat = "";
        mLng = "";
        mZoom = 15;

        mKeyWord = "";
        binding.title.etSearch.setText("");

        mWorkTypeCode = "";
        mSalaryModel = "";
        setFilter(FILTER_AREA, "");
        setFilter(FILTER_SUB_AREA, "");
        setFilter(FILTER_SALARY, "");
        setFilter(FILTER_MORE, "");

        onRefresh();
    }

    /**
     * A site change drops every filter and reloads.
     */
    private void onSiteChanged(SiteChangeEvent siteChangeEvent) {
        clearRefresh();
    }

    /**
     * Sets up the banner with no auto loop, a scale transition, a circle indicator, a gallery
     * effect and an adapter with an empty list. Once the adapter exists, onRefresh and setMapData
     * write to the banner. A tap on a card opens that job's details by id.
     */
    private void initMap(Bundle savedInstanceState) {

        binding.banner.isAutoLoop(false).addPageTransformer(new ScaleInTransformer());
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setIndicatorNormalColorRes(R.color.color_979797);
        binding.banner.setIndicatorSelectedColorRes(R.color.color_FFFFFF);
        binding.banner.setBannerGalleryEffect(16, 10, 0.9f);
        binding.banner.setAdapter(new JobMapListAdapter(getContext(), new ArrayList<>()));
        binding.banner.setOnBannerListener((data, position) -> {
            if (data instanceof JobBean.Items) {
                JobBean.Items bean = (JobBean.Items) data;

                JobDetailActivity.Companion.skipToMapJob(this, bean.getId(), 0);
            }
        });
    }

    /**
     * One inner list per job with coordinates, written only by setMapData.
     */
    private ArrayList<ArrayList<JobBean.Items>> mMapList;


    /**
     * The reverse of setMapLayout: shows tagMap, the area tab and srl, and hides tagList, the
     * distance tab and llMap, so FILTER_AREA labels go to the area tab.
     */
    private void setListLayout() {
        binding.tagMap.getRoot().setVisibility(View.VISIBLE);
        binding.tagList.getRoot().setVisibility(View.GONE);

        binding.jobDistance.getRoot().setVisibility(View.GONE);
        binding.jobArea.getRoot().setVisibility(View.VISIBLE);

        binding.srl.setVisibility(View.VISIBLE);
        binding.llMap.setVisibility(View.GONE);
    }

    /**
     * Shows the distance tab and llMap and hides tagMap, so setFilter sends FILTER_AREA labels to
     * the distance tab.
     */
    private void setMapLayout() {
        binding.tagMap.getRoot().setVisibility(View.GONE);
        binding.tagList.getRoot().setVisibility(View.VISIBLE);

        binding.jobDistance.getRoot().setVisibility(View.VISIBLE);
        binding.jobArea.getRoot().setVisibility(View.GONE);

        binding.srl.setVisibility(View.GONE);
        binding.llMap.setVisibility(View.VISIBLE);
    }

    /**
     * Both overloads do nothing when SystemConst.noAgreePrivacyAgreementShowTips() returns true;
     * otherwise they start this screen with an empty bundle.
     */
    public static void skipTo(BaseFragment baseFragment) {
        if(SystemConst.noAgreePrivacyAgreementShowTips()){
            return;
        }
        baseFragment.skipIntent(MapJobActivity.class, new Bundle());
    }

    public static void skipTo(BaseActivity baseActivity) {
        if(SystemConst.noAgreePrivacyAgreementShowTips()){
            return;
        }
        baseActivity.skipIntent(MapJobActivity.class, new Bundle());
    }

    private void onSearchBackClick(View view) {
        finish();
    }

    private void onBackButtonClick(View view) {
        finish();
    }


    public void onIvBackButtonClick(View view) {
        finish();
    }

    /**
     * The banner is cleared only once initMap has given it an adapter. The page returns to 1 and
     * the seen ids are dropped, so the reload can show every job again.
     */
    public void onRefresh() {
        if (binding.banner.getAdapter() != null) {
            binding.banner.setDatas(null);
        }
        mHasBeenShownList.clear();
        mJobPageIndex = 1;
        loadData();
    }

    private void onSkipClick(View view) {
        skipTo(this);
    }

    /**
     * Does the same as the distance tab's click listener.
     */
    private void onDistanceClick(View v) {
        hideSoft(v);
        MultiLabelActivity.skipToType(this,
                4, mDistanceId, REQUEST_DISTANCE);
    }

    private void onTitleBackClick(View view) {
        finish();
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onCloseClick(View view) {
        finish();
    }

    /**
     * The loop does not stop at a match, so the last matching index wins; "week" in the settlement
     * options gives 2, and a null or unknown code gives 0.
     */
    public int getSelectIndex(String code, List<CodeValueBean> codeValueBeans) {
        int select = 0;
        for (int i = 0; i < codeValueBeans.size(); i++) {
            CodeValueBean bean = codeValueBeans.get(i);
            if (bean.getCode().equals(code)) {
                select = i;
            }
        }
        return select;
    }

    public void onNavigateClick(View view) {
        skipTo(this);
    }

    /**
     * Only acts while the search field has focus; it clears the focus before hiding the keyboard
     * from the given view.
     */
    public void hideSoft(View view) {
        if (binding.title.etSearch.hasFocus()) {
            binding.title.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(view);
        }
    }

    /**
     * Reacts only to the IME search action. It re-reads the field, reloads and hides the keyboard,
     * then returns false so the editor's default handling still runs.
     */
    public boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mKeyWord = getStringByUI(binding.title.etSearch);
            onRefresh();
            hideSoft(v);
        }
        return false;
    }

}
