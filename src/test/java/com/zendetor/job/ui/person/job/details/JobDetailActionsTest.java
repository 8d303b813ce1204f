/*
 * Covers the job page's actions other than applying. Each test seeds a job through CompanyReleases
 * and opens JobDetailActivity, through the open helper or, for the guest, from the Jobs tab. It
 * then taps a control and checks the server store, the started intent, the last toast or a shown
 * dialog found by dialogWith.
 */
package com.zendetor.job.ui.person.job.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.person.CompanyReleases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/** The job page besides applying: collect and uncollect, contact (with its privacy gate), share, the style 3 page. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailActionsTest {

    private AppRunner phone;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** A logged-in person opens the released job; returns its page once the job shows. */
    private JobDetailActivity open(int jobId, String title) {
        // The page is started from the logged-in main screen by job id; waiting for the title
        // means the job has loaded before any tap.
        MainActivity main = PersonTestSupport.logIn(phone);
        JobDetailActivity.Companion.skipTo(main, jobId);
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), title) != null, 5000));
        return detail;
    }

    /** The shown dialog with that text, or null. */
    private static View dialogWith(String text) {
        // Shown dialogs can include ones already dismissed, so only those still showing are
        // searched, and the first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRunner.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void aCollectedJobIsUncollectedByTheSecondTap() {
        // release returns the new job's id, and the page is opened with that id.
        int id = new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员");
        JobDetailActivity detail = open(id, "仓库管理员");
        detail.binding.title.ivRight2.performClick();
        assertTrue(phone.until(() -> phone.server.store.findAll("job_stars", s -> true).size() == 1, 5000));
        // A short pump between the two taps lets the first toggle finish, so the second tap is
        // sent as an uncollect.
        phone.pump(300);
        detail.binding.title.ivRight2.performClick();
        assertTrue("the job stayed collected", phone.until(() -> phone.server.store.findAll("job_stars", s -> true).isEmpty(), 5000));
    }

    @Test
    public void aVerifiedCompanysJobShowsItsBadgeAndTheVerification() {
        CompanyReleases company = new CompanyReleases(phone, "苏州云帆科技有限公司");
        // The auth property on the company is what the badge check below waits for.
        company.company.addProperty("auth", 1);
        JobDetailActivity detail = open(company.release("仓库管理员"), "仓库管理员");
        assertTrue(phone.until(() -> detail.getFlVerification().getVisibility() == View.VISIBLE, 5000));
        assertEquals("资质核验", detail.getTvQualificationVerification().getText().toString());
        phone.tap(detail.binding.getRoot(), "资质核验");
        assertTrue(dialogWith("招聘平台核验") != null);
    }

    @Test
    public void contactShowsTheNumberWhichDials() {
        // The extra key and value become fields of the released job, here its contact number.
        int id = new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员", "contact_mobile", "13812345678");
        JobDetailActivity detail = open(id, "仓库管理员");
        phone.tap(detail.binding.getRoot(), "拨打电话");
        assertTrue(phone.until(() -> dialogWith("13812345678") != null, 5000));
        dialogWith("13812345678").findViewById(R.id.iv_phone_call).performClick();
        // An ACTION_DIAL intent opens the dialer with the number filled in rather than placing the
        // call.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());
    }

    @Test
    public void aPrivateContactOffersToApplyFirst() {
        // With is_privacy set, the contact tap offers to apply and the number must stay hidden.
        int id = new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员", "contact_mobile", "13812345678", "is_privacy", "1");
        JobDetailActivity detail = open(id, "仓库管理员");
        phone.tap(detail.binding.getRoot(), "拨打电话");
        assertTrue(phone.until(() -> dialogWith("立即申请") != null, 5000));
        assertTrue(dialogWith("13812345678") == null);
    }

    @Test
    public void aGuestSharesTheJobButMustLogInForTheContact() {
        // a guest from the start (which readies the WeChat SDK) opens the job from the Jobs tab
        new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员");
        phone.launch();
        // A fresh launch first shows the agreement dialog; accepting it is what leads to
        // MainActivity.
        phone.tap(AppRunner.dialogView(), "同意并继续");
        MainActivity main = (MainActivity) phone.follow(8000);
        phone.tap(main.binding.tabLayout, "职位");
        View root = main.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(root, "仓库管理员") != null, 8000));
        PersonTestSupport.row(root, "仓库管理员").performClick();
        JobDetailActivity detail = (JobDetailActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(detail.binding.getRoot(), "仓库管理员") != null, 5000));
        detail.binding.title.ivRight1.performClick();
        assertTrue(phone.until(() -> dialogWith("微信好友") != null, 5000));
        phone.tap(dialogWith("微信好友"), "微信好友");
        // No client for the share target is installed on the test device, so the share ends at
        // this toast.
        assertEquals("您还未安装微信客户端", AppRunner.lastToast());
        // the contact is for a logged-in person only
        phone.tap(detail.binding.getRoot(), "拨打电话");
        // Without a login, the contact tap shows the login prompt instead of a number.
        assertTrue(dialogWith("请先登录后再进行此操作") != null);
    }

    @Test
    public void style3ShowsTheJobInItsOwnLayout() {
        // The layout style lives in the server's config and is set before the job page opens, so
        // that page is drawn in the style 3 layout.
        phone.server.store.config.getAsJsonObject("system_app_layout").addProperty("job_detail_style", 3);
        int id = new CompanyReleases(phone, "苏州云帆科技有限公司").release("仓库管理员");
        JobDetailActivity detail = open(id, "仓库管理员");
        assertEquals(View.VISIBLE, detail.binding.style3.getRoot().getVisibility());
        // Style 3 replaces the default layout rather than adding to it, so the style 1 root is
        // gone.
        assertEquals(View.GONE, detail.binding.style1.getRoot().getVisibility());
        assertEquals("仓库管理员", detail.binding.style3.tvJobName.getText().toString());
    }
}
