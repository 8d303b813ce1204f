/*
 * Tests the Mine tab against an in-process backend that setUp starts fresh and tearDown stops for
 * every test, so no store state carries over between tests. Each test seeds the resume record in
 * the server store before it opens the page. It then polls the view tree with until and uses
 * follow to catch the activity that a tap starts. The resume JsonObject is read again after each
 * action, because the tests expect the app's server calls to change that same record.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The "我的" page: a guest's entries; the job seeker's resume header and its menus; refreshing the resume. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class MyFragmentTest {

    /**
     * Holds the running app and its backend for one test; setUp creates it and tearDown stops it.
     */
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
    public void aGuestSeesTheMineEntriesAndLogsInFromThem() {
        View home = CompanyReleases.openMain(phone);
        phone.tap(home, "我的");
        // The guest entries appear only after the tab switch is handled, so the check polls for up
        // to 5000 ms instead of reading the view at once.
        assertTrue(phone.until(() -> AppRunner.findText(home, "简历管理") != null, 5000));
        assertTrue(AppRunner.findText(home, "我要招人") != null);
        // the footer names the site's copyright holder once
        assertTrue(AppRunner.visibleTexts(home).stream().anyMatch(t -> t.endsWith("之所有招聘信息及作品江城人才网版权所有")));

        // A guest sees the login entry on this page; tapping it must start the login screen within
        // the 3000 ms follow waits.
        phone.tap(home, "登录/注册");
        Activity login = phone.follow(3000);
        // Passing String.valueOf of the activity as the message shows which activity started, or
        // null, when the check fails.
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
    }

    @Test
    public void minePageShowsTheStoredResumeAndOpensItsMenus() {
        MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // The header is expected to show the stored name, and the test waits for it as the sign
        // that the resume has loaded.
        resume.addProperty("name", "王小明");
        // With job_instant set to 1, the page is expected to show the status text checked below.
        resume.addProperty("job_instant", 1);

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        assertTrue(phone.until(() -> AppRunner.findText(mine.getView(), "王小明") != null, 5000));
        assertTrue(AppRunner.visibleTexts(mine.getView()).contains("离职-快速到岗"));

        // The menu row opens the screen of blocked companies; follow returns whatever activity
        // starts next.
        PersonTestSupport.tapMenuRow(phone, mine, "屏蔽企业");
        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof ShieldCompanyActivity);
    }

    @Test
    public void refreshingACompleteResumeRenewsItsDate() {
        MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "王小明");
        // This test fills category, skill, description and one work entry; the incomplete-resume
        // test leaves all of them unset and gets the completion dialog instead.
        resume.addProperty("info_category", "1");
        resume.addProperty("skill", "Java");
        resume.addProperty("description", "认真负责");
        resume.addProperty("resume_updated_at", "2020-01-01 00:00:00");
        // insert returns the stored object, so resume_id is added to the live record and links the
        // work entry to this resume.
        phone.server.store.insert("resume_works", new JsonObject()).add("resume_id", resume.get("id"));

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        assertTrue(phone.until(() -> AppRunner.findText(mine.getView(), "王小明") != null, 5000));
        PersonTestSupport.click(phone, mine.getView().findViewById(R.id.ll_refresh_resume));

        // Any timestamp other than the seeded one passes, because the server writes its own time
        // when the resume is refreshed.
        assertTrue(phone.until(() -> !"2020-01-01 00:00:00".equals(resume.get("resume_updated_at").getAsString()), 5000));
    }

    @Test
    public void anIncompleteResumeIsNotRefreshedButSentToCompletion() {
        MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "王小明");
        resume.addProperty("resume_updated_at", "2020-01-01 00:00:00");

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        assertTrue(phone.until(() -> AppRunner.findText(mine.getView(), "王小明") != null, 5000));
        PersonTestSupport.click(phone, mine.getView().findViewById(R.id.ll_refresh_resume));

        // This check reads the dialog without polling, so the dialog must already be showing when
        // the click helper returns.
        assertTrue(AppRunner.visibleTexts(AppRunner.dialogView()).contains("简历尚未完善，请继续填写"));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "去填写");
        assertTrue(String.valueOf(phone.follow(3000)).contains("MyResumeActivity"));
        // The timestamp still equals the seeded value, which shows the record was not refreshed.
        assertEquals("2020-01-01 00:00:00", resume.get("resume_updated_at").getAsString());
    }

    @Test
    public void aScoredResumeShowsItsScoreCard() {
        MainActivity main = PersonTestSupport.logIn(phone);
        // Only a name is set on the resume, yet the score card's prompt is still expected to
        // appear.
        PersonTestSupport.resume(phone).addProperty("name", "王小明");

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        assertTrue("the score card stayed hidden",
                phone.until(() -> AppRunner.findText(mine.getView(), "完善简历，获得更多机会") != null, 5000));
    }
}
