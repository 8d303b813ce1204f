/*
 * Seeds a position, an applicant's application and one interview record directly in the backend
 * store. It then logs the company in and walks from the Positions tab into that position's
 * interview list. interviews builds the record with the given type and status, so each test
 * chooses its case. The video test also grants camera and microphone permissions, enters the room,
 * and checks the company_in flag on the stored interview.
 */
package com.zendetor.job.ui.my.company.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** The interviews a company sent, from a position's 邀请面试 action, and the room of a video interview. */
@RunWith(RobolectricTestRunner.class)
public class CompanyReceiveInterviewActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** An invitation of that type and status (as POST api/interview/create stores it); opens the position's 邀请面试 list. */
    private Activity interviews(String type, int status) {
        // The position's title is the text the Positions tab is polled for before its interview
        // action is tapped.
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "保安");
        // The application links the new person to the job, and its resume_id and user_id are
        // copied into the interview.
        JsonObject apply = phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000009", "孙强", "abc12345"), "孙强", job);
        JsonObject interview = new JsonObject();
        interview.addProperty("company_id", job.get("company_id").getAsInt());
        interview.addProperty("resume_id", apply.get("resume_id").getAsInt());
        interview.addProperty("user_id", apply.get("user_id").getAsInt());
        interview.addProperty("info_id", job.get("id").getAsInt());
        interview.addProperty("date", "2026-12-20 10:00");
        interview.addProperty("address", "人民路1号");
        interview.addProperty("remark", "");
        interview.addProperty("type", type);
        interview.addProperty("status", status);
        interview.addProperty("created_at", "2026-12-17 09:00:00");
        interview.addProperty("updated_at", "2026-12-17 09:00:00");
        // The interview is stored before login, so the list has it on first load.
        phone.server.store.insert("interviews", interview);
        MainActivity main = CompanyLogin.logIn(phone);
        View tabs = main.getWindow().getDecorView();

        phone.tap(tabs, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(tabs, "保安") != null, 8000));
        phone.tap(tabs, "邀请面试");
        Activity interviews = phone.follow(8000);
        assertTrue(interviews instanceof CompanyReceiveInterviewActivity);
        // The applicant's name in the list shows the seeded interview was loaded.
        assertTrue(phone.until(() -> AppRunner.findText(interviews.getWindow().getDecorView(), "孙强") != null, 8000));
        return interviews;
    }

    @Test
    public void aSentInterviewShowsUnderThePosition() {
        // The helper's checks make up the whole test for an offline invitation with status 0.
        interviews("offline", 0);
    }

    @Test
    public void theCompanyEntersTheRoomOfAnAcceptedVideoInterview() {
        // Camera and audio permissions are granted before the room opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity interviews = interviews("video", 1);
        // Clicking the row opens a dialog that offers to enter the room.
        PersonTestSupport.click(phone, PersonTestSupport.row(interviews.getWindow().getDecorView(), "孙强"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "进入面试间");
        assertTrue(phone.follow(8000) instanceof TRTCVideoCallActivity);
        // The predicate is always true, so this returns the only interview; company_in must now be
        // 1.
        assertEquals(1, phone.server.store.find("interviews", i -> true).get("company_in").getAsInt());
    }
}
