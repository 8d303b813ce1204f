/*
 * Logs a job seeker in, fills the stored resume with job-intention fields, opens the resume
 * overview and then its basic info screen, and picks a salary range on the SalaryPick dialog's two
 * wheels. The turn helper scrolls a wheel a third of its height per step until it shows the wanted
 * item. The test checks the shown range, saves, and then checks the range the resume holds.
 */
package com.zendetor.job.utils.picker.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/** The salary wheels of the resume's job intention: the picked range is shown and saved in the resume. */
@RunWith(RobolectricTestRunner.class)
public class SalaryPickTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Turns the wheel with a finger, a row at a time, until it shows the item. */
    private void turn(WheelView wheel, String item) {
        assertTrue(wheel.getHeight() > 0);
        // At most 20 steps, so an item the wheel never reaches fails the assertion below instead
        // of looping forever.
        for (int rows = 0; rows < 20 && !item.equals(wheel.getCurrentItem()); rows++) {
            wheel.scrollBy(0, -wheel.getHeight() / 3);
            phone.idle();
        }
        assertEquals(item, wheel.getCurrentItem());
    }

    @Test
    public void thePickedSalaryRangeIsSavedInTheResume() {
        com.zendetor.job.ui.MainActivity main = PersonTestSupport.logIn(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // These fields go into the backend's stored resume before any screen opens, so the screens
        // load them; the wait for the name below shows the overview has loaded.
        resume.addProperty("name", "王小明");
        resume.addProperty("gender", 1);
        resume.addProperty("birthday", "1995-06-01");
        resume.addProperty("edu", 5);
        resume.addProperty("work_exp", 3);
        resume.addProperty("info_subarea", "3");
        resume.addProperty("info_category", "32");
        resume.addProperty("job_regions", "101");
        resume.addProperty("work_type", 1);
        resume.addProperty("job_instant", 1);
        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        assertTrue(phone.until(() -> AppRunner.findText(overview.binding.rl, "王小明") != null, 5000));
        PersonTestSupport.click(phone, overview.findViewById(R.id.csl_position));
        BasicPersonInfoActivity basic = (BasicPersonInfoActivity) phone.follow(3000);
        // A filled work address shows the basic info has loaded before the salary picker is
        // opened.
        assertTrue(phone.until(() -> basic.binding.jobAddress.tvInfoValue.length() > 0, 5000));

        PersonTestSupport.click(phone, basic.binding.expectSalary.cslMenu);
        // The picker is taken as the latest dialog shown after the tap.
        SalaryPick pick = (SalaryPick) ShadowDialog.getLatestDialog();
        assertTrue(pick.isShowing());
        turn(pick.getWheelLayout().getFirstWheelView(), "8K");
        turn(pick.getWheelLayout().getSecondWheelView(), "12K");
        PersonTestSupport.click(phone, pick.getOkView());
        assertEquals("8K-12K", basic.binding.expectSalary.tvInfoValue.getText().toString());

        PersonTestSupport.click(phone, basic.binding.button);
        // Saving turns the picked K values into whole amounts: "8K" is stored as "8000" and "12K"
        // as "12000"; the save goes through the backend, hence the wait.
        assertTrue(resume.toString(), phone.until(() -> "8000".equals(resume.get("job_salary_from").getAsString()), 5000));
        assertEquals("12000", resume.get("job_salary_to").getAsString());
    }
}
