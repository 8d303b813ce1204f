package com.zendetor.job.retrofit.converter.converter_request_url;

import com.zendetor.job.utils.LogUtils;

import d.c.a.c.d1;
import d.i.b.d_2;

import java.io.IOException;
import java.lang.reflect.Type;

import k.h_2;

import okhttp3.ResponseBody;

/**
 * Wraps each parsed result with the URL set on this instance via setRequestUrl before conversion.
 */
public class CustomConverter<T> implements h_2<ResponseBody, ResponseWithUrl<T>> {
    private d_2 gson;
    private Type type;
    private String requestUrl;

    public CustomConverter(d_2 gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public ResponseWithUrl<T> convert(ResponseBody value) throws IOException {
        // An unset URL is only logged; conversion proceeds and the result carries whatever
        // requestUrl holds.
        if (d1.g(requestUrl)) {
            LogUtils.d("-----------------请求URL未设置------------------");
        }
        T result = gson.p(value.charStream(), type);
        return new ResponseWithUrl<>(result, requestUrl);
    }

    public CustomConverter(d_2 gson, Type type, String requestUrl) {
        this.gson = gson;
        this.type = type;
        this.requestUrl = requestUrl;
    }
}
