/*
 * Checks the resume overview and the resume download for a logged-in person. Before the overview
 * opens, the test seeds a name, skills and a description on the stored resume, plus one work row
 * with no leave date. Once the work row's company shows, it checks the other saved texts. It then
 * taps "下载简历" and expects the PDF view to appear and one non-empty file in the cache's "resume"
 * folder.
 */
package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The resume overview: what the person saved, section by section; downloading the resume. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class MyResumeActivityTest {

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
    public void overviewShowsTheSavedResumeAndDownloadsIt() {
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "王小明");
        // Skills are stored joined by "|"; the assertion below expects them shown as two separate
        // texts, "Java" and "SQL".
        resume.addProperty("skill", "Java|SQL");
        resume.addProperty("description", "认真负责");
        JsonObject work = phone.server.store.insert("resume_works", new JsonObject());
        work.add("resume_id", resume.get("id"));
        work.addProperty("company", "星光科技");
        work.addProperty("job", "工程师");
        work.addProperty("join_at", "2020-01-01");
        work.addProperty("leave_at", "");
        work.addProperty("content", "写代码");

        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        // The company name of the work row shows that the sections have loaded; the other texts
        // are read only after it appears.
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "星光科技") != null, 5000));
        List<String> texts = AppRunner.visibleTexts(overview.binding.rl);
        assertTrue(texts.toString(), texts.contains("王小明") && texts.contains("Java") && texts.contains("SQL") && texts.contains("认真负责"));

        PersonTestSupport.tap(phone, overview.getWindow().getDecorView(), "下载简历");
        assertTrue(phone.until(() -> overview.binding.pdfView.getVisibility() == View.VISIBLE, 8000));
        // listFiles returns null when the folder is missing, hence the null check; exactly one
        // file with length above 0 is required.
        File[] files = new File(overview.getCacheDir(), "resume").listFiles();
        assertTrue(files != null && files.length == 1 && files[0].length() > 0);
    }
}
