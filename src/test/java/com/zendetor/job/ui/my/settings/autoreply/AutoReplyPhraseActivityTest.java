/*
 * Tests auto-reply for a company account against the chat backend. One test chooses a phrase and
 * switches auto-reply on. It then checks that a person's message is answered with that phrase
 * while the company's app is offline. Another reaches the screen from the settings hub and picks a
 * platform phrase. The last checks that turning auto-reply off, on an account with no settings
 * object, creates one with im_auto_reply 0 that is kept on reopening. State is checked through the
 * store's account JSON and the conversation history read with ChatTestSupport.api.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.chat_util.IMNodetechUtils;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** Auto-reply phrases: the company adds one, makes it the reply and switches auto-reply on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the platform's phrases and the added one show together
public class AutoReplyPhraseActivityTest {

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
    public void chosenReplyAnswersThePersonWhileTheCompanyIsOffline() {
        // Type 1 is the job seeker and type 2 the company; both use the same password.
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        // The conversation is opened with a token for the company before the app logs in, so the
        // chat exists when the person writes.
        String convId = ChatTestSupport.openConversation(phone, phone.server.store.issueToken(company), person);
        MainActivity main = ChatTestSupport.logIn(phone, "13900000002", "abc12345");
        // skipTo starts the auto-reply screen directly from the main screen, and follow returns
        // it.
        AutoReplyPhraseActivity.skipTo(main);
        Activity reply = phone.follow(5000);
        // the saved state (off) loads first, then the company switches auto-reply on
        phone.pump(2000);
        ((CompoundButton) reply.findViewById(R.id.sw_auto_reply)).setChecked(true);
        // The phrase list shows only once auto-reply is on.
        View list = reply.findViewById(R.id.rl);
        assertTrue(phone.until(() -> list.getVisibility() == View.VISIBLE, 5000));

        phone.tap(reply.getWindow().getDecorView(), "添加自动回复语");
        // The add dialog is awaited until it has both its 确定 button and the edt_content box.
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("确定") != null
                && ChatTestSupport.dialogWith("确定").findViewById(R.id.edt_content) != null, 5000));
        View popup = ChatTestSupport.dialogWith("确定");
        ((EditText) popup.findViewById(R.id.edt_content)).setText("稍后回复您，请先看看职位");
        phone.tap(popup, "确定");
        // The visible texts of the whole screen are the failure message.
        assertTrue(AppRunner.visibleTexts(reply.getWindow().getDecorView()).toString(),
                phone.until(() -> AppRunner.findText(list, "稍后回复您，请先看看职位") != null, 5000));
        // The row is the parent of the phrase's text view; its rb_default radio makes that phrase
        // the reply.
        View row = (View) AppRunner.findText(list, "稍后回复您，请先看看职位").getParent();
        row.findViewById(R.id.rb_default).performClick();
        // Gives the choice time to be sent before the app goes offline.
        phone.pump(300);

        // the company's app goes offline (as on logout); the person writes
        IMNodetechUtils.closeSocket();
        phone.pump(1000);
        String personToken = phone.server.store.issueToken(person);
        // The person's message goes through the API with a token issued for them, not through the
        // app.
        api(phone, personToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "请问还招人吗");
        JsonArray history = api(phone, personToken, "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
        // The last message in the history must be the chosen phrase, sent in reply.
        assertEquals("稍后回复您，请先看看职位", history.get(history.size() - 1).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void theCompanyTurnsAutoReplyOnWithAPlatformPhraseFromTheSettings() {
        MainActivity main = CompanyLogin.logIn(phone);
        phone.tap(main.binding.tabLayout, "我的");
        MyFragment[] mine = new MyFragment[1];
        // Keeps the last MyFragment with a view among the fragments, checked again on each poll.
        assertTrue(phone.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                mine[0] = f instanceof MyFragment && f.getView() != null ? (MyFragment) f : mine[0];
            }
            return mine[0] != null;
        }, 8000));
        AccountSettingActivity settings = (AccountSettingActivity) SettingsTestSupport.openFooterRow(phone, mine[0], "帐号设置");
        // A company sees no real-name state on the hub.
        assertFalse("a company has no real-name row", AppRunner.visibleTexts(settings.binding.getRoot()).contains("未认证"));
        phone.tap(settings.binding.getRoot(), "自动回复语设置");
        Activity reply = phone.follow(3000);
        phone.pump(2000);
        // The click switches auto-reply on from the state that was loaded.
        reply.findViewById(R.id.sw_auto_reply).performClick();
        View list = reply.findViewById(R.id.rl);
        // A platform phrase, found in the list by its text.
        String second = "您好，消息已收到，我会尽快联系您。";
        assertTrue(phone.until(() -> list.getVisibility() == View.VISIBLE && AppRunner.findText(list, second) != null, 5000));
        ((View) AppRunner.findText(list, second).getParent()).findViewById(R.id.rb_default).performClick();
        JsonObject saved = CompanyLogin.account(phone).getAsJsonObject("settings");
        // This platform phrase is stored as reply_choice -2, read as a string.
        assertTrue(phone.until(() -> saved.has("reply_choice") && "-2".equals(saved.get("reply_choice").getAsString()), 5000));
        // the reload after the choice leaves the switch on
        phone.pump(1500);
        // After the reload, im_auto_reply is still 1 and the list still shows.
        assertEquals(1, saved.get("im_auto_reply").getAsInt());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void autoReplyTurnedOffByAnAccountWithoutSettingsStaysOffWhenReopened() {
        // An empty im_vendor and an account with no settings object are the case under test.
        phone.server.store.config.addProperty("im_vendor", "");
        CompanyLogin.account(phone).remove("settings");
        MainActivity main = CompanyLogin.logIn(phone);
        AutoReplyPhraseActivity.skipTo(main);
        Activity reply = phone.follow(5000);
        phone.pump(1000);
        // Here the click turns auto-reply off, and the store must gain a settings object with
        // im_auto_reply 0.
        reply.findViewById(R.id.sw_auto_reply).performClick();
        JsonObject account = CompanyLogin.account(phone);
        assertTrue(phone.until(() -> account.has("settings") && account.getAsJsonObject("settings").get("im_auto_reply").getAsInt() == 0, 5000));
        phone.pump(500);
        // Closing and reopening checks that the screen reads back the saved 0.
        reply.finish();

        AutoReplyPhraseActivity.skipTo(main);
        Activity again = phone.follow(5000);
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_auto_reply)).isChecked());
    }
}
