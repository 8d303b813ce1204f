/*
 * Checks that a resume the company opens shows up on its viewed-resumes list but not on its
 * starred list. The test seeds a job for the company and an application to it from a new seeker
 * account. It opens that resume from the main screen, then goes to the Mine tab. There it opens
 * the viewed list, finds the applicant, and finally opens the starred list to confirm the
 * applicant is absent.
 */
package com.zendetor.job.ui.my.company.viewstar;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Resumes the company has looked at, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyViewResumeActivityTest {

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
    public void aResumeOpenedFromTheLibraryShowsAmongTheViewedOnes() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "厨师");
        // Adds a seeker account (type 1) and that seeker's application to the company's job, so
        // the company's main screen can list the applicant's name to tap.
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000007", "刘洋", "abc12345"), "刘洋", job);
        MainActivity main = CompanyLogin.logIn(phone);
        View screen = main.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(screen, "刘洋") != null, 8000));
        phone.tap(screen, "刘洋");
        Activity resume = phone.follow(8000);
        assertTrue(phone.until(() -> AppRunner.findText(resume.getWindow().getDecorView(), "刘洋") != null, 8000));
        // Finishing the resume returns to the main screen, whose decor view `screen` is reused for
        // every later tap.
        resume.finish();

        phone.tap(screen, "我的");
        assertTrue(phone.until(() -> AppRunner.findText(screen, "查看的简历") != null, 8000));
        phone.tap(screen, "查看的简历");
        Activity viewed = phone.follow(8000);
        assertTrue(viewed instanceof CompanyViewResumeActivity);
        assertTrue(phone.until(() -> AppRunner.findText(viewed.getWindow().getDecorView(), "刘洋") != null, 8000));
        // opening is not starring: the starred list stays empty
        viewed.finish();
        phone.tap(screen, "收藏的简历");
        Activity starred = phone.follow(8000);
        // Runs the looper for 2000 ms before checking the absence; without the wait, assertNull
        // could pass only because the list had not loaded yet.
        phone.pump(2000);
        assertNull(AppRunner.findText(starred.getWindow().getDecorView(), "刘洋"));
    }
}
