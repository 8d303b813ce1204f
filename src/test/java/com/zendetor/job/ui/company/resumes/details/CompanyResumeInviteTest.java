/*
 * Tests the invitations from a received resume's detail page, opened as TYPE_RESUME_RECEIVE with
 * the application id and position extras that a row of received resumes supplies. Two tests send
 * interview invitations, offline and video, through a dialog after choosing the type; the third
 * sends a resume-completion invitation from its own activity. The dialog's fields carry no
 * distinct text, so withHint finds them by hint. Each test polls the server's interviews or
 * notices table for the row the app should create.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/** A received resume's invitations: to an interview, and to complete the resume. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumeInviteTest {

    private AppRunner phone;
    private CompanyResumeDetailActivity detail;
    /**
     * The applied resume; its id and user_id are compared with the stored invitation rows.
     */
    private JsonObject resume;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "收银员");
        JsonObject person = phone.server.store.addAccount(1, "13700000007", "孙丽", "abc12345");
        JsonObject apply = phone.server.store.addApplication(person, "孙丽", job);
        resume = phone.server.store.byId("resumes", apply.get("resume_id").getAsString());
        MainActivity main = CompanyLogin.logIn(phone);
        // as a row of the received resumes opens it
        detail = (CompanyResumeDetailActivity) phone.open(new Intent(main, CompanyResumeDetailActivity.class)
                .putExtra("type", CompanyResumeDetailActivity.TYPE_RESUME_RECEIVE).putExtra("id", resume.get("id").getAsString())
                .putExtra("applyId", apply.get("id").getAsString()).putExtra("positionId", job.get("id").getAsInt())
                .putExtra("positionName", "收银员").putExtra("time", "").putExtra("isShowBuyVIPDialog", true));
        // Waits for the candidate's name so that the page has loaded its data before any tap.
        assertTrue(phone.until(() -> AppRunner.findText(detail.getWindow().getDecorView(), "孙丽") != null, 8000));
        // Lets the page's remaining requests finish before the invitation buttons are used.
        phone.pump(1000);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void anInterviewInvitationReachesThePerson() {
        phone.tap(detail.getWindow().getDecorView(), "约面试");
        // Chooses the interview kind by the view id of its option.
        ChatTestSupport.chooseInterviewType(phone, R.id.ll_offline_interview);
        // the invitation form (a loading dialog may show over it first)
        View[] form = new View[1];
        assertTrue(phone.until(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && withHint(dialog.getWindow().getDecorView(), "请选择面试时间") != null) {
                    form[0] = dialog.getWindow().getDecorView();
                }
            }
            return form[0] != null;
        }, 8000));
        View invite = form[0];
        // Clicking the time field opens a DatePicker; its OK keeps the default date.
        withHint(invite, "请选择面试时间").performClick();
        phone.idle();
        ((DatePicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        phone.idle();
        ((OptionPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        phone.idle();
        // The offline invitation needs an address, later checked on the stored interview.
        phone.type(invite, "请输入面试地址", "人民路1号");
        phone.tap(invite, "发送邀请");

        // Exactly one interview row is expected, tied to this resume and carrying the typed
        // address.
        assertTrue(phone.until(() -> phone.server.store.findAll("interviews", i -> true).size() == 1, 8000));
        JsonObject interview = phone.server.store.findAll("interviews", i -> true).get(0);
        assertEquals(resume.get("id").getAsInt(), interview.get("resume_id").getAsInt());
        assertEquals("人民路1号", interview.get("address").getAsString());
        assertTrue(phone.until(() -> "面试邀请已发送".equals(AppRunner.lastToast()), 8000));
    }

    @Test
    public void aVideoInterviewInvitationAsksForNoAddress() {
        phone.tap(detail.getWindow().getDecorView(), "约面试");
        ChatTestSupport.chooseInterviewType(phone, R.id.ll_video_interview);
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("视频面试邀请") != null, 8000));
        View invite = ChatTestSupport.dialogWith("视频面试邀请");
        // The video form hides the address field, so it is sent without one.
        assertEquals(View.GONE, withHint(invite, "请输入面试地址").getVisibility());
        // The time is set directly on the field instead of going through the pickers.
        withHint(invite, "请选择面试时间").setText("2030-05-06 10:00");
        phone.tap(invite, "发送邀请");
        // With an always-true predicate, find returns a row as soon as any interview exists.
        assertTrue(phone.until(() -> phone.server.store.find("interviews", i -> true) != null, 8000));
        assertEquals("video", phone.server.store.find("interviews", i -> true).get("type").getAsString());
    }

    @Test
    public void aCompletionInvitationNamesTheChosenSections() {
        phone.tap(detail.getWindow().getDecorView(), "邀请完善");
        InviteCompleteResumeActivity invite = (InviteCompleteResumeActivity) phone.follow(8000);
        View screen = invite.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(screen, "工作经历") != null, 8000));
        // Selects one section; the stored notice's key is expected to name it.
        phone.tap(screen, "工作经历");
        phone.tap(screen, "发送邀请");

        assertTrue(phone.until(() -> phone.server.store.findAll("notices", n -> true).size() == 1, 8000));
        JsonObject notice = phone.server.store.findAll("notices", n -> true).get(0);
        assertEquals("work", notice.get("key").getAsString());
        // The notice is addressed to the owner of the resume, not to the company.
        assertEquals(resume.get("user_id").getAsInt(), notice.get("user_id").getAsInt());
        assertTrue(phone.until(invite::isFinishing, 8000));
    }

    /**
     * Depth-first, in child order, through the tree under root; returns the first TextView,
     * EditText included, whose hint equals hint, or null if there is none or the hint is unset.
     */
    private static TextView withHint(View root, String hint) {
        if (root instanceof TextView && ((TextView) root).getHint() != null && hint.equals(((TextView) root).getHint().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
