/*
 * Drives the Companies tab's choosers against the test backend. Each test seeds companies in the
 * server store, opens the main screen through MainActivity.skipTo and waits for the unfiltered
 * list. It then picks in a chooser activity and hands the result back to MainActivity by hand:
 * through phone.returnResult for industry and PersonTestSupport.deliverResult for districts. In
 * both tests, a company listed before the choice must disappear afterwards.
 */
package com.zendetor.job.ui.person.company.list;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The Companies tab's industry and area choosers narrow the list of companies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CompanyListFilterTest {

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
    public void industryNarrowsTheCompanies() {
        new CompanyReleases(phone, "吴中精密机械厂").release("数控车床操作工");
        CompanyReleases wanted = new CompanyReleases(phone, "苏州云帆科技有限公司");
        wanted.release("仓库管理员");
        // Only this company gets a subarea_id, so the industry choice below keeps it and drops the
        // factory.
        wanted.company.addProperty("subarea_id", "4");
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "公司");
        assertTrue(phone.until(() -> AppRunner.findText(root, "吴中精密机械厂") != null, 8000));
        // the row names the industry from the list that 行业分类 offers
        assertTrue(AppRunner.findText(root, "餐饮/服务") != null);

        // getGlobalVisibleRect returns false when no part of the view is on screen; the h1600dp
        // qualifier gives a screen tall enough for the whole filter row, and the taps below rely
        // on that.
        assertTrue("the last filter is off the screen", AppRunner.findText(root, "企业福利").getGlobalVisibleRect(new Rect()));
        phone.tap(root, "行业分类");
        Activity chooser = phone.follow(3000);
        View labels = chooser.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(labels, "餐饮/服务") != null, 5000));
        phone.tap(labels, "餐饮/服务");
        phone.tap(labels, "确定");
        // Confirming finishes the chooser; its result is then moved to MainActivity by hand,
        // because Robolectric does not pass it between activities on its own.
        assertTrue(phone.until(chooser::isFinishing, 3000));
        phone.returnResult(main, chooser);
        // the result is the Companies tab's alone (Home reads the same request code as its login-to-edit)
        assertNull("another screen opened", shadowOf(main).getNextStartedActivity());
        // Waiting for the factory to vanish first shows the list was reloaded with the filter
        // before the remaining rows are checked.
        assertTrue(phone.until(() -> AppRunner.findText(root, "吴中精密机械厂") == null, 8000));
        assertTrue(AppRunner.findText(root, "苏州云帆科技有限公司") != null);
        assertTrue(AppRunner.findText(root, "餐饮/服务") != null);
    }

    @Test
    public void twoDistrictsListTheCompaniesOfEither() {
        // These companies release no jobs and only have a region set; the two regions differ, so
        // the district choice can split them.
        new CompanyReleases(phone, "姑苏家政服务部").company.addProperty("region", "101");
        new CompanyReleases(phone, "相城物流有限公司").company.addProperty("region", "103");
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "公司");
        assertTrue(phone.until(() -> AppRunner.findText(root, "姑苏家政服务部") != null, 8000));

        phone.tap(root, "工作区域");
        MultiWorkAreaChooseActivity area = (MultiWorkAreaChooseActivity) phone.follow(3000);
        // The city is picked in the left column before the districts in the right one; two
        // districts are picked so the result carries more than one.
        PersonTestSupport.tap(phone, area.binding.rlLeft, "苏州");
        PersonTestSupport.tap(phone, area.binding.rlRight, "相城区");
        PersonTestSupport.tap(phone, area.binding.rlRight, "吴江区");
        phone.tap(area.getWindow().getDecorView(), "确定");
        PersonTestSupport.deliverResult(phone, main, area);
        // The company outside both chosen districts drops out, while the other must still be
        // listed.
        assertTrue(phone.until(() -> AppRunner.findText(root, "姑苏家政服务部") == null, 8000));
        assertTrue(phone.until(() -> AppRunner.findText(root, "相城物流有限公司") != null, 8000));
    }
}
