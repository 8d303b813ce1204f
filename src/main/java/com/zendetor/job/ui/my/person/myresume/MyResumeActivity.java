/*
 * Shows the signed-in user's resume in one RecyclerView. Its header holds basic info, custom
 * fields and job intention, and its footer holds skills and a self description. Loading runs as a
 * chain: loadData requests user info and the custom field list, and only when the field list
 * succeeds is the resume requested, so onResumeResult can fill each field from the resume. Each
 * resume result rebuilds mList as a title row per section followed by that section's entries.
 * Clicks open editor screens for a result, and a RESULT_OK for REQUEST_BASIC or REQUEST_EXP
 * reloads the page and hands RESULT_OK back to the opener. The download button fetches an attached
 * resume file and shows it in the PDF view.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.databinding.FooterResumeBinding;
import com.zendetor.job.databinding.HeaderResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.adapter.CustomFieldBinder;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;



import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 我的简历
 **/
public class MyResumeActivity extends BaseActivity<MainViewModel, ActivityMyResumeBinding> {

    /**
     * The skill and description editors also start with REQUEST_BASIC, so an OK result from them
     * reloads the page as well.
     */
    public static final int REQUEST_BASIC = 1;
    public static final int REQUEST_EXP = 2;
    /**
     * Given to BasicPersonInfoActivity.skipTo as the first argument by the job-intention area,
     * where the other header areas pass REQUEST_EXP.
     */
    public static final int REQUEST_CUSTOM_TEXT = 3;
    /**
     * Latest resume, assigned at the start of onResumeResult so the custom field lookup and salary
     * check later in that method read the new data.
     */
    private ResumeBean mResumeBean;

    private static final String TAG = "MyResumeActivity";

    /**
     * Mixed list adapter: a header and footer, plus section titles and the work, education,
     * project and train entries between them.
     */
    private BinderAdapter mAdapter;
    /**
     * Feeds the custom field list nested inside the header.
     */
    private BinderAdapter mCustomFieldAdapter;
    private HeaderResumeBinding mHeaderResumeBinding;
    private FooterResumeBinding mFooterResumeBinding;
    /**
     * Reused across loads: cleared and refilled on every resume result, then handed to mAdapter.
     */
    private List<Object> mList;
    /**
     * Field definitions from the last successful custom field response; null until the first one
     * arrives.
     */
    private List<CustomerFieldBean> mCustomerFieldBeans;
    /**
     * Current skill labels, passed to the skill editor so it opens with them.
     */
    private ArrayList<String> mSkills;

    /**
     * Takes a View so it can serve directly as a click listener, as setListener does for the back
     * icon.
     */
    public void finishActivity(View v) {
        finish();
    }

    private void skipToResumeSkill(View v) {
        ResumeSkillActivity.skipTo(this, mSkills, REQUEST_BASIC);
    }

    /**
     * Shows the real-name badge only when real_name_auth equals 1 and hides it for any other
     * value.
     */
    private void onUserInfoResult(Resource<UserInfoBean> resource) {
        resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mHeaderResumeBinding.realNameAuth.getRoot().setVisibility(data.getReal_name_auth() == 1 ? View.VISIBLE : View.GONE);

            }
        });
    }

    /**
     * The only call to getResume in this class is here, so a resume is requested only after a
     * field list has been stored.
     */
    private void onCustomFieldListResult(Resource<List<CustomerFieldBean>> resource) {
        resource.handler(new OnCallback<List<CustomerFieldBean>>() {
            @Override
            public void onSuccess(List<CustomerFieldBean> data) {
                mCustomerFieldBeans = data;
                mViewModel.getResume();
            }
        });
    }

    /**
     * 页面赋值的业务逻辑
     */
    private void onResumeResult(Resource<ResumeBean> resource) {
        // Fills the header, the section list and the footer from one resume, then hands the list
        // to the adapter.
        resource.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                // Ends the loading state started by showLoading in loadData.
                cancelLoading();
                mResumeBean = data;
                mHeaderResumeBinding.tvResumeName.setText(data.getName());
                Glide.with(getContext())
                        .load(data.getUser_photo().getUrl())
                        .apply(new RequestOptions().circleCrop())
                        .into(mHeaderResumeBinding.ivResumeAvatar);

                // Gender 0 or -1 hides the icon, 1 loads sex_man, and every other value loads sex_woman.
                if (data.getGender() == 0 || data.getGender() == -1) {
                    mHeaderResumeBinding.ivResumeGender.setVisibility(View.GONE);
                } else if (data.getGender() == 1) {
                    mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(R.drawable.sex_man)
                            .into(mHeaderResumeBinding.ivResumeGender);

                } else {//女
                    mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);

                    Glide.with(getContext())
                            .load(R.drawable.sex_woman)
                            .into(mHeaderResumeBinding.ivResumeGender);
                }

                // Any unset value (-1, empty text, or gender 0) shows the "incomplete" hint
                // instead of the summary. Otherwise the line reads gender·age岁·education·work
                // experience, e.g. age 28 gives "<gender>·28岁·<edu>·<exp>".
                if (data.getGender() == -1
                        || data.getGender() == 0
                        || TextUtils.isEmpty(data.getBirthday())
                        || data.getEdu() == -1
                        || data.getMarriage() == -1
                        || data.getWork_exp() == -1
                        || TextUtils.isEmpty(data.getPhone())
                        || data.getPrivacy() == -1) {
                    mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvBasic.setText("基本信息未完善");
                } else {

                    String gender = SystemConst.getGenderName(data.getGender());
                    mHeaderResumeBinding.tvBasic.setText(new StringBuilder().append(gender).append("·").append(data.getAge()).append("岁·").append(data.getEdu_value()).append("·").append(data.getWork_exp_value()).toString());
                    mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
                }
                // Keeps only fields whose value resolves to non-empty text. setValue writes onto
                // the beans stored in mCustomerFieldBeans, so those objects carry the value.
                List<CustomerFieldBean> containValueBeans = new ArrayList<>();
                if (mCustomerFieldBeans.size() > 0) {
                    for (CustomerFieldBean customerFieldBean : mCustomerFieldBeans) {
                        String customerValue = SystemConst.getCustomFieldValue(customerFieldBean.getKey(), mResumeBean);

                        if (!TextUtils.isEmpty(customerValue)) {
                            customerFieldBean.setValue(customerValue);
                            containValueBeans.add(customerFieldBean);
                        }
                    }
                }
                // Hides the whole custom field block when no field has a value.
                if (containValueBeans.size() > 0) {
                    mCustomFieldAdapter.setList(containValueBeans);
                    mHeaderResumeBinding.customField.getRoot().setVisibility(View.VISIBLE);
                } else {
                    mHeaderResumeBinding.customField.getRoot().setVisibility(View.GONE);
                }
                // Job intention counts as unfilled if subarea, category, regions, work type or job
                // status is missing. In that case only the empty hint stays visible.
                if (TextUtils.isEmpty(data.getInfo_subarea())
                        || TextUtils.isEmpty(data.getInfo_category())
                        || data.getJob_regions() == null
                        || data.getWork_type() == -1
                        || data.getJob_instant() == -1) {
                    mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.ivMore.setVisibility(View.GONE);
                    mHeaderResumeBinding.ivState.setVisibility(View.GONE);
                    mHeaderResumeBinding.tvState.setVisibility(View.GONE);
                    mHeaderResumeBinding.tvPositionContent.setVisibility(View.GONE);
                    mHeaderResumeBinding.tvPositionOther.setVisibility(View.GONE);
                } else {
                    mHeaderResumeBinding.tvState.setText(data.getJob_instant_value());
                    String infoCate = "";
                    // Joins category names with commas, e.g. names A, B, C give "A,B,C". A
                    // separator is added only once the text so far is non-empty.
                    for (ResumeBean.InfoCateforyArrObj infoCateforyArrObj : data.getInfoCateforyArrObj()) {
                        if (TextUtils.isEmpty(infoCate)) {
                            infoCate = new StringBuilder().append(infoCate).append(infoCateforyArrObj.getName()).toString();
                        } else {
                            infoCate = new StringBuilder().append(infoCate).append(",").append(infoCateforyArrObj.getName()).toString();
                        }
                    }
                    mHeaderResumeBinding.tvPositionContent.setText(infoCate);
                    com.blankj.utilcode.util.LogUtils.d(new StringBuilder().append("data.getJob_salary_from() : ").append(data.getJob_salary_from()).toString());
                    com.blankj.utilcode.util.LogUtils.d(new StringBuilder().append("data.getJob_salary_to() : ").append(data.getJob_salary_to()).toString());
                    String jobSalary;
                    // Salary codes -1 and 0 both mean unset. If both are unset, the text is
                    // "薪资面议". Examples: from=3, to=-1 gives name(3)+"以上"; from=3, to=5 gives
                    // "name(3)-name(5)"; from=-1, to=5 fails the inner test and gives
                    // name(5)+"以下".
                    if (data.getJob_salary_from() != -1 && data.getJob_salary_from() != 0
                            || data.getJob_salary_to() != -1 && data.getJob_salary_to() != 0) {

                        // Enters the lower-bound branch when from is set or to is exactly 0. Only
                        // a set "to" with an unset "from" reaches the "以下" branch.
                        if (data.getJob_salary_from() != -1 && data.getJob_salary_from() != 0 || data.getJob_salary_to() == 0) {
                            // A set "from" with no usable upper bound gives an open "以上" range.
                            // Otherwise both names are joined with "-".
                            if (data.getJob_salary_from() != 0 && (data.getJob_salary_to() == -1 || mResumeBean.getJob_salary_to() == 0)) {
                                jobSalary = SystemConst.getSalaryNameNew(data.getJob_salary_from() + "") + "以上";
                            } else {
                                jobSalary = SystemConst.getSalaryNameNew(data.getJob_salary_from() + "") + "-" + SystemConst.getSalaryNameNew(data.getJob_salary_to() + "");
                            }
                        } else {
                            jobSalary = SystemConst.getSalaryNameNew(data.getJob_salary_to() + "") + "以下";
                        }

                    } else {
                        jobSalary = "薪资面议";
                    }

                    // Empty text and lookups that give "不限", a bare "-" (both names empty) or
                    // "0-0" all fall back to "薪资面议".
                    if (TextUtils.isEmpty(jobSalary)) {
                        jobSalary = "不限";
                    }
                    if (jobSalary.equals("不限") || jobSalary.equals("-") || jobSalary.equals("0-0")) {
                        jobSalary = "薪资面议";
                    }

                    // Joins region names from SystemConst.getResumeRegionName with commas, in the
                    // same way as the categories.
                    String job_region1 = "";
                    for (int job_region : data.getJob_regions()) {
                        if (TextUtils.isEmpty(job_region1)) {
                            job_region1 = new StringBuilder().append(job_region1).append(SystemConst.getResumeRegionName(job_region)).toString();
                        } else {
                            job_region1 = new StringBuilder().append(job_region1).append(",").append(SystemConst.getResumeRegionName(job_region)).toString();
                        }
                    }

                    // Composed as salary·regions·work type, e.g. "薪资面议·<regions>·<type>".
                    mHeaderResumeBinding.tvPositionOther.setText(jobSalary + "·" + job_region1 + "·" + data.getWork_type_value());
                    mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.GONE);
                    mHeaderResumeBinding.ivState.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvState.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvPositionContent.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvPositionOther.setVisibility(View.VISIBLE);
                }
                // Each section adds a ResumeTitleBean: 1 works, 2 educations, 3 projects, 4
                // trains. The flag is true when that section is empty or null. Two works and
                // nothing else give [title(1,false), work, work, title(2,true), title(3,true),
                // title(4,true)].
                mList.clear();
                if (data.getWorks() != null && data.getWorks().size() > 0) {
                    mList.add(new ResumeTitleBean(1, false));

                    mList.addAll(data.getWorks());
                } else {
                    mList.add(new ResumeTitleBean(1, true));
                }

                if (data.getEducations() != null && data.getEducations().size() > 0) {
                    mList.add(new ResumeTitleBean(2, false));

                    mList.addAll(data.getEducations());
                } else {
                    mList.add(new ResumeTitleBean(2, true));
                }

                if (data.getProjects() != null && data.getProjects().size() > 0) {
                    mList.add(new ResumeTitleBean(3, false));

                    mList.addAll(data.getProjects());
                } else {
                    mList.add(new ResumeTitleBean(3, true));
                }

                if (data.getTrains() != null && data.getTrains().size() > 0) {
                    mList.add(new ResumeTitleBean(4, false));

                    mList.addAll(data.getTrains());
                } else {
                    mList.add(new ResumeTitleBean(4, true));
                }

                // mSkills is cleared in both branches, so the skill editor never gets labels from
                // an earlier load.
                if (TextUtils.isEmpty(data.getSkill())) {
                    mSkills.clear();
                    mFooterResumeBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
                    mFooterResumeBinding.lvSkill.setVisibility(View.GONE);

                } else {
                    // Skills are stored as one string split on '|', escaped because split takes a
                    // regex. "Java|SQL" becomes two labels. Arrays.asList is fixed-size, so the
                    // labels are copied into mSkills rather than kept.
                    List<String> labels = Arrays.asList(data.getSkill().split("\\|"));
                    mSkills.clear();
                    mSkills.addAll(labels);
                    mFooterResumeBinding.lvSkill.setLabels(labels);
                    mFooterResumeBinding.tvSkillEmpty.setVisibility(View.GONE);
                    mFooterResumeBinding.lvSkill.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(data.getDescription())) {
                    mFooterResumeBinding.tvDescEmpty.setVisibility(View.VISIBLE);
                    mFooterResumeBinding.tvDescContent.setVisibility(View.GONE);

                } else {
                    mFooterResumeBinding.tvDescContent.setText(data.getDescription());

                    mFooterResumeBinding.tvDescEmpty.setVisibility(View.GONE);
                    mFooterResumeBinding.tvDescContent.setVisibility(View.VISIBLE);
                }
                // Runs last, after the header and footer are filled and mList is rebuilt.
                mAdapter.setList(mList);

            }
        });
    }

    /**
     * Linear scan that returns the last index whose code equals selectCode, and 0 when nothing
     * matches or the list is empty. Codes [a, b, b] with "b" return 2.
     */
    public int getSelectIndex(String selectCode, List<CodeValueBean> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(selectCode)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Only URLs starting with "http" are downloaded. The name from MyUtils.getPathName is passed
     * for both name arguments.
     */
    private void onDownloadResumeResult(Handler handler, Resource<DownloadResumeBean> resource) {
        resource.handler(new OnCallback<DownloadResumeBean>() {
            @Override
            public void onSuccess(DownloadResumeBean data) {
                if (data.getUrl().startsWith("http")) {
                    String pathName = MyUtils.getPathName(data.getUrl());
                    MyUtils.downloadResumeFile(MyResumeActivity.this, data.getUrl(), pathName, pathName, new MyUtils.DownloadFileListener() {
                        @Override
                        public void onResponse(String filePath) {
                            // View work is posted through the Handler made in initData, so it runs
                            // on the looper of the thread that created it.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the file at page 0 with swiping and no scroll handle,
                                    // then resets the zoom.
                                    binding.pdfView.setVisibility(View.VISIBLE);
                                    binding.pdfView.fromFile(new File(filePath))
                                            .defaultPage(0)
                                            .enableSwipe(true)
                                            .scrollHandle(null)
                                            .load();
                                    binding.pdfView.resetZoom();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                        }
                    });
                }
            }
        });
    }


    /**
     * Opens this screen for a result, using the caller's request code id.
     */
    public static void skipTo(BaseFragment baseFragment, int id) {
        baseFragment.skipIntentForResult(MyResumeActivity.class, id);
    }

    /**
     * Same as the fragment overload, started from an activity.
     */
    public static void skipTo(BaseActivity baseActivity, int id) {
        baseActivity.skipIntentForResult(MyResumeActivity.class, id);
    }

    @Override
    public ActivityMyResumeBinding getViewBinding() {
        return ActivityMyResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored in the base-class field so setListener can attach the pull-to-refresh handler to
        // it.
        mSwipeRefreshLayout = binding.srl;
        Drawable button_cancel_bg = getResources().getDrawable(R.drawable.shape_button_cancel_bg);
        MyThemeUtils.setShapeColorAndAlpha(button_cancel_bg, 0.1f);

        // Binders are keyed by item class, which lets mList mix title rows with the four entry
        // types.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeWorkBinder());
        mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeEduBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeTrainBinder());

        mHeaderResumeBinding = HeaderResumeBinding.inflate(getLayoutInflater());
        mFooterResumeBinding = FooterResumeBinding.inflate(getLayoutInflater());

        // As adapter header and footer, both views scroll with the list.
        mAdapter.addHeaderView(mHeaderResumeBinding.getRoot());
        mAdapter.addFooterView(mFooterResumeBinding.getRoot());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        // Created before loadData so result callbacks can clear and fill them.
        mList = new ArrayList<>();
        mSkills = new ArrayList<>();

        // The custom field list gets its own adapter and layout manager inside the header.
        mCustomFieldAdapter = new BinderAdapter();
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldBinder());
        mHeaderResumeBinding.customField.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderResumeBinding.customField.rlCustom.setAdapter(mCustomFieldAdapter);
        mHeaderResumeBinding.customField.ivLine2Rl.setVisibility(View.GONE);

        // Observers are registered before loadData, so no result is missed by an observer not yet
        // attached.
        mViewModel.getUserInfoLiveData().observe(this, resource -> {//用户信息接口
            onUserInfoResult(resource);
        });

        mViewModel.getCustomFieldListLiveData().observe(this, resource -> {//自定义字段列表
            onCustomFieldListResult(resource);
        });

        mViewModel.getResumeLiveData().observe(this, resource -> {//简历详情
            onResumeResult(resource);
        });

        // Created here and passed to every download result so the PDF view update is posted
        // through it.
        Handler handler = new Handler();
        mViewModel.getDownloadResumeLiveData().observe(this, resource -> {//附件简历

            onDownloadResumeResult(handler, resource);
        });

        loadData();


    }

    @Override
    public void loadData() {
        // Requests user info and custom fields only. The resume follows from
        // onCustomFieldListResult. Used for the first load, pull-to-refresh and after edits.
        showLoading();
        mViewModel.getUserInfo();
        mViewModel.getCustomerFieldList();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads, then marks this screen's own result OK so its opener knows the resume may have
        // changed.
        if (requestCode == REQUEST_BASIC && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);

        }

        if (requestCode == REQUEST_EXP && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }

    }

    @Override
    public void setListener() {
        binding.ivLeft.setOnClickListener(this::finishActivity);
        // Uses SystemConst.getUserId as the resume id and falls back to the stored user info id
        // when it is empty.
        binding.downloadResume.getRoot().setOnClickListener(v -> {
            String resumeId = SystemConst.getUserId();
            if (TextUtils.isEmpty(resumeId)) {
                resumeId = String.valueOf(SystemConst.getUserInfoBean().getId());
            }
            mViewModel.downloadSelfResume(resumeId);
        });
       // A pull gives the same full chain as the first load.
       mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        //区域点击
        ClickUtils.viewClick(mHeaderResumeBinding.cslBasic, (view) -> BasicPersonInfoActivity.skipTo(MyResumeActivity.this, REQUEST_EXP, REQUEST_BASIC));
        // The basic info area, its edit button, the custom field rows and their block all open the
        // same basic info screen.
        ClickUtils.viewClick(mHeaderResumeBinding.tvEditBaseInfo, (view) -> BasicPersonInfoActivity.skipTo(MyResumeActivity.this, REQUEST_EXP, REQUEST_BASIC));
        ClickUtils.adapterItemClick(mCustomFieldAdapter, adapterItemClickBean -> BasicPersonInfoActivity.skipTo(MyResumeActivity.this, REQUEST_EXP, REQUEST_BASIC));
        ClickUtils.viewClick(mHeaderResumeBinding.customField.getRoot(), (view) -> BasicPersonInfoActivity.skipTo(MyResumeActivity.this, REQUEST_EXP, REQUEST_BASIC));
        // The job-intention area opens the same screen but passes REQUEST_CUSTOM_TEXT as the first
        // argument.
        ClickUtils.viewClick(mHeaderResumeBinding.cslPosition, (view) -> BasicPersonInfoActivity.skipTo(MyResumeActivity.this, REQUEST_CUSTOM_TEXT, REQUEST_BASIC));

        // The handler below casts the clicked item to ResumeTitleBean, so csl_add is expected only
        // on title rows. The title type picks which kind of entry to add.
        mAdapter.addChildClickViewIds(R.id.csl_add);
        ClickUtils.adapterItemChildClick(mAdapter, adapterChildItemClickBean -> {
            int type = ((ResumeTitleBean) adapterChildItemClickBean.adapter.getItem(adapterChildItemClickBean.position)).getType();
            ResumeAddExpActivity.skipTo(MyResumeActivity.this, type, REQUEST_EXP);
        });
        // Compares exact class names, so only the four entry types open the editor with that
        // entry. Title rows match none and do nothing.
        ClickUtils.adapterItemClick(mAdapter, adapterItemClickBean -> {
            Object object = adapterItemClickBean.adapter.getItem(adapterItemClickBean.position);
            if (object.getClass().getName().equals(ResumeBean.Works.class.getName())) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Works) object, REQUEST_EXP);
            }
            LogUtils.v("360-------111111------------");
            if (object.getClass().getName().equals(ResumeBean.Educations.class.getName())) {
                LogUtils.v("362----------11111111---------");
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Educations) object, REQUEST_EXP);
            }
            if (object.getClass().getName().equals(ResumeBean.Projects.class.getName())) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Projects) object, REQUEST_EXP);
            }
            if (object.getClass().getName().equals(ResumeBean.Trains.class.getName())) {
                ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Trains) object, REQUEST_EXP);
            }
        });

        // Opens the skill editor with the current labels.
        ClickUtils.viewClick(mFooterResumeBinding.cslSkill, (view) -> skipToResumeSkill(view));
        // Opens the text editor prefilled with the current description, and returns under
        // REQUEST_BASIC so an OK result reloads the page.
        ClickUtils.viewClick(mFooterResumeBinding.cslDesc, (view) -> EditContentActivity.skipTo(MyResumeActivity.this, "自我描述", "简短介绍自己，突出核心优势", getStringByUI(mFooterResumeBinding.tvDescContent), "介绍下自己吧~", REQUEST_BASIC));

    }


}
