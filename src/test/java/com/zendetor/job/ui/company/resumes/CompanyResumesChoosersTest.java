/*
 * Checks the resume library's two filter choosers on the company home screen. setUp seeds two
 * applicants whose resumes differ in edu and job_regions, so each filter is expected to hide
 * exactly one: the labels chooser keeps 韩梅梅, and the region chooser keeps 张伟. setUp also waits
 * until the library fragment shows both names, so a later disappearance can only come from the
 * filter. Each chooser is an activity; its result is delivered to MainActivity, which hosts the
 * fragment, and the list is then polled until it reloads.
 */
package com.zendetor.job.ui.company.resumes;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The resume library's choosers: the "more" labels and the region, each returning its choice to the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CompanyResumesChoosersTest {

    private AppRunner phone;
    /**
     * MainActivity after login; chooser results are delivered to it.
     */
    private MainActivity main;
    /**
     * The library fragment found in setUp once both rows are drawn; tests read its view and
     * binding.
     */
    private CompanyResumesFragment resumes;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "前台");
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000003", "韩梅梅", "abc12345"), "韩梅梅", job);
        phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000004", "张伟", "abc12345"), "张伟", job);
        JsonObject han = phone.server.store.find("resumes", r -> "韩梅梅".equals(r.get("name").getAsString()));
        // The two resumes get different edu values, so a single education label separates them.
        han.addProperty("edu", 5);
        // Different job_regions values let the region chooser keep one resume and drop the other.
        han.addProperty("job_regions", "101");
        JsonObject zhang = phone.server.store.find("resumes", r -> "张伟".equals(r.get("name").getAsString()));
        zhang.addProperty("edu", 3);
        zhang.addProperty("job_regions", "102");
        main = CompanyLogin.logIn(phone);
        // Searches every fragment of the activity because the library fragment is not looked up by
        // tag or id; the search succeeds only once its view exists and both names are in it.
        assertTrue(phone.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanyResumesFragment && f.getView() != null
                        && AppRunner.findText(f.getView(), "张伟") != null && AppRunner.findText(f.getView(), "韩梅梅") != null) {
                    resumes = (CompanyResumesFragment) f;
                    return true;
                }
            }
            return false;
        }, 8000));
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /**
     * Taps the chooser's confirm button and then passes the chooser's result to main, the activity
     * that started it.
     */
    private void confirm(Activity chooser, View button) {
        PersonTestSupport.click(phone, button);
        PersonTestSupport.deliverResult(phone, main, chooser);
    }

    @Test
    public void theMoreLabelsNarrowTheLibrary() {
        // getGlobalVisibleRect returns false when no part of the view is on screen; the message
        // names the cause if the screen is too narrow for the filter bar.
        assertTrue("the last filter is off the screen", AppRunner.findText(resumes.getView(), "更多").getGlobalVisibleRect(new Rect()));
        PersonTestSupport.tap(phone, resumes.getView(), "更多");
        MultiLabelActivity more = (MultiLabelActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(more.binding.rl, "本科") != null, 5000));
        PersonTestSupport.tap(phone, more.binding.rl, "本科");
        confirm(more, more.binding.bottomBt.btConfirm);

        View list = resumes.getView();
        // The hidden row's disappearance is awaited first; only then is it meaningful that the
        // other row is still there.
        assertTrue(phone.until(() -> AppRunner.findText(list, "张伟") == null, 8000));
        assertTrue(phone.until(() -> AppRunner.findText(list, "韩梅梅") != null, 8000));
    }

    @Test
    public void theRegionNarrowsTheLibrary() {
        PersonTestSupport.click(phone, resumes.binding.resumeArea.cslFilter);
        // a platform with sites: the site first, then two of its districts
        MultiWorkAreaChooseActivity area = (MultiWorkAreaChooseActivity) phone.follow(3000);
        // Both lists live in one chooser: tapping a site on the left fills the right list with its
        // districts.
        PersonTestSupport.tap(phone, area.binding.rlLeft, "苏州");
        PersonTestSupport.tap(phone, area.binding.rlRight, "吴中区");
        PersonTestSupport.tap(phone, area.binding.rlRight, "相城区");
        // This chooser confirms with a "确定" text button rather than a bound view, so it is tapped
        // by text before its result is delivered.
        phone.tap(area.getWindow().getDecorView(), "确定");
        PersonTestSupport.deliverResult(phone, main, area);

        View list = resumes.getView();
        // Same order as the label test: the dropped resume goes first, then the kept one is
        // checked.
        assertTrue(phone.until(() -> AppRunner.findText(list, "韩梅梅") == null, 8000));
        assertTrue(phone.until(() -> AppRunner.findText(list, "张伟") != null, 8000));
    }
}
