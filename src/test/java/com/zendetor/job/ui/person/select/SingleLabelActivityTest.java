/*
 * Seeds a company with two jobs and one application to each, logs in as that company, and opens
 * its received resumes from the Jobs tab. The position filter there opens SingleLabelActivity.
 * Picking the truck driver job and confirming returns that choice, after which only that job's
 * applicant stays listed.
 */
package com.zendetor.job.ui.person.select;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The single-choice chooser: the position filter of the company's received resumes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SingleLabelActivityTest {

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
    public void aPickedPositionFiltersTheReceivedResumes() {
        // Everything is seeded before logIn, so the first loads already see both jobs and both
        // applications.
        JsonObject company = CompanyLogin.account(phone);
        JsonObject store = phone.server.store.addJob(company, "仓库管理员");
        JsonObject driver = phone.server.store.addJob(company, "货车司机");
        // Each application comes from its own seeker account and targets one job: the first the
        // warehouse job, the second the driver job.
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000002", "李雷", "abc12345"), "李雷", store);
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000003", "韩梅梅", "abc12345"), "韩梅梅", driver);
        MainActivity main = CompanyLogin.logIn(phone);
        View tabs = main.getWindow().getDecorView();
        phone.tap(tabs, "职位");
        // Waits for the company's job list to load before tapping its resume entry.
        assertTrue(phone.until(() -> AppRunner.findText(tabs, "仓库管理员") != null, 8000));
        phone.tap(tabs, "查看简历");
        CompanyReceiveResumeActivity received = (CompanyReceiveResumeActivity) phone.follow(8000);
        View list = received.getWindow().getDecorView();
        // With no filter, the driver job's applicant is listed.
        assertTrue(phone.until(() -> AppRunner.findText(list, "韩梅梅") != null, 8000));

        // The filter opens through its clickable layout. If the next activity is not the chooser,
        // the assertion message names what opened instead.
        received.binding.fileterPosition.csl.performClick();
        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof SingleLabelActivity);
        SingleLabelActivity choose = (SingleLabelActivity) next;
        View labels = choose.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(labels, "货车司机") != null, 8000));
        phone.tap(labels, "货车司机");
        phone.tap(labels, "确定");
        // Confirming finishes the chooser; returnResult then hands the picked position to the
        // resume list.
        assertTrue(choose.isFinishing());
        phone.returnResult(received, choose);

        // The warehouse job's applicant must disappear while the driver job's applicant stays.
        assertTrue(phone.until(() -> AppRunner.findText(list, "李雷") == null, 8000));
        assertTrue(phone.until(() -> AppRunner.findText(list, "韩梅梅") != null, 8000));
    }
}
