package com.zendetor.job.retrofit.converter.converter_request_url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.e_2;
import k.h_2;
import k.s;

public class UrlAwareCallAdapterFactoryJ extends e_2.a_2 {
    @Override
    public e_2<?, ?> get(Type returnType, Annotation[] annotations, s retrofit) {
        e_2<?, ?> originalAdapter = retrofit.j(this, returnType, annotations);
        h_2 converter = retrofit.n(returnType, annotations);
        // The cast requires the converter found for this return type to be a CustomConverter; any
        // other throws ClassCastException.
        return new UrlAwareCallAdapter<>(originalAdapter, (CustomConverter) converter);
    }
}
