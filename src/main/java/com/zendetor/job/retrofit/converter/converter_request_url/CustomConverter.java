/*
 * Parses a response body with Gson into T and wraps it, together with a stored request URL, in a
 * ResponseWithUrl.
 */
package com.zendetor.job.retrofit.converter.converter_request_url;

import com.zendetor.job.utils.LogUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public class CustomConverter<T> implements Converter<ResponseBody, ResponseWithUrl<T>> {
    private Gson gson;
    private Type type;
    /**
     * Null when the converter is built with the two-argument constructor or before setRequestUrl
     * is called; convert then logs a notice and wraps a null URL.
     */
    private String requestUrl;

    public CustomConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public ResponseWithUrl<T> convert(ResponseBody value) throws IOException {
        if (StringUtils.isEmpty(requestUrl)) {
            LogUtils.d("-----------------请求URL未设置------------------");
        }
        try {
            // Reads directly from the character stream; the finally block closes the body even if
            // parsing throws.
            T result = gson.fromJson(value.charStream(), type);
            return new ResponseWithUrl<>(result, requestUrl);
        } finally {
            value.close();
        }
    }

    public CustomConverter(Gson gson, Type type, String requestUrl) {
        this.gson = gson;
        this.type = type;
        this.requestUrl = requestUrl;
    }
}
