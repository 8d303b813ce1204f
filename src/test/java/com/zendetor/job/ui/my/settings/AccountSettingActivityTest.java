/*
 * Exercises the account settings screen of a logged-in job seeker. Each test opens it through
 * SettingsTestSupport.open, which logs in and waits for the WeChat binding value. The tests cover
 * which rows a person sees and how the site config hides some of them. They also cover the push
 * switch, whose off needs confirming, as seen in SystemConst; binding and unbinding WeChat login;
 * and logging out to the main screen. Config changes are made to the store before open so the
 * screen reads them as it starts.
 */
package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.AppRunner;

/** The account settings hub: its rows, push notifications, WeChat login binding and logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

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
    public void hubShowsThePersonRowsWithTheAccountState() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);

        List<String> texts = AppRunner.visibleTexts(settings.binding.getRoot());
        // Labels and current values are both checked: 未绑定 and 未认证 are a new account's state for
        // the WeChat and real-name rows.
        for (String row : new String[]{"账号设置", "修改用户名", "修改手机号", "修改微信号", "修改密码", "绑定微信", "未绑定",
                "实名认证", "未认证", "简历隐私状态", "打招呼语设置", "推送通知", "意见反馈", "注销账户", "退出登录"}) {
            assertTrue(row + " missing in " + texts, texts.contains(row));
        }
        // nor the company's rows, named or not
        assertEquals(View.GONE, settings.binding.resumeLabel.cslMenu.getVisibility());
        // GONE rather than INVISIBLE, so the hidden rows take no space.
        assertEquals(View.GONE, settings.binding.autoReply.cslMenu.getVisibility());
        assertEquals(View.GONE, settings.binding.platformVerification.cslMenu.getVisibility());
    }

    @Test
    public void hubHidesLogOffOnlyWhenTheSiteSaysSoAndRealNameWhenOff() {
        // close_account false hides 注销账户 and real_name_auth false hides 实名认证, while ordinary rows
        // such as 修改密码 stay.
        phone.server.store.config.addProperty("close_account", false);
        phone.server.store.config.addProperty("real_name_auth", false);
        AccountSettingActivity settings = SettingsTestSupport.open(phone);

        List<String> texts = AppRunner.visibleTexts(settings.binding.getRoot());
        assertFalse(texts.contains("注销账户"));
        assertFalse(texts.contains("实名认证"));
        assertTrue(texts.contains("修改密码"));
    }

    @Test
    public void pushTurnsOffOnlyAfterConfirmingAndBackOnAtOnce() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        assertTrue(settings.binding.swPush.isChecked());

        // Unchecking raises a confirmation; 取消 puts the switch back on and leaves the stored flag
        // true.
        settings.binding.swPush.setChecked(false);
        phone.tap(AppRunner.dialogView(), "取消");
        assertTrue(settings.binding.swPush.isChecked());
        assertTrue(SystemConst.getPushOpen());

        settings.binding.swPush.setChecked(false);
        // Only 确定关闭 turns the stored flag off.
        phone.tap(AppRunner.dialogView(), "确定关闭");
        assertFalse(SystemConst.getPushOpen());

        // Turning push back on needs no dialog: the flag is true straight after setChecked.
        settings.binding.swPush.setChecked(true);
        assertTrue(SystemConst.getPushOpen());
    }

    @Test
    public void wechatLoginIsBoundThroughWechatAndUnbound() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        JsonObject user = SettingsTestSupport.account(phone);

        phone.tap(settings.binding.getRoot(), "绑定微信");
        // The WeChat side authorises with unionid union-13, which the backend records against the
        // logged-in account.
        phone.wechatAuthorizes("union-13", "小王的微信");
        assertTrue(phone.until(() -> "已绑定".equals(settings.binding.wechatBind.tvSettingValue.getText().toString()), 8000));
        assertEquals("union-13", user.get("unionid").getAsString());
        // The stored openid is the unionid with o in front: union-13 becomes ounion-13.
        assertEquals("ounion-13", user.get("openid").getAsString());

        // Tapping the bound row again asks to unbind; after 确定 the unionid is left as an empty
        // string, not removed.
        phone.tap(settings.binding.getRoot(), "绑定微信");
        phone.tap(AppRunner.dialogView(), "确定");
        assertTrue(phone.until(() -> "未绑定".equals(settings.binding.wechatBind.tvSettingValue.getText().toString()), 5000));
        assertEquals("", user.get("unionid").getAsString());
    }

    @Test
    public void loggingOutForgetsTheAccountAndOpensTheGuestHome() {
        AccountSettingActivity settings = SettingsTestSupport.open(phone);
        assertFalse(SystemConst.getToken().isEmpty());

        settings.binding.btLogout.performClick();
        phone.tap(AppRunner.dialogView(), "退出");

        Activity next = phone.follow(5000);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        // Token and user id are cleared to empty strings, while the privacy agreement stays
        // accepted.
        assertEquals("", SystemConst.getToken());
        assertEquals("", SystemConst.getUserId());
        assertTrue(SystemConst.hasAgreePrivacyAgreement());
        // The settings screen finishes as the main screen opens.
        assertTrue(settings.isFinishing());
    }
}
