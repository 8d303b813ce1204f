/*
 * Robolectric tests of the job seeker's chat screen, which is driven through the real UI while the
 * company acts only over HTTP with its token. Each test starts a fresh AppRunner with one person
 * account and one company account, and the company opens the conversation in setUp. One test picks
 * a photo, checks the stored message and the conversation summary, then has the company send an
 * image back. The other seeds twelve texts and checks the first page of ten and the older page
 * loaded on refresh. lastMessage reads the server's history, shownImages reads the laid-out rows,
 * and bodies reads the adapter's data.
 */
package com.zendetor.job.ui.chat_jiedian;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetor.job.R;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.Picker;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.AppRunner;

/** Image messages and the history of an earlier conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone: the chat shows all its messages
public class ChatMessagesTest {

    /**
     * The app and its server, built fresh for each test and stopped in tearDown so that no
     * accounts or messages carry over between tests.
     */
    private AppRunner phone;
    /**
     * Sent as the Bearer token on every company-side api call, so those requests act as the
     * company's own phone.
     */
    private String companyToken;
    /**
     * The id that openConversation returns; every send and history call in the tests is scoped to
     * it.
     */
    private String convId;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        // The first argument is the account type: 1 for the job seeker who logs in through the UI,
        // and 2 for the company, matching the type CompanyLogin looks up.
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "张三", "abc12345");
        JsonObject company = phone.server.store.addAccount(2, "13900000002", "李经理", "abc12345");
        companyToken = phone.server.store.issueToken(company);
        // This must run before any test posts messages, and it also adds the conversation's
        // greeting. That greeting is why the history test ends with 13 messages rather than 12.
        convId = ChatTestSupport.openConversation(phone, companyToken, person);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /**
     * Logs the person in through the login screen, then jumps straight to the conversation. follow
     * waits up to 5 s for the next activity, and the cast is guarded by the instanceof assertion.
     */
    private ChatJieDianActivity openChat() {
        MainActivity main = ChatTestSupport.logIn(phone, "13800000001", "abc12345");
        ChatJieDianActivity.skipTo(main, convId, "", "李经理", "李经理的公司", "");
        Activity chat = phone.follow(5000);
        assertTrue(chat instanceof ChatJieDianActivity);
        return (ChatJieDianActivity) chat;
    }

    private JsonObject lastMessage() {
        // The history is read with the company's token, so it shows what the server stored, not
        // what the screen shows. The last element is taken as the newest message.
        JsonArray history = api(phone, companyToken, "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
        return history.get(history.size() - 1).getAsJsonObject();
    }

    @Test
    public void aPickedPhotoIsUploadedAndShownOnBothSides() {
        // Storage permission must be granted before the picker is opened, because the picker asks
        // for it first.
        Picker.allowAlbum();
        ChatJieDianActivity chat = openChat();
        // Lets the chat finish loading before the add button is tapped.
        phone.pump(500);
        chat.findViewById(R.id.iv_add).performClick();
        // a job seeker's panel holds what the app does for a job seeker
        assertEquals(List.of("图片", "简历"), AppRunner.visibleTexts(chat.binding.llAddPersonal.getRoot()));
        phone.tap(chat.binding.llAddPersonal.getRoot(), "图片");
        // Picker.picks writes a 40x40 JPEG and hands it to the selector's result callback, which
        // starts the upload.
        Picker.picks(phone, "chat.jpg");

        // uploaded, sent as an image message and shown in the chat once the socket brings it back
        assertTrue(phone.until(() -> shownImages(chat) == 1, 8000));
        JsonObject message = lastMessage();
        // The message body is itself a JSON string, so it is parsed a second time to get the url.
        assertEquals(7, message.get("type").getAsInt());
        String url = JsonParser.parseString(message.get("body").getAsString()).getAsJsonObject().get("url").getAsString();
        // The sent url must be the one the upload stored as the first image, which links the
        // message to the upload.
        assertEquals(url, phone.server.store.findAll("images", i -> true).get(0).get("url").getAsString());
        assertEquals("[图片]", api(phone, companyToken, "GET", "api/im/conv/list").getAsJsonArray()
                .get(0).getAsJsonObject().get("summary").getAsString());

        // the company's image shows on the person's side too
        api(phone, companyToken, "POST", "api/im/message/send-image", "conv_id", convId, "url", url);
        assertTrue(phone.until(() -> shownImages(chat) == 2, 8000));
    }

    @Test
    public void anEarlierConversationLoadsAndOlderPagesOnPullingDown() {
        // the greeting the company's new conversation sent, then twelve messages
        for (int i = 1; i <= 12; i++) {
            api(phone, companyToken, "POST", "api/im/message/send-text", "conv_id", convId, "body", "第" + i + "条消息");
        }
        ChatJieDianActivity chat = openChat();
        // the newest page of ten
        assertTrue(phone.until(() -> chat.binding.rvChatList.getAdapter().getItemCount() == 10, 8000));
        // the page the conversation's details ask for again adds no duplicates
        phone.pump(1000);
        // The page is still 10 after the pause, so the page that loads again is merged without
        // duplicates.
        assertEquals(10, bodies(chat).size());
        // The newest ten of the 13 messages are 第3条 to 第12条; the greeting, 第1条 and 第2条 are left
        // for the older page.
        assertEquals("第3条消息", bodies(chat).get(0));
        assertEquals("第12条消息", bodies(chat).get(9));

        // Called directly, as a pull-down would. Only three older messages remain, so the list
        // grows from 10 to 13.
        chat.onRefresh();
        assertTrue(phone.until(() -> chat.binding.rvChatList.getAdapter().getItemCount() == 13, 8000));
        phone.pump(1000);
        assertEquals(13, bodies(chat).size());
        // Index 0 is now the greeting, so 第1条 sits at index 1, 第3条 at index 3, and 第12条 stays last
        // at index 12.
        assertEquals("第1条消息", bodies(chat).get(1));
        assertEquals("第3条消息", bodies(chat).get(3));
        assertEquals("第12条消息", bodies(chat).get(12));
    }

    /**
     * Counts only laid-out child rows that contain an image view, not adapter items. This is why
     * the class runs on a tall screen where every row is laid out.
     */
    private static int shownImages(ChatJieDianActivity chat) {
        int n = 0;
        for (int i = 0; i < chat.binding.rvChatList.getChildCount(); i++) {
            n += chat.binding.rvChatList.getChildAt(i).findViewById(R.id.iv_image) != null ? 1 : 0;
        }
        return n;
    }

    /**
     * Reads the adapter's data in order, including rows that are not laid out. The cast assumes
     * the list's adapter is a ChatJDAdapter.
     */
    private static List<String> bodies(ChatJieDianActivity chat) {
        List<String> out = new ArrayList<>();
        for (ChatMsgBean m : ((ChatJDAdapter) chat.binding.rvChatList.getAdapter()).getData()) {
            out.add(m.getBody());
        }
        return out;
    }
}
