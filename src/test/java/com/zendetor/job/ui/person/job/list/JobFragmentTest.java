package com.zendetor.job.ui.person.job.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** The Jobs tab lists what companies released. */
@RunWith(RobolectricTestRunner.class)
public class JobFragmentTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The main screen as its own skipTo opens it for a job seeker (person tabs). */
    private View openMain() {
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        Activity main = phone.follow(8000);
        assertTrue(main instanceof MainActivity);
        View root = main.getWindow().getDecorView();
        phone.until(() -> AppRunner.findText(root, "职位：") != null, 8000);
        return root;
    }

    @Test
    public void jobsTabListsReleasedJobs() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        company.release("Java开发工程师", "subarea_id", "4", "category_id", "41", "salary_low", "12000", "salary_high", "18000");
        View root = openMain();
        phone.tap(root, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(root, "12000-18000元/月") != null, 8000));
        System.out.println("JOBS: " + AppRunner.visibleTexts(root));
        assertTrue(CompanyReleases.scrollToText(phone, root, "仓库管理员"));
    }
}
