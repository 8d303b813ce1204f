package com.zendetor.job.ui.chat_jiedian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetor.job.R;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.login.LoginActivity;

import java.io.IOException;

import backend.AppRunner;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The two sides of a chat test: the app logs one account in through its own login screen; the
 * other account talks to the backend stand-in with its token, as its own phone would.
 */
public final class ChatTestSupport {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private ChatTestSupport() {
    }

    /** Starts the app, accepts the privacy terms and logs in with a password; returns the main screen. */
    public static MainActivity logIn(AppRunner phone, String account, String password) {
        phone.launch();
        phone.tap(AppRunner.dialogView(), "同意并继续");
        Activity main = phone.follow(8000);
        Activity login = phone.open(new Intent(main, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.psw).findViewById(R.id.et_psw)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bt_psw_login).performClick();
        Activity next = phone.follow(8000);
        assertTrue("login did not open the main screen: " + next, next instanceof MainActivity);
        return (MainActivity) next;
    }

    /** Taps the list row that shows the text, as a person taps the row. */
    public static void tapRow(AppRunner phone, View root, String text) {
        View row = AppRunner.findText(root, text);
        assertTrue("no row shows " + text, row != null);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        phone.idle();
    }

    /** The shown dialog with that text (the newest of them), or null. */
    public static View dialogWith(String text) {
        View found = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRunner.findText(dialog.getWindow().getDecorView(), text) != null) {
                found = dialog.getWindow().getDecorView();
            }
        }
        return found;
    }

    /** Picks the interview type (R.id.ll_offline_interview or ll_video_interview) in the popup the invitation opens first. */
    public static void chooseInterviewType(AppRunner phone, int row) {
        View[] found = new View[1];
        assertTrue("no interview type popup", phone.until(() -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow().getDecorView().findViewById(row) != null) {
                    found[0] = dialog.getWindow().getDecorView().findViewById(row);
                }
            }
            return found[0] != null;
        }, 8000));
        found[0].performClick();
        phone.idle();
    }

    /** One request of the other account's phone; returns the envelope's data and fails on any other code. */
    public static JsonElement api(AppRunner phone, String token, String method, String path, String... params) {
        JsonObject envelope = envelope(phone, token, method, path, params);
        assertEquals(envelope.toString(), "200", envelope.get("code").getAsString());
        return envelope.get("data");
    }

    /** One request of the other account's phone; returns the whole envelope {code, message, data}. */
    public static JsonObject envelope(AppRunner phone, String token, String method, String path, String... params) {
        HttpUrl.Builder url = HttpUrl.get(phone.server.baseUrl() + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            if ("GET".equals(method)) {
                url.addQueryParameter(params[i], params[i + 1]);
            } else {
                form.add(params[i], params[i + 1]);
            }
        }
        Request.Builder request = new Request.Builder().url(url.build()).header("Authorization", "Bearer " + token);
        if (!"GET".equals(method)) {
            request.post(form.build());
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The company opens a conversation with the person and returns its id. */
    public static String openConversation(AppRunner phone, String companyToken, JsonObject person) {
        JsonObject data = api(phone, companyToken, "GET", "api/im/user-id", "user_id", person.get("id").getAsString()).getAsJsonObject();
        return data.get("imUserId").getAsString();
    }
}
