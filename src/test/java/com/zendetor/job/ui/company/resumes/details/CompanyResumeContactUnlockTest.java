/*
 * Covers unlocking the contact of a library resume, which the detail page opens as
 * TYPE_RESUME_CENTER for a person who never applied. setUp keeps the company's store row so that
 * each test can set its view_resumes counter and read it back after the app's requests. A call or
 * a paid chat is expected to take one from the counter and add a resume_buys row. With the counter
 * left at its seeded value, the call is refused with a toast and nothing is bought.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Unlocking the contact of a library resume (one that was not sent to the company) with the company's paid resume downloads. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumeContactUnlockTest {

    private AppRunner phone;
    /**
     * The live store row of the logged-in company, matched through the account's id; tests change
     * view_resumes on it and poll it.
     */
    private JsonObject company;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject account = CompanyLogin.account(phone);
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /**
     * Uses a fresh person and no application, so the resume reaches the company only through the
     * library.
     */
    private CompanyResumeDetailActivity openLibraryResume() {
        JsonObject person = phone.server.store.addAccount(1, "13700000005", "周杰", "abc12345");
        JsonObject resume = phone.server.store.resumeOf(person);
        // The name is set so that the test can wait for it on the page.
        resume.addProperty("name", "周杰");
        MainActivity main = CompanyLogin.logIn(phone);
        CompanyResumeDetailActivity detail = (CompanyResumeDetailActivity) phone.open(new Intent(main, CompanyResumeDetailActivity.class)
                .putExtra("type", CompanyResumeDetailActivity.TYPE_RESUME_CENTER)
                .putExtra("id", resume.get("id").getAsString()));
        assertTrue(phone.until(() -> AppRunner.findText(detail.getWindow().getDecorView(), "周杰") != null, 8000));
        // Lets the rest of the page's loading finish before any button is pressed.
        phone.pump(1000);
        return detail;
    }

    /**
     * Each call opens its own detail page; the 2000 ms pump lets the unlock request and its toast
     * complete.
     */
    private void tapCall() {
        openLibraryResume().binding.bottomBt.btCall.performClick();
        phone.pump(2000);
    }

    @Test
    public void theContactUsesOneOfThePaidResumeDownloads() {
        company.addProperty("view_resumes", 2);
        tapCall();

        // Starting from 2, one unlock should leave 1 and record exactly one purchase.
        assertTrue(phone.until(() -> company.get("view_resumes").getAsInt() == 1, 8000));
        assertEquals(1, phone.server.store.findAll("resume_buys", b -> true).size());
    }

    @Test
    public void aChatWithTheResumeIsPaidWithOneDownload() {
        company.addProperty("view_resumes", 2);
        // Seeds a position for the company before the chat is started from the resume.
        phone.server.store.addJob(CompanyLogin.account(phone), "会计");
        CompanyResumeDetailActivity detail = openLibraryResume();
        phone.tap(detail.getWindow().getDecorView(), "在线聊");
        // Two dialogs follow in turn: a confirmation, then a payment dialog with "立即支付".
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("确定") != null, 8000));
        phone.tap(ChatTestSupport.dialogWith("确定"), "确定");
        assertTrue(phone.until(() -> AppRunner.findText(AppRunner.dialogView(), "立即支付") != null, 8000));
        phone.tap(AppRunner.dialogView(), "立即支付");

        // Paying should open the chat screen, with the counter down from 2 to 1.
        assertTrue(phone.follow(8000) instanceof ChatJieDianActivity);
        assertEquals(1, company.get("view_resumes").getAsInt());
    }

    @Test
    public void withoutDownloadsLeftTheContactStaysLocked() {
        tapCall();

        // Read without polling, because tapCall has already pumped 2000 ms.
        assertEquals("简历下载数不足，请充值或购买会员套餐", AppRunner.lastToast());
        assertTrue(phone.server.store.findAll("resume_buys", b -> true).isEmpty());
        // With no count set on the company, zero downloads are left and the counter must stay at
        // 0.
        assertEquals(0, company.get("view_resumes").getAsInt());
    }
}
