/*
 * Part of the backend stand-in: the company (recruiter) side. Company info, album, licence and
 * video, work addresses, positions (release, edit, stop, refresh, delete, pinning paid in E-coins)
 * which persons then find in the job list and search, received resumes from applications with
 * labels and remarks, the resume library built from persons' resumes, collecting and viewing
 * resumes, resume contacts and downloads (against the company's paid resume quota), interviews,
 * verification (a plain stand-in for the enterprise verification service) and the authentication
 * centre.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

final class CompanyApi {

    private CompanyApi() {
    }

    /** Company fields the company may not set itself. */
    private static final Set<String> PROTECTED = Set.of("id", "user_id", "e_money", "view_resumes", "sms_count", "release_num",
            "meal_name", "vip_expired_at", "auth", "auth_opinion", "is_service", "album", "licence", "logo", "video", "created_at");

    /** Job fields a release or an edit may set. */
    private static final String[] JOB_FIELDS = {"title", "subarea_id", "category_id", "work_type", "salary_face", "salary_model",
            "salary_low", "salary_high", "salary_unit", "peoples", "edu", "work_years", "content", "region", "trading_area_id",
            "address", "address_id", "contact_name", "contact_mobile", "contact_phone", "contact_email", "fresh_graduate", "welfare",
            "qq", "is_privacy", "refresh_cron", "is_refresh_cron"};

    /** Job fields kept as numbers (codes and counts). */
    private static final Set<String> JOB_NUMBERS = Set.of("subarea_id", "category_id", "work_type", "salary_face", "salary_low",
            "salary_high", "salary_unit", "peoples", "edu", "work_years", "region", "trading_area_id", "address_id", "fresh_graduate",
            "is_privacy", "refresh_cron", "is_refresh_cron");

    /** Company fields kept as numbers. */
    private static final Set<String> COMPANY_NUMBERS = Set.of("scale", "region", "subarea_id", "category_id", "logo_id",
            "missive_pic", "address_id", "site_id", "pid");

    static void register(BackendServer server) {
        Store store = server.store;

        // ---------------------------------------------------------------- company info
        server.route("GET api/company/mine", call -> companyView(store, StartApi.myCompany(store, call)));
        server.route("GET api/company/info", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String cid = Rec.str(c, "id");
            int notViewed = store.findAll("applies", a -> Rec.same(a, "company_id", cid) && Rec.num(a, "viewed") == 0).size();
            int stopped = store.findAll("jobs", j -> Rec.same(j, "company_id", cid) && Rec.num(j, "status") == 2).size();
            String today = Rec.today();
            int todayCount = store.findAll("jobs", j -> Rec.same(j, "company_id", cid) && Rec.str(j, "info_updated_at").startsWith(today)).size();
            JsonObject owner = store.byId("users", Rec.str(c, "user_id"));
            JsonObject card = store.platform.get("kefu_card").getAsJsonObject();
            return Rec.obj("company_id", c.get("id"), "is_service", Rec.num(c, "is_service"), "is_vip", PayApi.isVip(c),
                    "address", c.get("address"), "sms_count", Rec.str(c, "sms_count"), "todayCreateUpdateCount", String.valueOf(todayCount),
                    "e_balance", Rec.str(c, "e_money"), "not_view_resumes", notViewed,
                    "viewed_count", String.valueOf(store.findAll("resume_views", v -> Rec.same(v, "company_id", cid)).size()),
                    "has_stop_num", String.valueOf(stopped), "stop_num", String.valueOf(stopped),
                    "username", owner == null ? "" : Rec.str(owner, "username"),
                    "adminCard", Rec.obj("name", card.get("name"), "phone", card.get("phone"), "headimg_image", Rec.url(Rec.str(card, "headimg")),
                            "wx_qrcode_image", card.get("wx_qrcode_image")));
        });
        server.route("POST api/company/info", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                String key = e.getKey();
                if (PROTECTED.contains(key) || key.startsWith("_")) {
                    continue;
                }
                if (key.equals("name") && e.getValue().trim().isEmpty()) {
                    throw new Fail("400", "请输入企业名称");
                }
                if (key.equals("logo_id")) {
                    JsonObject image = store.byId("images", e.getValue());
                    c.add("logo", Rec.url(image == null ? "" : Rec.str(image, "url")));
                }
                if (key.equals("certificate_id")) {
                    c.add("licence", images(store, e.getValue()));
                }
                if (COMPANY_NUMBERS.contains(key)) {
                    c.addProperty(key, Rec.toInt(e.getValue(), 0));
                } else {
                    c.addProperty(key, e.getValue());
                }
            }
            // the work address picked from the address book places the company on the map
            if (call.params.containsKey("address_id")) {
                JsonObject address = store.byId("addresses", Rec.str(c, "address_id"));
                c.addProperty("lat", address == null ? "" : Rec.str(address, "lat"));
                c.addProperty("lng", address == null ? "" : Rec.str(address, "lng"));
            }
            c.addProperty("updated_at", Rec.now());
            return null;
        });
        server.route("POST api/company/album", call -> {
            StartApi.myCompany(store, call).add("album", images(store, call.get("album_ids", "")));
            return null;
        });
        server.route("POST api/company/licence", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            c.add("licence", images(store, call.get("licence_ids", "")));
            c.addProperty("certificate_id", call.get("licence_ids", ""));
            return null;
        });
        server.route("GET api/company/video", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonElement video = c.get("video");
            if (video == null || !video.isJsonObject()) {
                return Rec.obj("status", "0", "cover", "", "url", "");
            }
            return video;
        });
        server.route("POST api/company/video/delete", call -> {
            StartApi.myCompany(store, call).add("video", null);
            return new JsonObject();
        });
        server.route("GET api/company/video/signature", call -> {
            if (!store.config.get("company_video_upload").getAsBoolean()) {
                throw new Fail("400", "本站暂未开放企业视频上传");
            }
            // the signature names the company its upload (which carries no login) belongs to
            String signature = java.util.UUID.randomUUID().toString();
            store.insert("video_signatures", Rec.obj("signature", signature, "company_id", StartApi.myCompany(store, call).get("id")));
            return Rec.obj("appid", "", "signature", signature);
        });
        // the video-on-demand service's upload (TXUGCPublish): the company's video is ready at once
        server.route("POST api/vod/upload", call -> {
            String signature = call.require("signature");
            JsonObject signed = store.find("video_signatures", v -> Rec.same(v, "signature", signature));
            byte[] bytes = call.files.get("file");
            if (signed == null || bytes == null || bytes.length == 0) {
                throw new Fail("400", "上传失败");
            }
            String url = store.saveFile(bytes, call.get("file_filename", "video.mp4"));
            store.byId("companies", Rec.str(signed, "company_id")).add("video", Rec.obj("status", "FINISH", "cover", url, "url", url));
            return null;
        });
        server.route("GET api/company/verification", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            // a plain stand-in for the enterprise verification service, which is not rebuilt: it
            // numbers the company's application and answers the address of the service's page that
            // the app hands the company over to; nothing ever reports the company verified
            JsonObject apply = store.insert("company_verifications", Rec.obj("company_id", c.get("id"), "created_at", Rec.now()));
            String bizNo = "V" + Rec.today().replace("-", "") + Rec.str(apply, "id");
            apply.addProperty("biz_no", bizNo);
            return Rec.obj("biz_no", bizNo, "apply_result", store.baseUrl + "verification/certify?biz_no=" + bizNo);
        });
        server.route("GET api/company/verification/status", call -> {
            // the badges of a job's company for anyone; the company's own screen names its own by the
            // account's id (or by none)
            String id = call.get("company_id", "");
            JsonObject user = call.userOrNull();
            boolean own = id.isEmpty() || user != null && Rec.same(user, "id", id) && StartApi.companyOf(store, user) != null;
            JsonObject c = own ? StartApi.myCompany(store, call) : store.byId("companies", id);
            if (c == null) {
                throw new Fail("404", "企业不存在");
            }
            JsonObject owner = store.byId("users", Rec.str(c, "user_id"));
            return Rec.obj("companyAuth", Rec.num(c, "auth") == 1, "realNameAuth", Rec.num(owner, "real_name_auth") == 1,
                    "fieldAuth", false);
        });
        server.route("GET api/company/authentication-center", call -> {
            // the gate before releasing, refreshing or pinning a job (type createInfo, refreshInfo, topInfo...)
            JsonObject c = StartApi.myCompany(store, call);
            if (Rec.str(c, "name").isEmpty()) {
                throw new Fail("400", "请先完善企业信息，如有疑问请联系客服");
            }
            if (Rec.num(c, "auth") != 1 && Rec.str(c, "certificate_id").isEmpty()
                    && store.config.get("company_certificate_is_not_null").getAsBoolean()) {
                throw new Fail("800302", "您的企业尚未上传营业执照，请尽快完成企业认证");
            }
            return null;
        });
        server.route("GET api/company/authentication-center/resume", call -> {
            // the gate before a resume's contact is shown in the chat
            JsonObject c = StartApi.myCompany(store, call);
            if (Rec.str(c, "name").isEmpty()) {
                throw new Fail("800400", "请先完善企业信息，如有疑问请联系客服");
            }
            if (Rec.num(c, "auth") != 1 && Rec.str(c, "certificate_id").isEmpty()
                    && store.config.get("company_certificate_is_not_null").getAsBoolean()) {
                throw new Fail("800100", "您的企业尚未上传营业执照，请尽快完成企业认证");
            }
            return null;
        });
        // ---------------------------------------------------------------- work addresses
        server.route("GET api/address/used", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonArray out = new JsonArray();
            for (JsonObject a : Rec.newestFirst(store.findAll("addresses", a -> Rec.same(a, "company_id", c.get("id"))))) {
                JsonObject o = Rec.pick(a, "id", "adcode", "name", "address", "city_id");
                // adcode is a number in AddressUsedBean; the app saves "" when the map gave none
                o.addProperty("adcode", Rec.str(a, "adcode").isEmpty() ? 0 : Integer.parseInt(Rec.str(a, "adcode")));
                JsonArray location = new JsonArray();
                location.add(Rec.str(a, "lng").isEmpty() ? 0 : Double.parseDouble(Rec.str(a, "lng")));
                location.add(Rec.str(a, "lat").isEmpty() ? 0 : Double.parseDouble(Rec.str(a, "lat")));
                o.add("location", location);
                out.add(o);
            }
            return out;
        });
        server.route("POST api/address/create", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject a = store.insert("addresses", Rec.obj("company_id", c.get("id")));
            address(call, a);
            return Rec.obj("id", a.get("id"));
        });
        server.route("POST api/address/edit", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String id = call.require("id");
            JsonObject a = store.find("addresses", x -> Rec.same(x, "id", id) && Rec.same(x, "company_id", c.get("id")));
            if (a == null) {
                throw new Fail("404", "地址不存在");
            }
            address(call, a);
            return Rec.obj("id", a.get("id"));
        });
        server.route("POST api/address/delete", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String id = call.require("id");
            store.delete("addresses", x -> Rec.same(x, "id", id) && Rec.same(x, "company_id", c.get("id")));
            return null;
        });

        // ---------------------------------------------------------------- positions
        server.route("GET api/company/job/pre-titles", call -> store.platform.get("pre_titles"));
        server.route("POST api/company/job/release", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            if (Rec.str(c, "name").isEmpty()) {
                throw new Fail("400", "请先完善企业信息");
            }
            String cid = Rec.str(c, "id");
            int open = store.findAll("jobs", j -> Rec.same(j, "company_id", cid) && Rec.num(j, "status") != 2).size();
            int allowed = Rec.num(c, "release_num") + (PayApi.isVip(c) ? 20 : 0);
            if (open >= allowed) {
                throw new Fail("400", "在招职位数已达上限（" + allowed + "个），请先停止其他职位或开通会员");
            }
            JsonObject job = Rec.obj("company_id", c.get("id"), "user_id", call.user().get("id"), "status", 1, "is_validated", 1,
                    "top_type", 0, "top_expired_at", "", "views", 0, "created_at", Rec.now(), "info_updated_at", Rec.now(),
                    "expired_at", "", "lat", "", "lng", "");
            setJob(store, call, job, true);
            store.insert("jobs", job);
            return PersonApi.jobDetail(store, job, call.user());
        });
        server.route("POST api/company/job/edit", call -> {
            JsonObject job = ownJob(store, call);
            setJob(store, call, job, false);
            job.addProperty("info_updated_at", Rec.now());
            return new JsonObject();
        });
        server.route("GET api/company/job/release-detail", call -> {
            JsonObject job = ownJob(store, call);
            JsonObject o = PersonApi.jobDetail(store, job, call.user());
            o.addProperty("region", Rec.num(job, "region"));
            JsonArray welfare = new JsonArray();
            for (String w : Rec.split(Rec.str(job, "welfare"))) {
                welfare.add(w);
            }
            o.add("welfare_value", welfare);
            o.addProperty("contact_mobile", Rec.str(job, "contact_mobile"));
            o.addProperty("contact_phone", Rec.str(job, "contact_phone"));
            return o;
        });
        server.route("GET api/company/job/list", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            int status = call.getInt("status", 1);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject job : Rec.newestFirst(store.findAll("jobs", j -> Rec.same(j, "company_id", c.get("id"))))) {
                boolean top = Rec.num(job, "top_type") > 0;
                if (status == 1 && Rec.num(job, "status") == 2 || status == 2 && Rec.num(job, "status") != 2 || status == 3 && !top) {
                    continue;
                }
                JsonObject o = PersonApi.jobItem(store, job);
                o.addProperty("region", Rec.num(job, "region"));
                o.add("company", Rec.obj("name", Rec.str(c, "name"), "logo", Rec.str(c.getAsJsonObject("logo"), "url")));
                o.addProperty("work_years", Rec.num(job, "work_years"));
                o.addProperty("edu", Rec.num(job, "edu"));
                o.add("info_subarea", PersonApi.subareaOrEmpty(store, Rec.str(job, "subarea_id")));
                o.addProperty("content", Rec.str(job, "content"));
                o.addProperty("status", Rec.num(job, "status"));
                o.addProperty("views", Rec.num(job, "views"));
                o.addProperty("apply_count", store.findAll("applies", a -> Rec.same(a, "info_id", job.get("id"))).size());
                o.addProperty("select", false);
                items.add(o);
            }
            return Rec.page(items, call);
        });
        server.route("POST api/company/job/stop", call -> {
            ownJob(store, call).addProperty("status", 2);
            return null;
        });
        server.route("POST api/company/job/refresh", call -> {
            JsonObject job = ownJob(store, call);
            JsonObject c = StartApi.myCompany(store, call);
            if (Rec.num(job, "status") == 2) {
                // a stopped job is released again
                String cid = Rec.str(c, "id");
                int open = store.findAll("jobs", j -> Rec.same(j, "company_id", cid) && Rec.num(j, "status") != 2).size();
                int allowed = Rec.num(c, "release_num") + (PayApi.isVip(c) ? 20 : 0);
                if (open >= allowed) {
                    throw new Fail("400", "在招职位数已达上限（" + allowed + "个），请先停止其他职位或开通会员");
                }
                job.addProperty("status", 1);
            }
            // one manual refresh a day; a VIP meal lifts the limit
            if (Rec.today().equals(Rec.str(job, "refreshed_on")) && !PayApi.isVip(c)) {
                throw new Fail("400", "该职位今日已刷新，开通会员可多次刷新");
            }
            job.addProperty("refreshed_on", Rec.today());
            job.addProperty("info_updated_at", Rec.now());
            return null;
        });
        server.route("POST api/company/job/re-refresh", call -> {
            JsonObject job = ownJob(store, call);
            job.addProperty("status", 1);
            job.addProperty("info_updated_at", Rec.now());
            return Rec.obj("code", 200, "message", "刷新成功");
        });
        server.route("POST api/company/job/auto-refresh", call -> {
            JsonObject job = ownJob(store, call);
            if (!store.config.get("auto_refresh_infos_switch").getAsBoolean()) {
                throw new Fail("400", "本站未开放自动刷新");
            }
            job.addProperty("is_refresh_cron", 1);
            job.addProperty("refresh_cron", call.get("time", ""));
            return null;
        });
        server.route("POST api/company/job/delete", call -> {
            JsonObject job = ownJob(store, call);
            store.table("jobs").remove(job);
            return null;
        });

        // pinning: paid in E-coins, which only a paid order brings
        server.route("GET api/job/top/caculate-price", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            return Rec.obj("normal", String.valueOf(topPrice(store, c, 1)), "superX", String.valueOf(topPrice(store, c, 2)),
                    "super", String.valueOf(topPrice(store, c, 2)));
        });
        server.route("GET api/job/top/price", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            int days = Math.max(1, call.getInt("days", 1));
            int sum = topPrice(store, c, topType(call)) * days;
            return Rec.obj("sum", String.valueOf(sum), "moneys", Rec.str(c, "e_money"));
        });
        server.route("POST api/company/job/pre-top", call -> {
            ownJob(store, call);
            throw new Fail("400", "职位审核通过后才能置顶");
        });
        server.route("POST api/company/job/top", call -> {
            JsonObject job = ownJob(store, call);
            JsonObject c = StartApi.myCompany(store, call);
            int type = topType(call);
            int days = Math.max(1, call.getInt("days", 1));
            int sum = topPrice(store, c, type) * days;
            if (Rec.num(c, "e_money") < sum) {
                throw new Fail("400", "E币余额不足，需要" + sum + "E币，请先充值");
            }
            c.addProperty("e_money", Rec.num(c, "e_money") - sum);
            PayApi.log(store, c, "money_pay", "-" + sum, "职位置顶" + days + "天：" + Rec.str(job, "title"));
            job.addProperty("top_type", type);
            job.addProperty("top_days", days);
            return null;
        });
        server.route("POST api/company/job/top/delete", call -> {
            JsonObject job = ownJob(store, call);
            job.addProperty("top_type", 0);
            return null;
        });

        // ---------------------------------------------------------------- resume library
        server.route("GET api/company/resume/list", call -> {
            JsonObject c = StartApi.companyOf(store, call.user());
            String keyword = call.get("keyword", "").toLowerCase(Locale.ROOT);
            List<String> subLeft = Rec.split(call.get("subarea_left", ""));
            List<String> subRight = Rec.split(call.get("subarea_right", ""));
            List<String> exps = Rec.split(call.get("work_exps", ""));
            List<String> edu = Rec.split(call.get("edu", ""));
            String region = call.get("region", "");
            String gender = call.get("gender", "");
            String photo = call.get("photo", "");
            String instant = call.get("instant", "");
            String workType = call.get("work_type", "");
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> resumes = new ArrayList<>(store.table("resumes"));
            resumes.sort((a, b) -> Rec.str(b, "resume_updated_at").compareTo(Rec.str(a, "resume_updated_at")));
            for (JsonObject r : resumes) {
                if (Rec.str(r, "name").isEmpty() || Rec.num(r, "privacy") == 2 || store.byId("users", Rec.str(r, "user_id")) == null) {
                    continue;
                }
                if (!keyword.isEmpty() && !Rec.str(r, "name").toLowerCase(Locale.ROOT).contains(keyword)
                        && !ResumeApi.categories(store, r).toString().toLowerCase(Locale.ROOT).contains(keyword)
                        && !Rec.str(r, "description").toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
                if (!subRight.isEmpty() && !subRight.contains("0") && java.util.Collections.disjoint(subRight, Rec.split(Rec.str(r, "info_category")))
                        || !subLeft.isEmpty() && !subLeft.contains("0") && java.util.Collections.disjoint(subLeft, Rec.split(Rec.str(r, "info_subarea")))
                        || !exps.isEmpty() && !exps.contains("0") && !exps.contains("-1") && !exps.contains(Rec.str(r, "work_exp"))
                        || !edu.isEmpty() && !edu.contains("0") && !edu.contains(Rec.str(r, "edu"))
                        || set(region) && java.util.Collections.disjoint(Rec.split(region), Rec.split(Rec.str(r, "job_regions")))
                        || set(gender) && !Rec.same(r, "gender", gender)
                        || "1".equals(photo) && ResumeApi.photoUrl(r).isEmpty()
                        || set(instant) && !Rec.same(r, "job_instant", instant)
                        || set(workType) && !Rec.same(r, "work_type", workType)) {
                    continue;
                }
                items.add(ResumeApi.resumeItem(store, r, c));
            }
            JsonObject page = Rec.page(items, call);
            if (call.getInt("page", 1) == 1 && page.getAsJsonArray("items").size() > 0) {
                page.getAsJsonArray("items").get(0).getAsJsonObject().addProperty("first", true);
            }
            return page;
        });
        server.route("GET api/resume/detail", call -> {
            JsonObject user = call.userOrNull();
            JsonObject r = store.byId("resumes", call.require("id"));
            if (r == null) {
                throw new Fail("404", "简历不存在");
            }
            JsonObject c = user == null ? null : StartApi.companyOf(store, user);
            if (c == null) {
                if (user != null && Rec.same(r, "user_id", user.get("id"))) {
                    return ResumeApi.resumeView(store, r, null);
                }
                throw new Fail("403", "请使用企业账号查看简历");
            }
            String cid = Rec.str(c, "id");
            viewed(store, c, r);
            for (JsonObject a : store.findAll("applies", a -> Rec.same(a, "company_id", cid) && Rec.same(a, "resume_id", r.get("id")))) {
                a.addProperty("viewed", 1);
            }
            return ResumeApi.resumeView(store, r, c);
        });
        server.route("GET api/company/resume/download-num", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            return Rec.obj("show", !canSeeContact(store, c, r));
        });
        server.route("GET api/company/resume/buy-record", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String userId = call.require("user_id");
            return store.find("resume_buys", b -> Rec.same(b, "company_id", c.get("id")) && Rec.same(b, "user_id", userId)) != null;
        });
        server.route("POST api/company/resume/record-buy", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            buyResume(store, c, r);
            return "购买成功";
        });
        server.route("GET api/company/resume/contact", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            if (!canSeeContact(store, c, r)) {
                if (!"1".equals(call.get("_confirmed"))) {
                    throw new Fail("105", "查看联系方式将消耗1份简历下载数（剩余" + Rec.num(c, "view_resumes") + "份），是否继续？");
                }
                buyResume(store, c, r);
            }
            return Rec.obj("privacyNumber", false, "extension", "", "phone", Rec.str(r, "phone"), "expire_time", "");
        });
        server.route("POST api/company/resume/download", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            if (!canSeeContact(store, c, r)) {
                if (!"1".equals(call.get("_confirmed"))) {
                    throw new Fail("105", "下载简历将消耗1份简历下载数（剩余" + Rec.num(c, "view_resumes") + "份），是否继续？");
                }
                buyResume(store, c, r);
            }
            String url = store.saveFile(ResumeApi.resumePdf(ResumeApi.resumeText(store, r)), "resume.pdf");
            return Rec.obj("url", url, "name", Rec.str(r, "name") + "的简历");
        });
        server.route("POST api/company/resume/collect", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            if (store.find("resume_collects", x -> Rec.same(x, "company_id", c.get("id")) && Rec.same(x, "resume_id", r.get("id"))) == null) {
                store.insert("resume_collects", Rec.obj("company_id", c.get("id"), "resume_id", r.get("id"), "user_id", r.get("user_id"),
                        "created_at", Rec.now(), "updated_at", Rec.now()));
            }
            return null;
        });
        server.route("POST api/company/resume/collect/delete", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String rid = call.require("resume_id");
            store.delete("resume_collects", x -> Rec.same(x, "company_id", c.get("id")) && Rec.same(x, "resume_id", rid));
            return null;
        });
        server.route("POST api/company/follow-user", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String userId = call.require("user_id");
            JsonObject r = store.find("resumes", x -> Rec.same(x, "user_id", userId) || Rec.same(x, "id", userId));
            if (r == null) {
                throw new Fail("404", "简历不存在");
            }
            // the resume page sends this on each open: the company has looked at the person (starring is resume/collect)
            viewed(store, c, r);
            return null;
        });
        server.route("GET api/company/star-resume", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            return viewStarPage(store, c, store.findAll("resume_collects", x -> Rec.same(x, "company_id", c.get("id"))), call);
        });
        server.route("GET api/company/view-resume", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            return viewStarPage(store, c, store.findAll("resume_views", x -> Rec.same(x, "company_id", c.get("id"))), call);
        });
        server.route("POST api/company/view-resume/read-all", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            for (JsonObject v : store.findAll("resume_views", x -> Rec.same(x, "company_id", c.get("id")))) {
                v.addProperty("read", 1);
            }
            return true;
        });
        server.route("GET api/company/follow-resume", call -> {
            // persons who looked at the company's jobs (their browsing records)
            JsonObject c = StartApi.myCompany(store, call);
            String infoId = call.get("info_id", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : store.findAll("browses", x -> Rec.same(x, "company_id", c.get("id")) && (!set(infoId) || Rec.same(x, "info_id", infoId)))) {
                JsonObject r = store.find("resumes", x -> Rec.same(x, "user_id", b.get("user_id")));
                if (r != null && !Rec.str(r, "name").isEmpty()) {
                    JsonObject row = b.deepCopy();
                    row.add("resume_id", r.get("id"));
                    rows.add(row);
                }
            }
            return viewStarPage(store, c, rows, call);
        });

        // ---------------------------------------------------------------- received resumes
        server.route("GET api/company/apply/list", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            int status = call.getInt("status", 0);
            List<String> labelIds = Rec.split(call.get("label_ids", ""));
            String infoId = call.get("info_id", "");
            String remarkName = call.get("remark_name", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : Rec.newestFirst(store.findAll("applies", x -> Rec.same(x, "company_id", c.get("id"))))) {
                // status: 0 all, 1 viewed, 2 not viewed
                if (status == 1 && Rec.num(a, "viewed") == 0 || status == 2 && Rec.num(a, "viewed") != 0
                        || set(infoId) && !Rec.same(a, "info_id", infoId)
                        || !labelIds.isEmpty() && java.util.Collections.disjoint(labelIds, Rec.split(Rec.str(a, "labels")))
                        || !remarkName.isEmpty() && !"0".equals(remarkName) && !Rec.str(a, "remark").equals(remarkName)
                        && !Rec.str(a, "remark").contains(remarkName)) {
                    continue;
                }
                items.add(receivedItem(store, a));
            }
            return Rec.page(items, call);
        });
        server.route("GET api/company/resume/apply", call -> Rec.obj("remark", Rec.str(ownApply(store, call), "remark")));
        server.route("POST api/company/resume/labels", call -> {
            // the company's labels on a resume (its received applications of it, or the library resume itself)
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            String labels = call.get("labels", "");
            List<JsonObject> applies = store.findAll("applies", a -> Rec.same(a, "company_id", c.get("id")) && Rec.same(a, "resume_id", r.get("id")));
            for (JsonObject a : applies) {
                a.addProperty("labels", labels);
            }
            if (applies.isEmpty()) {
                JsonObject mark = store.find("resume_marks", m -> Rec.same(m, "company_id", c.get("id")) && Rec.same(m, "resume_id", r.get("id")));
                if (mark == null) {
                    mark = store.insert("resume_marks", Rec.obj("company_id", c.get("id"), "resume_id", r.get("id")));
                }
                mark.addProperty("labels", labels);
            }
            return null;
        });
        server.route("POST api/company/resume/remark", call -> {
            ownApply(store, call).addProperty("remark", call.get("remark", ""));
            return null;
        });
        server.route("POST api/company/resume/invite-complete", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            store.insert("notices", Rec.obj("user_id", r.get("user_id"), "company_id", c.get("id"), "key", call.get("key", ""),
                    "content", call.get("notice", ""), "created_at", Rec.now()));
            return "邀请已发送";
        });

        // ---------------------------------------------------------------- resume labels
        server.route("GET api/company/resume-label/list", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject l : store.findAll("resume_labels", x -> Rec.same(x, "company_id", c.get("id")))) {
                items.add(Rec.obj("id", l.get("id"), "name", l.get("name"), "icon_color", l.get("color"), "sort", Rec.str(l, "sort")));
            }
            items.sort((a, b) -> Integer.compare(Rec.num(a, "sort"), Rec.num(b, "sort")));
            return Rec.page(items, call);
        });
        server.route("POST api/company/resume-label/save", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            String name = call.require("name");
            if (store.find("resume_labels", x -> Rec.same(x, "company_id", c.get("id")) && Rec.same(x, "name", name)) != null) {
                throw new Fail("400", "标签已存在");
            }
            store.insert("resume_labels", Rec.obj("company_id", c.get("id"), "name", name, "color", call.get("color", "#1E88E5"), "sort", 0));
            return null;
        });
        server.route("POST api/company/resume-label/edit", call -> {
            JsonObject l = ownLabel(store, call);
            l.addProperty("name", call.get("name", Rec.str(l, "name")));
            l.addProperty("color", call.get("color", Rec.str(l, "color")));
            l.addProperty("sort", call.getInt("sort", Rec.num(l, "sort")));
            return null;
        });
        server.route("POST api/company/resume-label/delete", call -> {
            JsonObject l = ownLabel(store, call);
            store.table("resume_labels").remove(l);
            return null;
        });

        // ---------------------------------------------------------------- interviews
        server.route("POST api/interview/create", call -> {
            JsonObject c = StartApi.myCompany(store, call);
            JsonObject r = resume(store, call.require("resume_id"));
            String time = call.require("time");
            JsonObject interview = store.insert("interviews", Rec.obj("company_id", c.get("id"), "resume_id", r.get("id"),
                    "user_id", r.get("user_id"), "info_id", Rec.toInt(call.get("info_id"), 0), "date", time,
                    "address", call.get("address", ""), "remark", call.get("note", ""), "type", call.get("type", "offline"),
                    "contact_name", c.get("contact_name"), "mobile", c.get("mobile"), "phone", c.get("phone"),
                    "status", 0, "created_at", Rec.now(), "updated_at", Rec.now()));
            for (JsonObject a : store.findAll("applies", x -> Rec.same(x, "company_id", c.get("id")) && Rec.same(x, "resume_id", r.get("id")))) {
                a.addProperty("status", 3);
                a.addProperty("updated_at", Rec.now());
            }
            return Rec.obj("id", interview.get("id"), "type", interview.get("type"), "info_id", interview.get("info_id"),
                    "date", time, "address", interview.get("address"), "remark", interview.get("remark"));
        });
        server.route("GET api/company/interview/list", call -> {
            JsonObject user = call.user();
            JsonObject c = StartApi.companyOf(store, user);
            int status = call.getInt("status", -1);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject i : Rec.newestFirst(store.findAll("interviews", x -> c != null ? Rec.same(x, "company_id", c.get("id")) : Rec.same(x, "user_id", user.get("id"))))) {
                if (status >= 0 && Rec.num(i, "status") != status) {
                    continue;
                }
                items.add(interviewItem(store, i));
            }
            return Rec.page(items, call);
        });
        server.route("POST api/interview/confirm", call -> {
            ownInterview(store, call).addProperty("status", 1);
            return null;
        });
        server.route("POST api/interview/reject", call -> {
            ownInterview(store, call).addProperty("status", 2);
            return null;
        });
        // POST api/interview/reply answers the invitation message in the chat: ChatApi
    }

    // ---------------------------------------------------------------- helpers

    private static boolean set(String value) {
        return value != null && !value.isEmpty() && !"0".equals(value) && !"-1".equals(value);
    }

    private static JsonArray images(Store store, String ids) {
        JsonArray out = new JsonArray();
        for (String id : Rec.split(ids)) {
            JsonObject image = store.byId("images", id);
            if (image != null) {
                out.add(Rec.obj("id", String.valueOf(Rec.num(image, "id")), "url", image.get("url")));
            }
        }
        return out;
    }

    private static void address(Call call, JsonObject a) {
        for (String k : new String[]{"city_id", "name", "address", "adcode", "lat", "lng"}) {
            if (call.get(k) != null) {
                a.addProperty(k, call.get(k));
            } else if (!a.has(k)) {
                a.addProperty(k, "");
            }
        }
    }

    /** The company's full view (CompanyBean). */
    static JsonObject companyView(Store store, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonArray welfare = new JsonArray();
        for (String w : Rec.split(Rec.str(c, "welfare"))) {
            welfare.add(w);
        }
        o.add("welfare_value", welfare);
        o.addProperty("is_vip", PayApi.isVip(c));
        o.addProperty("is_service", Rec.num(c, "is_service"));
        o.addProperty("region", Rec.num(c, "region"));
        o.addProperty("scale_value", PersonApi.dictName(store, "COMPANY_SCALE_LIST", Rec.str(c, "scale")));
        o.add("subarea", PersonApi.subareaOrEmpty(store, Rec.str(c, "subarea_id")));
        JsonObject category = null;
        for (JsonElement e : store.platform.get("company_category").getAsJsonArray()) {
            if (Rec.same(e.getAsJsonObject(), "id", Rec.str(c, "category_id"))) {
                category = Rec.obj("id", e.getAsJsonObject().get("id"), "name", e.getAsJsonObject().get("name"));
            }
        }
        o.add("category", category == null ? Rec.obj("id", 0, "name", "") : category);
        JsonObject region = PersonApi.regionInfo(store, Rec.str(c, "region"));
        o.add("regionInfo", Rec.obj("site_id", region.get("site_id"), "name", region.get("name"), "code", region.get("code")));
        o.add("elegantDemeanour", c.get("album").deepCopy());
        o.add("certificate", c.get("licence").deepCopy());
        o.addProperty("certificate_id", Rec.str(c, "certificate_id"));
        JsonArray album = c.getAsJsonArray("album");
        o.addProperty("elegant_demeanour", album.size() == 0 ? "" : Rec.str(album.get(0).getAsJsonObject(), "id"));
        o.addProperty("default_img", Rec.str(c, "default_img"));
        JsonElement video = c.get("video");
        // the company video as the app reads it: a URL-encoded "cover=...&url=..." query string, null without a video
        o.addProperty("default_video", video != null && video.isJsonObject() ? java.net.URLEncoder.encode("cover="
                + Rec.str(video.getAsJsonObject(), "cover") + "&url=" + Rec.str(video.getAsJsonObject(), "url"),
                java.nio.charset.StandardCharsets.UTF_8) : null);
        o.addProperty("missive_pic", Rec.num(c, "missive_pic"));
        o.add("missivePic", Rec.obj("id", Rec.str(c, "missive_pic"), "url", ""));
        o.addProperty("auth", Rec.num(c, "auth"));
        o.remove("album");
        o.remove("licence");
        o.remove("video");
        return o;
    }

    private static void setJob(Store store, Call call, JsonObject job, boolean release) {
        for (String k : JOB_FIELDS) {
            String v = call.get(k);
            boolean number = JOB_NUMBERS.contains(k);
            if (v != null) {
                if (number) {
                    job.addProperty(k, Rec.toInt(v, 0));
                } else {
                    job.addProperty(k, v);
                }
            } else if (!job.has(k)) {
                if (number) {
                    job.addProperty(k, 0);
                } else {
                    job.addProperty(k, "");
                }
            }
        }
        if (Rec.str(job, "title").replace(":", "").trim().isEmpty()) {
            throw new Fail("400", "请填写职位名称");
        }
        if (Rec.str(job, "content").trim().isEmpty()) {
            throw new Fail("400", "请填写职位描述");
        }
        if (Rec.num(job, "salary_face") != 1 && Rec.num(job, "salary_high") > 0 && Rec.num(job, "salary_low") > Rec.num(job, "salary_high")) {
            throw new Fail("400", "最低薪资不能高于最高薪资");
        }
        // the title arrives as "prefix:name"; the lists show the name
        String title = Rec.str(job, "title");
        if (title.startsWith(":")) {
            job.addProperty("title", title.substring(1));
        }
        JsonObject address = store.byId("addresses", Rec.str(job, "address_id"));
        if (address != null) {
            job.addProperty("lat", Rec.str(address, "lat"));
            job.addProperty("lng", Rec.str(address, "lng"));
            if (Rec.str(job, "address").isEmpty()) {
                job.addProperty("address", Rec.str(address, "address"));
            }
        }
        if (release && Rec.str(job, "contact_mobile").isEmpty()) {
            JsonObject c = store.byId("companies", Rec.str(job, "company_id"));
            job.addProperty("contact_mobile", Rec.str(c, "mobile"));
        }
    }

    private static JsonObject ownJob(Store store, Call call) {
        JsonObject c = StartApi.myCompany(store, call);
        String id = call.require("id");
        JsonObject job = store.find("jobs", j -> Rec.same(j, "id", id) && Rec.same(j, "company_id", c.get("id")));
        if (job == null) {
            throw new Fail("404", "职位不存在或已删除");
        }
        return job;
    }

    /** The pin type the app sends: "normal" (1) or "super" (2). */
    private static int topType(Call call) {
        String type = call.get("type", "normal");
        return "super".equals(type) || "2".equals(type) ? 2 : 1;
    }

    private static int topPrice(Store store, JsonObject c, int type) {
        boolean vip = PayApi.isVip(c);
        if (type == 2) {
            return store.config.get(vip ? "system_vip_super_top_job_price" : "consume_normal_super_top_job_price").getAsInt();
        }
        return store.config.get(vip ? "system_vip_top_job_price" : "consume_normal_top_job_price").getAsInt();
    }

    private static JsonObject resume(Store store, String id) {
        JsonObject r = store.byId("resumes", id);
        if (r == null) {
            throw new Fail("404", "简历不存在");
        }
        return r;
    }

    /** A company sees a resume's contact when the person applied to it, it bought the resume, or they chatted. */
    /** Records (or renews) that the company looked at the resume: its "最近看过" list and the person's "谁看过我". */
    private static void viewed(Store store, JsonObject c, JsonObject r) {
        JsonObject view = store.find("resume_views", v -> Rec.same(v, "company_id", c.get("id")) && Rec.same(v, "resume_id", r.get("id")));
        if (view == null) {
            store.insert("resume_views", Rec.obj("company_id", c.get("id"), "resume_id", r.get("id"), "user_id", r.get("user_id"),
                    "read", 0, "created_at", Rec.now(), "updated_at", Rec.now()));
        } else {
            view.addProperty("updated_at", Rec.now());
        }
    }

    static boolean canSeeContact(Store store, JsonObject c, JsonObject r) {
        String cid = Rec.str(c, "id");
        return store.find("applies", a -> Rec.same(a, "company_id", cid) && Rec.same(a, "resume_id", r.get("id"))) != null
                || store.find("resume_buys", b -> Rec.same(b, "company_id", cid) && Rec.same(b, "resume_id", r.get("id"))) != null;
    }

    /** Uses one of the resume downloads the company's paid meal brought. */
    static void buyResume(Store store, JsonObject c, JsonObject r) {
        if (canSeeContact(store, c, r)) {
            return;
        }
        if (Rec.num(c, "view_resumes") <= 0) {
            // 800200: not enough left; the app offers the recharge
            throw new Fail("800200", "简历下载数不足，请充值或购买会员套餐");
        }
        c.addProperty("view_resumes", Rec.num(c, "view_resumes") - 1);
        store.insert("resume_buys", Rec.obj("company_id", c.get("id"), "resume_id", r.get("id"), "user_id", r.get("user_id"), "created_at", Rec.now()));
        PayApi.log(store, c, "resume_pay", "-1", "查看简历：" + Rec.str(r, "name"));
    }

    private static JsonObject viewStarPage(Store store, JsonObject c, List<JsonObject> rows, Call call) {
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Rec.str(b, "updated_at").compareTo(Rec.str(a, "updated_at")));
        for (JsonObject row : sorted) {
            JsonObject r = store.byId("resumes", Rec.str(row, "resume_id"));
            if (r == null) {
                continue;
            }
            JsonObject user = store.byId("users", Rec.str(r, "user_id"));
            JsonObject job = store.byId("jobs", Rec.str(row, "info_id"));
            JsonArray intents = new JsonArray();
            for (JsonElement e : ResumeApi.categories(store, r)) {
                intents.add(Rec.obj("name", e.getAsJsonObject().get("name")));
            }
            JsonObject resumeItem = ResumeApi.resumeItem(store, r, c);
            resumeItem.addProperty("job_region_value", ResumeApi.regionNames(store, r));
            resumeItem.addProperty("has_download", canSeeContact(store, c, r));
            JsonObject item = Rec.obj("view", Rec.num(row, "read") == 1, "resume_id", r.get("id"),
                    "resume", resumeItem,
                    "user", Rec.obj("id", r.get("user_id"), "real_name_auth", Rec.num(user, "real_name_auth"), "avatar", Rec.str(user, "avatar")),
                    "job_intent", intents, "updated_at", row.get("updated_at"), "company_viewed_at", row.get("updated_at"),
                    "info", job == null ? null : Rec.obj("id", job.get("id"), "title", job.get("title")));
            items.add(item);
        }
        return Rec.page(items, call);
    }

    private static JsonObject ownApply(Store store, Call call) {
        JsonObject c = StartApi.myCompany(store, call);
        String id = call.require("apply_id");
        JsonObject a = store.find("applies", x -> Rec.same(x, "id", id) && Rec.same(x, "company_id", c.get("id")));
        if (a == null) {
            throw new Fail("404", "投递记录不存在");
        }
        return a;
    }

    private static JsonObject ownLabel(Store store, Call call) {
        JsonObject c = StartApi.myCompany(store, call);
        String id = call.require("id");
        JsonObject l = store.find("resume_labels", x -> Rec.same(x, "id", id) && Rec.same(x, "company_id", c.get("id")));
        if (l == null) {
            throw new Fail("404", "标签不存在");
        }
        return l;
    }

    private static JsonObject ownInterview(Store store, Call call) {
        JsonObject user = call.user();
        JsonObject c = StartApi.companyOf(store, user);
        String id = call.require("id");
        JsonObject i = store.find("interviews", x -> Rec.same(x, "id", id)
                && (c != null ? Rec.same(x, "company_id", c.get("id")) : Rec.same(x, "user_id", user.get("id"))));
        if (i == null) {
            throw new Fail("404", "面试邀请不存在");
        }
        i.addProperty("updated_at", Rec.now());
        return i;
    }

    /** The labels the company put on an application, as {id, name, icon_color}. */
    static JsonArray labelValues(Store store, JsonObject apply) {
        JsonArray out = new JsonArray();
        for (String id : Rec.split(Rec.str(apply, "labels"))) {
            JsonObject l = store.byId("resume_labels", id);
            if (l != null) {
                out.add(Rec.obj("id", l.get("id"), "name", l.get("name"), "icon_color", l.get("color")));
            }
        }
        return out;
    }

    /** An application as the company's received-resume list reads it. */
    static JsonObject receivedItem(Store store, JsonObject a) {
        JsonObject r = store.byId("resumes", Rec.str(a, "resume_id"));
        JsonObject job = store.byId("jobs", Rec.str(a, "info_id"));
        JsonObject user = store.byId("users", Rec.str(a, "user_id"));
        JsonObject resume = r == null ? Rec.obj("id", a.get("resume_id"), "name", "") : Rec.obj("id", r.get("id"), "name", r.get("name"),
                "audit", 1, "age", ResumeApi.age(r), "gender", Rec.num(r, "gender"),
                "edu_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(r, "edu")),
                "work_exp_value", PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(r, "work_exp")),
                "job_region", ResumeApi.regionNames(store, r), "user_photo", r.get("user_photo"));
        return Rec.obj("id", a.get("id"), "resume_id", a.get("resume_id"),
                "info", job == null ? Rec.obj("id", a.get("info_id"), "title", "该职位已删除") : Rec.obj("id", job.get("id"), "title", job.get("title")),
                "resume", resume, "user", Rec.obj("id", a.get("user_id"), "real_name_auth", Rec.num(user, "real_name_auth"), "status", user == null ? 0 : 1),
                "viewed_status", Rec.num(a, "viewed") != 0 ? "已查看" : "未查看", "is_black", a.get("is_black"),
                "remark", a.get("remark"), "created_at", a.get("created_at"), "updated_at", a.get("updated_at"),
                "labelValue", labelValues(store, a));
    }

    /** The interview state as the apps' lists read it: 0 to confirm, 1-1 accepted (1-3 a video interview one can join), 2 rejected, 3-0 ended. */
    private static String statusValue(int status, boolean video) {
        return status == 1 ? (video ? "1-3" : "1-1") : status == 3 ? "3-0" : String.valueOf(status);
    }

    private static JsonObject interviewItem(Store store, JsonObject i) {
        JsonObject c = store.byId("companies", Rec.str(i, "company_id"));
        JsonObject job = store.byId("jobs", Rec.str(i, "info_id"));
        JsonObject r = store.byId("resumes", Rec.str(i, "resume_id"));
        String[] labels = {"待确认", "已接受", "已拒绝", "已结束"};
        int status = Math.max(0, Math.min(3, Rec.num(i, "status")));
        return Rec.obj("id", i.get("id"), "info_id", Rec.num(i, "info_id") == 0 ? null : i.get("info_id"), "company_id", i.get("company_id"),
                "resume_id", i.get("resume_id"), "company", Rec.obj("name", Rec.str(c, "name"), "logo", c == null ? "" : Rec.str(c.getAsJsonObject("logo"), "url")),
                "info", Rec.obj("title", job == null ? "" : Rec.str(job, "title")), "date", i.get("date"), "video", "video".equals(Rec.str(i, "type")),
                "address", i.get("address"), "remark", i.get("remark"), "status", status,
                "status_value", Rec.obj("label", labels[status], "value", statusValue(status, "video".equals(Rec.str(i, "type")))),
                "resume", r == null ? Rec.obj("name", "") : Rec.obj("name", r.get("name"), "gender", Rec.num(r, "gender"),
                        "age", String.valueOf(ResumeApi.age(r)), "edu_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(r, "edu")),
                        "work_exp_value", PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(r, "work_exp")), "user_photo", r.get("user_photo")));
    }
}
