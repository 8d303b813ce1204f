/*
 * Opens the finance page from the company's Mine tab and drives its recharge and SMS-exchange
 * popups, checking orders and coin balances in the backend store and the header counters on
 * screen. openFinance scrolls the Mine list to reach the finance entry and waits until the header
 * shows the store's e_money, so each test starts from a loaded page. tapRow and rowStartingWith
 * match popup rows by prefix because the full text of each row ends with a price.
 */
package com.zendetor.job.ui.my.company.moneymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The company's finance page (Mine tab, 财务管理): E-coin recharge, SMS exchange and the logs. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMoneyManageActivityTest {

    private AppRunner phone;
    /**
     * The company's live store record, used both to seed the coin balance and to read it back.
     */
    private JsonObject company;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject account = CompanyLogin.account(phone);
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    private CompanyMoneyManageActivity openFinance() {
        MainActivity main = CompanyLogin.logIn(phone);
        View mine = main.getWindow().getDecorView();
        phone.tap(mine, "我的");
        assertTrue(phone.until(() -> AppRunner.findText(mine, "收到的简历") != null, 8000));
        // Scrolls the list holding "收到的简历" so the finance entry further down comes into view.
        scrollDown(AppRunner.findText(mine, "收到的简历"));
        assertTrue(phone.until(() -> AppRunner.findText(mine, "财务管理") != null, 8000));
        phone.tap(mine, "财务管理");
        CompanyMoneyManageActivity money = (CompanyMoneyManageActivity) phone.follow(8000);
        // The header must show the stored e_money as text before the page counts as loaded.
        assertTrue(phone.until(() -> money.binding.header.tvEb.getText().toString().equals(company.get("e_money").getAsString()), 8000));
        return money;
    }

    /** Scrolls the list that holds the view down to its last menus, as a person would. */
    public static void scrollDown(View inList) {
        View v = inList;
        // Walks up the parents to the nearest ancestor of any of the three scrolling types.
        while (!(v instanceof RecyclerView) && !(v instanceof NestedScrollView) && !(v instanceof ScrollView)) {
            v = (View) v.getParent();
        }
        v.scrollBy(0, 5000);
    }

    /** Taps the shown row whose text starts with the prefix (the popup rows end with a price). */
    private void tapRow(View root, String prefix) {
        TextView row = rowStartingWith(root, prefix);
        assertNotNull("no row " + prefix + " in " + AppRunner.visibleTexts(root), row);
        // phone.tap matches a row by its text, so the row's full trimmed text is passed.
        phone.tap(root, row.getText().toString().trim());
    }

    /**
     * Searches depth-first, root first and then children in order, and returns the first TextView
     * whose text starts with the prefix, or null.
     */
    private static TextView rowStartingWith(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = rowStartingWith(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anECoinRechargeMakesAnOrderThatBringsNoCoinsUnpaid() {
        CompanyMoneyManageActivity money = openFinance();
        phone.tap(money.getWindow().getDecorView(), "充值");
        // Picks the popup row for 100 E-coins.
        tapRow(AppRunner.dialogView(), "100E币");

        // Polls until an order of kind ecoin is stored.
        assertTrue(phone.until(() -> phone.server.store.find("orders", o -> o.get("kind").getAsString().equals("ecoin")) != null, 8000));
        JsonObject order = phone.server.store.find("orders", o -> o.get("kind").getAsString().equals("ecoin"));
        assertEquals(100, order.get("e_money").getAsInt());
        // The order records 100 coins at an amount of "100.00".
        assertEquals("100.00", order.get("amount").getAsString());
        // After 1500 ms the order is still unpaid (status 0), and neither the store nor the header
        // has gained coins.
        phone.pump(1500);
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, company.get("e_money").getAsInt());
        assertEquals("0", money.binding.header.tvEb.getText().toString());
    }

    @Test
    public void exchangingSmsSpendsCoinsAndShowsInTheSpendingLog() {
        // The balance is seeded before the page opens, so the header starts at 20.
        company.addProperty("e_money", 20);
        CompanyMoneyManageActivity money = openFinance();
        phone.tap(money.getWindow().getDecorView(), "兑换");
        tapRow(AppRunner.dialogView(), "10条短信");

        assertTrue(phone.until(() -> "10".equals(money.binding.header.tvSms.getText().toString()), 8000));
        // 20 − 19 = 1, so exchanging 10 messages costs one coin here.
        assertEquals("19", money.binding.header.tvEb.getText().toString());
        assertEquals(19, company.get("e_money").getAsInt());
        assertEquals(10, company.get("sms_count").getAsInt());

        View screen = money.getWindow().getDecorView();
        // The spending-log tab lists the exchange as "兑换短信10条".
        phone.tap(screen, "E币支出记录");
        assertTrue(phone.until(() -> AppRunner.findText(screen, "兑换短信10条") != null, 8000));
    }
}
