package com.zendetor.job.retrofit.converter.converter_request_url;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class UrlAwareCallAdapter<T> implements CallAdapter<T, Object> {
    private CallAdapter<T, ?> originalAdapter;
    private CustomConverter<T> converter;

    public UrlAwareCallAdapter(CallAdapter<T, ?> originalAdapter, CustomConverter<T> converter) {
        this.originalAdapter = originalAdapter;
        this.converter = converter;
    }

    @Override
    public Object adapt(Call<T> call) {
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
