/*
 * Runs the app's start from WelcomeActivity: the privacy dialog, loading the site config, the
 * optional guide, and the main screen as a guest. Each test launches with phone.launch and answers
 * the dialog by tapping its buttons, and follow then yields the next activity started. When the
 * served config lists guide images, the guide runs as a separate activity. Its result is passed
 * back to the welcome screen, which then opens the main screen.
 */
package com.zendetor.job.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The start: privacy consent, config and list styles, the guide, the main screen as a guest. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        // The static list style is set to 1 so the first test can see the start replace it with
        // the served value.
        WelcomeActivity.jobListViewType = "1";
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void acceptingPrivacyLoadsConfigAndOpensMainAsGuest() {
        // The welcome activity is kept so the test can check it finishes once the main screen
        // opens.
        Activity welcome = phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");

        Activity main = phone.follow(8000);
        assertTrue(main instanceof MainActivity);
        assertTrue(welcome.isFinishing());
        assertTrue(SystemConst.hasAgreePrivacyAgreement());
        // Login type 3 and list style 2 are values the start took from the served config.
        assertEquals(3, SystemConst.getConfig().getLogin_type());
        assertEquals("2", WelcomeActivity.jobListViewType);
        // A guest gets the seeker layout, not the company one, with its five tabs.
        assertFalse(((MainActivity) main).isCompanyMainLayout());
        assertTrue(AppRunner.visibleTexts(main.getWindow().getDecorView()).containsAll(Arrays.asList("首页", "职位", "公司", "消息", "我的")));
        // the site's address for share and H5 links
        assertTrue(phone.until(() -> phone.server.store.config.get("url").getAsString().equals(SystemConst.getSiteUrl()), 5000));
        // the analytics library finds its companions at init (it toasts when one is missing or too old)
        assertNull(AppRunner.lastToast());
    }

    @Test
    public void decliningTwiceThenConfirmingGoesOnWithoutConsent() {
        phone.launch();
        // The first decline opens a follow-up dialog, and 我再看看 goes back from it to the privacy
        // dialog.
        phone.tap(AppRunner.dialogView(), "不同意");
        phone.tap(AppRunner.dialogView(), "我再看看");
        // the privacy dialog shows again
        phone.tap(AppRunner.dialogView(), "不同意");
        // Confirming after the second decline goes on to the main screen, with no consent recorded
        // and location off.
        phone.tap(AppRunner.dialogView(), "确认");

        Activity main = phone.follow(8000);
        assertTrue(main instanceof MainActivity);
        assertFalse(SystemConst.hasAgreePrivacyAgreement());
        assertFalse(((MainActivity) main).isLocEnable());
    }

    @Test
    public void configuredGuideShowsBeforeTheMainScreen() {
        JsonObject image = new JsonObject();
        // A single guide image at the test server's address is enough for the start to show the
        // guide.
        image.addProperty("url", phone.server.baseUrl() + "guide.png");
        JsonArray images = new JsonArray();
        images.add(image);
        phone.server.store.config.add("appGuideImage", images);

        Activity welcome = phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        Activity guide = phone.follow(8000);
        assertTrue(guide instanceof GuideActivity);

        phone.tap(guide.getWindow().getDecorView(), "立即体验");
        assertTrue(guide.isFinishing());
        // The guide's result has to be handed to the welcome screen; only then does it start the
        // main screen.
        phone.returnResult(welcome, guide);
        Activity main = phone.follow(3000);
        assertNotNull(main);
        assertTrue(main instanceof MainActivity);
        // showGuide turns false once the guide has been seen.
        assertFalse(SystemConst.showGuide());
    }

    @Test
    public void backOnTheGuideStillOpensTheMainScreen() {
        JsonObject image = new JsonObject();
        image.addProperty("url", phone.server.baseUrl() + "guide.png");
        JsonArray images = new JsonArray();
        images.add(image);
        phone.server.store.config.add("appGuideImage", images);

        Activity welcome = phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        Activity guide = phone.follow(8000);
        assertTrue(guide instanceof GuideActivity);

        // Back finishes the guide just as its button does, and the welcome screen still goes on to
        // the main screen.
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        phone.returnResult(welcome, guide);
        assertTrue(phone.follow(3000) instanceof MainActivity);
    }
}
