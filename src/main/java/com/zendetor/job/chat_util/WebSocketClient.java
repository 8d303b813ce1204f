/*
 * Wraps an OkHttp client and a single prebuilt request for the IM WebSocket endpoint, with the
 * token and site id in the query string. The caller supplies the WebSocketListener on each
 * connect, which cancels the dispatcher's outstanding calls before opening a new socket. reconnect
 * only logs and calls connect. close sends a normal-closure frame and shuts down the dispatcher's
 * executor.
 */
package com.zendetor.job.chat_util;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketClient {
    // 声明一个 OkHttpClient 对象，用于创建 WebSocket 连接
    private OkHttpClient client;

    // 声明一个 Request 对象，用于创建 WebSocket 连接请求
    private Request request;

    // 声明一个 WebSocket 对象，用于与服务器进行通信
    private WebSocket webSocket;

    private static final int MAX_NUM = 5;
    private static final int MILLIS = 5000;
    private int connectNum = 0;

    // 构造函数，用于创建 OkHttpClient 和连接请求
    public WebSocketClient(String token,String siteId) throws URISyntaxException {
        String host = new URI("https://im.example/").getHost();
        String wsUrl = "wss://" + host + "/api/im2/ws?token=" + token + "&x-cloud-site-id=" + siteId;
        // 创建 OkHttpClient 对象
        client = new OkHttpClient.Builder()
                .pingInterval(5, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // 创建 Request 对象
        request = new Request.Builder()
                .url(wsUrl)
                .build();
    }
    public void close()
    {
        if(webSocket!= null)
        {
            webSocket.close(1000,null);
        }
        // Once the dispatcher's executor is shut down, this client cannot start further calls, so
        // close must be the last call on the instance.
        client.dispatcher().executorService().shutdown();
    }
    // 连接 WebSocket
    public void connect(WebSocketListener listener) {
        // Cancels every call the dispatcher still tracks before the new socket replaces the
        // webSocket field.
        client.dispatcher().cancelAll();
        LogUtils.i("listener id = " + listener.toString());
        webSocket = client.newWebSocket(request, listener);
        LogUtils.i("webSocket id = " + webSocket.toString());
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void reconnect(WebSocketListener listener) {
        LogUtils.d("重连websocket-----------------------");
        connect(listener);
    }
}
