/*
 * Handles a tap on a push notification. The same UmengNotifyClick instance gets the launching
 * intent in onCreate and any later intent in onNewIntent, and it calls onMessage back with the
 * parsed message. onMessage posts a LiveEventBus event: MainShowMessageEvent for IM messages,
 * otherwise an InnerJumpBean carrying an in-app route chosen from the message extras. It then
 * opens WelcomeActivity and finishes this screen.
 */
package com.zendetor.job.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.utils.LogUtils;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class PushActivity extends Activity {
    /**
     * The helper reads the notification payload from whichever intent it is handed and delivers
     * the result to onMessage.
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            // The raw body is used only for logging and an emptiness check. When it is empty
            // nothing inside the block runs, so WelcomeActivity is not started and this activity
            // does not finish.
            String body = msg.getRaw().toString();
            LogUtils.d("PushActivity body: " + body);
            if (!TextUtils.isEmpty(body)) {
                // Everything that follows, including startActivity and finish, is posted to the UI
                // thread.
                runOnUiThread(() -> {
                    if (msg.extra != null) {
                        // IM messages post only MainShowMessageEvent and skip type routing, but
                        // they still fall through to the launch below.
                        if ("im".equals(msg.extra.get("msg_type"))) {
                            LogUtils.v("IM----------------------");
                            LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
                        } else {
                            String type = msg.extra.get("type");
                            if (TextUtils.isEmpty(type)) {
                                // An IM-less message with no type matches no case below and
                                // still reaches the launch and finish.
                                type = "";
                            }
                            // Each case maps a type to a route string. For example, type "2" with
                            // id "15" posts InnerJumpBean("/jobs?job_id=15").
                            switch (type) {
                                case "4":
                                    String url = msg.extra.get("url");
                                    // A non-empty url takes priority and is posted under "/url"
                                    // with the url as content. The common field is checked only
                                    // when url is empty.
                                    if (TextUtils.isEmpty(url)) {
                                        String common = msg.extra.get("common");
                                        // The test is whether common contains the fixed path.
                                        if (!TextUtils.isEmpty(common) && common.contains("/received-resume")) {
                                            InnerJumpBean bean = new InnerJumpBean("/received-resume");
                                            LiveEventBus.get(InnerJumpBean.class).post(bean);
                                        }
                                    } else {
                                        //url
                                        InnerJumpBean bean = new InnerJumpBean("/url");
                                        bean.content = url;
                                        LiveEventBus.get(InnerJumpBean.class).post(bean);
                                    }
                                    break;
                                case "1":
                                    String resumeId = msg.extra.get("id");
                                    // The id is concatenated without a check.
                                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/resume?resume_id=" + resumeId));
                                    break;
                                case "2":
                                    String jobId = msg.extra.get("id");
                                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/jobs?job_id=" + jobId));
                                    break;
                                case "3":
                                    String companyId = msg.extra.get("id");
                                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companies?company_id=" + companyId));
                                    break;
                            }
                        }
                    }
                    // This runs for every message with a non-empty body, whether or not a route
                    // was posted.
                    startActivity(new Intent(PushActivity.this, WelcomeActivity.class));
                    overridePendingTransition(R.anim.start_anim, R.anim.out_anim);
                    finish();
                });
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Passing getIntent() lets the helper read the payload of the notification that launched
        // this activity.
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance passes the new intent directly to the helper.
        mNotificationClick.onNewIntent(intent);
    }

}
