/*
 * Robolectric test of the contact step, opened directly on the company's main screen. The entered
 * landline must be saved into the company's phone field and lead to the complete-info step. The
 * licence step is then opened directly, and 跳过 must finish it together with the earlier contact
 * step.
 */
package com.zendetor.job.ui.company.guide_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppRunner;

/** The guided employer registration: its contact step, and skipping the licence at the last step. */
@RunWith(RobolectricTestRunner.class)
public class CompanyContractActivityTest {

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
    public void theContactStepSavesAndSkippingTheLicenceEndsTheGuide() {
        JsonObject account = CompanyLogin.account(phone);
        JsonObject company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        MainActivity main = CompanyLogin.logIn(phone);
        CompanyContractActivity contact = (CompanyContractActivity) phone.open(new Intent(main, CompanyContractActivity.class));
        // prefilled from the account
        assertTrue(phone.until(() -> CompanyLogin.PHONE.equals(contact.binding.includePhone.edtInfoValue.getText().toString()), 8000));
        // The landline is expected to land in the company record's phone field once saved.
        contact.binding.includeLandline.edtInfoValue.setText("051265432100");
        contact.binding.button.performClick();

        Activity next = phone.follow(8000);
        assertTrue(next instanceof CompanyCompleteInfoActivity);
        assertEquals("051265432100", company.get("phone").getAsString());

        CompanyAuthenticationActivity last = (CompanyAuthenticationActivity) phone.open(new Intent(main, CompanyAuthenticationActivity.class));
        phone.tap(last.getWindow().getDecorView(), "跳过");
        assertTrue(last.isFinishing());
        // The contact step is also closed, so skipping the licence ends every open step of the
        // guide.
        assertTrue(contact.isFinishing());
    }
}
