/*
 * Fetches the site address from the config endpoint with a shared OkHttp client. It always reports
 * back once on the main thread, with empty strings for whatever could not be read.
 */
package com.zendetor.job.utils.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetor.job.retrofit.RetrofitClient;
import com.zendetor.job.utils.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 取站点（H5 分享、网页）地址：GET api/config?include=url，站点地址在 data.url。结果在主线程回调。
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void getSiteHost(OnGetSiteHostListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(RetrofitClient.getBaseUrl() + "api/config?include=url").build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.w("getSiteHost: " + e.getMessage());
                // A network failure reports both values empty.
                main.post(() -> listener.onSiteHost("", ""));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String code = "";
                String host = "";
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    // A body that is not a JSON object throws here and is caught, leaving both
                    // values empty.
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement codeElement = json.get("code");
                    // The code is read as a string, so a numeric 200 and a string "200" both match
                    // below.
                    if (codeElement != null && !codeElement.isJsonNull()) code = codeElement.getAsString();
                    JsonElement data = json.get("data");
                    // Example: {"code":200,"data":{"url":"x"}} gives ("200", "x"), while
                    // {"code":401} gives ("401", "") because the url is read only for code 200.
                    if ("200".equals(code) && data != null && data.isJsonObject()) {
                        JsonElement url = data.getAsJsonObject().get("url");
                        if (url != null && url.isJsonPrimitive()) host = url.getAsString();
                    }
                } catch (Exception e) {
                    LogUtils.w("getSiteHost: " + e.getMessage());
                } finally {
                    // Closed in every case so the connection is released.
                    response.close();
                }
                String finalCode = code;
                String finalHost = host;
                main.post(() -> listener.onSiteHost(finalCode, finalHost));
            }
        });
    }
}
