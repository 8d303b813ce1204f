/*
 * Robolectric tests of a job seeker starting a chat from a job's detail page or a company's detail
 * page. Each test publishes jobs for a new company through CompanyReleases, logs the person in
 * with or without a resume, and drives the detail screen toward the chat. chatAbout is the shared
 * check: it waits for the chat, checks the title and the job line, sends a text with the
 * keyboard's send action, and reads the company's conversation list over HTTP. The
 * incomplete-resume test instead expects a dialog that leads to the resume screen, and no
 * conversation stored.
 */
package com.zendetor.job.ui.chat_jiedian;

import static com.zendetor.job.ui.chat_jiedian.ChatTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.person.CompanyReleases;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/**
 * A person starts a chat from a job's page or a company's page and the company gets the
 * message; a person whose resume is incomplete is sent to complete it first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStartTest {

    private AppRunner phone;
    /**
     * Holds the company's token and its record; release publishes a job and returns the job's id.
     */
    private CompanyReleases company;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        // The name given here is what chatAbout expects to find in the chat's title.
        company = new CompanyReleases(phone, "星光科技");
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Types the text into the chat and sends it with the keyboard's send key. */
    static void send(Activity chat, String text) {
        EditText input = chat.findViewById(R.id.et_content);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The chat opened about the job; the person's message shows and reaches the company's conversation list. */
    private void chatAbout(String job, String text) {
        // String.valueOf is used as the failure message, so a wrong screen, or null when nothing
        // opened, is named in the report.
        Activity chat = phone.follow(5000);
        assertTrue(String.valueOf(chat), chat instanceof ChatJieDianActivity);
        assertTrue(((ChatJieDianActivity) chat).binding.titleChat.tvTitle.getText().toString().contains("星光科技"));
        TextView jobTitle = chat.findViewById(R.id.tv_job_title);
        // The job line fills in after the chat opens, so the test waits up to 8 s for it.
        assertTrue(phone.until(() -> job.equals(jobTitle.getText().toString()), 8000));
        send(chat, text);
        assertTrue(phone.until(() -> AppRunner.findText(chat.getWindow().getDecorView(), text) != null, 8000));
        // Only this person has written to the company, so the first row of its conversation list
        // must be this chat. Its summary, name and job_id are then checked.
        JsonObject conv = api(phone, company.token, "GET", "api/im/conv/list").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(text, conv.get("summary").getAsString());
        assertEquals("王小明", conv.get("name").getAsString());
        assertEquals(PersonTestSupport.jobId(phone, job), conv.get("job_id").getAsString());
    }

    @Test
    public void fromAJobsPage() {
        int jobId = company.release("Java工程师");
        // Logs in with a resume so the chat is not held back, in contrast to the incomplete-resume
        // test.
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        JobDetailActivity.Companion.skipTo(main, jobId);
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "Java工程师") != null, 5000));
        phone.tap(detail.binding.getRoot(), "沟通");
        chatAbout("Java工程师", "您好，这个职位还招人吗");
    }

    @Test
    public void anIncompleteResumeIsSentToBeCompletedFirst() {
        int jobId = company.release("Java工程师");
        // Logs in without a resume, so tapping 沟通 must raise the completion dialog instead of a
        // chat.
        MainActivity main = PersonTestSupport.logIn(phone);
        JobDetailActivity.Companion.skipTo(main, jobId);
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "Java工程师") != null, 5000));
        phone.tap(detail.binding.getRoot(), "沟通");
        // The last toast is used as the failure message, so a toast shown instead of the dialog is
        // reported.
        assertTrue(AppRunner.lastToast(), phone.until(() -> ChatTestSupport.dialogWith("立即完善") != null, 5000));
        phone.tap(ChatTestSupport.dialogWith("立即完善"), "立即完善");
        assertTrue(phone.follow(3000) instanceof MyResumeActivity);
        // No row in convs means the incomplete resume stopped the chat before any conversation was
        // made.
        assertTrue(phone.server.store.table("convs").isEmpty());
    }

    @Test
    public void fromACompanysPageAboutThePickedJob() {
        // Two jobs are released so the picker has a real choice to make; 仓库管理员 is released first.
        company.release("仓库管理员");
        company.release("Java工程师");
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        CompanyDetailActivity.Companion.skipTo(main, company.company.get("id").getAsInt());
        CompanyDetailActivity detail = (CompanyDetailActivity) phone.follow(3000);
        View root = detail.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") != null, 5000));

        detail.binding.style1.companyBottomLayout.llCompanyChat.performClick();
        // "选择沟通职位": the person picks the job to talk about
        assertTrue(phone.until(() -> ChatTestSupport.dialogWith("选择沟通职位") != null, 5000));
        // reduce keeps the last match, so the newest shown OptionPicker is used if several were
        // shown.
        OptionPicker picker = (OptionPicker) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof OptionPicker).reduce((a, b) -> b).get();
        // Finds the wheel item whose formatted text is 仓库管理员 and selects it. If none matches, the
        // default stays and chatAbout then fails on the job line.
        for (int i = 0; i < picker.getWheelView().getData().size(); i++) {
            if ("仓库管理员".equals(picker.getWheelView().formatItem(picker.getWheelView().getData().get(i)))) {
                picker.getWheelView().setDefaultPosition(i);
            }
        }
        // Confirming the pick is what opens the chat about that job.
        picker.getOkView().performClick();
        chatAbout("仓库管理员", "您好，我对仓库管理员感兴趣");
    }
}
