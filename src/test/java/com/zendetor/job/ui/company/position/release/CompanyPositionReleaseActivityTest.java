package com.zendetor.job.ui.company.position.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** Editing a released position from the Positions tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPositionReleaseActivityTest {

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
    public void editingAPositionSavesTheNewTitle() {
        JsonObject job = phone.server.store.addJob(CompanyLogin.account(phone), "出纳");
        MainActivity main = CompanyLogin.logIn(phone);
        View tabs = main.getWindow().getDecorView();
        phone.tap(tabs, "职位");
        assertTrue(phone.until(() -> AppRunner.findText(tabs, "出纳") != null, 8000));

        phone.tap(tabs, "编辑");
        CompanyPositionReleaseActivity edit = (CompanyPositionReleaseActivity) phone.follow(8000);
        assertTrue(phone.until(() -> "出纳".equals(edit.binding.positionName.edtInfoValue.getText().toString()), 8000));
        phone.pump(1000);
        edit.binding.positionName.edtInfoValue.setText("高级出纳");
        edit.binding.btConfirm.performClick();

        assertTrue(phone.until(edit::isFinishing, 8000));
        assertEquals("高级出纳", job.get("title").getAsString());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).getResultCode());
    }
}
