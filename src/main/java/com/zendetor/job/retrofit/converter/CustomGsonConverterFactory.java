/*
 * Retrofit converter factory backed by Gson. Request bodies are serialized by
 * GsonRequestBodyConverter. Response bodies go to CustomResponseConverter, which also receives the
 * target Type for its direct Gson parsing.
 */
package com.zendetor.job.retrofit.converter;

import com.google.gson.Gson;
import d.k.a.a.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;

/**
 * Gson convert
 */
public final class CustomGsonConverterFactory extends Converter.Factory {


    public static CustomGsonConverterFactory create() {
        // The no-argument form uses the Gson returned by a_2.c().
        return create(a_2.c());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        // Rejected here, so a missing Gson fails when the factory is built rather than on the
        // first call.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {

        // The adapter is looked up per declared type; the Type is passed too because the converter
        // parses with gson.fromJson(json, type).
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomResponseConverter<>(gson, adapter, type);
    }
}
