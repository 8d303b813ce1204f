package com.zendetor.job.retrofit.converter.converter_request_url;

import com.google.gson.Gson;
import d.k.a.a.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public class CustomConverterFactory extends Converter.Factory {

    public Gson gson = a_2.c();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only a ResponseWithUrl<T> result gets a CustomConverter, which parses the body as T and
        // wraps it once; any other type is left to the next converter factory.
        if (!(type instanceof ParameterizedType) || getRawType(type) != ResponseWithUrl.class) {
            return null;
        }
        return new CustomConverter<>(gson, getParameterUpperBound(0, (ParameterizedType) type));
    }
}
