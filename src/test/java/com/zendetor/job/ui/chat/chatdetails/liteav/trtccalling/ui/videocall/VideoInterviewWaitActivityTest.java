/*
 * Drives a video interview through AppRunner, from the waiting room to the call screen. The test
 * seeds a job seeker, a company owner, an application and a video interview with status 1 in the
 * server store, logs the seeker in and jumps straight to the waiting room. There the
 * interviewer-absent notice must show, and the remind button must add one row to video_notices.
 * The call screen is then started from the waiting room with both users' names; both names must be
 * visible, and hang-up must finish it. Each test gets its own AppRunner from setUp, and tearDown
 * stops it.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The video interview: the waiting room reminds the interviewer; the call screen (SDK stand-in) shows both and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoInterviewWaitActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void waitingRoomRemindsTheCompanyAndTheCallShowsBothSides() {
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject owner = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        // The company row is looked up, not inserted, so this relies on the owner account having a
        // companies row whose user_id equals the owner's id; if no row matches, the company.get
        // calls below fail.
        JsonObject company = phone.server.store.find("companies", c -> c.get("user_id").equals(owner.get("id")));
        JsonObject apply = new JsonObject();
        apply.add("user_id", person.get("id"));
        apply.add("company_id", company.get("id"));
        // The object returned by insert replaces the local one because the application id passed
        // to skipTo and to the call screen is read from it.
        apply = phone.server.store.insert("applies", apply);
        // the company's accepted video invitation: the room the application leads to
        JsonObject interview = new JsonObject();
        interview.add("user_id", person.get("id"));
        interview.add("company_id", company.get("id"));
        interview.addProperty("type", "video");
        interview.addProperty("status", 1);
        phone.server.store.insert("interviews", interview);

        MainActivity main = ChatTestSupport.logIn(phone, "13800000001", "abc12345");
        // The waiting room opens directly from the main screen with the application id, the
        // company id and 1, skipping the lists a user would tap through.
        VideoInterviewWaitActivity.Companion.skipTo(main, apply.get("id").getAsInt(), company.get("id").getAsInt(), 1);
        Activity wait = phone.follow(5000);
        View root = wait.getWindow().getDecorView();
        // until polls for up to 8000 ms, which gives the waiting room time to query the room state
        // before the notice appears.
        assertTrue(phone.until(() -> AppRunner.findText(root, "面试官不在房间") != null, 8000));
        phone.tap(root, "提醒面试");
        // Exactly one notice row must exist, so a double send from a single tap would fail here.
        assertTrue(phone.until(() -> phone.server.store.table("video_notices").size() == 1, 5000));

        TRTCVideoCallActivity.UserInfo self = new TRTCVideoCallActivity.UserInfo();
        self.userName = "张三";
        TRTCVideoCallActivity.UserInfo interviewer = new TRTCVideoCallActivity.UserInfo();
        interviewer.userName = "李经理";
        // The call starts from the waiting room, so the next follow returns the call screen rather
        // than an older activity.
        TRTCVideoCallActivity.startBeingVideoInterviewCall(wait, self, interviewer, apply.get("id").getAsString(), "", "", "");
        Activity call = phone.follow(5000);
        List<String> texts = AppRunner.visibleTexts(call.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("张三") && texts.contains("李经理"));
        call.findViewById(R.id.tv_hangup).performClick();
        // isFinishing is checked right after the click with no polling, so hang-up must call
        // finish synchronously.
        assertTrue(call.isFinishing());
    }
}
