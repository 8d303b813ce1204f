package com.zendetor.job.ui.my.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.PersonTestSupport;

import backend.AppRunner;

/**
 * For the account-settings tests: the job seeker of PersonTestSupport, logged in through the app,
 * on the "我的" tab, and from there the rows of its footer ("帐号设置", "清除缓存", "关于").
 */
public final class SettingsTestSupport {

    private SettingsTestSupport() {
    }

    /** Logs the person in through the app and returns its Mine page. */
    public static MyFragment mine(AppRunner phone) {
        MainActivity main = PersonTestSupport.logIn(phone);
        phone.tap(main.binding.tabLayout, "我的");
        MyFragment[] mine = new MyFragment[1];
        assertTrue("the Mine page did not load", phone.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null && AppRunner.findText(f.getView(), "刷新简历") != null) {
                    mine[0] = (MyFragment) f;
                    return true;
                }
            }
            return false;
        }, 8000));
        return mine[0];
    }

    /** Scrolls the Mine page to its footer, as a person would, and taps the row with that name. */
    public static void tapFooterRow(AppRunner phone, MyFragment mine, String row) {
        RecyclerView list = mine.getView().findViewById(R.id.rl);
        assertTrue("no row " + row, phone.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppRunner.findText(list, row) != null;
        }, 5000));
        phone.tap(list, row);
    }

    /** Taps the footer row and opens the screen it starts. */
    public static Activity openFooterRow(AppRunner phone, MyFragment mine, String row) {
        tapFooterRow(phone, mine, row);
        return phone.follow(3000);
    }

    /** Logs in, opens "帐号设置" and waits until the account's state shows. */
    public static AccountSettingActivity open(AppRunner phone) {
        AccountSettingActivity settings = (AccountSettingActivity) openFooterRow(phone, mine(phone), "帐号设置");
        assertTrue(phone.until(() -> settings.binding.wechatBind.tvSettingValue.getText().length() > 0, 5000));
        return settings;
    }

    /** The person's account as the backend stores it (found by id: phone and name may change). */
    public static JsonObject account(AppRunner phone) {
        String token = com.zendetor.job.base.SystemConst.getToken();
        JsonObject user = phone.server.store.userByToken(token);
        return user != null ? user : phone.server.store.find("users", u -> PersonTestSupport.PHONE.equals(u.get("phone").getAsString()));
    }

    /** The text of the last toast (utilcode's toasts show their text in a view of their own). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            java.util.List<String> texts = AppRunner.visibleTexts(toast.getView());
            text = texts.isEmpty() ? null : texts.get(0);
        }
        return text;
    }

    /** Whether a dialog or popup is showing with that text. */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && AppRunner.visibleTexts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** The SMS code the backend sent to the number. */
    public static String sms(AppRunner phone, String number) {
        assertTrue("no SMS to " + number, phone.until(() -> phone.server.store.lastSmsCode(number) != null, 5000));
        return phone.server.store.lastSmsCode(number);
    }

    /** Logs in again on the app's login screen; returns the screen the app opens next (null if none). */
    public static Activity logInAgain(AppRunner phone, Activity from, String account, String password) {
        LoginActivity login = (LoginActivity) phone.open(new Intent(from, LoginActivity.class).putExtra("phone", ""));
        assertTrue(phone.until(() -> login.binding.cslPswLogin.getVisibility() == android.view.View.VISIBLE, 5000));
        login.binding.etAccount.setText(account);
        login.binding.psw.etPsw.setText(password);
        login.binding.cbAgreement.setChecked(true);
        login.binding.btPswLogin.performClick();
        return phone.follow(5000);
    }
}
