/*
 * Shows a filter screen that slides up from the bottom, and its rows depend on one of four integer
 * modes passed in the launch Intent. Each static skip method packs the caller's current codes into
 * extras and starts the screen for a result. initData copies those extras into the m*Code fields
 * for the mode. setData turns each field and a candidate list into a MoreLabelBean row through
 * setSelect, and MultiLabelBinder draws each row and writes taps back into its bean. Reset
 * rewrites the fields and rebuilds the rows, while confirm reads the beans back by row position
 * and returns the codes as result extras.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ActivityMultiLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The row order that setData builds for each mode is the same index order the confirm handler
 * reads back with data.get(n), so the two must be changed together.
 */
public class MultiLabelActivity extends BaseActivity<MainViewModel, ActivityMultiLabelBinding> {
    /**
     * Mode values stored under the TYPE key; initData, setData, reset and confirm each switch on
     * them. A missing TYPE extra reads as 0, which matches no case.
     */
    public static final int TYPE_PERSON_MORE = 1;
    public static final int TYPE_COMPANY_MORE = 2;
    public static final int TYPE_PERSON_COMPANY_MORE = 3;
    public static final int TYPE_PERSON_JOB_DISTANCE = 4;
    public static final String TYPE = "type";

    /**
     * Extra keys shared by the launch bundles and the result bundles, so a caller must read
     * results with these same constants.
     */
    public static final String WELFARE = "welfare";
    public static final String WELFARE_VALUE = "welfare_value";
    public static final String WORK_EXP = "workExp";
    public static final String EDU = "edu";
    public static final String COMPANY_LABEL = "companyLabel";
    public static final String WORK_TYPE = "workType";

    public static final String PHOTO = "photo";
    public static final String AGE = "age";
    public static final String GENDER = "gender";


    public static final String INSTANT = "instant";

    public static final String DISTANCE = "distance";
    public static final String DISTANCE_VALUE = "distance_value";

    /**
     * Single-value key written only by skipToType; initData reads it as the distance code in mode
     * 4 and as the welfare code in mode 3.
     */
    public static final String CODE = "code";

    /**
     * Current selection for each filter as a code string; multi-choice rows hold several codes
     * joined by commas. An empty or null value makes setSelect mark the first entry of that row.
     */
    private String mWelfareCode;
    private String mWorkExpCode;
    private String mEduCode;
    private String mCompanyLabelCode;
    private String mWorkTypeCode;
    private String mDistanceCode;
    private String mAgeCode;
    private String mPhotoCode;
    private String mGenderCode;
    private String mInstantCode;


    private BinderAdapter mAdapter;
    /**
     * Rows handed to the adapter; setData clears and refills this list on each call instead of
     * creating a new one.
     */
    private List<MoreLabelBean> mMoreLabelBeans = new ArrayList<>();
    private int mType;


    /**
     * Opens in TYPE_COMPANY_MORE mode with the six current codes. The type argument is only the
     * request code returned to the caller's onActivityResult and has no effect on the mode.
     */
    public static void skipToCompany(Activity activity, String ageCode, String eduCode, String photoCode, String genderCode,
                                     String instantCode, String workTypeCode, int type) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_COMPANY_MORE);
        bundle.putString(AGE, ageCode);
        bundle.putString(EDU, eduCode);
        bundle.putString(PHOTO, photoCode);
        bundle.putString(GENDER, genderCode);
        bundle.putString(INSTANT, instantCode);
        bundle.putString(WORK_TYPE, workTypeCode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, type);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Opens in TYPE_PERSON_MORE mode with the five current codes; type is again only the request
     * code.
     */
    public static void skipToJob(Activity activity, String welfareCode, String workExpCode, String eduCode, String companyLabelCode,
                                 String workTypeCode, int type) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PERSON_MORE);
        bundle.putString(WELFARE, welfareCode);
        bundle.putString(WORK_EXP, workExpCode);
        bundle.putString(EDU, eduCode);
        bundle.putString(COMPANY_LABEL, companyLabelCode);
        bundle.putString(WORK_TYPE, workTypeCode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, type);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Launcher for the one-row modes: moreType picks the mode and code carries its single current
     * value under CODE, which initData reads only for modes 3 and 4.
     */
    public static void skipToType(Activity activity, int moreType, String code, int resultType) {
        Intent intent = new Intent(activity, MultiLabelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, moreType);
        bundle.putString(CODE, code);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, resultType);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish call, including confirm and the title back icon, so the screen
        // leaves by sliding down with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Age choices; the first entry, code "0", is turned into an empty string on confirm. The other
     * codes carry their bounds as "low-high" text.
     */
    public List<CodeValueBean> getAgeList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("0", "不限"));
        list.add(new CodeValueBean("16-20", "16-20岁"));
        list.add(new CodeValueBean("21-30", "21-30岁"));
        list.add(new CodeValueBean("31-40", "31-40岁"));
        list.add(new CodeValueBean("41-50", "41-50岁"));
        list.add(new CodeValueBean("50-100", "50岁以上"));
        return list;
    }

    /**
     * Distance choices with no "0" entry; reset uses code "3", which matches the second entry.
     */
    public List<CodeValueBean> getDistanceList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("1", "1公里内"));
        list.add(new CodeValueBean("3", "3公里内"));
        list.add(new CodeValueBean("5", "5公里内"));
        list.add(new CodeValueBean("7", "7公里内"));
        list.add(new CodeValueBean("10", "10公里内"));
        return list;
    }

    /**
     * Code "0" is the first entry, which both reset and confirm treat as the unconstrained choice.
     */
    public List<CodeValueBean> getInstantList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("0", "不限"));
        list.add(new CodeValueBean("1", "近期随时到岗"));
        list.add(new CodeValueBean("2", "不能即刻到岗"));
        return list;
    }

    /**
     * Same layout as the instant list: "0" first, then the two real choices "1" and "2".
     */
    public List<CodeValueBean> getPhotoList() {
        List<CodeValueBean> list = new ArrayList<>();
        list.add(new CodeValueBean("0", "不限"));
        list.add(new CodeValueBean("1", "有照片"));
        list.add(new CodeValueBean("2", "无照片"));
        return list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        // Without extras the whole setup, including the adapter, is skipped, and setData never
        // runs.
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            switch (mType) {
                case TYPE_PERSON_MORE:
                    // Missing keys read as empty strings, so setSelect later falls back to marking
                    // each row's first entry.
                    mWelfareCode = bundle.getString(WELFARE, "");
                    mWorkExpCode = bundle.getString(WORK_EXP, "");
                    mEduCode = bundle.getString(EDU, "");
                    mCompanyLabelCode = bundle.getString(COMPANY_LABEL, "");
                    mWorkTypeCode = bundle.getString(WORK_TYPE, "");
                    break;
                case TYPE_PERSON_JOB_DISTANCE:
                    mDistanceCode = bundle.getString(CODE, "");
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    mWelfareCode = bundle.getString(CODE, "");
                    break;
                case TYPE_COMPANY_MORE:
                    mAgeCode = bundle.getString(AGE, "");
                    mEduCode = bundle.getString(EDU, "");
                    mPhotoCode = bundle.getString(PHOTO, "");
                    mGenderCode = bundle.getString(GENDER, "");
                    mInstantCode = bundle.getString(INSTANT, "");
                    mWorkTypeCode = bundle.getString(WORK_TYPE, "");
                    break;
            }

            Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleMore.ivLeft);
            binding.titleMore.tvTitle.setText("更多");
            binding.bottomBt.btCancel.setText("重置");
            binding.bottomBt.btConfirm.setText("确定");

            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);

            // Each MoreLabelBean in the list is drawn by MultiLabelBinder.
            mAdapter = new BinderAdapter();
            mAdapter.addItemBinder(MoreLabelBean.class, new MultiLabelBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mAdapter);

            mMoreLabelBeans = new ArrayList<>();
            // Has to come after the adapter is created, because setData passes the rows to
            // mAdapter.
            setData();
        }
    }


    /**
     * Rebuilds the rows for the current mode from the m*Code fields. setSelect flags the matching
     * labels before the binder reads those flags, so a call here both lays out the rows and
     * restores the marked choices. It runs at start and after each reset.
     */
    public void setData() {
        switch (mType) {
            case TYPE_PERSON_MORE:
                mMoreLabelBeans.clear();
                // Only this row passes the extra true argument. The binder's isMultiple check on
                // the row decides whether several labels can be chosen and joined by commas.
                mMoreLabelBeans.add(new MoreLabelBean("福利待遇", setSelect(mWelfareCode, SystemConst.getWelfare(true)), mWelfareCode, true));
                mMoreLabelBeans.add(new MoreLabelBean("工作年限", setSelect(mWorkExpCode, SystemConst.getWorkExpsList(false)), mWorkExpCode));
                mMoreLabelBeans.add(new MoreLabelBean("学历要求", setSelect(mEduCode, SystemConst.getEduList(false)), mEduCode));
                mMoreLabelBeans.add(new MoreLabelBean("企业标签", setSelect(mCompanyLabelCode, SystemConst.getCompanyLabel()), mCompanyLabelCode));
                mMoreLabelBeans.add(new MoreLabelBean("工作性质", setSelect(mWorkTypeCode, SystemConst.getWorkTypeList()), mWorkTypeCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
            case TYPE_PERSON_JOB_DISTANCE:
                mMoreLabelBeans.clear();
                mMoreLabelBeans.add(new MoreLabelBean("直线距离", setSelect(mDistanceCode, getDistanceList()), mDistanceCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
            case TYPE_PERSON_COMPANY_MORE:
                mMoreLabelBeans.clear();
                mMoreLabelBeans.add(new MoreLabelBean("福利待遇", setSelect(mWelfareCode, SystemConst.getWelfare(true)), mWelfareCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
            case TYPE_COMPANY_MORE:
                mMoreLabelBeans.clear();
                // Six rows at indices 0 to 5 (age, education, photo, gender, instant, work type),
                // matching the reads in the company branch of confirm.
                mMoreLabelBeans.add(new MoreLabelBean("年龄要求", setSelect(mAgeCode, getAgeList()), mAgeCode));
                mMoreLabelBeans.add(new MoreLabelBean("学历要求", setSelect(mEduCode, SystemConst.getEduList(false)), mEduCode));
                mMoreLabelBeans.add(new MoreLabelBean("有无照片", setSelect(mPhotoCode, getPhotoList()), mPhotoCode));
                mMoreLabelBeans.add(new MoreLabelBean("性别要求", setSelect(mGenderCode, SystemConst.getGenderList(false)), mGenderCode));
                mMoreLabelBeans.add(new MoreLabelBean("及时到岗", setSelect(mInstantCode, getInstantList()), mInstantCode));
                mMoreLabelBeans.add(new MoreLabelBean("工作性质", setSelect(mWorkTypeCode, SystemConst.getWorkTypeList()), mWorkTypeCode));
                mAdapter.setList(mMoreLabelBeans);
                break;
        }
    }

    @Override
    public void setListener() {
        binding.titleMore.ivLeft.setOnClickListener(view -> onBackClick(view));
        // Reset only rewrites the stored codes and redraws the rows; nothing goes back to the
        // caller until confirm.
        binding.bottomBt.btCancel.setOnClickListener((v) -> {
            switch (mType) {
                case TYPE_PERSON_MORE:
                    mWelfareCode = "";
                    mDistanceCode = "";
                    mWorkExpCode = "";
                    mEduCode = "";
                    mCompanyLabelCode = "";
                    // Work type resets to "0" rather than empty, so setSelect marks the entry
                    // whose code is "0", if there is one, instead of falling back to the first
                    // entry.
                    mWorkTypeCode = "0";
                    break;
                case TYPE_PERSON_JOB_DISTANCE:
                    // Distance has no empty default; "3" marks the 3 km entry.
                    mDistanceCode = "3";
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    mWelfareCode = "";
                    break;
                case TYPE_COMPANY_MORE:
                    // Each company filter resets to "0", which matches the first entry of the age,
                    // photo and instant lists.
                    mAgeCode = "0";
                    mEduCode = "0";
                    mPhotoCode = "0";
                    mGenderCode = "0";
                    mInstantCode = "0";
                    mWorkTypeCode = "0";
                    break;
            }
            setData();
        });
        ClickUtils.viewClick(binding.bottomBt.btConfirm, v -> {
            Bundle bundle;
            Intent intent;
            switch (mType) {
                case TYPE_PERSON_MORE:
                    // Rows are read by position: 0 welfare, 1 work experience, 2 education, 3
                    // company label, 4 work type. This is the order setData adds them.
                    List<Object> data = mAdapter.getData();
                    mWelfareCode = ((MoreLabelBean) data.get(0)).getSelectCode();
                    mWorkExpCode = ((MoreLabelBean) data.get(1)).getSelectCode();
                    mEduCode = ((MoreLabelBean) data.get(2)).getSelectCode();
                    mCompanyLabelCode = ((MoreLabelBean) data.get(3)).getSelectCode();
                    mWorkTypeCode = ((MoreLabelBean) data.get(4)).getSelectCode();
                    // A work type of "0" is sent back as an empty string, so picking the "0" entry
                    // returns "" under WORK_TYPE.
                    if (mWorkTypeCode.equals("0")) {
                        mWorkTypeCode = "";
                    }

                    bundle = new Bundle();
                    bundle.putString(WELFARE, mWelfareCode);
                    bundle.putString(WORK_EXP, mWorkExpCode);
                    bundle.putString(EDU, mEduCode);
                    bundle.putString(COMPANY_LABEL, mCompanyLabelCode);
                    bundle.putString(WORK_TYPE, mWorkTypeCode);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                    break;
                case TYPE_PERSON_JOB_DISTANCE:
                    // The distance mode has exactly one row, at index 0.
                    MoreLabelBean moreLabelBean = (MoreLabelBean) mAdapter.getData().get(0);
                    mDistanceCode = moreLabelBean.getSelectCode();

                    // Finds the display text for the chosen code, for example code "5" gives the 5
                    // km label. The value stays empty if no entry matches, and a later match would
                    // overwrite an earlier one.
                    String value = "";
                    for (CodeValueBean codeValueBean : moreLabelBean.getLabels()) {
                        if (codeValueBean.getCode().equals(mDistanceCode)) {
                            value = codeValueBean.getValue();
                        }
                    }

                    bundle = new Bundle();
                    bundle.putString(DISTANCE, mDistanceCode);
                    bundle.putString(DISTANCE_VALUE, value);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_PERSON_COMPANY_MORE:
                    MoreLabelBean labelBean = (MoreLabelBean) mAdapter.getData().get(0);
                    mWelfareCode = labelBean.getSelectCode();
                    // The whole select code is compared with each entry, so a comma-joined code
                    // such as "1,2" matches no single entry and leaves the value empty.
                    String valueWelfare = "";
                    for (CodeValueBean codeValueBean : labelBean.getLabels()) {
                        if (codeValueBean.getCode().equals(mWelfareCode)) {
                            valueWelfare = codeValueBean.getValue();
                        }
                    }

                    bundle = new Bundle();
                    bundle.putString(WELFARE, mWelfareCode);
                    bundle.putString(WELFARE_VALUE, valueWelfare);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;

                case TYPE_COMPANY_MORE:
                    // Reuses the list variable declared in the person branch, since switch cases
                    // share one scope.
                    data = mAdapter.getData();
                    mAgeCode = ((MoreLabelBean) data.get(0)).getSelectCode();
                    // For every row in this mode a "0" code is returned as an empty string. For
                    // example, an age of "0" is sent as "" while "21-30" is sent as it is.
                    if (mAgeCode.equals("0")) {
                        mAgeCode = "";
                    }
                    mEduCode = ((MoreLabelBean) data.get(1)).getSelectCode();
                    if (mEduCode.equals("0")) {
                        mEduCode = "";
                    }

                    mPhotoCode = ((MoreLabelBean) data.get(2)).getSelectCode();
                    if (mPhotoCode.equals("0")) {
                        mPhotoCode = "";
                    }

                    mGenderCode = ((MoreLabelBean) data.get(3)).getSelectCode();
                    if (mGenderCode.equals("0")) {
                        mGenderCode = "";
                    }

                    mInstantCode = ((MoreLabelBean) data.get(4)).getSelectCode();
                    if (mInstantCode.equals("0")) {
                        mInstantCode = "";
                    }

                    mWorkTypeCode = ((MoreLabelBean) data.get(5)).getSelectCode();
                    if (mWorkTypeCode.equals("0")) {
                        mWorkTypeCode = "";
                    }

                    bundle = new Bundle();
                    bundle.putString(AGE, mAgeCode);
                    bundle.putString(EDU, mEduCode);
                    bundle.putString(PHOTO, mPhotoCode);
                    bundle.putString(GENDER, mGenderCode);
                    bundle.putString(INSTANT, mInstantCode);
                    bundle.putString(WORK_TYPE, mWorkTypeCode);
                    intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        });
    }

    /**
     * Marks the entries of data whose codes appear in the comma-separated selectCodes and returns
     * the same list with its entries changed. For example, "2,5" flags the entries with code "2"
     * and code "5". The match is on exact text, so spaces around the commas stop a match. Entries
     * are only ever set to selected here, never cleared.
     */
    public List<CodeValueBean> setSelect(String selectCodes, List<CodeValueBean> data) {
        if (!TextUtils.isEmpty(selectCodes)) {
            String[] splitCodes = selectCodes.split(",");
            List<String> list = Arrays.asList(splitCodes);
            for (CodeValueBean labelBean : data) {
                if (list.contains(labelBean.getCode())) {
                    labelBean.setSelect(true);
                }
            }
        } else {
            // With no stored code the first entry is marked; an empty list is left as it is.
            if (data.size() > 0) {
                data.get(0).setSelect(true);
            }
        }
        return data;
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Nothing is loaded; every choice comes from local lists and the launch extras.
     */
    @Override
    public void loadData() {

    }

    @Override
    public ActivityMultiLabelBinding getViewBinding() {
        return ActivityMultiLabelBinding.inflate(getLayoutInflater());
    }

}
