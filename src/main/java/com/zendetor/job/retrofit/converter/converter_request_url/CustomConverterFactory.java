package com.zendetor.job.retrofit.converter.converter_request_url;

import com.google.gson.Gson;
import d.k.a.a.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class CustomConverterFactory extends Converter.Factory {

    public Gson gson = a_2.c();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every response type gets a CustomConverter, so each result is wrapped in
        // ResponseWithUrl.
        return new CustomConverter<>(gson, type);
    }
}
