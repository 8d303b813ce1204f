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
        Converter converter = retrofit.responseBodyConverter(returnType, annotations);
        // The cast requires the converter found for this return type to be a CustomConverter; any
        // other throws ClassCastException.
        return new UrlAwareCallAdapter<>(originalAdapter, (CustomConverter) converter);
    }
}
