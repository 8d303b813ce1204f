/*
 * Lets a company user set labels and a remark on one applicant's resume, then save both and return
 * RESULT_OK to the caller. At startup it reads the resume id and the application id from the
 * extras and loads the resume detail. Only when that succeeds are the label list and the
 * application requested, so mResumeBean is always set before labels are matched against the
 * resume's current labels. The remark lives in mRemark, filled either by a preset in selectMenu or
 * by the custom text box's watcher. Saving sends the selected label ids as one comma-separated
 * string and, when a remark exists, the remark; either save's success closes the screen.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.databinding.ActivityResumeLabelRemarkBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.company.resumelabel.ResumeLabelSettingActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历标签备注
 *
 */

public class ResumeLabelRemarkActivity extends BaseActivity<MainViewModel, ActivityResumeLabelRemarkBinding> {
    /**
     * Selectable labels in display order: code is the label id as a string, value is the label
     * name. It is created in initData only when extras exist, so getPosition needs that to have
     * happened.
     */
    private List<CodeValueBean> mItems;

    /**
     * Application id, used to load the application's remark and to save the remark.
     */
    private String mApplyId;
    /**
     * Resume id, used to load the resume detail and to save its labels.
     */
    private String mId;

    /**
     * Request code for the label settings screen; onActivityResult reloads labels only when this
     * code comes back with RESULT_OK.
     */
    private final static int REQUEST_RESUME_LABEL = 1;

    private ResumeBean mResumeBean;

    /**
     * Label lists are always requested as page 1 with a page size of 100; no other page is ever
     * fetched.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    /**
     * Current remark, either a preset word or the custom text; an empty value means no remark is
     * saved.
     */
    private String mRemark;
    /**
     * Comma-joined label ids, rebuilt from scratch on every confirm click.
     */
    private String mLabels;

    /**
     * Closes without setting a result, so the caller receives RESULT_CANCELED.
     */
    public void onCancelClick(View view) {
        finish();
    }

    /**
     * Linear scan that returns the index of the first item whose code equals value, or -1 if none
     * matches. For example, with codes ["4","9"] and value "9" it returns 1.
     */
    public int getPosition(String value) {
        int position = -1;

        for (int i = 0; i < mItems.size(); i++) {
            CodeValueBean codeValueBean = mItems.get(i);
            if (codeValueBean.getCode().equals(value)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Maps each label already on the resume to its index in mItems by comparing the id as a
     * string. Labels missing from the current list are skipped, and a null label list gives an
     * empty result.
     */
    public List<Integer> getPositions() {
        List<Integer> indexs = new ArrayList<>();
        if (mResumeBean.getLabelValue() != null) {
            for (ResumeBean.LabelValue labelValue : mResumeBean.getLabelValue()) {
                int index = getPosition(String.valueOf(labelValue.getId()));
                if (index != -1) {
                    indexs.add(index);
                }
            }
        }

        return indexs;
    }

    /**
     * The bundle keys "applyId" and "id" must match the ones initData reads.
     */
    public static void skipTo(BaseActivity activity, String applyId, String id, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("applyId", applyId);
        bundle.putString("id", id);
        activity.skipIntentForResult(ResumeLabelRemarkActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityResumeLabelRemarkBinding getViewBinding() {
        return ActivityResumeLabelRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mApplyId = bundle.getString("applyId");
            mId = bundle.getString("id");

            // Created here because every later step reads mItems.
            mItems = new ArrayList<>();

            MyThemeUtils.setButton(binding.btResumeLabelRemark.btCancel, 0.1f);

            binding.btResumeLabelRemark.btCancel.setText("取消");
            binding.btResumeLabelRemark.btConfirm.setText("保存");

            // Only a successful detail load starts the label and application requests, so
            // getPositions never runs with a null mResumeBean.
            mViewModel.getResumeDetailLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
                @Override
                public void onSuccess(ResumeBean data) {
                    mResumeBean = data;

                    mViewModel.getResumeLabel(mPageIndex, mPageSize);

                    mViewModel.getResumeApply(mApplyId);

                    binding.tvResumeLabelRemarkTitle.setText(mResumeBean.getName() + " 的简历标签备注");
                }
            }));

            // 简历标签列表
            mViewModel.getResumeLabelLiveData().observe(this, result -> result.handler(new OnCallback<ResumeLabelBean>() {
                @Override
                public void onSuccess(ResumeLabelBean data) {
                    // A non-empty list shows the label view and hides the three empty-state views;
                    // otherwise the reverse happens.
                    if (data.getItems().size() > 0) {
                        binding.lvLabel.setVisibility(View.VISIBLE);

                        binding.tvResumeLabelRemarkEmpty1.setVisibility(View.GONE);
                        binding.tvResumeLabelRemarkEmpty2.setVisibility(View.GONE);
                        binding.ivResumeLabelRemarkEmpty.setVisibility(View.GONE);

                        // Each new response appends its items to mItems.
                        for (ResumeLabelBean.Items labelItem : data.getItems()) {
                            mItems.add(new CodeValueBean(String.valueOf(labelItem.getId()), labelItem.getName()));
                        }

                        // 标签选择
                        binding.lvLabel.setLabels(mItems, (label, position, codeValueBean) -> {
                            // 设置最小宽度
                            label.setMinWidth(DensityUtil.dp2px(getContext(), 60.0f));
                            // 省略号
                            label.setEllipsize(TextUtils.TruncateAt.END);
                            label.setMaxLines(1);

                            return codeValueBean.getValue();
                        });

                        // Clears any previous selection first, so only the resume's current labels
                        // end up selected.
                        binding.lvLabel.clearAllSelect();

                        // 设置选中的标签
                        binding.lvLabel.setSelects(getPositions());
                    } else {
                        binding.lvLabel.setVisibility(View.GONE);
                        binding.tvResumeLabelRemarkEmpty1.setVisibility(View.VISIBLE);
                        binding.tvResumeLabelRemarkEmpty2.setVisibility(View.VISIBLE);

                        MyThemeUtils.setTextViewColor(binding.tvResumeLabelRemarkEmpty2);

                        binding.ivResumeLabelRemarkEmpty.setVisibility(View.VISIBLE);

                        binding.tvResumeLabelRemarkEmpty2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both empty-state views open label settings for a result, so
                                // labels created there get loaded on return.
                                ResumeLabelSettingActivity.skipTo(ResumeLabelRemarkActivity.this, REQUEST_RESUME_LABEL);
                            }
                        });

                        binding.ivResumeLabelRemarkEmpty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ResumeLabelSettingActivity.skipTo(ResumeLabelRemarkActivity.this, REQUEST_RESUME_LABEL);
                            }
                        });
                    }
                }
            }));

            mViewModel.getResumeApplyLiveData().observe(this, result -> result.handler(new OnCallback<ResumeApplyBean>() {
                @Override
                public void onSuccess(ResumeApplyBean data) {
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        // 备注: 待沟通/不合适/面试通过/自定义
                        switch (data.getRemark()) {
                            case "待沟通":
                                selectMenu(0);
                                break;
                            case "不合适":
                                selectMenu(1);
                                break;
                            case "面试通过":
                                selectMenu(2);
                                break;
                            default:
                                // selectMenu(3) clears the box and mRemark, so the stored text
                                // must be restored after it.
                                selectMenu(3);

                                mRemark = data.getRemark();
                                binding.etResumeLabelRemark.setText(mRemark);
                                break;
                        }
                    } else {
                        // With no saved remark, the custom input and its counter are shown empty.
                        mRemark = "";
                        binding.tvResumeLabelRemarkTitle3.setVisibility(View.VISIBLE);
                        binding.etResumeLabelRemark.setVisibility(View.VISIBLE);
                        binding.ivResumeLabelRemarkLine.getRoot().setVisibility(View.VISIBLE);
                        binding.tvResumeLabelRemarkNum.setVisibility(View.VISIBLE);

                        binding.etResumeLabelRemark.setText(mRemark);
                    }
                }
            }));

            // 保存标签
            mViewModel.getSaveResumeLabelsLiveData().observe(this, result -> result.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    // When both saves succeed, the first response finishes the activity; the
                    // isFinishing check then stops the second from showing another toast or
                    // finishing again.
                    if (!isFinishing()) {
                        ToastUtils.showShort("保存成功");

                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }));

            // 保存备注
            mViewModel.getSaveResumeRemarkLiveData().observe(this, result -> result.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (!isFinishing()) {
                        ToastUtils.showShort("保存成功");

                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }));

            loadData();
        }
    }

    @Override
    public void loadData() {
        // 简历详情
        mViewModel.getResumeDetail(mId, false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESUME_LABEL && resultCode == Activity.RESULT_OK) {
            // Fetches the label list again after the settings screen reports a change.
            mViewModel.getResumeLabel(mPageIndex, mPageSize);
        }
    }

    @Override
    public void setListener() {
        binding.titleResumeLabelRemark.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etResumeLabelRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps mRemark in step with the box, including changes made by setText. The
                // counter shows the length over 20; for example, 5 characters gives "5/20".
                mRemark = binding.etResumeLabelRemark.getText().toString();
                binding.tvResumeLabelRemarkNum.setText(mRemark.length() + "/" + 20);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btResumeLabelRemark.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ClickUtils.viewClick(binding.btResumeLabelRemark.btConfirm, view -> {
            // 获取标签
            mLabels = "";
            for (CodeValueBean codeValueBean : binding.lvLabel.<CodeValueBean>getSelectLabelDatas()) {
                if (TextUtils.isEmpty(mLabels)) {
                    mLabels += codeValueBean.getCode();
                } else {
                    mLabels += "," + codeValueBean.getCode();
                }
            }

            // Labels are always saved, even when none are selected.
            mViewModel.saveResumeLabels(mId, mLabels);

            // The remark is saved only when it is non-empty, so an empty remark never clears one
            // stored on the server.
            if (!TextUtils.isEmpty(mRemark)) {
                mViewModel.saveResumeRemark(mApplyId, mRemark);
            }
        });
    }

    /**
     * Indices 0 to 2 set a preset remark and leave the custom views as they are; 3 shows the
     * custom input and empties it. Any other index changes nothing.
     */
    public void selectMenu(int index) {
        // 预设备注只设置 mRemark，case 3 显示并清空自定义输入框
        switch (index) {
            case 0:// 待沟通
                mRemark = "待沟通";
                break;

            case 1:// 不合适
                mRemark = "不合适";
                break;

            case 2:// 面试通过
                mRemark = "面试通过";
                break;

            case 3:
                binding.tvResumeLabelRemarkTitle3.setVisibility(View.VISIBLE);
                binding.etResumeLabelRemark.setVisibility(View.VISIBLE);
                binding.ivResumeLabelRemarkLine.getRoot().setVisibility(View.VISIBLE);
                binding.tvResumeLabelRemarkNum.setVisibility(View.VISIBLE);

                mRemark = "";
                binding.etResumeLabelRemark.setText(mRemark);
                break;
        }
    }

    /**
     * Like the cancel button, this finishes without setting a result.
     */
    public void onTitleBackClick(View view) {
        finish();
    }
}
