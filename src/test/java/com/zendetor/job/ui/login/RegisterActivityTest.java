package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Registering a person and a company account: login screen, account type, registration form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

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
        main = (MainActivity) phone.follow(8000);
        phone.tap(main.binding.tabLayout, "消息");
        phone.tap(main.getWindow().getDecorView(), "登录后查看消息，点击登录");
        LoginActivity login = (LoginActivity) phone.follow(3000);
        phone.tap(login.binding.getRoot(), "注册账号");
        Activity choose = phone.follow(3000);
        assertTrue(choose instanceof ChooseAccountTypeActivity);
        phone.tap(choose.getWindow().getDecorView(), type);
        return (RegisterActivity) phone.follow(3000);
    }

    private void sendSmsAndRegister(RegisterActivity register, String phoneNumber) {
        register.binding.cbAgreement.setChecked(true);
        phone.tap(register.binding.getRoot(), "获取验证码");
        assertTrue(phone.until(() -> phone.server.store.lastSmsCode(phoneNumber) != null, 5000));
        register.binding.msgVerify.etCode.setText(phone.server.store.lastSmsCode(phoneNumber));
        phone.pump(2500); // typing the code (the register button ignores taps 2.5 s after the last one)
        phone.tap(register.binding.getRoot(), "注册");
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
        assertEquals(1, user.get("type").getAsInt());
        assertEquals(user.get("id").getAsString(), SystemConst.getUserId());
        assertTrue(SystemConst.hasAgreePrivacyAgreement());
        // the main screen below, seen after the resume steps, shows the account now registered
        phone.tap(main.binding.tabLayout, "消息");
        assertNull(AppRunner.findText(main.getWindow().getDecorView(), "登录后查看消息，点击登录"));
    }

    @Test
    public void companyRegistersThroughThePictureCaptcha() {
        phone.server.store.captchaVisible = true;
        RegisterActivity register = registerAs("我要招人");
        register.binding.etCompany.setText("吴九科技有限公司");
        register.binding.etName.setText("吴九");
        register.binding.etPhone.setText("13800000009");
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
}
