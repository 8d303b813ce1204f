/*
 * The conversation list tab. loadData either shows a login prompt for guests or asks the view
 * model for the list. The LiveData observer fills the adapter, shows an empty layout when there
 * are no conversations, and sends the summed unread count to MainActivity's badge. The list
 * reloads on every resume, on pull-to-refresh, and on each websocket message while the fragment is
 * resumed. Tapping a row opens that chat.
 */
package com.zendetor.job.ui.chat_jiedian;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.bean.event.IMWebsocketMsg;
import com.zendetor.job.databinding.FragmentMsgConversationBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：会话列表（未读数），点击进入聊天
 */
public class MsgJDConversationFragment extends BaseFragment<MainViewModel, FragmentMsgConversationBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    private BinderAdapter mAdapter;

    /**
     * 会话未读总数
     */
    public static int getUnreadCount(List<IMJDConversationBean> conversations) {
        // Unread counts 2, 0 and 5 give 7; a null list gives 0. Each element must be non-null.
        int count = 0;
        if (conversations == null) return count;
        for (IMJDConversationBean conversation : conversations) {
            count += conversation.getUnread_count();
        }
        return count;
    }

    @Override
    public FragmentMsgConversationBinding getViewBinding() {
        return FragmentMsgConversationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assigned here because setListener attaches the refresh listener to it, so initData must
        // run first.
        mSwipeRefreshLayout = binding.srl;
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(IMJDConversationBean.class, new MsgJDConversationBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);

        mViewModel.getConversationListLiveData().observe(this, resource -> resource.handler(new OnCallback<List<IMJDConversationBean>>() {
            @Override
            public void onLoading(String msg) {
                // The pull-to-refresh circle shows the loading.
            }

            @Override
            public void onSuccess(List<IMJDConversationBean> data) {
                // A null result counts as an empty list, so the badge drops to 0.
                List<IMJDConversationBean> list = data == null ? new ArrayList<>() : data;
                // Copied into a List<Object>, which is what the adapter takes.
                mAdapter.setList(new ArrayList<Object>(list));
                if (list.isEmpty()) {
                    // The empty layout is set only when there are no conversations.
                    mAdapter.setEmptyView(R.layout.empty);
                }
                // The badge is updated only when the host is MainActivity.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setMessageUnReadCount(getUnreadCount(list));
                }
            }
        }));

        // A new message, read state or revoke changes the list: reload while the tab shows.
        LiveEventBus.get(IMWebsocketMsg.class).observe(this, msg -> {
            // No load while the tab is hidden; onResume reloads when it shows again.
            if (isResumed()) loadData();
        });
    }

    @Override
    public void loadData() {
        // Returns early when the view or the view model is not ready yet.
        if (binding == null || mViewModel == null) return;
        if (!isLogin()) {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.srl.setVisibility(View.GONE);
            // Clears the rows, so a signed-out screen keeps no earlier conversations.
            mAdapter.setList(new ArrayList<>());
            return;
        }
        binding.tvLogin.setVisibility(View.GONE);
        binding.srl.setVisibility(View.VISIBLE);
        // The result comes back through the observer set up in initData.
        mViewModel.getConversationList();
    }

    /**
     * Reloads each time the tab shows and after a chat closes, so the unread counts are current.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        binding.tvLogin.setOnClickListener(v -> LoginActivity.skipTo(getActivity(), "", LOGIN));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IMJDConversationBean conversation = (IMJDConversationBean) adapter.getItem(position);
            // The numeric conversation id is passed as a string, and the two unused arguments are
            // empty strings.
            ChatJieDianActivity.skipTo(getContext(), conversation.getConv_id() + "", "",
                    conversation.getName(), "", conversation.getAvatar());
        });
    }
}
