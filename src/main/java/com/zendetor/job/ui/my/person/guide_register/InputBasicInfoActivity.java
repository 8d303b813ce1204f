/*
 * Lets a user fill in basic personal details (avatar, name, gender, birth date, highest education,
 * work experience) as one step of a registration flow and save them to a resume. `initData`
 * registers observers for the resume, save and upload results, then prefills the form from the
 * fetched resume. Each row's click handler opens a picker or editor that updates both the visible
 * text and the matching `m*` field. The submit button checks those values and sends them in a
 * `ResumeRequest`. A successful save opens the work-type step, and this screen stays open until a
 * registration-end event finishes it.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.bean.request.ResumeRequest;
import com.zendetor.job.databinding.ActivityInputBaseInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.FormatDateUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.photo.SelectPhotoUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import d.b.a.f.g_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

/**
 * 填写基本信息
 */
public class InputBasicInfoActivity extends BaseActivity<MainViewModel, ActivityInputBaseInfoBinding> {

    /**
     * Values in these fields are what gets submitted, and they can differ from what the rows
     * display: gender, education and experience hold codes, not the labels shown.
     */
    private String mName;
    private String mGenderCode;
    private String mBirthday;
    private String mEduCode;
    private String mWorkExpsCode;
    /**
     * Set only after an image is uploaded on this screen; a photo prefilled from the fetched
     * resume does not set it, so it stays null unless the user picks a new avatar.
     */
    private String mAvatarId;
    private ResumeRequest mResumeRequest;

    @Override
    public ActivityInputBaseInfoBinding getViewBinding() {
        return ActivityInputBaseInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeTitle.tvInfoTitle.setText("填写基本信息");
        binding.includeTitle.tvInfoTitle2.setText("介绍一下自己吧");
        binding.avatar.tvInfoAvatar.setText("头像");
        binding.avatar.tvInfoAvatarTips.setText("真实照片更容易提升求职成功率");
        binding.name.tvInfoName.setText("姓名");
        binding.name.tvInfoValue.setHint("请输入姓名");
        binding.sex.tvInfoName.setText("性别");
        binding.sex.tvInfoValue.setHint("请选择性别");
        binding.birthday.tvInfoName.setText("出生日期");
        binding.birthday.tvInfoValue.setHint("请选择出生日期");
        binding.experience.tvInfoName.setText("工作经验");
        binding.experience.tvInfoValue.setHint("请选择工作经验");
        binding.highestDegree.tvInfoName.setText("最高学历");
        binding.highestDegree.tvInfoValue.setHint("请选择最高学历");

        // Requests the resume used to prefill every row; the observer below copies each value into
        // both the field and its text view.
        mViewModel.getResume();
        mViewModel.getResumeLiveData().observe(this, resumeBeanResource ->
                resumeBeanResource.handler(new OnCallback<ResumeBean>() {
                    @Override
                    public void onSuccess(ResumeBean data) {
                        binding.avatar.ivInfoAvatar.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(data.getUser_photo().getUrl())
                                .apply(new RequestOptions().circleCrop())
                                .into(binding.avatar.ivInfoAvatar);

                        mName = data.getName();
                        binding.name.tvInfoValue.setText(data.getName());
                        // Gender, experience and education are turned into strings so they can be
                        // compared with `CodeValueBean` codes in `getSelectIndex`, which
                        // preselects the current value in each picker.
                        mGenderCode = String.valueOf(data.getGender());
                        binding.sex.tvInfoValue.setText(SystemConst.getGenderName(data.getGender()));
                        mBirthday = data.getBirthday();
                        binding.birthday.tvInfoValue.setText(mBirthday);
                        mWorkExpsCode = String.valueOf(data.getWork_exp());
                        binding.experience.tvInfoValue.setText(data.getWork_exp_value());
                        mEduCode = String.valueOf(data.getEdu());
                        binding.highestDegree.tvInfoValue.setText(data.getEdu_value());
                    }
                }));

        // Handles the result of the save issued by the submit button: loading is cancelled on
        // completion, whatever the outcome, and only success moves on.
        mViewModel.getChangeResumeLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                cancelLoading();

            }

            @Override
            public void onSuccess(Object data) {
                // This activity is not finished here; it closes when
                // `PersonalRegisterSuccessEndProcessEvent` arrives, so the user can come back and
                // edit.
                FindWorkTypeActivity.show(getContext());
            }
        }));

        // Shows the uploaded avatar at once and keeps its id so the next submit sends it.
        mViewModel.getUploadImageLiveData().observe(this, resource -> resource.handler(new OnCallback<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean data) {

                Glide.with(getContext()).load(data.getUrl())
                        .apply(new RequestOptions().circleCrop())
                        .into(binding.avatar.ivInfoAvatar);

                mAvatarId = data.getId();
            }
        }));

        loadData();
    }


    @Override
    public void loadData() {
        // Refreshes user info; the resume used for prefilling was already requested in `initData`.
        mViewModel.getUserInfo();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the request code passed to `EditContentActivity.skipTo` by the name row; the edited
        // text comes back in the "content" extra.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                mName = data.getStringExtra("content");
                binding.name.tvInfoValue.setText(mName);
            }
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

                // Checks run in the order of the form, and the first failure shows its toast and
                // stops the submit.
                if (TextUtils.isEmpty(mName)) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }

                // Length is counted in Java chars, so "张三" (2) passes and a single character
                // fails.
                if (mName.length() < 2 || mName.length() > 20) {
                    ToastUtils.showShort("姓名需为2-20个字符");
                    return;
                }

                if (!EditContentActivity.verifyName(mName)) {
                    ToastUtils.showShort("姓名需为汉字或者\"·\"");
                    return;
                }

                // Gender, education and experience are checked through the displayed text rather
                // than their code fields, so a prefilled label counts as chosen.
                if (TextUtils.isEmpty(getStringByUI(binding.sex.tvInfoValue))) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }

                if (TextUtils.isEmpty(mBirthday)) {
                    ToastUtils.showShort("请选择出生日期");
                    return;
                }

                if (TextUtils.isEmpty(getStringByUI(binding.highestDegree.tvInfoValue))) {
                    ToastUtils.showShort("请选择最高学历");
                    return;
                }

                if (TextUtils.isEmpty(getStringByUI(binding.experience.tvInfoValue))) {
                    ToastUtils.showShort("请选择工作经验");
                    return;
                }

                // `mAvatarId` may be null here when no new avatar was uploaded.
                mResumeRequest = new ResumeRequest(mName, mGenderCode, mBirthday, mEduCode, mWorkExpsCode, mAvatarId);
                mViewModel.changeResume(mResumeRequest);
                // The spinner shown here is dismissed by `onCompleted` in the save observer.
                showLoading();

            }
        });

        binding.avatar.cslInfoAvatar.setOnClickListener(v -> {
            // If `g_2.c` returns true, the album opens directly; otherwise the storage permissions
            // are requested first.
            if (g_2.c(getContext())) {
                selectAlbumPicture();
            } else {
                // An explanatory popup stays on screen during the permission request and is
                // dismissed in the result callback.
                PopuViewTips.getInstance(getContext()).showDialog("申请获取存储权限", "选择允许同意后，你可以查看并选择相册里的图片设置头像，你还可以在其他场景访问设备里的照片视频和文件，以及保存内容到设备");
                PermissionX.init(this)
                        .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason((ExplainScope scope, List<String> deniedList) ->
                                scope.showRequestReasonDialog(deniedList, "修改头像需要获取相册的读取权限，请允许获取相册的读取权限", "确定", "取消"))
                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) ->
                                scope.showForwardToSettingsDialog(deniedList, "修改头像需要获取相册的读取权限，请前往设置打开读取权限", "确定", "取消"))
                        .request((allGranted, grantedList, deniedList) -> {
                            // Dismissed on every outcome; the album opens only when both
                            // permissions were granted.
                            PopuViewTips.getInstance(getContext()).dismissDialog();
                            if (allGranted) {
                                selectAlbumPicture();
                            }
                        });
            }
        });

        binding.name.cslMenu.setOnClickListener(v -> {
            // The current name is passed in so the editor starts from it; request code 4 routes
            // the result to `onActivityResult`.
            EditContentActivity.skipTo(InputBasicInfoActivity.this, "您的姓名", "请输入2-20个汉字或者\"·\"", mName, "请输入姓名", 4);

        });

        binding.sex.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> genderList = SystemConst.getGenderList(true);
            OptionPicker result = getOptionPicker("选择性别");
            result.setData(genderList);
            // The picker callback updates the code that is submitted and the label that the
            // validation reads, keeping the two in step.
            result.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                mGenderCode = bean.getCode();
                binding.sex.tvInfoValue.setText(bean.getValue());

            });
            // Preselects the current gender, or the first entry when no code matches.
            result.setDefaultPosition(getSelectIndex(mGenderCode, genderList));
            result.show();
        });

        binding.birthday.cslMenu.setOnClickListener(v -> {
            DatePicker picker = getBirthdayPicker("出生日期", mBirthday);
            picker.setOnDatePickedListener((year, month, day) -> {
                // The picker was seeded with the previous `mBirthday`; the picked year, month and
                // day are formatted back into the same field.
                mBirthday = FormatDateUtils.getTime(year, month, day);
                binding.birthday.tvInfoValue.setText(mBirthday);

            });
            picker.show();
        });

        binding.experience.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CodeValueBean> list = SystemConst.getWorkExpsList(true);
                OptionPicker picker = getOptionPicker("工作经验");
                picker.setData(list);
                picker.setOnOptionPickedListener((position, item) -> {
                    CodeValueBean bean = (CodeValueBean) item;
                    mWorkExpsCode = bean.getCode();
                    binding.experience.tvInfoValue.setText(bean.getValue());

                });
                // Opens on the current experience choice, falling back to position 0.
                picker.setDefaultPosition(getSelectIndex(mWorkExpsCode, list));
                picker.show();

            }
        });

        binding.highestDegree.cslMenu.setOnClickListener(v -> {
            List<CodeValueBean> list = SystemConst.getEduList(true);
            OptionPicker picker = getOptionPicker("最高学历");
            picker.setData(list);
            picker.setOnOptionPickedListener((position, item) -> {
                CodeValueBean bean = (CodeValueBean) item;
                mEduCode = bean.getCode();
                binding.highestDegree.tvInfoValue.setText(bean.getValue());

            });
            picker.setDefaultPosition(getSelectIndex(mEduCode, list));
            picker.show();
        });

        // Tied to this activity's lifecycle; when the registration flow posts its end event, this
        // screen finishes too.
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class)
                .observe(this, this::onPersonalRegisterSuccess);

    }

    public void onPersonalRegisterSuccess(PersonalRegisterSuccessEndProcessEvent event) {
        finish();
    }

    /**
     * Maps a stored code to a picker position by scanning the whole list and keeping the last
     * match.
     */
    public int getSelectIndex(String code, List<CodeValueBean> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            // Calls `equals` on the list item's code, so a null `code` never matches: with codes
            // "1","2","3", the code "2" gives 1, and null gives 0.
            if (list.get(i).getCode().equals(code)) {
                index = i;
            }
        }
        // 0 also covers an empty list or an unknown code, so a picker always gets a valid default
        // unless the list is empty.
        return index;
    }

    /**
     * 选择相册图片
     */
    private void selectAlbumPicture() {
        SelectPhotoUtils.selectPicture(this, medias -> {
            // Only the first selected media item is uploaded; an empty selection does nothing.
            if (medias.size() > 0) {
                File file = new File(medias.get(0).getAvailablePath());
                mViewModel.uploadImage(false, file);
            }
        });
    }

    /**
     * Starts this screen with no extras; all data comes from the view model.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, InputBasicInfoActivity.class);
        context.startActivity(intent);
    }
}
