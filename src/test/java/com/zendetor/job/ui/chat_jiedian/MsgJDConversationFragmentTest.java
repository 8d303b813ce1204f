/*
 * Robolectric test of the job seeker's Messages tab. The company sends two texts over HTTP before
 * the person logs in, and the conversation's row must show the company line and an unread count of
 * 3: the greeting plus the two texts. Tapping the row opens the chat with the history. Closing the
 * chat and refreshing the fragment must then clear the count.
 */
package com.zendetor.job.ui.chat_jiedian;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The Messages tab: the conversations with their last message and unread count; a row opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MsgJDConversationFragmentTest {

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
    public void companyMessagesShowWithUnreadCountAndTheRowOpensTheChat() {
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        String companyToken = phone.server.store.issueToken(company);
        // Opening the conversation adds the greeting, which is the first of the three unread
        // messages.
        String convId = ChatTestSupport.openConversation(phone, companyToken, person);
        api(phone, companyToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "你好，方便聊聊吗");
        api(phone, companyToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "明天来面试吧");

        MainActivity main = ChatTestSupport.logIn(phone, "13800000001", "abc12345");
        View root = main.getWindow().getDecorView();
        phone.tap(root, "消息");
        // The visible texts are used as the failure message, so the report shows what the tab held
        // instead.
        assertTrue(AppRunner.visibleTexts(root).toString(), phone.until(() -> AppRunner.findText(root, "明天来面试吧") != null, 8000));
        // the company's greeting (auto-greet is on for a new account) and its two messages
        List<String> texts = AppRunner.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("李经理·李经理的公司") && texts.contains("3"));

        // tapRow climbs from the text up to the RecyclerView's row and clicks that row.
        ChatTestSupport.tapRow(phone, root, "明天来面试吧");
        Activity chat = phone.follow(5000);
        assertTrue(chat instanceof ChatJieDianActivity);
        View chatRoot = chat.getWindow().getDecorView();
        // The earliest text showing proves the chat loaded its history, not only the latest
        // message.
        assertTrue(phone.until(() -> AppRunner.findText(chatRoot, "你好，方便聊聊吗") != null, 8000));

        // reading the chat clears the unread count once the list shows again
        chat.finish();
        phone.pump(500);
        // The fragment is refreshed directly, since returning to it does not reload the list
        // within this test.
        main.getSupportFragmentManager().getFragments().forEach(f -> {
            if (f instanceof MsgJDConversationFragment) {
                ((MsgJDConversationFragment) f).onRefresh();
            }
        });
        assertTrue(AppRunner.visibleTexts(root).toString(), phone.until(() -> AppRunner.findText(root, "3") == null, 8000));
    }
}
