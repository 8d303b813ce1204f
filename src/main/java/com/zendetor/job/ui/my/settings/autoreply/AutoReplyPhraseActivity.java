/*
 * Manages the auto-reply phrases: a switch turns auto reply on or off, and a list lets the user
 * pick the phrase in use and add, edit or delete phrases. Every request goes through MainViewModel
 * and takes one of two paths, chosen on each call by SystemConst.getConfig().isNodetechIM(), and
 * each path has its own request methods and LiveData answers. Most successful changes end by
 * calling loadData, which fetches the list again so the screen follows the server. The cached
 * UserInfoBean sets the starting switch state and is updated when the user setting answer arrives.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ChatJDGreetBean;
import com.zendetor.job.bean.GreetBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityPhraseAutoReplyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoReplyPhraseActivity extends BaseActivity<MainViewModel, ActivityPhraseAutoReplyBinding> {

    /**
     * Opens this screen through the base class's skipIntent, with no extras.
     */
    public static void skipTo(BaseActivity mActivity) {
        mActivity.skipIntent(AutoReplyPhraseActivity.class);
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * This adapter registers only IMChatPhraseBean.ChatPhraseBean, so both answer paths must hand
     * it items of that type.
     */
    private BinderAdapter mBinderAdapter;

    /**
     * Cached user, read once in initData; only the user setting observer changes it and writes it
     * back to SystemConst.
     */
    private UserInfoBean mPersonBean;
    /**
     * Current phrase list handed to the adapter. The non-Nodetech answer replaces it, while the
     * Nodetech answer clears and refills the same list.
     */
    private List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleGreetPhrase.tvTitle.setText("自动回复语管理");
        //初始化多选框样式
        ColorStateList colorStateList = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        binding.swAutoReply.setThumbTintList(colorStateList);

        mPersonBean = SystemConst.getUserInfoBean();
        // A missing settings object counts as on; otherwise the switch is on only when
        // im_auto_reply is 1, so a 0 starts it off with the list invisible.
        binding.swAutoReply.setChecked(mPersonBean.getSettings() == null || mPersonBean.getSettings().getIm_auto_reply() == 1);
        binding.rl.setVisibility(binding.swAutoReply.isChecked() ? View.VISIBLE : View.INVISIBLE);

        //初始化列表
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new AutoReplyPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getIMChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<IMChatPhraseBean>() {
                @Override
                public void onSuccess(IMChatPhraseBean data) {
                    // Non-Nodetech list answer: AUTO_REPLY becomes the list, and an empty one
                    // swaps in the empty layout.
                    mPhraseBeans = data.getAUTO_REPLY();
                    if (mPhraseBeans.size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    } else {
                        mBinderAdapter.removeEmptyView();
                    }
                    mBinderAdapter.setList(mPhraseBeans);
                    // Shows the count against a cap of 15, so three phrases give "（3/15）".
                    binding.btnAdd.setText("添加自动回复语 （" + mPhraseBeans.size() + "/15）");
                }
            });
        });

        // Saving, deleting and choosing on the non-Nodetech path each show a toast and then reload
        // the list through loadData.
        mViewModel.getImSaveAutoReplyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("保存成功");
                    loadData();
                }
            });
        });

        mViewModel.getDeleteChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("删除成功");
                    loadData();
                }
            });
        });

        mViewModel.getChoseAutoReplyLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ToastUtils.showShort("设置成功");
                    loadData();
                }
            });
        });

        mViewModel.getUpdateUserSettingLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<HashMap>() {
                @Override
                public void onSuccess(HashMap data) {
                    // The response map carries im_auto_reply as a Boolean, stored in the cache as
                    // 1/0. A missing settings object is created first, with the greeting switch on
                    // as a missing one shows it.
                    if (data.containsKey("im_auto_reply")) {
                        ToastUtils.showShort("修改成功");
                        int value = (boolean) data.get("im_auto_reply") ? 1 : 0;
                        if (mPersonBean.getSettings() == null) {
                            mPersonBean.setSettings(new UserInfoBean.Settings());
                            mPersonBean.getSettings().setAuto_send_im_greet_switch(1);
                        }
                        mPersonBean.getSettings().setIm_auto_reply(value);
                        SystemConst.setUserInfoBean(mPersonBean);

                        binding.rl.setVisibility(value != 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });
        });

        loadData();
    }

    @Override
    public void loadData() {

        // The Nodetech path requests autoReplyList and reads both the switch state and the list
        // from its answer; the other path requests the list with getPhrase.
        if (SystemConst.getConfig().isNodetechIM()) {
            mViewModel.autoReplyList();
            // Observed from the first load on: an observer added on each load is first handed the
            // previous answer, whose switch state would undo a tap on the switch.
            if (!mViewModel.autoReplyListLiveData().hasObservers()) mViewModel.autoReplyListLiveData().observe(this, autoReplay ->
                    {
                        autoReplay.handler(new OnCallback<GreetBean>() {

                            @Override
                            public void onSuccess(GreetBean data) {
                                // A null answer, or any switchX other than 1, turns the switch
                                // off.
                                boolean isCheck = (data != null && data.getSwitchX() == 1);
                                // When the state actually changes, setChecked also runs the change
                                // listener set in setListener, which sends that state back as a
                                // switch request.
                                binding.swAutoReply.setChecked(isCheck);
                                // The list is kept as one instance that is cleared and refilled
                                // rather than replaced.
                                if (mPhraseBeans == null) {
                                    mPhraseBeans = new ArrayList<>();
                                }
                                if (mPhraseBeans.size() > 0) {
                                    mPhraseBeans.clear();
                                }
                                // Each ChatJDGreetBean is copied into a ChatPhraseBean because the
                                // adapter has a binder only for that type.
                                if (data != null) for (ChatJDGreetBean bean : data.getList()) {
                                    IMChatPhraseBean.ChatPhraseBean phraseBean = new IMChatPhraseBean.ChatPhraseBean();
                                    phraseBean.setId(bean.getId());
                                    phraseBean.setContent(bean.getContent());
                                    phraseBean.setSort(bean.getSort());
                                    phraseBean.setOwner(bean.getOwner());
                                    mPhraseBeans.add(phraseBean);
                                }
                                if (data != null && data.getChoice() != null) {
                                    for (IMChatPhraseBean.ChatPhraseBean bean : mPhraseBeans) {
                                        // choice is a string, so the id is compared as text: a
                                        // choice of "12" marks the phrase with id 12, and the
                                        // binder then checks its radio button.
                                        if (bean.getId().toString().equals(data.getChoice())) {
                                            bean.setChoose(true);
                                        }
                                    }
                                }
                                LogUtils.v("mPhraseBeans---------" + mPhraseBeans.size());
                                if (mPhraseBeans.size() == 0) {
                                    mBinderAdapter.setEmptyView(R.layout.empty);
                                } else {
                                    mBinderAdapter.removeEmptyView();
                                }
                                mBinderAdapter.setList(mPhraseBeans);
                            }
                        });
                    }
            );

        } else {
            mViewModel.getPhrase();
        }

    }

    @Override
    public void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(this::onBackClick);
        binding.swAutoReply.setOnCheckedChangeListener((compoundButton, b) -> {
            // The Nodetech path sends the new state under switchOn, and its answer shows or hides
            // the list; the other path updates the user setting instead.
            if (SystemConst.getConfig().isNodetechIM()) {
                HashMap hashMap = new HashMap<>();
                hashMap.put("switchOn", b);
                mViewModel.setAutoReplySwitch(hashMap);
            } else {
                mViewModel.updateUserSettingOfflineAutoReply(b);
            }
        });

        mViewModel.setAutoReplySwitchLiveData().observe(this, autoReplay ->
        {
            autoReplay.handler(new OnCallback<Boolean>() {

                @Override
                public void onSuccess(Boolean data) {
                    // This answer hides the list with GONE, while the user setting answer uses
                    // INVISIBLE.
                    if (data) {
                        binding.rl.setVisibility(View.VISIBLE);
                    } else {
                        binding.rl.setVisibility(View.GONE);
                    }
                }
            });
        });

        binding.btnAdd.setOnClickListener(view -> {
            LogUtils.v("-------------00000000000000000------------");
            // Id 0 stands for a new phrase, since on the Nodetech path editContent treats only ids
            // above 0 as existing phrases.
            editContent(0, "");
        });

        // Registering these ids is what routes taps on the radio button, the edit icon and the
        // delete icon to the listener below.
        mBinderAdapter.addChildClickViewIds(R.id.rb_default, R.id.iv_edit, R.id.iv_delete);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean item = (IMChatPhraseBean.ChatPhraseBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.rb_default:
                    // Picks this phrase as the one used for auto replies; the Nodetech path sends
                    // it as phrase_id.
                    if (SystemConst.getConfig().isNodetechIM()) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("phrase_id", item.getId());
                        mViewModel.setAutoReply(hashMap);
                    } else {
                        mViewModel.choseAutoReply(item.getId());
                    }
                    break;

                case R.id.iv_edit:
                    editContent(item.getId(), item.getContent());
                    break;

                case R.id.iv_delete:
                    // The Nodetech path deletes at once, sending the id as a string; the other
                    // path asks for confirmation first.
                    if (SystemConst.getConfig().isNodetechIM()) {
                        mViewModel.deleteReplyPhrase("" + item.getId());
                    } else {
                        deleteContent(item.getId());
                    }
                    break;

            }
        });

        mViewModel.deleteReplyPhraseLiveData().observe(this, delete -> {
            delete.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    loadData();
                }
            });

        });

        mViewModel.setAutoReplyLiveData().observe(this, aBoolean -> {
            aBoolean.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ToastUtils.showShort("设置成功");
                    loadData();
                }
            });
        });
    }

    @Override
    public ActivityPhraseAutoReplyBinding getViewBinding() {
        return ActivityPhraseAutoReplyBinding.inflate(getLayoutInflater());
    }

    private void deleteContent(int id) {
        // Only the confirm button runs the delete; the cancel action is null.
        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定删除这条自动回复语吗？", "确定删除", "取消",()->{
            mViewModel.deleteChatPhrase(id);
        },null);
    }

    private void editContent(int id, String preContent) {
        // Opens one input dialog, prefilled with preContent and capped at 150 characters, for both
        // adding (id 0) and editing. Empty content is dropped with a toast. On the Nodetech path
        // an id above 0 updates the phrase, with sort fixed at 1, and any other id adds a new one.
        // The other path passes id and content to imSaveAutoReply in both cases.
        DialogUtils.INSTANCE.showInputContentDialog(getContext(), "添加自动回复语", "请输入自动回复语（150字以内）", preContent, 150, content -> {
            com.blankj.utilcode.util.LogUtils.d("------261---000----------");

            //判空操作
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("------261-------------");
                return;
            }
            if (SystemConst.getConfig().isNodetechIM()) {
                if (id > 0) {
                    HashMap map = new HashMap();
                    map.put("content", content);
                    map.put("sort", 1);
                    mViewModel.updateReplyPhrase("" + id, map);
                } else {
                    mViewModel.addReplyPhrase(content);
                }
            } else {
                mViewModel.imSaveAutoReply(id, content);
            }
        });

        // The answer observers are added only on the first call, because editContent runs on every
        // add or edit tap and each extra observer would reload the list once more.
        if (!mViewModel.addJDQuickLiveData().hasObservers()) mViewModel.addJDQuickLiveData().observe(this, addReplay -> {
            addReplay.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ToastUtils.showShort("保存成功");
                    loadData();
                }
            });
        });

        if (!mViewModel.updateReplyPhraseLiveData().hasObservers()) mViewModel.updateReplyPhraseLiveData().observe(this, updateReply -> {
            updateReply.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    loadData();
                }
            });
        });
    }
}
