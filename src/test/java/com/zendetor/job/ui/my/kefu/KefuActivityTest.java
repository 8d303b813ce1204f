/*
 * Reaches the customer-service screen the way the log-off screen's help line opens it: account
 * settings, then "注销账户", then the tips text. It asserts that the service screen's visible texts
 * include the title, the phone label, the service number and the working hours.
 */
package com.zendetor.job.ui.my.kefu;

import static org.junit.Assert.assertTrue;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.AppRunner;

/** Customer service, as the log-off screen's help line opens it: the site's service phone and hours. */
@RunWith(RobolectricTestRunner.class)
public class KefuActivityTest {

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
    public void serviceShowsTheSitesPhoneAndHours() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "注销账户");
        com.zendetor.job.ui.my.settings.logoff.LogOffActivity logOff =
                (com.zendetor.job.ui.my.settings.logoff.LogOffActivity) phone.follow(3000);
        // The tips view is clicked directly rather than through a text tap; the service screen is
        // then awaited for up to 3000 ms.
        logOff.binding.tvTips.performClick();
        KefuActivity kefu = (KefuActivity) phone.follow(3000);

        // visibleTexts gathers the shown strings; contains needs an exact whole-text match, and
        // the first assertion prints the full list on failure.
        List<String> texts = AppRunner.visibleTexts(kefu.binding.getRoot());
        assertTrue(texts.toString(), texts.contains("联系客服"));
        assertTrue(texts.contains("客服电话"));
        assertTrue(texts.contains("0512-66881234"));
        assertTrue(texts.contains("工作日 9:00-18:00 在线"));
    }
}
