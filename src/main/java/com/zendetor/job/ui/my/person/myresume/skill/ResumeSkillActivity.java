/*
 * Lets the user edit the list of skill names on a resume and save them as one joined string. The
 * caller passes the current skills through skipTo, and initData turns them into ResumeSkillBean
 * rows followed by a single ResumeSkillAddBean, shown in a wrapping flexbox list. Tapping the add
 * row opens EditContentActivity for a result, and onActivityResult inserts the returned text as a
 * new skill; tapping a row's delete icon removes that row. Saving joins the skill names and sends
 * them through the view model, and the screen finishes with RESULT_OK once the change succeeds.
 * mList is shared by every handler and must keep the add entry as its last element.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.bean.ResumeSkillBean;
import com.zendetor.job.databinding.ActivityResumeSkillBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResumeSkillActivity extends BaseActivity<MainViewModel, ActivityResumeSkillBinding> {
    /**
     * Bundle key under which skipTo stores the skill list and initData reads it back.
     */
    public static final String SKILL = "skill";
    /**
     * Request code for EditContentActivity; onActivityResult acts only on results carrying this
     * code.
     */
    public static final int REQUEST_ADD = 0x001;
    /**
     * Skills passed in by the caller; stays null when the activity starts with no extras or with
     * no list under SKILL.
     */
    private List<String> mSkills;
    /**
     * Backing list for the adapter, mixing ResumeSkillBean rows with one ResumeSkillAddBean at the
     * end; the index arithmetic in onActivityResult and in the save handler relies on that
     * position.
     */
    private List<Object> mList;
    private BinderAdapter mAdapter;

    /**
     * Starts this screen for a result with the skills packed under SKILL; after a successful save
     * the caller gets requestCode back with RESULT_OK.
     */
    public static void skipTo(BaseActivity activity, ArrayList<String> skills, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SKILL, skills);
        activity.skipIntentForResult(ResumeSkillActivity.class, bundle, requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSkills = bundle.getStringArrayList(SKILL);
        }

        binding.titleSkill.tvResumeTitle.setText("我的个人技能");

        // Each bean class maps to its own binder, so skill rows and the add row use different
        // layouts in one list.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeSkillBean.class, new ResumeSkillDeleteBinder());
        mAdapter.addItemBinder(ResumeSkillAddBean.class, new ResumeSkillAddBinder());
        // Row direction with wrapping lets the skill tags flow left to right and continue on new
        // lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rl.setLayoutManager(flexboxLayoutManager);
        binding.rl.setAdapter(mAdapter);
        MyThemeUtils.setButtonBackground(binding.btSave);

        mList = new ArrayList<>();
        // With no incoming skills the list holds only the add entry.
        if (mSkills != null) {
            for (String s : mSkills) {
                mList.add(new ResumeSkillBean(s));
            }
        }
        // the trailing entry is the "add" button
        mList.add(new ResumeSkillAddBean("添加"));
        mAdapter.setList(mList);

        // Only the success path is handled here: it shows a toast, reports RESULT_OK to the caller
        // and closes the screen.
        mViewModel.getChangeResumeLiveData().observe(this, stringResource -> stringResource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("保存成功");
                ResumeSkillActivity.this.setResult(Activity.RESULT_OK);
                ResumeSkillActivity.this.finish();
            }
        }));

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled edits leave the list unchanged.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            // The edited text comes back under the "content" extra and is used as the skill name
            // as it stands.
            String content = data.getStringExtra("content");
            ResumeSkillBean skillBean = new ResumeSkillBean(content);
            // insert before the "add" entry
            mList.add(mList.size() - 1, skillBean);
            // setList is given the same list instance again so the display refreshes after the
            // in-place insert.
            mAdapter.setList(mList);
        }
    }

    @Override
    public void setListener() {
        binding.titleSkill.title.ivLeft.setOnClickListener(v -> finish());
        // Only the add entry reacts to a row tap. Comparing class names means only an exact
        // ResumeSkillAddBean matches, not a subclass.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position).getClass().getName().equals(ResumeSkillAddBean.class.getName())) {
                // Opens the text editor with empty starting content and REQUEST_ADD, so the result
                // comes back to onActivityResult.
                EditContentActivity.skipTo(this, "个人技能", "添加自己的个人技能，突出自己的优势", "", "请填写个人技能", REQUEST_ADD);
            }
        });
        // Registers the delete icon so that taps on it go to the child-click listener instead of
        // the row listener.
        mAdapter.addChildClickViewIds(R.id.iv_skill_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter position is used directly as an index into mList, which lines up because
            // the adapter was given this list.
            mList.remove(position);
            mAdapter.setList(mList);
        });

        binding.btSave.setOnClickListener(v -> {
            // skip the "add" entry, the rest are skills
            // Names are joined with "|" and no leading separator. For example, ["Java", "SQL"]
            // gives "Java|SQL", and with no skills the result is "".
            String content = "";
            // Taking the sublist up to size minus one drops the trailing add entry, so every
            // remaining element can be cast to ResumeSkillBean.
            for (Object o : mList.subList(0, mList.size() - 1)) {
                ResumeSkillBean skillBean = (ResumeSkillBean) o;
                if (TextUtils.isEmpty(content)) {
                    content += skillBean.getName();
                } else {
                    content += "|" + skillBean.getName();
                }
            }
            HashMap<String, String> map = new HashMap<>();
            // The joined string is sent under the key "skill"; the view model's change result
            // drives the success observer set up in initData.
            map.put("skill", content);
            mViewModel.changeResume(map);
        });
    }

    @Override
    public ActivityResumeSkillBinding getViewBinding() {
        return ActivityResumeSkillBinding.inflate(getLayoutInflater());
    }
}
