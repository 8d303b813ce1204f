/*
 * Reaches the customer-service screen through account settings and log-off, the same way as
 * KefuActivityTest. It taps the call button and confirms the popup. It then inspects the intent
 * Robolectric recorded as started, expecting a dial action on the service number.
 */
package com.zendetor.job.ui.my.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The call popup of customer service: confirmed, it opens the dialler on the service phone. */
@RunWith(RobolectricTestRunner.class)
public class KefuCallTest {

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
    public void aConfirmedCallDialsTheServicePhone() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "注销账户");
        LogOffActivity logOff = (LogOffActivity) phone.follow(3000);
        logOff.binding.tvTips.performClick();
        KefuActivity kefu = (KefuActivity) phone.follow(3000);

        kefu.binding.tvPhoneCall.performClick();
        // Runs the pending main-looper work so the popup exists before dialogView is searched for
        // its question.
        phone.idle();
        assertNotNull(AppRunner.findText(AppRunner.dialogView(), "是否拨打客服电话"));
        phone.tap(AppRunner.dialogView(), "拨打");
        // Robolectric records the started intent instead of launching a dialer, so the test reads
        // it back here.
        Intent dial = shadowOf(kefu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Two checks: the dial data matches the number the screen shows, and that number is the
        // expected service number.
        assertEquals("tel:" + kefu.binding.tvPhone.getText(), dial.getDataString());
        assertEquals("tel:0512-66881234", dial.getDataString());
    }
}
