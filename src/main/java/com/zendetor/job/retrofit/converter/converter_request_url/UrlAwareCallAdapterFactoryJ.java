package com.zendetor.job.retrofit.converter.converter_request_url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class UrlAwareCallAdapterFactoryJ extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> originalAdapter = retrofit.nextCallAdapter(this, returnType, annotations);
        Converter converter = retrofit.responseBodyConverter(originalAdapter.responseType(), annotations);
        // Only a result converted by a CustomConverter (a ResponseWithUrl type) gets the URL-aware
        // adapter; any other keeps the original one.
        return converter instanceof CustomConverter ? new UrlAwareCallAdapter<>(originalAdapter, (CustomConverter) converter) : originalAdapter;
    }
}
