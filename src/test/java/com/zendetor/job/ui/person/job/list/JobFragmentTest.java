/*
 * Drives the job seeker's Jobs tab and its map screen end to end under Robolectric, against the
 * test server that AppRunner starts. Each test seeds companies and jobs through CompanyReleases
 * before any screen opens, so the first list load already holds them. The tests then tap filters
 * and wait with phone.until for the list to change. Filters that are separate activities hand
 * their choice back through follow plus deliverResult or returnResult, while pickers shown as
 * dialogs are read from ShadowDialog. The list style in WelcomeActivity is a static shared by
 * every test in the process, so tearDown restores the value captured when the test instance was
 * built.
 */
package com.zendetor.job.ui.person.job.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.graphics.Rect;
import android.view.View;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.List;

import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.map.AddressBook;
import com.zendetor.job.ui.map.PhonePlaces;
import com.zendetor.job.ui.person.select.MultiLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/**
 * The Jobs tab lists what companies released, its filters narrow the list, and its
 * map tag shows the jobs near the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class JobFragmentTest {

    /**
     * One runner per test, created in setUp and stopped in tearDown. It holds the simulated phone
     * and the test server whose store the tests seed and inspect.
     */
    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
        // the start stores the configured list style for the app's run; the next test starts afresh
        WelcomeActivity.jobListViewType = style;
    }

    /**
     * Field initializers run when JUnit builds the instance, before setUp, so this captures the
     * list style as it stood before the test. configuredListStyleShowsTheJobsInItsLayout launches
     * the start, which changes the static, and tearDown puts it back from here.
     */
    private final String style = WelcomeActivity.jobListViewType;

    @Test
    public void salaryFilterNarrowsTheReleasedJobs() {
        // Jobs are released before the main screen opens, so the first fetch of the list already
        // contains both.
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        // The warehouse job pays 3000 to 4500 and the developer job 6000 to 7000. Against the
        // 5000-8000 range chosen below, only the second fits, since 4500 lies under 5000.
        company.release("仓库管理员", "salary_low", "3000", "salary_high", "4500");
        company.release("Java开发工程师", "subarea_id", "4", "category_id", "41", "salary_low", "6000", "salary_high", "7000");
        View root = CompanyReleases.openMain(phone);
        phone.tap(root.findViewById(com.zendetor.job.R.id.tab_layout), "职位");
        // Waits up to 8000 ms for the first load. The warehouse row is then found by scrolling, so
        // its presence does not depend on where the list places it.
        assertTrue(phone.until(() -> AppRunner.findText(root, "Java开发工程师") != null, 8000));
        assertTrue(CompanyReleases.scrollToText(phone, root, "仓库管理员"));

        // each filter has its share of the row: the last one shows on the screen too
        assertTrue(phone.until(() -> AppRunner.findText(root, "筛选") != null
                && AppRunner.findText(root, "筛选").getGlobalVisibleRect(new Rect()), 5000));
        // 薪资范围 -> 5000-8000
        phone.tap(root, "薪资范围");
        // The salary chooser is a dialog, not an activity, so it is taken as the latest dialog
        // Robolectric recorded.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        List<CodeValueBean> salaries = SystemConst.getSalaryList(false);
        // Finds the wheel index by value in the list from getSalaryList(false) instead of
        // hard-coding a position. If no entry matches, no position is set and the picker keeps its
        // own starting item.
        for (int i = 0; i < salaries.size(); i++) {
            if ("5000-8000".equals(salaries.get(i).getValue())) {
                picker.getWheelView().setDefaultPosition(i);
            }
        }
        // Confirming applies the range, and the list is expected to drop the 3000-4500 job.
        picker.getOkView().performClick();
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") == null, 8000));
        // Gives the list a second to settle, so the checks below see the filtered result and not
        // an intermediate one.
        phone.pump(1000);
        assertTrue(AppRunner.findText(root, "Java开发工程师") != null);
        // Scrolling through the whole list shows the warehouse job is gone everywhere, not merely
        // off screen.
        assertFalse(CompanyReleases.scrollToText(phone, root, "仓库管理员"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void twoDistrictsListTheJobsOfEither() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        // This job carries no region, so choosing districts is expected to hide it. The other two
        // each carry a region.
        company.release("仓库管理员");
        company.release("Java开发工程师", "region", "103");
        company.release("质检员", "region", "104");
        // Opens the main screen directly rather than through the welcome flow; follow returns the
        // activity that was started.
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") != null, 8000));

        // 工作区域 -> 苏州: 相城区 and 吴江区
        phone.tap(root, "工作区域");
        // The area chooser is its own activity: the left list holds the city and the right list
        // its districts, and tapping two districts selects both.
        MultiWorkAreaChooseActivity area = (MultiWorkAreaChooseActivity) phone.follow(3000);
        PersonTestSupport.tap(phone, area.binding.rlLeft, "苏州");
        PersonTestSupport.tap(phone, area.binding.rlRight, "相城区");
        PersonTestSupport.tap(phone, area.binding.rlRight, "吴江区");
        phone.tap(area.getWindow().getDecorView(), "确定");
        // Hands the chooser's result back to the main activity that hosts the Jobs tab, so the
        // list reloads with the two districts.
        PersonTestSupport.deliverResult(phone, main, area);
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") == null, 8000));
        // A job is listed when its region is either chosen district, so both remaining jobs must
        // appear.
        assertTrue(phone.until(() -> AppRunner.findText(root, "Java开发工程师") != null && AppRunner.findText(root, "质检员") != null, 8000));
    }

    @Test
    public void configuredListStyleShowsTheJobsInItsLayout() {
        // the site's job list page config asks for style 3, which the start reads
        phone.server.store.platform.edit("page_configs").getAsJsonObject().getAsJsonObject("job-list").addProperty("style", "3");
        new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员");
        // Launching from the welcome screen, with consent given, is the path that reads the edited
        // page config into the list style.
        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") != null, 8000));
        View row = AppRunner.findText(root, "仓库管理员");
        // Climbs from the text view to the item view that is a direct child of the RecyclerView,
        // so the id checks below stay within this one row.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // style 3's row (company logo and label) rather than style 1's or 2's
        assertTrue(row.findViewById(com.zendetor.job.R.id.iv_company) != null && row.findViewById(com.zendetor.job.R.id.tv_label) != null);
        assertTrue(row.findViewById(com.zendetor.job.R.id.lv_welfare) == null && row.findViewById(com.zendetor.job.R.id.company) == null);
    }

    @Test
    public void theMapTagShowsTheJobsNearThePhone() {
        // The phone is in Suzhou; one job's work address lies 1.4 km off, the other's 5.6 km
        PhonePlaces.locate(31.30, 120.60);
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        // Each job gets its own company address with a latitude and longitude. The id of the
        // stored address ties the job to that place.
        company.release("仓库管理员", "address_id", AddressBook.add(phone, company.company, "仓库", "31.31", "120.61").get("id").getAsString());
        company.release("Java开发工程师", "address_id", AddressBook.add(phone, company.company, "园区", "31.35", "120.60").get("id").getAsString());

        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "职位");
        // The map tag appears on the Jobs tab once the list has loaded.
        assertTrue(phone.until(() -> AppRunner.findText(root, "地图") != null, 8000));
        phone.tap(root, "地图");
        MapJobActivity map = (MapJobActivity) phone.follow(3000);
        // With the default distance, the banner holds only the nearer job, so its real count is 1.
        assertTrue(phone.until(() -> AppRunner.findText(map.binding.banner, "仓库管理员") != null, 8000));
        assertEquals(1, map.binding.banner.getRealCount());
        // The map screen's filter entry must be on screen, not pushed off by the other filters.
        assertTrue(AppRunner.findText(map.binding.llJobFilter, "筛选").getGlobalVisibleRect(new Rect()));

        // 直线距离 -> 7公里内 reaches the second job
        phone.tap(map.binding.jobDistance.getRoot(), "直线距离");
        MultiLabelActivity distance = (MultiLabelActivity) phone.follow(3000);
        phone.tap(distance.binding.rl, "7公里内");
        distance.binding.bottomBt.btConfirm.performClick();
        // returnResult passes the chooser's result to the map screen. Since 5.6 km lies within 7
        // km, the banner count grows from 1 to 2.
        phone.returnResult(map, distance);
        assertTrue(phone.until(() -> map.binding.banner.getRealCount() == 2, 8000));
        // Once applied, the distance tab shows the chosen label.
        assertEquals("7公里内", map.binding.jobDistance.tvName.getText().toString());
    }

    @Test
    public void theMapSalaryFilterOffersSettlementModesForAPartTimeWorkType() {
        // Uses the same phone location as the other map test.
        PhonePlaces.locate(31.30, 120.60);
        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(root, "地图") != null, 8000));
        phone.tap(root, "地图");
        MapJobActivity map = (MapJobActivity) phone.follow(3000);

        // 筛选 -> 工作性质 兼职
        phone.tap(map.binding.jobMore.getRoot(), "筛选");
        MultiLabelActivity more = (MultiLabelActivity) phone.follow(3000);
        phone.tap(more.binding.rl, "兼职");
        more.binding.bottomBt.btConfirm.performClick();
        // The part-time choice reaches the map screen before the salary picker opens, because the
        // picker's options depend on the work type.
        phone.returnResult(map, more);

        phone.tap(map.binding.jobSalary.getRoot(), "薪资范围");
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // With part-time chosen, position 1 of the wheel holds a settlement mode rather than a
        // salary range; getCurrentItem reads it back.
        picker.getWheelView().setDefaultPosition(1);
        assertEquals("日结", ((CodeValueBean) picker.getWheelView().getCurrentItem()).getValue());
    }
}
