/*
 * Logs every HTTP response passing through the OkHttp chain. After proceeding, it logs the
 * response and URL, reads a copy of the buffered body as text, and parses that text with Gson into
 * a Resource to get its business state. It logs any case where the HTTP status and the state are
 * not both 200. The original response is returned, so later converters can still read the body.
 */
package com.zendetor.job.retrofit;

import androidx.annotation.NonNull;

import com.zendetor.job.base.Resource;
import com.zendetor.job.utils.LogUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class SelfHttpLoggingInterceptor implements Interceptor {

    private String getResponseContent(Response response) {
        try {
            ResponseBody body = response.body();
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE); // 缓冲整个主体.
            Buffer buffer = source.buffer();
            String encoding = response.headers().get("Content-Encoding");
            // Reading the clone instead of the buffer itself leaves the buffered bytes in place,
            // so the body stays fully readable downstream.
            Buffer clone = buffer.clone();
            return parseResponseContent(body.contentType(), encoding, clone);
        } catch (IOException e) {
            LogUtils.w(e.getMessage());
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    private String parseResponseContent(MediaType contentType, String encoding, Buffer clone) {
        // A charset declared in Content-Type wins; with none, or with no Content-Type at all,
        // UTF-8 is used.
        Charset charset = StandardCharsets.UTF_8;
        if(contentType != null) {
            charset = contentType.charset(charset);
        }
        return clone.readString(charset);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        int code = proceed.code();
        String urlStr = request.url().toString();
        LogUtils.v("response : " + proceed);
        LogUtils.v("url : " + urlStr);
        String responseContent = getResponseContent(proceed);
        // Stays -1 when the body is empty or is not JSON that fits Resource, because Gson then
        // throws or returns null and the catch swallows the error.
        int StateCode = -1;
        try {
            Gson gson = new Gson();
            Resource resource = gson.fromJson(responseContent, Resource.class);
            StateCode = resource.state;
            resource.requestUrl = request.url().toString();
            LogUtils.d("request Url："+resource.requestUrl);
        } catch (Exception e) {
            LogUtils.w(e.getMessage());
        }

        // Example: HTTP 200 with state 401, or HTTP 500 with any state, is logged; only 200 with
        // 200 passes silently.
        if (!(code == 200 && StateCode == 200)) {
            LogUtils.d("Http Code:" + code + "；；业务code:" + StateCode);
        }
        Response.Builder newBuilder = proceed.newBuilder();
        newBuilder.body(proceed.body());
        newBuilder.build();
        return proceed;
    }
}
