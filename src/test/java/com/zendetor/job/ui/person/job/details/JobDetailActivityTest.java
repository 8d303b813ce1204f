package com.zendetor.job.ui.person.job.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AppRunner;

/**
 * A person opens the job a company released, sees it and its similar jobs and applies (the application reaches the
 * company and opens the chat), then collects it; the company previews its own job and refreshes it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest {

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
    public void aPersonOpensAReleasedJobAndApplies() {
        PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        PersonTestSupport.companyReleases(phone, "月光", "PHP工程师");
        // in the site (苏州) that the person's resume puts the phone in
        phone.server.store.find("jobs", j -> "PHP工程师".equals(j.get("title").getAsString())).addProperty("region", "101");
        // a resume with what applying asks for
        MainActivity main = PersonTestSupport.logInWithResume(phone);

        JobDetailActivity.Companion.skipTo(main, Integer.parseInt(PersonTestSupport.jobId(phone, "Java工程师")));
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "Java工程师") != null, 5000));
        assertTrue(AppRunner.visibleTexts(detail.binding.getRoot()).contains("星光的公司"));
        // a job of the same category shows among the similar jobs
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.rvJobInterest, "PHP工程师") != null, 5000));

        phone.tap(detail.binding.getRoot(), "投递简历");
        assertTrue("no application was stored",
                phone.until(() -> phone.server.store.findAll("applies", a -> true).size() == 1, 8000));
        // the application opens the conversation with the company
        assertTrue("the chat was not started", phone.until(() -> {
            Intent next = shadowOf(detail).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && ChatJieDianActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        assertEquals(1, phone.server.store.findAll("applies", a -> true).size());

        // collect (收藏)
        detail.binding.title.ivRight2.performClick();
        assertTrue("the job was not collected",
                phone.until(() -> phone.server.store.findAll("job_stars", s -> true).size() == 1, 5000));
    }

    @Test
    public void theCompanyRefreshesItsOwnJobFromThePreview() {
        // the company opens its own job as the positions list's "预览" does
        String token = PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        SystemConst.setToken(token);
        SystemConst.setIsCompany(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetailActivity.class)
                .putExtra(JobDetailActivity.ID, Integer.parseInt(PersonTestSupport.jobId(phone, "Java工程师")))
                .putExtra(JobDetailActivity.PREVIEW, true);
        JobDetailActivity preview = (JobDetailActivity) phone.open(intent);
        assertTrue(phone.until(() -> AppRunner.findText(preview.binding.getRoot(), "Java工程师") != null, 5000));
        assertTrue("a preview offers no seeker buttons", AppRunner.findText(preview.binding.getRoot(), "投递简历") == null);

        preview.binding.title.ivRight1.performClick();
        phone.idle();
        phone.tap(AppRunner.dialogView(), "刷新");
        JsonObject job = phone.server.store.find("jobs", j -> "Java工程师".equals(j.get("title").getAsString()));
        phone.pump(1000);
        if (!job.has("refreshed_on")) {
            // a company without its licence is told so first; confirming goes on with the refresh
            phone.tap(AppRunner.dialogView(), "确定");
        }
        assertTrue("the job was not refreshed", phone.until(() -> job.has("refreshed_on"), 5000));
    }

    @Test
    public void showAllExpandsTheJobDescription() {
        PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        JobDetailActivity.Companion.skipTo(main, Integer.parseInt(PersonTestSupport.jobId(phone, "Java工程师")));
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "查看全部") != null, 5000));

        phone.tap(detail.binding.getRoot(), "查看全部");
        assertTrue("the description stayed collapsed", AppRunner.findText(detail.binding.getRoot(), "收起") != null);
    }

    @Test
    public void aNameAskedForAfterAnEducationIsSaved() {
        PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("name", "");
        // a site that lists a missing education before the missing name
        phone.server.route("GET api/job/apply/miss-info",
                call -> com.google.gson.JsonParser.parseString("{\"errorFields\": [\"教育经历\", \"姓名\"], \"customs\": []}"));

        View dialog = applyWithAnIncompleteResume(main);
        phone.type(dialog, "请输入您的姓名", "李小红");
        phone.tap(dialog, "保存");
        assertTrue("the typed name was not saved: " + AppRunner.lastToast(),
                phone.until(() -> "李小红".equals(resume.get("name").getAsString()), 5000));
    }

    @Test
    public void aPhoneNumberTypedIntoTheResumeDialogIsSaved() {
        PersonTestSupport.companyReleases(phone, "星光", "Java工程师");
        MainActivity main = PersonTestSupport.logInWithResume(phone);
        JsonObject resume = PersonTestSupport.resume(phone);
        resume.addProperty("phone", "");

        View dialog = applyWithAnIncompleteResume(main);
        ((android.widget.EditText) PersonTestSupport.row(dialog, "手机号")
                .findViewById(com.zendetor.job.R.id.et_item_perfect_resume_info_input)).setText("13900000099");
        phone.tap(dialog, "保存");
        assertTrue("the typed phone number was not saved: " + AppRunner.lastToast(),
                phone.until(() -> "13900000099".equals(resume.get("phone").getAsString()), 5000));
    }

    /** Opens the released job and taps "投递简历"; returns the dialog that asks for what the resume lacks. */
    private View applyWithAnIncompleteResume(MainActivity main) {
        JobDetailActivity.Companion.skipTo(main, Integer.parseInt(PersonTestSupport.jobId(phone, "Java工程师")));
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "Java工程师") != null, 5000));
        phone.tap(detail.binding.getRoot(), "投递简历");
        // the home page below may still open its own loading dialog, so the popup is looked up among all shown
        View[] popup = new View[1];
        assertTrue("the resume dialog did not show", phone.until(() -> {
            for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && AppRunner.findText(shown.getWindow().getDecorView(), "保存") != null) {
                    popup[0] = shown.getWindow().getDecorView();
                }
            }
            return popup[0] != null;
        }, 8000));
        return popup[0];
    }
}
