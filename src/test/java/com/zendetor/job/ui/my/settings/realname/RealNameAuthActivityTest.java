/*
 * setUp opens real-name verification from account settings by accepting the consent dialog. It
 * waits for the current phone number to load, then fills in the name and a valid SMS code, so each
 * test only types an ID number and taps verify. A well-formed number finishes the screen and sets
 * real_name_auth on the server, and settings show 已认证 once the result is returned. Malformed
 * numbers are refused either by a toast or by a server message shown in a dialog.
 */
package com.zendetor.job.ui.my.settings.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Real-name verification from the account settings, after the consent dialog. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    private AppRunner phone;
    private AccountSettingActivity settings;
    private RealNameAuthActivity realName;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "实名认证");
        phone.tap(AppRunner.dialogView(), "同意");
        realName = (RealNameAuthActivity) phone.follow(3000);
        // The screen counts as ready once the current phone number has loaded into tvCurrentPhone.
        assertTrue(phone.until(() -> realName.binding.tvCurrentPhone.length() > 0, 5000));
        realName.binding.etName.setText("王小明");
        realName.binding.tvSmsCodeSend.performClick();
        String code = SettingsTestSupport.sms(phone, PersonTestSupport.PHONE);
        // The send button goes disabled once the code is sent, so the code is typed only after
        // that.
        assertTrue(phone.until(() -> !realName.binding.tvSmsCodeSend.isEnabled(), 5000));
        realName.binding.etSmsCode.setText(code);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void verifiedAccountShowsVerifiedWithoutKeepingTheIdNumber() {
        realName.binding.etCardNo.setText("11010519491231002X");
        realName.binding.btVerify.performClick();

        assertTrue(phone.until(realName::isFinishing, 5000));
        // returnResult hands the finished screen's result back to settings, and the verification
        // row is then polled for 已认证.
        phone.returnResult(settings, realName);
        assertTrue(phone.until(() -> "已认证".equals(settings.binding.cardVerify.tvSettingValue.getText().toString()), 5000));
        JsonObject user = SettingsTestSupport.account(phone);
        assertEquals(1, user.get("real_name_auth").getAsInt());
        // The whole stored user is searched as text, so the ID number must appear in no field.
        assertFalse(user.toString().contains("11010519491231002X"));
    }

    @Test
    public void malformedIdNumbersAreRefused() {
        // A five-digit number is refused with a toast.
        realName.binding.etCardNo.setText("12345");
        realName.binding.btVerify.performClick();
        assertTrue(phone.until(() -> "请输入正确的身份证号码".equals(SettingsTestSupport.toast()), 3000));

        // the right form with a wrong check digit: the server's answer shows in a dialog
        realName.binding.etCardNo.setText("110105194912310021");
        realName.binding.btVerify.performClick();
        assertTrue(phone.until(() -> SettingsTestSupport.dialogShows("请输入正确的身份证号"), 5000));
        // After the server's refusal, real_name_auth stays 0 and the screen stays open for another
        // try.
        assertEquals(0, SettingsTestSupport.account(phone).get("real_name_auth").getAsInt());
        assertFalse(realName.isFinishing());
    }
}
