package com.zendetor.job.ui.person.job.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/**
 * The Jobs tab's choosers (work area, category, more labels) hand their choice back through
 * the main screen to the list, which then shows only the released jobs that match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class JobFilterChooserTest {

    private AppRunner phone;
    private MainActivity main;
    private View root;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Both jobs released; the Jobs tab of a guest's main screen shows them. */
    private void openJobs(String wanted, String other) {
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        main = (MainActivity) phone.follow(8000);
        root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(root, wanted) != null, 8000));
        assertTrue(CompanyReleases.scrollToText(phone, root, other));
    }

    /** Opens the filter of that id, returns the chooser it starts. */
    private Activity openChooser(int filter) {
        root.findViewById(filter).findViewById(R.id.csl_filter).performClick();
        Activity chooser = phone.follow(3000);
        assertTrue("no chooser opened", chooser != null);
        phone.pump(500);
        return chooser;
    }

    /** Confirms the chooser, hands its result to the main screen and checks the list. */
    private void confirmAndCheck(Activity chooser, String wanted, String other) {
        phone.tap(chooser.getWindow().getDecorView(), "确定");
        assertTrue(phone.until(chooser::isFinishing, 3000));
        phone.returnResult(main, chooser);
        // the result is the Jobs tab's alone: no other tab acts on the same request code
        assertNull("another screen opened", shadowOf(main).getNextStartedActivity());
        assertTrue(phone.until(() -> AppRunner.findText(root, other) == null, 8000));
        phone.pump(1000);
        assertTrue(AppRunner.visibleTexts(root).toString(), AppRunner.findText(root, wanted) != null);
        assertFalse(CompanyReleases.scrollToText(phone, root, other));
    }

    /** Scrolls a chooser's column until the row shows, and taps it. */
    private void pick(RecyclerView list, String row) {
        list.scrollToPosition(0);
        assertTrue("no row " + row + " in " + AppRunner.visibleTexts(list.getRootView()), phone.until(() -> {
            if (AppRunner.findText(list, row) != null) {
                return true;
            }
            list.scrollBy(0, 60);
            return false;
        }, 8000));
        phone.tap(list, row);
    }

    @Test
    public void workAreaChooserNarrowsTheList() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员", "region", "101");
        company.release("数控车床操作工", "region", "102");
        openJobs("数控车床操作工", "仓库管理员");

        MultiWorkAreaChooseActivity chooser = (MultiWorkAreaChooseActivity) openChooser(R.id.job_area);
        pick(chooser.binding.rlLeft, "苏州");
        pick(chooser.binding.rlRight, "吴中区");
        confirmAndCheck(chooser, "数控车床操作工", "仓库管理员");
    }

    @Test
    public void categoryChooserNarrowsTheList() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("销售代表");
        company.release("质检员", "subarea_id", "2", "category_id", "22");
        openJobs("质检员", "销售代表");

        MultiChooseActivity chooser = (MultiChooseActivity) openChooser(R.id.job_subarea);
        pick(chooser.binding.rlLeft, "生产/制造");
        pick(chooser.binding.rlRight, "质检员");
        confirmAndCheck(chooser, "质检员", "销售代表");
    }

    @Test
    public void moreLabelsNarrowTheList() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        company.release("仓库管理员", "welfare", "1");
        company.release("食堂厨师", "welfare", "1,2");
        openJobs("食堂厨师", "仓库管理员");

        Activity chooser = openChooser(R.id.job_more);
        phone.tap(chooser.getWindow().getDecorView(), "包吃");
        confirmAndCheck(chooser, "食堂厨师", "仓库管理员");
    }
}
