/*
 * Seeds a position and one applicant's application in the store and logs the company in. It then
 * goes from the Positions tab's 查看简历 action to the list of received resumes, and from there into
 * the resume. The first test checks that opening the resume marks the stored application as
 * viewed. The second hands an OK result back to the list and checks that the applicant is still
 * listed after the reload.
 */
package com.zendetor.job.ui.my.company.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** A person's application reaches the company: the position's received resumes, then the resume. */
@RunWith(RobolectricTestRunner.class)
public class CompanyReceiveResumeActivityTest {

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
    public void anApplicationShowsUnderThePositionAndOpensTheResume() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "仓库管理员");
        // Creates the applicant's account with type 1, a phone number, a name and a password.
        JsonObject person = phone.server.store.addAccount(1, "13700000002", "李雷", "abc12345");
        // Keeps the application record so its viewed flag can be read after the resume opens.
        JsonObject apply = phone.server.store.addApplication(person, "李雷", job);
        MainActivity main = CompanyLogin.logIn(phone);
        View tabs = main.getWindow().getDecorView();

        phone.tap(tabs, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(tabs, "仓库管理员") != null, 8000));
        phone.tap(tabs, "查看简历");
        Activity received = phone.follow(8000);
        // The 查看简历 action must open the list of received resumes.
        assertTrue(received instanceof CompanyReceiveResumeActivity);
        View list = received.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(list, "李雷") != null, 8000));

        phone.tap(list, "李雷");
        Activity resume = phone.follow(8000);
        assertTrue(resume instanceof CompanyResumeDetailActivity);
        assertTrue(phone.until(() -> AppRunner.findText(resume.getWindow().getDecorView(), "李雷") != null, 8000));
        // viewed is read once, without polling, after the detail screen has shown the name.
        assertEquals(1, apply.get("viewed").getAsInt());
    }

    @Test
    public void theResumeReturningOkReloadsTheList() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "仓库管理员");
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000002", "李雷", "abc12345"), "李雷", job);
        View tabs = CompanyLogin.logIn(phone).getWindow().getDecorView();
        phone.tap(tabs, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(tabs, "仓库管理员") != null, 8000));
        phone.tap(tabs, "查看简历");
        Activity received = phone.follow(8000);
        View list = received.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(list, "李雷") != null, 8000));
        phone.tap(list, "李雷");
        Activity resume = phone.follow(8000);

        // the resume screen sets RESULT_OK with no data, e.g. after its labels are saved
        shadowOf(received).receiveResult(resume.getIntent(), Activity.RESULT_OK, null);
        // The list reloads on RESULT_OK, and the applicant's name must appear again within 8000
        // ms.
        assertTrue(phone.until(() -> AppRunner.findText(list, "李雷") != null, 8000));
    }
}
