/*
 * Opens the expected-positions chooser from the resume's basic information, picks one category and
 * two positions, and checks the names shown back on the basic information screen. The chooser's
 * lists are RecyclerViews whose rows may be off screen, so the pick helper scrolls each list until
 * the wanted row is laid out before tapping it. After confirm finishes the chooser, deliverResult
 * hands its result to the basic information screen.
 */
package com.zendetor.job.ui.person.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The chooser of expected positions, opened from the resume's basic information (on a tall phone: it shows as a dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MultiChooseActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Scrolls the list, as a person would, until the row shows, and taps it. */
    private void pick(RecyclerView list, String row) {
        // Starts from the top, so a scroll left over from an earlier pick cannot carry the list
        // past the row.
        list.scrollToPosition(0);
        // until calls the lambda repeatedly for up to 8000 ms. Each miss scrolls 60 pixels further
        // down, and a hit ends the wait.
        boolean shown = phone.until(() -> {
            if (AppRunner.findText(list, row) != null) {
                return true;
            }
            list.scrollBy(0, 60);
            return false;
        }, 8000);
        // On failure, the message lists the visible texts, showing where scrolling stopped.
        assertTrue("no row " + row + " in " + AppRunner.visibleTexts(list.getRootView()), shown);
        phone.tap(list, row);
    }

    @Test
    public void pickedPositionsReturnToTheResume() {
        MainActivity main = PersonTestSupport.logIn(phone);
        MyResumeActivity overview = (MyResumeActivity) PersonTestSupport.openResume(phone, PersonTestSupport.openMine(phone, main));
        PersonTestSupport.click(phone, overview.findViewById(R.id.tv_edit_base_info));
        BasicPersonInfoActivity basic = (BasicPersonInfoActivity) phone.follow(3000);

        PersonTestSupport.click(phone, basic.binding.expectPosition.cslMenu);
        MultiChooseActivity choose = (MultiChooseActivity) phone.follow(3000);
                // Picking a category on the left fills the right list with its positions, so it
                // comes first.
                pick(choose.binding.rlLeft, "生产/制造");
        pick(choose.binding.rlRight, "质检员");
        pick(choose.binding.rlRight, "机修工");
        PersonTestSupport.click(phone, choose.binding.bottomButton.btConfirm);

        // Confirm must finish the chooser before its result is delivered.
        assertTrue(choose.isFinishing());
        PersonTestSupport.deliverResult(phone, basic, choose);
        // The two positions come back joined by 、 in the order they were tapped.
        assertEquals("质检员、机修工", basic.binding.expectPosition.tvInfoValue.getText().toString());
    }
}
