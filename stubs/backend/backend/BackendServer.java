/*
 * Backend stand-in: the recruitment server that the app talks to cannot be had here, so this small
 * HTTP server (OkHttp's MockWebServer with a Dispatcher) on 127.0.0.1 and a free port serves the paths of the
 * app's ApiService with the envelope the app's converters expect ({code, message, data}, codes as
 * strings). Data is kept in memory (Store); platform data the app only reads comes from
 * stubs/data/platform.json. The endpoints live in the *Api classes beside this one, by area.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer {

    /** One endpoint: returns the envelope's data, or throws Fail for a failure code. */
    public interface Handler {
        Object handle(Call call);
    }

    /** Opens a listener for one WebSocket connection; the call carries the upgrade request's query (e.g. token). */
    public interface SocketHandler {
        WebSocketListener open(Call call);
    }

    /** A failure answer: {code, message, data}. */
    public static final class Fail extends RuntimeException {
        public final String code;
        public final Object data;

        public Fail(String code, String message) {
            this(code, message, null);
        }

        public Fail(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** The request as the endpoints see it. */
    public final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public final String token;
        public final String siteId;

        Call(String method, String path, Map<String, String> params, Map<String, byte[]> files, String token, String siteId) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.files = files;
            this.token = token;
            this.siteId = siteId;
        }

        public String get(String name) {
            return params.get(name);
        }

        public String get(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String require(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail("400", "缺少参数 " + name);
            }
            return v.trim();
        }

        /** The logged-in account; answers 401 when the token is missing or unknown. */
        public JsonObject user() {
            JsonObject user = token == null ? null : store.userByToken(token);
            if (user == null) {
                throw new Fail("401", "请先登录");
            }
            return user;
        }

        /** The logged-in account, or null for a guest. */
        public JsonObject userOrNull() {
            return token == null ? null : store.userByToken(token);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final MockWebServer http = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, SocketHandler> sockets = new HashMap<>();

    private BackendServer(Store store) {
        this.store = store;
    }

    /** Starts a server with fresh data on 127.0.0.1 and a free port. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer(new Store(Platform.load()));
            StartApi.register(server);
            server.http.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return server.serve(request);
                }
            });
            server.http.start(InetAddress.getByName("127.0.0.1"), 0);
            server.store.baseUrl = server.baseUrl();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/";
    }

    /** host:port, for the app's IM WebSocket setting. */
    public String hostAndPort() {
        return "127.0.0.1:" + http.getPort();
    }

    public void stop() {
        try {
            http.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }

    /** Registers an endpoint, e.g. route("POST api/user/login", call -> ...). */
    public void route(String methodAndPath, Handler handler) {
        routes.put(methodAndPath, handler);
    }

    /** Registers a WebSocket path, e.g. socket("api/im2/ws", listener); the listener sees each connection. */
    public void socket(String path, WebSocketListener listener) {
        sockets.put(path, call -> listener);
    }

    /** Registers a WebSocket path whose listener is made per connection from the upgrade request. */
    public void socket(String path, SocketHandler handler) {
        sockets.put(path, handler);
    }

    private MockResponse serve(RecordedRequest request) {
        String method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/+", "");
        if (sockets.containsKey(path)) {
            Map<String, String> query = new LinkedHashMap<>();
            parseQuery(url.encodedQuery(), query);
            String token = query.get("token");
            Call call = new Call(method, path, query, new LinkedHashMap<>(), token == null || token.isEmpty() ? null : token, query.get("x-cloud-site-id"));
            WebSocketListener listener;
            synchronized (store) {
                listener = sockets.get(path).open(call);
            }
            if (listener == null) {
                return new MockResponse().setResponseCode(401);
            }
            return new MockResponse().withWebSocketUpgrade(listener);
        }
        if ("GET".equals(method) && path.startsWith("files/")) {
            byte[] bytes;
            synchronized (store) {
                bytes = store.file(path.substring("files/".length()));
            }
            if (bytes == null) {
                return new MockResponse().setResponseCode(404);
            }
            okio.Buffer buffer = new okio.Buffer().write(bytes);
            return new MockResponse().setHeader("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream").setBody(buffer);
        }
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseQuery(url.encodedQuery(), params);
        if ("GET".equals(method) && path.startsWith("sns/")) {
            JsonObject answer;
            synchronized (store) {
                answer = WechatServer.answer(store, path, params);
            }
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(answer));
        }
        byte[] body = request.getBody().readByteArray();
        String type = request.getHeader("Content-Type");
        // the app's uploads: form-data, and the builder's default multipart/mixed (UploadAttachmentResumeActivity)
        if (type != null && type.startsWith("multipart/")) {
            Multipart.parse(type, body, params, files);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            JsonObject json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String auth = request.getHeader("Authorization");
        String token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "").trim();
        if (token != null && token.isEmpty()) {
            token = null;
        }
        Call call = new Call(method, path, params, files, token, request.getHeader("site-id"));

        JsonObject envelope = new JsonObject();
        Handler handler = routes.get(method + " " + path);
        try {
            if (handler == null) {
                throw new Fail("404", "接口不存在: " + method + " " + path);
            }
            Object data;
            synchronized (store) {
                data = handler.handle(call);
            }
            envelope.addProperty("code", "200");
            envelope.addProperty("message", "操作成功");
            envelope.add("data", toJson(data));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("message", fail.getMessage());
            envelope.add("data", toJson(fail.data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", "500");
            envelope.addProperty("message", "服务器错误");
            envelope.add("data", JsonNull.INSTANCE);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(envelope));
    }

    static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        return GSON.toJsonTree(data);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
