/*
 * Shows one candidate resume to a company viewer and runs the actions taken on it. loadData picks
 * a request chain by entry type, and LiveData observers registered in initCallback and setListener
 * continue each chain, so a response, not the caller, issues the next request. The detail handler
 * fills a header, a sectioned list and a footer, then after layout either places a lock overlay
 * below the header or shows the download and collect icons. Call, chat, download, interview and
 * paid-chat flows share mResumeBean, mId, mJobId and mVirtualMoneys, and the chat button's text
 * doubles as state that picks the chat path.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BuyCoinBean;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.chat.ConvExistsBean;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.databinding.DialogJobDetailPrivacyCallBinding;
import com.zendetor.job.databinding.FooterResumeDetailBinding;
import com.zendetor.job.databinding.HeaderResumeDetailBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.company.resumes.details.adapter.CustomFieldBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailEduBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailLabelBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailProjectBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTitleBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailTrainBinder;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailWorkBinder;
import com.zendetor.job.ui.company.resumes.details.remark.ResumeLabelRemarkActivity;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import com.bumptech.glide.request.RequestOptions;

/**
 * The view model and root binding come from BaseActivity's type arguments. It also registers as a
 * pull-to-refresh listener, but initData disables the swipe layout, so a pull gesture does not
 * start a refresh.
 */
public class CompanyResumeDetailActivity extends BaseActivity<MainViewModel, ActivityCompanyResumeDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private final static String TAG = "ResumeDetailActivity";
    /**
     * Entry types stored under the "type" extra; loadData switches on them. Only
     * TYPE_RESUME_RECEIVE reads the apply extras and shows the five-button receive bar.
     */
    public final static int TYPE_RESUME_CENTER = 1;//人才中心
    public final static int TYPE_RESUME_RECEIVE = 2;//收到的简历
    public final static int TYPE_RESUME_VIEW_STAR = 3;//谁看过我，企业信息
    /**
     * Request codes for startActivityForResult. Each must stay distinct because onActivityResult
     * tells the returning screen apart only by this value.
     */
    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_INVITE_COMPLETE = 2;
    private static final int REQUEST_INVITE_INTERVIEW = 3;
    private static final int REQUEST_REMARK = 4;
    private static final int REQUEST_RESUME_LABEL = 5;
    private static final int REQUEST_MY_RESUME = 6;
    /**
     * Read from the intent in initData and never reassigned, so every reload follows the same
     * request chain.
     */
    private int mType;
    /**
     * Resume id as a string. It is sent with the detail, contact, conversation-info and follow
     * requests, and compared with the logged-in user id to detect the viewer's own resume.
     */
    private String mId;
    /**
     * Apply record id, set only for TYPE_RESUME_RECEIVE; it is also passed to the label/remark
     * page.
     */
    private String mApplyId;
    private BinderAdapter mAdapter;
    /**
     * Latest loaded resume, replaced on every detail success. The chat, download, collect, label,
     * interview and invite actions read their data from it.
     */
    private ResumeBean mResumeBean;
    private ArrayList<String> mSkills;
    /**
     * Set by loadData before the first request, and read later by the company-profile observer
     * when it asks for the detail.
     */
    private boolean resumeCenter;//true 人才中心，false 收到的简历等, 获取简历详情的参数
    /**
     * True only for the receive entry; it is forwarded as the third getResumeDetail argument.
     */
    private boolean isDeliverResume;
    /**
     * Backing list for the sectioned adapter. It is cleared and rebuilt on every detail response,
     * so a reload replaces the rows instead of appending to them.
     */
    private List<Object> mList;
    private String mTime;//时间
    /**
     * When non-empty, the chat path without the isNodetechIM flag opens chat with it directly, and
     * the bottom chat button starts with the continue label.
     */
    private String mToIMUserId;//创建直聊的imUserId
    /**
     * When false, the lock button's buy action posts an internal jump to the company page and
     * closes this screen instead of opening the dialog.
     */
    private boolean mIsShowBuyVIPDialog;//是否显示购买会员的dialog

    /**
     * Config snapshot taken in initData, used for the support phone and the video-interview flag.
     * Other code reads SystemConst.getConfig() afresh.
     */
    private ConfigBean mConfigBean;
    /**
     * Re-inflated on each privacy-number contact response, so the dialog content matches the
     * newest response.
     */
    private DialogJobDetailPrivacyCallBinding mPrivacyCallBinding;
    /**
     * Built from mPrivacyCallBinding each time a privacy number arrives; its call and close
     * buttons dismiss it.
     */
    public AlertDialog mCallDialog;

    /**
     * Header and footer bindings are inflated once and reattached to the adapter on every reload.
     * The custom-field adapter renders inside the header.
     */
    private HeaderResumeDetailBinding mHeaderResumeDetailBinding;
    private FooterResumeDetailBinding mFooterResumeDetailBinding;
    private BinderAdapter mCustomFieldAdapter;

    //消耗虚拟币数量
    private int mVirtualMoneys = 0;

    //部分职位数据
    private int mPositionId;
    /**
     * Position id and name come only from the receive entry. Other entries leave the id at the
     * getInt default of 0 and the name null, and the download request sends the id as a string
     * either way, for example "0".
     */
    private String mPositionName;
    /**
     * Set when the viewer picks a job in the chat job picker. createChatByResumeRequest adds it as
     * info_id only when non-empty, and it is kept for later requests on this page.
     */
    public String mJobId;// 沟通职位使用的职位id

    /**
     * Reads the entry extras and builds the adapters and the bottom bar. If the intent carries no
     * extras, nothing is set up and no load starts, which leaves mAdapter null; setListener checks
     * for that.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt("type");
            mId = extras.getString("id");
            mToIMUserId = extras.getString("imUserId");
            LogUtils.v("mToIMUserId-------- : " + mToIMUserId);
            mIsShowBuyVIPDialog = extras.getBoolean("isShowBuyVIPDialog", false);
            mConfigBean = SystemConst.getConfig();
            // Pull-to-refresh is switched off. Reloads come from result callbacks, collect changes
            // and label saves.
            binding.srl.setEnabled(false);

            // The main adapter maps each item class to a binder, so mList can mix title beans with
            // work, education, project and training entries, and each row picks its binder by its
            // class.
            mAdapter = new BinderAdapter();
            mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeDetailTitleBinder());
            mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeDetailWorkBinder());
            mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeDetailEduBinder());
            mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeDetailProjectBinder());
            mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeDetailTrainBinder());

            mHeaderResumeDetailBinding = HeaderResumeDetailBinding.inflate(getLayoutInflater());
            mFooterResumeDetailBinding = FooterResumeDetailBinding.inflate(getLayoutInflater());


            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mAdapter);

            // Custom fields render in a nested list inside the header. It has its own adapter, so
            // it is refilled separately from mList.
            mCustomFieldAdapter = new BinderAdapter();
            mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldBinder());
            mHeaderResumeDetailBinding.customField.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
            mHeaderResumeDetailBinding.customField.rlCustom.setAdapter(mCustomFieldAdapter);
            mHeaderResumeDetailBinding.customField.ivLineRl.setVisibility(View.GONE);

            mList = new ArrayList<>();
            mSkills = new ArrayList<>();

            isDeliverResume = false;
            // Only the receive entry carries apply, position and time extras. The header's apply
            // block and the receive-bar labels are filled once here, not on each reload.
            if (mType == TYPE_RESUME_RECEIVE) {
                isDeliverResume = true;
                mApplyId = extras.getString("applyId");
                mPositionId = extras.getInt("positionId");
                mPositionName = extras.getString("positionName");
                mTime = extras.getString("time");
                mHeaderResumeDetailBinding.tvApplyPosition.setText(mPositionName);
                mHeaderResumeDetailBinding.tvApplyTime.setText(mTime);
                mHeaderResumeDetailBinding.apply.setVisibility(View.VISIBLE);

                Glide.with(getContext()).load(R.drawable.job_call)
                        .into(binding.bottomBtReceive.call.ivMenu);
                binding.bottomBtReceive.call.tvMenu.setText("打电话");
                Glide.with(getContext()).load(R.drawable.edit)
                        .into(binding.bottomBtReceive.marker.ivMenu);
                binding.bottomBtReceive.marker.tvMenu.setText("标签/备注");
                Glide.with(getContext()).load(R.drawable.job_chat)
                        .into(binding.bottomBtReceive.chat.ivMenu);
                binding.bottomBtReceive.chat.tvMenu.setText("在线聊");
                Glide.with(getContext()).load(R.drawable.resume_invite_interview)
                        .into(binding.bottomBtReceive.interview.ivMenu);
                binding.bottomBtReceive.interview.tvMenu.setText("约面试");
                Glide.with(getContext()).load(R.drawable.resume_invite_complete)
                        .into(binding.bottomBtReceive.complete.ivMenu);
                binding.bottomBtReceive.complete.tvMenu.setText("邀请完善");
            }
            initCallback();//loadData 放入initCallback后面
            loadData();
        }
    }

    /**
     * Callback for the resume label popup. Saving reloads the page and sets RESULT_OK so the
     * caller can refresh. Jumping to label settings returns through REQUEST_RESUME_LABEL, and that
     * result reopens the popup.
     */
    private final OnResumeLabelsListener onResumeLabelsListener = new OnResumeLabelsListener() {
        @Override
        public void onSaveResumeLabels() {
            loadData();
            ToastUtils.showShort("保存成功");
            setResult(RESULT_OK);
        }

        @Override
        public void onSkipLabelPage() {
            ResumeLabelSettingActivity.skipTo(CompanyResumeDetailActivity.this, REQUEST_RESUME_LABEL);
        }
    };

    /**
     * Registers the observers for the load chain and most actions. Each observer routes its
     * Resource through handler(), which calls onSuccess or the failure hooks overridden here;
     * hooks that are not overridden keep OnCallback's own behaviour.
     */
    private void initCallback() {
        //投递记录
        mViewModel.getResumeApplyLiveData().observe(this, resource -> resource.handler(new OnCallback<ResumeApplyBean>() {
            @Override
            public void onSuccess(ResumeApplyBean data) {
                // First link of the receive chain. The apply record's remark fills the remark bar,
                // which is hidden when the remark is empty. Then the company profile is requested,
                // and its observer in turn requests the resume detail.
                mViewModel.getMyCompany();
                if (TextUtils.isEmpty(data.getRemark())) {
                    binding.remark.setVisibility(View.GONE);
                } else {
                    binding.remark.setVisibility(View.VISIBLE);
                    binding.tvRemark.setText("备注：" + data.getRemark());
                }
            }
        }));
        //接收简历情况下，简历详解页，我的企业信息为了判断竟比账号权限不足
        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean data) {
                // Caches the company's VIP state on the shared user info before loading the
                // detail; the download icon's click handler reads that flag. resumeCenter and
                // isDeliverResume were already set by loadData before this chain began.
                SystemConst.getUserInfoBean().setIs_vip(data.isIs_vip());
                mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
            }
        }));
        //简历详解页
        mViewModel.getResumeDetailLiveData().observe(this, resource -> resource.handler(new OnCallback<ResumeBean>() {
            // A failed detail load closes the page after the default failure handling runs.
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                finish();
            }

            @Override
            public void onSuccess(ResumeBean data) {
                // mResumeBean is replaced on every success, so actions triggered later use the
                // newest data.
                cancelLoading();
                mResumeBean = data;
                //基本信息
                mHeaderResumeDetailBinding.tvResumeName.setText(data.getName());

                // 加上实名认证标签
                mHeaderResumeDetailBinding.realNameAuth.getRoot().setVisibility(data.getRealNameAuth() == 1 ? View.VISIBLE : View.GONE);

                // Glide loads the photo URL with a circle crop. Tapping the avatar opens the same
                // URL in the full-screen image viewer.
                Glide.with(getContext()).load(data.getUser_photo().getUrl()).apply(new RequestOptions().circleCrop()).into(mHeaderResumeDetailBinding.ivResumeAvatar);

                mHeaderResumeDetailBinding.ivResumeAvatar.setOnClickListener(v -> DialogUtils.INSTANCE.showImageViewer(CompanyResumeDetailActivity.this, mHeaderResumeDetailBinding.ivResumeAvatar, data.getUser_photo().getUrl()));

                // Gender 0 hides the icon, 1 shows the male icon, and any other value shows the
                // female icon.
                if (data.getGender() == 0) {
                    mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.GONE);
                } else if (data.getGender() == 1) {
                    mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.sex_man).into(mHeaderResumeDetailBinding.ivResumeGender);
                } else {//女
                    mHeaderResumeDetailBinding.ivResumeGender.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.sex_woman).into(mHeaderResumeDetailBinding.ivResumeGender);
                }

                String sex = SystemConst.getGenderName(data.getGender());
                // Joins the gender name, age with its years suffix, education and work experience
                // with middle dots. For example, age 25 gives "<gender>·25岁·<edu>·<exp>".
                mHeaderResumeDetailBinding.tvBasic.setText(sex + "·" + data.getAge() + "岁·" + data.getEdu_value() + "·" + data.getWork_exp_value());

                // Labels get a fresh flexbox adapter on each load, laid out as wrapping rows so
                // the tags flow across lines. A null label list hides the block.
                if (data.getLabelValue() != null) {
                    mHeaderResumeDetailBinding.rlLabel.setVisibility(View.VISIBLE);
                    BinderAdapter adapter = new BinderAdapter();
                    adapter.addItemBinder(ResumeBean.LabelValue.class, new ResumeDetailLabelBinder());
                    FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
                    manager.setFlexDirection(FlexDirection.ROW);
                    manager.setFlexWrap(FlexWrap.WRAP);
                    mHeaderResumeDetailBinding.rlLabel.setLayoutManager(manager);
                    mHeaderResumeDetailBinding.rlLabel.setAdapter(adapter);
                    adapter.setList(data.getLabelValue());
                } else {
                    mHeaderResumeDetailBinding.rlLabel.setVisibility(View.GONE);
                }

                List<CustomerFieldBean> customerFieldBeans = new ArrayList<>();// 这一块要拿出来给mask布局测算用
                List<ResumeBean.CustomFieldsBean> customFields = data.getCustom_fields();
                if (customFields != null && customFields.size() > 0) {
                    // Entries with an empty value are skipped, so a resume whose custom fields are
                    // all blank hides the block just like one with none.
                    for (ResumeBean.CustomFieldsBean bean : customFields) {
                        if (TextUtils.isEmpty(bean.getValue())) {
                            continue;
                        }
                        CustomerFieldBean customerFieldBean = new CustomerFieldBean();
                        customerFieldBean.setLabel(bean.getLabel());
                        customerFieldBean.setValue(bean.getValue());
                        customerFieldBeans.add(customerFieldBean);
                    }
                }
                if (customerFieldBeans.size() > 0) {
                    mCustomFieldAdapter.setList(customerFieldBeans);
                    mHeaderResumeDetailBinding.customField.getRoot().setVisibility(View.VISIBLE);
                } else {
                    mHeaderResumeDetailBinding.customField.getRoot().setVisibility(View.GONE);
                }
                mHeaderResumeDetailBinding.tvState.setText(data.getJob_instant_value());
                String cate = "";//所属行业
                // Industry names are joined with commas. A comma is added only once the string is
                // non-empty, so ["A","B"] gives "A,B", while a leading empty name is absorbed:
                // ["","B"] gives "B".
                for (ResumeBean.InfoCateforyArrObj bean : data.getInfoCateforyArrObj()) {
                    if (TextUtils.isEmpty(cate)) {
                        cate = cate + bean.getName();
                    } else {
                        cate = cate + "," + bean.getName();
                    }
                }

                mHeaderResumeDetailBinding.tvPositionContent.setText(cate);
                String salary;//期望薪资
                // Salary bounds use -1 or 0 for unset. Both unset gives the negotiable text. Only
                // the upper bound set gives "<to>以下", and only the lower bound set gives
                // "<from>以上". Otherwise the result is "<from>-<to>", with each side mapped through
                // getSalaryNameNew. mResumeBean was just assigned data, so both names read the
                // same bean.
                if ((data.getJob_salary_from() == -1 || data.getJob_salary_from() == 0)
                        && (data.getJob_salary_to() == -1 || data.getJob_salary_to() == 0)) {
                    salary = "薪资面议";
                } else if ((CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_from() == -1 || CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_from() == 0)
                        && CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_to() != 0) {
                    salary = SystemConst.getSalaryNameNew("" + CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_to()) + "以下";
                } else if (CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_from() != 0
                        && (CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_to() == -1 || CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_to() == 0)) {
                    salary = SystemConst.getSalaryNameNew("" + CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_from()) + "以上";
                } else {
                    salary = SystemConst.getSalaryNameNew("" + CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_from())
                            + "-" + SystemConst.getSalaryNameNew("" + CompanyResumeDetailActivity.this.mResumeBean.getJob_salary_to());
                }
                LogUtils.v("salary : " + salary);
                // Normalises the range text. An empty string, "-" (both names came back empty) or
                // "0-0" falls back to negotiable. Text already containing the negotiable marker is
                // kept as is, and anything else gets the per-month suffix, so "A-B" becomes
                // "A-B/月".
                if (TextUtils.isEmpty(salary) || salary.equals("-") || salary.equals("0-0")) {//空 - 0-0
                    salary = "薪资面议";
                } else if (salary.contains("面议")){
                    salary = "" + salary;
                } else {
                    salary = salary + "/月";
                }
                String workArea = "";//意向地区
                // Region ids are mapped to names and comma-joined by the same rule as industries,
                // so ids [3,5] become "<name of 3>,<name of 5>".
                for (int id : data.getJob_regions()) {
                    if (TextUtils.isEmpty(workArea)) {
                        workArea = workArea + SystemConst.getResumeRegionName(id);
                    } else {
                        workArea = workArea + "," + SystemConst.getResumeRegionName(id);
                    }
                }
                // A blank work type, or one containing the no-limit marker, is shown as
                // full-time/part-time.
                String work_type_value = data.getWork_type_value();
                String workType = TextUtils.isEmpty(work_type_value) || work_type_value.contains("不限")
                        ? "全职/兼职" : work_type_value;
                mHeaderResumeDetailBinding.tvPositionOther.setText(salary + "·" + workArea + "·" + workType);

                mHeaderResumeDetailBinding.ivState.setVisibility(View.VISIBLE);
                mHeaderResumeDetailBinding.tvState.setVisibility(View.VISIBLE);
                mHeaderResumeDetailBinding.tvPositionContent.setVisibility(View.VISIBLE);
                mHeaderResumeDetailBinding.tvPositionOther.setVisibility(View.VISIBLE);

                //工作经历
                mList.clear();
                // Each section adds a title bean with false followed by its entries. An empty
                // section adds only a title bean with true, and only when the config's
                // blank-resume flag is on; otherwise the section is omitted. Title codes 1 to 4
                // always come in this order: work, education, project, training.
                if (data.getWorks() != null && data.getWorks().size() > 0) {
                    mList.add(new ResumeTitleBean(1, false));
                    mList.addAll(data.getWorks());
                } else {
                    if (SystemConst.getConfig().isResume_blank_enable_flag()){
                        mList.add(new ResumeTitleBean(1, true));
                    }
                }
                //教育经历
                if (data.getEducations() != null && data.getEducations().size() > 0) {
                    mList.add(new ResumeTitleBean(2, false));
                    mList.addAll(data.getEducations());
                } else {
                    if (SystemConst.getConfig().isResume_blank_enable_flag()) {
                        mList.add(new ResumeTitleBean(2, true));
                    }
                }

                //项目经历
                if (data.getProjects() != null && data.getProjects().size() > 0) {
                    mList.add(new ResumeTitleBean(3, false));
                    mList.addAll(data.getProjects());
                } else {
                    if (SystemConst.getConfig().isResume_blank_enable_flag()){
                        mList.add(new ResumeTitleBean(3, true));
                    }
                }

                //培训经历
                if (data.getTrains() != null && data.getTrains().size() > 0) {
                    mList.add(new ResumeTitleBean(4, false));
                    mList.addAll(data.getTrains());
                }else {
                    if (SystemConst.getConfig().isResume_blank_enable_flag()){
                        mList.add(new ResumeTitleBean(4, true));
                    }
                }
                //简历技能内容
                if (TextUtils.isEmpty(data.getSkill())) {
                    // Empty skills show the empty-state text. The whole skill block stays visible
                    // only when the blank-resume flag is on.
                    mFooterResumeDetailBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
                    mFooterResumeDetailBinding.lvSkill.setVisibility(View.GONE);
                    if (SystemConst.getConfig().isResume_blank_enable_flag()){
                        mFooterResumeDetailBinding.cslSkill.setVisibility(View.VISIBLE);
                    }else {
                        mFooterResumeDetailBinding.cslSkill.setVisibility(View.GONE);
                    }
                } else {
                    // split takes a regex, so the pipe is escaped. "Java|SQL" becomes
                    // ["Java","SQL"]; an unescaped "|" would split between every character.
                    List<String> labels = Arrays.asList(data.getSkill().split("\\|"));
                    mSkills.clear();
                    mSkills.addAll(labels);
                    mFooterResumeDetailBinding.lvSkill.setLabels(labels);
                    mFooterResumeDetailBinding.tvSkillEmpty.setVisibility(View.GONE);
                    mFooterResumeDetailBinding.lvSkill.setVisibility(View.VISIBLE);
                }
                //自我描述
                if (TextUtils.isEmpty(data.getDescription())) {
                    // Same rule as skills: an empty description shows the empty text, and the
                    // block's visibility depends on the blank-resume flag.
                    mFooterResumeDetailBinding.tvDescEmpty.setVisibility(View.VISIBLE);
                    mFooterResumeDetailBinding.tvDescContent.setVisibility(View.GONE);
                    if (SystemConst.getConfig().isResume_blank_enable_flag()){
                        mFooterResumeDetailBinding.cslDesc.setVisibility(View.VISIBLE);
                    }else {
                        mFooterResumeDetailBinding.cslDesc.setVisibility(View.GONE);
                    }
                } else {
                    mFooterResumeDetailBinding.tvDescContent.setText(data.getDescription());
                    mFooterResumeDetailBinding.tvDescEmpty.setVisibility(View.GONE);
                    mFooterResumeDetailBinding.tvDescContent.setVisibility(View.VISIBLE);
                }
                // Header and footer are removed before being added back, so a reload leaves
                // exactly one of each instead of stacking them.
                mAdapter.removeAllHeaderView();
                mAdapter.removeAllFooterView();

                mAdapter.addHeaderView(mHeaderResumeDetailBinding.getRoot());
                mAdapter.addFooterView(mFooterResumeDetailBinding.getRoot());
                mAdapter.setList(mList);

                // 盖一层蒙层
                mHeaderResumeDetailBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The overlay needs the header's real height, which exists only after
                        // layout, so positioning waits for a global layout pass. Every detail
                        // success adds a new listener. Removing it on its first call stops it from
                        // repositioning on every later layout.
                        Log.d(TAG, "onGlobalLayout: " + mHeaderResumeDetailBinding.getRoot().getMeasuredHeight());
                        // 保证只运行一次
                        mHeaderResumeDetailBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int measuredHeight = mHeaderResumeDetailBinding.getRoot().getMeasuredHeight();
                        measuredHeight += DensityUtil.dp2px(getContext(), 0.5f); // 都是为防止有零点几px遮不到的
                        // The lock overlay starts just below the header: its top margin is the
                        // measured height plus 0.5 dp. With custom fields and a header taller than
                        // 1200 px, the margin is capped at 1200. For example, a 1500 px header
                        // with fields gives 1200, while the same height without fields gives 1500
                        // plus 0.5 dp in px.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lock.getRoot().getLayoutParams();
                        // 有自定义字段时蒙层最多从1200处开始
                        layoutParams.topMargin = customerFieldBeans.size() > 0 && measuredHeight > 1200
                                ? 1200 : measuredHeight;
                        binding.lock.getRoot().setLayoutParams(layoutParams);

                        // Download and collect icons are hidden here and shown again only by
                        // hideLock, so they appear only when no mask applies.
                        binding.titleResumeDetail.ivRight1.setVisibility(View.GONE);
                        binding.titleResumeDetail.ivRight2.setVisibility(View.GONE);

                        MyThemeUtils.setButtonBackground(binding.lock.btLock);
                        MyThemeUtils.setTextViewColor(binding.lock.tvLockKefuPhone);
                        // A non-empty mask type locks the page. The list swallows all touches, the
                        // overlay is shown, and the overlay's empty click listener keeps taps from
                        // reaching the views beneath it. The support number on the overlay dials
                        // whatever number it displays.
                        if (!TextUtils.isEmpty(data.getMaskLayer())) {
                            // 拦截列表的触摸
                            binding.rl.setOnTouchListener((v, event) -> true);
                            binding.lock.getRoot().setVisibility(View.VISIBLE);
                            binding.lock.tvLockMsg.setVisibility(View.GONE);
                            binding.lock.tvLockTips.setText(data.getPrivacy_description());
                            binding.lock.tvLockKefuPhone.setText(mConfigBean.getKefu_mobile());
                            binding.lock.tvLockKefuPhone.setOnClickListener(c -> {
                                String kefuPhone = getStringByUI(binding.lock.tvLockKefuPhone);
                                CallPhoneUtils.callDict(CompanyResumeDetailActivity.this, kefuPhone);
                            });
                            binding.lock.getRoot().setOnClickListener(c -> {
                            });
                            // 判断对应的状态
                            /*
                             * 蒙层类型
                             *  resume_audit_not_pass 简历内容不合规
                             *  user_be_disabled 账号被禁用
                             *  blocked_by_resume 被设置了不看某些人的简历的，你在他不看的行列中
                             *  person_to_open_vip 个人开通vip
                             *  not_login_to_open_vip 未登录开通vip
                             *  to_open_vip 开通vip
                             *  resume_secret 简历保密
                             *  resume_close 简历不公开
                             */
                            switch (data.getMaskLayer()){
                                // Each case sets the button text and action; the blocking cases
                                // also hide the support call row. The own-resume check compares
                                // the resume id with the logged-in user id, so viewing your own
                                // resume leaves the button untouched. A mask value that matches no
                                // case still shows the overlay, with the button left as it was.
                                case "person_to_open_vip":// 个人开通vip
                                    if (data.getId() != SystemConst.getUserInfoBean().getId()){// 防止看自己的时候显示
                                        binding.lock.btLock.setText("立即切换");
                                        binding.lock.btLock.setOnClickListener(l -> switchFromLock(l));
                                    }
                                    break;
                                case "not_login_to_open_vip":// 未登录开通vip
                                    binding.lock.btLock.setText("立即登录");
                                    binding.lock.btLock.setOnClickListener(l -> loginFromLock(l));
                                    break;
                                case "to_open_vip":// 开通vip
                                    binding.lock.btLock.setText("立即成为会员");
                                    binding.lock.btLock.setOnClickListener(l -> buyVipFromLock(l));
                                    break;
                                case "resume_secret":// 简历保密
                                case "resume_close":// 简历不公开
                                case "blocked_by_resume":// .设置了不看某些人的简历的，你在他不看的行列中
                                case "user_be_disabled":// 账号被禁用
                                case "resume_audit_not_pass":// 简历内容不合规
                                    binding.lock.btLock.setText("返回");
                                    binding.lock.btLock.setOnClickListener(l -> finishFromLock(l));
                                    // 隐藏电话联系
                                    binding.lock.tvLockKefuTips.setVisibility(View.GONE);
                                    binding.lock.tvLockKefuPhone.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            hideLock();
                        }
                    }

                    // Login from the lock returns through REQUEST_LOGIN. A RESULT_OK there
                    // triggers a reload, which may lift the mask.
                    private void loginFromLock(View view) {
                        LoginActivity.skipTo(CompanyResumeDetailActivity.this, "", REQUEST_LOGIN);
                    }

                    // Posts an internal jump event for another screen to handle, then closes this
                    // page.
                    private void switchFromLock(View view) {
                        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
                        finish();
                    }

                    // Every skipTo variant passes true for the dialog flag except the one where
                    // the caller chooses it. With the flag set, the buy prompt opens here;
                    // otherwise the same internal jump as switching is posted.
                    private void buyVipFromLock(View view) {
                        if (mIsShowBuyVIPDialog) {
                            DialogUtils.INSTANCE.showBuyVipPromptDialog(CompanyResumeDetailActivity.this);
                        } else {
                            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
                            finish();
                        }
                    }

                    private void finishFromLock(View view) {
                        finish();
                    }
                });
                // The receive entry uses the five-button bar and hides the call/chat bar; other
                // entries show the call/chat bar instead.
                if (mType == TYPE_RESUME_RECEIVE) {
                    binding.bottomBtReceive.getRoot().setVisibility(View.VISIBLE);
                    binding.bottomBt.csl.setVisibility(View.GONE);
                } else {
                    binding.bottomBt.csl.setVisibility(View.VISIBLE);
                    MyThemeUtils.setShapeColorAndAlpha(binding.bottomBt.btCall.getBackground(), 0.1f);
                    MyThemeUtils.setTextViewColor(binding.bottomBt.tvPhoneHide);
                    MyThemeUtils.setTextViewColor(binding.bottomBt.tvPhoneView);
                    MyThemeUtils.setTextViewColor(binding.bottomBt.tvCall);
                    // A phone containing "*" is treated as masked: the masked number and a view
                    // prompt replace the call label. call() uses the same rule to decide whether
                    // to dial directly.
                    if (data.getPhone().contains("*")) {
                        binding.bottomBt.tvPhoneHide.setText(data.getPhone());
                        binding.bottomBt.tvPhoneHide.setVisibility(View.VISIBLE);
                        binding.bottomBt.tvPhoneView.setVisibility(View.VISIBLE);
                        binding.bottomBt.tvCall.setVisibility(View.GONE);
                    } else {
                        binding.bottomBt.tvPhoneHide.setVisibility(View.GONE);
                        binding.bottomBt.tvPhoneView.setVisibility(View.GONE);
                        binding.bottomBt.tvCall.setVisibility(View.VISIBLE);
                    }

                    MyThemeUtils.setButtonBackground(binding.bottomBt.btChat);
                    // The initial chat label depends on whether an IM user id came with the
                    // intent. The conversation-info and convExists responses below may overwrite
                    // it, and switchChat later reads this text to choose the chat path.
                    binding.bottomBt.btChat.setText(TextUtils.isEmpty(mToIMUserId) ? "在线聊" : "继续聊");
                    binding.bottomBtReceive.getRoot().setVisibility(View.GONE);
                }

                // Both conversation lookups run on every detail success. Their responses arrive
                // asynchronously, and whichever lands last sets the label.
                mViewModel.getImConvInfo(mId);

                HashMap<String, Object> params = new HashMap<>();
                // The existence query is keyed by the resume bean's numeric id.
                params.put("user_id", mResumeBean.getId());
                params.put("im_name_type_reset", true);//需要知道用户变量重置时间是否大于会话的写入重置时间
                mViewModel.convExists(params);

                // Following is requested only for logged-in viewers, and its observer ignores the
                // result.
                if (isLogin()) {
                    mViewModel.followUser(mId);
                }
            }
        }));

        //判读聊天状态
        mViewModel.convExistsLiveData().observe(this, resource -> resource.handler(new OnCallback<ConvExistsBean>() {
            // An existing conversation shows continue, unless the server reports the name was
            // reset. In that case the label returns to online chat, the same as for no
            // conversation.
            @Override
            public void onSuccess(ConvExistsBean data) {
                LogUtils.v("convExistsLiveData----------------" + data);
                if (data.getExists()) {
                    binding.bottomBt.btChat.setText("继续聊");
                    if (data.getName_reset()) {
                        binding.bottomBt.btChat.setText("在线聊");
                    }
                } else {
                    binding.bottomBt.btChat.setText("在线聊");
                }
            }
        }));

        // Consumes follow responses; success does nothing.
        mViewModel.getFollowUserLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
            }
        }));
        //人才中心联系方式
        mViewModel.getResumeContactLiveData().observe(this, resource -> resource.handler(new OnCallback<ResumeContactBean>() {
            @Override
            public void onSuccess(ResumeContactBean data) {
                // Privacy numbers open a custom dialog built from a fresh binding. Without an
                // extension, only the phone row shows; with one, the phone, extension title,
                // extension and its icon are shown. The call button dials the returned number and
                // closes the dialog. Non-privacy numbers go to the shared call dialog.
                if (data.isPrivacyNumber()) {
                    mPrivacyCallBinding = DialogJobDetailPrivacyCallBinding.inflate(getLayoutInflater());
                    if (TextUtils.isEmpty(data.getExtension())) {
                        mPrivacyCallBinding.tvPrivacyPhone.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyPhone.setText(data.getPhone());
                    } else {//有分机号
                        mPrivacyCallBinding.tvPrivacyPhoneExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyTitleExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.ivPrivacyExtension.setVisibility(View.VISIBLE);
                        mPrivacyCallBinding.tvPrivacyPhoneExtension.setText(data.getPhone());
                        mPrivacyCallBinding.tvPrivacyExtension.setText(data.getExtension());
                    }
                    mPrivacyCallBinding.tvPrivacyExpire.setText("有效期至 " + FormatDateUtils.formatExpireTime(data.getExpire_time()));
                    mPrivacyCallBinding.btDialogCall.setOnClickListener(c -> {
                        CallPhoneUtils.callDict(CompanyResumeDetailActivity.this, data.getPhone());
                        mCallDialog.dismiss();
                    });
                    mPrivacyCallBinding.ivDialogClose.setOnClickListener(c -> mCallDialog.dismiss());

                    mCallDialog = new AlertDialog.Builder(getContext()).setView(mPrivacyCallBinding.getRoot()).create();
                    // The window background is cleared so that what shows is the inflated layout's
                    // own background.
                    mCallDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    mCallDialog.show();
                } else {
                    DialogUtils.INSTANCE.showJobDetailCallDialog(CompanyResumeDetailActivity.this, "", data.getPhone());
                }
            }

            @Override
            public void onFailure105(String code, String msg) {
                // After the default 105 handling, the contact request is retried with the extra
                // true argument.
                super.onFailure105(code, msg);
                mViewModel.getResumeContact(mId, true);
            }
        }));
        mViewModel.getImConvInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<IMChatConvBean>() {
            @Override
            public void onSuccess(IMChatConvBean data) {
                // Any existing conversation switches the label to continue. Failures are silenced,
                // so a missing conversation leaves the label as it was.
                if (data.getImConv() != null) {
                    binding.bottomBt.btChat.setText("继续聊");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        }));

        //获取IM用户后直聊
        mViewModel.getIMUserIdLiveData().observe(this, resource -> resource.handler(new OnCallback<IMUserIdBean>() {
            // The plain failure hook is emptied; errors are handled in onFailureFull, which also
            // receives the response body.
            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void onFailureFull(IMUserIdBean data, String code, String msg) {
                if (data != null) {
                    mVirtualMoneys = data.getCost();
                }
                // Code 501 prompts for payment. The body's cost is kept in mVirtualMoneys, and
                // confirming buys the record for this resume; the buy-record observer then
                // continues the chat. Other codes get the default handling.
                if ("501".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "立即支付", "取消", () -> mViewModel.buyRecordByUserId(String.valueOf(mResumeBean.getId())));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(IMUserIdBean data) {
                LogUtils.v("data.getImUserId() : " + data.getImUserId());
                onSkipChat(data.getImUserId());
            }
        }));

        //购买记录
        mViewModel.getBuyRecordLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            // On 800200, offers the recharge page, opened with argument 9; other failures get the
            // default handling.
            @Override
            public void onFailure(String code, String msg) {
                LogUtils.v("732-----------------------msg--" + msg);
                if ("800200".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "去充值", "取消", () -> {
                        CompanyMoneyManageActivity.skipTo(CompanyResumeDetailActivity.this, 9);
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                // After a purchase, the isNodetechIM config flag picks the next step. With it set,
                // a conversation is created from the resume; without it, the IM user id is
                // requested again.
                if (SystemConst.getConfig().isNodetechIM()) {
                    createChatByResumeRequest();
                } else {
                    mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
                }
            }
        }));

        //检测是否使用会员中心权益
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onFailure(String code, String msg) {
                // Contact permission check started from call(). Success loads the contact. 800100
                // shows the message and loads the contact from the dialog's action. 800400 offers
                // to dial the support number. Other codes get the default handling.
                if (code.equals("800100")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, () -> mViewModel.getResumeContact(mId));
                } else if ("800400".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, getString(R.string.str_contract_kefu), "取消", () -> MyUtils.callPhone(getContext(), mConfigBean.getKefu_mobile()));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                mViewModel.getResumeContact(mId);
            }
        }));

        //收藏返回
        mViewModel.getCollectResumeLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // Collect and uncollect both reload the page, so mResumeBean's collected flag and
                // the collect icon match the server again.
                ToastUtils.showShort("已收藏");
                loadData();
            }
        }));
        //取消收藏返回
        mViewModel.getDeleteCollectResumeLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("取消收藏");
                loadData();
            }
        }));

        //check Download Resume Num
        mViewModel.getCheckDownloadResumeNumLiveData().observe(this, resource -> resource.handler(new OnCallback<CheckShowBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // Download quota check. cancelLoading runs on both paths because the click handler
                // showed the loader. 10005 and 10007 offer the support number.
                cancelLoading();
                if (code.equals("10005") || code.equals("10007")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, getString(R.string.str_contract_kefu), "取消", () -> CallPhoneUtils.callDict(CompanyResumeDetailActivity.this, mConfigBean.getKefu_mobile()));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccessFull(CheckShowBean data, String msg) {
                cancelLoading();
                // Success is handled in onSuccessFull so the server message is available. When the
                // server asks for it to be shown, the download waits for confirmation; otherwise
                // it starts at once. The plain onSuccess stays empty.
                if (data.isShow()) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "继续", "取消", () -> mViewModel.downloadResume(String.valueOf(mResumeBean.getId()), String.valueOf(mPositionId)));
                } else {
                    mViewModel.downloadResume(String.valueOf(mResumeBean.getId()), String.valueOf(mPositionId));
                }
            }

            @Override
            public void onSuccess(CheckShowBean data) {
            }
        }));

        // The Handler binds to the thread running initCallback, the UI thread during initData. The
        // PDF display is later posted onto it.
        Handler handler = new Handler();
        //Download Resume
        mViewModel.getDownloadResumeLiveData().observe(this, resource -> resource.handler(new OnCallback<DownloadResumeBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // 400 shows the server message with a dismiss-only button. For 105, the default
                // handling runs first, then a dialog whose confirm repeats the download with the
                // extra true argument.
                if (code.equals("400")) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "知道了", () -> {
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onFailure105(String code, String msg) {
                super.onFailure105(code, msg);
                DialogUtils.INSTANCE.responseFailureCode105Dialog(getContext(), msg, () -> {
                    mViewModel.downloadResume(String.valueOf(mResumeBean.getId()), String.valueOf(mPositionId), true);
                });
            }

            @Override
            public void onSuccess(DownloadResumeBean data) {
                // The download listener's callbacks carry an OkHttp Call, so they may run off the
                // UI thread; the view work is therefore posted to the Handler. The PDF opens at
                // the first page with swipe paging and no scroll handle, and the zoom is reset.
                MyUtils.downloadResumeFile(CompanyResumeDetailActivity.this, data.getUrl(), "简历下载中", data.getName(), new MyUtils.DownloadFileListener() {
                    @Override
                    public void onResponse(String filePath) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.pdfView.setVisibility(View.VISIBLE);
                                binding.pdfView.fromFile(new File(filePath)).defaultPage(0).enableSwipe(true)
                                        .scrollHandle(null).load();
                                binding.pdfView.resetZoom();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
            }
        }));

        mViewModel.getCompanyInfoLiveData().observe(this, companyInfoBeanResource -> companyInfoBeanResource.handler(new OnCallback<CompanyInfoBean>() {
            // Company info supplies the address and SMS count for the interview popup. With the
            // video-interview config flag, the viewer first picks an interview type; otherwise
            // offline is used.
            @Override
            public void onSuccess(CompanyInfoBean data) {
                // 判断有后台权限还是没有后台权限给给不同的dialog
                if (mConfigBean.isVip_company_video_interview_enable_flag()) {
                    DialogUtils.INSTANCE.showSelectInterviewTypePopup(CompanyResumeDetailActivity.this, interviewType -> CompanyResumeDetailActivity.this.showInterviewInvitePopup(data, interviewType));
                } else {
                    showInterviewInvitePopup(data, InterviewType.offline);
                }
            }
        }));

        mViewModel.getCreateInterviewLiveData().observe(this, resource -> resource.handler(new OnCallback<InterviewBean>() {
            // Success shows only a toast; the page is not reloaded.
            @Override
            public void onSuccess(InterviewBean data) {
                ToastUtils.showShort("面试邀请已发送");
            }
        }));
    }

    /**
     * Opens the chat screen with the given IM user id plus the resume's name and photo URL.
     */
    private void onSkipChat(String imUserId) {
        String url = mResumeBean.getUser_photo().getUrl();
        ChatJieDianActivity.skipTo(CompanyResumeDetailActivity.this, imUserId, "", mResumeBean.getName(), "", url);
    }

    /**
     * Public wrapper so it can be passed as a method reference to the non-VIP download prompt.
     */
    public void showBuyVipPromptDialog() {
        DialogUtils.INSTANCE.showBuyVipPromptDialog(this);
    }

    /**
     * Shows the interview form prefilled with the resume name, the receive-entry position name,
     * and the company's address and SMS count. Confirming sends createInterview with the chosen
     * type, the receive position id, and the resume id for both id arguments.
     */
    public final void showInterviewInvitePopup(CompanyInfoBean data, InterviewType interviewType) {
        DialogUtils.INSTANCE.showInterviewInvitePopup(this, mResumeBean.getName(), mPositionName, data.getAddress(),
                data.getSms_count(), interviewType, ((interviewTime, interviewAddress, interviewNote) -> {
                    mViewModel.createInterview(interviewAddress, interviewTime, interviewNote, mPositionId, mResumeBean.getId(), mResumeBean.getId(), interviewType);
                }));
    }

    /**
     * Turns the company's jobs into id/title options for a single-choice picker, preselecting
     * index 0. Picking one stores its id in mJobId and creates the conversation from the resume.
     * The picker index maps straight back into items because the options are built in the same
     * order. An empty job list shows a toast and starts no chat.
     */
    private void handleCompanyJobList(Resource jobBeanResource) {
        jobBeanResource.handler(new OnCallback<JobBean>() {
            @Override
            public void onSuccess(JobBean data) {
                List<JobBean.Items> items = data.getItems();
                List<CodeValueBean> collect = new ArrayList<>();
                for (JobBean.Items item : items) {
                    CodeValueBean codeValueBean = new CodeValueBean(String.valueOf(item.getId()), item.getTitle());
                    collect.add(codeValueBean);
                }
                if (collect.size() > 0) {
                    DialogUtils.INSTANCE.showCustomSingleSelectPopup(CompanyResumeDetailActivity.this, "选择沟通职位", collect, 0, index -> {
                        JobBean.Items jobBean = items.get(index);
                        mJobId = String.valueOf(jobBean.getId());
                        createChatByResumeRequest();
                    });
                } else {
                    ToastUtils.showShort("您当前没有在招职位");
                }
            }
        });
    }

    /**
     * When needUpdate is 1, the viewer is asked whether to chat about the returned job; confirming
     * calls chatWithJob for mJobId with 1 as the last argument. Other values do nothing.
     */
    private void handleChatWithJob(Resource imChatWithJobBeanResource) {
        imChatWithJobBeanResource.handler(new OnCallback<IMChatConvBean>() {
            @Override
            public void onSuccess(IMChatConvBean data) {
                if (data != null) {
                    if (data.getNeedUpdate() == 1) {
                        DialogUtils.INSTANCE.showMessage(CompanyResumeDetailActivity.this, "提示", "您与该企业已沟通过，是否就新职位【" + data.getJobInfo().getTitle() + "】继续聊？", "沟通新职位", "取消", () -> {
                            mViewModel.chatWithJob(mJobId, "" + mResumeBean.getId(), 1);
                        });
                    }
                }
            }
        });
    }

    /**
     * Success opens the chat by conversation id, with the name and avatar from the response. A 501
     * failure stores the cost and, on confirm, buys the record with the resume id; handleRecordBuy
     * then retries creation. The plain onFailure is empty, so failure handling runs in
     * onFailureFull.
     */
    private void handleCreateByResume(Resource createByResume) {
        createByResume.handler(new OnCallback<IMJDConversationBean>() {
            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void onFailureFull(IMJDConversationBean data, String code, String msg) {
                if ("501".equals(code)) {
                    if (data != null) {
                        mVirtualMoneys = data.getCost();
                    }
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "立即支付", "取消", () -> {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("resume_id", mResumeBean.getId());
                        mViewModel.recordBuy(params);
                    });
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(IMJDConversationBean data) {
                LogUtils.v("createByResumeLiveData -------------------: " + data.getConv_id());
                ChatJieDianActivity.skipTo(CompanyResumeDetailActivity.this, data.getConv_id() + "", "", data.getName(), "", data.getAvatar());
            }
        });

    }

    /**
     * As in the buy-record observer in initCallback, 800200 offers recharge. Success retries
     * conversation creation, which includes mJobId if one was picked.
     */
    private void handleRecordBuy(Resource recordBuy) {
        recordBuy.handler(new OnCallback<String>() {
            @Override
            public void onFailure(String code, String msg) {
                if ("800200".equals(code)) {
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg, "去充值", "取消", () -> CompanyMoneyManageActivity.skipTo(CompanyResumeDetailActivity.this, 9));
                } else {
                    super.onFailure(code, msg);
                }
            }

            @Override
            public void onSuccess(String data) {
                LogUtils.v("------------------------------:" + data);
                createChatByResumeRequest();
            }
        });

    }

    /**
     * Builds the create-by-resume request: resume_id always, and info_id only when mJobId is
     * non-empty. The direct continue path therefore sends only the resume id, unless a job was
     * chosen earlier while this page was open.
     */
    private void createChatByResumeRequest() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("resume_id", mResumeBean.getId());
        if (!StringUtils.isEmpty(mJobId)) {
            params.put("info_id", mJobId);
        }
        mViewModel.createByResume(params);
    }

    /**
     * A true result starts a coin purchase of mVirtualMoneys at the preset tier with pay type "1".
     * mVirtualMoneys holds the cost from the last 501 response, or its initial 0 if none arrived.
     * False does nothing.
     */
    private void handleAuthenticationPay(Resource authenticationPay) {
        authenticationPay.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    HashMap<String, Object> pair = new HashMap<>();
                    pair.put("payType", "1");
                    pair.put("selectType", "preset");
                    pair.put("virtualMoneys",
                            mVirtualMoneys);
                    mViewModel.buyECoin(pair);
                }
            }
        });

    }

    /**
     * The created coin record's id becomes an APP-trade order with pay type 1. The order response
     * then feeds the signing step.
     */
    private void handleBuyCoin(Resource buyCoin) {
        buyCoin.handler(new OnCallback<BuyCoinBean>() {
            @Override
            public void onSuccess(BuyCoinBean data) {
                if (data != null) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("id", data.getId());
                    map.put("payType", 1);
                    map.put("tradeType", "APP");

                    mViewModel.buyECoinOrder(map);
                }
            }
        });

    }

    /**
     * Sends the order's app id, nonce, merchant id and prepay id for signing, with a timestamp in
     * whole seconds and the fixed package value WeChat Pay uses. For example, 12345678 ms becomes
     * 12345.
     */
    private void handleBuyCoinOrder(Resource buyCoinOrder) {
        buyCoinOrder.handler(new OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                if (data != null) {
                    long timeStamp = System.currentTimeMillis() / 1000;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("appid", data.getAppid());
                    map.put("noncestr", data.getNonce_str());
                    map.put("partnerid", data.getMch_id());
                    map.put("prepayid", data.getPrepay_id());
                    map.put("timestamp", timeStamp);
                    map.put("package", "Sign=WXPay");

                    mViewModel.wxPaySign(map);
                }
            }
        });

    }

    /**
     * The signed parameters are handed to WeChatUtils.wxPay in the order it takes them.
     */
    private void handleWxPaySign(Resource wxPay) {
        wxPay.handler(new OnCallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                if (data != null) {
                    LogUtils.v("148---------date : $data");
                    WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(), data.getSign());
                }
            }
        });

    }

    /**
     * The label popup requires login. It receives the current resume and the listener whose save
     * reloads the page.
     */
    private void showResumeLabelsPopup() {
        if (!isLogin()) {
            showLoginDialog();
        } else {
            DialogUtils.INSTANCE.showResumeLabelsPopup(this, mResumeBean, onResumeLabelsListener);
        }
    }

    /**
     * With the isNodetechIM config flag, the button text picks the path: the online-chat label
     * first lists the company's jobs so one can be chosen, and any other label creates the
     * conversation directly. Without the flag, a known IM user id opens chat at once; otherwise
     * one is requested by resume id. The receive bar's chat button also calls this, so it reads
     * the hidden call/chat bar's label, which the conversation lookups still update.
     */
    private void switchChat() {
        if (SystemConst.getConfig().isNodetechIM()) {
            if (binding.bottomBt.btChat.getText().toString().equals("在线聊")) {
                // 沟通职位
                mViewModel.getCompanyJobList(String.valueOf(SystemConst.getUserInfoBean().getId()));
            } else {
                createChatByResumeRequest();
            }
        } else {
            if (!TextUtils.isEmpty(mToIMUserId)) {
                onSkipChat(mToIMUserId);
            } else {
                mViewModel.getIMUserId(String.valueOf(mResumeBean.getId()), "");
            }
        }
    }

    /**
     * 打电话
     */
    private void call() {
        // Dials directly only when the resume allows calls and has a non-empty, unmasked phone.
        // Otherwise the permission check runs, and its observer fetches the contact, which may be
        // a privacy number.
        if (mResumeBean != null && mResumeBean.isCallPhone() && !TextUtils.isEmpty(mResumeBean.getPhone()) && !mResumeBean.getPhone().contains("*")) {
            String phone = mResumeBean.getPhone();
            DialogUtils.INSTANCE.showJobDetailCallDialog(this, "", phone);
        } else {
            mViewModel.companyAuthenticationCenterResume(mId);
        }
    }

    /**
     * Talent-center entry started from any Context. The new-task flag lets a non-activity Context
     * start it, and no result comes back.
     */
    public static void skipTo(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_CENTER);
        bundle.putString("id", id);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //投递过来的简历
    public static void skipTo(Activity activity, String id, String applyId, int positionId, String positionName, String time, int requestCode) {
        // Receive entry: carries the apply id, position and apply time shown in the header. It is
        // started for a result so that label saves can report RESULT_OK.
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_RESUME_RECEIVE);
        bundle.putString("id", id);
        bundle.putString("applyId", applyId);
        bundle.putInt("positionId", positionId);
        bundle.putString("positionName", positionName);
        bundle.putString("time", time);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(activity, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    //人才中心
    public static void skipTo(Activity activity, String id, int type, boolean isShowBuyVIPDialog, int requestCode) {
        // The caller chooses the entry type and whether the lock button's buy action opens the
        // dialog.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putBoolean("isShowBuyVIPDialog", isShowBuyVIPDialog);
        Intent intent = new Intent(activity, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes the chat partner's IM user id so the chat button can open chat directly; started
     * without a result.
     */
    public static void skipTo(Context context, String id, String imUserId, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("imUserId", imUserId);
        bundle.putBoolean("isShowBuyVIPDialog", true);
        Intent intent = new Intent(context, CompanyResumeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 邀请完善简历
     */
    public void inviteComplete() {
        // Builds the seven section choices for the invite page. Basic info and intention are fixed
        // as (false, true). For the rest, the flag named with Empty is true when the section has
        // content, and the bean receives its negation, then the flag itself. For example, works
        // present and no educations give work (false, true) and edu (true, false). Skills count as
        // filled only when both skill and description are non-empty.
        ArrayList<InviteCompleteResumeBean> list = new ArrayList<>();
        list.add(new InviteCompleteResumeBean("基本信息", "basic", false, true));
        list.add(new InviteCompleteResumeBean("求职意向", "intent", false, true));
        boolean workEmpty = false;
        if (mResumeBean.getWorks() != null && mResumeBean.getWorks().size() > 0) {
            workEmpty = true;
        }
        list.add(new InviteCompleteResumeBean("工作经历", "work", !workEmpty, workEmpty));
        boolean eduEmpty = false;
        if (mResumeBean.getEducations() != null && mResumeBean.getEducations().size() > 0) {
            eduEmpty = true;
        }
        list.add(new InviteCompleteResumeBean("教育经历", "edu", !eduEmpty, eduEmpty));
        boolean projectEmpty = false;
        if (mResumeBean.getProjects() != null && mResumeBean.getProjects().size() > 0) {
            projectEmpty = true;
        }
        list.add(new InviteCompleteResumeBean("项目经历", "project", !projectEmpty, projectEmpty));
        boolean trainEmpty = false;
        if (mResumeBean.getTrains() != null && mResumeBean.getTrains().size() > 0) {
            trainEmpty = true;
        }
        list.add(new InviteCompleteResumeBean("培训经历", "cert", !trainEmpty, trainEmpty));
        boolean selfEmpty = false;
        if (!TextUtils.isEmpty(mResumeBean.getSkill()) && !TextUtils.isEmpty(mResumeBean.getDescription())) {
            selfEmpty = true;
        }
        list.add(new InviteCompleteResumeBean("技能与自我描述", "skill", !selfEmpty, selfEmpty));
        InviteCompleteResumeActivity.skipTo(this, mResumeBean.getId(), mResumeBean.getName(), list, REQUEST_INVITE_COMPLETE);
    }

    /**
     * Every reload shows the loader, and the detail success handler cancels it. Center entry: a
     * logged-in person account opening its own id is sent to its own resume page instead; a
     * company account first fetches the company profile; a logged-out viewer loads the detail
     * directly. Receive starts with the apply record and view-star with the company profile; both
     * set resumeCenter false.
     */
    @Override
    public void loadData() {
        showLoading();
        switch (mType) {
            case TYPE_RESUME_CENTER:
                resumeCenter = true;
                if (isLogin()) {
                    if (isPersonAccount()) {//使用个人开通的会员功能
                        if (String.valueOf(mId).equals(SystemConst.getUserId())) {
                            //打开自己的简历
                            MyResumeActivity.skipTo(this, REQUEST_MY_RESUME);
                        } else {
                            mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
                        }
                    } else {
                        mViewModel.getMyCompany();
                    }
                } else {
                    mViewModel.getResumeDetail(mId, resumeCenter, isDeliverResume);
                }
                break;
            case TYPE_RESUME_RECEIVE:
                resumeCenter = false;
                mViewModel.getResumeApply(mApplyId);
                break;
            case TYPE_RESUME_VIEW_STAR:
                resumeCenter = false;
                mViewModel.getMyCompany();
                break;
        }
    }

    /**
     * Login, interview and remark results reload only on RESULT_OK. Returning from label settings
     * reopens the label popup whatever the result. Returning from the own-resume page passes its
     * result code on to this page's caller and closes this page, because in that path the detail
     * was never loaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_INVITE_INTERVIEW && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_REMARK && resultCode == RESULT_OK) {
            loadData();
        }
        if (requestCode == REQUEST_RESUME_LABEL) {
            showResumeLabelsPopup();
        }
        if (requestCode == REQUEST_MY_RESUME) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Reloads through the same chain as the initial load.
     */
    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * The download icon needs login and the cached VIP flag; without VIP, a prompt offers the buy
     * dialog. The collect icon toggles according to the loaded is_collected flag. Both read
     * mResumeBean, and hideLock shows them only after a detail load.
     */
    @Override
    public void setListener() {
        binding.titleResumeDetail.ivLeft.setOnClickListener(this::onBackClick);
        binding.titleResumeDetail.ivRight1.setOnClickListener(v -> {
            if (!isLogin()) {
                showLoginDialog();
                return;
            }
            if (SystemConst.getUserInfoBean().isIs_vip()) {
                showLoading();
                mViewModel.checkDownloadResumeNum(String.valueOf(mResumeBean.getId()));
            } else {
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "仅会员企业可下载简历，是否开通", "开通会员", "取消", this::showBuyVipPromptDialog);
            }
        });
        binding.titleResumeDetail.ivRight2.setOnClickListener(v -> {
            if (!isLogin()) {
                showLoginDialog();
                return;
            }
            if (mResumeBean.isIs_collected()) {
                mViewModel.deleteCollectResume(String.valueOf(mResumeBean.getId()));
            } else {
                mViewModel.collectResume(String.valueOf(mResumeBean.getId()));
            }
        });

        binding.bottomBt.ivMenuLabel.setOnClickListener(v -> showResumeLabelsPopup());
        binding.bottomBt.tvMenuLabel.setOnClickListener(v -> {
            showResumeLabelsPopup();
        });
        binding.bottomBt.btCall.setOnClickListener(v -> {
            if (!isLogin()) {
                showLoginDialog();
            } else {
                call();
            }

        });
        binding.bottomBt.btChat.setOnClickListener(v -> {
            if (!isLogin()) {
                showLoginDialog();
            } else {
                switchChat();
            }
        });

        // The job-list, chat-with-job, conversation, purchase and payment observers are registered
        // here. Each handle method wraps its Resource in an OnCallback.
        mViewModel.getCompanyJobListLiveData().observe(this, resource -> handleCompanyJobList(resource));

        mViewModel.getIMChatWithJobLiveData().observe(this, resource -> handleChatWithJob(resource));

        //跳转页面
        mViewModel.createByResumeLiveData().observe(this, resource -> handleCreateByResume(resource));

        mViewModel.recordBuyLiveData().observe(this, resource -> handleRecordBuy(resource));

        mViewModel.authenticationPayLiveData().observe(this, resource -> handleAuthenticationPay(resource));

        mViewModel.buyCoinLiveData().observe(this, resource -> handleBuyCoin(resource));

        mViewModel.buyCoinOrderLiveData().observe(this, resource -> handleBuyCoinOrder(resource));

        mViewModel.wxPaySign().observe(this, resource -> handleWxPaySign(resource));

        //打电话
        binding.bottomBtReceive.call.csl.setOnClickListener(v -> call());
        //标签/备注
        binding.bottomBtReceive.marker.csl.setOnClickListener(v -> ResumeLabelRemarkActivity.skipTo(CompanyResumeDetailActivity.this, mApplyId, mId, REQUEST_REMARK));
        //在线聊
        binding.bottomBtReceive.chat.csl.setOnClickListener(v -> switchChat());
        // The interview button fetches company info, and that observer opens the interview popup.
        // The label/remark page returns through REQUEST_REMARK.
        binding.bottomBtReceive.complete.csl.setOnClickListener(this::onInviteCompleteClick);
        //面试邀请接口
        binding.bottomBtReceive.interview.csl.setOnClickListener(this::onCompanyInfoClick);

        // mAdapter is null when initData found no extras, so the item-child listener is skipped.
        if (mAdapter == null) {
            return;
        }
        // Only the invite views on section titles are clickable children. Either one opens the
        // invite page after a login check.
        mAdapter.addChildClickViewIds(R.id.tv_title_invite, R.id.iv_title_invite);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_title_invite || view.getId() == R.id.iv_title_invite) {
                if (!isLogin()) {
                    showLoginDialog();
                    return;
                }
                inviteComplete();
            }
        });
    }

    /**
     * Login is started for REQUEST_LOGIN, so a successful login reloads this page.
     */
    public void showLoginDialog() {
        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "请先登录后再进行此操作", "去登录", "取消", () -> LoginActivity.skipTo(CompanyResumeDetailActivity.this, "", REQUEST_LOGIN));
    }

    @Override
    public ActivityCompanyResumeDetailBinding getViewBinding() {
        return ActivityCompanyResumeDetailBinding.inflate(getLayoutInflater());
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onInviteCompleteClick(View view) {
        inviteComplete();
    }

    public void onCompanyInfoClick(View view) {
        mViewModel.getCompanyInfo();
    }

    /**
     * Undoes the lock: the list's touch listener now returns false so scrolling works again, and
     * the overlay is hidden. The download and collect icons are loaded, the collect icon
     * reflecting is_collected, and then both are shown.
     */
    public void hideLock() {
        // 取消阻挡
        binding.rl.setOnTouchListener((v, event) -> false);
        binding.lock.getRoot().setVisibility(View.GONE);

        Glide.with(getContext()).load(R.drawable.resume_download).into(binding.titleResumeDetail.ivRight1);
        Glide.with(getContext()).load(mResumeBean.isIs_collected() ? R.drawable.collect_select : R.drawable.collect)
                .into(binding.titleResumeDetail.ivRight2);

        binding.titleResumeDetail.ivRight1.setVisibility(View.VISIBLE);
        binding.titleResumeDetail.ivRight2.setVisibility(View.VISIBLE);
    }

}
