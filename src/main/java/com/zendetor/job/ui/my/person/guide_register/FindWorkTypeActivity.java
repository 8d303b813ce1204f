/*
 * Collects a job seeker's preferences (expected positions, work regions, salary range, work type
 * and current status), pre-fills them from the resume loaded through MainViewModel, and submits
 * them back with changeResume. Position and region come back from MultiChooseActivity through
 * onActivityResult under request codes 5 and 6, while salary, work type and status are picked in
 * place with SalaryPick and OptionPicker. The static mFromType must be set by show before the
 * activity starts, because it decides the button label and whether a successful save finishes the
 * screen or opens EducateExperiencedActivity. A PersonalRegisterSuccessEndProcessEvent posted on
 * LiveEventBus also closes the screen.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityFindWorkTypeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.picker.salary.SalaryPick;
import com.zendetor.job.utils.picker.salary.SalaryPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindWorkTypeActivity extends BaseActivity<MainViewModel, ActivityFindWorkTypeBinding> {


    //期望职位
    private String mPositionName = "";
    /**
     * Comma-separated ids sent as info_subarea, filled from the resume or from the selectLeftIds
     * extra of request 5.
     */
    private String mPositionLeftIds = "";
    /**
     * Comma-separated ids sent as info_category, filled from the resume or from the selectRightIds
     * extra of request 5.
     */
    private String mPositionRightIds = "";
    //工作类型
    private String mJobTypeCode = "";
    //当前状态 code
    private String mJobStateCode = "";

    //期望薪资低位
    private String mSalaryLow = "";
    //期望薪资高位
    private String mSalaryHigh = "";
    //工作地点
    // 分类格式“11,12,13” 工作地点一级
    private String mJobAddressIds = "";
    //工作地点名称
    private String mJobAddressNames = "";
    //期望薪资码值
    private String mSalaryCode = "";

    //0 为注册引导流程，1 为修改资料后直接关闭
    private static int mFromType;

    /**
     * Shortens a yuan amount for display by replacing the first matching run of zeros, trying the
     * longest run first: "100000" becomes "100K", "150000" becomes "150K" (four zeros to "0K") and
     * "8000" becomes "8K". Any string without "000", such as "0", gives an empty string, which
     * callers read as no limit.
     */
    private String getSalaryMini(String salary) {
        if (salary.contains("00000")) {
            return salary.replace("00000", "00K");
        } else if (salary.contains("0000")) {
            return salary.replace("0000", "0K");
        } else if (salary.contains("000")) {
            return salary.replace("000", "K");
        }
        return "";
    }
    /**
     * Opens the screen with fromType 0, the guided flow, so a successful save goes on to
     * EducateExperiencedActivity.
     */
    public static void show(Context context) {
        show(context, 0);
    }

    /**
     * Returns the index of the last entry whose code equals the given code, or 0 when nothing
     * matches, so an empty or unknown code makes the picker start on the first entry.
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        int select = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(code)) {
                select = i;
            }
        }
        return select;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeTitle.tvInfoTitle.setText("想找什么样的工作？");
        binding.includeTitle.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");

        binding.expectedPosition.tvInfoName.setText("期望职位");
        binding.expectedPosition.tvInfoValue.setHint("请选择期望职位");

        binding.workAddress.tvInfoName.setText("工作地点");
        binding.workAddress.tvInfoValue.setHint("请选择期望工作地点");
        binding.expectedSalary.tvInfoName.setText("期望薪资");
        binding.expectedSalary.tvInfoValue.setHint("请选择期望薪资");
        binding.workQuality.tvInfoName.setText("工作性质");
        binding.workQuality.tvInfoValue.setHint("请选择工作性质");
        binding.currentStatus.tvInfoName.setText("当前状态");
        binding.currentStatus.tvInfoValue.setHint("请选择当前状态");

        // mFromType is read here, so show must have stored it before startActivity; 0 labels the
        // button "next step" and any other value labels it "save".
        if (mFromType==0) {
            binding.button.setText("下一步");
        } else {
            binding.button.setText("保存");
        }


        // The save result is observed before any submit can happen, so the response from the
        // button's changeResume call is always handled here.
        mViewModel.getChangeResumeLiveData().observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(@Nullable Resource<Object> userInfoBeanResource) {
                userInfoBeanResource.handler(new OnCallback<Object>() {

                    @Override
                    public void onCompleted() {
                        // onCompleted clears the loading dialog that the submit button opened.
                        super.onCompleted();
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Value 1 means editing an existing profile, so the screen just closes;
                        // otherwise the flow continues to the education step.
                        if (mFromType==1){
                            finish();
                        } else{
                            EducateExperiencedActivity.show(getContext());
                        }
                        // Resets the shared static value so a later launch that does not set it
                        // behaves as the guided flow.
                        mFromType =0;
                    }

                });
            }
        });

        // getResume is called before its LiveData is observed, so the result is delivered through
        // the observer registered just below.
        mViewModel.getResume();

        mViewModel.getResumeLiveData().observe(this, new Observer<Resource<ResumeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ResumeBean> userInfoBeanResource) {
                userInfoBeanResource.handler(new OnCallback<ResumeBean>() {


                    @Override
                    public void onSuccess(ResumeBean data) {
                        // The resume's stored ids are reused unchanged if the user never reopens
                        // the position chooser.
                        mPositionLeftIds = data.getInfo_subarea();
                        mPositionRightIds = data.getInfo_category();
                        // Builds a comma-joined label from the category names; mPositionName
                        // starts empty, so the first name gets no leading comma.
                        for (ResumeBean.InfoCateforyArrObj obj : data.getInfoCateforyArrObj()) {
                            if (TextUtils.isEmpty(mPositionName)) {
                                mPositionName += obj.getName();
                            } else {
                                mPositionName += "," + obj.getName();
                            }

                        }
                        binding.expectedPosition.tvInfoValue.setText(mPositionName);

//                        期望薪资
                        if ((data.getJob_salary_from() == -1) && (data.getJob_salary_to() == -1)) {
                            // Both bounds at -1 mean no salary limit: the code is cleared, both
                            // bounds become null and the label shows 不限.
                            mSalaryCode = "";
                            mSalaryLow = null;
                            mSalaryHigh = null;
                            binding.expectedSalary.tvInfoValue.setText("不限");
                        } else {
                            // A bound of -1 or -2 on only one side is treated as 0, and
                            // getSalaryMini then turns "0" into an empty string.
                            mSalaryLow = String.valueOf(data.getJob_salary_from());
                            mSalaryHigh = String.valueOf(data.getJob_salary_to());
                            if (mSalaryLow.equals("-1") || mSalaryLow.equals("-2")) {
                                mSalaryLow = "0";
                            }
                            if (mSalaryHigh.equals("-1") || mSalaryHigh.equals("-2")) {
                                mSalaryHigh = "0";
                            }
                            mSalaryLow = getSalaryMini(mSalaryLow);
                            mSalaryHigh = getSalaryMini(mSalaryHigh);
                            // An empty bound on either side makes the label 不限; otherwise, for
                            // example, 8000 and 15000 show as "8K-15K".
                            if (mSalaryLow.equals("") || mSalaryHigh.equals(""))
                                mSalaryCode = "不限";
                            else
                                mSalaryCode = mSalaryLow + "-" + mSalaryHigh;

                            // Converts the shortened form back to yuan for submission: "8K"
                            // becomes "8000" and "150K" becomes "150000". An empty bound stays
                            // empty.
                            if (mSalaryLow.contains("K")) {
                                String mSalary = mSalaryLow.replace("K", "");
                                mSalaryLow = mSalary + "000";
                            }

                            // 取最高工资
                            if (mSalaryHigh.contains("K")) {
                                // Same conversion for the upper bound, so both values sent as
                                // job_salary_from and job_salary_to are plain yuan strings.
                                String mSalary = mSalaryHigh.replace("K", "");
                                mSalaryHigh = mSalary + "000";
                            }

                            binding.expectedSalary.tvInfoValue.setText(mSalaryCode);
                        }
                        // Each region id serves as both the submitted id and the key for its
                        // display name, and both strings are comma-joined in the same order.
                        if (data.getJob_regions() != null) {
                            for (int mRight : data.getJob_regions()) {
                                int mLeft = mRight;
                                if (TextUtils.isEmpty(mJobAddressIds)) {
                                    mJobAddressIds += mLeft;
                                    mJobAddressNames += SystemConst.getResumeRegionName(
                                            mLeft);
                                } else {
                                    mJobAddressIds += "," + mLeft;
                                    mJobAddressNames += "," + SystemConst.getResumeRegionName(
                                            mLeft);
                                }

                                binding.workAddress.tvInfoValue.setText(mJobAddressNames);

                            }
                        }
                        // The work type code is always copied from the resume, while the status is
                        // kept only when job_instant is not -1, so an unset status leaves its
                        // label empty and blocks submission until it is picked.
                        mJobTypeCode = String.valueOf(data.getWork_type());
                        binding.workQuality.tvInfoValue.setText(data.getWork_type_value());

                        if (data.getJob_instant()!=-1){
                            mJobStateCode = String.valueOf(data.getJob_instant());
                            binding.currentStatus.tvInfoValue.setText(data.getJob_instant_value());
                        }



                    }

                });
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 is the position chooser opened with mode 1; its names, left ids and right ids
        // replace the stored selection.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            //接受数据
            mPositionName = bundle.getString("selectRightNames");
            mPositionLeftIds = bundle.getString("selectLeftIds");
            mPositionRightIds = bundle.getString("selectRightIds");
            binding.expectedPosition.tvInfoValue.setText(mPositionName);
        }

        // Request 6 is the region chooser opened with mode 2; it returns ids and names as
        // comma-joined strings.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            //接受数据
            mJobAddressIds = bundle.getString("selectRightIds");
            mJobAddressNames = bundle.getString("selectRightNames");
            binding.workAddress.tvInfoValue.setText(mJobAddressNames);
        }

    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //校验提交
                if (TextUtils.isEmpty(mPositionName)) {
                    // The checks run in on-screen order and each stops at the first missing field.
                    // Salary, work type and status are checked through their labels rather than
                    // the stored codes.
                    ToastUtils.showShort("请选择期望职位");
                    return;
                }
                if (TextUtils.isEmpty(getStringByUI(binding.expectedSalary.tvInfoValue))) {
                    ToastUtils.showShort("请选择期望薪资");
                    return;
                }
                if (TextUtils.isEmpty(mJobAddressNames)) {
                    ToastUtils.showShort("请选择期望工作地点");
                    return;
                }

                if (TextUtils.isEmpty(getStringByUI(binding.workQuality.tvInfoValue))) {
                    ToastUtils.showShort("请选择工作性质");
                    return;
                }
                if (TextUtils.isEmpty(getStringByUI(binding.currentStatus.tvInfoValue))) {
                    ToastUtils.showShort("请选择当前状态");
                    return;
                }
                // Builds the request body from the stored fields, not from the labels. Work type
                // and status are sent as integers parsed from their codes.
                Map<String, Object> params = new HashMap<>();
                params.put("info_category", mPositionRightIds);
                params.put("info_subarea", mPositionLeftIds);
                params.put("job_salary_from", mSalaryLow);
                params.put("job_salary_to", mSalaryHigh);
                params.put("job_region", mJobAddressIds);
                params.put("work_type", Integer.parseInt(mJobTypeCode));
                params.put("job_instant", Integer.parseInt(mJobStateCode));
                // The loading dialog opened next is closed in onCompleted of the changeResume
                // observer.
                mViewModel.changeResume(params);
                showLoading();
            }
        });
        binding.expectedPosition.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current left and right ids so the chooser can show the existing
                // selection; the result comes back under request code 5.
                MultiChooseActivity.skipTo(FindWorkTypeActivity.this, 1, mPositionLeftIds, mPositionRightIds, 5);
            }
        });
        binding.workAddress.cslMenu.setOnClickListener(view -> {
            // Passes the current region ids; the result comes back under request code 6.
            MultiChooseActivity.skipTo(FindWorkTypeActivity.this, 2, mJobAddressIds, 6);
        });

        binding.expectedSalary.cslMenu.setOnClickListener(view -> {
            SalaryPick salaryPick = new SalaryPick(FindWorkTypeActivity.this);
            salaryPick.setOnSalaryPickedListener(new SalaryPickedListener() {
                @Override
                public void onSalaryPicked(String low, String high) {
                    LogUtils.v("province : " + low + "   letter:" + high);
                    // Choosing 不限 stores 0 for both bounds.
                    if (low.equals("不限")) {
                        mSalaryLow = "0";
                        mSalaryHigh = "0";
                        binding.expectedSalary.tvInfoValue.setText("不限");
                    } else {
                        // A "K" value such as "5K" to "8K" is stored as "5000" and "8000". The
                        // label is always set to low-high, and the stored bounds are rewritten
                        // only when low contains "K".
                        if (low.contains("K")) {
                            String str = low.replace("K", "");
                            mSalaryLow = str + "000";
                            str = high.replace("K", "");
                            mSalaryHigh = str + "000";
                        }
                        LogUtils.v("mSalaryLow : " + mSalaryLow + "   mSalaryHigh:" + mSalaryHigh);
                        binding.expectedSalary.tvInfoValue.setText(low + "-" + high);
                    }

                }

            });
            salaryPick.show();
        });

        binding.workQuality.cslMenu.setOnClickListener(view -> {
            final List<CodeValueBean> list = SystemConst.getWorkTypeList();
            OptionPicker optionPicker = getOptionPicker("工作性质");
            optionPicker.setData(list);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mJobTypeCode = codeValueBean.getCode();
                binding.workQuality.tvInfoValue.setText(codeValueBean.getValue());
            });
            // Preselects the entry that matches the current code, or the first entry when there is
            // no match.
            optionPicker.setDefaultPosition(getSelectIndex(mJobTypeCode, list));
            optionPicker.show();
        });

        // Same picker pattern as work type, using the status list and storing the chosen code in
        // mJobStateCode.
        binding.currentStatus.cslMenu.setOnClickListener(view -> {
            final List<CodeValueBean> list = SystemConst.getWorkStateList();
            OptionPicker optionPicker = getOptionPicker("当前状态");
            optionPicker.setData(list);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean codeValueBean = (CodeValueBean) item;
                mJobStateCode = codeValueBean.getCode();
                binding.currentStatus.tvInfoValue.setText(codeValueBean.getValue());
            });
            optionPicker.setDefaultPosition(getSelectIndex(mJobStateCode, list));
            optionPicker.show();
        });

        // Observed with this activity as lifecycle owner, so the screen closes when another step
        // posts the end-of-registration event.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).observe(this, new Observer<PersonalRegisterSuccessEndProcessEvent>() {
            @Override
            public void onChanged(PersonalRegisterSuccessEndProcessEvent personalRegisterSuccessEndProcessEvent) {
                LogUtils.v("------22222222---------");
                finish();
            }
        });
    }

    /**
     * Nothing runs here; the resume request is started in initData.
     */
    @Override
    public void loadData() {

    }

    /**
     * Stores fromType in the static field before launching; because the field is shared, the
     * latest call decides the mode of the next screen that opens.
     */
    public static void show(Context context, int fromType) { 
        mFromType = fromType;
        context.startActivity(new Intent(context, FindWorkTypeActivity.class));
    }


    /**
     * Inflates the generated binding for the layout; its includes supply the title, the five
     * option rows and the submit button used above.
     */
    @Override
    public ActivityFindWorkTypeBinding getViewBinding() {
        return ActivityFindWorkTypeBinding.inflate(getLayoutInflater());
    }
}
