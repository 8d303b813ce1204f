package com.zendetor.job.ui.map;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import backend.AppRunner;

/** A company's address book: an address it saved, and a form's map row that picks it. */
public final class AddressBook {

    private AddressBook() {
    }

    /** An address the company saved in its book, at that position. */
    public static JsonObject add(AppRunner phone, JsonObject company, String name, String lat, String lng) {
        JsonObject a = new JsonObject();
        a.add("company_id", company.get("id"));
        a.addProperty("name", name);
        a.addProperty("address", name);
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        return phone.server.store.insert("addresses", a);
    }

    /** The form's 请在地图上选择位置 opens the book; the address tapped and 使用 go back to the form. */
    public static void pick(AppRunner phone, Activity form, String name) {
        phone.tap(form.getWindow().getDecorView(), "请在地图上选择位置");
        MapAddressSelectActivity book = (MapAddressSelectActivity) phone.follow(3000);
        assertTrue(phone.until(() -> AppRunner.findText(book.binding.rl, name) != null, 8000));
        phone.tap(book.binding.rl, name);
        phone.tap(book.binding.rl, "使用");
        phone.returnResult(form, book);
    }
}
