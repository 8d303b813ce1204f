/*
 * Tests the chat screen between a seeker using the app and a company that acts only through api
 * calls. setUp creates both accounts, gives the company a token, opens the conversation and sends
 * the company's first text, so every test starts with one message in history. startChat logs the
 * seeker in and opens the chat; openChat also waits for that first message. companyConversation
 * reads the company's conversation list and requires exactly one conversation. The tests cover
 * text in both directions with read marking, the title when no names are passed, revoking, the
 * WeChat exchange, blocking by the company, and accepting an interview invitation card.
 */
package com.zendetor.job.ui.chat_jiedian;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The chat screen between a person (in the app) and a company (on its own phone). */
@RunWith(RobolectricTestRunner.class)
public class ChatJieDianActivityTest {

    private AppRunner phone;
    private JsonObject person;
    /**
     * Issued once in setUp and used for every company-side request, so the company never needs the
     * app.
     */
    private String companyToken;
    /**
     * The one conversation every test works on, from both the app side and the api side.
     */
    private String convId;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        companyToken = phone.server.store.issueToken(company);
        convId = ChatTestSupport.openConversation(phone, companyToken, person);
        // The first message is sent before any screen opens, so the chat must show it from history
        // rather than from a live push.
        api(phone, companyToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "你好，方便聊聊吗");
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Logs the person in and opens the chat; the company's first message shows from the history. */
    private Activity openChat() {
        // Tests that need only the screen and not the history check call startChat directly.
        Activity chat = startChat();
        View root = chat.getWindow().getDecorView();
        assertTrue("history", phone.until(() -> AppRunner.findText(root, "你好，方便聊聊吗") != null, 8000));
        return chat;
    }

    private Activity startChat() {
        MainActivity main = ChatTestSupport.logIn(phone, "13800000001", "abc12345");
        ChatJieDianActivity.skipTo(main, convId, "", "李经理", "李经理的公司", "");
        Activity chat = phone.follow(5000);
        assertTrue(chat instanceof ChatJieDianActivity);
        return chat;
    }

    private JsonObject companyConversation() {
        JsonArray list = api(phone, companyToken, "GET", "api/im/conv/list").getAsJsonArray();
        // Exactly one conversation is required, so a duplicate created by opening the chat fails
        // here.
        assertEquals(1, list.size());
        return list.get(0).getAsJsonObject();
    }

    @Test
    public void textGoesBothWaysOverTheSocketAndIsMarkedRead() {
        Activity chat = openChat();
        View root = chat.getWindow().getDecorView();
        // opening the chat read the company's message
        assertFalse(companyConversation().get("other_read_at").getAsString().isEmpty());

        EditText input = chat.findViewById(R.id.et_content);
        input.setText("我下午有空");
        // The send action from the keyboard is sent straight to the input, the same path as
        // pressing the send key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // the sent message shows when the server pushes it back over the socket
        assertTrue(phone.until(() -> AppRunner.findText(root, "我下午有空") != null, 8000));
        JsonObject conv = companyConversation();
        assertEquals("我下午有空", conv.get("summary").getAsString());
        // The company's unread count comes back as the string "1", which counts the seeker's
        // single new message.
        assertEquals("1", conv.get("unread_count").getAsString());

        api(phone, companyToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "好的，下午三点见");
        // The company's reply must appear without reopening the chat.
        assertTrue(phone.until(() -> AppRunner.findText(root, "好的，下午三点见") != null, 8000));
    }

    @Test
    public void openedWithoutNamesTheTitleShowsTheCompany() {
        MainActivity main = ChatTestSupport.logIn(phone, "13800000001", "abc12345");
        // The short skipTo passes no names, so the title must come from data the screen loads
        // itself.
        ChatJieDianActivity.skipTo(main, convId, "");
        Activity chat = phone.follow(5000);
        assertTrue(chat instanceof ChatJieDianActivity);
        assertTrue(phone.until(() -> ((ChatJieDianActivity) chat).binding.titleChat.tvTitle.getText().toString().equals("李经理的公司"), 8000));
    }

    @Test
    public void ownTextCanBeRevokedAndTheCompanySeesItRevoked() {
        Activity chat = openChat();
        View root = chat.getWindow().getDecorView();
        EditText input = chat.findViewById(R.id.et_content);
        input.setText("发错了");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(phone.until(() -> AppRunner.findText(root, "发错了") != null, 8000));

        // A long click on the sent message's text view opens the menu that holds the revoke
        // action.
        AppRunner.findText(root, "发错了").performLongClick();
        phone.tap(AppRunner.dialogView(), "撤回");
        assertTrue(phone.until(() -> AppRunner.findText(root, "你撤回了一条消息") != null, 8000));
        JsonArray history = api(phone, companyToken, "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
        // On the company's side the newest message must have type -1 after the revoke.
        assertEquals(-1, history.get(history.size() - 1).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void personAsksToExchangeWeChatAndTheCompanyGetsTheRequest() {
        // The WeChat number is set on the person before the chat opens.
        person.addProperty("wechat_num", "zhangsan_wx");
        Activity chat = openChat();
        chat.findViewById(R.id.ll_tag_exchange_wechat).performClick();
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("确定与对方交换微信吗？") != null, 5000));
        phone.tap(ChatTestSupport.dialogWith("确定与对方交换微信吗？"), "确定");
        assertTrue(phone.until(() -> {
            JsonArray history = api(phone, companyToken, "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
            // The history is polled because the request is sent only after the dialog is
            // confirmed; the newest message must reach type 8.
            return history.get(history.size() - 1).getAsJsonObject().get("type").getAsInt() == 8;
        }, 8000));
        assertEquals("[交换微信]", companyConversation().get("summary").getAsString());
    }

    @Test
    public void companyBlocksThePersonWhoseMessagesNoLongerArrive() {
        MainActivity main = ChatTestSupport.logIn(phone, "13900000002", "abc12345");
        ChatJieDianActivity.skipTo(main, convId, "", "张三", "", "");
        Activity chat = phone.follow(5000);
        phone.pump(500);
        // The add panel is opened first so the block button is showing when it is clicked.
        chat.findViewById(R.id.iv_add).performClick();
        chat.findViewById(R.id.ll_send_black).performClick();
        // idle runs pending main-looper work so the confirm dialog exists before it is tapped.
        phone.idle();
        phone.tap(AppRunner.dialogView(), "确定");
        assertTrue(phone.until(() -> phone.server.store.table("blacklist").size() == 1, 5000));

        String personToken = phone.server.store.issueToken(person);
        // envelope returns the whole response, so the refusal's code can be checked instead of the
        // data field.
        JsonObject refused = ChatTestSupport.envelope(phone, personToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "在吗");
        assertEquals("403", refused.get("code").getAsString());
    }

    @Test
    public void personAcceptsTheCompanysInterviewInvitation() {
        // The resume id comes from the conversation detail, so the interview is created for the
        // same person the conversation is with.
        String resumeId = api(phone, companyToken, "GET", "api/im/conv/detail", "conv_id", convId)
                .getAsJsonObject().getAsJsonObject("resume").get("id").getAsString();
        String interviewId = api(phone, companyToken, "POST", "api/interview/create", "resume_id", resumeId,
                "time", "2026-12-20 10:00", "address", "科技园A座", "type", "1").getAsJsonObject().get("id").getAsString();
        // The invitation is sent into the conversation before the seeker opens the chat, so it
        // arrives with the history.
        api(phone, companyToken, "POST", "api/im/message/send-interview", "conv_id", convId, "interview_id", interviewId);

        // the invitation card is the newest message, at the bottom
        Activity chat = startChat();
        View root = chat.getWindow().getDecorView();
        // The accept button is polled because it appears only once the invitation card is built.
        assertTrue(phone.until(() -> chat.findViewById(R.id.btn_receive_invitation) != null, 8000));
        chat.findViewById(R.id.btn_receive_invitation).performClick();
        phone.tap(AppRunner.dialogView(), "确认");
        assertTrue(phone.until(() -> AppRunner.findText(root, "已接收邀请") != null, 8000));
        // The interview is read back by its id and must have status 1.
        assertEquals(1, phone.server.store.byId("interviews", interviewId).get("status").getAsInt());
    }
}
