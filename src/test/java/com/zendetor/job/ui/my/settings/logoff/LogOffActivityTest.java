/*
 * Each test opens the account-deletion screen from account settings in setUp, then fills the
 * reason, picture code and SMS code through the view binding. setUp clears the store's lastPicture
 * before opening, so the wait sees the picture code issued for this screen. One test completes the
 * deletion. It checks that the user row is removed, the reason is logged, the local token is
 * cleared and a new login is refused. The other tests check that a wrong code or missing fields
 * leave the user row in place and the log_offs table empty.
 */
package com.zendetor.job.ui.my.settings.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Deleting the account: reason, picture and SMS code, confirmation; the account cannot log in again. */
@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    private AppRunner phone;
    private LogOffActivity logOff;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        // Cleared so that the wait below only succeeds on a picture code asked for by this screen,
        // not one left over from logging in.
        phone.server.store.lastPicture = null;
        phone.tap(settings.binding.getRoot(), "注销账户");
        logOff = (LogOffActivity) phone.follow(3000);
        assertTrue(phone.until(() -> phone.server.store.lastPicture != null, 5000));
        // Lets the screen's remaining startup work run before a test types into it.
        phone.pump(300);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void loggedOffAccountIsGoneAndCannotLogIn() {
        // Taken before the deletion, because the id is needed afterwards to check that the row is
        // gone.
        JsonObject user = SettingsTestSupport.account(phone);
        logOff.binding.etLogOff.setText("已经找到工作了");
        logOff.binding.etPic.etVerify.setText(phone.server.store.lastPicture);
        // The reason and picture code are filled first. sms then reads the code the backend issued
        // for the account's phone.
        logOff.binding.etSms.tvSend.performClick();
        String code = SettingsTestSupport.sms(phone, PersonTestSupport.PHONE);
        // The send button goes disabled once the code is sent, so this waits for the send to have
        // happened before the code is typed.
        assertTrue(phone.until(() -> !logOff.binding.etSms.tvSend.isEnabled(), 5000));
        logOff.binding.etSms.etCode.setText(code);
        logOff.binding.btLogOff.performClick();
        // The delete button asks for confirmation in a dialog, and tapping 确定 there sends the
        // request.
        phone.tap(AppRunner.dialogView(), "确定");

        Activity home = phone.follow(5000);
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        // An empty token means the app also logged out locally.
        assertEquals("", SystemConst.getToken());
        assertNull(phone.server.store.byId("users", user.get("id").getAsInt()));
        // find with an always-true predicate returns a log_offs row, which must hold the reason
        // typed above.
        assertEquals("已经找到工作了", phone.server.store.find("log_offs", l -> true).get("reason").getAsString());

        // The deleted credentials no longer log in, so logInAgain gives null and the toast carries
        // the login error.
        assertNull(SettingsTestSupport.logInAgain(phone, home, PersonTestSupport.PHONE, PersonTestSupport.PASSWORD));
        assertEquals("账号或密码错误", SettingsTestSupport.toast());
    }

    @Test
    public void aWrongSmsCodeLeavesTheAccountInPlace() {
        JsonObject user = SettingsTestSupport.account(phone);
        logOff.binding.etLogOff.setText("已经找到工作了");
        logOff.binding.etPic.etVerify.setText(phone.server.store.lastPicture);
        logOff.binding.etSms.tvSend.performClick();
        String code = SettingsTestSupport.sms(phone, PersonTestSupport.PHONE);
        assertTrue(phone.until(() -> !logOff.binding.etSms.tvSend.isEnabled(), 5000));
        // Only the first digit changes, so the code keeps its length but surely differs. A leading
        // 1 becomes 2 and any other digit becomes 1: 1234 becomes 2234, and 5678 becomes 1678.
        logOff.binding.etSms.etCode.setText(code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));
        logOff.binding.btLogOff.performClick();
        phone.tap(AppRunner.dialogView(), "确定");

        assertTrue(phone.until(() -> "短信验证码错误或已失效".equals(SettingsTestSupport.toast()), 5000));
        // The screen stays open, and the user row still equals the snapshot taken before the
        // attempt.
        assertFalse(logOff.isFinishing());
        assertEquals(user, phone.server.store.byId("users", user.get("id").getAsInt()));
        assertTrue(phone.server.store.table("log_offs").isEmpty());
    }

    @Test
    public void nothingIsSentWithoutAReasonAndTheSmsCode() {
        // With no reason typed, the send tap is refused with a toast. The null lastSmsCode below
        // confirms that no code was issued.
        logOff.binding.etSms.tvSend.performClick();
        phone.idle();
        assertEquals("请输入注销原因", SettingsTestSupport.toast());
        logOff.binding.etLogOff.setText("已经找到工作了");
        // With a reason but no SMS code, the delete tap is refused with a toast of its own.
        logOff.binding.btLogOff.performClick();
        phone.idle();
        assertEquals("请输入短信验证码", SettingsTestSupport.toast());
        // Gives any late request time to land before checking that nothing reached the server.
        phone.pump(300);
        assertNull(phone.server.store.lastSmsCode(PersonTestSupport.PHONE));
        assertFalse(logOff.isFinishing());
        assertTrue(phone.server.store.table("log_offs").isEmpty());
    }
}
