package com.zendetor.job.ui.chat_jiedian.adapter;

import android.view.View;

import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean;
import com.zendetor.job.bean.chat.ChatJDJobBean;
import com.zendetor.job.bean.chat.ChatMsgResumeInfo;

/**
 * Taps and long presses inside the rows of ChatJDAdapter, each with the row's position. The
 * long-press methods return whether they consumed the press. A bean may be null when the row
 * only knows its position.
 */
public interface ChatJDItemChildListener {

    boolean onTextLongClickListener(View v, int position);

    boolean onLocationLongClickListener(View v, int position);

    void onReceiveInvitationListener(ChatJDInviteInterview chatJDInviteInterview, int position);

    void onReceiveResumeSendListener(ChatJDInviteResumeBean chatJDInviteResumeBean, int position);

    void onSkipJobDetailsListener(ChatJDInviteResumeBean chatJDInviteResumeBean, int position);

    void onSkipJobDetailsListener(ChatJDJobBean chatJDJobBean, int position);

    void onSkipResumeDetailsListener(ChatMsgResumeInfo chatMsgResumeInfo, int position);

    void onSkipJDResumeDetailsListener(IMChatConvBean.ResumeBean resumeBean, int position);

    void onSkipCompanyDetailsListener(IMChatConvBean imChatConvBean, int position);

    void onSkipLocationDetailListener(IMChatConvBean imChatConvBean, int position);
}
