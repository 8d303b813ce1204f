/*
 * A seeker subscribes to a company from its detail page and then finds it in the subscription
 * list. CompanyReleases creates the company with one job, and the seeker logs in and opens the
 * company tab. The seeker taps the company, and on the detail page the visible subscribe icon is
 * clicked, after which company_subscribes must hold one row. The test then goes back to the home
 * tab, scrolls to the subscribe entry and opens SubscribeActivity, where the company must be
 * listed and the table must still hold one row.
 */
package com.zendetor.job.ui.chat.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** A job seeker subscribes to a company from its page and finds it among the subscriptions (home 订阅). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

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
    public void subscribedCompanyShowsInMySubscriptions() {
        new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员");
        MainActivity main = PersonTestSupport.logIn(phone);
        View root = main.getWindow().getDecorView();
        phone.tap(root, "公司");
        // The company list loads from the server, so the name is polled for up to 8000 ms before
        // it is tapped.
        assertTrue(phone.until(() -> AppRunner.findText(root, "苏州云帆科技有限公司") != null, 8000));
        phone.tap(root, "苏州云帆科技有限公司");
        CompanyDetailActivity detail = (CompanyDetailActivity) phone.follow(3000);
        // pump gives the detail page 1500 ms to load and settle on a layout style before the
        // icons' visibility is checked.
        phone.pump(1500);

        // the subscribe icon in the title of the page's style
        for (View icon : new View[]{detail.binding.style1.title.ivRight2, detail.binding.style2.title.ivRight2,
                detail.binding.style3.title.ivRight2}) {
            // Only the shown icon is clicked. A page whose shown style has no visible icon adds no
            // subscription, and the wait below fails.
            if (icon.isShown()) {
                icon.performClick();
            }
        }
        assertTrue(phone.until(() -> phone.server.store.table("company_subscribes").size() == 1, 5000));

        // back on the home page, its 订阅 entry opens the subscriptions
        detail.onBackPressed();
        phone.tap(main.binding.tabLayout, "首页");
        // scrollToText returns whether the entry was reached; the tap below needs it on screen.
        assertTrue(CompanyReleases.scrollToText(phone, root, "订阅"));
        phone.tap(root, "订阅");
        Activity list = phone.follow(3000);
        assertTrue(list instanceof SubscribeActivity);
        View page = list.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(page, "苏州云帆科技有限公司") != null, 5000));
        // Opening the list must not add another subscription row.
        assertEquals(1, phone.server.store.table("company_subscribes").size());
    }
}
