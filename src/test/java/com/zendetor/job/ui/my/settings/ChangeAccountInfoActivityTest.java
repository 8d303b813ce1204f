/*
 * Drives the screen that changes account details in each of its modes: user name, phone, password
 * and the resume's phone. Every change passes the same gate. The screen loads a picture code,
 * whose answer the test reads from the store's lastPicture. It then asks for an SMS code, which
 * the test reads back from the store and types in. openRow and then smsCode wrap these steps, and
 * each test submits with bt. Phone and password changes are further proved by logging in again
 * with the new details.
 */
package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Changing the user name, the phone, the password and the resume phone, each confirmed by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAccountInfoActivityTest {

    private AppRunner phone;
    /**
     * Opened in setUp; openRow taps its rows and logInAgain starts from it.
     */
    private AccountSettingActivity settings;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        settings = SettingsTestSupport.open(phone);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Opens the settings row and waits until the screen shows the account and its picture code. */
    private ChangeAccountInfoActivity openRow(String row) {
        // Cleared first so the wait below sees the picture made for this screen, not one left from
        // before.
        phone.server.store.lastPicture = null;
        phone.tap(settings.binding.getRoot(), row);
        ChangeAccountInfoActivity change = (ChangeAccountInfoActivity) phone.follow(3000);
        // Both must hold: a new picture exists and the account line is filled in.
        assertTrue(phone.until(() -> phone.server.store.lastPicture != null && change.binding.tvSubContent.length() > 0, 5000));
        phone.pump(500); // the screen takes in the picture's key
        return change;
    }

    /** Types the picture code, asks for the SMS code and types it. */
    private void smsCode(ChangeAccountInfoActivity change, String number) {
        // The picture answer is typed before the send tap.
        change.binding.etPic.etVerify.setText(phone.server.store.lastPicture);
        change.binding.etSms.tvSend.performClick();
        // Waits until the backend has recorded an SMS to that number and returns its code.
        String code = SettingsTestSupport.sms(phone, number);
        // the screen has heard that the code was sent: its button waits out the countdown
        assertTrue(phone.until(() -> !change.binding.etSms.tvSend.isEnabled(), 5000));
        change.binding.etSms.etCode.setText(code);
    }

    @Test
    public void userNameIsCheckedThenChanged() {
        JsonObject user = SettingsTestSupport.account(phone);
        ChangeAccountInfoActivity change = openRow("修改用户名");
        assertEquals("求职者小王", change.binding.tvSubContent.getText().toString());

        change.binding.etName.etCode.setText("小王改名了");
        // The name field's own button checks whether the name is free and reports it by toast.
        change.binding.etName.tvSend.performClick();
        assertTrue(phone.until(() -> "新的用户名可用".equals(SettingsTestSupport.toast()), 5000));
        // For a name change the code goes to the current phone.
        smsCode(change, PersonTestSupport.PHONE);
        change.binding.bt.performClick();

        assertTrue(phone.until(change::isFinishing, 5000));
        assertEquals("小王改名了", user.get("username").getAsString());
    }

    @Test
    public void aTakenNameIsRefused() {
        // Another account (type 1, empty password) takes the name first, so the check meets a
        // clash.
        phone.server.store.addAccount(1, "13900000099", "已有的名字", "");
        ChangeAccountInfoActivity change = openRow("修改用户名");

        change.binding.etName.etCode.setText("已有的名字");
        change.binding.etName.tvSend.performClick();
        assertTrue(phone.until(() -> "用户名已存在".equals(SettingsTestSupport.toast()), 5000));
        // Submitting after a failed name check is refused by the screen with its own toast, read
        // once the looper is idle.
        change.binding.bt.performClick();
        phone.idle();
        assertEquals("请检查新的用户名是否可用", SettingsTestSupport.toast());
    }

    @Test
    public void changedPhoneIsTheOneThatLogsIn() {
        JsonObject user = SettingsTestSupport.account(phone);
        ChangeAccountInfoActivity change = openRow("修改手机号");

        change.binding.etPhone.setText("13700000013");
        // For a phone change the code goes to the new number.
        smsCode(change, "13700000013");
        change.binding.bt.performClick();

        assertTrue(phone.until(change::isFinishing, 5000));
        assertEquals("13700000013", user.get("phone").getAsString());
        // Logging in with the new phone and the unchanged password must reach MainActivity.
        Activity next = SettingsTestSupport.logInAgain(phone, settings, "13700000013", PersonTestSupport.PASSWORD);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        JsonObject user = SettingsTestSupport.account(phone);
        ChangeAccountInfoActivity change = openRow("修改密码");

        change.binding.etNewPsw.setText("changed-456");
        change.binding.etPswAgain.setText("changed-456");
        smsCode(change, PersonTestSupport.PHONE);
        change.binding.bt.performClick();

        assertTrue(phone.until(change::isFinishing, 5000));
        assertEquals("changed-456", user.get("password").getAsString());
        Activity next = SettingsTestSupport.logInAgain(phone, settings, PersonTestSupport.PHONE, "changed-456");
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    @Test
    public void aWrongSmsCodeOrMismatchedPasswordsChangeNothing() {
        JsonObject user = SettingsTestSupport.account(phone);
        ChangeAccountInfoActivity change = openRow("修改密码");

        change.binding.etNewPsw.setText("changed-456");
        change.binding.etPswAgain.setText("changed-789");
        // Mismatched passwords are refused before any SMS code is asked for.
        change.binding.bt.performClick();
        phone.idle();
        assertEquals("两次密码不一致", SettingsTestSupport.toast());

        change.binding.etPswAgain.setText("changed-456");
        smsCode(change, PersonTestSupport.PHONE);
        // Picks a code sure to be wrong: 0000, unless the real code is 0000, in which case 1111.
        change.binding.etSms.etCode.setText("0000".equals(phone.server.store.lastSmsCode(PersonTestSupport.PHONE)) ? "1111" : "0000");
        change.binding.bt.performClick();
        assertTrue(phone.until(() -> "短信验证码错误或已失效".equals(SettingsTestSupport.toast()), 5000));
        // The rejected code left the stored password as it was.
        assertEquals(PersonTestSupport.PASSWORD, user.get("password").getAsString());
    }

    @Test
    public void resumePhoneIsChangedFromTheResumeBasics() {
        JsonObject resume = PersonTestSupport.resume(phone);
        // Cleared here too, since this screen is opened by intent and not through openRow.
        phone.server.store.lastPicture = null;
        // as the resume's basic-information screen opens it, with the resume's current number
        Intent intent = new Intent(settings, ChangeAccountInfoActivity.class)
                .putExtra(ChangeAccountInfoActivity.TYPE, ChangeAccountInfoActivity.TYPE_CHANGE_RESUME_PHONE)
                .putExtra("phone", PersonTestSupport.PHONE);
        ChangeAccountInfoActivity change = (ChangeAccountInfoActivity) phone.open(intent);
        assertTrue(phone.until(() -> phone.server.store.lastPicture != null, 5000));
        // The same pause as in openRow, for the screen to take in the picture's key.
        phone.pump(500);

        change.binding.etPhone.setText("13600000013");
        smsCode(change, "13600000013");
        change.binding.bt.performClick();
        // In this mode the submit asks whether to change the resume's number too; 同步 accepts.
        assertTrue(phone.until(() -> SettingsTestSupport.dialogShows("同步修改简历中的号码吗？"), 5000));
        phone.tap(AppRunner.dialogView(), "同步");

        assertTrue(phone.until(change::isFinishing, 5000));
        // The stored resume now carries the new number.
        assertEquals("13600000013", resume.get("phone").getAsString());
    }
}
