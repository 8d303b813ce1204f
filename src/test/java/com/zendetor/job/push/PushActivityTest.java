/*
 * Starts PushActivity with intents shaped like a tapped notification and checks what it does. It
 * finishes at once and starts WelcomeActivity. With a logged-in main screen running, a link
 * message opens WebViewActivity at its URL and a chat message selects the messages tab. A message
 * with no type still opens the app.
 */
package com.zendetor.job.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/** A tapped push notification: PushActivity hands its route to the app and opens it. */
@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The intent the push SDK starts PushActivity with when a notification is tapped. */
    private static Intent tapped(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class);
        // extra is spliced in as raw JSON, so callers pass a JSON object's text.
        intent.putExtra("body", "{\"body\":{\"title\":\"新消息\",\"text\":\"点击查看\"},\"extra\":" + extra + "}");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Test
    public void aTappedLinkNotificationOpensTheAppAndThePage() {
        MainActivity main = PersonTestSupport.logIn(phone);
        // Drains the start left by logging in, so the later read from main sees only what the
        // route starts.
        shadowOf(main).getNextStartedActivity();

        Activity push = phone.open(tapped("{\"type\":\"4\",\"url\":\"https://jobs.example/seekwap/topic/3\"}"));
        assertTrue(push.isFinishing());
        // Read from the push activity's shadow, since PushActivity itself starts the welcome
        // screen.
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        // the running main screen takes the route the notification carried
        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://jobs.example/seekwap/topic/3", page.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void aTappedChatNotificationShowsTheMessagesTab() {
        MainActivity main = PersonTestSupport.logIn(phone);
        Activity push = phone.open(tapped("{\"msg_type\":\"im\"}"));
        assertTrue(push.isFinishing());
        // The current tab's title is read, so the check follows whichever index main selected.
        assertEquals("消息", main.binding.tabLayout.getTitleView(main.mCurrentTab).getText().toString());
    }

    @Test
    public void aTappedNotificationWithoutATypeStillOpensTheApp() {
        // Neither type nor msg_type is present here.
        Activity push = phone.open(tapped("{\"id\":\"7\"}"));
        assertTrue(push.isFinishing());
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
