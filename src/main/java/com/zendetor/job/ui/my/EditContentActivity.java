/*
 * Lets the user edit one text value in a dialog-style screen and hands the result back to the
 * screen that opened it. Callers start it through skipTo, which passes title, tips, content, hint
 * and, optionally, a category id as extras. initData reads those extras, and the exact title
 * string decides the length limit, whether job templates are fetched, and whether saving goes
 * through the view model. When the user confirms, the click handler in setListener checks the text
 * against rules chosen by the title or tips. On success it either calls changeResume, whose
 * observer finishes the screen, or returns the text under "content" and finishes.
 */
package com.zendetor.job.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.bean.event.EditWorkContentEvent;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.RegexUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑单项文本内容并回传结果
 */
public class EditContentActivity extends BaseActivity<MainViewModel, ActivityEditContentBinding> {


    private static final String TAG = EditContentActivity.class.getSimpleName();

    /**
     * These keys hold the same strings as the literal keys used in skipTo and initData, so callers
     * can read or write the extras through either; "content" is also the key of the returned text.
     */
    public static final String CATEGORY_ID = "category_id";
    public static final String CONTENT = "content";
    public static final String HINT = "hint";
    public static final String TIPS = "tips";
    public static final String TITLE = "title";

    /**
     * These fields default to empty strings when no extras bundle is passed; mTitle and mTips pick
     * which validation branches run on confirm.
     */
    private String mTitle = "";

    private String mTips = "";
    private String mContent = "";
    private String mHint = "";

    /**
     * Registered in initData before getCategoryTemplate is requested, so the first response is
     * observed. On success the templates appear as single-select labels named by getName.
     */
    private void initCallback() {
        mViewModel.getCategoryTemplateLiveData().observe(this, new Observer<Resource<List<CategoryTemplateBean>>>() {
            @Override
            public void onChanged(Resource<List<CategoryTemplateBean>> listResource) {
                listResource.handler(new OnCallback<List<CategoryTemplateBean>>() {
                    @Override
                    public void onSuccess(List<CategoryTemplateBean> res) {
                        binding.lvList.setLabels(res, (label, position, data) -> data.getName());
                        binding.lvList.setSelectType(LabelsView.SelectType.SINGLE);
                        binding.lvList.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
                            // Only a selection acts: picking a template replaces the whole edit
                            // text with its content, and deselecting leaves the text unchanged.
                            if(isSelect && data instanceof CategoryTemplateBean){
                                binding.etContent.setText(((CategoryTemplateBean) data).getContent());
                            }

                        });
                    }
                });
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setEditTextLength(final int length) {
        // The cap is counted in characters and applies to text set from now on, including template
        // content. The content already placed by initData was set before this filter was added.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        binding.etContent.setMaxLines(10);
        // Each call adds another watcher; initData calls this at most once, because the title
        // matches at most one limited branch.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法 >>用户正在输入
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 重新计算计数器
                binding.tvLength.setText(s.length() + "/" + length);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher only fires on later edits, so the counter is seeded here. For example, 120
        // preset characters with a limit of 5000 show "120/5000".
        binding.tvLength.setText(binding.etContent.length() + "/" + length);

        binding.llJobDeatilTemp.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the screen without calling setResult, so the caller receives RESULT_CANCELED and no
     * content.
     */
    public void onBackClick(View v){
        finish();
    }

    /**
     * The edited text arrives in the caller's onActivityResult under requestCode, in the "content"
     * extra, unless the self-description path returns RESULT_OK with no data.
     */
    public static void skipTo(Activity activity, String title, String tips, String content, String hint, int requestCode) {
        Intent intent = new Intent(activity, EditContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tips", tips);
        bundle.putString("content", content);
        bundle.putString("hint",hint);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_bottom);
    }

    /**
     * This overload adds the category id, which initData uses only when the title is "职位描述", to
     * request job description templates.
     */
    public  static  void skipTo(Activity activity, String title, String tips, String content, String hint, String categoryId,int requestCode) {
        Intent intent = new Intent(activity, EditContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tips", tips);
        bundle.putString("content", content);
        bundle.putString("hint",hint);
        bundle.putString(CATEGORY_ID,categoryId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_bottom);
    }

    /**
     * Checks a name made of Chinese characters, optionally joined by "·". Text containing "·" is
     * split on each run of dots, and every piece must pass RegexUtils.isZh. For example, "A··B"
     * splits into "A" and "B", and both must be Chinese. Text with no dot must pass isZh as a
     * whole.
     */
    public static boolean verifyName(String name) {
        if (name.contains("·")) {
            String[] split = name.split("·+");
            for (String s : split) {
                Log.d(TAG, "verifyName: " + s);
                if (!RegexUtils.isZh(s)) {
                    return false;
                }
            }
        } else {
            return  RegexUtils.isZh(name);
        }
        return true;
    }


    /**
     * Every way out goes through this, including both result paths, so the exit always slides to
     * the bottom.
     */
    @Override
    public void finish(){
        super.finish();
        overridePendingTransition(0,R.anim.slide_out_bottom);
    }

    @Override
    public ActivityEditContentBinding getViewBinding() {
        return ActivityEditContentBinding.inflate(getLayoutInflater());
    }

    /**
     * Titles are compared exactly, so at most one of the branches below runs: 5000 characters for
     * "职位描述", 20000 for "公司介绍", 1000 for "工作内容".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        MyThemeUtils.setViewBackground(binding.titleEditContent.tvEdit);
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mTips = bundle.getString("tips");
            mContent = bundle.getString("content");
            mHint = bundle.getString("hint");
            binding.titleEditContent.tvEditTitle.setText(mTitle);
            binding.titleEditContent.tvTitleDesc.setText(mTips);
            binding.etContent.setText(mContent);
            binding.etContent.setHint(mHint);
        }
        initCallback();
        if("职位描述".equals(mTitle)){
            setEditTextLength(5000);
            // The category id is read only on this branch; with an empty id no templates load and
            // the label list stays empty.
            String categoryId = bundle.getString(CATEGORY_ID);
            if(!TextUtils.isEmpty(categoryId)){
                //职位介绍模板
                mViewModel.getCategoryTemplate(categoryId);
            }
        }

        if("公司介绍".equals(mTitle)){
            setEditTextLength(20000);
        }

        if("自我描述".equals(mTitle)){
            // The confirm handler calls changeResume for this title and returns without a result.
            // This observer then sets RESULT_OK, with no intent data, and closes the screen once
            // the save succeeds.
            mViewModel.getChangeResumeLiveData().observe(this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(Resource<Object> objectResource) {
                    objectResource.handler(new OnCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
                }
            });
        }

        if("工作内容".equals(mTitle)){
            setEditTextLength(1000);
        }


    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleEditContent.ivLeft.setOnClickListener(this::onBackClick);
        // Each check below shows a toast and returns on failure, leaving the screen open. The
        // checks run in order, and a later one still runs if an earlier one passes.
        binding.titleEditContent.tvEdit.setOnClickListener(view -> {
            String content = getStringByUI(binding.etContent);
            if (TextUtils.isEmpty(content)) {
                if(mTitle.equals("职位描述")){
                    ToastUtils.showShort("请输入职位描述");
                    return;
                }
                // For every other title, the hint doubles as the prompt for empty input.
                ToastUtils.showShort(mHint);
                return;
            }
            if (mTitle.equals("您的姓名")) {
                // Length is counted in Java chars, so a name must be 2 to 20 of them before the
                // character check runs.
                if (content.length() < 2 || content.length() > 20) {
                    ToastUtils.showShort("请输入2-20个字符");
                    return;
                }
                //校验中文和.
                if (!verifyName(content)) {
                    ToastUtils.showShort("请输入汉字或者\"·\"");
                    return;
                }
            }

            if (mTitle.equals("个人技能")) {

                if (content.length() > 6) {
                    ToastUtils.showShort("请输入不超过6个字");
                    return;
                }

            }

            // Saved on the server through the view model instead of being returned; the observer
            // registered in initData finishes the screen.
            if (mTitle.equals("自我描述")) {
                Map<String, String> map = new HashMap<>();
                map.put("description", content);
                mViewModel.changeResume(map);
                return;
            }

            // These two checks key on mTips rather than mTitle, so they apply whatever title the
            // caller passed with those tips.
            if (mTips.equals("联系人名称")) {
                if (content.length() < 2 || content.length() > 10) {
                    ToastUtils.showShort("请输入2-10个字符");
                    return;
                }
                //校验中文和.
                if (!verifyName(content)) {
                    ToastUtils.showShort("请输入汉字或者\"·\"");
                    return;
                }
            }
            if (mTips.equals("常用联系方式")) {
                // The value is accepted if it matches either of the two SystemConst phone
                // patterns.
                if (!content.matches(SystemConst.PHONE_REGEX) && !content.matches(SystemConst.PHONE_REGEX2)) {
                    ToastUtils.showShort("请输入正确的手机号或座机号");
                    return;
                }
            }
            if (mTitle.equals("联系邮箱")) {
                content = content.toLowerCase();
                if (!content.matches(SystemConst.EMAIL_REGEX)) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
            }


            if("工作内容".equals(mTitle)){
                // Work content is also broadcast on LiveEventBus, so observers of
                // EditWorkContentEvent get it besides the activity result below.
                LiveEventBus.get(EditWorkContentEvent.class).post(new EditWorkContentEvent(content));
            }


            Intent intent = new Intent();
            intent.putExtra("content", content);
            setResult(Activity.RESULT_OK, intent);
            finish();

        });
    }


}
