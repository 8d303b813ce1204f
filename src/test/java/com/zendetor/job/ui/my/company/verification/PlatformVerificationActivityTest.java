/*
 * Checks the company's platform verification screen against what the backend store holds. The
 * first test marks the company's record as verified before logging in, then reads the two status
 * labels and which start rows remain visible. The second test walks from the Mine tab through
 * account settings to the screen and taps company verification. It then checks that the opened web
 * page's address ends with the application number the backend recorded. Both tests edit or read
 * the store directly instead of going through the app.
 */
package com.zendetor.job.ui.my.company.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.PersonTestSupport;
import com.zendetor.job.ui.my.settings.SettingsTestSupport;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The company's platform verification states, and the hand-over to the verification page. */
@RunWith(RobolectricTestRunner.class)
public class PlatformVerificationActivityTest {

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
    public void showsWhatTheServerHasVerified() {
        JsonObject account = CompanyLogin.account(phone);
        // Edits the company row whose user_id matches the account before logIn, so the screen
        // reads the changed record when it loads; with "auth" at 1 the company status is expected
        // to read "已核验", while the real-name status stays "未核验".
        phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt()).addProperty("auth", 1);
        MainActivity main = CompanyLogin.logIn(phone);
        PlatformVerificationActivity screen = (PlatformVerificationActivity) phone.open(new Intent(main, PlatformVerificationActivity.class));

        // Only this status is awaited, for up to 8000 ms; the remaining checks are read once it
        // has arrived.
        assertTrue(phone.until(() -> "已核验".equals(screen.binding.tvCompanyVerificationStatus.getText().toString()), 8000));
        assertEquals("未核验", screen.binding.tvRealNameVerificationStatus.getText().toString());
        // nothing left to start for the verified company; the real-name check is still offered
        assertEquals(View.GONE, screen.binding.rlCompanyVerificationChild.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.rlRealNameChild.getVisibility());
    }

    @Test
    public void anUnverifiedCompanyIsHandedToTheVerificationPage() {
        MainActivity main = CompanyLogin.logIn(phone);
        View screen = main.getWindow().getDecorView();
        phone.tap(main.binding.tabLayout, "我的");
        assertTrue(phone.until(() -> AppRunner.findText(screen, "收到的简历") != null, 8000));
        MyFragment mine = null;
        // Keeps the last MyFragment among the attached fragments; if there is none, mine stays
        // null and is passed on as null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MyFragment ? (MyFragment) f : mine;
        }
        Activity settings = SettingsTestSupport.openFooterRow(phone, mine, "帐号设置");
        PersonTestSupport.tap(phone, settings.getWindow().getDecorView(), "平台核验");
        // follow waits up to 3000 ms for the screen started by the tap; the cast fails if a
        // different screen opened.
        PlatformVerificationActivity verification = (PlatformVerificationActivity) phone.follow(3000);
        assertTrue(phone.until(() -> "未核验".equals(verification.binding.tvCompanyVerificationStatus.getText().toString()), 8000));

        PersonTestSupport.tap(phone, verification.getWindow().getDecorView(), "企业认证");
        Activity web = phone.follow(8000);
        // The message is the opened activity's string, so a failure shows which screen came up
        // instead.
        assertTrue(String.valueOf(web), web instanceof WebViewActivity);
        // the page address the app builds around the service's answer (its application number)
        String bizNo = phone.server.store.table("company_verifications").get(0).get("biz_no").getAsString();
        // Decoded twice before the comparison, so the expected prefix and the trailing "biz_no="
        // value are matched as plain text.
        String url = URLDecoder.decode(URLDecoder.decode(web.getIntent().getStringExtra(WebViewActivity.URL)));
        // For example, if the stored biz_no is "B1", the decoded address must end with
        // "biz_no=B1".
        assertTrue(url, url.startsWith("https://render.alipay.com/p/s/i/?scheme=alipays://") && url.endsWith("biz_no=" + bizNo));
    }
}
