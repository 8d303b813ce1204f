/*
 * Drives the resume flow against the backend held by AppRunner, renaming the person and checking
 * the result in three places. The test logs in, seeds the stored resume, and opens the overview.
 * It then renames the person on the basic-info screen through the shared text editor and saves.
 * The child screens' results are handed back to their parents by hand with deliverResult. Each
 * test gets a new AppRunner in setUp, which tearDown stops.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Editing the basic info from the resume overview: the saved name is what the overview shows next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class BasicPersonInfoActivityTest {

    /**
     * Created new for each test, so changes to its store do not reach the next test.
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

    /**
     * Writes straight into the stored resume object, so it must run before openResume for the
     * first load to show these values. The test later expects edu 5 to show as 本科 and to come
     * through the save unchanged.
     */
    private static void fillBasics(JsonObject resume) {
        resume.addProperty("name", "王小明");
        resume.addProperty("gender", 1);
        resume.addProperty("birthday", "1995-06-01");
        resume.addProperty("edu", 5);
        resume.addProperty("marriage", 1);
        resume.addProperty("work_exp", 3);
        resume.addProperty("privacy", 0);
    }

    @Test
    public void renamingInBasicInfoIsSavedAndShownInTheOverview() {
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        fillBasics(resume);
        // openMine and then openResume walk from the main screen to the resume overview; the cast
        // holds only if that path ends on MyResumeActivity.
        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        // The seeded name appearing in the list is the sign that the overview has loaded the
        // resume.
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "王小明") != null, 5000));

        PersonTestSupport.click(phone, overview.findViewById(com.zendetor.job.R.id.tv_edit_base_info));
        BasicPersonInfoActivity basic = (BasicPersonInfoActivity) phone.follow(3000);
        // Waiting for the education row to read 本科, the seeded edu 5, ensures the screen has
        // filled its fields before the name is touched.
        assertTrue(phone.until(() -> "本科".contentEquals(basic.binding.education.tvInfoValue.getText()), 5000));
        PersonTestSupport.click(phone, basic.binding.name.cslMenu);
        EditContentActivity edit = (EditContentActivity) phone.follow(3000);
        edit.binding.etContent.setText("李小红");
        PersonTestSupport.click(phone, edit.binding.titleEditContent.tvEdit);
        // Hands the editor's result back to the basic screen, which shows the new name before
        // anything is saved.
        PersonTestSupport.deliverResult(phone, basic, edit);
        assertEquals("李小红", basic.binding.name.tvInfoValue.getText().toString());

        // The stored name changes only after this save tap, not after the edit above.
        PersonTestSupport.click(phone, basic.binding.button);
        // resume.toString() is the failure message, so a timeout prints the whole stored resume.
        assertTrue(resume.toString(), phone.until(() -> "李小红".equals(resume.get("name").getAsString()), 5000));
        PersonTestSupport.deliverResult(phone, overview, basic);
        // The save kept the other fields: edu is still the seeded 5.
        assertEquals(5, resume.get("edu").getAsInt());
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "李小红") != null, 5000));
    }
}
