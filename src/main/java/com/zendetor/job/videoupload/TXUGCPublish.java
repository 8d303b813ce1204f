/*
 * Uploads one local video at a time as a multipart POST and reports progress and a single result
 * to the listener on the main thread. publishVideo validates the parameters, refuses while a call
 * is pending, wraps the file body in ProgressBody and enqueues the request. OkHttp callbacks
 * funnel into finish, which clears the pending call and posts the result. Set the app id before
 * publishing, because it is read when the request is built.
 */
package com.zendetor.job.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendetor.job.retrofit.RetrofitClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 短视频上传：带着服务端签发的签名，把本地视频以 multipart 上传到 api/vod/upload（字段 signature、appid、file），
 * 上传进度与结果在主线程回调。
 */
public class TXUGCPublish {
    /** 参数错误（签名或文件为空、文件不存在） */
    public static final int ERR_PARAM = 1;
    /** 上一个上传还没有结束 */
    public static final int ERR_BUSY = 2;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final String mCustomKey;
    private String mAppId;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    /**
     * The upload in flight: null when idle, and cleared by finish so the next publishVideo is
     * accepted.
     */
    private Call mCall;

    public TXUGCPublish(Context context, String customKey) {
        mCustomKey = customKey;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** 开始上传；返回 0 表示已开始 */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // Validation failures return a code with no listener callback.
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) return ERR_PARAM;
        File file = new File(param.videoPath);
        if (!file.isFile()) return ERR_PARAM;
        // A pending call blocks a second upload; ERR_BUSY is returned with no callback.
        if (mCall != null && !mCall.isCanceled()) return ERR_BUSY;
        RequestBody fileBody = new ProgressBody(RequestBody.create(file, MediaType.parse("video/*")));
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature)
                .addFormDataPart("appid", mAppId == null ? "" : mAppId)
                .addFormDataPart("custom_key", mCustomKey == null ? "" : mCustomKey)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(RetrofitClient.getBaseUrl() + "api/vod/upload").post(body).build();
        mCall = mClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network or I/O failure, including cancellation, reports retCode -1 with the
                // exception message.
                finish(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The HTTP status decides first: 2xx gives 0 and anything else gives its status
                // code. A JSON code other than "200" then overrides this with -2. Example: HTTP
                // 200 with {"code":"500","message":"bad"} gives retCode -2 and descMsg "bad".
                int code = response.isSuccessful() ? 0 : response.code();
                String message = response.message();
                // If the body cannot be parsed, the status-based code and the HTTP reason phrase
                // are kept.
                try {
                    if (response.body() != null) {
                        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                        if (json.has("code") && !"200".equals(json.get("code").getAsString())) code = -2;
                        if (json.has("message") && !json.get("message").isJsonNull()) message = json.get("message").getAsString();
                    }
                } catch (Exception ignored) {
                } finally {
                    response.close();
                }
                finish(code, message);
            }
        });
        return 0;
    }

    private void finish(int code, String message) {
        // Cleared before posting, so the listener may start another upload from onPublishComplete.
        mCall = null;
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = code;
        result.descMsg = message;
        mMainHandler.post(() -> {
            if (mListener != null) mListener.onPublishComplete(result);
        });
    }

    /** 统计已写出的字节数，回调上传进度 */
    private class ProgressBody extends RequestBody {
        private final RequestBody mDelegate;

        ProgressBody(RequestBody delegate) {
            mDelegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // Counted after the bytes pass through, so the reported count never runs ahead
                    // of what was written. Each chunk posts its own progress update to the main
                    // thread.
                    super.write(source, byteCount);
                    written += byteCount;
                    long done = written;
                    mMainHandler.post(() -> {
                        if (mListener != null) mListener.onPublishProgress(done, total);
                    });
                }
            });
            mDelegate.writeTo(counting);
            // Flushes the buffer around the counting sink so the last bytes reach the request and
            // are counted.
            counting.flush();
        }
    }
}
