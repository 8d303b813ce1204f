/*
 * Exercises chat actions tied to a job. setUp has CompanyReleases create a company with one
 * published job, whose id the helpers share. conversationWith opens the company's conversation for
 * that job, and lastMessage reads the newest entry of its history. openChat launches
 * ChatJieDianActivity and waits until the job's title shows, which proves the chat is bound to the
 * job. The tests cover the seeker sending a resume after the company's request, the company
 * requesting the resume and sending an interview invitation only once it is VIP, and the seeker
 * rejecting an invitation from the invitations list. findByHint reaches a dialog field that has a
 * hint but no text.
 */
package com.zendetor.job.ui.chat_jiedian;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/**
 * In a chat about a job the person sends the resume; the company asks for the
 * resume and invites to an interview (VIP only); the person rejects an interview invitation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ChatActionsTest {

    private AppRunner phone;
    /**
     * Created in setUp; its token is used for every company-side api call, and its company object
     * is changed to grant VIP.
     */
    private CompanyReleases company;
    /**
     * The id returned when the job is released; used to open the conversation and to check
     * applications and interviews.
     */
    private int jobId;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        company = new CompanyReleases(phone, "星光科技");
        jobId = company.release("Java工程师");
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The company opens the conversation about its job with the person; returns its id. */
    private String conversationWith(JsonObject person) {
        // The imUserId returned for the person and job serves as the conversation id in every
        // later call.
        return api(phone, company.token, "GET", "api/im/user-id", "user_id", person.get("id").getAsString(),
                "info_id", String.valueOf(jobId)).getAsJsonObject().get("imUserId").getAsString();
    }

    private JsonObject lastMessage(String convId) {
        JsonArray history = api(phone, company.token, "GET", "api/im/message/history", "conv_id", convId).getAsJsonArray();
        // Reads the last element, so the conversation must already hold at least one message; on
        // an empty history the get call throws.
        return history.get(history.size() - 1).getAsJsonObject();
    }

    private Activity openChat(MainActivity main, String convId, String name) {
        ChatJieDianActivity.skipTo(main, convId, "", name, "", "");
        Activity chat = phone.follow(5000);
        assertTrue(chat instanceof ChatJieDianActivity);
        TextView jobTitle = chat.findViewById(R.id.tv_job_title);
        // A matching job title shows the chat has loaded the conversation's job, so later actions
        // act on it.
        assertTrue(phone.until(() -> "Java工程师".equals(jobTitle.getText().toString()), 8000));
        return chat;
    }

    @Test
    public void thePersonSendsTheResumeFromTheChat() {
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        // The person is found in the store by the support class's phone constant, so this matches
        // the account logInWithResume created.
        String convId = conversationWith(phone.server.store.find("users", u -> PersonTestSupport.PHONE.equals(u.get("phone").getAsString())));
        // the company asked for the resume earlier
        api(phone, company.token, "POST", "api/im/message/send-invite-apply", "conv_id", convId);
        Activity chat = openChat(main, convId, "星光科技");
        // The send-resume button is checked for existence only after the request is on the server,
        // since it comes from that message.
        assertTrue(phone.until(() -> chat.findViewById(R.id.btn_send_cv) != null, 8000));

        phone.tap(chat.getWindow().getDecorView(), "发简历");
        // applied to the chat's job, and the resume card reaches both sides
        assertTrue(phone.until(() -> AppRunner.findText(chat.getWindow().getDecorView(), "王小明的简历") != null, 8000));
        // Exactly one application for this job must exist, so sending twice or applying to another
        // job fails.
        assertEquals(1, phone.server.store.findAll("applies", a -> a.get("info_id").getAsInt() == jobId).size());
        // The newest message in the company's history must have type 3 after the tap.
        assertEquals(3, lastMessage(convId).get("type").getAsInt());

        // opened again, the company's request shows answered
        chat.finish();
        Activity again = openChat(main, convId, "星光科技");
        assertTrue(phone.until(() -> AppRunner.findText(again.getWindow().getDecorView(), "已投递简历") != null, 8000));
    }

    @Test
    public void theCompanyAsksForTheResumeAndInvitesToAnInterviewOnceVip() {
        JsonObject person = phone.server.store.addAccount(1, "13800000001", "王小明", "abc12345");
        phone.server.store.resumeOf(person).addProperty("name", "王小明");
        String convId = conversationWith(person);
        // The company's login phone comes from the users row behind the company's user_id; the
        // password is the one the test logs in with.
        String companyPhone = phone.server.store.byId("users", company.company.get("user_id").getAsString()).get("phone").getAsString();
        MainActivity main = ChatTestSupport.logIn(phone, companyPhone, "abc12345");
        Activity chat = openChat(main, convId, "王小明");
        View root = chat.getWindow().getDecorView();

        // 邀请投递: the person gets the job card asking for the resume
        chat.findViewById(R.id.iv_add).performClick();
        PersonTestSupport.click(phone, ((ChatJieDianActivity) chat).binding.llAddCompany.llSendCv);
        assertTrue(phone.until(() -> AppRunner.findText(root, "等待对方投递") != null, 8000));
        // Sending the request must leave a type 10 message as the newest in the history.
        assertEquals(10, lastMessage(convId).get("type").getAsInt());

        // 邀请面试 is for VIP companies
        PersonTestSupport.tap(phone, root, "约面试");
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("该功能为VIP会员专享，开通VIP后即可使用") != null, 5000));
        phone.tap(ChatTestSupport.dialogWith("该功能为VIP会员专享，开通VIP后即可使用"), "取消");
        // Cancelling the VIP dialog must create no interview.
        assertTrue(phone.server.store.findAll("interviews", i -> true).isEmpty());

        // The second attempt follows giving the company object a far-future VIP expiry.
        company.company.addProperty("vip_expired_at", "2099-01-01 00:00:00");
        PersonTestSupport.click(phone, chat.findViewById(R.id.ll_tag_invite_interview));
        // The offline option leads to the dialog that asks for a time and an address.
        ChatTestSupport.chooseInterviewType(phone, R.id.ll_offline_interview);
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("发送邀请") != null, 5000));
        View dialog = ChatTestSupport.dialogWith("发送邀请");
        // the date and time pickers' part
        TextView time = findByHint(dialog, "请选择面试时间");
        // The field is found by its hint because it has no text yet. Setting the text directly
        // bypasses the pickers that would normally fill it.
        time.setText("2030-05-06 10:00");
        phone.type(dialog, "请输入面试地址", "星光大厦8楼");
        phone.tap(dialog, "发送邀请");
        assertTrue(phone.until(() -> AppRunner.findText(root, "等待对方接收") != null, 8000));
        JsonObject interview = phone.server.store.find("interviews", i -> true);
        // The stored interview must carry the typed address and the chat's job, showing the
        // invitation was sent for that job.
        assertEquals("星光大厦8楼", interview.get("address").getAsString());
        assertEquals(jobId, interview.get("info_id").getAsInt());
        // The invitation must be the newest message, with type 4.
        assertEquals(4, lastMessage(convId).get("type").getAsInt());
    }

    @Test
    public void thePersonRejectsAnInterviewInvitation() {
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        // The invitation is created through the api with the company's token, so the test starts
        // on the seeker's list rather than in a chat.
        api(phone, company.token, "POST", "api/interview/create", "resume_id", resume.get("id").getAsString(),
                "info_id", String.valueOf(jobId), "time", "2030-05-06 10:00:00", "address", "星光大厦8楼", "type", "1");

        MyFragment mine = PersonTestSupport.openMine(phone, main);
        PersonTestSupport.tapMenu(phone, mine, R.id.invite);
        ReceiveInterviewActivity list = (ReceiveInterviewActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.getRoot(), "Java工程师") != null, 5000));
        PersonTestSupport.click(phone, PersonTestSupport.row(list.binding.getRoot(), "Java工程师"));
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("拒绝") != null, 5000));
        // The dialog is looked up again before the tap, since the earlier poll did not keep a
        // reference.
        PersonTestSupport.tap(phone, ChatTestSupport.dialogWith("拒绝"), "拒绝");
        assertTrue(phone.until(() -> AppRunner.findText(list.binding.getRoot(), "已拒绝") != null, 5000));
        // Rejecting must leave the interview's status at 2.
        assertEquals(2, phone.server.store.find("interviews", i -> true).get("status").getAsInt());
    }

    /**
     * Depth-first, pre-order search: a view is checked before its children, and children are
     * searched in index order, so the first match in that order wins. A null hint counts as an
     * empty one, so an empty hint argument matches a TextView without a hint. contentEquals
     * compares any CharSequence, styled or not. Returns null if no view matches.
     */
    private static TextView findByHint(View root, String hint) {
        if (root instanceof TextView && hint.contentEquals(((TextView) root).getHint() == null ? "" : ((TextView) root).getHint())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findByHint(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
