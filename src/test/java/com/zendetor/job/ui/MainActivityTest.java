/*
 * Logs a person account in through LoginActivity's password form, then logs it out from the
 * account settings screen and its confirm dialog. A guest MainActivity must follow, with an empty
 * token and the privacy consent still kept.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The main screen: logging out of a person account brings back the guest's main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void loggingOutReturnsToTheGuestMainScreen() {
        phone.server.store.addAccount(1, "13800000010", "郑十", "secret123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        Bundle bundle = new Bundle();
        // An empty phone extra; the test then waits for the password form before typing.
        bundle.putString("phone", "");
        intent.putExtras(bundle);
        LoginActivity login = (LoginActivity) phone.open(intent);
        assertTrue(phone.until(() -> login.binding.cslPswLogin.getVisibility() == View.VISIBLE, 5000));
        login.binding.etAccount.setText("郑十");
        login.binding.psw.etPsw.setText("secret123");
        // The agreement box is ticked along with the credentials the store account was created
        // with.
        login.binding.cbAgreement.setChecked(true);
        phone.tap(login.binding.getRoot(), "登录");
        MainActivity main = (MainActivity) phone.follow(5000);
        // A non-empty token shows the login went through.
        assertFalse(SystemConst.getToken().isEmpty());

        phone.tap(main.binding.tabLayout, "我的");
        // 帐号设置, at the foot of the Mine tab, as AccountSettingActivity.skipTo opens it
        AccountSettingActivity settings = (AccountSettingActivity) phone.open(new Intent(main, AccountSettingActivity.class));
        // Idled after the click so the confirm dialog exists before it is tapped.
        settings.binding.btLogout.performClick();
        phone.idle();
        phone.tap(AppRunner.dialogView(), "退出");

        Activity guest = phone.follow(3000);
        assertTrue(guest instanceof MainActivity);
        // The guest screen uses the non-company layout.
        assertFalse(((MainActivity) guest).isCompanyMainLayout());
        assertEquals("", SystemConst.getToken());
        // Logout clears the token but not the recorded consent.
        assertTrue(SystemConst.hasAgreePrivacyAgreement());
    }
}
