/*
 * Drives a company account through downloading one applicant's resume. On the in-process server,
 * the logged-in company's row is made VIP, and one job plus one application to it are stored. The
 * resume detail screen is then opened in its resume-center mode with that application's resume id.
 * Once the applicant's name renders, the title bar's right icon is clicked. The run waits for the
 * PDF view to become visible, then checks the cached file for the PDF header.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** A VIP company downloads the resume of an applicant, which the page then shows as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class CompanyResumePdfTest {

    /**
     * Started before each test and stopped after it, so stored rows and open screens never carry
     * over between tests.
     */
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
    public void theDownloadedResumeIsShownAsAPdf() throws IOException {
        JsonObject account = CompanyLogin.account(phone);
        // The company row is the one whose user_id equals the logged-in account's id; a far-future
        // vip_expired_at gives it the VIP status the download scenario needs.
        phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt())
                .addProperty("vip_expired_at", "2099-12-31 00:00:00");
        JsonObject job = phone.server.store.addJob(account, "会计");
        JsonObject person = phone.server.store.addAccount(1, "13700000005", "周杰", "abc12345");
        String resumeId = phone.server.store.addApplication(person, "周杰", job).get("resume_id").getAsString();
        MainActivity main = CompanyLogin.logIn(phone);
        CompanyResumeDetailActivity detail = (CompanyResumeDetailActivity) phone.open(new Intent(main, CompanyResumeDetailActivity.class)
                .putExtra("type", CompanyResumeDetailActivity.TYPE_RESUME_CENTER).putExtra("id", resumeId));
        assertTrue(phone.until(() -> AppRunner.findText(detail.getWindow().getDecorView(), "周杰") != null, 8000));
        // A further second after the name shows lets the rest of the page finish binding before
        // the download icon is clicked.
        phone.pump(1000);

        detail.binding.titleResumeDetail.ivRight1.performClick();
        assertTrue(phone.until(() -> detail.binding.pdfView.getVisibility() == View.VISIBLE, 8000));
        // The cached file is named after the applicant, inside a resume folder under the
        // activity's cache directory.
        File pdf = new File(detail.getCacheDir(), "resume/周杰的简历");
        // ISO-8859-1 maps each byte to exactly one char, so startsWith compares the file's first
        // four raw bytes with the PDF signature.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }
}
