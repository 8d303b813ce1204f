/*
 * Drives the company's Positions tab and checks that each action on a position reaches the store
 * of the server that AppRunner runs. Each test gets a fresh AppRunner in setUp, which tearDown
 * stops, so rows seeded by one test never reach another. The showPosition helper seeds a job
 * directly into the store, logs in, opens the tab and waits until the row is drawn. Tests then tap
 * an action and poll the store row or the screen with phone.until for up to 8000 ms, because the
 * requests and the redraw finish asynchronously.
 */
package com.zendetor.job.ui.company.position.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.RefreshPositionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The Positions tab's actions on a position: refresh now, restart a stopped one, delete; the refresh reminder. */
@RunWith(RobolectricTestRunner.class)
public class PositionsPageFragmentTest {

    private AppRunner phone;
    /**
     * Decor view of the logged-in MainActivity, set only by showPosition; tests that tap on it
     * must call that helper first.
     */
    private View screen;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Logs the company in and shows its positions with the given status (1 open, 2 stopped). */
    private JsonObject showPosition(String title, int status) {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), title);
        // The status is written before login, so the list fetched after login already sees it; the
        // tests later poll this same object and expect the server's changes to appear on it.
        job.addProperty("status", status);
        MainActivity main = CompanyLogin.logIn(phone);
        screen = main.getWindow().getDecorView();
        phone.tap(screen, "职位");
        // Stopped positions appear only under the "已下架" filter, so the helper waits for that
        // filter, switches to it, and only then looks for the title.
        if (status == 2) {
            assertTrue(phone.until(() -> AppRunner.findText(screen, "已下架") != null, 8000));
            phone.tap(screen, "已下架");
        }
        assertTrue(phone.until(() -> AppRunner.findText(screen, title) != null, 8000));
        return job;
    }

    @Test
    public void refreshingNowRefreshesThePosition() {
        JsonObject job = showPosition("前台接待", 1);
        phone.tap(screen, "刷新");
        // "立即刷新" sits in the confirmation dialog, so it is searched in the dialog's view rather
        // than the activity window.
        phone.tap(AppRunner.dialogView(), "立即刷新");

        // Store first, toast second: the refreshed_on field shows the request arrived, and the
        // toast shows the app handled the answer.
        assertTrue(phone.until(() -> job.has("refreshed_on"), 8000));
        assertTrue(phone.until(() -> "职位已刷新!".equals(AppRunner.lastToast()), 8000));
    }

    @Test
    public void restartingAStoppedPositionOpensItAgain() {
        JsonObject job = showPosition("保安", 2);
        phone.tap(screen, "重新招聘");

        assertTrue(phone.until(() -> job.get("status").getAsInt() == 1, 8000));
    }

    @Test
    public void deletingAStoppedPositionRemovesIt() {
        showPosition("保洁", 2);
        phone.tap(screen, "删除");
        phone.tap(AppRunner.dialogView(), "确定");

        // An always-true predicate returns every job; only one was seeded, so an empty list means
        // the delete reached the store.
        assertTrue(phone.until(() -> phone.server.store.findAll("jobs", j -> true).isEmpty(), 8000));
        assertTrue(phone.until(() -> AppRunner.findText(screen, "保洁") == null, 8000));
    }

    @Test
    public void theRefreshReminderLeadsToThePositionsTab() {
        MainActivity main = CompanyLogin.logIn(phone);
        RefreshPositionActivity.show(main, 3);
        // follow returns the activity that show started, waiting up to 8000 ms for it.
        RefreshPositionActivity reminder = (RefreshPositionActivity) phone.follow(8000);
        assertEquals("您有 3 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~",
                reminder.binding.tvRefreshPositionNum.getText().toString());
        // performClick runs the listener directly, and idle flushes the main looper so that finish
        // and the tab switch have happened before the asserts.
        reminder.binding.tvRefresh.performClick();
        phone.idle();

        assertTrue(reminder.isFinishing());
        // The reminder is expected to switch MainActivity to tab index 1, the tab the test name
        // calls the Positions tab.
        assertEquals(1, main.mCurrentTab);
    }
}
