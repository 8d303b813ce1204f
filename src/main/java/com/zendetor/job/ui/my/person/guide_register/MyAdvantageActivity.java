/*
 * Shows a resume's project, training, skill and self-description sections as one list with a
 * footer, and lets the user edit each section or end the personal registration flow. loadData
 * shows a loading state and requests the custom field list; when that succeeds, the resume is
 * requested. When the resume arrives, the list rows and footer views are rebuilt from it. Editors
 * are opened with request code 1 for skills and description and 2 for experience entries. A
 * successful return reloads both requests in the same order and marks this screen's result as OK.
 */
package com.zendetor.job.ui.my.person.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.event.PersonalRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityMyAdvantageBinding;
import com.zendetor.job.databinding.FooterResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.ResumeProjectBinder;
import com.zendetor.job.ui.my.person.myresume.ResumeTitleBinder;
import com.zendetor.job.ui.my.person.myresume.ResumeTrainBinder;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.click.ClickUtils;

import app.helper.StringLogHelper;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 我的优势
 * @packgename com.zendetor.job.ui.my.person.guide_register
 */
public class MyAdvantageActivity extends BaseActivity<MainViewModel, ActivityMyAdvantageBinding> {

    /**
     * Plain launch with no request code, so the caller receives no result from this screen.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, MyAdvantageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Backing list for the adapter; it is cleared and refilled in place on every resume load
     * rather than replaced.
     */
    private List<Object> mList;
    /**
     * Copy of the split skill labels, handed to the skill editor so it starts from the current
     * values.
     */
    private ArrayList<String> mSkills;

    private BinderAdapter mAdapter;
    private FooterResumeBinding mFooterResumeBinding;
    private List<CustomerFieldBean> mCustomerFieldBeans;
    // 简历实体类
    private ResumeBean mResumeBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        mList = new ArrayList<>();
        mSkills = new ArrayList<>();

        // 设置列表
        mAdapter = new BinderAdapter();
        // Titles, projects and trains each get their own binder, so mList may mix these three
        // types in any order.
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeTrainBinder());

        // 脚标
        mFooterResumeBinding = FooterResumeBinding.inflate(getLayoutInflater());
        // The footer holds the skill and description sections, which are driven directly through
        // mFooterResumeBinding rather than through mList.
        mAdapter.addFooterView(mFooterResumeBinding.getRoot());

        // 设置列表
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);


        // Before any data arrives, two title rows are added with the flag true, which is the same
        // call used below when a section has no entries.
        StringLogHelper.addResumeTitle(3, true, mList);
        StringLogHelper.addResumeTitle(4, true, mList);
        mAdapter.setList(mList);

        binding.titleExp.tvResumeTitle.setText("我的优势");
        binding.titleExp.title.tvRight1.setVisibility(View.VISIBLE);

        // 监听自定义字段列表
        mViewModel.getCustomFieldListLiveData().observe(this, listResource -> {
            listResource.handler(new OnCallback<List<CustomerFieldBean>>() {
                @Override
                public void onSuccess(List<CustomerFieldBean> data) {
                    mCustomerFieldBeans = data;
                    // 取简历列表数据
                    mViewModel.getResume();
                }
            });
        });
        // 监听简历返回值
        mViewModel.getResumeLiveData().observe(this, resumeBeanResource -> {
            resumeBeanResource.handler(new OnCallback<ResumeBean>() {
                @Override
                public void onSuccess(ResumeBean data) {
                    // Loading ends only in this success path, after the custom field request and
                    // then the resume request have both succeeded.
                    cancelLoading();
                    mResumeBean = data;
                    // 根据mCustomerFieldBeans， 与简历实体里的字段对应值进行替换，没有数据则不显示
                    ArrayList<CustomerFieldBean> customerFieldBeans = new ArrayList<>();
                    if (mCustomerFieldBeans.size() > 0) {
                        for (CustomerFieldBean customField : mCustomerFieldBeans) {
                            String customFieldValue = SystemConst.getCustomFieldValue(customField.getKey(), mResumeBean);
                            if (!TextUtils.isEmpty(customFieldValue)) {
                                customField.setValue(customFieldValue);
                                customerFieldBeans.add(customField);
                            }

                        }
                    }

                    // The list is rebuilt from scratch. For each section, a title row with the
                    // flag false is followed by its entries, or a single title row with the flag
                    // true stands alone when the list is null or empty.
                    mList.clear();
                    if (null != data.getProjects() && data.getProjects().size() > 0) {
                        StringLogHelper.addResumeTitle(3, false, mList);
                        mList.addAll(data.getProjects());
                    } else {
                        StringLogHelper.addResumeTitle(3, true, mList);
                    }
                    if (null != data.getTrains() && data.getTrains().size() > 0) {
                        StringLogHelper.addResumeTitle(4, false, mList);
                        mList.addAll(data.getTrains());
                    } else {
                        StringLogHelper.addResumeTitle(4, true, mList);

                    }

                    if (TextUtils.isEmpty(data.getSkill())) {
                        mSkills.clear();
                        mFooterResumeBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
                        mFooterResumeBinding.lvSkill.setVisibility(View.GONE);
                    } else {
                        // The skill string is split on a literal pipe, so "Java|Kotlin" yields two
                        // labels. Java's split drops trailing empty strings, so "Java|" yields
                        // only "Java".
                        List<String> strings = Arrays.asList(data.getSkill().split("\\|"));
                        mSkills.clear();
                        // Copied into mSkills because Arrays.asList gives a fixed-size list, while
                        // the skill editor is passed an ArrayList.
                        mSkills.addAll(strings);
                        mFooterResumeBinding.lvSkill.setLabels(strings);
                        mFooterResumeBinding.tvSkillEmpty.setVisibility(View.GONE);
                        mFooterResumeBinding.lvSkill.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(data.getDescription())) {
                        mFooterResumeBinding.tvDescContent.setText("");
                        mFooterResumeBinding.tvDescEmpty.setVisibility(View.VISIBLE);
                        mFooterResumeBinding.tvDescContent.setVisibility(View.GONE);
                    } else {
                        mFooterResumeBinding.tvDescContent.setText(data.getDescription());
                        mFooterResumeBinding.tvDescEmpty.setVisibility(View.GONE);
                        mFooterResumeBinding.tvDescContent.setVisibility(View.VISIBLE);
                    }
                    // Resetting the list is what redraws the rows after the in-place rebuild.
                    mAdapter.setList(mList);
                }
            });
        });
    }

    @Override
    public void loadData() {
        showLoading();
        mViewModel.getCustomerFieldList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes take the same path. It refetches custom fields and then the resume,
        // and it sets RESULT_OK so whoever opened this screen with a request code sees that
        // something changed.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 重新加载数据
            loadData();
            setResult(RESULT_OK);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // 重新加载数据
            loadData();
            setResult(RESULT_OK);
        }


    }

    @Override
    public void setListener() {
        binding.titleExp.title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleExp.title.tvRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPersonalRegisterProcess();
            }
        });

        // The item is cast to ResumeTitleBean below, so csl_add is expected only in title rows.
        // That title's type is passed on to choose which kind of entry to add.
        mAdapter.addChildClickViewIds(R.id.csl_add);
        ClickUtils.adapterItemChildClick(mAdapter, bean -> {
            ResumeTitleBean item1 = (ResumeTitleBean) bean.adapter.getItem(bean.position);
            ResumeAddExpActivity.skipTo(this, item1.getType(), 2);
        });

        // 设置列表的Item点击事件
        ClickUtils.adapterItemClick(mAdapter, bean -> {
            Object item = bean.adapter.getItem(bean.position);
            // Exact class-name matches route project and training rows to the editor with request
            // code 2. Title rows match neither check and do nothing on a plain click.
            if (item.getClass().getName().equals(ResumeBean.Projects.class.getName())) {
                //项目经验
                ResumeAddExpActivity.skipTo(this, (ResumeBean.Projects) item, 2);
            }
            if (item.getClass().getName().equals(ResumeBean.Trains.class.getName())) {
                // 培训经历
                ResumeAddExpActivity.skipTo(this, (ResumeBean.Trains) item, 2);
            }
        });

        // 技能
        ClickUtils.viewClick(mFooterResumeBinding.cslSkill, view -> {
            // Opens the skill editor with the current labels under request code 1. Its OK result
            // triggers a reload rather than local patching.
            ResumeSkillActivity.skipTo(this, mSkills, 1);
        });
        ClickUtils.viewClick(binding.btConfirm, view -> {
            endPersonalRegisterProcess();
        });
        // 个人描述
        ClickUtils.viewClick(mFooterResumeBinding.cslDesc, view -> {
            // The description editor is prefilled from the displayed text, which is empty when no
            // description exists.
            EditContentActivity.skipTo(this, "自我描述", "简短介绍自己，突出核心优势", getStringByUI(mFooterResumeBinding.tvDescContent), "介绍下自己吧~", 1);
        });
    }

    @Override
    public ActivityMyAdvantageBinding getViewBinding() {
        return ActivityMyAdvantageBinding.inflate(getLayoutInflater());
    }

    /**
     * Both the top-right action and the confirm button come here. The end-of-process event is
     * posted before this screen finishes.
     */
    private void endPersonalRegisterProcess() {
        LiveEventBus.get(PersonalRegisterSuccessEndProcessEvent.class).post(new PersonalRegisterSuccessEndProcessEvent());
        finish();
    }
}
