/*
 * Robolectric tests of a company account's position screens, each logging in through CompanyLogin
 * on a fresh AppRunner. The first backdates one of two jobs so that the refresh reminder shown
 * after login counts exactly one. The second stops a position and checks that the job is marked
 * stopped but still stored. The third calls skipTo from the positions fragment and expects a new
 * main screen showing the positions pager's second page.
 */
package com.zendetor.job.ui.company.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.RefreshPositionActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The Positions tab of a company account: the company's open positions and stopping one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPositionsFragmentTest {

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
    public void theMainScreenStartsWithTheReminderOfPositionsNotRefreshedForADay() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "Java开发工程师");
        // Set two days back in the default time zone, past the 24-hour limit. The other job keeps
        // its own time, so the reminder counts 1.
        job.addProperty("info_updated_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - 2 * 86_400_000L)));
        phone.server.store.addJob(CompanyLogin.account(phone), "PHP开发工程师");
        // The reminder opens right after login, before any tab is tapped.
        CompanyLogin.logIn(phone);

        RefreshPositionActivity reminder = (RefreshPositionActivity) phone.follow(8000);
        assertEquals("您有 1 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~",
                reminder.binding.tvRefreshPositionNum.getText().toString());
    }

    @Test
    public void stoppingAPositionMovesItOutOfTheOpenList() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "Java开发工程师");
        MainActivity main = CompanyLogin.logIn(phone);
        View screen = main.getWindow().getDecorView();

        phone.tap(screen, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(screen, "Java开发工程师") != null, 8000));
        phone.tap(screen, "停止招聘");
        // Stopping is confirmed in a dialog; without 确定 the status would not change.
        phone.tap(AppRunner.dialogView(), "确定");

        assertTrue(phone.until(() -> job.get("status").getAsInt() == 2, 8000));
        // The job is still stored, so stopping changes its status to 2 rather than deleting it.
        assertEquals(1, phone.server.store.findAll("jobs", j -> true).size());
    }

    @Test
    public void skipToOpensTheCompanyMainScreenOnTheChosenPositionsTab() {
        MainActivity main = CompanyLogin.logIn(phone);
        phone.tap(main.getWindow().getDecorView(), "职位");
        CompanyPositionsFragment positions = (CompanyPositionsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyPositionsFragment).findFirst().get();

        CompanyPositionsFragment.skipTo(positions, "/companyJobTop");

        MainActivity next = (MainActivity) phone.follow(8000);
        CompanyPositionsFragment shown = (CompanyPositionsFragment) next.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyPositionsFragment && f.isVisible()).findFirst().get();
        // Index 1 is the pager's second page, which this path is expected to open.
        assertEquals(1, shown.binding.rl.viewPager2.getCurrentItem());
    }
}
