package com.zendetor.job.retrofit.converter.converter_request_url;

import java.lang.reflect.Type;

import k.d_2;
import k.e_2;

public class UrlAwareCallAdapter<T> implements e_2<T, Object> {
    private e_2<T, ?> originalAdapter;
    private CustomConverter<T> converter;

    public UrlAwareCallAdapter(e_2<T, ?> originalAdapter, CustomConverter<T> converter) {
        this.originalAdapter = originalAdapter;
        this.converter = converter;
    }

    @Override
    public Object adapt(d_2<T> call) {
        // The URL is stored on the converter before adapting, so it is in place when the body is
        // converted.
        String url = call.request().url().toString();
        converter.setRequestUrl(url);
        return originalAdapter.adapt(call);
    }

    @Override
    public Type responseType() {
        // Response type is passed through unchanged.
        return originalAdapter.responseType();
    }
}
