/*
 * Exercises three choosers on the home screen. Followed categories are picked either by a
 * logged-in person, whose choice is saved on the server, or by a guest who picks offline editing,
 * whose choice stays local. A job-intent category becomes a home tab that opens the Jobs tab
 * filtered to it. The site picker swaps the listed jobs for another site's. The home helper
 * releases one default job and one in subarea 2, category 22, so each choice shows by which title
 * appears. Choosers are finished and their results handed to main by hand, and the h1600dp height
 * keeps more of the home list laid out.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/** The home page's site change, the person's own home categories and the job-intent tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeChoosersTest {

    private AppRunner phone;
    /**
     * Set by home(boolean) or by the site test; home(), tapChooseOffer and chooseProduction read
     * main and root, so one of those must run first.
     */
    private MainActivity main;
    private View root;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    /** Two jobs of two categories released; the home page of the person (or a guest) shows them. */
    private void home(boolean person) {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("销售代表");
        // The extra arguments are key and value pairs that override the job's subarea_id and
        // category_id; the first release keeps the defaults.
        company.release("质检员", "subarea_id", "2", "category_id", "22");
        if (person) {
            main = PersonTestSupport.logIn(phone);
        } else {
            // With no login, skipTo with an empty string and 1001 starts the main screen, which
            // follow then picks up as the guest's home.
            MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
            main = (MainActivity) phone.follow(8000);
        }
        root = main.getWindow().getDecorView();
        // The statistics label appears once home data has loaded; the extra pump lets the list
        // modules bind after that.
        assertTrue(phone.until(() -> AppRunner.findText(root, "职位：") != null, 8000));
        phone.pump(1000);
    }

    /** Taps the "猜你喜欢" list's offer to choose categories (it shows while none are chosen). */
    private void tapChooseOffer() {
        RecyclerView list = home().binding.rl;
        // Each poll scrolls the list to its end and then looks for the offer, for up to 10
        // seconds, since rows can keep arriving as pages load.
        assertTrue(phone.until(() -> {
            CompanyReleases.scrollToEnd(phone, list);
            return CompanyReleases.scrollToText(phone, root, "自定义我的关注岗位");
        }, 10000));
        phone.tap(root, "自定义我的关注岗位");
    }

    /** Chooses "生产/制造" in the opened category chooser and hands its result to the main screen. */
    private void chooseProduction() {
        HomeSubareaChooseActivity choose = (HomeSubareaChooseActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(choose.binding.lv, "生产/制造") != null, 5000));
        phone.tap(choose.binding.lv, "生产/制造");
        choose.binding.bottomButton.btConfirm.performClick();
        assertTrue(phone.until(choose::isFinishing, 5000));
        // The chooser's result is handed back to main explicitly through returnResult, which
        // triggers the home reload checked below.
        phone.returnResult(main, choose);
        // the home reloads: "猜你喜欢" now holds the category's job (besides the latest jobs), not the other one
        assertTrue(phone.until(() -> titles(home().binding.rl, "质检员") == 2, 8000));
        assertEquals(1, titles(home().binding.rl, "销售代表"));
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    private HomeFragment home() {
        // Returns the first HomeFragment among main's fragments; failing with an AssertionError
        // gives a clear message instead of a null in later calls.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home");
    }

    @Test
    public void chosenCategoriesFillTheInterestList() {
        home(true);
        tapChooseOffer();
        chooseProduction();
        // The regex accepts subarea_ids of 2 with or without the surrounding brackets, and nothing
        // longer.
        assertTrue(phone.server.store.find("users", u -> PersonTestSupport.PHONE.equals(u.get("phone").getAsString()))
                .get("subarea_ids").getAsString().matches("\\[?2]?"));
    }

    @Test
    public void aGuestChoosesCategoriesOffline() {
        home(false);
        tapChooseOffer();
        // A guest is offered a dialog first; choosing offline editing keeps the pick on the device
        // instead of the account.
        phone.tap(AppRunner.dialogView(), "离线编辑");
        chooseProduction();
        // The guest's pick is read back from local storage as the bare id string.
        assertEquals("2", SystemConst.getLocalSubareaIdsStr());
    }

    @Test
    public void aJobIntentTabOpensTheJobsOfItsCategory() {
        home(true);
        // The add icon on the tab row opens the multi chooser for job intents.
        home().binding.tabRl.ivTabAdd.performClick();
        MultiChooseActivity choose = (MultiChooseActivity) phone.follow(3000);
        // The left column picks the category and the right column the job within it; both are
        // scrolled until the row shows.
        pick(choose.binding.rlLeft, "生产/制造");
        pick(choose.binding.rlRight, "质检员");
        choose.binding.bottomButton.btConfirm.performClick();
        assertTrue(phone.until(choose::isFinishing, 5000));
        phone.returnResult(main, choose);
        // The resume's info_category must become 22, the category the second released job carries;
        // it is polled because the save goes through the server.
        assertTrue("the intent was not saved", phone.until(() -> "22".equals(PersonTestSupport.resume(phone).get("info_category").getAsString()), 5000));

        // the home tabs: "关注" and the intent's category, which opens the Jobs tab filtered by it
        TabLayout tabs = home().binding.tabRl.tab;
        assertTrue(phone.until(() -> tabs.getTabCount() == 2, 5000));
        assertEquals("质检员", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        // Tab 1 of main is the Jobs tab, reached by selecting the intent's home tab.
        assertTrue(phone.until(() -> main.mCurrentTab == 1, 3000));
        assertTrue(phone.until(() -> AppRunner.findText(root, "销售代表") == null && AppRunner.findText(root, "质检员") != null, 8000));
        // scrollToText scrolls through the filtered list, so false means the other category's job
        // is absent, not just off screen.
        assertFalse(CompanyReleases.scrollToText(phone, root, "销售代表"));
    }

    @Test
    public void aSiteChangeShowsThatSitesJobs() {
        // the shipped sites 苏州 and 无锡; a job in each
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员");
        // region 201 places this job in the second shipped site, while the first job stays in the
        // default one.
        company.release("纺织工", "region", "201");
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        main = (MainActivity) phone.follow(8000);
        root = main.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "职位：") != null && AppRunner.findText(root, "苏州") != null, 8000));
        phone.pump(1000);

        phone.tap(root, "苏州");
        OptionPicker picker = null;
        // Keeps the last OptionPicker that is still showing among all dialogs shown so far, so
        // earlier dismissed dialogs are ignored.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof OptionPicker && dialog.isShowing()) {
                picker = (OptionPicker) dialog;
            }
        }
        // Position 1 on the wheel is the second site; OK applies it.
        picker.getWheelView().setDefaultPosition(1);
        picker.getOkView().performClick();
        // Waits until the list holds the second site's job and none of the first site's.
        assertTrue(phone.until(() -> titles(home().binding.rl, "纺织工") > 0 && titles(home().binding.rl, "仓库管理员") == 0, 8000));
        assertTrue(AppRunner.findText(root, "无锡") != null);
    }

    /** How many job rows of the home list show that title. */
    private static int titles(RecyclerView list, String title) {
        // Counts only JobBean.Items rows in the adapter's data, skipping other row types; it
        // returns 0 when no row has the title.
        int n = 0;
        for (Object item : ((BinderAdapter) list.getAdapter()).getData()) {
            if (item instanceof JobBean.Items && title.equals(((JobBean.Items) item).getTitle())) {
                n++;
            }
        }
        return n;
    }

    /** Scrolls a chooser's column until the row shows, and taps it. */
    private void pick(RecyclerView list, String row) {
        // Each poll returns true once the row is visible, otherwise scrolls 60 pixels down and
        // tries again, for up to 8 seconds; the message names the missing row.
        assertTrue("no row " + row, phone.until(() -> {
            if (AppRunner.findText(list, row) != null) {
                return true;
            }
            list.scrollBy(0, 60);
            return false;
        }, 8000));
        phone.tap(list, row);
    }
}
