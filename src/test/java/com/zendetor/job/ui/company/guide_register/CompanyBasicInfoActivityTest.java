/*
 * Robolectric test that walks the four-step employer registration: basic info, contact, complete
 * info, then licence. The test reads the company's server record after the steps save and expects
 * the entered values in it. Sub-screens such as the category list, the size picker, the album
 * picker and the address book are played through helpers, not through their own UI. Finishing the
 * licence step must close all four steps and leave the main screen open.
 */
package com.zendetor.job.ui.company.guide_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.company.Picker;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.map.AddressBook;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AppRunner;

/** The guided employer registration through its four steps, and its end on the licence step. */
@RunWith(RobolectricTestRunner.class)
public class CompanyBasicInfoActivityTest {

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
    public void theFourStepsFillTheCompanyAndTheLicenceEndsTheGuide() {
        // account creates the company account if it is missing, so the company record exists
        // before login.
        JsonObject account = CompanyLogin.account(phone);
        JsonObject company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        MainActivity main = CompanyLogin.logIn(phone);
        // Album permission is granted up front, before both the logo pick and the licence pick.
        Picker.allowAlbum();
        // as the company registration opens it (register_guide 1)
        CompanyBasicInfoActivity basic = (CompanyBasicInfoActivity) phone.open(new Intent(main, CompanyBasicInfoActivity.class));
        // The name shown must come from the server, so the test waits until it matches the record.
        assertTrue(phone.until(() -> company.get("name").getAsString().equals(basic.binding.includeCompanyName.tvInfoValue.getText().toString()), 8000));
        basic.binding.includeCompanyType.cslMenu.performClick();
        CompanyChooseCategoryActivity type = (CompanyChooseCategoryActivity) phone.follow(8000);
        assertTrue(phone.until(() -> type.binding.rlCategoryRight.getChildCount() > 0, 8000));
        type.binding.rlCategoryRight.getChildAt(0).performClick();
        // returnResult hands the category screen's result back to the basic step, as a finished
        // activity-for-result would.
        phone.returnResult(basic, type);
        // Opens the size picker; the next line accepts its default option.
        basic.binding.includeCompanySize.cslMenu.performClick();
        ((OptionPicker) ShadowDialog.getLatestDialog()).getOkView().performClick();
        basic.binding.includeCompanyIntroduce.edtInfoValue.setText("一家做软件的公司");
        basic.binding.includeCompanyAddress.edtInfoValue.setText("人民路1号");
        // Saving here moves on to the contact step, which is why follow must return
        // CompanyContractActivity.
        basic.binding.button.performClick();

        CompanyContractActivity contact = (CompanyContractActivity) phone.follow(8000);
        assertEquals("一家做软件的公司", company.get("intro").getAsString());
        // The first item of the category list was picked, and it is expected to be category 1.
        assertEquals(1, company.get("category_id").getAsInt());
        assertTrue(phone.until(() -> CompanyLogin.PHONE.equals(contact.binding.includePhone.edtInfoValue.getText().toString()), 8000));
        contact.binding.button.performClick();

        CompanyCompleteInfoActivity complete = (CompanyCompleteInfoActivity) phone.follow(8000);
        phone.pump(1000);
        complete.binding.companyLogo.ivInfoLogo.performClick();
        Picker.picks(phone, "logo.jpg");
        // The logo upload is complete once the store holds exactly one image.
        assertTrue(phone.until(() -> phone.server.store.findAll("images", i -> true).size() == 1, 8000));
        // a map address picked from the book, then 清除: the company goes without one
        AddressBook.add(phone, company, "总部", "30.5", "114.3");
        // Picking the address hides the placeholder text; 清除 brings it back, so the company is
        // saved with address_id 0.
        AddressBook.pick(phone, complete, "总部");
        assertNull(AppRunner.findText(complete.getWindow().getDecorView(), "请在地图上选择位置"));
        phone.tap(complete.getWindow().getDecorView(), "清除");
        assertNotNull(AppRunner.findText(complete.getWindow().getDecorView(), "请在地图上选择位置"));
        phone.pump(1000);
        complete.binding.button.performClick();

        CompanyAuthenticationActivity licence = (CompanyAuthenticationActivity) phone.follow(8000);
        assertTrue(company.getAsJsonObject("logo").get("url").getAsString().endsWith(".jpg"));
        assertEquals(0, company.get("address_id").getAsInt());
        licence.binding.rlUploadLicense.performClick();
        Picker.picks(phone, "licence.jpg");
        // The licence makes a second image, and the pause before submitting lets the screen take
        // its url.
        assertTrue(phone.until(() -> phone.server.store.findAll("images", i -> true).size() == 2, 8000));
        phone.pump(500);
        licence.binding.button.performClick();

        assertTrue(phone.until(licence::isFinishing, 8000));
        assertEquals(1, company.getAsJsonArray("licence").size());
        // every step closes; the main screen stays
        assertTrue(basic.isFinishing() && contact.isFinishing() && complete.isFinishing());
        // Only the guide's own screens close; the main screen must survive.
        assertFalse(main.isFinishing());
    }
}
