package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;

import backend.AppRunner;

/**
 * For the company-side tests: a company account that logs in through the app's own screens (the
 * start with its privacy consent, then the login screen with account and password), which opens
 * the company main screen (简历 | 职位 | 消息 | 我的).
 */
public final class CompanyLogin {

    public static final String PHONE = "13900000001";
    private static final String PASSWORD = "abc12345";

    private CompanyLogin() {
    }

    /** The company account on the server (as its registration through the app leaves it). */
    public static JsonObject account(AppRunner phone) {
        JsonObject user = phone.server.store.find("users", u -> PHONE.equals(u.get("phone").getAsString()) && u.get("type").getAsInt() == 2);
        return user != null ? user : phone.server.store.addAccount(2, PHONE, "王经理", PASSWORD);
    }

    /** Starts the app, logs the company account in and returns the company main screen. */
    public static MainActivity logIn(AppRunner phone) {
        account(phone);
        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        Activity guest = phone.follow(8000);
        LoginActivity login = (LoginActivity) phone.open(new Intent(guest, LoginActivity.class).putExtra("phone", ""));
        login.binding.etAccount.setText(PHONE);
        login.binding.psw.etPsw.setText(PASSWORD);
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        return (MainActivity) phone.follow(8000);
    }
}
