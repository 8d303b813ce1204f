/*
 * Checks that a company can mark a received application with one of its own resume labels and a
 * remark. A label row owned by the job's company is inserted before login so the label screen has
 * something to list. The detail screen opens in received mode with the extras a received-resumes
 * row passes. Its bottom marker leads to the label and remark screen, where the label is tapped, a
 * remark typed and the confirm button clicked. The stored application must then hold the remark
 * and the label's id.
 */
package com.zendetor.job.ui.company.resumes.details.remark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** A label and a remark on a received resume. */
@RunWith(RobolectricTestRunner.class)
public class ResumeLabelRemarkActivityTest {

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
    public void aLabelAndARemarkOnAReceivedResumeAreSaved() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "文员");
        JsonObject label = new JsonObject();
        // Copying company_id from the job ties the label to the same company the logged-in account
        // owns, so that company's label list includes it.
        label.add("company_id", job.get("company_id"));
        label.addProperty("name", "待面试");
        label.addProperty("color", "#1E88E5");
        label.addProperty("sort", 0);
        // The label object gets no id here, yet the last check reads label's id, so it relies on
        // insert writing the new row's id into this same object.
        phone.server.store.insert("resume_labels", label);
        JsonObject apply = phone.server.store.addApplication(phone.server.store.addAccount(1, "13700000008", "吴芳", "abc12345"), "吴芳", job);
        MainActivity main = CompanyLogin.logIn(phone);
        // as a row of the received resumes opens it
        CompanyResumeDetailActivity detail = (CompanyResumeDetailActivity) phone.open(new Intent(main, CompanyResumeDetailActivity.class)
                .putExtra("type", CompanyResumeDetailActivity.TYPE_RESUME_RECEIVE)
                .putExtra("id", apply.get("resume_id").getAsString())
                .putExtra("applyId", apply.get("id").getAsString())
                .putExtra("positionId", job.get("id").getAsInt())
                .putExtra("positionName", "文员")
                .putExtra("time", "")
                .putExtra("isShowBuyVIPDialog", true));
        assertTrue(phone.until(() -> AppRunner.findText(detail.getWindow().getDecorView(), "吴芳") != null, 8000));

        detail.binding.bottomBtReceive.marker.csl.performClick();
        // follow waits up to 8 seconds for the activity the marker click starts.
        ResumeLabelRemarkActivity remark = (ResumeLabelRemarkActivity) phone.follow(8000);
        phone.pump(1000);
        // Labels arrive from the server, so the list is polled until the label's name appears
        // before it is tapped.
        assertTrue(phone.until(() -> AppRunner.findText(remark.binding.lvLabel, "待面试") != null, 8000));
        phone.tap(remark.binding.lvLabel, "待面试");
        remark.binding.etResumeLabelRemark.setText("已电话沟通");
        remark.binding.btResumeLabelRemark.btConfirm.performClick();

        // Only after the screen finishes is the save treated as done; checking the stored row
        // earlier could see it unchanged.
        assertTrue(phone.until(remark::isFinishing, 8000));
        // The check reads the object returned by addApplication, so it relies on the store
        // updating that same object when the remark is saved.
        assertEquals("已电话沟通", apply.get("remark").getAsString());
        // With one label chosen, labels holds just that label's id as a string.
        assertEquals(label.get("id").getAsString(), apply.get("labels").getAsString());
    }
}
