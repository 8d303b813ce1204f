/*
 * Runs a seeker's path from list to application. A company releases one job, a seeker logs in with
 * a resume, opens the Jobs tab, taps the job's row and applies from JobDetailActivity. Success is
 * checked twice: once in the server store's applies table, and once through the company's own
 * apply list API using the company's token.
 */
package com.zendetor.job.ui.person.job.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/**
 * A logged-in job seeker finds in the Jobs tab the job a company released, opens it
 * and applies; the company receives the application.
 */
@RunWith(RobolectricTestRunner.class)
public class JobApplyFromListTest {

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
    public void releasedJobIsFoundOpenedAndApplied() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // The resume's region and category are set after login but before the Jobs tab is opened,
        // so the tab sees them when it loads.
        resume.addProperty("job_regions", "101");
        resume.addProperty("info_category", "11");

        View root = main.getWindow().getDecorView();
        phone.tap(root.findViewById(com.zendetor.job.R.id.tab_layout), "职位");
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") != null, 8000));
        phone.tap(root, "仓库管理员");
        Activity detail = phone.follow(3000);
        assertTrue(detail instanceof JobDetailActivity);
        View page = detail.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(page, "投递简历") != null, 8000));

        phone.tap(page, "投递简历");
        assertTrue(phone.until(() -> phone.server.store.table("applies").size() == 1, 8000));
        // Reading the list as the company shows the application reaches that company, not only the
        // store.
        JsonArray received = PersonTestSupport.api(phone, company.token, "GET", "api/company/apply/list")
                .getAsJsonObject().getAsJsonArray("items");
        assertEquals(1, received.size());
    }
}
