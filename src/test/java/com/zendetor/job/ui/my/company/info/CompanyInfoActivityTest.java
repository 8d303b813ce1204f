/*
 * Tests saving the company information form against the backend store. setUp finds the logged-in
 * company's record and fills in what guided registration would. Each test opens the form, changes
 * one thing or nothing, and presses confirm. Success is read from that same company JsonObject and
 * from the activity finishing; failure shows as the form staying open with updated_at unchanged.
 */
package com.zendetor.job.ui.my.company.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.map.AddressBook;
import com.zendetor.job.ui.my.EditContentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AppRunner;

/** The company's information (on a tall phone: the contact rows sit below the licence section). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CompanyInfoActivityTest {

    private AppRunner phone;
    /**
     * The company's live record in the server store; the form's saves are expected to write into
     * this object.
     */
    private JsonObject company;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject account = CompanyLogin.account(phone);
        // Picks the company whose user_id equals the logged-in account's id.
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        // what the guided registration filled in
        company.addProperty("subarea_id", 2);
        company.addProperty("category_id", 1);
        company.addProperty("scale", 2);
        company.addProperty("address", "人民路1号");
        company.addProperty("intro", "一家做软件的公司");
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** The company logs in and opens its information as the Mine tab's 公司信息 entry does. */
    private CompanyInfoActivity openInfo() {
        MainActivity main = CompanyLogin.logIn(phone);
        CompanyInfoActivity info = (CompanyInfoActivity) phone.open(new Intent(main, CompanyInfoActivity.class));
        // The scale label "20-99人" is the sign that the seeded record has loaded into the form.
        assertTrue(phone.until(() -> AppRunner.findText(info.getWindow().getDecorView(), "20-99人") != null, 8000));
        return info;
    }

    @Test
    public void aChangedContactIsSaved() {
        CompanyInfoActivity info = openInfo();
        phone.tap(info.getWindow().getDecorView(), "联系人");
        EditContentActivity edit = (EditContentActivity) phone.follow(8000);
        edit.binding.etContent.setText("赵敏");
        // The button in the edit screen's title bar submits the text.
        edit.binding.titleEditContent.tvEdit.performClick();
        // Hands the edit screen's result back to the form, which the test has to do itself under
        // Robolectric.
        phone.returnResult(info, edit);
        // Gives the form a second to apply the returned value before confirm is pressed.
        phone.pump(1000);
        info.binding.bottomBt.btConfirm.performClick();

        assertTrue(phone.until(() -> "赵敏".equals(company.get("contact_name").getAsString()), 8000));
        assertTrue(phone.until(info::isFinishing, 8000));
    }

    @Test
    public void aWorkAddressPickedOnTheMapIsSaved() {
        // Adds a stored work address with these coordinates, which the map pick then offers under
        // the name "总部".
        JsonObject site = AddressBook.add(phone, company, "总部", "30.5", "114.3");
        CompanyInfoActivity info = openInfo();
        AddressBook.pick(phone, info, "总部");
        // The placeholder prompt is gone, which shows the picked address reached the form.
        assertNull(AppRunner.findText(info.getWindow().getDecorView(), "请在地图上选择位置"));
        phone.pump(1000);
        info.binding.bottomBt.btConfirm.performClick();

        assertTrue(phone.until(info::isFinishing, 8000));
        assertEquals(site.get("id").getAsInt(), company.get("address_id").getAsInt());
        // lat is compared as the string seeded with the address.
        assertEquals("30.5", company.get("lat").getAsString());
    }

    @Test
    public void aRequiredLicenceKeepsTheFormFromSaving() {
        // The config flag makes the licence required, and setUp gives the company none.
        phone.server.store.config.addProperty("company_certificate_is_not_null", true);
        // updated_at is captured before the form opens, so any save would change it.
        String before = company.get("updated_at").getAsString();
        CompanyInfoActivity info = openInfo();
        phone.pump(1000);
        info.binding.bottomBt.btConfirm.performClick();
        // After 1500 ms both checks read state once, without polling.
        phone.pump(1500);

        assertFalse(info.isFinishing());
        assertEquals(before, company.get("updated_at").getAsString());
    }
}
