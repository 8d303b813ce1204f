/*
 * Covers the company's quick phrases in a chat. Each test opens a conversation from the company's
 * side through ChatTestSupport, logs the company in, opens the chat and taps the phrase icon. One
 * test reaches the phrase editor from the bar's add entry; the other goes through the manage
 * screen. After the editor saves and finishes, returnResult hands its result back to the screen
 * that opened it, and that screen must then list the new phrase. The first test also taps the
 * phrase in the bar, then polls the person's message history until the newest body equals the
 * phrase.
 */
package com.zendetor.job.ui.chat.chatdetails.phrase;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.chat_jiedian.ChatTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Quick phrases: the company adds one from the chat's phrase bar and sends it with a tap. */
@RunWith(RobolectricTestRunner.class)
public class ChatPhraseEditActivityTest {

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
    public void addedPhraseShowsInTheChatBarAndATapSendsItToThePerson() {
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        // The conversation is opened with the company's token before anyone logs in, so it already
        // exists when the chat screen loads.
        String convId = ChatTestSupport.openConversation(phone, phone.server.store.issueToken(company), person);

        MainActivity main = ChatTestSupport.logIn(phone, "13900000002", "abc12345");
        ChatJieDianActivity.skipTo(main, convId, "", "张三", "", "");
        Activity chat = phone.follow(5000);
        // pump runs the main looper for 500 ms, giving the chat's startup work time to run before
        // the phrase icon is clicked.
        phone.pump(500);
        chat.findViewById(R.id.iv_often).performClick();
        phone.tap(chat.getWindow().getDecorView(), "新增常用语");
        Activity edit = phone.follow(5000);
        assertTrue(edit instanceof ChatPhraseEditActivity);
        ((EditText) edit.findViewById(R.id.et_chat_phrase_edit)).setText("请带上身份证来面试");
        phone.tap(edit.getWindow().getDecorView(), "保存");
        // Save must finish the editor. Waiting for isFinishing makes sure its result is set before
        // it is passed back.
        assertTrue(phone.until(edit::isFinishing, 5000));
        // The editor's result is handed to the chat explicitly; the bar is asserted only after
        // this step.
        phone.returnResult(chat, edit);

        View bar = chat.findViewById(R.id.ll_phrase);
        assertTrue(phone.until(() -> AppRunner.findText(bar, "请带上身份证来面试") != null, 5000));
        ChatTestSupport.tapRow(phone, bar, "请带上身份证来面试");
        // A token is issued for the person so the history is read from the receiving side and
        // proves the message was delivered to that conversation.
        String personToken = phone.server.store.issueToken(person);
        assertTrue(phone.until(() -> {
            JsonArray history = api(phone, personToken, "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
            // Only the last message is compared, so an earlier message with the same body cannot
            // satisfy the check. An empty history returns false instead of throwing, so polling
            // goes on.
            return history.size() > 0 && "请带上身份证来面试".equals(history.get(history.size() - 1).getAsJsonObject().get("body").getAsString());
        }, 5000));
    }

    @Test
    public void aPhraseAddedOnTheManageScreenShowsInItsList() {
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        String convId = ChatTestSupport.openConversation(phone, phone.server.store.issueToken(company), person);

        MainActivity main = ChatTestSupport.logIn(phone, "13900000002", "abc12345");
        ChatJieDianActivity.skipTo(main, convId, "", "张三", "", "");
        Activity chat = phone.follow(5000);
        phone.pump(500);
        chat.findViewById(R.id.iv_often).performClick();
        phone.tap(chat.getWindow().getDecorView(), "管理常用语");
        Activity manage = phone.follow(5000);
        assertTrue(manage instanceof ChatPhraseActivity);
        View screen = manage.getWindow().getDecorView();
        // The add entry's label carries the phrase count out of 15. Matching it exactly also
        // checks that no phrases exist at the start.
        assertTrue(phone.until(() -> AppRunner.findText(screen, "添加常用语(0/15)") != null, 5000));
        phone.tap(screen, "添加常用语(0/15)");
        Activity edit = phone.follow(5000);
        ((EditText) edit.findViewById(R.id.et_chat_phrase_edit)).setText("请带上身份证来面试");
        phone.tap(edit.getWindow().getDecorView(), "保存");
        assertTrue(phone.until(edit::isFinishing, 5000));
        phone.returnResult(manage, edit);

        // The manage screen's list must show the phrase after receiving the editor's result; it is
        // polled because the list may reload from the server.
        assertTrue(phone.until(() -> AppRunner.findText(screen, "请带上身份证来面试") != null, 5000));
    }
}
