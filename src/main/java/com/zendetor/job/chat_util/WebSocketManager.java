/*
 * Keeps one OkHttp WebSocket to a fixed URL alive and relays its events to a single
 * WebSocketCallback on the Android main thread. connect opens the socket on a single-thread
 * executor. The listener then sets the isConnecting and isConnected flags, starts a periodic text
 * heartbeat and flushes messages queued while offline. On failure it schedules up to
 * maxReconnectCount delayed reconnects through the main-looper handler. Settings come from the
 * nested Builder, and releaseExecutorService shuts the executor down permanently, ending the
 * instance's use.
 */
package com.zendetor.job.chat_util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager  {
    private static final String TAG = "WebSocketManager";
    private OkHttpClient client;
    private WebSocket webSocket;
    private String wsUrl;
    /**
     * Number of reconnects scheduled since the last successful open. onOpen resets it to 0, and
     * reconnect stops scheduling at maxReconnectCount.
     */
    private AtomicInteger reconnectCount = new AtomicInteger(0);
    /**
     * connect sets isConnecting, and the listener sets and clears both flags. connect refuses to
     * start while either flag is true.
     */
    private boolean isConnecting = false;
    private boolean isConnected = false;
    private WebSocketCallback callback;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable heartbeatRunnable;
    /**
     * Holds messages passed to sendMessage while offline, or refused by send. onOpen flushes them
     * in FIFO order.
     */
    private ConcurrentLinkedQueue<String> messageQueue = new ConcurrentLinkedQueue<>();
    /**
     * A single thread runs socket creation, close, sends and queue flushing one at a time, in the
     * order they were submitted.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    private int maxReconnectCount = 5;
    private long reconnectInterval = 5000; // 5s
    private long heartbeatInterval = 30000; // 30s
    private long heartbeatTimeout = 60000; // 60s

    /**
     * The listener calls each method through mainHandler, so implementations run on the main
     * thread.
     */
    public interface WebSocketCallback {
        void onConnected();
        void onDisconnected();
        void onMessage(String text);
        void onError(Throwable t);
    }

    /**
     * The defaults match the manager's own: 5 retries, 5 s between retries, and a 30 s heartbeat.
     */
    public static class Builder {
        private String wsUrl;
        private int maxReconnectCount = 5;
        private long reconnectInterval = 5000;
        private long heartbeatInterval = 30000;
        private long heartbeatTimeout = 60000;

        public Builder(String wsUrl) {
            this.wsUrl = wsUrl;
        }

        public Builder setMaxReconnectCount(int count) {
            this.maxReconnectCount = count;
            return this;
        }

        public Builder setReconnectInterval(long interval) {
            this.reconnectInterval = interval;
            return this;
        }

        public Builder setHeartbeatInterval(long interval) {
            this.heartbeatInterval = interval;
            return this;
        }

        public Builder setHeartbeatTimeout(long timeout) {
            this.heartbeatTimeout = timeout;
            return this;
        }

        public WebSocketManager build() {
            return new WebSocketManager(this);
        }
    }

    private WebSocketManager(Builder builder) {
        this.wsUrl = builder.wsUrl;
        this.maxReconnectCount = builder.maxReconnectCount;
        this.reconnectInterval = builder.reconnectInterval;
        this.heartbeatInterval = builder.heartbeatInterval;
        this.heartbeatTimeout = builder.heartbeatTimeout;

        // The client sets no OkHttp pingInterval, so liveness depends on the text heartbeat
        // started in onOpen.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public void setWebSocketCallback(WebSocketCallback callback) {
        this.callback = callback;
    }

    public void connect() {
        // A second connect before onOpen or onFailure fires returns here without opening another
        // socket.
        if (isConnecting || isConnected) {
            return;
        }
        isConnecting = true;

        executorService.submit(() -> {
            Request request = new Request.Builder()
                    .url(wsUrl)
                    .build();
            webSocket = client.newWebSocket(request, webSocketListener);
        });
    }

    public void disconnect() {
        if (webSocket != null) {
            // Submitted to the executor, so it runs after any pending connect task. onClosed or
            // onFailure clear the state flags later, not this method.
            executorService.submit(this::closeSocketNormally);
        }
    }

    private Boolean closeSocketNormally() {
        // Status code 1000 is the normal-closure code defined by the WebSocket protocol. OkHttp
        // returns false if the socket is already closing or closed.
        return webSocket.close(1000, "Normal closure");
    }

    public void releaseExecutorService() {
        releaseResources();
    }

    public void sendMessage(String message) {
        // When connected, the send runs on the executor. If OkHttp refuses it, because the socket
        // is closing or its outgoing buffer is full, the message is queued instead.
        if (webSocket != null && isConnected) {
            executorService.submit(() -> {
                if (!webSocket.send(message)) {
                    messageQueue.offer(message);
                }
            });
        } else {
            messageQueue.offer(message);
        }
    }

    private void reconnect() {
        // With the default of 5, the first five failures without an open in between schedule
        // attempts numbered 1 to 5, and the sixth only logs an error.
        if (reconnectCount.get() < maxReconnectCount) {
            reconnectCount.incrementAndGet();
            // Runs on the main thread after reconnectInterval. connect then does nothing if an
            // attempt is already underway or open.
            mainHandler.postDelayed(() -> {
                Log.d(TAG, "Reconnecting... Attempt: " + reconnectCount.get());
                connect();
            }, reconnectInterval);
        } else {
            Log.e(TAG, "Max reconnection attempts reached");
        }
    }

    private void startHeartbeat() {
        // Sends the literal text "Heartbeat" and reposts itself every heartbeatInterval while
        // isConnected holds. The first send happens as soon as it is posted, and rescheduling
        // stops once the flag turns false.
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                if (isConnected) {
                    webSocket.send("Heartbeat");
                    mainHandler.postDelayed(this, heartbeatInterval);
                }
            }
        };
        mainHandler.post(heartbeatRunnable);
    }

    private void stopHeartbeat() {
        // Removes only the runnable from the latest startHeartbeat, because each onOpen replaces
        // the reference with a new one.
        mainHandler.removeCallbacks(heartbeatRunnable);
    }

    private void sendQueuedMessages() {
        executorService.submit(() -> {
            // On the first refused send, the message goes back to the tail of the queue and
            // flushing stops, so it will follow any messages still waiting.
            while (!messageQueue.isEmpty()) {
                String msg = messageQueue.poll();
                if (msg != null && !webSocket.send(msg)) {
                    messageQueue.offer(msg);
                    break;
                }
            }
        });
    }

    private void releaseResources() {
        // After shutdown the executor rejects further submissions from connect, disconnect and
        // sendMessage. Clearing the handler also drops pending heartbeats, reconnects and queued
        // callback posts.
        executorService.shutdown();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * OkHttp calls these methods on its own threads; each one forwards to callback through
     * mainHandler.
     */
    private WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Log.d(TAG, "WebSocket connected");
            isConnecting = false;
            isConnected = true;
            // Resets the count so the next run of failures gets the full reconnect budget.
            reconnectCount.set(0);
            startHeartbeat();
            sendQueuedMessages();

            if (callback != null) {
                mainHandler.post(() -> callback.onConnected());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.d(TAG, "Received message: " + text);
            if (callback != null) {
                mainHandler.post(() -> callback.onMessage(text));
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Log.d(TAG, "WebSocket closed: " + reason);
            isConnecting = false;
            // A clean close does not reconnect; only onFailure calls reconnect.
            isConnected = false;
            stopHeartbeat();

            if (callback != null) {
                mainHandler.post(() -> callback.onDisconnected());
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.e(TAG, "WebSocket failed: " + t.getMessage());
            isConnecting = false;
            isConnected = false;
            stopHeartbeat();

            if (callback != null) {
                mainHandler.post(() -> callback.onError(t));
            }

            reconnect();
        }
    };

    public WebSocketManager() {
    }
}
