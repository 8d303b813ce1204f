/*
 * Seeds two companies with different welfare values, opens the main screen and switches to the
 * Companies tab, then reaches into the attached CompanyFragment for its welfare filter view.
 * Clicking it starts MultiLabelActivity; the pick is confirmed there and the result is delivered
 * back to MainActivity. The list must then drop the factory, keep the other company and show the
 * picked label in the filter.
 */
package com.zendetor.job.ui.person.company.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.select.MultiLabelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** The Companies tab's welfare chooser: the picked welfare comes back to the tab and narrows its list. */
@RunWith(RobolectricTestRunner.class)
public class CompanyWelfareFilterTest {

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
    public void thePickedWelfareNarrowsTheCompanies() {
        CompanyReleases yunfan = new CompanyReleases(phone, "苏州云帆科技有限公司");
        yunfan.release("仓库管理员");
        // The welfare field holds a comma-separated list; the two companies share no value here,
        // so one pick can separate them.
        yunfan.company.addProperty("welfare", "1,6");
        CompanyReleases factory = new CompanyReleases(phone, "吴中精密机械厂");
        factory.release("数控车床操作工");
        factory.company.addProperty("welfare", "2");
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        MainActivity main = (MainActivity) phone.follow(8000);
        View root = main.getWindow().getDecorView();
        // The result is not asserted: this only gives the home list time to load before the tab
        // switch.
        phone.until(() -> AppRunner.findText(root, "职位：") != null, 8000);
        phone.tap(root, "公司");
        assertTrue(phone.until(() -> AppRunner.findText(root, "吴中精密机械厂") != null, 8000));
        // The loop keeps the last CompanyFragment it finds; if none is attached, companies stays
        // null and the click below throws.
        CompanyFragment companies = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyFragment) {
                companies = (CompanyFragment) f;
            }
        }

        PersonTestSupport.click(phone, companies.binding.companyWelfare.cslFilter);
        MultiLabelActivity welfare = (MultiLabelActivity) phone.follow(3000);
        PersonTestSupport.tap(phone, welfare.binding.rl, "周末双休");
        PersonTestSupport.click(phone, welfare.binding.bottomBt.btConfirm);
        PersonTestSupport.deliverResult(phone, main, welfare);

        assertTrue(phone.until(() -> AppRunner.findText(root, "吴中精密机械厂") == null, 8000));
        assertTrue(phone.until(() -> AppRunner.findText(root, "苏州云帆科技有限公司") != null, 8000));
        // The filter's label takes the picked welfare's name once the result is back.
        assertEquals("周末双休", companies.binding.companyWelfare.tvName.getText().toString());
    }
}
