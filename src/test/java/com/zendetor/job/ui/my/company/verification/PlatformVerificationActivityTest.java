package com.zendetor.job.ui.my.company.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The company's platform verification states. */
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
        phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt()).addProperty("auth", 1);
        MainActivity main = CompanyLogin.logIn(phone);
        PlatformVerificationActivity screen = (PlatformVerificationActivity) phone.open(new Intent(main, PlatformVerificationActivity.class));

        assertTrue(phone.until(() -> "已核验".equals(screen.binding.tvCompanyVerificationStatus.getText().toString()), 8000));
        assertEquals("未核验", screen.binding.tvRealNameVerificationStatus.getText().toString());
        // nothing left to start for the verified company; the real-name check is still offered
        assertEquals(View.GONE, screen.binding.rlCompanyVerificationChild.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.rlRealNameChild.getVisibility());
    }
}
