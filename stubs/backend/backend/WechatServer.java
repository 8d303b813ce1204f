/*
 * Stand-in for WeChat's open-platform server (api.weixin.qq.com), which the app asks, after the
 * WeChat app has returned a login code, for the WeChat user behind the code (WeChatUtils: the
 * setting wechat.apiBase points it here). Answers as WeChat does: plain JSON, no envelope, errors as
 * errcode/errmsg. The codes come from the run playing the WeChat app (AppRunner.wechatAuthorizes).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class WechatServer {

    private WechatServer() {
    }

    /** A one-time login code for a WeChat user, as the WeChat app hands it to the app. */
    static String newCode(Store store, String unionid, String nickname) {
        String code = UUID.randomUUID().toString().replace("-", "");
        JsonObject user = new JsonObject();
        user.addProperty("openid", "o" + unionid);
        user.addProperty("unionid", unionid);
        user.addProperty("nickname", nickname);
        user.addProperty("headimgurl", store.baseUrl + "files/wechat-" + unionid + ".png");
        store.wechatCodes.put(code, user);
        return code;
    }

    static JsonObject answer(Store store, String path, Map<String, String> params) {
        if ("sns/oauth2/access_token".equals(path)) {
            JsonObject user = store.wechatCodes.remove(String.valueOf(params.get("code")));
            if (user == null) {
                return error(40029, "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.wechatCodes.put("token:" + token, user);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 7200);
            o.addProperty("openid", user.get("openid").getAsString());
            o.addProperty("unionid", user.get("unionid").getAsString());
            o.addProperty("scope", "snsapi_userinfo");
            return o;
        }
        if ("sns/userinfo".equals(path)) {
            JsonObject user = store.wechatCodes.get("token:" + params.get("access_token"));
            if (user == null || !user.get("openid").getAsString().equals(params.get("openid"))) {
                return error(40001, "invalid credential");
            }
            return user.deepCopy();
        }
        return error(40066, "invalid url");
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }
}
