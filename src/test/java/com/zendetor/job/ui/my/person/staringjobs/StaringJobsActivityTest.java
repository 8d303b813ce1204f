/*
 * Checks the favourites list. A company publishes Java工程师 and the logged-in person stars it
 * through the API rather than the UI. The 收藏 menu must then list it with its company. Deleting it
 * from its row, after confirming, must empty both the list and the job_stars store.
 */
package com.zendetor.job.ui.my.person.staringjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Favourite jobs from the Mine page's "收藏": listed, and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class StaringJobsActivityTest {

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
    public void aStarredJobIsListedAndRemoved() {
        PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        // Uses the session token that logIn left in SystemConst, so it has to follow logIn; jobId
        // finds the job by its title.
        PersonTestSupport.api(phone, SystemConst.getToken(), "POST", "api/job/star", "info_id", PersonTestSupport.jobId(phone, "Java工程师"));

        PersonTestSupport.tapMenu(phone, PersonTestSupport.openMine(phone, main), R.id.collect);
        StaringJobsActivity stars = (StaringJobsActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(stars.binding.getRoot(), "Java工程师") != null, 5000));
        // Read once the job row is there, with no wait: the company name comes in the same row
        // data.
        assertTrue(AppRunner.visibleTexts(stars.binding.getRoot()).contains("星光的公司"));

        // The delete icon is looked up inside the row that shows the title, so it removes that
        // job.
        PersonTestSupport.click(phone, PersonTestSupport.row(stars.binding.getRoot(), "Java工程师").findViewById(R.id.iv_position_delete));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "确认");
        assertTrue(phone.until(() -> AppRunner.findText(stars.binding.getRoot(), "Java工程师") == null, 5000));
        // The predicate accepts every entry, so no star of any job is left in the store.
        assertEquals(0, phone.server.store.findAll("job_stars", s -> true).size());
    }
}
