/*
 * Tests the seeker's interview-invitations list, opened from the invite item on the Mine page. In
 * both tests PersonTestSupport has a company publish a job and logs the seeker in. The interview
 * is created through api/interview/create with the company's token, then the row for the job is
 * opened. The first test accepts an in-person invitation from the row's dialog and checks both the
 * row label and the stored status. The second confirms a video interview and checks that entering
 * the room shows the waiting room until the company has called video-room, and opens the call
 * screen after that.
 */
package com.zendetor.job.ui.chat.receiveinterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** An interview invitation from a company, accepted from the Mine page's "面试邀请". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class ReceiveInterviewActivityTest {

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
    public void anInvitationIsShownAndAccepted() {
        // companyReleases returns the string used below as the company's token in api calls.
        String company = PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "王小明");
        // The interview is created after the seeker logs in but before Mine is opened, so the list
        // loads it on its first request.
        PersonTestSupport.api(phone, company, "POST", "api/interview/create", "resume_id", resume.get("id").getAsString(),
                "info_id", PersonTestSupport.jobId(phone, "Java工程师"), "time", "2030-05-06 10:00:00", "address", "星光大厦8楼", "type", "1");

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        PersonTestSupport.tapMenu(phone, mine, R.id.invite);
        ReceiveInterviewActivity list = (ReceiveInterviewActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.getRoot(), "Java工程师") != null, 5000));
        // Before any answer, the row shows the pending label.
        assertTrue(AppRunner.visibleTexts(list.binding.getRoot()).contains("待确认"));

        PersonTestSupport.click(phone, PersonTestSupport.row(list.binding.getRoot(), "Java工程师"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "接受");
        // Accepting must change the row in place; the same list activity is polled, not a reopened
        // one.
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.getRoot(), "已接受") != null, 5000));
        // find with an always-true predicate returns an interview row; this test creates only one,
        // and accepting must leave its status at 1.
        assertEquals(1, phone.server.store.find("interviews", i -> true).get("status").getAsInt());
    }

    @Test
    public void aVideoInterviewWaitsForTheInterviewerThenOpensTheCall() {
        // Camera and microphone permissions are granted to the application before any screen runs,
        // so the video path runs with both held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String company = PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        String id = PersonTestSupport.api(phone, company, "POST", "api/interview/create", "resume_id", PersonTestSupport.resume(phone).get("id").getAsString(),
                "info_id", PersonTestSupport.jobId(phone, "Java工程师"), "time", "2030-05-06 10:00:00", "type", "video").getAsJsonObject().get("id").getAsString();
        // The seeker confirms the invitation with the token held after login, so the row's dialog
        // offers to enter the interview room.
        PersonTestSupport.api(phone, SystemConst.getToken(), "POST", "api/interview/confirm", "id", id);

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        PersonTestSupport.tapMenu(phone, mine, R.id.invite);
        ReceiveInterviewActivity list = (ReceiveInterviewActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.getRoot(), "Java工程师") != null, 5000));
        PersonTestSupport.click(phone, PersonTestSupport.row(list.binding.getRoot(), "Java工程师"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "进入面试间");
        Activity wait = phone.follow(5000);
        // The waiting room's notice is checked once, without polling, right after it opens.
        assertTrue(AppRunner.visibleTexts(wait.getWindow().getDecorView()).contains("面试官不在房间"));
        // The waiting room is finished so that the next row tap starts from the list again and
        // follow returns the newly opened screen.
        wait.finish();

        // the interviewer enters the room; now the person reaches the call
        PersonTestSupport.api(phone, company, "GET", "api/interview/video-room", "id", id);
        PersonTestSupport.click(phone, PersonTestSupport.row(list.binding.getRoot(), "Java工程师"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "进入面试间");
        // The same row and the same dialog button now lead to the call screen instead of the
        // waiting room.
        assertTrue(phone.follow(5000) instanceof TRTCVideoCallActivity);
    }
}
