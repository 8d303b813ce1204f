/*
 * An Android screen for adding or editing one résumé entry of four kinds: work, education, project
 * or training. A static skipTo call puts a kind code and, for edits, the existing entry into the
 * launch bundle. initData turns that entry into a list of ResumeExpBean rows shown by the adapter.
 * Row taps open a text editor activity, an option picker or a date picker, and each of these
 * writes back into the same row list. The confirm button validates the rows by fixed index and
 * calls the view model's add or change method. LiveData observers close the screen with RESULT_OK
 * once a save or delete succeeds.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeExpBean;
import com.zendetor.job.databinding.ActivityResumeExpBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ResumeAddExpActivity extends BaseActivity<MainViewModel, ActivityResumeExpBinding> {
    /**
     * Kind codes stored under TYPE. Every switch in this class branches on them, so a new kind
     * needs a case in initData, the row click listener, onActivityResult, the delete popup and the
     * confirm handler.
     */
    public static final int TYPE_WORK = 1;
    public static final int TYPE_EDU = 2;
    public static final int TYPE_PROJECT = 3;
    public static final int TYPE_TRAIN = 4;
    /**
     * Bundle key for the existing entry. If it is absent or null, getSerializable returns null and
     * the screen runs in add mode for that kind.
     */
    public static final String EXP = "exp";
    public static final String TYPE = "type";

    /**
     * Kind read from the bundle in initData. It stays 0 when the activity starts without extras,
     * and then no switch branch matches.
     */
    private int mType;

    /**
     * At most one of these is set, matching mType, and only in edit mode. Its getId() is the id
     * sent with change and delete requests.
     */
    private ResumeBean.Works mWorks;
    private ResumeBean.Educations mEducations;
    private ResumeBean.Projects mProjects;
    private ResumeBean.Trains mTrains;

    private BinderAdapter mAdapter;
    /**
     * Shared form model. Each row's value is the displayed text, and its property holds a code or
     * a full date where one is needed. The pickers, onActivityResult and the confirm handler all
     * address rows by position, so the row order built in initData must match the indices read on
     * confirm.
     */
    private List<ResumeExpBean> mExpBeans;

    /**
     * True when no existing entry was passed for that kind. Add mode hides the delete button and
     * sends add requests instead of change requests.
     */
    private boolean workAdd, eduAdd, projectAdd,trainAdd;

    /**
     * Opens the screen to edit a work entry. A null entry makes initData treat it as a new one.
     * The request code comes back to the caller's onActivityResult after a save or delete.
     */
    public static void skipTo(BaseActivity activity, ResumeBean.Works exp, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_WORK);
        bundle.putSerializable(EXP, exp);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Educations exp, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_EDU);
        bundle.putSerializable(EXP, exp);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Projects exp, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PROJECT);
        bundle.putSerializable(EXP, exp);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }
    public static void skipTo(BaseActivity activity, ResumeBean.Trains exp, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_TRAIN);
        bundle.putSerializable(EXP, exp);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }
    /**
     * Opens the screen in add mode for the given kind code. No EXP extra is stored, so the
     * matching entry field stays null.
     */
    public static void skipTo(BaseActivity activity, int exp, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, exp);
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }


    @Override
    public ActivityResumeExpBinding getViewBinding() {
        return ActivityResumeExpBinding.inflate(getLayoutInflater());
    }

    /**
     * Finishes without setting a result, so the caller sees no RESULT_OK.
     */
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void loadData() {

    }

    /**
     * Returns true, and shows the tip, when the start is on or after the end. Both strings get "
     * 00:00:00" appended and are parsed to milliseconds by TimeUtils.string2Millis. Because the
     * test is >=, a start and end on the same day count as invalid. A null end skips the check, so
     * an entry with no end date passes.
     */
    public boolean compareTime(String dateStart, String dateEnd, String tips) {
        if (dateEnd != null && TimeUtils.string2Millis(dateStart + " 00:00:00") >= TimeUtils.string2Millis(dateEnd + " 00:00:00")) {
            ToastUtils.showShort(tips);
            return true;
        }
        return false;
    }

    /**
     * Finds the picker position for a stored code by comparing it with each CodeValueBean's code.
     * It returns 0 for an empty code or no match, so the picker then opens on its first option.
     */
    public int getSelectIndex(String sex, List<CodeValueBean> sexList) {
        int index = 0;
        if (!TextUtils.isEmpty(sex)) {
            // the last matching entry wins
            for (int i = 0; i < sexList.size(); i++) {
                if (sexList.get(i).getCode().equals(sex))
                    index = i;
            }
        }
        return index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //只要是添加/编辑经历，数据都是以一个item的数据进行填充

        Bundle bundle = getIntent().getExtras();

        // The adapter and layout manager are set before the bundle is read, so the list view
        // exists even when there are no extras and no rows.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeExpBean.class, new ResumeExpBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        MyThemeUtils.setButton(binding.btCancel, .1f);
        MyThemeUtils.setButtonBackground(binding.btConfirm);

        mExpBeans = new ArrayList<>();

        // Without extras no rows are built and no observers are registered.
        if (bundle != null) {
            mType = bundle.getInt(TYPE);

            switch (mType) {
                case TYPE_EDU:
                    mEducations = (ResumeBean.Educations) bundle.getSerializable(EXP);
                    // Add mode is inferred solely from the absence of a serialized entry.
                    eduAdd = mEducations == null;
                    binding.titleExp.tvResumeTitle.setText(eduAdd ? "添加教育经历" : "编辑教育经历");
                    mExpBeans.add(new ResumeExpBean("学校名称", eduAdd ? "" : mEducations.getSchool(), "请填写学校名称"));
                    // The degree row keeps the stored code as its property. Confirm sends this
                    // code, and the picker uses it to choose its default position.
                    mExpBeans.add(new ResumeExpBean("学历", eduAdd ? "" : mEducations.getEducation_value(), "请选择学历", eduAdd ? null : String.valueOf(mEducations.getEducation())));
                    // The major row is added only when editing an entry with a non-empty major.
                    // The education list therefore has 4 rows without a major and 5 rows with one,
                    // and the confirm handler uses that size to choose its indices.
                    if (!eduAdd && !TextUtils.isEmpty(mEducations.getMajor())) {
                        mExpBeans.add(new ResumeExpBean("专业", mEducations.getMajor(), "请填写专业名称"));
                    }
                    // Date rows show a year-month string but store the full date in the property.
                    // compareTime and the add and change requests use that full date.
                    mExpBeans.add(new ResumeExpBean("入学时间", eduAdd ? "" : FormatDateUtils.getYearMonthTime(mEducations.getJoin_at()), "请选择入学时间", eduAdd ? null : FormatDateUtils.getYearMonthDayTime(mEducations.getJoin_at())));
                    mExpBeans.add(new ResumeExpBean("毕业时间", eduAdd ? "" : FormatDateUtils.getYearMonthTime(mEducations.getLeave_at()), "请选择毕业时间", eduAdd ? null : FormatDateUtils.getYearMonthDayTime(mEducations.getLeave_at())));
                    // Deleting applies only to an entry that already exists, so the button is
                    // hidden in add mode.
                    binding.btCancel.setVisibility(eduAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    // During the registration guide the confirm button is relabelled. Its handler
                    // is the same in both cases.
                    if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                        binding.btConfirm.setText("下一步");
                    }
                    break;
                case TYPE_PROJECT:
                    mProjects = (ResumeBean.Projects) bundle.getSerializable(EXP);
                    projectAdd = mProjects == null;
                    binding.titleExp.tvResumeTitle.setText(projectAdd ? "添加项目经历" : "编辑项目经历");
                    mExpBeans.add(new ResumeExpBean("项目名称", projectAdd ? "" : mProjects.getName(), "请填写项目名称"));
                    mExpBeans.add(new ResumeExpBean("开始时间", projectAdd ? "" : FormatDateUtils.getYearMonthTime(mProjects.getJoin_at()), "请选择开始时间", projectAdd ? null : FormatDateUtils.getYearMonthDayTime(mProjects.getJoin_at())));
                    mExpBeans.add(new ResumeExpBean("结束时间", projectAdd ? "" : FormatDateUtils.getYearMonthTime(mProjects.getLeave_at()), "请选择结束时间", projectAdd ? null : FormatDateUtils.getYearMonthDayTime(mProjects.getLeave_at())));
                    mExpBeans.add(new ResumeExpBean("项目内容", projectAdd ? "" : mProjects.getContent(), "请填写项目内容"));

                    binding.btCancel.setVisibility(projectAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_TRAIN:
                    mTrains = (ResumeBean.Trains) bundle.getSerializable(EXP);
                    trainAdd = mTrains == null;
                    binding.titleExp.tvResumeTitle.setText(trainAdd ? "添加培训经历" : "编辑培训经历");
                    mExpBeans.add(new ResumeExpBean("培训机构", trainAdd ? "" : mTrains.getName(), "请填写机构名称"));
                    mExpBeans.add(new ResumeExpBean("获得证书", trainAdd ? "" : mTrains.getCertificate(), "请填写证书名称"));
                    mExpBeans.add(new ResumeExpBean("培训描述", trainAdd ? "" : mTrains.getDescription(), "请填写培训内容"));
                    binding.btCancel.setVisibility(trainAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    break;

                case TYPE_WORK:
                    mWorks = (ResumeBean.Works) bundle.getSerializable(EXP);
                    workAdd = mWorks == null;

                    binding.titleExp.tvResumeTitle.setText(workAdd ? "添加工作经历" : "编辑工作经历");

                    mExpBeans.add(new ResumeExpBean("公司名称", workAdd ? "" : mWorks.getCompany(), "请填写公司名称"));
                    mExpBeans.add(new ResumeExpBean("职位名称", workAdd ? "" : mWorks.getJob(), "请填写职位名称"));
                    mExpBeans.add(new ResumeExpBean("开始时间", workAdd ? "" : FormatDateUtils.getYearMonthTime(mWorks.getJoin_at()), "请选择开始时间", workAdd ? null : FormatDateUtils.getYearMonthDayTime(mWorks.getJoin_at())));
                    // A work entry with an empty leave_at gets a null property. compareTime then
                    // skips the order check, and the null end date is passed on unchanged.
                    mExpBeans.add(new ResumeExpBean("结束时间", workAdd ? "" : FormatDateUtils.getYearMonthTime(mWorks.getLeave_at()), "请选择结束时间", workAdd || TextUtils.isEmpty(mWorks.getLeave_at()) ? null : FormatDateUtils.getYearMonthDayTime(mWorks.getLeave_at())));
                    mExpBeans.add(new ResumeExpBean("工作内容", workAdd ? "" : mWorks.getContent(), "请选择工作内容"));

                    binding.btCancel.setVisibility(workAdd ? View.GONE : View.VISIBLE);
                    mAdapter.setList(mExpBeans);
                    if (SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER) {
                        binding.btConfirm.setText("下一步");
                    }
                    break;
            }

            // The add and change observers clear the loading state that confirm started, report
            // success and return RESULT_OK. The caller can then reload the résumé.
            mViewModel.getAddResumeExpLiveData().observe(this, basicsBeanResource -> basicsBeanResource.handler(new OnCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    cancelLoading();
                    ToastUtils.showShort("保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }));
            mViewModel.getChangeResumeExpLiveData().observe(this, basicsBeanResource -> basicsBeanResource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    cancelLoading();
                    ToastUtils.showShort("保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }));

            // A successful delete returns RESULT_OK and closes the screen without a toast.
            mViewModel.getDeleteResumeExpLiveData().observe(this, basicsBeanResource -> basicsBeanResource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    setResult(RESULT_OK);
                    finish();
                }
            }));
        }
    }

    //专门用于编辑字段都是使用EditContentActivity
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that come back with RESULT_OK are applied. A cancelled edit leaves the row
        // unchanged.
        if (resultCode == RESULT_OK) {
            String content = data.getStringExtra("content");
            // The request code is the row position that the click listener passed to
            // EditContentActivity.skipTo. The returned "content" extra therefore replaces that
            // row's value. Each kind does the same thing, and the whole list is handed to the
            // adapter again so the row refreshes.
            switch (mType) {
                case TYPE_EDU:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_PROJECT:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_TRAIN:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
                case TYPE_WORK:
                    mExpBeans.get(requestCode).setValue(content);
                    mAdapter.setList(mExpBeans);
                    break;
            }
        }
    }

    @Override
    public void setListener() {
        binding.titleExp.title.ivLeft.setOnClickListener(v -> finish());

        // Rows are told apart by their label text, so the cases here must use exactly the labels
        // built in initData.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeExpBean bean = (ResumeExpBean) adapter.getItem(position);
            switch (mType) {
                case TYPE_EDU:
                    switch (bean.getName()) {
                        case "学校名称":
                            // The row position doubles as the request code, and onActivityResult
                            // uses it to find the row to update.
                            EditContentActivity.skipTo(this, bean.getName(), "教育经历--" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                        case "学历":
                            List<CodeValueBean> codeValueBeans = SystemConst.getEduList(true);
                            // Picking a degree sets both the shown text (value) and the code
                            // (property) on the tapped row.
                            OptionPicker picker = getOptionPicker("选择学历");
                            picker.setData(codeValueBeans);
                            picker.setOnOptionPickedListener((index, item) -> {
                                CodeValueBean newBean = (CodeValueBean) item;
                                mExpBeans.get(position).setValue(newBean.getValue());
                                mExpBeans.get(position).setProperty(newBean.getCode());

                                // Codes "1" and "2" drop the major row at index 2, taking a 5-row
                                // list down to 4. For example, moving from code "3" to code "1"
                                // removes the major. The size checks keep repeated picks from
                                // removing or adding the row twice.
                                if (newBean.getCode().equals("1") || newBean.getCode().equals("2")) {
                                    if (mExpBeans.size() == 5) {
                                        mExpBeans.remove(2);
                                    }
                                } else {
                                    // Any other code restores an empty major row at index 2. Its
                                    // empty value then makes the confirm check ask for a major
                                    // before saving.
                                    if (mExpBeans.size() == 4) {
                                        mExpBeans.add(2, new ResumeExpBean("专业", "", "请填写专业名称"));
                                    }
                                }
                                mAdapter.setList(mExpBeans);
                            });
                            // The default selection comes from the row's current code, or is 0
                            // when none is set yet.
                            picker.setDefaultPosition(getSelectIndex(mExpBeans.get(position).getProperty(), codeValueBeans));
                            picker.show();
                            break;
                        case "专业":
                            EditContentActivity.skipTo(this, "专业名称", "教育经历--专业名称", bean.getValue(), "请填写专业名称", position);
                            break;
                        case "入学时间":
                            showDatePicker(true, bean.getName(), position);
                            break;
                        case "毕业时间":
                            showDatePicker(false, bean.getName(), position);
                            break;
                    }
                    break;
                case TYPE_PROJECT:
                    switch (bean.getName()) {
                        case "项目名称":
                            EditContentActivity.skipTo(this, bean.getName(), "项目经验--" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                        case "开始时间":
                            showDatePicker(true, bean.getName(), position);
                            break;
                        case "结束时间":
                            showDatePicker(false, bean.getName(), position);
                            break;
                        case "项目内容":
                            EditContentActivity.skipTo(this, bean.getName(), "项目经验--" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                    }
                    break;
                case TYPE_TRAIN:
                    switch (bean.getName()) {
                        case "培训机构":
                            EditContentActivity.skipTo(this, bean.getName(), "培训经历--机构名称", bean.getValue(), "请填写机构名称", position);
                            break;
                        case "获得证书":
                            EditContentActivity.skipTo(this, bean.getName(), "培训经历--" + bean.getName(), bean.getValue(), "请填写证书名称", position);
                            break;
                        case "培训描述":
                            EditContentActivity.skipTo(this, bean.getName(), "培训经历--" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                    }
                    break;
                case TYPE_WORK:
                    switch (bean.getName()) {
                        case "公司名称":
                            EditContentActivity.skipTo(this, bean.getName(), "工作所在的" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                        case "职位名称":
                            EditContentActivity.skipTo(this, "职位名称", "所做工作的" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                        case "工作内容":
                            EditContentActivity.skipTo(this, bean.getName(), "所做工作的" + bean.getName(), bean.getValue(), "请填写" + bean.getName(), position);
                            break;
                        case "开始时间": {
                            // LocalDate needs API 26 (Android O), so on older devices tapping a
                            // work date row does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                showDatePicker(true, bean.getName(), position, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
                            }
                            break;
                        }
                        case "结束时间":
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                showDateEndPicker(bean.getName(), position, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
                            }
                            break;
                    }
                    break;
            }
        });

        // The confirm callback deletes by the id of the entry being edited. The button is visible
        // only in edit mode, so that entry is set.
        binding.btCancel.setOnClickListener(v -> {
            ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).borderRadius(DensityUtil.dp2px(getContext(), 8))
                    .asConfirm("提示", "删除此经历将无法恢复，确认删除吗？", "取消", "确认", () ->
                    {
                        switch (mType) {
                            case TYPE_EDU:
                                mViewModel.deleteResumeEdu(mEducations.getId());
                                break;
                            case TYPE_PROJECT:
                                mViewModel.deleteResumeProject(mProjects.getId());
                                break;
                            case TYPE_TRAIN:
                                mViewModel.deleteResumeTrain(mTrains.getId());
                                break;
                            case TYPE_WORK:
                                mViewModel.deleteResumeWorks(mWorks.getId());
                                break;
                        }
                    }, null, false);
            setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        });

        // Validation runs in a fixed order: empty rows first, then per-kind length or pattern
        // checks, then date order, and only then the request.
        ClickUtils.viewClick(binding.btConfirm, v -> {

            boolean tips = false;
            // Only the first empty row is reported, using its hint as the message. Date rows are
            // checked through their displayed value, not their property.
            for (ResumeExpBean bean : mExpBeans) {
                if (TextUtils.isEmpty(bean.getValue())) {
                    ToastUtils.showShort(bean.getHint());
                    tips = true;
                    break;
                }
            }

            if (tips)
                return;

            switch (mType) {
                case TYPE_EDU:
                    String edu_name = mExpBeans.get(0).getValue();
                    // The degree is sent as its code (property), not its displayed text.
                    String edu_degree = mExpBeans.get(1).getProperty();
                    String edu_major;

                    if (edu_name.length() > 100) {
                        ToastUtils.showShort("学校名称不能超过100个字");
                        return;
                    }

                    if (eduAdd) {
                        // A 4-row list has no major, so the dates are at indices 2 and 3 and the
                        // major is sent as null. A 5-row list has the major at 2 and the dates at
                        // 3 and 4.
                        if (mExpBeans.size() == 4) {
                            String edu_sJoin = mExpBeans.get(2).getProperty();
                            String edu_sEnd = mExpBeans.get(3).getProperty();
                            if (compareTime(edu_sJoin, edu_sEnd, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.addResumeEdu(edu_name, edu_degree, null, edu_sJoin, edu_sEnd);
                        } else {
                            edu_major = mExpBeans.get(2).getValue();

                            String edu_sJoin = mExpBeans.get(3).getProperty();
                            String edu_sEnd = mExpBeans.get(4).getProperty();
                            if (compareTime(edu_sJoin, edu_sEnd, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.addResumeEdu(edu_name, edu_degree, edu_major, edu_sJoin, edu_sEnd);
                        }
                    } else {
                        if (mExpBeans.size() == 4) {
                            String edu_sJoin = mExpBeans.get(2).getProperty();
                            String edu_sEnd = mExpBeans.get(3).getProperty();
                            if (compareTime(edu_sJoin, edu_sEnd, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.changeResumeEdu(mEducations.getId(), edu_name, edu_degree, null, edu_sJoin, edu_sEnd);
                        } else {
                            edu_major = mExpBeans.get(2).getValue();

                            String edu_sJoin = mExpBeans.get(3).getProperty();
                            String edu_sEnd = mExpBeans.get(4).getProperty();
                            if (compareTime(edu_sJoin, edu_sEnd, "入学时间应该在毕业时间之前")) {
                                return;
                            }
                            mViewModel.changeResumeEdu(mEducations.getId(), edu_name, edu_degree, edu_major, edu_sJoin, edu_sEnd);
                        }
                    }
                    break;
                case TYPE_PROJECT:
                    // Project rows are fixed as name 0, start 1, end 2, content 3. The dates come
                    // from properties and the text from values.
                    String name = mExpBeans.get(0).getValue();
                    String pStart = mExpBeans.get(1).getProperty();
                    String pEnd = mExpBeans.get(2).getProperty();
                    String content = mExpBeans.get(3).getValue();

                    if (name.length() > 100) {
                        ToastUtils.showShort("项目名称不能超过100个字");
                        return;
                    }

                    if (content.length() > 200) {
                        ToastUtils.showShort("项目内容不能超过200个字");
                        return;
                    }

                    if (compareTime(pStart, pEnd, "开始时间应该在结束时间之前")) {
                        return;
                    }

                    if (projectAdd) {
                        mViewModel.addResumeProject(name, pStart, pEnd, content);
                    } else {
                        mViewModel.changeResumeProject(mProjects.getId(), name, pStart, pEnd, content);
                    }
                    break;
                case TYPE_TRAIN:
                    // Training rows are fixed as institution 0, certificate 1, description 2. None
                    // of them are dates, so there is no order check.
                    String company = mExpBeans.get(0).getValue();
                    String job = mExpBeans.get(1).getValue();
                    String describe = mExpBeans.get(2).getValue();

                    if (company.length() > 100) {
                        ToastUtils.showShort("机构名称不能超过100个字");
                        return;
                    }
                    if (job.length() > 100) {
                        ToastUtils.showShort("证书名称不能超过100个字");
                        return;
                    }
                    if (describe.length() > 200) {
                        ToastUtils.showShort("培训描述不能超过200个字");
                        return;
                    }
                    if (trainAdd) {
                        mViewModel.addResumeTrain(company, job, describe);
                    } else {
                        mViewModel.changeResumeTrain(mTrains.getId(), company, job, describe);

                    }
                    break;
                case TYPE_WORK:

                    // Work rows are fixed as company 0, job 1, start 2, end 3, content 4.
                    String company1 = mExpBeans.get(0).getValue();
                    String job1 = mExpBeans.get(1).getValue();
                    String wStarts = mExpBeans.get(2).getProperty();
                    String wEnds = mExpBeans.get(3).getProperty();
                    String describe1 = mExpBeans.get(4).getValue();

                    // The company name must match the whole of COMPANY_NAME_REGEX, because matches
                    // requires a full match. The toast text describes that rule to the user.
                    if (!company1.matches(SystemConst.COMPANY_NAME_REGEX)) {
                        ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
                        return;
                    }

                    if (job1.length() > 50) {
                        ToastUtils.showShort("职位名称不能超过50个字");
                        return;
                    }

                    if (compareTime(wStarts, wEnds, "开始时间应该在结束时间之前")) {
                        return;
                    }

                    if (describe1.length() > 1000) {
                        ToastUtils.showShort("工作内容不能超过1000个字");
                        return;
                    }

                    if (workAdd) {
                        mViewModel.addResumeWorks(company1, job1, wStarts, wEnds, describe1);
                    } else {
                        mViewModel.changeResumeWorks(mWorks.getId(), company1, job1, wStarts, wEnds, describe1);
                    }
                    break;
            }

            // This runs only after a request has been sent, since every failed check returns
            // earlier. The add and change observers clear it, but the delete path does not pass
            // through here.
            showLoading();
        });
    }

    /**
     * Picks the end date of a work entry with getEndDatePicker, starting from the row's current
     * property and using today's date. The chosen year and month become the displayed value, and
     * the full date becomes the property.
     */
    public void showDateEndPicker(String bean, int i, int todayYear, int todeMonth, int todeDay) {
        DatePicker picker = getEndDatePicker(bean, mExpBeans.get(i).getProperty(), todayYear, todeMonth, todeDay);
        picker.setOnDatePickedListener((year, month, day) -> {
            mExpBeans.get(i).setValue(FormatDateUtils.getTime(year, month));
            mExpBeans.get(i).setProperty(FormatDateUtils.getTime(year, month, day));
            mAdapter.setList(mExpBeans);
        });
        picker.show();
    }

    /**
     * Fills in today's date from LocalDate. Below API 26 no picker is shown.
     */
    public void showDatePicker(boolean isStart, String bean, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showDatePicker(isStart, bean, i, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
        }
    }

        /**
         * Start dates use getDatePicker with today's date. End dates use it too, except for the
         * "毕业时间" row, which calls the two-argument form without today's year, month and day. In
         * every case the picked date updates the row the same way: year-month as the value and the
         * full date as the property.
         */
        public void showDatePicker(boolean isStart, String bean, int i, int todayYear, int todeMonth, int todeDay) {
            DatePicker picker = null;
            if (isStart) {
                picker = getDatePicker(bean, mExpBeans.get(i).getProperty(), todayYear, todeMonth, todeDay);
                picker.setOnDatePickedListener((year, month, day) -> {
                    mExpBeans.get(i).setValue(FormatDateUtils.getTime(year, month));
                    mExpBeans.get(i).setProperty(FormatDateUtils.getTime(year, month, day));
                    mAdapter.setList(mExpBeans);
                });
            } else {
                if (!StringUtils.isEmpty(bean) && bean.equals("毕业时间")) {
                    picker = getDatePicker(bean, mExpBeans.get(i).getProperty());
                } else {
                    picker = getDatePicker(bean, mExpBeans.get(i).getProperty(), todayYear, todeMonth, todeDay);
                }
                picker.setOnDatePickedListener((year, month, day) -> {
                    mExpBeans.get(i).setValue(FormatDateUtils.getTime(year, month));
                    mExpBeans.get(i).setProperty(FormatDateUtils.getTime(year, month, day));
                    mAdapter.setList(mExpBeans);
                });
            }
            picker.show();
        }

    }
