/*
 * Builds both kinds of browsing record through the API and checks the records screen. The company
 * that fetched the person's resume is listed on the first tab, and the viewed job on the 我浏览的 tab.
 * Deleting that job removes its row, while the stored record is only marked deleted_by_user.
 */
package com.zendetor.job.ui.chat.browsingrecords;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Browsing records from the Mine page: the company that viewed my resume, the job I viewed (deleted again). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class BrowsingRecordsActivityTest {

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
    public void whoViewedMeAndWhatIViewedAreListed() {
        // The returned value is the company's token, used below for its API call.
        String company = PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "王小明");
        // Fetching the resume detail with the company's token records that the company viewed it.
        PersonTestSupport.api(phone, company, "GET", "api/resume/detail", "id", resume.get("id").getAsString());
        // Fetching a job detail with the person's token records the person's own view.
        PersonTestSupport.api(phone, SystemConst.getToken(), "GET", "api/job/detail", "id", PersonTestSupport.jobId(phone, "Java工程师"));

        PersonTestSupport.tapMenuRow(phone, PersonTestSupport.openMine(phone, main), "浏览记录");
        BrowsingRecordsActivity records = (BrowsingRecordsActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(records.binding.viewPager, "星光的公司") != null, 5000));

        PersonTestSupport.tap(phone, records.binding.tabLayout, "我浏览的");
        assertTrue(phone.until(() -> AppRunner.findText(records.binding.viewPager, "Java工程师") != null, 5000));
        // The row's delete icon opens a confirm dialog, which is answered with 删除.
        PersonTestSupport.click(phone, PersonTestSupport.row(records.binding.viewPager, "Java工程师").findViewById(com.zendetor.job.R.id.iv_delete_icon_my));
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "删除");
        assertTrue(phone.until(() -> AppRunner.findText(records.binding.viewPager, "Java工程师") == null, 5000));
        // The always-true filter takes the first browse row; it is kept with deleted_by_user set
        // to 1 rather than removed.
        assertTrue(phone.server.store.find("browses", b -> true).get("deleted_by_user").getAsString().equals("1"));
    }
}
