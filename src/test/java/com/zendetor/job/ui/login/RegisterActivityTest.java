/*
 * Drives account registration from the guest app through to the backend run by AppRunner, which
 * each test starts fresh and stops afterwards. The helper registerAs walks the guest from the
 * privacy dialog, through the Messages tab, the login screen and the account-type chooser, to
 * RegisterActivity. It stores the guest MainActivity in main so later asserts can look at that
 * same screen once the flow returns to it. A test then fills the form, and sendSmsAndRegister
 * reads the SMS code back from the backend store. Each test checks both the screen that opens next
 * and the rows the store now holds.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Registering a person and a company account: login screen, account type, registration form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A fresh runner for each test, so store rows, config changes and the captcha flag set by one
     * test never reach the next.
     */
    private AppRunner phone;
    /** The guest main screen the registration starts from. */
    private MainActivity main;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Start the app, accept the privacy policy, Messages tab, log in, register, choose the type. */
    private RegisterActivity registerAs(String type) {
        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        // The longer 8 s wait covers app startup after the consent. The screen is kept in the
        // field because two tests assert on it after registering.
        main = (MainActivity) phone.follow(8000);
        phone.tap(main.binding.tabLayout, "消息");
        // For a guest, this prompt on the Messages tab is the way into LoginActivity.
        phone.tap(main.getWindow().getDecorView(), "登录后查看消息，点击登录");
        LoginActivity login = (LoginActivity) phone.follow(3000);
        phone.tap(login.binding.getRoot(), "注册账号");
        Activity choose = phone.follow(3000);
        // The chooser's type is checked before tapping, so a wrong screen fails here with a clear
        // assert rather than later on a cast.
        assertTrue(choose instanceof ChooseAccountTypeActivity);
        // The type is the button label: the tests pass "我要找工作" for a job seeker and "我要招人" for a
        // company.
        phone.tap(choose.getWindow().getDecorView(), type);
        return (RegisterActivity) phone.follow(3000);
    }

    /**
     * Precondition: the caller has already filled the name and phone, and for a company also the
     * company name and picture code. The caller follows the next activity itself after this
     * returns.
     */
    private void sendSmsAndRegister(RegisterActivity register, String phoneNumber) {
        register.binding.cbAgreement.setChecked(true);
        phone.tap(register.binding.getRoot(), "获取验证码");
        // The code exists only after the backend handles the request, so polling the store for up
        // to 5 s avoids a race; a null after the wait fails the test.
        assertTrue(phone.until(() -> phone.server.store.lastSmsCode(phoneNumber) != null, 5000));
        register.binding.msgVerify.etCode.setText(phone.server.store.lastSmsCode(phoneNumber));
        phone.pump(2500); // typing the code (the register button ignores taps 2.5 s after the last one)
        phone.tap(register.binding.getRoot(), "注册");
    }

    @Test
    public void thePhoneTypedOnTheLoginScreenIsCarriedToTheRegisterForm() {
        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        main = (MainActivity) phone.follow(8000);
        phone.tap(main.binding.tabLayout, "消息");
        phone.tap(main.getWindow().getDecorView(), "登录后查看消息，点击登录");
        LoginActivity login = (LoginActivity) phone.follow(3000);
        // Waits until tvChange is shown before switching to SMS login, so the tap on "手机验证码登录"
        // finds a screen that is ready.
        assertTrue(phone.until(() -> login.binding.tvChange.getVisibility() == View.VISIBLE, 5000));
        phone.tap(login.binding.getRoot(), "手机验证码登录");
        login.binding.etPhone.setText("13800000011");
        phone.tap(login.binding.getRoot(), "注册账号");
        // Here the chooser is not type-checked; "我要招人" is tapped on whatever screen opened.
        phone.tap(phone.follow(3000).getWindow().getDecorView(), "我要招人");

        RegisterActivity register = (RegisterActivity) phone.follow(3000);
        // The number typed on the login screen must reappear unchanged in the register form.
        assertEquals("13800000011", register.binding.etPhone.getText().toString());
    }

    @Test
    public void aPhoneAlreadyRegisteredIsOfferedTheLoginInsteadOfAnSmsCode() {
        // A type-1 account with this phone exists before registration starts, so the form must
        // detect the duplicate.
        phone.server.store.addAccount(1, "13800000012", "王五", "secret123");
        RegisterActivity register = registerAs("我要找工作");
        register.binding.etPhone.setText("13800000012");
        register.binding.cbAgreement.setChecked(true);
        phone.tap(register.binding.getRoot(), "获取验证码");

        assertTrue(phone.until(() -> SettingsTestSupport.dialogShows("手机号已存在，是否前往登录？"), 5000));
        // No code is stored for the number, so the duplicate check runs before any SMS is issued.
        assertNull(phone.server.store.lastSmsCode("13800000012"));
        phone.tap(AppRunner.dialogView(), "前往登录");
        assertTrue(phone.follow(3000) instanceof LoginActivity);
    }

    @Test
    public void personRegistersAndStartsTheGuidedResume() {
        RegisterActivity register = registerAs("我要找工作");
        register.binding.etName.setText("周八");
        register.binding.etPhone.setText("13800000008");
        sendSmsAndRegister(register, "13800000008");

        Activity next = phone.follow(5000);
        assertTrue(next instanceof InputBasicInfoActivity);
        JsonObject user = phone.server.store.find("users", u -> "13800000008".equals(u.get("phone").getAsString()));
        // Type 1 matches the job-seeker choice; in MyFragmentSettingsTest, type 2 is the employer
        // account.
        assertEquals(1, user.get("type").getAsInt());
        // The app's stored user id equals the new row's id, so registering also logged the user
        // in.
        assertEquals(user.get("id").getAsString(), SystemConst.getUserId());
        assertTrue(SystemConst.hasAgreePrivacyAgreement());
        // the main screen below, seen after the resume steps, shows the account now registered
        phone.tap(main.binding.tabLayout, "消息");
        // The guest prompt is gone once the account exists.
        assertNull(AppRunner.findText(main.getWindow().getDecorView(), "登录后查看消息，点击登录"));
    }

    @Test
    public void companyRegistersThroughThePictureCaptcha() {
        // With this flag on, the backend asks for a picture captcha and records the value it
        // served in lastPicture.
        phone.server.store.captchaVisible = true;
        RegisterActivity register = registerAs("我要招人");
        register.binding.etCompany.setText("吴九科技有限公司");
        register.binding.etName.setText("吴九");
        register.binding.etPhone.setText("13800000009");
        // Waits for the captcha to be requested, then types the exact value the store recorded.
        assertTrue(phone.until(() -> phone.server.store.lastPicture != null, 5000));
        register.binding.etPicVerify.setText(phone.server.store.lastPicture);
        sendSmsAndRegister(register, "13800000009");

        Activity next = phone.follow(5000);
        assertTrue(next instanceof CompanyBasicInfoActivity);
        assertNotNull(phone.server.store.find("companies", c -> "吴九科技有限公司".equals(c.get("name").getAsString())));
        assertTrue(SystemConst.isCompany());
        // the guide ends on the main screen below: the company layout
        assertTrue(main.isCompanyMainLayout());
    }

    @Test
    public void personQuickRegistersAndLandsOnTheMainScreen() {
        // With register_guide set to 0, the app skips the guided resume: the test expects
        // BasicPersonInfoActivity instead of InputBasicInfoActivity.
        phone.server.store.config.addProperty("register_guide", 0);
        RegisterActivity register = registerAs("我要找工作");
        register.binding.etName.setText("郑十");
        register.binding.etPhone.setText("13800000010");
        sendSmsAndRegister(register, "13800000010");

        Activity next = phone.follow(5000);
        // The message names the activity that opened if the cast check fails.
        assertTrue(String.valueOf(next), next instanceof BasicPersonInfoActivity);
        BasicPersonInfoActivity quick = (BasicPersonInfoActivity) next;
        View root = quick.getWindow().getDecorView();
        phone.tap(root, "期望职位");
        MultiChooseActivity position = (MultiChooseActivity) phone.follow(3000);
        phone.tap(position.binding.rlLeft, "销售/客服");
        phone.tap(position.binding.rlRight, "销售代表");
        // The tap matches text exactly, so after one pick the label must read "确定(1/5)".
        phone.tap(position.getWindow().getDecorView(), "确定(1/5)");
        // Passes the chooser's result back to the quick form before the next row is tapped.
        PersonTestSupport.deliverResult(phone, quick, position);
        phone.tap(root, "工作地点");
        MultiChooseActivity area = (MultiChooseActivity) phone.follow(3000);
        phone.tap(area.binding.rlRight, "姑苏区");
        phone.tap(area.getWindow().getDecorView(), "确定(1/3)");
        PersonTestSupport.deliverResult(phone, quick, area);
        phone.tap(root, "您的姓名");
        PersonTestSupport.editText(phone, quick, "郑十");
        // the wheels as they open: 不限, 男, a birthday, 初中及以下, 应届生 (which asks for a work experience)
        for (String row : new String[]{"期望薪资", "性别", "出生日期", "最高学历", "工作经验"}) {
            // Each row opens a wheel dialog; confirming without turning it keeps the first value
            // shown.
            phone.tap(root, row);
            phone.tap(AppRunner.dialogView(), "确定");
        }
        phone.tap(root, "公司名称");
        PersonTestSupport.editText(phone, quick, "星光科技");
        phone.tap(root, "职位名称");
        PersonTestSupport.editText(phone, quick, "店员");
        for (String row : new String[]{"开始时间", "结束时间"}) {
            phone.tap(root, row);
            phone.tap(AppRunner.dialogView(), "确定");
        }
        phone.tap(root, "工作内容");
        PersonTestSupport.editText(phone, quick, "收银");
        // Submits the quick form; it must reach MainActivity within 5 s.
        phone.tap(root, "注册");

        Activity end = phone.follow(5000);
        assertTrue(String.valueOf(end), end instanceof MainActivity);
        JsonObject user = phone.server.store.find("users", u -> "13800000010".equals(u.get("phone").getAsString()));
        JsonObject resume = phone.server.store.resumeOf(user);
        assertEquals("郑十", resume.get("name").getAsString());
        // The chosen position and area are stored on the resume as these values.
        assertEquals("11", resume.get("info_category").getAsString());
        assertEquals("101", resume.get("job_regions").getAsString());
        // The work experience from the form is saved as its own resume_works row.
        assertNotNull(phone.server.store.find("resume_works", w -> "星光科技".equals(w.get("company").getAsString())));
    }
}
