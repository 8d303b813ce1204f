/*
 * Opens the about screen from the Mine page footer and checks its title and version text. It then
 * clicks each legal link and reads the Intent that the click started from Robolectric's record of
 * started activities, without following it. Each link targets WebViewActivity and passes a title
 * and a URL as extras.
 */
package com.zendetor.job.ui.my.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zendetor.job.ui.my.settings.SettingsTestSupport;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** "关于" on the Mine page: the app's version and the legal pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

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
    public void aboutShowsTheVersionAndOpensTheLegalPages() {
        AboutUsActivity about = (AboutUsActivity) SettingsTestSupport.openFooterRow(phone, SettingsTestSupport.mine(phone), "关于");
        assertEquals("关于", about.binding.titleAboutUs.tvTitle.getText().toString());
        // The version text is expected to read exactly "当前版本 1.0".
        assertEquals("当前版本 1.0", about.binding.tvAboutUsVer.getText().toString());

        about.binding.tvAboutUsTerms.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call yields the intent
        // of the next click.
        Intent terms = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("用户协议", terms.getStringExtra(WebViewActivity.TITLE));
        assertTrue(terms.getStringExtra(WebViewActivity.URL).contains("/seekwap/account/agreement"));

        about.binding.tvAboutUsPrivacy.performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertTrue(privacy.getStringExtra(WebViewActivity.URL).contains("/seekwap/account/privacypolicy"));

        // Advances the clock 1100 ms so the third click does not come right after the first two.
        phone.pump(1100);
        about.binding.tvThirdShareList.performClick();
        // This intent is read from the application's record, not the activity's.
        Intent share = shadowOf(about.getApplication()).getNextStartedActivity();
        assertTrue(share.getStringExtra(WebViewActivity.URL).endsWith("/seekwap/third-share-list"));
    }
}
