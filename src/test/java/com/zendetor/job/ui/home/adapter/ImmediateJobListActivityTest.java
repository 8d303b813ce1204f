package com.zendetor.job.ui.home.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** The urgent job list shows the topped jobs (with their company logo object), not the others. */
@RunWith(RobolectricTestRunner.class)
public class ImmediateJobListActivityTest {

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
    public void showsOnlyToppedJobs() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        int urgent = company.release("叉车司机");
        company.release("仓库管理员");
        // the company topped this job (a paid service; the backend records it as the payment would)
        phone.server.store.byId("jobs", urgent).addProperty("top_type", 1);

        // opened as the home page's urgent "more" row opens it
        Activity list = phone.open(new Intent(RuntimeEnvironment.getApplication(), ImmediateJobListActivity.class));
        View root = list.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "叉车司机") != null, 8000));
        assertTrue(AppRunner.visibleTexts(root).contains("苏州云帆科技有限公司"));
        assertFalse(CompanyReleases.scrollToText(phone, root, "仓库管理员"));
    }
}
