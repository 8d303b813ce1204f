/*
 * Checks how a VIP company reaches its rights page and the renewal screen. The test seeds the
 * company record the way a paid meal leaves it, with a meal name and an expiry date 30 days ahead.
 * It then logs in and expects the meal name on the Mine tab. It opens the rights page and checks
 * the rights text there, and finally expects "立即续费" to start BuyVipActivity.
 */
package com.zendetor.job.ui.my.company.vip;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.vip.BuyVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.AppRunner;

/** A VIP company's rights, opened from the Mine tab, and the renewal from there. */
@RunWith(RobolectricTestRunner.class)
public class VipRightsActivityTest {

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
    public void aVipOpensItsRightsAndRenewsFromThere() {
        // as a paid quarterly meal leaves the company: VIP for 30 more days
        JsonObject account = CompanyLogin.account(phone);
        JsonObject company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        company.addProperty("meal_name", "季度会员");
        company.addProperty("vip_expired_at",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30L * 86_400_000L)));
        MainActivity main = CompanyLogin.logIn(phone);
        View mine = main.getWindow().getDecorView();
        phone.tap(mine, "我的");
        assertTrue(phone.until(() -> AppRunner.findText(mine, "我的权益") != null, 8000));
        assertTrue(AppRunner.findText(mine, "季度会员") != null);

        phone.tap(mine, "我的权益");
        VipRightsActivity rights = (VipRightsActivity) phone.follow(8000);
        // Both texts are searched only inside the rights page's rl view, not the whole window.
        assertTrue(phone.until(() -> AppRunner.findText(rights.binding.rl, "季度会员") != null, 8000));
        assertTrue(AppRunner.findText(rights.binding.rl, "帐号权益如下") != null);
        phone.tap(rights.getWindow().getDecorView(), "立即续费");
        assertTrue(phone.follow(8000) instanceof BuyVipActivity);
    }
}
