/*
 * Checks the two free-text parts of a resume. A skill added on the skills screen is appended to
 * the stored skill string. The self-description typed from the overview is stored and shown. The
 * resume is seeded with one skill before the overview opens. The skills screen's result is then
 * delivered to the overview by hand, while the description needs no hand-over.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Skills and the self-description, edited from the resume overview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class ResumeSkillActivityTest {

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
    public void aSkillAndTheSelfDescriptionAreSavedAndShown() {
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // Seeded before openResume so the overview's first load already shows Java.
        resume.addProperty("name", "王小明");
        resume.addProperty("skill", "Java");
        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "Java") != null, 5000));

        PersonTestSupport.tap(phone, overview.binding.rl, "个人技能");
        ResumeSkillActivity skills = (ResumeSkillActivity) phone.follow(3000);
        // Taps the row labelled 添加 in the skills list; editText then types SQL into the entry it
        // brings up.
        PersonTestSupport.click(phone, PersonTestSupport.row(skills.binding.rl, "添加"));
        PersonTestSupport.editText(phone, skills, "SQL");
        phone.tap(skills.getWindow().getDecorView(), "保存");
        PersonTestSupport.deliverResult(phone, overview, skills);
        // Skills are kept as one string joined by |, old entries first: adding SQL to Java gives
        // Java|SQL.
        assertEquals("Java|SQL", resume.get("skill").getAsString());
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "SQL") != null, 5000));

        // The self-description is edited from the overview itself, so editText targets the
        // overview and no result is delivered.
        PersonTestSupport.tap(phone, overview.binding.rl, "自我描述");
        PersonTestSupport.editText(phone, overview, "踏实肯干");
        // Read from the store right after typing, under the key description.
        assertEquals("踏实肯干", resume.get("description").getAsString());
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "踏实肯干") != null, 5000));
    }
}
