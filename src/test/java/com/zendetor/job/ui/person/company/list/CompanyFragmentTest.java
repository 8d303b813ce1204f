/*
 * Checks the Companies tab end to end: two companies each release one job, the main screen opens
 * on that tab, and tapping one company's row starts CompanyDetailActivity, which must scroll to
 * its own job but never to the other company's.
 */
package com.zendetor.job.ui.person.company.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The Companies tab lists the companies that released jobs; a row opens the company with its jobs. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFragmentTest {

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
    public void companyRowOpensDetailWithItsJobs() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        new CompanyReleases(phone, "吴中精密机械厂").release("数控车床操作工");
        View root = CompanyReleases.openMain(phone);
        phone.tap(root, "公司");
        // Waiting for the second company's row, not the one tapped next, makes sure the list holds
        // both companies before the tap.
        assertTrue(phone.until(() -> AppRunner.findText(root, "吴中精密机械厂") != null, 8000));
        phone.tap(root, "苏州云帆科技有限公司");
        Activity detail = phone.follow(3000);
        assertTrue(detail instanceof CompanyDetailActivity);
        View page = detail.getWindow().getDecorView();
        assertTrue(phone.until(() -> CompanyReleases.scrollToText(phone, page, "仓库管理员"), 8000));
        // This runs only after the own job has shown, so a false result means the other company's
        // job is absent, not just not loaded yet.
        assertFalse(CompanyReleases.scrollToText(phone, page, "数控车床操作工"));
    }
}
