/*
 * Tests run as the company account from CompanyLogin. setUp finds that account's companies row,
 * and each test opens the Mine tab and taps 立即开通. orderMonthlyMeal goes through the meal list and
 * its details dialog until the server has made a meal order. The tests then check that order
 * unpaid, or mark it paid directly in the store. A paid order sets the VIP expiry and meal name
 * and shows on the finance page. With meal payment switched off in the config, the button only
 * shows a prompt and no order is made.
 */
package com.zendetor.job.ui.my.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Buying a VIP meal from the company's Mine tab: the order is made, and only a paid order makes the company a VIP. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipActivityTest {

    private AppRunner phone;
    /**
     * This is the store's companies row for the logged-in account. Assertions read it after the
     * server has acted on it.
     */
    private JsonObject company;
    private View mine;
    private BuyVipActivity buy;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject account = CompanyLogin.account(phone);
        // Matched to the account row by user_id.
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    private void openMine() {
        MainActivity main = CompanyLogin.logIn(phone);
        mine = main.getWindow().getDecorView();
        phone.tap(mine, "我的");
        // The Mine tab counts as ready once the 立即开通 text shows.
        assertTrue(phone.until(() -> AppRunner.findText(mine, "立即开通") != null, 8000));
    }

    /** Picks the monthly meal and taps 立即购买 in its details; returns the order the server made. */
    private JsonObject orderMonthlyMeal() {
        openMine();
        phone.tap(mine, "立即开通");
        buy = (BuyVipActivity) phone.follow(8000);
        View screen = buy.getWindow().getDecorView();
        assertTrue(phone.until(() -> AppRunner.findText(screen, "月度会员") != null, 8000));
        phone.tap(screen, "月度会员");
        // The 1个月 text confirms the details dialog is for the monthly meal before 立即购买 is tapped.
        assertTrue(phone.until(() -> AppRunner.findText(AppRunner.dialogView(), "1个月") != null, 3000));
        phone.tap(AppRunner.dialogView(), "立即购买");
        // Waits for the first order of kind meal. The pump then lets the app's remaining work
        // finish before the order is fetched again.
        assertTrue(phone.until(() -> phone.server.store.find("orders", o -> o.get("kind").getAsString().equals("meal")) != null, 8000));
        phone.pump(1500);
        return phone.server.store.find("orders", o -> o.get("kind").getAsString().equals("meal"));
    }

    @Test
    public void anUnpaidMealOrderGrantsNothing() {
        JsonObject order = orderMonthlyMeal();

        // Status 0 marks the order as unpaid. The company's VIP expiry and E-coins stay at their
        // empty and zero values.
        assertEquals("299.00", order.get("amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("", company.get("vip_expired_at").getAsString());
        assertEquals(0, company.get("e_money").getAsInt());
    }

    @Test
    public void aPaidMealOrderMakesTheCompanyVip() {
        JsonObject order = orderMonthlyMeal();
        // markPaid settles the order on the server without the app's payment flow. The string
        // compareTo orders the two dates correctly only while both use the same fixed-width
        // format.
        phone.server.store.markPaid(order.get("order_sn").getAsString());
        assertTrue(company.get("vip_expired_at").getAsString().compareTo(order.get("created_at").getAsString()) > 0);
        assertEquals("月度会员", company.get("meal_name").getAsString());

        // the finance page shows the meal's E-coins and the order as paid
        buy.finish();
        phone.pump(500);
        // scrollDown is given the 收到的简历 view so that the rows below it, 财务管理 among them, come into
        // view.
        CompanyMoneyManageActivityTest.scrollDown(AppRunner.findText(mine, "收到的简历"));
        assertTrue(phone.until(() -> AppRunner.findText(mine, "财务管理") != null, 8000));
        phone.tap(mine, "财务管理");
        CompanyMoneyManageActivity money = (CompanyMoneyManageActivity) phone.follow(8000);
        View screen = money.getWindow().getDecorView();
        assertTrue(phone.until(() -> "100".equals(money.binding.header.tvEb.getText().toString()), 8000));
        assertTrue(phone.until(() -> AppRunner.findText(screen, "已支付") != null, 8000));
    }

    @Test
    public void withPaymentSwitchedOffTheVipButtonOnlyPrompts() {
        // Set in the store's config before openMine, so the app sees payment as switched off from
        // the start.
        phone.server.store.config.addProperty("meal_pay_status", false);
        openMine();
        phone.tap(mine, "立即开通");

        assertNotNull(AppRunner.findText(AppRunner.dialogView(), "该功能为VIP会员专享，开通VIP后即可使用"));
        // An empty orders table shows that the tap stopped at the prompt.
        assertTrue(phone.server.store.table("orders").isEmpty());
    }
}
