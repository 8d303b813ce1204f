package com.zendetor.job.ui.person;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetor.job.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import backend.AppRunner;

/**
 * What the job seeker's screens show is released by a company: a company account (added on the
 * backend as a registration would) releases positions through the backend's own release endpoint.
 */
public final class CompanyReleases {

    private final AppRunner phone;
    /** The company account's token (its phone's login). */
    public final String token;
    public final JsonObject company;

    public CompanyReleases(AppRunner phone, String companyName) {
        this.phone = phone;
        JsonObject user = phone.server.store.addAccount(2, "139" + (10000000 + phone.server.store.table("users").size()), companyName, "abc12345");
        token = phone.server.store.issueToken(user);
        company = phone.server.store.find("companies", c -> c.get("user_id").getAsInt() == user.get("id").getAsInt());
        company.addProperty("name", companyName);
        company.addProperty("release_num", 20);
    }

    /** Releases a position (key/value pairs as the release form sends them); returns the job's id. */
    public int release(String title, String... fields) {
        Map<String, String> values = new LinkedHashMap<>();
        String[] defaults = {"title", title, "content", title + "，工作内容详见面试", "subarea_id", "1", "category_id", "11",
                "work_type", "1", "salary_low", "5000", "salary_high", "8000", "region", "101"};
        for (int i = 0; i + 1 < defaults.length; i += 2) {
            values.put(defaults[i], defaults[i + 1]);
        }
        for (int i = 0; i + 1 < fields.length; i += 2) {
            values.put(fields[i], fields[i + 1]);
        }
        FormBody.Builder form = new FormBody.Builder();
        values.forEach(form::add);
        Request request = new Request.Builder().url(phone.server.baseUrl() + "api/company/job/release")
                .header("Authorization", "Bearer " + token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (!"200".equals(body.get("code").getAsString())) {
                throw new AssertionError("release failed: " + body);
            }
            return body.getAsJsonObject("data").get("id").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The main screen as its own skipTo opens it for a job seeker (person tabs), once the home shows. */
    public static View openMain(AppRunner phone) {
        MainActivity.skipTo(RuntimeEnvironment.getApplication(), "", 1001);
        Activity main = phone.follow(8000);
        assertTrue(main instanceof MainActivity);
        View root = main.getWindow().getDecorView();
        phone.until(() -> AppRunner.findText(root, "职位：") != null, 8000);
        return root;
    }

    /**
     * Scrolls the shown lists under root, row by row, as a person would, until a row with that
     * text shows; false when none does.
     */
    public static boolean scrollToText(AppRunner phone, View root, String text) {
        if (AppRunner.findText(root, text) != null) {
            return true;
        }
        for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                phone.idle();
                if (AppRunner.findText(root, text) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls a list to its last row (a footer, say), as a person would. */
    public static void scrollToEnd(AppRunner phone, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        phone.idle();
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
