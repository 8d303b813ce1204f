/*
 * Walks the five guided resume steps that follow a person's registration. The test seeds the
 * resume and one education and one work row in the backend store as the wheel pickers would leave
 * them, with the school and company names left empty. It then opens the basic-info step and types
 * the name. After that it passes the job-intent step unchanged, types the school, types the
 * company, and confirms the advantages. Each step's button opens the next screen, and the last one
 * returns to MainActivity. The seeded rows are then checked for the typed texts.
 */
package com.zendetor.job.ui.my.person.guide_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/**
 * The guided resume after a person's registration: basic info, job intent, education, work
 * experience, advantages, then the main screen. The choices made with the wheel pickers are
 * already on the resume; the texts are typed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the long pages show their lists in full
public class InputBasicInfoActivityTest {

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
     * Inserts an empty row into the table, links it to the resume's id, then sets fields from
     * alternating name/value pairs; ("school", "", "education", "5") gives school "" and education
     * "5", and an odd count throws on fields[i + 1].
     */
    private JsonObject record(String table, JsonObject resume, String... fields) {
        JsonObject r = phone.server.store.insert(table, new JsonObject());
        r.add("resume_id", resume.get("id"));
        for (int i = 0; i < fields.length; i += 2) {
            r.addProperty(fields[i], fields[i + 1]);
        }
        return r;
    }

    @Test
    public void theFiveStepsSaveTheResumeAndEndOnTheMainScreen() {
        MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // Values are written straight onto the stored resume, all as strings, in place of choices
        // made with the pickers.
        for (String[] kv : new String[][]{{"gender", "1"}, {"birthday", "1998-03-01"}, {"edu", "5"}, {"work_exp", "3"},
                {"info_subarea", "1"}, {"info_category", "11"}, {"job_regions", "101"}, {"job_salary_from", "3000"},
                {"job_salary_to", "5000"}, {"work_type", "1"}, {"job_instant", "1"}}) {
            resume.addProperty(kv[0], kv[1]);
        }
        // The school is empty here and the company is empty on the next line, so only the texts
        // typed later can fill them.
        JsonObject edu = record("resume_educations", resume, "school", "", "education", "5", "major", "计算机", "join_at", "2016-09-01", "leave_at", "2020-07-01");
        JsonObject work = record("resume_works", resume, "company", "", "job", "工程师", "content", "开发", "join_at", "2020-08-01", "leave_at", "2023-08-01");

        InputBasicInfoActivity basic = (InputBasicInfoActivity) phone.open(new Intent(main, InputBasicInfoActivity.class));
        // The screen fills from the backend, so the test waits until the stored edu "5" is shown
        // as "本科" before editing.
        assertTrue(phone.until(() -> "本科".contentEquals(basic.binding.highestDegree.tvInfoValue.getText()), 5000));
        PersonTestSupport.click(phone, basic.binding.name.cslMenu);
        // editText follows the editor the tap opened, types the name, saves, and hands the result
        // back to the basic-info screen.
        PersonTestSupport.editText(phone, basic, "王小明");
        PersonTestSupport.click(phone, basic.binding.button);

        FindWorkTypeActivity intent = (FindWorkTypeActivity) phone.follow(5000);
        // Expects the seeded job_regions "101" to appear as "姑苏区" before moving on.
        assertTrue(phone.until(() -> "姑苏区".contentEquals(intent.binding.workAddress.tvInfoValue.getText()), 5000));
        PersonTestSupport.click(phone, intent.binding.button);

        EducateExperiencedActivity school = (EducateExperiencedActivity) phone.follow(5000);
        assertTrue(phone.until(() -> "本科".contentEquals(school.binding.degree.tvInfoValue.getText()), 5000));
        PersonTestSupport.click(phone, school.binding.school.cslMenu);
        PersonTestSupport.editText(phone, school, "苏州大学");
        PersonTestSupport.click(phone, school.binding.button);

        WorkExperienceActivity job = (WorkExperienceActivity) phone.follow(5000);
        assertTrue(phone.until(() -> "工程师".contentEquals(job.binding.position.tvInfoValue.getText()), 5000));
        PersonTestSupport.click(phone, job.binding.companyName.cslMenu);
        PersonTestSupport.editText(phone, job, "星光科技");
        PersonTestSupport.click(phone, job.binding.button);

        MyAdvantageActivity advantage = (MyAdvantageActivity) phone.follow(5000);
        PersonTestSupport.click(phone, advantage.binding.btConfirm);
        Activity end = phone.follow(5000);
        assertTrue(String.valueOf(end), end instanceof MainActivity);
        // These read back the objects seeded above; the assertions expect the saving requests to
        // have updated them with the typed texts.
        assertEquals("王小明", resume.get("name").getAsString());
        assertEquals("苏州大学", edu.get("school").getAsString());
        assertEquals("星光科技", work.get("company").getAsString());
    }
}
