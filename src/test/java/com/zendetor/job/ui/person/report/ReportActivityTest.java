/*
 * Checks that the report screen sends nothing without a reason. Once reasons are chosen, it must
 * store exactly one report on the test server carrying the job id and the typed text. The job is
 * released and the seeker logged in first. Then ReportActivity.skipTo opens the screen with the
 * job's title, id, company name and company id.
 */
package com.zendetor.job.ui.person.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** A logged-in job seeker reports a job; the report reaches the platform. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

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
    public void reasonAndTextAreStoredAsAReport() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        // release returns the new job's id, which the stored report must carry as info_id.
        int jobId = company.release("仓库管理员");
        MainActivity main = PersonTestSupport.logIn(phone);
        ReportActivity.skipTo(main, "仓库管理员", jobId, "苏州云帆科技有限公司", company.company.get("id").getAsInt());
        Activity report = phone.follow(3000);
        assertTrue(report instanceof ReportActivity);
        View root = report.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "薪资福利虚假") != null, 5000));

        // The reasons list can be taller than the screen, so each tap below is preceded by a
        // scroll to its target.
        RecyclerView list = report.findViewById(R.id.rl);
        // no reason chosen: nothing is sent
        CompanyReleases.scrollToEnd(phone, list);
        phone.type(root, "请输入举报说明", "面试时说月薪只有三千");
        phone.tap(root, "提交");
        // A half-second pump lets any request go out. An empty reports table then shows the submit
        // was refused.
        phone.pump(500);
        assertEquals(0, phone.server.store.table("reports").size());

        assertTrue(CompanyReleases.scrollToText(phone, root, "薪资福利虚假"));
        phone.tap(root, "薪资福利虚假");
        assertTrue(CompanyReleases.scrollToText(phone, root, "变相收费"));
        phone.tap(root, "变相收费");
        // The explanation typed earlier is still in the box, so the second submit sends it along
        // with the two reasons.
        CompanyReleases.scrollToEnd(phone, list);
        phone.tap(root, "提交");
        assertTrue(phone.until(() -> phone.server.store.table("reports").size() == 1, 5000));
        JsonObject stored = phone.server.store.table("reports").get(0);
        assertEquals(String.valueOf(jobId), stored.get("info_id").getAsString());
        assertEquals("面试时说月薪只有三千", stored.get("content").getAsString());
        // A stored report finishes the screen.
        assertTrue(phone.until(report::isFinishing, 3000));
    }
}
