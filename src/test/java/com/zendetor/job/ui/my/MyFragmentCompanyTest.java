/*
 * Tests that a company's "收到的简历" menu on the Mine tab opens CompanyReceiveResumeActivity and lists
 * an application seeded in the store.
 */
package com.zendetor.job.ui.my;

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

import backend.AppRunner;

/** The Mine tab of a company account: its menus open the company's screens. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentCompanyTest {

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
    public void receivedResumesMenuOpensTheApplications() {
        // A job for the company plus an application to it from a type-1 account named 陈明; his name
        // must appear in the list.
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "司机");
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000006", "陈明", "abc12345"), "陈明", job);
        MainActivity main = CompanyLogin.logIn(phone);
        View screen = main.getWindow().getDecorView();

        phone.tap(screen, "我的");
        // The menu is tapped only once it has appeared on screen.
        assertTrue(phone.until(() -> AppRunner.findText(screen, "收到的简历") != null, 8000));
        phone.tap(screen, "收到的简历");
        Activity received = phone.follow(8000);
        assertTrue(received instanceof CompanyReceiveResumeActivity);
        assertTrue(phone.until(() -> AppRunner.findText(received.getWindow().getDecorView(), "陈明") != null, 8000));
    }
}
