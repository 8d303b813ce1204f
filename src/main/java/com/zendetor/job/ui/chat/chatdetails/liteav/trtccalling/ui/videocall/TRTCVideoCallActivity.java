/*
 * A call screen started through two static helpers. Both pack the caller's and callee's names and
 * avatars into intent extras. initData reads the extras back into the name texts, the circular
 * avatars and a status line. Hanging up only finishes the activity. The interview entry also adds
 * a room id extra, and the presence of that extra switches the status text.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityTrtcVideoCallBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.utils.ImgUtils;

/**
 * Stands in for the video call screen of the video-call SDK, which is not part of this build: no
 * audio or video is sent. It shows the caller and the callee and hangs up.
 */
public class TRTCVideoCallActivity extends BaseActivity<MainViewModel, ActivityTrtcVideoCallBinding> {

    /**
     * Extra keys shared by newIntent and initData; a renamed key must change in both places.
     */
    private static final String SPONSOR_AVATAR = "sponsorAvatar";
    private static final String SPONSOR_NAME = "sponsorName";
    private static final String CALLEE_AVATAR = "calleeAvatar";
    private static final String CALLEE_NAME = "calleeName";
    private static final String ROOM_ID = "roomId";

    public static class UserInfo {
        public String userId;
        public String userAvatar;
        public String userName;
    }

    /**
     * 视频面试：发起人呼叫被面试人. The stand-in shows the room only as "视频面试"; the job, company
     * and record ids belong to the SDK's room and are not used here.
     */
    public static void startBeingVideoInterviewCall(Context context, UserInfo sponsor, UserInfo beingCall,
                                                    String roomId, String jobId, String companyId, String recordId) {
        // sponsor and beingCall must be non-null, since their fields are read directly.
        Intent intent = newIntent(context, sponsor.userAvatar, sponsor.userName,
                beingCall.userAvatar, beingCall.userName);
        // Even a null roomId is stored under the key, so hasExtra still reports it and the
        // interview text is shown.
        intent.putExtra(ROOM_ID, roomId);
        context.startActivity(intent);
    }

    /**
     * 视频通话：呼叫对方
     */
    public static void startCallSomeone(Context context, UserModel self, UserModel callee) {
        context.startActivity(newIntent(context, self.userAvatar, self.userName,
                callee.userAvatar, callee.userName));
    }

    private static Intent newIntent(Context context, String sponsorAvatar, String sponsorName,
                                    String calleeAvatar, String calleeName) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(SPONSOR_AVATAR, sponsorAvatar);
        intent.putExtra(SPONSOR_NAME, sponsorName);
        intent.putExtra(CALLEE_AVATAR, calleeAvatar);
        intent.putExtra(CALLEE_NAME, calleeName);
        // Starting an activity from a non-activity context without NEW_TASK makes startActivity
        // throw.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public ActivityTrtcVideoCallBinding getViewBinding() {
        return ActivityTrtcVideoCallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String calleeName = intent.getStringExtra(CALLEE_NAME);
        // A call with a null callee name shows "正在呼叫 " followed by nothing.
        binding.tvCallTips.setText(intent.hasExtra(ROOM_ID) ? "视频面试" : "正在呼叫 " + (calleeName == null ? "" : calleeName));
        binding.tvSponsorName.setText(intent.getStringExtra(SPONSOR_NAME));
        binding.tvCalleeName.setText(calleeName);
        ImgUtils.loadCircle(this, intent.getStringExtra(SPONSOR_AVATAR), binding.ivSponsorAvatar, R.drawable.avatat_default_circle);
        ImgUtils.loadCircle(this, intent.getStringExtra(CALLEE_AVATAR), binding.ivCalleeAvatar, R.drawable.avatat_default_circle);
    }

    /**
     * Nothing to fetch: every value on the screen comes from the intent.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.tvHangup.setOnClickListener(v -> finish());
    }
}
