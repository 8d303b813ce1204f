/*
 * Wraps the WeChat open SDK for login, payment, web page sharing and opening the scanner, plus the
 * HTTP exchange that turns a login code into user info. init must run first: it creates and
 * registers the shared API object that every SDK call checks through ready. Login, pay and share
 * results arrive in the wxapi entry activities, not here. getWechatUserByCode runs two GETs on its
 * own thread and calls back on that thread.
 */
package com.zendetor.job.utils.wechat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.utils.LogUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信登录、支付、扫一扫。回调在 wxapi.WXEntryActivity / WXPayEntryActivity。
 */
public class WeChatUtils {

    /** 与 WXEntryActivity 使用的 AppID 相同 */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /** 微信开放平台接口地址；系统属性 wechat.apiBase 可指向别处（本机运行时指向后端替身） */
    private static String apiBase() {
        return System.getProperty("wechat.apiBase", "https://api.weixin.qq.com/");
    }

    private static IWXAPI sApi;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public interface OnWechatUserListener {
        /** 获取失败时为 null；在子线程回调 */
        void onWechatUser(WechatUserInfoBean infoBean);
    }

    public static void init(Context context) {
        // Built on the application context so the static API object does not hold an Activity.
        sApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        sApi.registerApp(APP_ID);
    }

    /**
     * Gate for every SDK call: it shows a toast and returns false when init has not run or WeChat
     * is not installed.
     */
    private static boolean ready() {
        if (sApi == null) {
            ToastUtils.showShort("微信初始化失败");
            return false;
        }
        if (!sApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /** 微信授权登录，结果由 WXEntryActivity 以 WechatRespEvent 发出 */
    public static void login() {
        if (!ready()) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is tagged with the current time so each request carries a distinct value.
        req.state = "login_" + System.currentTimeMillis();
        sApi.sendReq(req);
    }

    /** 用授权 code 换取微信用户信息 */
    public static void getWechatUserByCode(String code, OnWechatUserListener listener) {
        new Thread(() -> {
            WechatUserInfoBean bean = null;
            try {
                // First call: exchange the one-time code for an access token and openid.
                HttpUrl tokenUrl = HttpUrl.parse(apiBase() + "sns/oauth2/access_token").newBuilder()
                        .addQueryParameter("appid", APP_ID)
                        .addQueryParameter("secret", APP_SECRET)
                        .addQueryParameter("code", code)
                        .addQueryParameter("grant_type", "authorization_code")
                        .build();
                JsonObject token = get(tokenUrl);
                // The user-info call needs both fields; an error response that lacks them leaves
                // bean null.
                if (token != null && token.has("access_token") && token.has("openid")) {
                    HttpUrl userUrl = HttpUrl.parse(apiBase() + "sns/userinfo").newBuilder()
                            .addQueryParameter("access_token", token.get("access_token").getAsString())
                            .addQueryParameter("openid", token.get("openid").getAsString())
                            .build();
                    JsonObject user = get(userUrl);
                    // Only a response that carries an openid is mapped; anything else leaves bean
                    // null.
                    if (user != null && user.has("openid")) bean = GSON.fromJson(user, WechatUserInfoBean.class);
                }
            } catch (Exception e) {
                // A null HttpUrl from a malformed base, a network error or bad JSON all end here
                // with bean still null.
                LogUtils.w("getWechatUserByCode: " + e.getMessage());
            }
            // Called exactly once on the worker thread, after success or failure.
            listener.onWechatUser(bean);
        }).start();
    }

    private static JsonObject get(HttpUrl url) throws Exception {
        // try-with-resources closes the response on every path; a non-2xx status or a missing body
        // gives null instead of throwing.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            return GSON.fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** 微信支付，结果由 WXPayEntryActivity 处理 */
    public static void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        if (!ready()) return;
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // Fixed package value for the SDK's app pay request; the other fields come from the caller
        // and pass through unchanged.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        sApi.sendReq(req);
    }

    /** 分享网页到微信好友或朋友圈 */
    public static void shareWebPage(String url, String title, String description, boolean timeline) {
        if (!ready()) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title == null ? "" : title;
        message.description = description == null ? "" : description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes the transaction unique per request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // timeline true shares to Moments, false to a single chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        sApi.sendReq(req);
    }

    /** 打开微信扫一扫 */
    public static void toWeChatScanDirect(Activity activity) {
        // There is no ready check here: the explicit component launch throws when WeChat is
        // absent, and that becomes the not-installed toast.
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("您还未安装微信客户端");
        }
    }
}
