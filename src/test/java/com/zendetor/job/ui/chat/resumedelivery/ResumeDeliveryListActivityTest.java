/*
 * Checks the seeker's list of delivered applications, opened from the deliver item on the Mine
 * page. A company publishes a job through PersonTestSupport, and the seeker logs in, fills resume
 * fields and applies through api/job/apply. The list must show the job and its company. Tapping
 * the row's delete icon and confirming must remove the row and leave the applies table empty.
 */
package com.zendetor.job.ui.chat.resumedelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** My applications, from the Mine page's "已投递": the delivered job shows and can be withdrawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class ResumeDeliveryListActivityTest {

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
    public void aDeliveryIsListedAndWithdrawn() {
        PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // Name, gender and category are set on the resume object before the apply call, ahead of
        // the server handling the application.
        resume.addProperty("name", "王小明");
        resume.addProperty("gender", 1);
        resume.addProperty("info_category", "1");
        PersonTestSupport.api(phone, SystemConst.getToken(), "POST", "api/job/apply", "info_id", PersonTestSupport.jobId(phone, "Java工程师"));

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        PersonTestSupport.tapMenu(phone, mine, R.id.deliver);
        // The cast makes the test fail if the deliver item opens any other activity.
        ResumeDeliveryListActivity list = (ResumeDeliveryListActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.rl, "Java工程师") != null, 5000));
        assertTrue(AppRunner.visibleTexts(list.binding.rl).contains("星光的公司"));

        // The delete icon is looked up inside the job's own row, so the click withdraws that
        // application and not another.
        PersonTestSupport.click(phone, PersonTestSupport.row(list.binding.rl, "Java工程师").findViewById(R.id.iv_position_delete));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "确认");
        // The row must disappear from the same list without reopening it.
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.rl, "Java工程师") == null, 5000));
        // findAll with an always-true predicate counts every application, so after the withdrawal
        // none may be left.
        assertEquals(0, phone.server.store.findAll("applies", a -> true).size());
    }
}
