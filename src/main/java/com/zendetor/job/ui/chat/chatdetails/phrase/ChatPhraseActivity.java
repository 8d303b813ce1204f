/*
 * Lists the user's saved quick chat phrases and lets them add, edit or delete one, up to 15. The
 * BOOL_JIEDIAN flag in the intent picks one of two back ends for the whole screen: loadData, the
 * delete call and the editor launch all branch on it. Results from both back ends land in the
 * shared mPhraseBeans list as ChatPhraseBean items, which the adapter renders and the add button
 * counts. Each successful delete or returned edit sets RESULT_OK so the opener can refresh, then
 * reloads the list, which fires the matching load observer again.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.chat.ChatJDQuickPhraseBean;
import com.zendetor.job.databinding.ActivityChatPhraseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * description 常用语管理
 */
public class ChatPhraseActivity extends BaseActivity<MainViewModel, ActivityChatPhraseBinding> {

    /**
     * Request code for the editor; onActivityResult reloads only when this code comes back with
     * RESULT_OK.
     */
    public static final int REQUEST_EDIT = 1;
    /**
     * Phrases on screen, cleared and refilled in place by either load observer; the add button
     * reads its size for the limit check.
     */
    private List<IMChatPhraseBean.ChatPhraseBean> mPhraseBeans;
    private BinderAdapter mBinderAdapter;
    /**
     * Cap on custom phrases, used both in the button label and to block the add action.
     */
    private int mMax = 15;

    /**
     * Selects the JD phrase endpoints; stays false unless the launching bundle sets BOOL_JIEDIAN.
     */
    private boolean isJD= false;

    /**
     * Opens the screen without extras, so it runs in the non-JD mode.
     */
    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(ChatPhraseActivity.class, requestCode);
    }

    public static void skipTo(BaseActivity activity, Bundle bundle, int requestCode) {
        activity.skipIntentForResult(ChatPhraseActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityChatPhraseBinding getViewBinding() {
        return ActivityChatPhraseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Same key the editor reads, so the mode is passed on to it unchanged.
            isJD = bundle.getBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN);
        }

        binding.titleChatPhrase.tvTitle.setText("常用语管理");
        mBinderAdapter = new BinderAdapter();
        // Both load paths produce ChatPhraseBean items, so this single binder renders every row.
        mBinderAdapter.addItemBinder(IMChatPhraseBean.ChatPhraseBean.class, new ChatPhraseBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setButtonBackground(binding.btChatPhrase);
        mPhraseBeans = new ArrayList<>();

        // Non-JD load: caches the whole response in SystemConst, then keeps only the list for the
        // current account type.
        mViewModel.getIMChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<IMChatPhraseBean>(){
                @Override
                public void onSuccess(IMChatPhraseBean data) {
                    SystemConst.setIMChatPhraseBean(data);
                    mPhraseBeans.clear();
                    if (isPersonAccount()) {
                        for (IMChatPhraseBean.ChatPhraseBean bean : data.getUSER_CHAT()) {
                            // Entries with user_id 0 are left out, so they are neither shown nor
                            // counted toward the limit.
                            if (bean.getUser_id() != 0) {
                                mPhraseBeans.add(bean);
                            }
                        }
                    } else {
                        for (IMChatPhraseBean.ChatPhraseBean bean : data.getCOMPANY_CHAT()) {
                            if (bean.getUser_id() != 0) {
                                mPhraseBeans.add(bean);
                            }
                        }
                    }
                    // The empty view is set only when nothing is left; setList still runs with the
                    // empty list.
                    if (mPhraseBeans.size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                    mBinderAdapter.setList(mPhraseBeans);
                    binding.btChatPhrase.setVisibility(View.VISIBLE);
                    // Label shows the count against the cap, e.g. 3 kept phrases gives (3/15).
                    binding.btChatPhrase.setText("添加常用语(" + mPhraseBeans.size() + "/" + mMax + ")");
                }
            });
        });

        // JD load: copies id, content, owner and sort from each ChatJDQuickPhraseBean into a
        // ChatPhraseBean so the same adapter and editor flow can use it.
        mViewModel.getIMChatJDPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<ChatJDQuickPhraseBean>>(){
                @Override
                public void onSuccess(List<ChatJDQuickPhraseBean> data) {
                    if(mPhraseBeans != null && mPhraseBeans.size() > 0){
                        mPhraseBeans.clear();
                    }

                    // Company accounts keep only phrases whose owner is "user"; other accounts
                    // keep every phrase returned.
                    if (isCompanyAccount()) {
                        for (ChatJDQuickPhraseBean bean : data) {
                            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = new IMChatPhraseBean.ChatPhraseBean();
                                if(bean.getOwner().equals("user")){
                                    chatPhraseBean.setId(bean.getId());
                                    chatPhraseBean.setContent(bean.getContent());
                                    chatPhraseBean.setOwner(bean.getOwner());
                                    chatPhraseBean.setSort(bean.getSort());
                                    mPhraseBeans.add(chatPhraseBean);
                                }
                        }

                    } else {
                        for (ChatJDQuickPhraseBean bean : data) {
                            IMChatPhraseBean.ChatPhraseBean chatPhraseBean = new IMChatPhraseBean.ChatPhraseBean();
                            chatPhraseBean.setId(bean.getId());
                            chatPhraseBean.setContent(bean.getContent());
                            chatPhraseBean.setOwner(bean.getOwner());
                            chatPhraseBean.setSort(bean.getSort());
                            mPhraseBeans.add(chatPhraseBean);
                        }
                    }
                    if (mPhraseBeans.size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }
                    mBinderAdapter.setList(mPhraseBeans);
                    binding.btChatPhrase.setVisibility(View.VISIBLE);
                    binding.btChatPhrase.setText("添加常用语(" + mPhraseBeans.size() + "/" + mMax + ")");
                }
            });
        });

        // Delete results for the two modes arrive on separate LiveData but are handled alike:
        // toast, RESULT_OK for the caller, reload.
        mViewModel.getDeleteChatPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showShort("删除成功");
                    setResult(RESULT_OK);
                    loadData();
                }
            });
        });

        mViewModel.deleteQuickPhraseLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    ToastUtils.showShort("删除成功");
                    setResult(RESULT_OK);
                    loadData();
                }
            });
        });

        // Initial fetch; which endpoint is hit depends on isJD.
        loadData();

    }

    @Override
    public void loadData() {
        if(isJD){
            mViewModel.getJDPhrase();
        }else{
            mViewModel.getPhrase();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor finishes with RESULT_OK after a save; passing it on lets this screen's own
        // caller refresh too.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            loadData();
        }
    }

    @Override
    public void setListener() {
        binding.titleChatPhrase.ivLeft.setOnClickListener(this::onBackClick);
        // Only these two views inside a row raise child clicks; the listener tells them apart by
        // view id.
        mBinderAdapter.addChildClickViewIds(R.id.tv_chat_phrase_delete, R.id.tv_chat_phrase_edit);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IMChatPhraseBean.ChatPhraseBean item = (IMChatPhraseBean.ChatPhraseBean) adapter.getItem(position);
            if (view.getId() == R.id.tv_chat_phrase_edit) {
                Bundle bundle = new Bundle();
                // Keys match what ChatPhraseEditActivity.initData reads; sort is turned into a
                // string here, so it is never empty and a JD edit takes the update branch there.
                bundle.putString("content", item.getContent());
                bundle.putString("sort", item.getSort()+"");
                bundle.putInt("id", item.getId());
                bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, isJD);
                ChatPhraseEditActivity.skipTo(this,bundle, REQUEST_EDIT);
            }
            if (view.getId() == R.id.tv_chat_phrase_delete) {
                // Deletes only after confirmation; the popup cannot be dismissed by touching
                // outside it.
                ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8.0F))
                        .asConfirm("提示",
                                "删除这条常用语吗",
                                "取消",
                                "确定",
                                () -> {
                                   // The JD endpoint takes the id as a string, the other one as an
                                   // int.
                                   if(isJD){
                                       mViewModel.deleteQuickPhrase(item.getId() + "");
                                   }else{
                                       mViewModel.deleteChatPhrase(item.getId());
                                   }
                                },
                                null, false);
                setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            }
        });
        binding.btChatPhrase.setOnClickListener(v -> {
            // The limit is checked against the list as last loaded. The editor opens with only
            // the JD flag, so its id stays 0 and it adds a new phrase.
            if (mPhraseBeans.size() < mMax) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(ChatPhraseEditActivity.BOOL_JIEDIAN, isJD);
                ChatPhraseEditActivity.skipTo(this, bundle, REQUEST_EDIT);
            } else {
                ToastUtils.showShort("最多只能添加" + mMax + "个自定义常用语");
            }
        });
    }

    public void onBackClick(View view) {
        finish();
    }
}
