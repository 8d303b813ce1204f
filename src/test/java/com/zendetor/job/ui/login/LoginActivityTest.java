/*
 * Drives the login screens against the in-process server. There are two ways in: the person's path
 * from first launch through the privacy dialog and the Messages tab, which also keeps the guest
 * main screen in main, and a direct open of LoginActivity. Both wait until the panel switch shows.
 * Accounts are seeded with type 1 for a person and 2 for a company. SMS codes are read from the
 * store's last code for a number, and WeChat authorisation is simulated by the runner. Outcomes
 * are checked through SystemConst's token, ids and company flag, the store's user rows and the
 * next activity.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Logging in: by SMS code, by password, as a child account, by WeChat (with binding); resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private AppRunner phone;
    /** The guest main screen below the login screen of {@link #loginFromMessagesTab()}. */
    private MainActivity main;

    @Before
    public void setUp() {
        phone = AppRunner.start();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The person's way in: start the app, accept the privacy policy, Messages tab, log in. */
    private LoginActivity loginFromMessagesTab() {
        phone.launch();
        // On first launch the privacy dialog must be accepted before the main screen starts.
        phone.tap(AppRunner.dialogView(), "同意并继续");
        main = (MainActivity) phone.follow(8000);
        phone.tap(main.binding.tabLayout, "消息");
        phone.tap(main.getWindow().getDecorView(), "登录后查看消息，点击登录");
        // The prompt on the Messages tab shows only while logged out; tapping it starts the login
        // screen.
        return waitForPanels((LoginActivity) phone.follow(3000));
    }

    /** The login screen as LoginActivity.skipTo opens it. */
    private LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone", "");
        intent.putExtras(bundle);
        return waitForPanels((LoginActivity) phone.open(intent));
    }

    /**
     * Polls up to 5 seconds for the panel switch so the fields exist before a test types into
     * them.
     */
    private LoginActivity waitForPanels(LoginActivity login) {
        // the site's login_type 3: password panel first, with the switch to SMS
        assertTrue(phone.until(() -> login.binding.tvChange.getVisibility() == View.VISIBLE, 5000));
        return login;
    }

    private String smsTo(String phoneNumber) {
        // Waits until the server has recorded a code for the number, then reads it again; it never
        // returns null, as the assertion fails first.
        assertTrue(phone.until(() -> phone.server.store.lastSmsCode(phoneNumber) != null, 5000));
        return phone.server.store.lastSmsCode(phoneNumber);
    }

    @Test
    public void personLogsInWithPhoneAndSmsCode() {
        // An empty password leaves the SMS code as this person's way in.
        phone.server.store.addAccount(1, "13800000001", "张三", "");
        LoginActivity login = loginFromMessagesTab();
        // The password panel shows first, so the SMS panel must be switched to.
        phone.tap(login.binding.getRoot(), "手机验证码登录");
        login.binding.etPhone.setText("13800000001");
        login.binding.cbAgreement.setChecked(true);
        phone.tap(login.binding.getRoot(), "获取验证码");
        login.binding.sms.etCode.setText(smsTo("13800000001"));
        phone.tap(login.binding.getRoot(), "登录");

        Activity main = phone.follow(5000);
        assertTrue(main instanceof MainActivity);
        assertFalse(((MainActivity) main).isCompanyMainLayout());
        // The token the app stored must map, on the server, to the user with this phone.
        assertEquals("13800000001", phone.server.store.userByToken(SystemConst.getToken()).get("phone").getAsString());
    }

    @Test
    public void companyLogsInWithPasswordToTheCompanyLayout() {
        phone.server.store.addAccount(2, "13800000002", "李四", "secret123");
        LoginActivity login = openLogin();
        // The account field takes the username, not the phone number.
        login.binding.etAccount.setText("李四");
        login.binding.psw.etPsw.setText("secret123");
        login.binding.cbAgreement.setChecked(true);
        phone.tap(login.binding.getRoot(), "登录");

        MainActivity main = (MainActivity) phone.follow(10000);
        assertTrue(main.isCompanyMainLayout());
        assertTrue(SystemConst.isCompany());
        // The company tab bar carries "简历", which the person layout is not expected to show.
        assertTrue(AppRunner.visibleTexts(main.binding.tabLayout).contains("简历"));
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrWithAWrongPassword() {
        phone.server.store.addAccount(1, "13800000003", "王五", "secret123");
        LoginActivity login = openLogin();
        login.binding.etAccount.setText("王五");
        login.binding.psw.etPsw.setText("wrong-one");
        // With the agreement unchecked, the refusal toast is checked at once, with no polling, so
        // it must come without waiting for the server.
        phone.tap(login.binding.getRoot(), "登录");
        assertEquals("请勾选我已阅读并同意《用户协议》和《隐私政策》", AppRunner.lastToast());

        login.binding.cbAgreement.setChecked(true);
        phone.tap(login.binding.getRoot(), "登录");
        // The wrong-password answer comes from the server, so the toast is polled.
        assertTrue(phone.until(() -> "账号或密码错误".equals(AppRunner.lastToast()), 5000));
        // No activity may start within half a second, and the stored token stays empty.
        assertNull(phone.follow(500));
        assertEquals("", SystemConst.getToken());
    }

    @Test
    public void childAccountLogsInWithMainAccountIdAndSmsCode() {
        JsonObject main = phone.server.store.addAccount(2, "13800000004", "总公司", "secret123");
        // The child account is linked to the main account; it logs in with the main account's id
        // plus its own phone.
        phone.server.store.addChildAccount(main, "13900000004", "招聘专员");
        LoginActivity login = loginFromMessagesTab();
        phone.tap(login.binding.getRoot(), "子账号登录");
        ChildAccountLoginActivity child = (ChildAccountLoginActivity) phone.follow(3000);
        child.binding.etMainAccountId.setText(main.get("id").getAsString());
        child.binding.etPhone.setText("13900000004");
        child.binding.cbAgreement.setChecked(true);
        phone.tap(child.binding.getRoot(), "获取验证码");
        child.binding.sms.etCode.setText(smsTo("13900000004"));
        phone.tap(child.binding.getRoot(), "登录");

        MainActivity company = (MainActivity) phone.follow(5000);
        assertTrue(company.isCompanyMainLayout());
        // After a child login, SystemConst's pid holds the main account's id.
        assertEquals(main.get("id").getAsString(), SystemConst.getPid());
    }

    @Test
    public void forgottenPasswordIsResetWithPictureAndSmsCode() {
        phone.server.store.addAccount(1, "13800000005", "赵六", "old-secret");
        LoginActivity login = loginFromMessagesTab();
        // Cleared so the wait below sees only the picture code the reset screen requests.
        phone.server.store.lastPicture = null;
        phone.tap(login.binding.getRoot(), "忘记密码");
        ChangeAccountInfoActivity reset = (ChangeAccountInfoActivity) phone.follow(3000);
        assertTrue(phone.until(() -> phone.server.store.lastPicture != null, 5000));
        assertNull("a login screen opened over the reset", phone.follow(1500));
        reset.binding.etPhone.setText("13800000005");
        // The picture code recorded by the store is typed back as the answer.
        reset.binding.etPic.etVerify.setText(phone.server.store.lastPicture);
        reset.binding.cbAgreement.setChecked(true);
        phone.tap(reset.binding.getRoot(), "获取验证码");
        reset.binding.etSms.etCode.setText(smsTo("13800000005"));
        reset.binding.etNewPsw.setText("new-secret");
        reset.binding.etPswAgain.setText("new-secret");
        reset.binding.bt.performClick();

        assertTrue(phone.until(reset::isFinishing, 5000));
        // The user row, found by username, must now hold the new password.
        assertEquals("new-secret", phone.server.store.find("users", u -> "赵六".equals(u.get("username").getAsString())).get("password").getAsString());
    }

    @Test
    public void theWechatBindScreenOffersRegistration() {
        LoginActivity login = openLogin();
        login.binding.cbAgreement.setChecked(true);
        // The runner reports a WeChat authorisation with this unionid and nickname; no account has
        // it yet, so the bind screen follows.
        phone.wechatAuthorizes("union-8", "小周");
        LoginBindWechatActivity bind = (LoginBindWechatActivity) phone.follow(5000);
        phone.tap(bind.binding.getRoot(), "注册");
        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof ChooseAccountTypeActivity);
    }

    @Test
    public void wechatLoginAsksToBindThenLogsInByWechat() {
        JsonObject user = phone.server.store.addAccount(1, "13800000006", "孙七", "secret123");
        LoginActivity login = loginFromMessagesTab();
        login.binding.cbAgreement.setChecked(true);
        phone.pump(1000); // a moment in WeChat (the login and bind screens open a second after a tap only)
        phone.wechatAuthorizes("union-7", "小孙");
        // not bound yet (10011): the binding screen opens with the WeChat profile
        LoginBindWechatActivity bind = (LoginBindWechatActivity) phone.follow(5000);
        // Waits for the password panel of the bind screen before filling it.
        assertTrue(phone.until(() -> bind.binding.cslPswLogin.getVisibility() == View.VISIBLE, 5000));
        bind.binding.etAccount.setText("孙七");
        bind.binding.psw.etPsw.setText("secret123");
        phone.tap(bind.binding.getRoot(), "立即绑定");
        assertTrue(phone.until(bind::isFinishing, 5000));
        // Binding writes the WeChat unionid onto the seeded user row.
        assertEquals("union-7", user.get("unionid").getAsString());
        // The bind screen's result is handed to login, which must then finish on its own.
        phone.returnResult(login, bind);
        assertTrue(login.isFinishing());
        // the main screen below now shows the account logged in
        phone.tap(main.binding.tabLayout, "消息");
        assertNull(AppRunner.findText(main.getWindow().getDecorView(), "登录后查看消息，点击登录"));

        LoginActivity again = openLogin();
        again.binding.cbAgreement.setChecked(true);
        // With the unionid bound, the same authorisation leads straight to the main screen as that
        // user.
        phone.wechatAuthorizes("union-7", "小孙");
        // This local main hides the field of the same name for the rest of the method.
        Activity main = phone.follow(5000);
        assertTrue(main instanceof MainActivity);
        assertEquals(user.get("id").getAsString(), SystemConst.getUserId());
    }

    @Test
    public void wechatIsBoundByAnSmsCode() {
        JsonObject user = phone.server.store.addAccount(1, "13800000007", "周八", "secret123");
        LoginActivity login = openLogin();
        login.binding.cbAgreement.setChecked(true);
        phone.wechatAuthorizes("union-8", "小周");
        LoginBindWechatActivity bind = (LoginBindWechatActivity) phone.follow(5000);
        assertTrue(phone.until(() -> bind.binding.cslPswLogin.getVisibility() == View.VISIBLE, 5000));
        phone.tap(bind.binding.getRoot(), "手机验证码登录");
        bind.binding.etPhone.setText("13800000007");
        // The tap is searched for only inside the phone panel's view.
        phone.tap(bind.binding.cslPhoneLogin, "获取验证码");
        bind.binding.sms.etCode.setText(smsTo("13800000007"));
        // With phone and code filled in, the bind button must be enabled before it is tapped.
        assertTrue("立即绑定 stays disabled", bind.binding.btPhoneLogin.isEnabled());
        phone.tap(bind.binding.getRoot(), "立即绑定");
        assertTrue(phone.until(bind::isFinishing, 5000));
        assertEquals("union-8", user.get("unionid").getAsString());
    }
}
