package com.zendetor.job.retrofit.converter;

import d.i.b.d_2;
import d.k.a.a.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.h_2;
import k.s;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Gson convert
 */
public final class CustomGsonConverterFactory extends h_2.a_2 {


    /**
     * Default factory built around the instance returned by a_2.c().
     */
    public static CustomGsonConverterFactory create() {
        return create(a_2.c());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(d_2 gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private final d_2 gson;

    private CustomGsonConverterFactory(d_2 gson) {
        // Fails at construction so no converter is ever built with a null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public h_2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, s retrofit) {
        // The adapter is looked up for the exact declared parameter type.
        d.i.b.s<?> adapter = gson.t(d.i.b.x.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public h_2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          s retrofit) {

        // The converter also gets the raw type because it parses the text itself rather than
        // through this adapter.
        d.i.b.s<?> adapter = gson.t(d.i.b.x.a_2.get(type));
        return new CustomResponseConverter<>(gson, adapter, type);
    }
}
