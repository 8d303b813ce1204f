@file:JvmName("UrlAwareCallAdapterFactoryKt")

package com.zendetor.job.retrofit.converter.converter_request_url

import com.google.gson.Gson

// 初始化 Gson 实例
val gson = Gson()
