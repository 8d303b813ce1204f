/*
 * Part of the backend stand-in: VIP meals, E-coins, orders and the company's finance logs. An order
 * is created unpaid, and the stand-in never receives a payment notice: WeChat Pay and Alipay are not
 * rebuilt, so no order is ever reported paid here. VIP time, E-coins and resume downloads are granted
 * only for a paid order (grant), which only Store.markPaid, called by tests, brings about.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

/**
 * Registers the VIP, E-coin, order and finance-log routes on one shared Store, where a purchase
 * only creates an order with status 0 and grant applies a paid order's effects.
 */
final class PayApi {

    private PayApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("GET api/vip/meal/list", call -> store.platform.get("vip_meals"));
        server.route("GET api/company/rights", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            return Rec.obj("e_money", Rec.num(c, "e_money"), "view_resumes", Rec.str(c, "view_resumes"), "sms_count", Rec.str(c, "sms_count"),
                    "fair_ticket", Rec.str(c, "fair_ticket", "0"), "meal_name", isVip(c) ? Rec.str(c, "meal_name") : "普通会员",
                    "vip_expired_at", isVip(c) ? Rec.str(c, "vip_expired_at") : "", "remain_days", remainDays(c));
        });
        server.route("POST api/vip/meal/buy", call -> {
            JsonObject c = payer(store, call);
            JsonObject meal = meal(store, call.require("meal_id"));
            if (!store.config.get("meal_pay_status").getAsBoolean()) {
                throw new Fail("400", "暂未开放在线购买，请联系客服");
            }
            JsonObject order = newOrder(store, call, c, "meal", Rec.str(meal, "charge"));
            order.addProperty("meal_id", Rec.num(meal, "id"));
            order.addProperty("remark", "购买" + Rec.str(meal, "name"));
            return Rec.obj("order_sn", order.get("order_sn"));
        });
        server.route("POST api/pay/ecoin/buy", call -> {
            JsonObject c = payer(store, call);
            int coins = Rec.toInt(call.get("virtualMoneys"), 0);
            if (coins <= 0) {
                throw new Fail("400", "请选择充值数量");
            }
            double rate = store.config.get(isVip(c) ? "system_vip_buy_virtual_currency" : "system_general_buy_virtual_currency").getAsDouble();
            JsonObject order = newOrder(store, call, c, "ecoin", String.format("%.2f", coins * rate));
            order.addProperty("e_money", coins);
            order.addProperty("remark", "充值" + coins + "E币");
            return Rec.obj("id", order.get("id"));
        });
        server.route("POST api/pay/ecoin/order", call -> orderView(ownOrder(store, call, call.require("id"))));
        server.route("GET api/pay/order", call -> orderView(ownOrder(store, call, call.require("order_sn"))));
        server.route("POST api/pay/wxpay/sign", call -> {
            // What the WeChat Pay SDK would be handed. The stand-in SDK never reports a payment back.
            StartApi.myCompany(store, call);
            String orderId = call.get("order_id");
            if (orderId != null) {
                JsonObject order = ownOrder(store, call, orderId);
                if (Rec.num(order, "status") == 1) {
                    throw new Fail("400", "订单已支付");
                }
            }
            String nonce = Long.toHexString(store.random().nextLong());
            // Unlike WeChat Pay's real app payment parameters, which carry an app id, a prepay id
            // and a signature, these are empty or zero; only the nonce and the current Unix time
            // are filled in.
            return Rec.obj("appid", "", "partnerid", "0", "prepayid", "0", "noncestr", nonce, "nonce_str", nonce,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "", "mch_id", 0, "prepay_id", 0,
                    "let", "Sign=WXPay");
        });
        server.route("POST api/pay/alipay", call -> {
            StartApi.myCompany(store, call);
            throw new Fail("400", "暂不支持支付宝支付，请使用微信支付");
        });
        server.route("POST api/company/exchange-sms", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            // num is the count of SMS; each costs the price the app's exchange popup shows (E-coins, VIP or not)
            int sms = call.getInt("num", 0);
            if (sms <= 0) {
                throw new Fail("400", "请输入兑换数量");
            }
            double price = store.config.get(isVip(c) ? "system_custom_1coin_exchange_sms" : "consume_normal_exchange_sms_price").getAsDouble();
            int coins = (int) Math.ceil(sms * price);
            if (Rec.num(c, "e_money") < coins) {
                throw new Fail("400", "E币余额不足，请先充值");
            }
            c.addProperty("e_money", Rec.num(c, "e_money") - coins);
            c.addProperty("sms_count", Rec.num(c, "sms_count") + sms);
            log(store, c, "money_pay", "-" + coins, "兑换短信" + sms + "条");
            return Rec.obj("code", 200, "message", "兑换成功，获得短信" + sms + "条");
        });
        server.route("GET api/company/authentication-pay", call -> {
            // may this company pay at all (it must have filled in its name)
            JsonObject c = StartApi.myCompany(store, call);
            if (Rec.str(c, "name").isEmpty()) {
                throw new Fail("400", "请先完善企业信息");
            }
            return true;
        });

        // ---------------------------------------------------------------- finance logs
        server.route("GET api/company/log/meal-order", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : Rec.newestFirst(store.findAll("orders", o -> Rec.same(o, "company_id", c.get("id")) && Rec.same(o, "kind", "meal")))) {
                items.add(Rec.obj("created_at", o.get("created_at"), "amount", o.get("amount"), "status", Rec.num(o, "status"),
                        "remark", o.get("remark"), "order_sn", o.get("order_sn")));
            }
            return Rec.page(items, call);
        });
        logRoute(server, "money-pay", "money_pay");
        logRoute(server, "money-recharge", "money_recharge");
        logRoute(server, "resume-pay", "resume_pay");
        logRoute(server, "resume-recharge", "resume_recharge");
        logRoute(server, "release-num", "release_num");
    }

    private static void logRoute(BackendServer server, String path, String kind) {
        Store store = server.store;
        server.route("GET api/company/log/" + path, call -> {
            JsonObject c = StartApi.myCompany(store, call);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject l : Rec.newestFirst(store.findAll("finance_logs", l -> Rec.same(l, "company_id", c.get("id")) && Rec.same(l, "kind", kind)))) {
                items.add(Rec.obj("created_at", l.get("created_at"), "amount", l.get("amount"), "num", l.get("amount"),
                        "remark", l.get("remark"), "name", l.get("remark"), "type", l.get("amount")));
            }
            return Rec.page(items, call);
        });
    }

    static void log(Store store, JsonObject company, String kind, String amount, String remark) {
        store.insert("finance_logs", Rec.obj("company_id", company.get("id"), "kind", kind, "amount", amount, "remark", remark,
                "created_at", Rec.now()));
    }

    static boolean isVip(JsonObject company) {
        String until = Rec.str(company, "vip_expired_at");
        return !until.isEmpty() && until.compareTo(Rec.now()) > 0;
    }

    private static int remainDays(JsonObject company) {
        if (!isVip(company)) {
            return 0;
        }
        try {
            Date until = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Rec.str(company, "vip_expired_at"));
            return (int) Math.max(0, (until.getTime() - System.currentTimeMillis()) / 86_400_000L);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static JsonObject payer(Store store, Call call) {
        if (!store.config.get("pay_switch").getAsBoolean() || !store.config.get("app_pay_switch").getAsBoolean()) {
            throw new Fail("400", "暂未开放在线支付");
        }
        JsonObject c = StartApi.myCompany(store, call);
        if (Rec.num(call.user(), "pid") > 0) {
            throw new Fail("403", "子账号无法充值，请使用主账号");
        }
        return c;
    }

    private static JsonObject meal(Store store, String id) {
        for (JsonElement e : store.platform.get("vip_meals").getAsJsonArray()) {
            if (Rec.same(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("404", "套餐不存在");
    }

    private static JsonObject newOrder(Store store, Call call, JsonObject company, String kind, String amount) {
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", store.random().nextInt(1_000_000));
        return store.insert("orders", Rec.obj("order_sn", sn, "company_id", company.get("id"), "user_id", call.user().get("id"),
                "kind", kind, "amount", amount, "status", 0, "created_at", Rec.now()));
    }

    private static JsonObject ownOrder(Store store, Call call, String idOrSn) {
        JsonObject c = StartApi.myCompany(store, call);
        JsonObject order = store.find("orders", o -> Rec.same(o, "company_id", c.get("id"))
                && (Rec.same(o, "id", idOrSn) || Rec.same(o, "order_sn", idOrSn)));
        if (order == null) {
            throw new Fail("404", "订单不存在");
        }
        return order;
    }

    /** The order as the payment screens read it: unpaid orders carry what WeChat Pay is asked with. */
    private static JsonObject orderView(JsonObject order) {
        JsonObject o = Rec.obj("order_sn", order.get("order_sn"), "order_id", order.get("id"), "amount", order.get("amount"),
                "status", Rec.num(order, "status"), "appid", "", "nonce_str", "", "noncestr", "", "mch_id", 0, "prepay_id", 0,
                "partnerid", "", "prepayid", "", "timestamp", "", "sign", "");
        if (Rec.num(order, "status") == 0) {
            o.add("wxpay_data", Rec.obj("order_id", order.get("id"), "order_sn", order.get("order_sn")));
        }
        return o;
    }

    /** What a paid order brings. Only Store.markPaid (tests) calls this. */
    static void grant(Store store, JsonObject order) {
        JsonObject c = store.byId("companies", Rec.str(order, "company_id"));
        if (c == null) {
            return;
        }
        if (Rec.same(order, "kind", "meal")) {
            JsonObject meal = meal(store, Rec.str(order, "meal_id"));
            int time = Math.max(1, Rec.num(meal, "service_time"));
            String mode = Rec.str(meal, "mode");
            Calendar until = Calendar.getInstance();
            if (isVip(c)) {
                try {
                    until.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Rec.str(c, "vip_expired_at")));
                } catch (java.text.ParseException ignored) {
                    // starts today
                }
            }
            until.add("3".equals(mode) ? Calendar.YEAR : "2".equals(mode) ? Calendar.MONTH : Calendar.DAY_OF_MONTH, time);
            c.addProperty("vip_expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(until.getTime()));
            c.addProperty("meal_name", Rec.str(meal, "name"));
            c.addProperty("is_vip", true);
            c.addProperty("e_money", Rec.num(c, "e_money") + Rec.num(meal, "e_money"));
            c.addProperty("view_resumes", Rec.num(c, "view_resumes") + Rec.num(meal, "resume_num"));
            c.addProperty("fair_ticket", Rec.num(c, "fair_ticket") + Rec.num(meal, "fair_ticket"));
            log(store, c, "money_recharge", "+" + Rec.num(meal, "e_money"), "开通" + Rec.str(meal, "name") + "赠送");
            log(store, c, "resume_recharge", "+" + Rec.num(meal, "resume_num"), "开通" + Rec.str(meal, "name") + "赠送");
            log(store, c, "release_num", "+20", "开通" + Rec.str(meal, "name"));
        } else {
            c.addProperty("e_money", Rec.num(c, "e_money") + Rec.num(order, "e_money"));
            log(store, c, "money_recharge", "+" + Rec.num(order, "e_money"), Rec.str(order, "remark"));
        }
    }
}
