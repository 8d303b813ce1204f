/*
 * Checks that the Resumes tab shown after company login lists a public resume, leaves out one set
 * private, marks a resume the company has already viewed, and opens the detail page on tap. All
 * data is written directly into the server's store before login, so the first list request already
 * sees it.
 */
package com.zendetor.job.ui.company.resumes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** The Resumes tab: the resume library of the persons' resumes. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumesFragmentTest {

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
    public void theLibraryListsPublicResumesAndOpensOne() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "前台");
        // The returned application carries resume_id, which the view record below points at.
        JsonObject seen = phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000003", "韩梅梅", "abc12345"), "韩梅梅", job);
        // the company looked at 韩梅梅's resume before: the row says so
        JsonObject view = new JsonObject();
        // A resume_views row pairing this company with 韩梅梅's resume is what the test expects to
        // produce the "最近看过" mark.
        view.add("company_id", job.get("company_id"));
        view.add("resume_id", seen.get("resume_id"));
        phone.server.store.insert("resume_views", view);
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000004", "张伟", "abc12345"), "张伟", job)
                .addProperty("viewed", 0);
        // 张伟 hides the resume from the library
        phone.server.store.find("resumes", r -> "张伟".equals(r.get("name").getAsString())).addProperty("privacy", 2);
        MainActivity main = CompanyLogin.logIn(phone);
        View screen = main.getWindow().getDecorView();

        assertTrue(phone.until(() -> AppRunner.findText(screen, "韩梅梅") != null, 8000));
        // Checked without waiting: once 韩梅梅's row is drawn the list has loaded, so 张伟's absence
        // comes from the privacy setting and not from loading.
        assertNull(AppRunner.findText(screen, "张伟"));
        // The mark gets its own wait of 3000 ms, since it may be drawn after the name.
        assertTrue(phone.until(() -> AppRunner.findText(screen, "最近看过") != null, 3000));
        phone.tap(screen, "韩梅梅");
        // The tapped row should start the detail activity; follow returns it within 8000 ms.
        Activity resume = phone.follow(8000);
        assertTrue(resume instanceof CompanyResumeDetailActivity);
        // The detail screen loads the resume asynchronously, so the test polls for the name.
        assertTrue(phone.until(() -> AppRunner.findText(resume.getWindow().getDecorView(), "韩梅梅") != null, 8000));
    }
}
