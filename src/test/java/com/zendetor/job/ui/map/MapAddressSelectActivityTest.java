/*
 * Tests the company address book, reached from the map tip on CompanyInfoActivity. setUp logs in a
 * company account, gives it the address "人民路1号" and inserts one saved address, "总部". The test
 * keeps that row in the address field and expects the backend to update that same object when an
 * edit or delete goes through. openBook opens the book and waits for the "总部" row. The row helper
 * expands the first list entry and returns one of its buttons. The last test installs PhonePlaces
 * as the Geocoder shadow, so the reverse lookup and the name lookup return fixed places.
 */
package com.zendetor.job.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.CompanyLogin;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import backend.AppRunner;

/** The company's address book, opened from the map row of its information. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MapAddressSelectActivityTest {

    private AppRunner phone;
    /**
     * The inserted row. Tests compare its id against what the app returns and read the edited name
     * from it.
     */
    private JsonObject address;

    @Before
    public void setUp() {
        phone = AppRunner.start();
        JsonObject account = CompanyLogin.account(phone);
        // The company is matched to the logged-in account by user_id.
        JsonObject company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == account.get("id").getAsInt());
        company.addProperty("address", "人民路1号");
        JsonObject a = new JsonObject();
        a.add("company_id", company.get("id"));
        a.addProperty("city_id", "1");
        a.addProperty("name", "总部");
        a.addProperty("address", "人民路1号");
        a.addProperty("adcode", "");
        // lat and lng are stored as strings; the pick test reads 30.5 back as a double extra.
        a.addProperty("lat", "30.5");
        a.addProperty("lng", "114.3");
        address = phone.server.store.insert("addresses", a);
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    private MapAddressSelectActivity openBook() {
        MainActivity main = CompanyLogin.logIn(phone);
        CompanyInfoActivity info = (CompanyInfoActivity) phone.open(new Intent(main, CompanyInfoActivity.class));
        // Waits until tv_map_tips is in the layout, then clicks it directly instead of tapping it
        // by text.
        assertTrue(phone.until(() -> info.findViewById(R.id.tv_map_tips) != null, 8000));
        info.findViewById(R.id.tv_map_tips).performClick();
        Activity next = phone.follow(3000);
        assertTrue(String.valueOf(next), next instanceof MapAddressSelectActivity);
        MapAddressSelectActivity book = (MapAddressSelectActivity) next;
        assertTrue(phone.until(() -> AppRunner.findText(book.binding.rl, "总部") != null, 8000));
        return book;
    }

    /**
     * Only the first row is used, because each test starts with the single "总部" address. Clicking
     * it shows its buttons, and idle lets the click settle before the button is looked up in that
     * row.
     */
    private View row(MapAddressSelectActivity book, int id) {
        RecyclerView list = book.binding.rl;
        list.getChildAt(0).performClick();
        phone.idle();
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void anEditedAddressIsSavedAndPicked() {
        MapAddressSelectActivity book = openBook();
        row(book, R.id.btn_edit).performClick();
        MapAddressInfoActivity edit = (MapAddressInfoActivity) phone.follow(3000);
        assertEquals("总部", edit.binding.addressName.etMapInput.getText().toString());
        edit.binding.addressName.etMapInput.setText("研发中心");
        edit.binding.btnMapSave.performClick();
        // The edit screen finishes once saving succeeds; the stored name must then already be
        // "研发中心".
        assertTrue(phone.until(edit::isFinishing, 8000));
        assertEquals("研发中心", address.get("name").getAsString());

        // The edit result is handed back to the book, which must then list the new name.
        phone.returnResult(book, edit);
        assertTrue(phone.until(() -> AppRunner.findText(book.binding.rl, "研发中心") != null, 8000));
        // Choosing the row's save button closes the book with a result intent. Because getIntExtra
        // defaults to 0, a missing addressId fails the compare with the real id.
        row(book, R.id.btn_save).performClick();
        assertTrue(book.isFinishing());
        Intent picked = shadowOf(book).getResultIntent();
        assertEquals(address.get("id").getAsInt(), picked.getIntExtra("addressId", 0));
        assertEquals("研发中心", picked.getStringExtra("addressName"));
        assertEquals(30.5, picked.getDoubleExtra("lat", 0), 1e-9);
    }

    @Test
    public void aDeletedAddressLeavesTheBook() {
        MapAddressSelectActivity book = openBook();
        row(book, R.id.btn_delete).performClick();
        phone.idle();
        View dialog = AppRunner.dialogView();
        assertNotNull(dialog);
        phone.tap(dialog, "确定删除");
        // With its only address deleted, the list is hidden (GONE), and the store no longer holds
        // a row with that id.
        assertTrue(phone.until(() -> book.binding.rl.getVisibility() == View.GONE, 8000));
        assertNull(phone.server.store.find("addresses", a -> a.get("id").equals(address.get("id"))));
    }

    @Test
    @Config(shadows = PhonePlaces.class)
    public void aNewAddressTakesThePhonesPositionOrAPlaceItFinds() {
        // the phone knows where it is, and its geocoder knows the places there and by name
        PhonePlaces.locate(30.51, 114.4);
        // here is a static list that outlives one test, so it is cleared before this test's place
        // is added.
        PhonePlaces.here.clear();
        PhonePlaces.here.add(PhonePlaces.place("光谷广场", "洪山区珞喻路1号", 30.51, 114.4));
        PhonePlaces.named.put("软件园", Collections.singletonList(PhonePlaces.place("光谷软件园", "东湖高新区关山大道1号", 30.48, 114.41)));

        MapAddressSelectActivity book = openBook();
        book.binding.cslReleaseAddressAdd.performClick();
        MapAddressInfoActivity create = (MapAddressInfoActivity) phone.follow(3000);
        // A new address is prefilled with the address line of the place the geocoder returns for
        // the phone's position.
        assertTrue(phone.until(() -> "洪山区珞喻路1号".equals(create.binding.addressDetails.etMapInput.getText().toString()), 8000));

        create.binding.tvMapSearch.performClick();
        MapLocationSearchActivity search = (MapLocationSearchActivity) phone.follow(3000);
        search.binding.etSearch.setText("软件园");
        assertTrue(phone.until(() -> AppRunner.findText(search.binding.rl, "光谷软件园") != null, 8000));
        ((View) AppRunner.findText(search.binding.rl, "光谷软件园").getParent()).performClick();
        search.binding.tvMapSave.performClick();
        phone.returnResult(create, search);
        // The place picked by name replaces the prefilled detail line.
        assertEquals("东湖高新区关山大道1号", create.binding.addressDetails.etMapInput.getText().toString());

        create.binding.btnMapSave.performClick();
        assertTrue(phone.until(create::isFinishing, 8000));
        JsonObject saved = phone.server.store.find("addresses", a -> "光谷软件园".equals(a.get("name").getAsString()));
        // The saved latitude is the found place's 30.48, not the phone's 30.51, and it is stored
        // as a string.
        assertEquals(30.48, Double.parseDouble(saved.get("lat").getAsString()), 1e-9);
    }
}
