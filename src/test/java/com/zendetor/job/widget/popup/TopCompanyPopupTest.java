package com.zendetor.job.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** Pinning a position with E-coins from the company's Positions tab. */
@RunWith(RobolectricTestRunner.class)
public class TopCompanyPopupTest {

    private AppRunner phone;
    private JsonObject company;
    private JsonObject job;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject account = CompanyLogin.account(phone);
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        job = phone.server.store.addJob(account, "Java开发工程师");
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Opens the pin popup of the position and confirms one day of the normal pin (10 E-coins a day). */
    private void pinForOneDay() {
        MainActivity main = CompanyLogin.logIn(phone);
        View screen = main.getWindow().getDecorView();
        phone.tap(screen, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(screen, "Java开发工程师") != null, 8000));
        phone.tap(screen, "置顶");
        assertTrue(phone.until(() -> {
            TextView need = AppRunner.dialogView().findViewById(R.id.tv_need_num);
            return need != null && "10".contentEquals(need.getText());
        }, 8000));
        phone.tap(AppRunner.dialogView(), "确定");
        phone.pump(2000);
    }

    @Test
    public void aPinIsPaidWithTheCompanysCoins() {
        company.addProperty("e_money", 30);
        pinForOneDay();

        assertTrue(phone.until(() -> job.get("top_type").getAsInt() == 1, 8000));
        assertEquals(20, company.get("e_money").getAsInt());
    }

    @Test
    public void withoutEnoughCoinsNothingIsPinned() {
        pinForOneDay();

        assertEquals("E币余额不足，需要10E币，请先充值", AppRunner.lastToast());

        assertEquals(0, job.get("top_type").getAsInt());
        assertEquals(0, company.get("e_money").getAsInt());
    }
}
