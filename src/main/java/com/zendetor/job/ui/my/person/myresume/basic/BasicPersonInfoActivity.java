/*
 * Edits a job seeker's resume in one of three modes, chosen by the "infoType" extra: quick
 * registration, basic personal info or job intent. initData sets row labels and per-mode
 * visibility, registers the MainViewModel LiveData observers and starts the first loads.
 * setListener wires each row to a picker or to a child screen whose result returns through
 * onActivityResult, and wires the bottom button to validate and submit. Picked codes, ids and
 * salary numbers live in fields, while display text lives in the row views, and several checks
 * read that text rather than the field. Submissions chain through observers: custom fields then
 * changeResume in basic-info mode, and changeResume then addResumeWorks when the experience block
 * is shown, before the screen navigates or finishes with RESULT_OK.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.utils.picker.salary.SalaryPick;
import com.zendetor.job.utils.picker.salary.SalaryPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import d.b.a.f.g_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

/**
 * The generic arguments bind mViewModel to MainViewModel and binding to the inflated
 * ActivityBasicPersonInfoBinding; both are used throughout, and their observers are tied to this
 * activity's lifecycle.
 */
public class BasicPersonInfoActivity extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding> {

    /**
     * Extra key written by both skipTo overloads and read in initData; its int value must be one
     * of the three mode constants below, and any other value (or a missing bundle, which leaves
     * mType at 0) matches no case in the mode switches.
     */
    public static final String TYPE_INFO = "infoType";//类型
    public static final int QUICK_REGISTER = 1; //快捷注册
    public static final int BASIC_INFO = 2;//基本信息
    public static final int JOB_INTENT = 3;//求职意向

    /**
     * Request codes handed to child screens and matched one by one in onActivityResult, so each
     * must stay distinct from the others.
     */
    public static final int REQUEST_NAME = 4;
    public static final int REQUEST_POSITION = 5;
    public static final int REQUEST_ADDRESS = 6;
    public static final int REQUEST_EXP_COMPANY = 8;
    public static final int REQUEST_EXP_POSITION = 9;
    public static final int REQUEST_EXP_CONTENT = 10;
    public static final int REQUEST_PHONE = 11;
    public static final int REQUEST_CUSTOM_TEXT = 12;
    /**
     * Adapter for the custom-field rows; setListener attaches its click listener, so it must
     * already exist when setListener runs.
     */
    private BinderAdapter mCustomFieldAdapter;
    /**
     * Set only from the custom-field list response in basic-info mode; the resume observer reads
     * its size, which works because getResume is requested from inside that same response.
     */
    private List<CustomerFieldBean> mCustomerFieldBeans;
    /**
     * Adapter position of the custom field being edited, kept so the text result in
     * onActivityResult or the option picker writes back to the same bean.
     */
    private int mCustomIndex;

    /**
     * Static, so it outlives this instance; when true at a final success it is cleared and
     * MainActivity is opened on the person tab before this screen finishes.
     */
    public static boolean FAST_REGISTER_SUCCESS = false;

    /**
     * One of QUICK_REGISTER, BASIC_INFO or JOB_INTENT; drives visibility, observers and
     * validation.
     */
    private int mType;//类型

    /**
     * Position ids from MultiChooseActivity: the left ids are sent as info_subarea and the right
     * ids as info_category, both as comma-joined strings.
     */
    private String mPositionLeftIds = "";//期望职业(左侧Ids)
    private String mPositionRightIds = "";//期望职业(右侧Ids)
    private String mPositionName = "";//期望职业名称

    /**
     * mSalaryLow and mSalaryHigh hold plain amounts such as "5000" that go to the server;
     * mSalaryCode is only the "5K-8K" style text built when a resume is loaded.
     */
    private String mSalaryCode = "";//期望薪资code
    private String mSalaryLow = "";//期望薪资min
    private String mSalaryHigh = "";//期望薪资max
    private String mWorkExpsCode = "";//工作经验

    /**
     * Comma-joined region ids, such as "12,34", sent as job_region; the names run parallel for
     * display and for the "not chosen" check.
     */
    private String mJobAddressIds = "";//(工作地点Ids)
    private String mJobAddressNames = "";//工作地点

    /**
     * Codes are kept as strings and sent as is; an empty string means nothing has been loaded or
     * picked yet.
     */
    private String mName = "";//姓名
    private String mGenderCode = "";//性别
    private String mBirthday = "";//出生日期
    private String mEduCode = "";//学历
    private String mMarriageCode = "";//婚姻
    private String mPrivacyCode = "";


    /**
     * Stays null until an avatar upload succeeds, then goes into the basic-info ResumeRequest.
     */
    private String mAvatarId;//头像ID
    private String mPhone = "";//手机号码

    private String mJobTypeCode = "";//工作性质
    private String mJobStateCode = "";//工作状态

    /**
     * Built on submit in basic-info mode and kept so the custom-field update observer can send it
     * once that update succeeds.
     */
    private ResumeRequest mResumeRequest;

    /**
     * Last loaded resume; getCustomFieldValue and the name-change check read from it.
     */
    private ResumeBean mResumeBean;

    /**
     * True when the loaded user has real_name_auth == 1; used to decide whether renaming needs a
     * confirmation.
     */
    private boolean hasRealName;
    /**
     * Set after the phone is changed so the next resume response refreshes only the phone row and
     * leaves the user's other unsaved edits in place.
     */
    private boolean mReloadPhoneOnly;
    /**
     * True while addResumeWorks is pending, so the changeResume completion does not re-enable the
     * button too early.
     */
    private boolean mAddingExp;

    private String mExpCompany;//公司名称
    private String mExpPosition;//职位名称
    /**
     * Start and end hold the full date strings from FormatDateUtils, while their rows show only
     * year and month.
     */
    private String mExpStart;//开始时间
    private String mExpEnd;//结束时间
    private String mExpContent;//工作内容

    /**
     * Requests the dictionary and caches it in SystemConst on success; only quick registration
     * calls this, once per initData.
     */
    private void getDictDatas() {
        mViewModel.getDict();
        mViewModel.getDictBeanLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<DictBean>() {
                @Override
                public void onSuccess(DictBean data) {
                    SystemConst.setDict(data);
                }
            });
        });
    }

    /**
     * Shortens an amount to "K" form by trying the longest zero run first: "100000" gives "100K",
     * "10000" gives "10K", "8000" gives "8K". Checking "000" first would turn "10000" into "1K0".
     * An amount with fewer than three zeros in a row, such as "0", gives "".
     */
    private String getSalaryMini(String salary) {
        if(salary.contains("00000")){
            return salary.replace("00000", "00K");
        } else if(salary.contains("0000")){
            return salary.replace("0000", "0K");
        } else if(salary.contains("000")){
            return salary.replace("000", "K");
        } else {
            return "";
        }
    }


    /**
     * Configures the screen for mType, then registers the avatar upload, change-resume and
     * add-experience observers, which apply in all modes.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras mType stays 0, so no mode case below runs and only the shared labels and
        // observers are set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt(TYPE_INFO);
        }
        // Every row reuses one include layout, so its name text and value hint are filled in here
        // instead of in XML.
        binding.avatar.tvInfoAvatar.setText("您的头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");
        binding.expectPosition.tvInfoName.setText("期望职位");
        binding.expectPosition.tvInfoValue.setHint("请选择期望职位");
        binding.expectSalary.tvInfoName.setText("期望薪资");
        binding.expectSalary.tvInfoValue.setHint("请选择期望薪资");
        binding.jobAddress.tvInfoName.setText("工作地点");
        binding.jobAddress.tvInfoValue.setHint("请选择期望工作地点");
        binding.jobType.tvInfoName.setText("工作性质");
        binding.jobType.tvInfoValue.setHint("请选择工作性质");
        binding.jobState.tvInfoName.setText("当前状态");
        binding.jobState.tvInfoValue.setHint("请选择当前状态");
        binding.name.tvInfoName.setText("您的姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");
        binding.gender.tvInfoName.setText("性别");
        binding.gender.tvInfoValue.setHint("请选择性别");
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");
        binding.education.tvInfoName.setText("最高学历");
        binding.education.tvInfoValue.setHint("请选择最高学历");
        binding.marriage.tvInfoName.setText("婚姻状况");
        binding.marriage.tvInfoValue.setHint("请选择婚姻状况");
        binding.jobExperience.tvInfoName.setText("工作经验");
        binding.jobExperience.tvInfoValue.setHint("请选择工作经验");
        binding.phone.tvInfoName.setText("手机号码");
        binding.phone.tvInfoValue.setHint("请设置手机号");
        binding.privacy.tvInfoName.setText("隐私状态");
        binding.privacy.tvInfoValue.setHint("请选择隐私状态");

        // Custom fields render as CustomerFieldBean rows through CustomFieldEditBinder in a
        // vertical list.
        mCustomFieldAdapter = new BinderAdapter();
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldEditBinder());
        binding.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlCustom.setAdapter(mCustomFieldAdapter);

        switch (mType) {
            case QUICK_REGISTER:
                // Quick registration insets the content with 30dp guidelines on both sides,
                // converted to pixels for this device.
                binding.glLeft.setGuidelineBegin(DensityUtil.dp2px(getContext(), 30));
                binding.glRight.setGuidelineEnd(DensityUtil.dp2px(getContext(), 30));
                binding.tvInfoTitle.setText("完善基本信息");
                binding.tvInfoTitle2.setText("请填写您的基本信息");
                binding.avatar.cslInfoAvatar.setVisibility(View.GONE);
                binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
                binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
                binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
                binding.jobType.cslMenu.setVisibility(View.GONE);
                binding.jobState.cslMenu.setVisibility(View.GONE);
                binding.name.cslMenu.setVisibility(View.VISIBLE);
                binding.gender.cslMenu.setVisibility(View.VISIBLE);
                binding.birthday.cslMenu.setVisibility(View.VISIBLE);
                binding.education.cslMenu.setVisibility(View.VISIBLE);
                binding.marriage.cslMenu.setVisibility(View.GONE);
                binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
                binding.phone.cslMenu.setVisibility(View.GONE);
                binding.privacy.cslMenu.setVisibility(View.GONE);

                // The experience block is labelled only in this mode; the work-experience picker
                // decides whether it is shown.
                binding.exp.expCompany.tvInfoName.setText("公司名称");
                binding.exp.expCompany.tvInfoValue.setHint("请填写公司名称");
                binding.exp.expPosition.tvInfoName.setText("职位名称");
                binding.exp.expPosition.tvInfoValue.setHint("请填写职位名称");
                binding.exp.expStart.tvInfoName.setText("开始时间");
                binding.exp.expStart.tvInfoValue.setHint("请选择开始时间");
                binding.exp.expEnd.tvInfoName.setText("结束时间");
                binding.exp.expEnd.tvInfoValue.setHint("请选择结束时间");
                binding.exp.expContent.tvInfoName.setText("工作内容");
                binding.exp.expContent.tvInfoValue.setHint("请填写工作内容");

                binding.button.setText("注册");

                // Quick registration loads the dictionary here; the other modes rely on it already
                // being in SystemConst.
                getDictDatas();
                break;
            case BASIC_INFO:
                binding.tvInfoTitle.setText("完善基本信息");
                binding.tvInfoTitle2.setText("请填写您的基本信息");
                binding.avatar.cslInfoAvatar.setVisibility(View.VISIBLE);
                binding.expectPosition.cslMenu.setVisibility(View.GONE);
                binding.expectSalary.cslMenu.setVisibility(View.GONE);
                binding.jobAddress.cslMenu.setVisibility(View.GONE);
                binding.jobType.cslMenu.setVisibility(View.GONE);
                binding.jobState.cslMenu.setVisibility(View.GONE);
                binding.name.cslMenu.setVisibility(View.VISIBLE);
                binding.gender.cslMenu.setVisibility(View.VISIBLE);
                binding.birthday.cslMenu.setVisibility(View.VISIBLE);
                binding.education.cslMenu.setVisibility(View.VISIBLE);
                // The marriage row is shown only when the server config enables it.
                if(SystemConst.getConfig().isEnable_show_resume_marital_status()){
                    binding.marriage.cslMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.marriage.cslMenu.setVisibility(View.GONE);
                }
                binding.jobExperience.cslMenu.setVisibility(View.VISIBLE);
                binding.phone.cslMenu.setVisibility(View.VISIBLE);
                binding.rlCustom.setVisibility(View.VISIBLE);
                binding.privacy.cslMenu.setVisibility(View.VISIBLE);

                // In guided registration the button reads 下一步 (tvRight1 stays as the layout has it).
                // Otherwise tvRight1 is hidden.
                if(SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER){
                    binding.button.setText("下一步");
                } else {
                    binding.titleInfo.tvRight1.setVisibility(View.GONE);
                    binding.button.setText("保存");
                }

                //用户信息
                mViewModel.getUserInfoLiveData().observe(this, resource -> {
                    resource.handler(new OnCallback<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean data) {
                            hasRealName = data.getReal_name_auth() == 1;
                        }
                    });
                });

                //自定义字段
                mViewModel.getCustomFieldListLiveData().observe(this, resource -> {
                    resource.handler(new OnCallback<List<CustomerFieldBean>>() {
                        @Override
                        public void onSuccess(List<CustomerFieldBean> data) {
                            mCustomerFieldBeans = data;
                            mViewModel.getResume();
                        }
                    });
                });

                //自定义字段更新后再修改简历
                mViewModel.getUpdateCustomFieldLiveData().observe(this, resource -> {
                    resource.handler(new OnCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            mViewModel.changeResume(mResumeRequest);
                        }
                    });
                });

                //简历
                mViewModel.getResumeLiveData().observe(this, resource -> {
                    resource.handler(new OnCallback<ResumeBean>() {
                        @Override
                        public void onSuccess(ResumeBean data) {
                            mResumeBean = data;
                            // Returns early after refreshing only the phone, so pending edits to
                            // the other rows survive.
                            if (mReloadPhoneOnly) {
                                mReloadPhoneOnly = false;
                                mPhone = data.getPhone();
                                binding.phone.tvInfoValue.setText(mPhone);
                                binding.phone.tvInfoEdit.setVisibility(TextUtils.isEmpty(mPhone) ? View.GONE : View.VISIBLE);
                                return;
                            }
                            binding.avatar.ivInfoAvatar.setVisibility(View.VISIBLE);
                            // Shows the stored photo cropped to a circle in the avatar row.
                            Glide.with(getContext()).
                                    load(data.getUser_photo().getUrl()).
                                    apply(new RequestOptions().circleCrop()).
                                    into(binding.avatar.ivInfoAvatar);
                            mName = data.getName();
                            binding.name.tvInfoValue.setText(mName);
                            // Gender 0 is treated as unset: the label stays empty, so validation
                            // asks the user to pick one.
                            if (data.getGender() != 0) {
                                mGenderCode = String.valueOf(data.getGender());
                                binding.gender.tvInfoValue.setText(SystemConst.getGenderName(data.getGender()));
                            }
                            mBirthday = data.getBirthday();
                            binding.birthday.tvInfoValue.setText(mBirthday);
                            // Education, marriage and work experience store String.valueOf of the
                            // int code beside the server's display text.
                            mEduCode = String.valueOf(data.getEdu());
                            binding.education.tvInfoValue.setText(data.getEdu_value());
                            mMarriageCode = String.valueOf(data.getMarriage());
                            binding.marriage.tvInfoValue.setText(data.getMarriage_value());
                            mWorkExpsCode = String.valueOf(data.getWork_exp());
                            binding.jobExperience.tvInfoValue.setText(data.getWork_exp_value());
                            mPhone = data.getPhone();
                            binding.phone.tvInfoValue.setText(mPhone);
                            // The edit link appears only when a phone exists; with no phone, the
                            // row itself opens the bind screen.
                            if (!TextUtils.isEmpty(mPhone)) {
                                binding.phone.tvInfoEdit.setVisibility(View.VISIBLE);
                            } else {
                                binding.phone.tvInfoEdit.setVisibility(View.GONE);
                            }

                            // Each custom field takes its value from the resume by key, then the
                            // list is shown; an empty list hides the section.
                            if (mCustomerFieldBeans.size() > 0) {
                                for (CustomerFieldBean bean : mCustomerFieldBeans) {
                                    bean.setValue(
                                            getCustomFieldValue(bean.getKey())
                                    );
                                }
                                mCustomFieldAdapter.setList(mCustomerFieldBeans);
                                binding.rlCustom.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlCustom.setVisibility(View.GONE);
                            }

                            mPrivacyCode = String.valueOf(data.getPrivacy());
                            binding.privacy.tvInfoValue.setText(SystemConst.getPrivacyName(data.getPrivacy()));
                        }
                    });
                });
                // Only the field list and user info are requested here; the resume request follows
                // from the field-list callback.
                mViewModel.getCustomerFieldList();
                mViewModel.getUserInfo();
                break;
            case JOB_INTENT:
                binding.tvInfoTitle.setText("想找什么样的工作？");
                binding.tvInfoTitle2.setText("通过这些条件推荐更适合的工作给您");
                binding.avatar.cslInfoAvatar.setVisibility(View.GONE);
                binding.expectPosition.cslMenu.setVisibility(View.VISIBLE);
                binding.expectSalary.cslMenu.setVisibility(View.VISIBLE);
                binding.jobAddress.cslMenu.setVisibility(View.VISIBLE);
                binding.jobType.cslMenu.setVisibility(View.VISIBLE);
                binding.jobState.cslMenu.setVisibility(View.VISIBLE);
                binding.name.cslMenu.setVisibility(View.GONE);
                binding.gender.cslMenu.setVisibility(View.GONE);
                binding.birthday.cslMenu.setVisibility(View.GONE);
                binding.education.cslMenu.setVisibility(View.GONE);
                binding.marriage.cslMenu.setVisibility(View.GONE);
                binding.jobExperience.cslMenu.setVisibility(View.GONE);
                binding.phone.cslMenu.setVisibility(View.GONE);
                binding.privacy.cslMenu.setVisibility(View.GONE);

                if(SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER){
                    binding.button.setText("下一步");
                } else {
                    binding.button.setText("保存");
                    binding.titleInfo.tvRight1.setVisibility(View.GONE);
                }

                // Job-intent mode also applies the theme button background.
                MyThemeUtils.setButtonBackground(binding.button);

                // Fills the job-intent rows from the resume: positions, salary, regions, work type
                // and current state.
                mViewModel.getResumeLiveData().observe(this, new Observer<Resource<ResumeBean>>() {
                    @Override
                    public void onChanged(Resource<ResumeBean> resource) {
                        resource.handler(new OnCallback<ResumeBean>() {
                            @Override
                            public void onSuccess(ResumeBean data) {
                                mPositionLeftIds = data.getInfo_subarea();
                                mPositionRightIds = data.getInfo_category();
                                // Category names are joined with commas, so "A" then "B" gives
                                // "A,B".
                                for (ResumeBean.InfoCateforyArrObj obj : data.getInfoCateforyArrObj()) {
                                    if (TextUtils.isEmpty(mPositionName)) {
                                        mPositionName = mPositionName + obj.getName();
                                    } else {
                                        mPositionName = mPositionName + "," + obj.getName();
                                    }
                                }
                                binding.expectPosition.tvInfoValue.setText(mPositionName);

                                // Both sides at -1 mean no limit: the row shows 不限 and both
                                // amounts become null, which is what the map then sends.
                                if (data.getJob_salary_from() == -1 && data.getJob_salary_to() == -1) {
                                    mSalaryCode = "";
                                    mSalaryLow = null;
                                    mSalaryHigh = null;
                                    binding.expectSalary.tvInfoValue.setText("不限");
                                }else{
                                    // Example: 5000 and 8000 become "5K" and "8K", giving the text
                                    // "5K-8K", and are then turned back into "5000" and "8000". A
                                    // side of -1 or -2 becomes "0", which getSalaryMini turns into
                                    // "", so the row shows 不限 and that side stays an empty string.
                                    mSalaryLow = String.valueOf(data.getJob_salary_from());
                                    mSalaryHigh = String.valueOf(data.getJob_salary_to());

                                    if(mSalaryLow.equals("-1") || mSalaryLow.equals("-2")){
                                        mSalaryLow = "0";
                                    }
                                    if(mSalaryHigh.equals("-1") || mSalaryHigh.equals("-2")){
                                        mSalaryHigh = "0";
                                    }

                                    mSalaryLow = getSalaryMini(mSalaryLow);
                                    mSalaryHigh = getSalaryMini(mSalaryHigh);

                                    if(!mSalaryLow.equals("") && !mSalaryHigh.equals("")){
                                        mSalaryCode = mSalaryLow + "-" + mSalaryHigh;
                                    } else {
                                        mSalaryCode = "不限";
                                    }

                                    if (mSalaryLow.contains("K")) {
                                        String str = mSalaryLow.replace("K", "");
                                        mSalaryLow = str + "000";
                                    }
                                    if (mSalaryHigh.contains("K")) {
                                        String str = mSalaryHigh.replace("K", "");
                                        mSalaryHigh = str + "000";
                                    }

                                    LogUtils.d("onSuccess: " + mSalaryCode);
                                    binding.expectSalary.tvInfoValue.setText(mSalaryCode);
                                }

                                // Ids and names are comma-joined in the same order, so position i
                                // of each refers to the same region.
                                if (data.getJob_regions() != null) {
                                    for (int code : data.getJob_regions()) {
                                        if (TextUtils.isEmpty(mJobAddressIds)) {
                                            mJobAddressIds = mJobAddressIds + code;
                                            mJobAddressNames = mJobAddressNames + SystemConst.getResumeRegionName(code);
                                        } else {
                                            mJobAddressIds = mJobAddressIds + "," + code;
                                            mJobAddressNames = mJobAddressNames + "," + SystemConst.getResumeRegionName(code);
                                        }

                                        binding.jobAddress.tvInfoValue.setText(mJobAddressNames);
                                    }
                                }
                                // Work type code and label are set together, so a filled label
                                // means the code is parseable when submitting.
                                mJobTypeCode = String.valueOf(data.getWork_type());
                                binding.jobType.tvInfoValue.setText(data.getWork_type_value());
                                // -1 means no current state: the row and code stay empty and
                                // validation asks for a pick.
                                if (data.getJob_instant() != -1) {
                                    mJobStateCode = String.valueOf(data.getJob_instant());
                                    binding.jobState.tvInfoValue.setText(data.getJob_instant_value());
                                }
                            }
                        });
                    }
                });
                mViewModel.getResume();
                break;
        }

        //上传头像
        mViewModel.getUploadImageLiveData().observe(this, new Observer<Resource<UploadImageBean>>() {
            @Override
            public void onChanged(Resource<UploadImageBean> resource) {
                resource.handler(new OnCallback<UploadImageBean>() {
                    @Override
                    public void onSuccess(UploadImageBean data) {
                        Glide.with(getContext()).
                                load(data.getUrl()).
                                apply(new RequestOptions().circleCrop()).
                                into(binding.avatar.ivInfoAvatar);
                        mAvatarId = data.getId();
                    }
                });
            }
        });

        //完善信息
        mViewModel.getChangeResumeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // While the second request (addResumeWorks) is pending, the button stays
                    // disabled. That request's own onCompleted re-enables it.
                    if (!mAddingExp) {
                        binding.button.setEnabled(true);
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    // The experience block can only have been made visible by the work-experience
                    // picker in quick registration, so only that mode chains addResumeWorks.
                    if (binding.exp.cslExp.getVisibility() == View.VISIBLE) {
                        LogUtils.v("111111111111-11111111111");
                        mAddingExp = true;
                        binding.button.setEnabled(false);
                        mViewModel.addResumeWorks(
                                mExpCompany,
                                mExpPosition,
                                mExpStart,
                                mExpEnd,
                                mExpContent
                        );
                    } else {
                        LogUtils.v("222222222-22222222222222");
                        if(SystemConst.getConfig().getRegister_guide() == 1 && RegisterActivity.GUIDE_REGISTER){
                            LogUtils.v("3333333333333----33333");
                            // Guided registration passes through this screen twice: the first time
                            // sets TO_EDU and opens this screen in job-intent mode without
                            // finishing; the next success opens ResumeAddExpActivity with (2, 2)
                            // and finishes.
                            if (RegisterActivity.TO_EDU) {
                                ResumeAddExpActivity.skipTo(BasicPersonInfoActivity.this, 2, 2);
                                finish();
                            } else {
                                RegisterActivity.TO_EDU = true;
                                skipTo(BasicPersonInfoActivity.this, JOB_INTENT, 1);
                            }
                        } else {
                            com.blankj.utilcode.util.LogUtils.d("44444444444444444444444444444444444");
                            // Outside guided registration, a pending quick-register flag routes to
                            // MainActivity first, then RESULT_OK tells the caller to refresh.
                            if (FAST_REGISTER_SUCCESS) {
                                FAST_REGISTER_SUCCESS = false;
                                MainActivity.skipToNoNewTask(getContext(), MainActivity.CODE_PERSON);
                            }
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            });
        });

        //添加经历
        mViewModel.getAddResumeExpLiveData().observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> resource) {
                resource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mAddingExp = false;
                        binding.button.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        // Same exit as the plain success path: optional MainActivity jump,
                        // RESULT_OK, finish.
                        if (FAST_REGISTER_SUCCESS) {
                            FAST_REGISTER_SUCCESS = false;
                            MainActivity.skipToNoNewTask(getContext(), MainActivity.CODE_PERSON);
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Maps keys custom_field_1 to custom_field_10 onto the matching resume getters; any other key
     * returns "". mResumeBean must already be loaded.
     */
    public String getCustomFieldValue(String key) {
        String value = "";
        switch (key) {
            case "custom_field_1":
                value = mResumeBean.getCustom_field_1();
                break;
            case "custom_field_2":
                value = mResumeBean.getCustom_field_2();
                break;
            case "custom_field_3":
                value = mResumeBean.getCustom_field_3();
                break;
            case "custom_field_4":
                value = mResumeBean.getCustom_field_4();
                break;
            case "custom_field_5":
                value = mResumeBean.getCustom_field_5();
                break;
            case "custom_field_6":
                value = mResumeBean.getCustom_field_6();
                break;
            case "custom_field_7":
                value = mResumeBean.getCustom_field_7();
                break;
            case "custom_field_8":
                value = mResumeBean.getCustom_field_8();
                break;
            case "custom_field_9":
                value = mResumeBean.getCustom_field_9();
                break;
            case "custom_field_10":
                value = mResumeBean.getCustom_field_10();
                break;
        }
        return value;
    }

    /**
     * Returns the index of the last entry whose code equals value, or 0 when none match (including
     * a null or empty value), so the picker opens on the current choice or on its first entry.
     * Example: codes ["1","2","3"] with value "3" give 2.
     */
    public int getSelectIndex(String value, List<CodeValueBean> beans) {
        int defaultIndex = 0;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getCode().equals(value)) {
                defaultIndex = i;
            }
        }
        return defaultIndex;
    }

    /**
     * Loading starts from initData per mode, so nothing runs here.
     */
    @Override
    public void loadData() {

    }

    /**
     * Wires every row and the submit button; rows hidden for the current mode keep their listeners
     * but cannot be tapped.
     */
    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(this::onBackClick);
        binding.avatar.cslInfoAvatar.setOnClickListener(v -> {
            // If g_2.c returns true the album opens at once; otherwise the storage permission
            // request runs first.
            if (g_2.c(getContext())) {
                selectAlbumPicture();
            } else {
                // The in-page banner stays up while the permission dialogs show and is hidden in
                // the request callback, whether or not access was granted.
                binding.llRequestPermission.setVisibility(View.VISIBLE);
                PermissionX.init(BasicPersonInfoActivity.this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)//相册的读取权限
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> scope.showRequestReasonDialog(deniedList, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消"))
                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> scope.showForwardToSettingsDialog(deniedList, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消"))
                        .request((allGranted, grantedList, deniedList) -> {
                            binding.llRequestPermission.setVisibility(View.GONE);
                            if (allGranted) {
                                selectAlbumPicture();
                            }
                        });
            }
        });
        // Mode 1 of MultiChooseActivity with both current id lists preselected; the result returns
        // as REQUEST_POSITION.
        binding.expectPosition.cslMenu.setOnClickListener(v -> {
            MultiChooseActivity.skipTo(BasicPersonInfoActivity.this, 1, mPositionLeftIds, mPositionRightIds, REQUEST_POSITION);
        });
        binding.expectSalary.cslMenu.setOnClickListener(v -> {
            // Converts the picked labels back to amounts: 不限 gives "0" and "0", and "6K" gives
            // "6000". When the low label has no "K", the fields keep their earlier values and only
            // the row text changes.
            SalaryPick salaryPick = new SalaryPick(this);
            salaryPick.setOnSalaryPickedListener(new SalaryPickedListener() {
                @Override
                public void onSalaryPicked(String low, String high) {
                    LogUtils.v("province : " + low + "   letter:" + high);
                    if (low.equals("不限")) {
                        mSalaryLow = "0";
                        mSalaryHigh = "0";
                        binding.expectSalary.tvInfoValue.setText("不限");
                    } else {
                        if (low.contains("K")) {
                            String str = low.replace("K", "");
                            mSalaryLow = str + "000";

                            String str2 = high.replace("K", "");
                            mSalaryHigh = str2 + "000";
                        }
                        LogUtils.v("mSalaryLow : " + mSalaryLow + "   mSalaryHigh:" + mSalaryHigh);
                        binding.expectSalary.tvInfoValue.setText(low + "-" + high);
                    }
                }
            });
            salaryPick.show();
        });
        // Mode 2 of MultiChooseActivity with the current region ids; the result returns as
        // REQUEST_ADDRESS.
        binding.jobAddress.cslMenu.setOnClickListener(v -> {
            MultiChooseActivity.skipTo(BasicPersonInfoActivity.this, 2, mJobAddressIds, REQUEST_ADDRESS);
        });
        // Option rows all follow one pattern: load the code list, store the picked code in its
        // field and the value in its row, and open the picker on the current code.
        binding.jobType.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> workTypeList = SystemConst.getWorkTypeList();
            OptionPicker optionPicker = getOptionPicker("工作性质");
            optionPicker.setData(workTypeList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mJobTypeCode = bean.getCode();
                    binding.jobType.tvInfoValue.setText(bean.getValue());
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mJobTypeCode, workTypeList));
            optionPicker.show();
        });
        binding.jobState.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> workStateList = SystemConst.getWorkStateList();
            OptionPicker optionPicker = getOptionPicker("当前状态");
            optionPicker.setData(workStateList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mJobStateCode = bean.getCode();
                    binding.jobState.tvInfoValue.setText(bean.getValue());
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mJobStateCode, workStateList));
            optionPicker.show();
        });
        // Opens the shared text editor with the current name; the result goes through the
        // real-name check in onActivityResult.
        binding.name.cslMenu.setOnClickListener(v -> {
            EditContentActivity.skipTo(BasicPersonInfoActivity.this, "您的姓名", "请输入2-20个汉字或者\"·\"", mName, "请输入姓名", REQUEST_NAME);
        });
        binding.gender.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> genderList = SystemConst.getGenderList(true);
            OptionPicker optionPicker = getOptionPicker("选择性别");
            optionPicker.setData(genderList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mGenderCode = bean.getCode();
                    binding.gender.tvInfoValue.setText(bean.getValue());
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mGenderCode, genderList));
            optionPicker.show();
        });
        // Picker seeded with the current birthday; the formatted date is both stored and shown.
        binding.birthday.cslMenu.setOnClickListener(v -> {
            DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
            picker.setOnDatePickedListener((year, month, day) -> {
                mBirthday = FormatDateUtils.getTime(year, month, day);
                binding.birthday.tvInfoValue.setText(mBirthday);
            });
            picker.show();
        });
        binding.education.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> eduList = SystemConst.getEduList(true);
            OptionPicker optionPicker = getOptionPicker("最高学历");
            optionPicker.setData(eduList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mEduCode = bean.getCode();
                    binding.education.tvInfoValue.setText(bean.getValue());
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mEduCode, eduList));
            optionPicker.show();
        });
        binding.marriage.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> marriageList = SystemConst.getMarriageList();
            OptionPicker optionPicker = getOptionPicker("婚姻状况");
            optionPicker.setData(marriageList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mMarriageCode = bean.getCode();
                    binding.marriage.tvInfoValue.setText(bean.getValue());
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mMarriageCode, marriageList));
            optionPicker.show();
        });
        binding.jobExperience.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> workExpsList = SystemConst.getWorkExpsList(true);
            OptionPicker optionPicker = getOptionPicker("工作经验");
            optionPicker.setData(workExpsList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mWorkExpsCode = bean.getCode();
                    binding.jobExperience.tvInfoValue.setText(bean.getValue());
                }

                // In quick registration, codes "0" and "200" hide the experience block; any other
                // code shows it, which makes submit validate the experience rows and chain
                // addResumeWorks.
                if (mType == QUICK_REGISTER) {
                    if (!mWorkExpsCode.equals("0") && !mWorkExpsCode.equals("200")) {
                        binding.exp.cslExp.setVisibility(View.VISIBLE);
                    } else {
                        binding.exp.cslExp.setVisibility(View.GONE);
                    }
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mWorkExpsCode, workExpsList));
            optionPicker.show();
        });
        // The row opens the bind screen only while no phone is shown; once a phone exists, changes
        // go through the edit link.
        binding.phone.cslMenu.setOnClickListener(v -> {
            if (TextUtils.isEmpty(getStringByUI(binding.phone.tvInfoValue))) {
                ChangeAccountInfoActivity.skipTo(BasicPersonInfoActivity.this, getStringByUI(binding.phone.tvInfoValue), 7, REQUEST_PHONE);
            }
        });
        binding.phone.tvInfoEdit.setOnClickListener(v -> {
            ChangeAccountInfoActivity.skipTo(BasicPersonInfoActivity.this, getStringByUI(binding.phone.tvInfoValue), 7, REQUEST_PHONE);
        });
        // Text fields open the editor and come back through REQUEST_CUSTOM_TEXT; option fields use
        // a picker built from the options.
        mCustomFieldAdapter.setOnItemClickListener((adapter, view, position) -> {
            CustomerFieldBean bean = (CustomerFieldBean) adapter.getItem(position);
            mCustomIndex = position;
            if (bean.isText()) {
                EditContentActivity.skipTo(BasicPersonInfoActivity.this, bean.getLabel(), "", bean.getValue(), "请输入", REQUEST_CUSTOM_TEXT);
            } else {
                List<CodeValueBean> list = new ArrayList<>();
                for (String value : bean.getOptions()) {
                    // Code and value are both the option text, so getSelectIndex can match the
                    // stored value directly.
                    list.add(new CodeValueBean(value, value));
                }
                OptionPicker optionPicker = getOptionPicker(bean.getLabel());
                optionPicker.setData(list);
                optionPicker.setOnOptionPickedListener((optionPosition, item) -> {
                    CodeValueBean picked = (CodeValueBean) item;
                    // Writes through mCustomIndex and resets the list so the row redraws with the
                    // chosen value.
                    mCustomerFieldBeans.get(mCustomIndex).setValue(picked.getValue());
                    mCustomFieldAdapter.setList(mCustomerFieldBeans);
                });
                optionPicker.setDefaultPosition(getSelectIndex(bean.getValue(), list));
                optionPicker.show();
            }
        });
        binding.privacy.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> privacyList = SystemConst.getPrivacyList();
            OptionPicker optionPicker = getOptionPicker("隐私状态");
            optionPicker.setData(privacyList);
            optionPicker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                if (bean != null) {
                    mPrivacyCode = bean.getCode();
                    binding.privacy.tvInfoValue.setText(bean.getValue());
                }
            });
            optionPicker.setDefaultPosition(getSelectIndex(mPrivacyCode, privacyList));
            optionPicker.show();
        });

        // Each experience text row opens the editor with its current value and a request code of
        // its own.
        binding.exp.expCompany.cslMenu.setOnClickListener(v -> {
            EditContentActivity.skipTo(BasicPersonInfoActivity.this, "公司名称", "工作所在的公司名称", mExpCompany, "请填写公司名称", REQUEST_EXP_COMPANY);
        });
        binding.exp.expPosition.cslMenu.setOnClickListener(v -> {
            EditContentActivity.skipTo(BasicPersonInfoActivity.this, "职位名称", "所作工作的职位名称", mExpPosition, "请填写职位名称", REQUEST_EXP_POSITION);
        });
        binding.exp.expStart.cslMenu.setOnClickListener(this::onStartDateClick);
        binding.exp.expEnd.cslMenu.setOnClickListener(this::onEndDateClick);
        binding.exp.expContent.cslMenu.setOnClickListener(v -> {
            EditContentActivity.skipTo(BasicPersonInfoActivity.this, "工作内容", "所作工作的工作内容", mExpContent, "请填写工作内容", REQUEST_EXP_CONTENT);
        });

        //下一步或保存
        binding.button.setOnClickListener(v -> {
            switch (mType) {
                case BasicPersonInfoActivity.QUICK_REGISTER:
                    //薪资未选择提示不完整
                    //工作地点未选择提示不完整
                    //如果有完善经历&&职位未填写数据，提示不完整
                    if (TextUtils.isEmpty(mPositionName)) {
                        ToastUtils.showShort("请选择期望职位");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))) {
                        ToastUtils.showShort("请选择期望薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(mJobAddressNames)) {
                        ToastUtils.showShort("请选择期望工作地点");
                        return;
                    }
                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.showShort("请输入姓名");
                        return;
                    }
                    // Length is counted in Java chars and must be 2 to 20; verifyName then checks
                    // the characters themselves.
                    if(mName.length() < 2 || mName.length() > 20){
                        ToastUtils.showShort("姓名需为2-20个字符");
                        return;
                    }
                    if(!EditContentActivity.verifyName(mName)){
                        ToastUtils.showShort("姓名需为汉字或者\"·\"");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))) {
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    if (TextUtils.isEmpty(mBirthday)) {
                        ToastUtils.showShort("请选择出生日期");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))) {
                        ToastUtils.showShort("请选择最高学历");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作经验");
                        return;
                    }
                    // The experience rows are required only while the block is visible; the end
                    // date is checked by its row text, the rest by their fields.
                    if (binding.exp.cslExp.getVisibility() == View.VISIBLE) {
                        if(TextUtils.isEmpty(mExpCompany)){
                            ToastUtils.showShort("请填写公司名称");
                            return;
                        }
                        if(TextUtils.isEmpty(mExpPosition)){
                            ToastUtils.showShort("请填写职位名称");
                            return;
                        }
                        if(TextUtils.isEmpty(mExpStart)){
                            ToastUtils.showShort("请选择开始时间");
                            return;
                        }
                        if(TextUtils.isEmpty(getStringByUI(binding.exp.expEnd.tvInfoValue))){
                            ToastUtils.showShort("请选择结束时间");
                            return;
                        }
                        if(TextUtils.isEmpty(mExpContent)){
                            ToastUtils.showShort("请填写工作内容");
                            return;
                        }
                    }
                    // Disabled to stop a double submit; the change-resume completion re-enables it
                    // unless an experience request is still pending.
                    binding.button.setEnabled(false);
                    // Quick-registration constructor with positional arguments; their order has to
                    // match ResumeRequest, including the three trailing "0" values.
                    mViewModel.changeResume(new ResumeRequest(
                            mName,
                            mGenderCode,
                            mBirthday,
                            mEduCode,
                            mPositionRightIds,
                            mPositionLeftIds,
                            mSalaryLow,
                            mSalaryHigh,
                            mJobAddressIds,
                            mWorkExpsCode,
                            "0",
                            "0",
                            "0"
                    ));
                    break;
                // Basic-info validation also covers phone, privacy and each visible custom field.
                case BasicPersonInfoActivity.BASIC_INFO:
                    if (TextUtils.isEmpty(mName)) {
                        ToastUtils.showShort("请输入姓名");
                        return;
                    }
                    if(mName.length() < 2 || mName.length() > 20){
                        ToastUtils.showShort("姓名需为2-20个字符");
                        return;
                    }

                    if(!EditContentActivity.verifyName(mName)){
                        ToastUtils.showShort("姓名需为汉字或者\"·\"");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.gender.tvInfoValue))) {
                        ToastUtils.showShort("请选择性别");
                        return;
                    }
                    if (TextUtils.isEmpty(mBirthday)) {
                        ToastUtils.showShort("请选择出生日期");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.education.tvInfoValue))) {
                        ToastUtils.showShort("请选择最高学历");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.marriage.tvInfoValue))) {
                        ToastUtils.showShort("请选择婚姻状况");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobExperience.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作经验");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.phone.tvInfoValue))) {
                        ToastUtils.showShort("请绑定手机号");
                        return;
                    }
                    // A required field left empty shows 请输入 or 请选择 plus its label, depending on
                    // type; text values are limited to 50 chars.
                    if(binding.rlCustom.getVisibility() == View.VISIBLE){
                        for(CustomerFieldBean bean : mCustomerFieldBeans){
                            if(bean.isRequired() && TextUtils.isEmpty(bean.getValue())){
                                String prefix = bean.isText() ? "请输入" : "请选择";
                                ToastUtils.showShort(prefix + bean.getLabel());
                                return;
                            }
                            if(bean.isText() && !TextUtils.isEmpty(bean.getValue()) && bean.getValue().length() > 50){
                                ToastUtils.showShort(bean.getLabel() + "不能超过50个字");
                                return;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.privacy.tvInfoValue))) {
                        ToastUtils.showShort("请选择隐私状态");
                        return;
                    }
                    // Kept in a field because, when custom fields are shown, it is sent only after
                    // their update succeeds.
                    mResumeRequest = new ResumeRequest(
                            mName, mGenderCode, mBirthday, mEduCode, mWorkExpsCode, mMarriageCode, mPrivacyCode, mAvatarId
                    );
                    //如果有自定义字段的更新，优先更新自定义字段，再更新数据
                    if(binding.rlCustom.getVisibility() == View.VISIBLE){
                        HashMap<String, Object> map = new HashMap<>();
                        for(CustomerFieldBean bean : mCustomerFieldBeans){
                            map.put(bean.getKey(), bean.getValue());
                        }
                        LogUtils.v("更新简历中的条目");
                        mViewModel.updateCustomField(map);
                    } else {
                        LogUtils.v("修改简历内容");
                        mViewModel.changeResume(mResumeRequest);
                    }

                    break;
                // Job intent is sent as a map of server keys; the work type and state codes are
                // parsed to ints, which the label checks above make possible, since each label is
                // set together with its code.
                case BasicPersonInfoActivity.JOB_INTENT:
                    if (TextUtils.isEmpty(mPositionName)) {
                        ToastUtils.showShort("请选择期望职位");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.expectSalary.tvInfoValue))) {
                        ToastUtils.showShort("请选择期望薪资");
                        return;
                    }
                    if (TextUtils.isEmpty(mJobAddressNames)) {
                        ToastUtils.showShort("请选择期望工作地点");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobType.tvInfoValue))) {
                        ToastUtils.showShort("请选择工作性质");
                        return;
                    }
                    if (TextUtils.isEmpty(getStringByUI(binding.jobState.tvInfoValue))) {
                        ToastUtils.showShort("请选择当前状态");
                        return;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("info_category", mPositionRightIds);
                    map.put("info_subarea", mPositionLeftIds);
                    map.put("job_salary_from", mSalaryLow);
                    map.put("job_salary_to", mSalaryHigh);
                    map.put("job_region", mJobAddressIds);
                    map.put("work_type", Integer.parseInt(mJobTypeCode));
                    map.put("job_instant", Integer.parseInt(mJobStateCode));
                    mViewModel.changeResume(map);
                    break;
            }
        });
    }

    /**
     * Each branch acts only on RESULT_OK for its own request code; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NAME) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("content");

                LogUtils.d("setListener: " + mType + "\n" + SystemConst.getConfig().getReal_name_auth() + "\n" + hasRealName);
                //考虑三种场景
                //1、只提交基本信息界面且实名功能关闭
                //2、仅修改界面且实名信息为空
                //3、提交基本信息界面且实名功能开启，且实名信息不为空
                if (mType != BASIC_INFO || !SystemConst.getConfig().getReal_name_auth() || !hasRealName || (
                        content.equals(mResumeBean.getName())
                )) {
                    mName = content;
                    binding.name.tvInfoValue.setText(content);
                } else {
                    DialogUtils.INSTANCE.showMessage(getContext(),
                            "修改手机号", "修改简历姓名会导致实名认证状态丢失，是否确认修改", "确认修改", "取消",
                            () -> {
                                mName = content;
                                binding.name.tvInfoValue.setText(content);
                            }
                    );
                }
            }
        }
        if (requestCode == REQUEST_POSITION) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // MultiChooseActivity returns the names and both id lists in its extras; all three
                // replace the current selection.
                mPositionName = bundle.getString("selectRightNames");
                mPositionLeftIds = bundle.getString("selectLeftIds");
                mPositionRightIds = bundle.getString("selectRightIds");
                binding.expectPosition.tvInfoValue.setText(mPositionName);
            }
        }
        if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // Only the right-side ids and names are used for regions.
                mJobAddressIds = bundle.getString("selectRightIds");
                mJobAddressNames = bundle.getString("selectRightNames");
                binding.jobAddress.tvInfoValue.setText(mJobAddressNames);
            }
        }
        if (requestCode == REQUEST_EXP_COMPANY) {
            if (resultCode == RESULT_OK) {
                mExpCompany = data.getStringExtra("content");
                binding.exp.expCompany.tvInfoValue.setText(mExpCompany);
            }
        }
        if (requestCode == REQUEST_EXP_POSITION) {
            if (resultCode == RESULT_OK) {
                mExpPosition = data.getStringExtra("content");
                binding.exp.expPosition.tvInfoValue.setText(mExpPosition);
            }
        }
        if (requestCode == REQUEST_EXP_CONTENT) {
            if (resultCode == RESULT_OK) {
                mExpContent = data.getStringExtra("content");
                binding.exp.expContent.tvInfoValue.setText(mExpContent);
            }
        }
        if (requestCode == REQUEST_PHONE) {
            if (resultCode == RESULT_OK) {
                // Reloads only the phone row and sets RESULT_OK at once, so the caller refreshes
                // even if the user then leaves without saving.
                mReloadPhoneOnly = true;
                mViewModel.getResume();
                setResult(RESULT_OK);
            }
        }
        if (requestCode == REQUEST_CUSTOM_TEXT) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("content");
                // Writes the edited text to the field chosen before the editor opened and redraws
                // the list.
                mCustomerFieldBeans.get(mCustomIndex).setValue(content);
                mCustomFieldAdapter.setList(mCustomerFieldBeans);
            }
        }
    }

    /**
     * Uploads the first picked file by its available path; an empty pick does nothing.
     */
    private void selectAlbumPicture() {
        SelectPhotoUtils.selectPicture(BasicPersonInfoActivity.this, list -> {
            if (list.size() > 0) {
                File file = new File(((MediaBean) list.get(0)).getAvailablePath());
                mViewModel.uploadImage(false, file);
            }
        });
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Start date goes through the shared picker; the end date has a separate method built on the
     * end-date picker.
     */
    public void onStartDateClick(View view){
        showDatePicker(true,"开始时间");
    }

    public void onEndDateClick(View view){
        showDateEndPicker("结束时间");
    }

    /**
     * Passes today's date along with the current mExpEnd to getEndDatePicker. The row shows
     * getEndTime(year, month) while mExpEnd keeps getEndTime(year, month, day).
     */
    public void showDateEndPicker(String title){
        DatePicker picker = null;
        // LocalDate needs API 26, so older versions read the date from Calendar. The picker gets
        // today's year, month (1 to 12) and day.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            picker = getEndDatePicker(title, mExpEnd, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
        } else {
            Calendar c = Calendar.getInstance();
            picker = getEndDatePicker(title, mExpEnd, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
        picker.setOnDatePickedListener((year, month, day) -> {
            binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getEndTime(year, month));
            mExpEnd = FormatDateUtils.getEndTime(year, month, day);
        });
        picker.show();
    }

    /**
     * Used with isStart true for the start date: seeded with mExpStart, it shows year and month in
     * the row and stores the full date in mExpStart.
     */
    public void showDatePicker(boolean isStart, String title){
        DatePicker picker = null;
        if(isStart){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                picker = getDatePicker(title, mExpStart, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
            } else {
                Calendar c = Calendar.getInstance();
                picker = getDatePicker(title, mExpStart, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            }
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expStart.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpStart = FormatDateUtils.getTime(year, month, day);
            });
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                picker = getDatePicker(title, mExpEnd, LocalDate.now().getYear(), LocalDate.now().getMonth().getValue(), LocalDate.now().getDayOfMonth());
            }
            picker.setOnDatePickedListener((year, month, day) -> {
                binding.exp.expEnd.tvInfoValue.setText(FormatDateUtils.getTime(year, month));
                mExpEnd = FormatDateUtils.getTime(year, month, day);
            });
        }
        picker.show();
    }

    @Override
    public ActivityBasicPersonInfoBinding getViewBinding() {
        // Inflates the layout whose included rows are referenced through binding throughout.
        return ActivityBasicPersonInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Opens this screen for a result with the mode in TYPE_INFO; the caller sees RESULT_OK after a
     * save or a phone change.
     */
    public static void skipTo(BaseActivity context, int type, int requestCode){
        Bundle extras = new Bundle();
        extras.putInt(TYPE_INFO,type);
        context.skipIntentForResult(BasicPersonInfoActivity.class,extras,requestCode);
    }

    /**
     * Same as the activity overload, for callers that are fragments.
     */
    public static void skipTo(BaseFragment context, int type, int requestCode){
        Bundle extras = new Bundle();
        extras.putInt(TYPE_INFO,type);
        context.skipIntentForResult(BasicPersonInfoActivity.class,extras,requestCode);
    }
}
