/*
 * Tests the feedback form opened from account settings: an empty submit is refused with a toast,
 * and a filled one is stored in reports.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Feedback from the account settings reaches the site with the sender's name and phone. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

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
    public void feedbackIsSentWithTheSendersNameAndPhone() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "意见反馈");
        FeedBackActivity feedback = (FeedBackActivity) phone.follow(3000);
        // Lets half a second of app time pass after opening, before the first submit.
        phone.pump(500);

        // With no text, submitting only shows the prompt toast; nothing is sent.
        feedback.binding.btSubmit.performClick();

        phone.idle();
        assertEquals("请输入意见反馈的内容", SettingsTestSupport.toast());
        feedback.binding.etReportDesc.setText("希望能按通勤时间筛选职位");
        feedback.binding.btSubmit.performClick();

        // The screen finishes only after the report is accepted.
        assertTrue(phone.until(feedback::isFinishing, 5000));
        assertEquals("我们已收到您的反馈，感谢您的反馈", SettingsTestSupport.toast());
        JsonObject report = phone.server.store.find("reports", r -> true);
        assertEquals("希望能按通勤时间筛选职位", report.get("content").getAsString());
        // Type, name and phone are never entered on this screen, so the stored name and phone come
        // from the logged-in account.
        assertEquals("其他", report.get("type").getAsString());
        assertEquals("求职者小王", report.get("name").getAsString());
        assertEquals(PersonTestSupport.PHONE, report.get("phone").getAsString());
    }
}
