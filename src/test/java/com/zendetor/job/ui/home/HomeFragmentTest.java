package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.person.CompanyReleases;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The home page of the job seeker: what companies released shows in its modules. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
    private Activity openMain() {
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        Activity main = phone.follow(8000);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    @Test
    public void homeShowsReleasedJobsAndCounts() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        company.release("叉车司机");
        Activity main = openMain();
        View root = main.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "职位：") != null, 8000));
        phone.pump(1500);
        // statistics, each label before its count: one company, two jobs
        List<String> texts = AppRunner.visibleTexts(root);
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("企业：") + 1));
        assertEquals(texts.toString(), "2", texts.get(texts.indexOf("职位：") + 1));
        // the shortcuts share their row, five to a page: the second one shows beside the first
        assertTrue(texts.toString(), texts.contains("找企业"));
        // the latest jobs list shows the released job with its company
        assertTrue(CompanyReleases.scrollToText(phone, root, "仓库管理员"));
        assertTrue(AppRunner.visibleTexts(root).contains("苏州云帆科技有限公司"));
    }
}
