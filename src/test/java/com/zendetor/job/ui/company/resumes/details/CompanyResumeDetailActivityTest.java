/*
 * Checks the detail page of a library resume: starring it, the refusal of a download for a company
 * that is not a member, and the resend path for a download the server answers with code 105.
 * openResume seeds a job, a person and an application, logs in, and opens the detail with
 * isShowBuyVIPDialog set. The third test skips the screen: it calls the download API through
 * RetrofitClient, collects RetryOnCode105Event posts from LiveEventBus, and replays the collected
 * request itself.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.RetryOnCode105Event;
import com.zendetor.job.retrofit.RetrofitClient;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import backend.AppRunner;

/** A candidate's resume seen from the resume library, and what the company does with it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumeDetailActivityTest {

    private AppRunner phone;
    /**
     * Set by openResume; the tests click the title-bar icons through its binding.
     */
    private CompanyResumeDetailActivity detail;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The company logs in and opens the resume of a person as a library row does. */
    private JsonObject openResume() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "会计");
        JsonObject person = phone.server.store.addAccount(1, "13700000005", "周杰", "abc12345");
        // The resume is reached through the application's resume_id, so the one that was applied
        // with is the one opened.
        JsonObject resume = phone.server.store.byId("resumes",
                phone.server.store.addApplication(person, "周杰", job).get("resume_id").getAsString());
        MainActivity main = CompanyLogin.logIn(phone);
        detail = (CompanyResumeDetailActivity) phone.open(new Intent(main, CompanyResumeDetailActivity.class)
                .putExtra("type", CompanyResumeDetailActivity.TYPE_RESUME_CENTER)
                .putExtra("id", resume.get("id").getAsString())
                .putExtra("isShowBuyVIPDialog", true));
        assertTrue(phone.until(() -> AppRunner.findText(detail.getWindow().getDecorView(), "周杰") != null, 8000));
        return resume;
    }

    @Test
    public void starringKeepsTheResumeAmongTheStarredOnes() {
        JsonObject resume = openResume();
        phone.pump(1000);
        // The second title-bar icon stars the resume; one resume_collects row pointing at this
        // resume is expected.
        detail.binding.titleResumeDetail.ivRight2.performClick();

        assertTrue(phone.until(() -> phone.server.store.findAll("resume_collects", c -> true).size() == 1, 8000));
        assertEquals(resume.get("id").getAsInt(), phone.server.store.findAll("resume_collects", c -> true).get(0).get("resume_id").getAsInt());
    }

    @Test
    public void downloadingNeedsAVipCompany() {
        openResume();
        phone.pump(1000);
        // The first title-bar icon asks to download; idle runs the click's work so that the member
        // dialog is showing before the check.
        detail.binding.titleResumeDetail.ivRight1.performClick();
        phone.idle();

        assertNotNull(AppRunner.findText(AppRunner.dialogView(), "仅会员企业可下载简历，是否开通"));
        // Refused before payment: no purchase row may exist.
        assertTrue(phone.server.store.findAll("resume_buys", b -> true).isEmpty());
    }

    @Test
    public void aDownloadResentWithTheConfirmationIsAccepted() throws Exception {
        List<RetryOnCode105Event> resends = new ArrayList<>();
        // observeForever needs no lifecycle owner and is registered before the call, so no event
        // posted during it is missed.
        LiveEventBus.get(RetryOnCode105Event.class).observeForever(resends::add);
        JsonObject account = CompanyLogin.account(phone);
        JsonObject resume = phone.server.store.resumeOf(phone.server.store.addAccount(1, "13700000005", "周杰", "abc12345"));
        CompanyLogin.logIn(phone);
        // The company gets one download only after login, on its store row.
        phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt()).addProperty("view_resumes", 1);
        // execute runs synchronously on the test thread; the asserts expect this first answer to
        // produce one RetryOnCode105Event rather than a purchase.
        RetrofitClient.getApiService().downloadResume(resume.get("id").getAsString(), null, null).execute();
        phone.pump(1000);

        // the network layer hands on the request marked as confirmed, and the server takes it
        assertEquals(1, resends.size());
        // The event's request is sent with a fresh OkHttpClient, so it reaches the server without
        // passing the app's client again.
        String answer = new OkHttpClient().newCall(resends.get(0).getRequest()).execute().body().string();
        // The body is matched as raw JSON text, with the code as the string "200"; the body is the
        // failure message.
        assertTrue(answer, answer.contains("\"code\":\"200\""));
        // Only the replayed request buys, so exactly one resume_buys row exists.
        assertEquals(1, phone.server.store.findAll("resume_buys", b -> true).size());
    }
}
