/*
 * Part of the backend stand-in: the account settings of the Mine pages. User name, bound phone
 * (after its SMS code was verified), real-name verification and the profile checks; passwords,
 * WeChat binding and log-off are with the other account endpoints in StartApi.
 */
package backend;

import com.google.gson.JsonObject;

import backend.BackendServer.Fail;

final class MineApi {

    private MineApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("POST api/user/username/change", call -> {
            JsonObject user = call.user();
            String username = call.require("username");
            if (!username.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9·]{2,20}$")) {
                throw new Fail("400", "用户名为2-20位汉字、字母或数字");
            }
            if (store.find("users", u -> Rec.same(u, "username", username) && u != user) != null) {
                throw new Fail("400", "用户名已存在");
            }
            StartApi.checkSms(store, Rec.str(user, "phone"), call.require("sms_code"), true);
            user.addProperty("username", username);
            return Rec.num(user, "id");
        });
        server.route("POST api/user/phone/change", call -> {
            JsonObject user = call.user();
            String phone = call.require("phone");
            if (!phone.matches(StartApi.PHONE_REGEX)) {
                throw new Fail("400", "手机号格式不正确");
            }
            if (store.find("sms_verified", v -> Rec.same(v, "phone", phone)) == null) {
                throw new Fail("400", "请先验证新手机号");
            }
            int type = Rec.num(user, "type");
            if (store.find("users", u -> Rec.same(u, "phone", phone) && Rec.num(u, "type") == type && u != user) != null) {
                throw new Fail("400", "该手机号已被其他账号绑定");
            }
            store.delete("sms_verified", v -> Rec.same(v, "phone", phone));
            store.useSmsCode(phone, store.lastSmsCode(phone));
            user.addProperty("phone", phone);
            // the real-name verification belonged to the old number (the app warns about it)
            user.addProperty("real_name_auth", 0);
            return "修改成功";
        });
        server.route("POST api/company/fail105", call -> {
            // the site's generic "confirm and resend" answer
            if (!"1".equals(call.get("_confirmed"))) {
                throw new Fail("105", "该操作需要您确认，是否继续？");
            }
            return "操作成功";
        });
        server.route("POST api/user/real-name", call -> {
            JsonObject user = call.user();
            if (!store.config.get("real_name_auth").getAsBoolean()) {
                throw new Fail("400", "本站未开放实名认证");
            }
            String name = call.require("name");
            String idCard = call.require("id_card").toUpperCase();
            if (!name.matches("^[\\u4e00-\\u9fa5·]{2,20}$")) {
                throw new Fail("400", "请输入正确的姓名");
            }
            if (!validIdCard(idCard)) {
                throw new Fail("400", "请输入正确的身份证号");
            }
            StartApi.checkSms(store, Rec.str(user, "phone"), call.require("sms_code"), true);
            // the app promises that the name and ID number are only checked, never kept
            user.addProperty("real_name_auth", 1);
            return null;
        });
    }

    /** An 18-digit resident ID number with its check digit. */
    static boolean validIdCard(String id) {
        if (!id.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == id.charAt(17);
    }
}
