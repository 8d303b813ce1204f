/*
 * Tests the screen where a job seeker sets the WeChat number shown to employers. setUp logs in,
 * opens the screen from the 修改微信号 row and keeps it for both tests. A valid number is saved to the
 * stored account and to SystemConst's cached user, then the screen closes. Blank and malformed
 * input each raise a toast and leave the store and the screen as they were.
 */
package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The WeChat number a job seeker shows to employers. */
@RunWith(RobolectricTestRunner.class)
public class BindWechatNumActivityTest {

    private AppRunner phone;
    /**
     * Opened again in each setUp, so each test starts from an account with no number.
     */
    private BindWechatNumActivity wechatNum;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        phone.tap(settings.binding.getRoot(), "修改微信号");
        wechatNum = (BindWechatNumActivity) phone.follow(3000);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    @Test
    public void wechatNumberIsSavedAndTheScreenCloses() {
        // Nothing follows the colon, since the new account has no number yet.
        assertEquals("当前微信号：", wechatNum.binding.tvShowWechatNum.getText().toString());
        wechatNum.binding.etInputWechatNum.setText("wx_xiaowang13");
        wechatNum.binding.tvBindWechatNum.performClick();

        assertTrue(phone.until(wechatNum::isFinishing, 5000));
        assertEquals("wx_xiaowang13", SettingsTestSupport.account(phone).get("wechat_num").getAsString());
        // The cached user info is updated as well as the backend.
        assertEquals("wx_xiaowang13", SystemConst.getUserInfoBean().getWechat_num());
    }

    @Test
    public void blankOrMalformedNumbersAreRefused() {
        JsonObject user = SettingsTestSupport.account(phone);
        // A value of spaces only counts as no number: the blank toast shows once the looper is
        // idle, with no wait.
        wechatNum.binding.etInputWechatNum.setText("   ");
        wechatNum.binding.tvBindWechatNum.performClick();
        phone.idle();
        assertEquals("请输入微信号", SettingsTestSupport.toast());

        // 9-x is not blank but is refused with a different message, which the test waits for.
        wechatNum.binding.etInputWechatNum.setText("9-x");
        wechatNum.binding.tvBindWechatNum.performClick();
        assertTrue(phone.until(() -> "请输入正确的微信号".equals(SettingsTestSupport.toast()), 5000));
        // Neither attempt reached the store: wechat_num stays the empty string.
        assertEquals("", user.get("wechat_num").getAsString());
        assertFalse(wechatNum.isFinishing());
    }
}
