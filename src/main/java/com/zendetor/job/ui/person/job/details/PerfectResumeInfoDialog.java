/*
 * A bottom popup that collects the resume data still missing for the user and passes it on through
 * a callback. In onCreate, initData turns the missing-field info into rows in mList and sets the
 * title and description, and then the list is handed to a BinderAdapter. The form is one of four:
 * education, work experience, avatar, or base info, with custom fields added in custom mode. On
 * save, each row's value is read from its bean or from the EditText of its bound view holder, then
 * checked and sent to one callback method before the popup dismisses. LiveEventBus observers write
 * values picked on other screens into the matching rows and into the shared
 * PerfectResumeInfoBinder, which getUserBaseInfoHashMap reads later.
 */
package com.zendetor.job.ui.person.job.details;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomResumeInfo;
import com.zendetor.job.bean.EducateExperiencedBean;
import com.zendetor.job.bean.PerfectResumeInfoBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.WorkExperiencedBean;
import com.zendetor.job.bean.event.DialogMasksViewEvent;
import com.zendetor.job.bean.event.DismissKeyboardBoolEvent;
import com.zendetor.job.bean.event.EditWorkContentEvent;
import com.zendetor.job.bean.event.SelectExpectationPositionEvent;
import com.zendetor.job.bean.event.SelectExpectationWorkAddressEvent;
import com.zendetor.job.databinding.DialogPerfectResumeInfoBinding;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.audiocall.audiolayout.Utils;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.RoundedCorners2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 完善简历信息弹出框
 */
public class PerfectResumeInfoDialog extends BottomPopupView {

    /**
     * Default heading. initData, through switchUserInfo or the experience builders, may overwrite
     * it before onCreate copies it into tvTopTip.
     */
    private String tipTitle = "完善您的基本信息";
    private String description = "";
    /**
     * Rows of the form, filled only while initData runs and then given to the adapter. A row's
     * index here is its adapter position, which getTipsValueViewById and saveWorkExperience rely
     * on.
     */
    private final List<PerfectResumeInfoBean> mList;

    private DialogPerfectResumeInfoBinding binding;

    /**
     * May be null, in which case initData adds no rows and the default heading stays.
     */
    private final ResumeMissInfoBean mMissInfo;

    private BinderAdapter mPerfectResumeInfoAdapter;

    private final PerfectResumeInfoDialogCallBack mDialogCallBack;

    /**
     * Set by initData to true only when the missing info carries custom fields. It picks which
     * save path the save button takes.
     */
    private boolean isCustomUserInfo = false;
    /**
     * Assigned only by the avatar picker callback. The avatar save branch refuses to finish while
     * it is still null.
     */
    private File mUserAvatarFile;

    /**
     * Shared with the adapter. Event observers store picked position and address ids and work
     * content in it, and getUserBaseInfoHashMap reads the ids and salary range back when it builds
     * the request map.
     */
    private PerfectResumeInfoBinder perfectResumeInfoBinder;

    /**
     * Only stores its arguments. No rows or views exist until onCreate runs.
     */
    public PerfectResumeInfoDialog(@NonNull Context context, ResumeMissInfoBean missInfo,
                                   PerfectResumeInfoDialogCallBack callBack) {
        super(context);
        mList = new ArrayList<>();
        mMissInfo = missInfo;
        mDialogCallBack = callBack;
    }

    /**
     * Receives the result of a successful save, with one method per save branch. Each is called
     * before the popup dismisses.
     */
    public interface PerfectResumeInfoDialogCallBack {
        void onSubmitUserInfo(HashMap<String, Object> param);

        void onSubmitCustomUserInfo(HashMap<String, Object> param);

        void onSubmitWorkExperienced(WorkExperiencedBean workExperiencedBean);

        void onSubmitEducateExperienced(EducateExperiencedBean educateExperiencedBean);

        void onSelectAvatarUpload(File file);
    }

    @Override
    public int getMaxHeight() {
        // The height is capped at 0.6 of the value from XPopupUtils.getAppHeight, truncated by the cast. For example,
        // 1000 gives 600.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.6f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds the view inflated from getImplLayoutId. Every other view access in this class goes
        // through this binding.
        binding = DialogPerfectResumeInfoBinding.bind(getPopupContentView());

        // Must run before the heading texts are set and before setList, because it fills mList and
        // may change tipTitle and description.
        initData(mMissInfo, binding);

        binding.ivCloseDialog.setOnClickListener(this::onCancelClick);
        binding.tvTopTip.setText(tipTitle);
        binding.tvTopDescription.setText(description);

        mPerfectResumeInfoAdapter = new BinderAdapter();
        perfectResumeInfoBinder = new PerfectResumeInfoBinder();
        // Every row is a PerfectResumeInfoBean, so the event observers cast adapter items without
        // a type check.
        mPerfectResumeInfoAdapter.addItemBinder(PerfectResumeInfoBean.class, perfectResumeInfoBinder);
        binding.rvPerfectResumeInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPerfectResumeInfo.setAdapter(mPerfectResumeInfoAdapter);
        mPerfectResumeInfoAdapter.setList(mList);

        // 保存按钮
        binding.tvDialogPerfectResumeInfoSave.setOnClickListener(v -> {
            // Custom mode: each row is checked and collected into one map for
            // onSubmitCustomUserInfo.
            if (isCustomUserInfo) {
                HashMap<String, Object> hashMap = new HashMap<>();
                for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                    Object obj = mPerfectResumeInfoAdapter.getData().get(i);
                    if (obj instanceof PerfectResumeInfoBean) {
                        PerfectResumeInfoBean bean = (PerfectResumeInfoBean) obj;
                        // A row counts as missing only when both its bean value and its typed text
                        // are empty. Picker rows keep their value in the bean, and typed rows keep
                        // theirs in the EditText.
                        if (StringUtils.isEmpty(bean.getTipsValue()) && StringUtils.isEmpty(getTipsValueViewById(i).getText().toString())) {
                            ToastUtils.showShort(bean.getTipsValueHint());
                            return;
                        }
                        // Base-info rows added by switchUserInfo come first and carry no key. Each
                        // one replaces the map with getUserBaseInfoHashMap, which validates every
                        // row again; a null result stops the save with a toast.
                        if (StringUtils.isEmpty(bean.getKey())) {
                            hashMap = getUserBaseInfoHashMap();
                            if (hashMap == null) {
                                ToastUtils.showShort(getResources().getString(R.string.json_error));
                                return;
                            }
                        }
                        // The bean value, set by a picker or event, wins. The typed text is used
                        // only when the bean is empty.
                        if (StringUtils.isEmpty(bean.getTipsValue())) {
                            hashMap.put(bean.getKey(), getTipsValueViewById(i).getText().toString());
                        } else {
                            hashMap.put(bean.getKey(), bean.getTipsValue());
                        }
                    }
                }
                // Reached only after every row has passed the check above.
                mDialogCallBack.onSubmitCustomUserInfo(hashMap);
            } else {
                // Chooses what to save as initData chose the form: the education, work and avatar
                // branches apply only when that is the sole field; any other set of fields falls
                // through to the base-info save.
                List<Object> errorFields = mMissInfo.getErrorFields();
                // Same single-field tests as initData, against the same localized strings, so the
                // save matches the form that was built.
                if (errorFields.size() == 1 && errorFields.get(0).equals(getContext().getString(R.string.educate_experience))) {
                    if (!saveEducateExperience()) return;
                } else if (errorFields.size() == 1 && errorFields.get(0).equals(getContext().getString(R.string.work_experience))) {
                    if (!saveWorkExperience()) return;
                } else if (errorFields.size() == 1 && errorFields.get(0).equals(getContext().getString(R.string.avatar))) {
                    if (mUserAvatarFile == null) {
                        ToastUtils.showShort(R.string.str_please_upload_avatar);
                        return;
                    }
                    // Upload is left to the callback. The dialog only passes the picked file.
                    mDialogCallBack.onSelectAvatarUpload(mUserAvatarFile);
                } else {
                    if (!saveUserBaseInfo()) return;
                }
            }
            // Reached only when the chosen save succeeded. Every failed check returns early, which
            // leaves the popup open with its input intact.
            dismiss();
        });

        // 接收选择的期望职位
        LiveEventBus.get(SelectExpectationPositionEvent.class).observe(PerfectResumeInfoDialog.this,
                event -> {
                    for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                        PerfectResumeInfoBean bean = (PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i);
                        // The row is matched by its literal title. The right and left id lists are
                        // kept in the binder and end up as info_category and info_subarea.
                        if (bean.getTipsKey().equals("期望职位")) {
                            perfectResumeInfoBinder.setPositionRightIds(event.getRightIds());
                            perfectResumeInfoBinder.setPositionLeftIds(event.getLeftIds());

                            ((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).setTipsValue(event.getNames());
                            // Rebinds just this row so it shows the new value.
                            mPerfectResumeInfoAdapter.notifyItemChanged(i);
                        }
                    }
                });

        // 接收选择的工作地点
        LiveEventBus.get(SelectExpectationWorkAddressEvent.class).observe(PerfectResumeInfoDialog.this,
                event -> {
                    for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                        PerfectResumeInfoBean bean = (PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i);
                        // Only the right-hand ids are kept; getUserBaseInfoHashMap sends them as
                        // job_region.
                        if (bean.getTipsKey().equals("工作地点")) {
                            perfectResumeInfoBinder.setJobAddressIds(event.getRightIds());
                            ((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).setTipsValue(event.getNames());
                            mPerfectResumeInfoAdapter.notifyItemChanged(i);
                        }
                    }
                });

        // 接收编辑的工作内容
        LiveEventBus.get(EditWorkContentEvent.class).observe(PerfectResumeInfoDialog.this,
                event -> {
                    for (int i = 0; i < mPerfectResumeInfoAdapter.getData().size(); i++) {
                        PerfectResumeInfoBean bean = (PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i);
                        // The content is stored both in the binder and in the bean.
                        // saveWorkExperience checks this bean at index 4 when the typed text is
                        // empty.
                        if (bean.getTipsKey().equals("工作内容")) {
                            perfectResumeInfoBinder.setWorkContentValue(event.getWorkContent());
                            ((PerfectResumeInfoBean) mPerfectResumeInfoAdapter.getData().get(i)).setTipsValue(event.getWorkContent());
                            mPerfectResumeInfoAdapter.notifyItemChanged(i);
                        }
                    }
                });

        // 接收更改蒙层显示状态
        LiveEventBus.get(DialogMasksViewEvent.class).observe(PerfectResumeInfoDialog.this, dialogMasksViewEvent -> {
            // INVISIBLE keeps the mask's layout space, so showing it again does not shift the
            // layout.
            if (dialogMasksViewEvent.isShow()) {
                binding.viewDialogPerfectResumeInfoTransparentHalf.setVisibility(View.VISIBLE);
            } else {
                binding.viewDialogPerfectResumeInfoTransparentHalf.setVisibility(View.INVISIBLE);
            }
        });

        // 收到事件后延时收起键盘
        LiveEventBus.get(DismissKeyboardBoolEvent.class).observe(this, dismissKeyboardBoolEvent ->
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (getTipsValueViewById(0) != null) {
                            MyUtils.hideSoftKeyboard(getTipsValueViewById(0), getContext());
                        }
                    }
                }, 10L));
    }

    /**
     * 保存教育经历
     */
    private boolean saveEducateExperience() {

        String schoolName = "";
        String professional = "";
        String academic = "";
        String startTime = "";
        String endTime = "";

        String perfectMatriculationTime = "";
        String perfectGraduationTime = "";

        // Records whether any row is titled as the professional field, which decides whether the
        // hint-based search below runs.
        boolean isSetProfessional = false;
        for (int i = 0; i < perfectResumeInfoBinder.getData().size(); i++) {
            PerfectResumeInfoBean bean = (PerfectResumeInfoBean) perfectResumeInfoBinder.getData().get(i);
            // Copies typed text into the bean for the two typed titles before the empty check.
            // Picker rows already hold their value in the bean.
            getEditTextStrSetBean(i, bean, getResources().getString(R.string.str_school_name));
            getEditTextStrSetBean(i, bean, getContext().getString(R.string.str_professional));
            // The first row with an empty value stops the save and shows that row's hint.
            if (StringUtils.isEmpty(bean.getTipsValue())) {
                ToastUtils.showShort(bean.getTipsValueHint());
                return false;
            }
            // Keeps the display text for the request and the raw data for the date comparison.
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_join_school_time))) {
                startTime = bean.getTipsValue();
                perfectMatriculationTime = bean.getTipsValueRealData();
            }
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_end_education_time))) {
                endTime = bean.getTipsValue();
                perfectGraduationTime = bean.getTipsValueRealData();
            }
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_professional))) {
                professional = bean.getTipsValue();
                isSetProfessional = true;
            }
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_degree))) {
                // Degree is sent as its code, not its display text.
                academic = bean.getTipsValueCode();
            }
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_school_name))) {
                schoolName = bean.getTipsValue();
            }
        }

        // When no row is titled as the professional field, the value is taken from any on-screen
        // input whose hint asks for it. A row that is not bound has no hint and is skipped.
        if (!isSetProfessional && binding.rvPerfectResumeInfo.getAdapter() != null) {
            for (int i = 0; i < binding.rvPerfectResumeInfo.getAdapter().getItemCount(); i++) {
                if (String.valueOf(getTipsValueViewById(i).getHint()).equals(getResources().getString(R.string.please_input_your_professional))) {
                    professional = getTipsValueViewById(i).getText().toString().trim();
                }
            }
        }

        // A name of 101 characters is rejected; exactly 100 passes.
        if (schoolName.length() > 100) {
            ToastUtils.showShort("学校名称不能超过100个字");
            return false;
        }

        // A bare date gets midnight appended so TimeUtils.string2Millis can parse it with its
        // default pattern, e.g. 2020-09-01 becomes 2020-09-01 00:00:00.
        if (!perfectMatriculationTime.contains(":"))
            perfectMatriculationTime = perfectMatriculationTime + " 00:00:00";
        if (!perfectGraduationTime.contains(":"))
            perfectGraduationTime = perfectGraduationTime + " 00:00:00";
        // Equal times fail too: the start must be strictly earlier than the end.
        if (TimeUtils.string2Millis(perfectMatriculationTime) >= TimeUtils.string2Millis(perfectGraduationTime)) {
            ToastUtils.showShort(getContext().getString(R.string.join_school_time_compare_leave_time));
            return false;
        }

        // Times are passed as display strings. The raw data served only for the check above.
        EducateExperiencedBean educateExperiencedBean = new EducateExperiencedBean(schoolName, professional, academic, startTime, endTime);
        mDialogCallBack.onSubmitEducateExperienced(educateExperiencedBean);
        return true;
    }

    /**
     * 保存个人的基本信息
     */
    private boolean saveUserBaseInfo() {
        // Null means a validation toast has already been shown, so the popup stays open.
        HashMap<String, Object> userBaseInfoHashMap = getUserBaseInfoHashMap();
        if (userBaseInfoHashMap == null) {
            return false;
        }
        mDialogCallBack.onSubmitUserInfo(userBaseInfoHashMap);
        return true;
    }

    /**
     * 保存工作经历
     */
    private boolean saveWorkExperience() {

        // Fixed positions 0 to 4 follow the row order set by extractedWorkExperience: company,
        // position, start, end and content. A position that is not bound yields an empty EditText.
        EditText cpTextView = getTipsValueViewById(0);
        EditText jobTextView = getTipsValueViewById(1);
        EditText tvPerfectEnterpriseNameValue = getTipsValueViewById(2);
        EditText tvPerfectJobDepartSelectValue = getTipsValueViewById(3);
        EditText jobContentTextView = getTipsValueViewById(4);
        String companyStr = cpTextView.getText().toString();
        String jobStr = jobTextView.getText().toString();
        String enterCompanyTime = tvPerfectEnterpriseNameValue.getText().toString();
        String leaveCompanyTime = tvPerfectJobDepartSelectValue.getText().toString();
        String jobContent = jobContentTextView.getText().toString();
        // Each field passes when either its bean value or its typed text is non-empty.
        if (StringUtils.isEmpty(mList.get(0).getTipsValue()) && StringUtils.isEmpty(companyStr)) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_company_name));
            return false;
        }
        if (StringUtils.isEmpty(mList.get(1).getTipsValue()) && StringUtils.isEmpty(jobStr)) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_position_name));
            return false;
        }
        if (StringUtils.isEmpty(mList.get(2).getTipsValue()) && StringUtils.isEmpty(enterCompanyTime)) {
            ToastUtils.showShort(getContext().getString(R.string.please_select_join_company_time));
            return false;
        }
        if (StringUtils.isEmpty(mList.get(3).getTipsValue()) && StringUtils.isEmpty(leaveCompanyTime)) {
            ToastUtils.showShort(getContext().getString(R.string.please_select_leave_company_time));
            return false;
        }
        if (StringUtils.isEmpty(mList.get(4).getTipsValue()) && StringUtils.isEmpty(jobContent)) {
            ToastUtils.showShort(getContext().getString(R.string.please_input_work_contents));
            return false;
        }

        // The whole typed company name must match SystemConst.COMPANY_NAME_REGEX.
        if (!companyStr.matches(SystemConst.COMPANY_NAME_REGEX)) {
            ToastUtils.showShort("请输入2-100个汉字/字母/汉字字母组合的公司名称");
            return false;
        }
        // Up to 50 characters pass; 51 is rejected.
        if (jobStr.length() > 50) {
            ToastUtils.showShort("职位名称不能超过50个字");
            return false;
        }
        // Compared through the raw data of rows 2 and 3, not the typed text.
        String perfectEntryTime = mList.get(2).getTipsValueRealData();
        String perfectQuitTime = mList.get(3).getTipsValueRealData();
        if (!perfectEntryTime.contains(":"))
            perfectEntryTime = perfectEntryTime + " 00:00:00";
        if (!perfectQuitTime.contains(":"))
            perfectQuitTime = perfectQuitTime + " 00:00:00";
        // As in the education check, equal start and end times are rejected.
        if (TimeUtils.string2Millis(perfectEntryTime) >= TimeUtils.string2Millis(perfectQuitTime)) {
            ToastUtils.showShort(getContext().getString(R.string.join_company_time_compare_leave_time));
            return false;
        }

        // That literal end value is sent as null instead of a date string.
        if (leaveCompanyTime.equals("至今")) {
            leaveCompanyTime = null;
        }
        WorkExperiencedBean workExperiencedBean = new WorkExperiencedBean(companyStr, jobStr, enterCompanyTime, leaveCompanyTime, jobContent);
        mDialogCallBack.onSubmitWorkExperienced(workExperiencedBean);
        return true;
    }

    /**
     * 标题匹配时，获取 TipsValue 的内容并赋值给 bean 实体
     *
     * @param i      索引
     * @param bean   实体类
     * @param source 标题
     */
    private void getEditTextStrSetBean(int i, PerfectResumeInfoBean bean, String source) {
        // Acts only on the row whose title equals source, storing its trimmed typed text in the
        // bean.
        if (bean.getTipsKey().equals(source)) {
            bean.setTipsValue(getTipsValueViewById(i).getText().toString().trim());
        }
    }

    /**
     * 根据索引获取对应的view的
     */
    private EditText getTipsValueViewById(int i) {
        // Starts with a detached EditText, so a position that is not bound (off screen or past the
        // end) reads as empty text instead of failing.
        EditText cpTextView = new EditText(getContext());
        if (binding.rvPerfectResumeInfo.findViewHolderForAdapterPosition(i) != null) {
            cpTextView = Objects.requireNonNull(binding.rvPerfectResumeInfo.findViewHolderForAdapterPosition(i))
                    .itemView
                    .findViewById(R.id.et_item_perfect_resume_info_input);
        }
        return cpTextView;
    }

    /**
     * 根据缺失的字段初始化数据
     */
    private void initData(ResumeMissInfoBean missInfo, DialogPerfectResumeInfoBinding binding) {
        // Null leaves mList empty, so only the default heading and an empty list are shown.
        if (missInfo == null) {
            return;
        }

        List<CustomResumeInfo> customs = missInfo.getCustoms();
        // Without custom fields, the error fields alone decide the form.
        if (customs == null || customs.isEmpty()) {
            List<Object> errorFields = missInfo.getErrorFields();
            // No error fields means nothing is added to the list.
            if (errorFields == null || errorFields.isEmpty()) return;
            isCustomUserInfo = false;

            // A single education, work or avatar field builds that dedicated form; any other list,
            // such as two fields, goes to the base-info rows.
            if (errorFields.size() == 1 && errorFields.get(0).equals(getContext().getString(R.string.educate_experience))) {
                // 教育经历
                extractedEducateExperience();
            } else if (errorFields.size() == 1 && errorFields.get(0).equals(getContext().getString(R.string.work_experience))) {
                // 工作经历
                extractedWorkExperience();
            } else if (errorFields.size() == 1 && errorFields.get(0).equals(getContext().getString(R.string.avatar))) {
                tipTitle = "完善您的照片";
                description = "真实的照片可以增加企业信任度";
                // 用户头像
                binding.llSelectAvatar.setVisibility(View.VISIBLE);
                binding.rvPerfectResumeInfo.setVisibility(View.GONE);
                binding.llSelectAvatar.setOnClickListener(v -> {
                    SelectPhotoUtils.selectPicture(getContext(), list -> {
                        // Only the first picked file is used, and an empty pick leaves the
                        // previous file in place.
                        if (list.size() > 0) {
                            mUserAvatarFile = new File(list.get(0).getAvailablePath());
                            Glide.with(getContext())
                                    .load(mUserAvatarFile)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners2(Utils.dip2px(getContext(), 20.0f), true)))
                                    .into(binding.ivUserAvatar);
                        }
                    });
                });
            } else {
                // 个人信息
                for (Object field : errorFields) {
                    switchUserInfo(field);
                }
            }
            return;
        }
        isCustomUserInfo = true;

        // 个人信息
        List<Object> errorFields = missInfo.getErrorFields();
        for (Object field : errorFields) {
            // Only String entries become base rows here.
            if (field instanceof String) {
                switchUserInfo(field);
            }
        }

        // 自定义字段
        for (CustomResumeInfo customResumeInfo : customs) {
            // 只显示必填的字段
            if (!customResumeInfo.isRequired()) continue;
            if (!customResumeInfo.isSwitchX()) continue;
            if (StringUtils.isEmpty(customResumeInfo.getLabel())) continue;
            PerfectResumeInfoBean bean = new PerfectResumeInfoBean();
            bean.setTipsKey(customResumeInfo.getLabel());
            // Type 1 makes an editable row with an input hint. Type 2 shows an arrow with a select
            // hint, and any other type gets a select hint with neither. E.g. label X with type 1
            // gets the hint 请输入X.
            bean.setTipsValueHint("请" + (customResumeInfo.getType().equals("1") ? "输入" : "选择") + customResumeInfo.getLabel());
            bean.setStartSignVisible(true);
            bean.setRightArrowVisible(customResumeInfo.getType().equals("2"));
            bean.setEditTextEnable(customResumeInfo.getType().equals("1"));
            bean.setOptions(customResumeInfo.getOptions());
            // The key becomes this row's map key in the custom save.
            bean.setKey(customResumeInfo.getKey());
            mList.add(bean);
        }
    }

    @Nullable
    private HashMap<String, Object> getUserBaseInfoHashMap() {
        // The trimmed text of each typed row is copied into its bean first, then the bean values
        // are validated. The name must be 2 to 20 chars inclusive and must pass
        // EditContentActivity.verifyName.
        for (PerfectResumeInfoBean bean : mList) {
            // The row's position comes from indexOf, which works because the adapter shows mList
            // in the same order.
            if (bean.isEditTextEnable()) {
                bean.setTipsValue(getTipsValueViewById(mList.indexOf(bean)).getText().toString().trim());
            }
            if (StringUtils.isEmpty(bean.getTipsValue())) {
                ToastUtils.showShort(bean.getTipsValueHint());
                return null;
            }
            if (bean.getTipsKey().equals(getResources().getString(R.string.str_your_name))) {
                // E.g. lengths 1 and 21 are rejected, while 2 and 20 pass.
                if (!(bean.getTipsValue().length() >= 2 && bean.getTipsValue().length() <= 20)) {
                    ToastUtils.showShort("请输入2-20个字符");
                    return null;
                }
                if (!EditContentActivity.verifyName(bean.getTipsValue())) {
                    ToastUtils.showShort("请输入汉字或者\"·\"");
                    return null;
                }
            }
        }

        // 个人信息
        HashMap<String, Object> hashMap = new HashMap<>();
        // Each title sets fixed request keys. Rows with other titles add nothing to the map.
        for (Object obj : mPerfectResumeInfoAdapter.getData()) {
            if (obj instanceof PerfectResumeInfoBean) {
                PerfectResumeInfoBean bean = (PerfectResumeInfoBean) obj;
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_your_name))) {
                    hashMap.put("name", bean.getTipsValue());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.phone_num))) {
                    hashMap.put("phone", bean.getTipsValue());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_your_gender))) {
                    // The gender code must be a numeric string for Integer.parseInt.
                    hashMap.put("gender", Integer.parseInt(bean.getTipsValueCode()));
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_birthday))) {
                    hashMap.put("birthday", bean.getTipsValue());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_height_degree))) {
                    hashMap.put("edu", bean.getTipsValueCode());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_work_experience))) {
                    hashMap.put("work_exp", bean.getTipsValueCode());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_work_address))) {
                    // Address, salary and position values come from the ids kept in the binder,
                    // not from the bean text.
                    hashMap.put("job_region", perfectResumeInfoBinder.getJobAddressIds());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_desired_money))) {
                    hashMap.put("job_salary_from", perfectResumeInfoBinder.getSalaryLow());
                    hashMap.put("job_salary_to", perfectResumeInfoBinder.getSalaryHeight());
                }
                if (bean.getTipsKey().equals(getContext().getString(R.string.str_desired_position))) {
                    hashMap.put("info_category", perfectResumeInfoBinder.getPositionRightIds());
                    hashMap.put("info_subarea", perfectResumeInfoBinder.getPositionLeftIds());
                }
            }
        }
        return hashMap;
    }

    /**
     * 根据缺失的字段添加个人信息项
     */
    private void switchUserInfo(Object field) {
        // Each case appends a row through setUserInfo. Only some cases change the heading, so the
        // last such field in the list wins; e.g. fields 姓名 then 期望岗位 leave the heading 完善您的求职意向.
        switch (field.toString()) {
            case "姓名":
                tipTitle = "完善您的基本信息";
                description = "";
                setUserInfo(R.string.str_your_name, R.string.please_input_your_name, true, false, true);
                break;
            case "手机号":
                setUserInfo(R.string.phone_num, R.string.please_input_your_name, true, false, true);
                break;
            case "性别":
                description = "";
                setUserInfo(R.string.str_your_gender, R.string.please_select_gender, true, true, false);
                break;
            case "学历":
                setUserInfo(R.string.str_height_degree, R.string.please_select_highest_education, true, true, false);
                break;
            case "工作经验":
                setUserInfo(R.string.str_work_experience, R.string.please_select_work_experience, true, true, false);
                break;
            case "出生日期":
                setUserInfo(R.string.str_birthday, R.string.please_select_birthday, true, true, false);
                break;
            case "期望地点":
                setUserInfo(R.string.str_work_address, R.string.please_select_work_address, true, true, false);
                break;
            case "期望薪资":
                setUserInfo(R.string.str_desired_money, R.string.please_select_desired_money, true, true, false);
                break;
            case "期望岗位":
                tipTitle = "完善您的求职意向";
                description = "";
                setUserInfo(R.string.str_desired_position, R.string.please_select_desired_position, true, true, false);
                break;
        }
    }

    /**
     * Builds five rows in the fixed order that saveWorkExperience reads by index. The first two
     * are typed; the rest are filled from pickers or events.
     */
    private void extractedWorkExperience() {
        tipTitle = "完善您的工作经历";
        description = "详细的工作经历可以为提高企业招聘几率";
        PerfectResumeInfoBean bean1 = new PerfectResumeInfoBean();
        bean1.setTipsKey("公司名称");
        bean1.setTipsValueHint(getContext().getString(R.string.please_input_company_name));
        bean1.setStartSignVisible(true);
        bean1.setRightArrowVisible(false);
        bean1.setEditTextEnable(true);
        mList.add(bean1);

        PerfectResumeInfoBean bean2 = new PerfectResumeInfoBean();
        bean2.setTipsKey("职位名称");
        bean2.setTipsValueHint(getContext().getString(R.string.please_input_position_name));
        bean2.setStartSignVisible(true);
        bean2.setRightArrowVisible(false);
        bean2.setEditTextEnable(true);
        mList.add(bean2);

        PerfectResumeInfoBean bean3 = new PerfectResumeInfoBean();
        bean3.setTipsKey("开始时间");
        bean3.setTipsValueHint(getContext().getString(R.string.please_select_join_company_time));
        bean3.setStartSignVisible(true);
        bean3.setRightArrowVisible(true);
        bean3.setEditTextEnable(false);
        mList.add(bean3);

        PerfectResumeInfoBean bean4 = new PerfectResumeInfoBean();
        bean4.setTipsKey("结束时间");
        bean4.setTipsValueHint(getContext().getString(R.string.please_select_leave_company_time));
        bean4.setStartSignVisible(true);
        bean4.setRightArrowVisible(true);
        bean4.setEditTextEnable(false);
        mList.add(bean4);

        PerfectResumeInfoBean bean5 = new PerfectResumeInfoBean();
        // This literal title is what the EditWorkContentEvent observer searches for.
        bean5.setTipsKey("工作内容");
        bean5.setTipsValueHint(getContext().getString(R.string.please_input_work_contents));
        bean5.setStartSignVisible(true);
        bean5.setRightArrowVisible(true);
        bean5.setEditTextEnable(false);
        mList.add(bean5);
    }

    /**
     * Builds four rows with no professional row, so saveEducateExperience falls back to searching
     * the inputs by hint.
     */
    private void extractedEducateExperience() {
        tipTitle = "完善您的教育经历";
        description = "详细的教育经历可以为您的简历加分";
        PerfectResumeInfoBean bean1 = new PerfectResumeInfoBean();
        bean1.setTipsKey("学校名称");
        bean1.setTipsValueHint(getContext().getString(R.string.please_input_school_name));
        bean1.setStartSignVisible(true);
        bean1.setRightArrowVisible(false);
        bean1.setEditTextEnable(true);
        mList.add(bean1);

        PerfectResumeInfoBean bean2 = new PerfectResumeInfoBean();
        bean2.setTipsKey("学历");
        bean2.setTipsValueHint(getContext().getString(R.string.please_select_edu));
        bean2.setStartSignVisible(true);
        bean2.setRightArrowVisible(true);
        bean2.setEditTextEnable(false);
        mList.add(bean2);

        PerfectResumeInfoBean bean3 = new PerfectResumeInfoBean();
        bean3.setTipsKey(getContext().getString(R.string.str_join_school_time));
        bean3.setTipsValueHint(getContext().getString(R.string.please_select_matriculation_time));
        bean3.setStartSignVisible(true);
        bean3.setRightArrowVisible(true);
        bean3.setEditTextEnable(false);
        mList.add(bean3);

        PerfectResumeInfoBean bean4 = new PerfectResumeInfoBean();
        bean4.setTipsKey(getContext().getString(R.string.str_end_education_time));
        bean4.setTipsValueHint(getContext().getString(R.string.please_select_graduate_time));
        bean4.setStartSignVisible(true);
        bean4.setRightArrowVisible(true);
        bean4.setEditTextEnable(false);
        mList.add(bean4);
    }

    /**
     * 设置用户信息
     *
     * @param title            标题
     * @param valueHint        提示
     * @param startSignVisible 是否显示星号
     * @param rightArrowVisible 是否显示右箭头
     * @param editTextEnable   是否可编辑
     */
    private void setUserInfo(int title, int valueHint, boolean startSignVisible, boolean rightArrowVisible, boolean editTextEnable) {
        // Appends one row, so the order of the calls sets the order of the rows.
        PerfectResumeInfoBean bean = new PerfectResumeInfoBean();
        bean.setTipsKey(getContext().getString(title));
        bean.setTipsValueHint(getContext().getString(valueHint));
        bean.setStartSignVisible(startSignVisible);
        bean.setRightArrowVisible(rightArrowVisible);
        bean.setEditTextEnable(editTextEnable);
        mList.add(bean);
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hides the keyboard through the decor view, since the focused row may already be gone.
        MyUtils.hideSoftKeyboard(getWindowDecorView(), getContext());
    }

    @Override
    public int getImplLayoutId() {
        // Layout inflated by the popup and bound in onCreate.
        return R.layout.dialog_perfect_resume_info;
    }
}
