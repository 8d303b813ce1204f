package com.zendetor.job.retrofit;

import android.text.TextUtils;

import com.zendetor.job.BuildConfig;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.retrofit.converter.CustomGsonConverterFactory;
import com.zendetor.job.retrofit.converter.converter_request_url.RetryOnCode105Interceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * The one Retrofit client of the app. The server address is BuildConfig.BASE_URL unless the
 * system property app.baseUrl names another (a run or a test points the app at a local server).
 */
public final class RetrofitClient {

    private static volatile ApiService sApiService;
    private static String sBaseUrl;

    private RetrofitClient() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty("app.baseUrl");
        if (TextUtils.isEmpty(url)) {
            url = BuildConfig.BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Built on first use, and again when the server address has changed.
     */
    public static ApiService getApiService() {
        String baseUrl = getBaseUrl();
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            synchronized (RetrofitClient.class) {
                if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
                    sApiService = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(createClient())
                            .addConverterFactory(CustomGsonConverterFactory.create())
                            .build()
                            .create(ApiService.class);
                    sBaseUrl = baseUrl;
                }
            }
        }
        return sApiService;
    }

    /**
     * Every request carries the login token and the current site; code 105 answers are announced
     * by RetryOnCode105Interceptor, and everything is logged.
     */
    private static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = SystemConst.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    builder.header("site-id", String.valueOf(SystemConst.getSiteId()));
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new RetryOnCode105Interceptor())
                .addInterceptor(new SelfHttpLoggingInterceptor())
                .build();
    }
}
