/*
 * For each service method, asks Retrofit for the converter of the next adapter's response type. It
 * returns null when that converter is a CustomConverter, and otherwise returns the next adapter
 * unchanged.
 */
package com.zendetor.job.retrofit.converter.converter_request_url

import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 简单的 CallAdapter.Factory：使用自定义转换器时不提供 CallAdapter
 */
class UrlAwareCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val nextAdapter = retrofit.nextCallAdapter(this, returnType, annotations)
        // 检查是否使用了自定义转换器
        val converter: Converter<okhttp3.ResponseBody, Any> = retrofit.responseBodyConverter<Any>(nextAdapter.responseType(), annotations)
        return if (converter is CustomConverter<*>) {
            null // 不处理，让转换器处理
        } else {
            nextAdapter
        }
    }
}
