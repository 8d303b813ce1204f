/*
 * Walks the slider-captcha path with captcha set to 2 in the fake server's config. Sending the SMS
 * code from the change-account screen opens SmartCaptchaActivity. Calling its JavaScript bridge's
 * onSlideDone must then close it, send the SMS and disable the send button.
 */
package com.zendetor.job;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The slider captcha a site can ask for before an SMS code (config captcha 2). */
@RunWith(RobolectricTestRunner.class)
public class SmartCaptchaActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        // Set before the screens open, so it is in place for every config fetch.
        phone.server.store.config.addProperty("captcha", 2);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void aSlidCaptchaSendsTheSmsCode() throws Exception {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "修改用户名");
        ChangeAccountInfoActivity change = (ChangeAccountInfoActivity) phone.follow(3000);
        // Filled subtitle text is the sign that the screen has loaded before the send button is
        // used.
        assertTrue(phone.until(() -> change.binding.tvSubContent.length() > 0, 5000));

        change.binding.etSms.tvSend.performClick();
        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof SmartCaptchaActivity);
        SmartCaptchaActivity captcha = (SmartCaptchaActivity) next;
        // the person drags the slider to the end: the page's script calls the app's bridge
        Object bridge = shadowOf(captcha.binding.webview).getJavascriptInterface("captcha");
        assertNotNull(bridge);
        // getDeclaredMethod with setAccessible reaches the method even when it is not public.
        java.lang.reflect.Method done = bridge.getClass().getDeclaredMethod("onSlideDone");
        done.setAccessible(true);
        done.invoke(bridge);
        phone.idle();

        assertTrue(captcha.isFinishing());
        assertNotNull(SettingsTestSupport.sms(phone, PersonTestSupport.PHONE));
        // Polled for up to 5 seconds rather than checked once.
        assertTrue(phone.until(() -> !change.binding.etSms.tvSend.isEnabled(), 5000));
    }
}
