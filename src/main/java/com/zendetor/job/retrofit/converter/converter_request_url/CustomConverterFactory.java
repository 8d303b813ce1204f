package com.zendetor.job.retrofit.converter.converter_request_url;

import d.i.b.d_2;
import d.k.a.a.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.h_2;
import k.s;

import okhttp3.ResponseBody;

public class CustomConverterFactory extends h_2.a_2 {

    public d_2 gson = a_2.c();

    @Override
    public h_2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, s retrofit) {
        // Every response type gets a CustomConverter, so each result is wrapped in
        // ResponseWithUrl.
        return new CustomConverter<>(gson, type);
    }
}
