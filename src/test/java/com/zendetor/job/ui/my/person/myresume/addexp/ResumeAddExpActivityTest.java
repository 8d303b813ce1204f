/*
 * Adds a training experience from the resume overview and deletes it again. The add row of the
 * training section opens the experience screen. Each field row there opens the text editor, whose
 * result is handed back to the experience screen. Confirming hands a result back to the overview.
 * The test then checks the stored "resume_trains" row and the list. Tapping the new row opens the
 * same screen for editing, where cancel and confirm remove the row. The test ends on an empty
 * table and the section's placeholder text.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Adding an experience from the resume overview, then deleting it again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class ResumeAddExpActivityTest {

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
    public void aTrainingIsAddedShownAndDeleted() {
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "王小明");
        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "培训经历") != null, 5000));

        // row climbs from the section title to its RecyclerView item, so the add button is looked
        // up inside that section only.
        PersonTestSupport.click(phone, PersonTestSupport.row(overview.binding.rl, "培训经历").findViewById(R.id.csl_add));
        ResumeAddExpActivity add = (ResumeAddExpActivity) phone.follow(3000);
        // Each field row opens the text editor; editText types the value, saves, and hands it back
        // to the experience screen before the next row is tapped.
        PersonTestSupport.click(phone, PersonTestSupport.row(add.binding.getRoot(), "培训机构"));
        PersonTestSupport.editText(phone, add, "蓝天职业学校");
        PersonTestSupport.click(phone, PersonTestSupport.row(add.binding.getRoot(), "获得证书"));
        PersonTestSupport.editText(phone, add, "电工证");
        PersonTestSupport.click(phone, PersonTestSupport.row(add.binding.getRoot(), "培训描述"));
        PersonTestSupport.editText(phone, add, "低压电工培训");
        PersonTestSupport.click(phone, add.binding.btConfirm);
        // The overview gets the result only when deliverResult passes it on, as the system would.
        PersonTestSupport.deliverResult(phone, overview, add);

        // The row is matched by comparing the resume_id JsonElements, so it belongs to this
        // person's resume.
        JsonObject train = phone.server.store.find("resume_trains", t -> t.get("resume_id").equals(resume.get("id")));
        assertEquals("蓝天职业学校", train.get("name").getAsString());
        assertEquals("电工证", train.get("certificate").getAsString());
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "电工证") != null, 5000));

        PersonTestSupport.click(phone, PersonTestSupport.row(overview.binding.rl, "蓝天职业学校"));
        ResumeAddExpActivity edit = (ResumeAddExpActivity) phone.follow(3000);
        // On the edit screen, the cancel button brings up a dialog, and "确认" in it deletes the
        // training.
        PersonTestSupport.click(phone, edit.binding.btCancel);
        PersonTestSupport.tap(phone, AppRunner.dialogView(), "确认");
        PersonTestSupport.deliverResult(phone, overview, edit);
        // Every row is counted, so 0 means the deleted training was the only one left.
        assertEquals(0, phone.server.store.findAll("resume_trains", t -> true).size());
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "未填写培训经历") != null, 5000));
    }
}
