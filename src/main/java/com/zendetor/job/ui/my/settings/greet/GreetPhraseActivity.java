/*
 * Shows the user's greeting phrases, lets them choose which ones go out automatically, turns
 * auto-send on or off, and adds, edits or deletes phrases. Data comes from one of two backends,
 * chosen on every call by SystemConst.getConfig().isNodetechIM(): that path fetches a GreetBean
 * and converts it into ChatPhraseBean rows with choice flags, while the other path gets an
 * IMChatPhraseBean and picks its list by account type. mPhraseBeans backs the adapter, and click
 * positions index into it. Each successful write calls loadData, so the list and switch are
 * redrawn from the server's answer. setListener uses the adapter built in initData, so it must run
 * after initData.
 */
package com.zendetor.job.ui.my.settings.greet;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zendetor.job.databinding.ActivityPhraseGreetBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GreetPhraseActivity extends BaseActivity<MainViewModel, ActivityPhraseGreetBinding> {
    /**
     * Rows shown by the adapter. The non-Nodetech path replaces this list with the server's list.
     * The Nodetech path clears it and refills it in place.
     */
    private List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    private BinderAdapter mBinderAdapter;
    /**
     * Cached user info from SystemConst. It is changed and written back only when a switch update
     * succeeds.
     */
    private UserInfoBean mPersonBean;

    public static void skipTo(BaseActivity context) {
        context.skipIntent(GreetPhraseActivity.class);
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Joins the ids of chosen rows with commas, in list order: chosen ids 3 and 7 give "3,7", and
     * no chosen row gives "". The empty check keeps a comma off the front.
     */
    public String getSelectIdArrays() {
        String selectedIds = "";
        for (IMChatPhraseBean.ChatPhraseBean bean : mPhraseBeans) {
            if (bean.isChoose()) {
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = selectedIds + bean.getId();
                } else {
                    selectedIds = selectedIds + "," + bean.getId();
                }
            }
        }
        return selectedIds;
    }


    /**
     * Builds the same string as getSelectIdArrays. The item click handler uses this one for both
     * backends.
     */
    public String getSelectIds() {
        String selectedIds = "";
        for (IMChatPhraseBean.ChatPhraseBean bean : mPhraseBeans) {
            if (bean.isChoose()) {
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = selectedIds + bean.getId();
                } else {
                    selectedIds = selectedIds + "," + bean.getId();
                }
            }
        }
        return selectedIds;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // When the switch is checked, its thumb takes the theme's main color. When unchecked, it
        // takes the fixed color.
        ColorStateList csl = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        binding.swAutoSend.setThumbTintList(csl);
        mPersonBean = SystemConst.getUserInfoBean();
        // A missing settings object counts as on. Otherwise only the value 1 is on.
        boolean isAutoSend = mPersonBean.getSettings() == null || mPersonBean.getSettings().getAuto_send_im_greet_switch() == 1;
        binding.swAutoSend.setChecked(isAutoSend);
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new GreetPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // Used by the non-Nodetech path. Personal accounts get USER_GREET and all others get
        // COMPANY_GREET. An empty list hides the tip line and shows the empty layout instead.
        mViewModel.getIMChatPhraseLiveData().observe(this, imChatPhraseBeanResource -> imChatPhraseBeanResource.handler(new OnCallback<IMChatPhraseBean>() {
            @Override
            public void onSuccess(IMChatPhraseBean data) {
                if (isPersonAccount()) {
                    mPhraseBeans = data.getUSER_GREET();
                } else {
                    mPhraseBeans = data.getCOMPANY_GREET();
                }
                if (mPhraseBeans.size() == 0) {
                    binding.tvGreetPhraseTips.setVisibility(View.GONE);
                    mBinderAdapter.setEmptyView(R.layout.empty);
                } else {
                    binding.tvGreetPhraseTips.setVisibility(View.VISIBLE);
                    mBinderAdapter.removeEmptyView();
                }
                mBinderAdapter.setList(mPhraseBeans);
            }
        }));
        // A successful save triggers a reload, so the choice marks come from the server again.
        mViewModel.getSaveGreetPhraseLiveData().observe(this, voidResource -> voidResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                loadData();
            }
        }));
        // The cached settings change only after the server confirms. The stored value is the
        // switch's state at that moment. A missing settings object is created first, with
        // auto-reply on as a missing one shows it.
        mViewModel.getUpdateUserSettingLiveData().observe(this, voidResource -> voidResource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                if (mPersonBean.getSettings() == null) {
                    mPersonBean.setSettings(new UserInfoBean.Settings());
                    mPersonBean.getSettings().setIm_auto_reply(1);
                }
                mPersonBean.getSettings().setAuto_send_im_greet_switch(binding.swAutoSend.isChecked() ? 1 : 0);
                SystemConst.setUserInfoBean(mPersonBean);
                ToastUtils.showShort("修改成功");
            }
        }));
        loadData();
    }

    @Override
    public void loadData() {
        // The config flag is read on every load, so the backend is chosen each time rather than
        // once.
        if (SystemConst.getConfig().isNodetechIM()) {
            mViewModel.phraseGreetList();
            // Observed from the first load on: an observer added on each load is first handed the
            // previous answer, whose switch state would undo a tap on the switch.
            if (!mViewModel.phraseGreetListLiveData().hasObservers()) mViewModel.phraseGreetListLiveData().observe(this, iMChatJDGreetBean -> {
                iMChatJDGreetBean.handler(new OnCallback<GreetBean>() {
                    @Override
                    public void onSuccess(GreetBean data) {
                        // A null answer shows the switch as off. setChecked runs the
                        // checked-change listener from setListener when the value changes, and
                        // that listener sends the switch state to the server.
                        boolean isAutoSend = data != null && data.getSwitchX() == 1;
                        binding.swAutoSend.setChecked(isAutoSend);
                        // The list is reused, so the adapter keeps the same list object across
                        // reloads.
                        if (mPhraseBeans == null) {
                            mPhraseBeans = new ArrayList<>();
                        }
                        if (mPhraseBeans.size() > 0)
                            mPhraseBeans.clear();
                        // Copies id, content, sort and owner. The choice flag is set afterwards
                        // from data.getChoices().
                        if (data != null) for (ChatJDGreetBean chatPhraseBean : data.getList()) {
                            IMChatPhraseBean.ChatPhraseBean phraseBeans = new IMChatPhraseBean.ChatPhraseBean();
                            phraseBeans.setId(chatPhraseBean.getId());
                            phraseBeans.setContent(chatPhraseBean.getContent());
                            phraseBeans.setSort(chatPhraseBean.getSort());
                            phraseBeans.setOwner(chatPhraseBean.getOwner());
                            mPhraseBeans.add(phraseBeans);
                        }
                        // A row is marked chosen when its id's text equals a choice's text. For
                        // example, id 12 matches choice 12 whatever numeric type getId returns.
                        for (IMChatPhraseBean.ChatPhraseBean chatPhraseBean : mPhraseBeans) {
                            for (Integer choice : data.getChoices()) {
                                if (chatPhraseBean.getId().toString().equals(choice.toString())) {
                                    chatPhraseBean.setChoose(true);
                                }
                            }
                        }
                        if (mPhraseBeans.size() == 0) {
                            binding.tvGreetPhraseTips.setVisibility(View.GONE);
                            mBinderAdapter.setEmptyView(R.layout.empty);
                        } else {
                            binding.tvGreetPhraseTips.setVisibility(View.VISIBLE);
                            mBinderAdapter.removeEmptyView();
                        }
                        mBinderAdapter.setList(mPhraseBeans);
                    }
                });

            });
        } else {
            mViewModel.getPhrase();
        }
    }

    @Override
    public void setListener() {
        binding.titleGreetPhrase.ivLeft.setOnClickListener(v -> {
            finish();
        });

        // Each toggle sends the new state at once. The Nodetech backend takes a map keyed
        // "switchOn", and the other backend goes through the user-settings update.
        binding.swAutoSend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (SystemConst.getConfig().isNodetechIM()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("switchOn", isChecked);
                mViewModel.setGreetPhraseSwitch(map);
            } else {
                mViewModel.updateUserSettingAutoSendPhrase(isChecked);
            }
        });

        // A confirmed switch state shows the phrase list when on and hides it when off.
        mViewModel.greetPhraseSwitchLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    binding.rl.setVisibility(View.VISIBLE);
                } else {
                    binding.rl.setVisibility(View.GONE);
                }
            }
        }));
        // Flips the row's choice locally first, then sends the whole current selection rather than
        // only the changed row.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean phraseBean = mPhraseBeans.get(position);
            mPhraseBeans.get(position).setChoose(!phraseBean.isChoose());

            if (SystemConst.getConfig().isNodetechIM()) {
                HashMap<String, Object> map = new HashMap<>();
                // When nothing is chosen, the request carries an empty int array. Otherwise it
                // carries the comma-joined id string.
                if (StringUtils.isEmpty(getSelectIds()))
                    map.put("phrase_ids", new int[]{});
                else
                    map.put("phrase_ids", getSelectIds());
                showLoading();
                mViewModel.setGreetPhraseChoices(map);
                // Registered only once, for the same reason as the list observer in loadData.
                // onCompleted closes the loading shown just before the request.
                if (!mViewModel.greetPhraseChoicesLiveData().hasObservers()) mViewModel.greetPhraseChoicesLiveData().observe(this, resource -> resource.handler(new OnCallback<Boolean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        loadData();
                    }
                }));
            } else {
                // The non-Nodetech backend gets the comma-joined ids. Its result is handled by the
                // save observer in initData.
                mViewModel.saveGreetPhrase(getSelectIds());
            }
        });
        // Only these two child views report clicks to the handler below.
        mBinderAdapter.addChildClickViewIds(R.id.tv_greet_phrase_edit, R.id.tv_greet_phrase_delete);
        ClickUtils.adapterItemChildClick(mBinderAdapter, clickBean -> {
            IMChatPhraseBean.ChatPhraseBean bean = mPhraseBeans.get(clickBean.position);
            if (clickBean.view.getId() == R.id.tv_greet_phrase_edit) {
                addGreetPhrase(bean.getId(), bean.getContent());
            } else if (clickBean.view.getId() == R.id.tv_greet_phrase_delete) {
                // The delete request goes out only after the dialog's confirm action. The id is
                // sent as a string.
                DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定要删除这条打招呼语吗？", () -> {
                    mViewModel.deleteGreetPhrase("" + bean.getId());
                });
            }
        });
        binding.tvAddGreetPhrase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of 0 tells addGreetPhrase to create a new phrase instead of updating one.
                addGreetPhrase(0, "");
            }
        });
        // Add, update and delete all reload on success, so the list reflects the server.
        mViewModel.addGreetPhraseLiveData().observe(this, stringResource -> stringResource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                loadData();
            }
        }));
        mViewModel.updateGreetPhraseLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                loadData();
            }
        }));
        mViewModel.deleteGreetPhraseLiveData().observe(this, booleanResource -> booleanResource.handler(new OnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                loadData();
            }
        }));

    }

    /**
     * Opens an input dialog prefilled with preContent and limited to 150 characters. Empty input
     * only shows a toast and sends nothing. A positive id updates that phrase's content with sort
     * fixed at 1, and anything else adds a new phrase.
     */
    private void addGreetPhrase(int id, String preContent) {
        DialogUtils.INSTANCE.showInputContentGreetPhraseDialog(getContext(), "添加打招呼语", "请输入打招呼语（150字以内）", preContent, 150, s -> {
            LogUtils.d("------261---000----------");
            if (StringUtils.isEmpty(s))
                ToastUtils.showShort("------261-------------");
            else if (id > 0) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("content", s);
                map.put("sort", 1);
                mViewModel.updateGreetPhrase("" + id, map);
            } else {
                mViewModel.addGreetPhrase(s);
            }
        });
    }

    @Override
    public ActivityPhraseGreetBinding getViewBinding() {
        return ActivityPhraseGreetBinding.inflate(getLayoutInflater());
    }
}
