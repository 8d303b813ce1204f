/*
 * Holds one app-wide WebSocketManager in static state and connects it to the rest of the app.
 * webSocketStart builds it from the server base URL and a token, attaches a callback, then
 * connects, in that order. Each received text frame is posted to LiveEventBus as an
 * IMWebsocketMsg. Errors schedule a reconnect one second later on the main looper, up to
 * MAX_RECONNECT_COUNT consecutive times. closeSocket only closes the socket;
 * webSocketManagerDestroy also cancels pending retries and shuts down the manager's executor.
 */
package com.zendetor.job.chat_util;

import android.os.Handler;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.IMWebsocketMsg;
import com.zendetor.job.retrofit.RetrofitClient;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;
import java.net.URISyntaxException;

public class IMNodetechUtils {
    private static WebSocketManager webSocketManager;
    private static final int MAX_RECONNECT_COUNT = 100;
    /**
     * Main-looper handler that holds the delayed retry runnables scheduled by onError, so
     * webSocketManagerDestroy can drop them all at once.
     */
    private static final Handler reconnectHandler = new Handler(Looper.getMainLooper());
    private static int errorReconnectCount;

    public static void closeSocket() {
        if (webSocketManager != null) {
            webSocketManager.disconnect();
        }
    }

    // 初始化WebSocketManager
    public static void initSocket(String token) {
        try {
            // Host and port come from the app's server address (RetrofitClient); http(s) becomes
            // ws(s), and the path, token and site id are appended.
            URI uri = new URI(RetrofitClient.getBaseUrl());
            String host = uri.getAuthority();
            String wsUrl = uri.getScheme().replace("http", "ws") + "://" + host + "/api/im2/ws?token=" + token + "&x-cloud-site-id=" + "327";

            // Starts a new manager with a fresh error budget. onConnected also resets this count.
            errorReconnectCount = 0;
            webSocketManager = new WebSocketManager.Builder(wsUrl)
                    .setMaxReconnectCount(MAX_RECONNECT_COUNT)
                    .setReconnectInterval(5000)
                    .setHeartbeatInterval(60000)
                    .setHeartbeatTimeout(120000)
                    .build();
        } catch (URISyntaxException e) {
            // A malformed base URL is rethrown unchecked, so webSocketStart stops before attaching
            // the listener or connecting.
            throw new RuntimeException(e);
        }

    }

    public static void webSocketConnect() {
        if (webSocketManager != null) {
            webSocketManager.connect();
        }
    }

    public static void webSocketManagerDestroy() {
        reconnectHandler.removeCallbacksAndMessages(null);
        if (webSocketManager != null) {
            webSocketManager.disconnect();
            // The manager's executor is shut down here, so connecting again needs a new manager
            // built by initSocket or webSocketStart.
            webSocketManager.releaseExecutorService();
        }
    }

    // 设置WebSocket回调
    public static void webSocketMsgListener() {
        // Must run after initSocket, because it calls setWebSocketCallback on webSocketManager
        // without a null check.
        webSocketManager.setWebSocketCallback(new WebSocketManager.WebSocketCallback() {
            @Override
            public void onConnected() {
                // 处理连接成功
                LogUtils.d("IMNodetechUtils===============onConnected===========");
                errorReconnectCount = 0;

            }

            @Override
            public void onDisconnected() {
                // 处理连接断开
                LogUtils.d("IMNodetechUtils===============onDisconnected===========");
                LogUtils.i("Disconnected");
            }

            @Override
            public void onMessage(String text) {
                // 处理接收到的消息
                LogUtils.d("IMNodetechUtils===============onMessage===========" + text);

                // WebSocketManager posts its callbacks through a main-looper handler, so this runs
                // on the main thread and hands the raw text to IMWebsocketMsg subscribers.
                LiveEventBus.get(IMWebsocketMsg.class).post(new IMWebsocketMsg(text));
            }

            @Override
            public void onError(Throwable t) {
                // 处理错误，1秒后重连
                LogUtils.d("IMNodetechUtils===============onDisconnected===即将开启重连========" + t.getMessage());
                LogUtils.e("Error: " + t.getMessage());
                // Stops retrying after 100 consecutive errors. The count only returns to 0 on
                // onConnected or initSocket.
                if (errorReconnectCount >= MAX_RECONNECT_COUNT) {
                    return;
                }
                errorReconnectCount++;
                // WebSocketManager's own onFailure also schedules a reconnect after its reconnect
                // interval. Its connect returns at once while an attempt is in progress or a
                // socket is open, so in that case the later of the two calls does nothing.
                reconnectHandler.postDelayed(() -> {
                    if (webSocketManager != null)
                        webSocketManager.connect();
                }, 1000);
            }
        });
    }

    /**
     * 开启连接
     */
    public static void webSocketStart(String token) {
        //1、初始化连接
        initSocket(token);
        //2、添加监听
        webSocketMsgListener();
        //3、连接
        webSocketConnect();
    }

}
