/*
 * Tests drive the greeting-phrase screen against the backend that AppRunner starts. The first test
 * logs in as the company account and adds a phrase through the add dialog. It selects that phrase
 * and turns the auto-send switch on. It then opens a conversation with the person through the API
 * and reads its history with the person's token to check the greeting. The second test opens the
 * screen from account settings, taps one of the platform's phrases and polls the account's
 * settings record on the server for the stored choice.
 */
package com.zendetor.job.ui.my.settings.greet;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Greeting phrases: the company adds and chooses one and switches auto-greet on. */
@RunWith(RobolectricTestRunner.class)
public class GreetPhraseActivityTest {

    /**
     * A new runner is made for each test, and every server-side check reads the store through it,
     * so no state carries from one test to the next.
     */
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
    public void chosenGreetingGoesFirstWhenTheCompanyStartsAChat() {
        // Both accounts go straight into the backend store. The company account is the one logged
        // in on the phone; the person account is only the chat's other side.
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        MainActivity main = ChatTestSupport.logIn(phone, "13900000002", "abc12345");
        // skipTo starts the screen from the main activity, and follow returns the activity it
        // started, waiting up to 5000 ms.
        GreetPhraseActivity.skipTo(main);
        Activity greet = phone.follow(5000);
        // the saved state loads first
        phone.pump(2000);

        // The add button opens a dialog, and idle lets it show before dialogView looks it up.
        greet.findViewById(R.id.tv_add_greet_phrase).performClick();
        phone.idle();
        View popup = AppRunner.dialogView();
        ((EditText) popup.findViewById(R.id.edt_content)).setText("您好，我们在招前端工程师");
        // Tapping 确定 saves the phrase. The list is polled for up to 5000 ms because the new row
        // only shows once the save comes back.
        phone.tap(popup, "确定");
        View list = greet.findViewById(R.id.rl);
        assertTrue(phone.until(() -> AppRunner.findText(list, "您好，我们在招前端工程师") != null, 5000));
        // Tapping the row makes it the chosen greeting. The short pumps let each change's queued
        // work run before the next step.
        ChatTestSupport.tapRow(phone, list, "您好，我们在招前端工程师");
        phone.pump(300);
        ((CompoundButton) greet.findViewById(R.id.sw_auto_send)).setChecked(true);
        phone.pump(300);

        // the company's phone starts a chat with the person: the greeting is its first message
        String convId = ChatTestSupport.openConversation(phone, phone.server.store.issueToken(company), person);
        // History is read with the person's token, so the check sees what the receiving side gets.
        // Exactly one entry means the greeting was the only message sent when the chat opened.
        JsonArray history = api(phone, phone.server.store.issueToken(person), "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
        assertEquals(1, history.size());
        assertEquals("您好，我们在招前端工程师", history.get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void aPersonChoosesOneOfThePlatformsGreetingsInTheSettings() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "打招呼语设置");
        View list = phone.follow(3000).findViewById(R.id.rl);
        // The row text must match this phrase exactly for findText and tapRow to find it.
        String second = "您好，我的经历和这个职位很匹配，方便聊聊吗？";
        assertTrue(phone.until(() -> AppRunner.findText(list, second) != null, 5000));
        ChatTestSupport.tapRow(phone, list, second);
        // until re-reads chosen on each try, so this check sees the update only while the server
        // changes this same settings object in place rather than replacing it.
        JsonObject chosen = SettingsTestSupport.account(phone).getAsJsonObject("settings");
        // The value is compared through getAsString, so a numeric value stored on the server still
        // matches the string.
        assertTrue(phone.until(() -> chosen.has("greet_choices") && "-2".equals(chosen.get("greet_choices").getAsString()), 5000));
    }
}
