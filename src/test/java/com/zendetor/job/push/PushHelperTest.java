/*
 * Drives the handlers PushHelper installs on PushAgent. For a logged-in company with the app
 * closed, a delivered message must post one notification and set the icon badge to 1. The same
 * message again must add nothing. A tap must clear the badge and open the resume detail the
 * message names. For a logged-out guest, a message must post nothing and send no badge.
 */
package com.zendetor.job.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.AppRunner;

/** A push message reaches PushHelper's handlers: shown and counted on the icon badge, a repeat dropped, a tap routed. */
@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /**
     * Scans the recorded broadcasts newest first and returns the badge_count of the latest badge
     * update, or -1 when none was sent; for badges 1 then 0 it returns 0.
     */
    private static int lastBadge(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        return -1;
    }

    @Test
    public void aDeliveredMessageIsShownBadgedOnceAndRoutedWhenTapped() throws JSONException {
        JsonObject person = phone.server.store.addAccount(1, "13700000003", "韩梅梅", "abc12345");
        JsonObject resume = phone.server.store.resumeOf(person);
        // A company logs in because the message routes to a resume detail screen.
        CompanyLogin.logIn(phone);
        Application app = RuntimeEnvironment.getApplication();
        PushAgent push = PushAgent.getInstance(app);
        // Polled for up to 5 seconds; the message names the failure if the handlers never appear.
        assertTrue("PushHelper set no handlers", phone.until(() -> push.getMessageHandler() != null && push.getNotificationClickHandler() != null, 5000));
        // the app is closed: its main screen no longer runs
        ActivityUtils.finishAllActivities();
        // Destroys the finished activities so that no running screen can take the route itself.
        phone.destroyFinished();

        UMessage msg = new UMessage(new JSONObject("{\"display_type\":\"notification\",\"body\":{\"title\":\"新简历\",\"text\":\"韩梅梅投递了前台\",\"ticker\":\"新简历\"},"
                + "\"extra\":{\"type\":\"1\",\"id\":\"" + resume.get("id").getAsString() + "\",\"msg_push_id\":\"77\"}}"));
        push.getMessageHandler().handleMessage(app, msg);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(1, lastBadge(app));
        // The same message, with the same msg_push_id, is delivered a second time.
        push.getMessageHandler().handleMessage(app, msg);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // Empties the queue of earlier starts, so the scan below sees only what the tap started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the app started before the tap
        }
        push.getNotificationClickHandler().launchApp(app, msg);
        assertEquals(0, lastBadge(app));
        Intent route = null;
        // Walks every start after the tap and keeps the last resume detail among them.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (CompanyResumeDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                route = next;
            }
        }
        assertNotNull("the tap opened no resume", route);
        assertEquals(resume.get("id").getAsString(), route.getStringExtra("id"));
    }

    @Test
    public void aMessageIsIgnoredWhileLoggedOut() throws JSONException {
        // a guest: the start with the privacy consent sets up push, nobody logs in
        phone.launch();
        // The consent dialog's agree button starts the app for a guest.
        phone.tap(AppRunner.dialogView(), "同意并继续");
        phone.follow(8000);
        Application app = RuntimeEnvironment.getApplication();
        PushAgent push = PushAgent.getInstance(app);
        assertTrue(phone.until(() -> push.getMessageHandler() != null, 5000));

        // A message with only a body and no extra.
        push.getMessageHandler().handleMessage(app, new UMessage(new JSONObject("{\"body\":{\"title\":\"新职位\",\"text\":\"快来看看\"}}")));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        // -1, not 0, means no badge update was broadcast at all.
        assertEquals(-1, lastBadge(app));
    }
}
