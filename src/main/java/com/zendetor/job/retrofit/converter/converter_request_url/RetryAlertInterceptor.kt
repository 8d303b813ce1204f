/*
 * Checks every response in the OkHttp chain. When the JSON body has code 105, it posts a dialog on
 * the main thread that offers to resend the request. The original response is always returned
 * unread, because the check reads a peeked copy of the body. Choosing retry sends a copy of the
 * request through the supplied client on a new thread, and a toast reports the result.
 */
package com.zendetor.job.retrofit.converter.converter_request_url

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.zendetor.job.utils.LogUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

/**
 * 重试提醒拦截器
 * 用于在请求返回特定错误码时提示用户是否重试
 */
class RetryAlertInterceptor(private val context: Context, private val okHttpClient: OkHttpClient?) : Interceptor {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // The decision rests on the body's "code" field, not on the HTTP status.
        if (shouldRetry(response)) {
            showRetryAlert(request.newBuilder().build(), "请求异常", "是否重试?")
        }

        return response
    }

    /**
     * 检查响应码是否需要显示提示
     */
    private fun needShowAlert(response: Response): Boolean {
        return response.code == 105
    }
    /**
     * 显示重试提示对话框
     */
    private fun showRetryAlert(request: Request, title: String, message: String) {
        // intercept runs on an OkHttp thread, but the dialog must be built on the main thread. The
        // context has to be one that can host an AlertDialog.
        mainHandler.post {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("重试") { dialog, _ ->
                    dialog.dismiss()
                    retryRequest(request)
                }
                .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * 执行重试请求
     */
    private fun retryRequest(request: Request) {
        // execute() blocks, so the retry runs on its own thread and posts its toast back to the
        // main thread. With a null client, response stays null and no toast appears.
        Thread {
            try {
                val call = okHttpClient?.newCall(request)
                val response = call?.execute()
                mainHandler.post {
                    if (response != null) {
                        if (response.isSuccessful) {
                            Toast.makeText(context, "重试成功", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "重试失败: ${response.code}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // The posted block reads only isSuccessful and code, so closing the response here
                // does not affect it.
                response?.close()
            } catch (e: IOException) {
                mainHandler.post {
                    Toast.makeText(context, "重试失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private var responseBodyMsg:String = ""

    /**
     * 判断是否需要显示重试提示（响应体中 code 为 105）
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
                    responseBodyMsg = jsonObject.getString("message") ?: ""
                }
                val code = jsonObject.getInt("code")
                // A body that is not JSON, or that has no integer code, throws. The catch logs the
                // error and returns false, so such responses never show the dialog.
                return code == 105
            }
        } catch (e: Exception) {
            LogUtils.v("e------"+e)
        }
        return false
    }

}
