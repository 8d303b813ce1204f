/*
 * Add-or-edit form for a single quick phrase, opened for result by ChatPhraseActivity. initData
 * reads id, content, sort and the JD flag from the extras; id 0 marks a new phrase and picks the
 * add title and toast text. Saving rejects empty text, then calls the JD endpoint or the regular
 * one; the add and save observers return RESULT_OK and finish, which makes the list screen reload.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

public class ChatPhraseEditActivity extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding> {

    /**
     * 0 when no id extra was given, meaning a new phrase; the regular save sends it as it is.
     */
    private int mId;
    /**
     * Null when opened from the add button; in JD mode whether it is set decides add versus
     * update.
     */
    private String mSort;
    private String mContent;


    private boolean isJD = false;

    /**
     * Extra key shared with ChatPhraseActivity for the JD mode flag.
     */
    public static String BOOL_JIEDIAN = "BOOL_JIEDIAN";

    @Override
    public ActivityChatPhraseEditBinding getViewBinding() {
        return ActivityChatPhraseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mId = bundle.getInt("id");
            mContent = bundle.getString("content");
            mSort = bundle.getString("sort");
            isJD = bundle.getBoolean(BOOL_JIEDIAN);
        }

        MyThemeUtils.setViewBackground(binding.tvChatPhraseEditSave);
        binding.titleChatPhraseEdit.tvResumeTitle.setText(mId == 0 ? "添加常用语" : "编辑常用语");
        binding.titleChatPhraseEdit.tvResumeTitle.setTextColor(getResources().getColor(R.color.color_262626));
        if (!TextUtils.isEmpty(mContent)) {
            binding.etChatPhraseEdit.setText(mContent);
            // Puts the cursor after the existing text so typing appends to it.
            binding.etChatPhraseEdit.setSelection(mContent.length());
        }
        mViewModel.getSaveChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    SystemConst.getIMChatPhraseBean();
                    isPersonAccount();
                    ToastUtils.showShort(mId == 0 ? "添加成功" : "保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });

        mViewModel.addJDQuickLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ToastUtils.showShort(mId == 0 ? "添加成功" : "保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.titleChatPhraseEdit.title.ivLeft.setOnClickListener(this::onLeftClick);
        binding.tvChatPhraseEditCancel.setOnClickListener(this::onCloseClick);
        binding.tvChatPhraseEditSave.setOnClickListener(v -> {
            // Read from the field on each tap, so what is submitted is the text typed now, not the
            // passed-in content.
            mContent = getStringByUI(binding.etChatPhraseEdit);
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showShort("请输入您的常用语");
                return;
            }
            if(isJD){

                // Edits from the list always pass a sort string, so a set sort marks an existing
                // phrase and a missing one marks a new phrase.
                if(!StringUtils.isEmpty(mSort)){
                    //edit
                    HashMap<String,String> map = new HashMap<>();
                    map.put("content",mContent);
                    map.put("sort",mSort);
                    mViewModel.updateQuickPhrase(mId+"",map);
                }else{
                    //add
                    mViewModel.addJDQuick(mContent);
                }

            } else {
                // One call covers both cases; mId 0 from the add button stands for a new phrase.
                mViewModel.saveChatPhrase(mId, mContent);
            }

        });
    }

    public void onLeftClick(View v) {
        finish();
    }

    public void onCloseClick(View v) {
        finish();
    }


    public static void skipTo(BaseActivity activity, Bundle bundle, int requestCode) {
        activity.skipIntentForResult(ChatPhraseEditActivity.class, bundle, requestCode);

    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(ChatPhraseEditActivity.class, requestCode);
    }
}
