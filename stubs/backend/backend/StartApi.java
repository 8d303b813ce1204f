/*
 * Part of the backend stand-in: the start of the app and the account endpoints. Site config, page
 * configs and dictionaries (from platform.json), customer-service phone, captchas, SMS codes,
 * registration of person and company accounts, login by password, by SMS code and as a child
 * account, WeChat login and binding (the stand-in has no WeChat: an unknown unionid answers 10011,
 * "bind a phone first"), passwords, user info, switching role, log-off, login log and image upload.
 * register() also registers the endpoints of the other areas.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

public final class StartApi {

    static final String PHONE_REGEX = "^1[3-9]\\d{9}$";

    private StartApi() {
    }

    public static void register(BackendServer server) {
        Store store = server.store;

        // ---------------------------------------------------------------- site config and dictionaries
        server.route("GET api/config", call -> store.config);
        server.route("GET api/page-config/home", call -> pageConfig(store, "home"));
        server.route("GET api/page-config/job-list", call -> pageConfig(store, "job-list"));
        server.route("GET api/page-config/resume-list", call -> pageConfig(store, "resume-list"));
        server.route("GET api/page-config/company-list", call -> pageConfig(store, "company-list"));
        server.route("GET api/page-config/company-detail", call -> pageConfig(store, "company-detail"));
        server.route("GET api/dict", call -> store.platform.get("dict"));
        server.route("GET api/dict/subarea", call -> store.platform.get("subarea"));
        server.route("GET api/dict/company-subarea", call -> store.platform.get("company_subarea"));
        server.route("GET api/dict/company-category", call -> store.platform.get("company_category"));
        server.route("GET api/dict/cate", call -> store.platform.get("dict_cate"));
        server.route("GET api/dict/trade-area", call -> store.platform.get("trade_area"));
        server.route("GET api/dict/category-template", call -> {
            JsonObject templates = store.platform.get("category_template").getAsJsonObject();
            JsonElement list = templates.get(call.get("category_id", ""));
            return list != null ? list : templates.get("default");
        });
        server.route("GET api/switch", call -> store.platform.get("switch"));
        server.route("GET api/company/subsite", call -> Rec.obj("SITE_LIST", store.platform.get("dict").getAsJsonObject().get("SITE_LIST")));
        server.route("GET api/kefu/tel", call -> Rec.str(store.config, "kefu_mobile"));
        server.route("GET api/kefu/card", call -> store.platform.get("kefu_card"));
        server.route("GET api/user/guide-list", call -> store.platform.get("guide_list"));

        // ---------------------------------------------------------------- captcha and SMS
        server.route("GET api/captcha/visible", call -> store.captchaVisible);
        server.route("GET api/captcha/image", call -> {
            int length = Math.max(3, Math.min(6, call.getInt("length", 4)));
            StringBuilder answer = new StringBuilder();
            for (int i = 0; i < length; i++) {
                answer.append(store.random().nextInt(10));
            }
            String key = store.newPicCode(answer.toString());
            store.lastPicture = answer.toString();
            return Rec.obj("code", key, "image", "data:image/png;base64," + captchaPng(answer.toString()));
        });
        server.route("POST api/captcha/check", call -> {
            // captcha = the typed characters, code = the key of the picture they were read from
            if (!store.usePicCode(call.get("code"), call.get("captcha"))) {
                throw new Fail("400", "图形验证码错误");
            }
            return Rec.obj("captcha", store.newPicCode("passed"));
        });
        server.route("POST api/sms/send", call -> {
            String phone = call.require("phone");
            if (!phone.matches(PHONE_REGEX)) {
                throw new Fail("400", "手机号格式不正确");
            }
            if (store.captchaVisible && !store.usePicCode(call.get("captcha"), "passed")) {
                throw new Fail("400", "请先完成图形验证");
            }
            if ("81".equals(call.get("type")) && store.find("users", u -> Rec.same(u, "phone", phone)) == null) {
                throw new Fail("404", "该手机号尚未注册");
            }
            store.newSmsCode(phone, call.getInt("length", 4));
            return null;
        });
        server.route("POST api/sms/verify", call -> {
            String phone = call.require("phone");
            checkSms(store, phone, call.require("sms_code"), false);
            store.delete("sms_verified", v -> Rec.same(v, "phone", phone));
            store.insert("sms_verified", Rec.obj("phone", phone, "created_at", Rec.now()));
            return true;
        });

        // ---------------------------------------------------------------- registration and login
        server.route("POST api/user/register", call -> {
            int type = call.getInt("type", 1) == 2 ? 2 : 1;
            String phone = call.require("phone");
            String username = call.require("username");
            checkNewAccount(store, phone, username, type);
            checkSms(store, phone, call.require("sms_code"), true);
            JsonObject user = newUser(store, username, phone, type);
            if (type == 2) {
                newCompany(store, user, "");
            }
            return Rec.obj("id", user.get("id"), "token", store.issueToken(user));
        });
        server.route("POST api/user/register/company", call -> {
            String phone = call.require("phone");
            String username = call.require("username");
            String companyName = call.require("company_name");
            checkNewAccount(store, phone, username, 2);
            if (store.find("companies", c -> Rec.same(c, "name", companyName)) != null) {
                throw new Fail("400", "该企业名称已被注册");
            }
            checkSms(store, phone, call.require("sms_code"), true);
            JsonObject user = newUser(store, username, phone, 2);
            newCompany(store, user, companyName);
            return Rec.obj("id", user.get("id"), "token", store.issueToken(user));
        });
        server.route("GET api/user/username/exists", call -> {
            String username = call.require("username");
            JsonObject me = call.userOrNull();
            if (store.find("users", u -> Rec.same(u, "username", username) && u != me) != null) {
                throw new Fail("400", "用户名已存在");
            }
            // the change-name screen reads an empty answer as "the name is free"
            return null;
        });
        server.route("GET api/user/phone/exists", call -> {
            // the register screen: id true when registering this type would find the phone taken
            String phone = call.require("phone");
            int type = call.getInt("type", 1);
            if (store.find("users", u -> Rec.same(u, "phone", phone) && Rec.num(u, "type") == type && Rec.num(u, "pid") == 0) == null
                    && (store.config.get("one_phone_number_with_diffent_role").getAsBoolean()
                    || store.find("users", u -> Rec.same(u, "phone", phone)) == null)) {
                throw new Fail("404", "该手机号尚未注册");
            }
            return Rec.obj("id", true);
        });
        server.route("POST api/user/login", call -> {
            String account = call.require("account");
            String password = call.require("password");
            JsonObject user = store.find("users", u -> (Rec.same(u, "phone", account) || Rec.same(u, "username", account))
                    && !Rec.str(u, "password").isEmpty() && Rec.same(u, "password", password));
            if (user == null) {
                throw new Fail("400", "账号或密码错误");
            }
            return login(store, user);
        });
        server.route("POST api/user/login/sms", call -> {
            String phone = call.require("phone");
            JsonObject user = mainAccountByPhone(store, phone);
            if (user == null) {
                throw new Fail("404", "该手机号尚未注册");
            }
            checkSms(store, phone, call.require("sms_code"), true);
            return login(store, user);
        });
        server.route("POST api/user/child-account/login", call -> {
            String phone = call.require("phone");
            String accountId = call.require("account_id");
            JsonObject main = store.find("users", u -> Rec.same(u, "id", accountId) && Rec.num(u, "type") == 2 && Rec.num(u, "pid") == 0);
            if (main == null) {
                throw new Fail("10010", "主账号ID不存在，请核对后再试");
            }
            JsonObject child = store.find("users", u -> Rec.same(u, "phone", phone) && Rec.same(u, "pid", accountId));
            if (child == null) {
                throw new Fail("10010", "该手机号不是此主账号的子账号");
            }
            checkSms(store, phone, call.get("smscode", call.get("sms_code", "")), true);
            return login(store, child);
        });
        server.route("POST api/user/login-log", call -> {
            JsonObject user = call.userOrNull();
            if (user != null) {
                store.insert("login_logs", Rec.obj("user_id", user.get("id"), "created_at", Rec.now()));
            }
            return null;
        });

        // ---------------------------------------------------------------- WeChat (no WeChat here: unionids come from the run)
        server.route("POST api/user/login/wechat", call -> {
            String unionid = call.require("unionid");
            JsonObject user = store.find("users", u -> Rec.same(u, "unionid", unionid));
            if (user == null) {
                throw new Fail("10011", "该微信尚未绑定账号，请先绑定手机号");
            }
            return login(store, user);
        });
        server.route("POST api/user/wechat/bind-by-code", call -> {
            String phone = call.require("phone");
            JsonObject user = mainAccountByPhone(store, phone);
            if (user == null) {
                throw new Fail("404", "该手机号尚未注册");
            }
            checkSms(store, phone, call.require("sms_code"), true);
            bindWechat(store, user, call);
            return login(store, user);
        });
        server.route("POST api/user/wechat/bind-by-password", call -> {
            String account = call.require("account");
            String password = call.require("password");
            JsonObject user = store.find("users", u -> (Rec.same(u, "phone", account) || Rec.same(u, "username", account))
                    && !Rec.str(u, "password").isEmpty() && Rec.same(u, "password", password));
            if (user == null) {
                throw new Fail("400", "账号或密码错误");
            }
            bindWechat(store, user, call);
            return login(store, user);
        });
        server.route("POST api/user/wechat/bind", call -> {
            JsonObject user = call.user();
            bindWechat(store, user, call);
            return userView(store, user, call.token);
        });
        server.route("POST api/user/wechat/unbind", call -> {
            JsonObject user = call.user();
            user.addProperty("unionid", "");
            user.addProperty("openid", "");
            return null;
        });

        // ---------------------------------------------------------------- the account
        server.route("GET api/user/info", call -> userView(store, call.user(), call.token));
        server.route("GET api/user/check-psw-show", call -> Rec.obj("show", Rec.str(call.user(), "password").isEmpty()));
        server.route("GET api/user/check-complete-show", call -> {
            JsonObject user = call.user();
            boolean show = Rec.num(user, "type") == 1 && ResumeApi.missing(store, ResumeApi.resumeOf(store, user)) != null;
            return Rec.obj("show", show);
        });
        server.route("POST api/user/password/reset", call -> {
            String phone = call.require("phone");
            String password = checkPassword(call.require("password"));
            JsonObject user = mainAccountByPhone(store, phone);
            if (user == null) {
                throw new Fail("404", "该手机号尚未注册");
            }
            checkSms(store, phone, call.require("sms_code"), true);
            for (JsonObject u : store.findAll("users", u -> Rec.same(u, "phone", phone))) {
                u.addProperty("password", password);
            }
            return Rec.obj("ok", true, "token", "");
        });
        server.route("POST api/user/password/change", call -> {
            JsonObject user = call.user();
            String password = checkPassword(call.require("password"));
            checkSms(store, Rec.str(user, "phone"), call.require("sms_code"), true);
            user.addProperty("password", password);
            store.revokeTokens(user);
            return Rec.obj("ok", true, "token", store.issueToken(user));
        });
        server.route("GET api/user/switch-type/check", call -> {
            JsonObject user = call.user();
            int type = call.getInt("type", 1);
            if (otherRole(store, user, type) == null) {
                throw new Fail("404", type == 2 ? "该手机号的企业账号不存在" : "该手机号的求职者账号不存在");
            }
            return null;
        });
        server.route("POST api/user/switch-type", call -> {
            JsonObject user = call.user();
            int type = call.getInt("type", 1);
            JsonObject other = otherRole(store, user, type);
            if (other == null) {
                throw new Fail("404", type == 2 ? "该手机号的企业账号不存在" : "该手机号的求职者账号不存在");
            }
            return login(store, other);
        });
        server.route("POST api/user/log-off", call -> {
            JsonObject user = call.user();
            checkSms(store, Rec.str(user, "phone"), call.require("sms_code"), true);
            store.revokeTokens(user);
            String id = user.get("id").getAsString();
            if (Rec.num(user, "pid") == 0) {
                // the account's data goes with it: its resume, or its company and the company's jobs
                JsonObject company = companyOf(store, user);
                if (company != null) {
                    store.delete("jobs", j -> Rec.same(j, "company_id", company.get("id")));
                    store.table("companies").remove(company);
                }
                store.delete("resumes", r -> Rec.same(r, "user_id", id));
                for (JsonObject child : store.findAll("users", u -> Rec.same(u, "pid", id))) {
                    store.revokeTokens(child);
                }
            }
            store.delete("users", u -> u == user || Rec.same(u, "pid", id));
            store.insert("log_offs", Rec.obj("user_id", user.get("id"), "phone", user.get("phone"), "reason", call.get("reason", ""), "created_at", Rec.now()));
            return null;
        });

        // ---------------------------------------------------------------- uploads
        server.route("POST api/upload/image", call -> {
            byte[] bytes = call.files.get("file");
            if (bytes == null && !call.files.isEmpty()) {
                bytes = call.files.values().iterator().next();
            }
            if (bytes == null || bytes.length == 0) {
                throw new Fail("400", "请选择图片");
            }
            String url = store.saveFile(bytes, call.get("file_filename", "image.jpg"));
            JsonObject image = store.insert("images", Rec.obj("url", url, "is_private", call.get("is_private", "0"), "created_at", Rec.now()));
            return Rec.obj("id", image.get("id"), "url", url);
        });

        PersonApi.register(server);
        CompanyApi.register(server);
        ResumeApi.register(server);
        ChatApi.register(server);
        MineApi.register(server);
        PayApi.register(server);
    }

    // ---------------------------------------------------------------- helpers used by the other areas

    static JsonObject newUser(Store store, String username, String phone, int type) {
        JsonObject settings = Rec.obj("auto_send_im_greet_switch", 1, "im_auto_reply", 0,
                "auto_send_phrase", 1, "offline_auto_reply", 0);
        return store.insert("users", Rec.obj("username", username, "phone", phone, "password", "", "type", type, "pid", 0,
                "avatar", "", "unionid", "", "openid", "", "headimgurl", "", "wechat_num", "", "real_name_auth", 0,
                "settings", settings, "created_at", Rec.now()));
    }

    static JsonObject newCompany(Store store, JsonObject user, String name) {
        return store.insert("companies", Rec.obj("user_id", user.get("id"), "name", name, "short_name", "",
                "logo", Rec.url(""), "logo_id", 0, "welfare", "", "labels", "", "subarea_id", 0, "category_id", 0,
                "scale", 0, "region", 0, "auth", 0, "is_service", 0, "certificate_id", "", "missive_pic", 0, "default_img", "", "address", "", "lat", "", "lng", "", "contact_name", Rec.str(user, "username"),
                "mobile", user.get("phone"), "phone", "", "email", "", "qq", "", "auth_opinion", "",
                "intro", "", "album", new JsonArray(), "licence", new JsonArray(), "video", null,
                "meal_name", "", "vip_expired_at", "", "e_money", 0, "view_resumes", 0, "sms_count", 0, "release_num", 3,
                "created_at", Rec.now(), "updated_at", Rec.now()));
    }

    /** The id whose data a user works on: a child account works on its main account's data. */
    static int ownerId(JsonObject user) {
        return Rec.num(user, "pid") > 0 ? Rec.num(user, "pid") : Rec.num(user, "id");
    }

    /** The company of a company account (or of its main account), or null. */
    static JsonObject companyOf(Store store, JsonObject user) {
        int owner = ownerId(user);
        return store.find("companies", c -> Rec.num(c, "user_id") == owner);
    }

    /** The company of the logged-in account; answers an error for a person account. */
    static JsonObject myCompany(Store store, Call call) {
        JsonObject company = companyOf(store, call.user());
        if (company == null) {
            throw new Fail("403", "请使用企业账号登录");
        }
        return company;
    }

    /** The account as UserInfoBean reads it. */
    static JsonObject userView(Store store, JsonObject user, String token) {
        JsonObject o = Rec.pick(user, "id", "username", "phone", "avatar", "type", "pid", "real_name_auth", "unionid", "wechat_num", "settings");
        o.addProperty("token", token == null ? "" : token);
        o.addProperty("companyAccount", Rec.num(user, "type") == 2);
        o.addProperty("childUserId", Rec.num(user, "pid") > 0 ? Rec.str(user, "id") : "");
        o.addProperty("default_pwd", Rec.str(user, "password").isEmpty());
        o.addProperty("invalid_pwd", false);
        JsonObject company = Rec.num(user, "type") == 2 ? companyOf(store, user) : null;
        o.addProperty("is_vip", company != null && PayApi.isVip(company));
        if (company != null) {
            o.addProperty("company_id", Rec.num(company, "id"));
        }
        return o;
    }

    static JsonObject login(Store store, JsonObject user) {
        return userView(store, user, store.issueToken(user));
    }

    /** The account a phone logs into: the person account first, else the company's main account. */
    static JsonObject mainAccountByPhone(Store store, String phone) {
        JsonObject person = store.find("users", u -> Rec.same(u, "phone", phone) && Rec.num(u, "type") == 1);
        if (person != null) {
            return person;
        }
        return store.find("users", u -> Rec.same(u, "phone", phone) && Rec.num(u, "pid") == 0);
    }

    static JsonObject otherRole(Store store, JsonObject user, int type) {
        String phone = Rec.str(user, "phone");
        return store.find("users", u -> Rec.same(u, "phone", phone) && Rec.num(u, "type") == type && Rec.num(u, "pid") == 0);
    }

    static void checkSms(Store store, String phone, String code, boolean useUp) {
        boolean ok = useUp ? store.useSmsCode(phone, code) : code != null && code.equals(store.lastSmsCode(phone));
        if (!ok) {
            throw new Fail("400", "短信验证码错误或已失效");
        }
    }

    static String checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw new Fail("400", "密码长度为6-20位");
        }
        return password;
    }

    private static void checkNewAccount(Store store, String phone, String username, int type) {
        if (!phone.matches(PHONE_REGEX)) {
            throw new Fail("400", "手机号格式不正确");
        }
        if (store.find("users", u -> Rec.same(u, "phone", phone) && Rec.num(u, "type") == type && Rec.num(u, "pid") == 0) != null) {
            throw new Fail("400", "该手机号已注册，请直接登录");
        }
        if (!store.config.get("one_phone_number_with_diffent_role").getAsBoolean()
                && store.find("users", u -> Rec.same(u, "phone", phone)) != null) {
            throw new Fail("400", "该手机号已注册，请直接登录");
        }
        if (store.find("users", u -> Rec.same(u, "username", username)) != null) {
            throw new Fail("400", "用户名已存在");
        }
    }

    private static void bindWechat(Store store, JsonObject user, Call call) {
        String unionid = call.require("unionid");
        JsonObject other = store.find("users", u -> Rec.same(u, "unionid", unionid) && u != user);
        if (other != null) {
            throw new Fail("400", "该微信已绑定其他账号");
        }
        user.addProperty("unionid", unionid);
        user.addProperty("openid", call.get("openid", ""));
        user.addProperty("headimgurl", call.get("headimgurl", ""));
        if (Rec.str(user, "avatar").isEmpty()) {
            user.addProperty("avatar", call.get("headimgurl", ""));
        }
    }

    /** A page config as the JSON text the app parses itself. */
    private static String pageConfig(Store store, String name) {
        JsonElement config = store.platform.get("page_configs").getAsJsonObject().get(name);
        return BackendServer.GSON.toJson(config);
    }

    /** A PNG of the digits, slightly skewed and crossed by lines, Base64-encoded. */
    private static String captchaPng(String digits) {
        System.setProperty("java.awt.headless", "true");
        int width = 28 * digits.length() + 16;
        int height = 44;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, width, height);
        Random random = new Random();
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(120 + random.nextInt(100), 120 + random.nextInt(100), 120 + random.nextInt(100)));
            g.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < digits.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), 80 + random.nextInt(120)));
            double angle = (random.nextDouble() - 0.5) * 0.5;
            int x = 10 + i * 28;
            g.rotate(angle, x + 8, 22);
            g.drawString(String.valueOf(digits.charAt(i)), x, 32);
            g.rotate(-angle, x + 8, 22);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
