package com.zendetor.job.retrofit.converter.converter_request_url

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.bean.event.RetryOnCode105Event
import com.zendetor.job.utils.LogUtils

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import org.json.JSONObject

/**
 * 响应体 code 为 105 时，通过 LiveEventBus 发送带 _confirmed=1 的新请求
 */
class RetryOnCode105Interceptor : Interceptor {

    private val maxRetryCount = 1


    /**
     * Each request is sent once. shouldRetry reads a peeked copy of the body, so the response goes
     * back to the caller unread, a 105 answer included.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (shouldRetry(response)) {
            // 构造新请求（带 _confirmed=1)
            LogUtils.v("拼接新的请求---------LiveEventBus--------response---${response.body}")
            // The marked request is handed to event subscribers rather than sent here; the handler
            // decides whether to run it.
            val newRequest = buildNewRequest(request)
            val bodyMsg = try {
                JSONObject(response.peekBody(Long.MAX_VALUE).string()).optString("message", "")
            } catch (e: Exception) {
                ""
            }
            LogUtils.v("发送了---------LiveEventBus-----------")

            LiveEventBus
                .get<RetryOnCode105Event>(RetryOnCode105Event::class.java)
                .post(RetryOnCode105Event(newRequest, bodyMsg))
        }

        return response
    }

    /**
     * 构造新请求（添加 _confirmed=1）
     */
    private fun buildNewRequest(originalRequest: Request): Request {
        val originalUrl = originalRequest.url
        // For GET, _confirmed=1 is added as a query parameter. For example, /jobs?page=2 becomes
        // /jobs?page=2&_confirmed=1.
        if (originalRequest.method == "GET") {
            val newUrl = originalUrl.newBuilder()
                .addQueryParameter("_confirmed", "1")
                .build()
            return originalRequest.newBuilder().url(newUrl).build()
        }

        if (originalRequest.method == "POST") {
            val requestBody = originalRequest.body
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            val originalBodyStr = buffer.readUtf8()
            // The marker goes in the body's own format, which keeps its media type: a JSON body gets
            // a _confirmed field, a form body gets &_confirmed=1 appended (a=1 becomes
            // a=1&_confirmed=1). An empty body becomes just _confirmed=1.
            val contentType = requestBody?.contentType()
            val newBodyStr = if (contentType?.subtype == "json") JSONObject(originalBodyStr.ifEmpty { "{}" }).put("_confirmed", 1).toString()
                else if (originalBodyStr.isEmpty()) "_confirmed=1" else "$originalBodyStr&_confirmed=1"
            val newRequestBody = newBodyStr.toRequestBody(contentType ?: "application/x-www-form-urlencoded".toMediaTypeOrNull())
            return originalRequest.newBuilder().post(newRequestBody).build()
        }

        // Other methods are returned unchanged, without the marker.
        return originalRequest
    }

    private fun getResponseBody(response: Response): JSONObject? {
        // 重新读取响应体并创建新的 Response，因为响应体只能读取一次
        val responseBodyString = response.body?.string()
        if (responseBodyString != null) {
            // 创建新的响应体
            val newResponseBody: ResponseBody? = responseBodyString.toResponseBody(response.body?.contentType())

            val newResponse = response.newBuilder()
                .body(newResponseBody)
                .build()

            // 解析响应体 JSON
            val jsonObject = JSONObject(responseBodyString)

            return jsonObject

        }else{
            return null
        }

    }

    private var responseBodyMsg:String = ""
    /**
     * Any exception while reading or parsing ends in false, so a non-JSON body never triggers the
     * event.
     */
    private  fun shouldRetry(response: Response): Boolean {
        try {
            // 重新读取响应体并创建新的 Response，因为响应体只能读取一次
            val responseBodyString = response.peekBody(Long.MAX_VALUE).string()
            if (responseBodyString != null) {
                // 创建新的响应体
                val newResponseBody: ResponseBody? = responseBodyString.toResponseBody(response.body?.contentType())

                val newResponse = response.newBuilder()
                    .body(newResponseBody)
                    .build()

                // 解析响应体 JSON
                val jsonObject = JSONObject(responseBodyString)
                if (jsonObject.has("message")) {
                    // This value is kept across calls; the posted event reads the message from its
                    // own response instead.
                    responseBodyMsg = jsonObject.getString("message") ?: ""
                }
                val code = jsonObject.getInt("code")
                // Only the code field in the body decides this; the HTTP status is not checked.
                return code == 105
            }
        } catch (e: Exception) {
            LogUtils.v("e------"+e)
        }
        return false
    }

}
