/*
 * Part of the backend stand-in: what a job seeker browses. Home page data (banners, icons,
 * statistics, notices, topics, interests), the job list with its filters (nearness to a point
 * among them) and search, job details (recorded as the person's browsing), applying (a delivery
 * the company then sees), starred jobs, the company list and company details, subscriptions,
 * browsing records, shielded companies and reports. The job and company views used by the other
 * areas are built here too.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

final class PersonApi {

    private PersonApi() {
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // ---------------------------------------------------------------- home
        server.route("GET api/banner", call -> {
            JsonObject banners = store.platform.get("banners").getAsJsonObject();
            JsonObject ads = new JsonObject();
            for (String key : banners.keySet()) {
                // both spellings: the list under its position number and as adNN
                ads.add(key, banners.get(key));
                ads.add("ad" + key, banners.get(key));
            }
            return Rec.obj("ads", ads);
        });
        server.route("GET api/home/icon", call -> store.platform.get("icons"));
        server.route("GET api/home/statistics", call -> Rec.obj(
                "companyCount", String.valueOf(store.table("companies").size()),
                "infoCount", String.valueOf(openJobs(store, call).size()),
                "resumeCount", String.valueOf(store.table("resumes").size())));
        server.route("GET api/home/special", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : store.platform.get("specials").getAsJsonArray()) {
                items.add(e.getAsJsonObject());
            }
            return Rec.page(items, call);
        });
        server.route("GET api/announcement/list", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : store.platform.get("announcements").getAsJsonArray()) {
                items.add(e.getAsJsonObject());
            }
            return Rec.page(items, call);
        });
        server.route("GET api/announcement/detail", call -> {
            String id = call.require("id");
            for (JsonElement e : store.platform.get("announcements").getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (Rec.same(a, "id", id)) {
                    return Rec.obj("title", a.get("title"), "updated_at", a.get("created_at"), "views", a.get("views"),
                            "content", a.get("content"), "attachments", new JsonArray(), "companyList", new JsonArray(),
                            "jobList", new JsonArray());
                }
            }
            throw new Fail("404", "公告不存在");
        });
        server.route("GET api/user/subarea", call -> {
            JsonArray ids = new JsonArray();
            for (String s : Rec.split(Rec.str(call.user(), "subarea_ids"))) {
                ids.add(Rec.toInt(s, 0));
            }
            return ids;
        });
        server.route("POST api/user/subarea", call -> {
            call.user().addProperty("subarea_ids", call.get("subarea_ids", ""));
            return null;
        });
        server.route("GET api/home/subarea", call -> {
            JsonObject user = call.userOrNull();
            String ids = call.get("subarea_ids", user == null ? "" : Rec.str(user, "subarea_ids"));
            JsonArray out = new JsonArray();
            for (String id : Rec.split(ids)) {
                JsonObject category = category(store, id);
                if (category != null) {
                    out.add(Rec.obj("id", category.get("id"), "catefory_id", category.get("id"), "name", category.get("name")));
                }
            }
            return out;
        });

        // ---------------------------------------------------------------- jobs
        server.route("GET api/job/list", call -> jobPage(store, filterJobs(store, call), call));
        server.route("GET api/job/latest", call -> jobPage(store, openJobs(store, call), call));
        server.route("GET api/job/nearby", call -> jobPage(store, openJobs(store, call), call));
        server.route("GET api/job/interest", call -> {
            JsonObject user = call.userOrNull();
            List<String> ids = Rec.split(call.get("subarea_ids", user == null ? "" : Rec.str(user, "subarea_ids")));
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : openJobs(store, call)) {
                if (ids.isEmpty() || ids.contains(Rec.str(job, "category_id")) || ids.contains(Rec.str(job, "subarea_id"))) {
                    jobs.add(job);
                }
            }
            return jobPage(store, jobs, call);
        });
        server.route("GET api/job/immediate", call -> {
            List<JsonObject> items = new ArrayList<>();
            boolean first = true;
            for (JsonObject job : openJobs(store, call)) {
                if (Rec.num(job, "top_type") > 0) {
                    items.add(Rec.obj("info_id", job.get("id"), "jobInfo", jobItem(store, job), "superX", Rec.num(job, "top_type") == 2,
                            "super", Rec.num(job, "top_type") == 2, "first", first));
                    first = false;
                }
            }
            return Rec.page(items, call);
        });
        server.route("GET api/company/job/public-list", call -> {
            // the company's id, or (as the chat screen sends it) its account's user id
            String given = call.require("company_id");
            JsonObject owner = store.byId("users", given);
            JsonObject byOwner = owner == null ? null : StartApi.companyOf(store, owner);
            String companyId = byOwner != null ? Rec.str(byOwner, "id") : given;
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : openJobs(store, call)) {
                if (Rec.same(job, "company_id", companyId)) {
                    jobs.add(job);
                }
            }
            return jobPage(store, jobs, call);
        });
        server.route("GET api/job/detail", call -> {
            JsonObject job = store.byId("jobs", call.require("id"));
            if (job == null) {
                throw new Fail("404", "职位不存在或已删除");
            }
            JsonObject user = call.userOrNull();
            if (user != null && Rec.num(user, "type") == 1) {
                JsonObject old = store.find("browses", b -> Rec.same(b, "user_id", user.get("id")) && Rec.same(b, "info_id", job.get("id")));
                if (old != null) {
                    old.addProperty("updated_at", Rec.now());
                } else {
                    store.insert("browses", Rec.obj("user_id", user.get("id"), "company_id", job.get("company_id"),
                            "info_id", job.get("id"), "created_at", Rec.now(), "updated_at", Rec.now()));
                }
            }
            job.addProperty("views", Rec.num(job, "views") + 1);
            return jobDetail(store, job, user);
        });

        // ---------------------------------------------------------------- what the job detail screen asks for besides
        server.route("GET api/job/contact", call -> {
            JsonObject user = call.user();
            JsonObject job = store.byId("jobs", call.require("info_id"));
            if (job == null) {
                throw new Fail("404", "职位不存在或已删除");
            }
            boolean applied = store.find("applies", a -> Rec.same(a, "user_id", user.get("id")) && Rec.same(a, "info_id", job.get("id"))) != null;
            if (Rec.num(job, "is_privacy") != 0 && !applied) {
                throw new Fail("800410", "该企业设置了投递简历后可查看联系方式，是否立即申请？");
            }
            return Rec.obj("privacyNumber", false, "contact_mobile", Rec.str(job, "contact_mobile"), "contact_phone", Rec.str(job, "contact_phone"),
                    "phone_a", "", "phone_b_extension", "", "expire_time", "");
        });
        server.route("GET api/job/detail/interest", call -> {
            JsonObject job = store.byId("jobs", call.require("info_id"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject other : openJobs(store, call)) {
                if (job != null && !Rec.same(other, "id", job.get("id"))
                        && (Rec.same(other, "category_id", Rec.str(job, "category_id")) || Rec.same(other, "subarea_id", Rec.str(job, "subarea_id")))) {
                    items.add(jobItem(store, other));
                }
            }
            return Rec.page(items, call);
        });
        server.route("GET api/company/site-verification", call -> {
            // photos from the platform's on-site check of the company; the stand-in has none
            JsonObject c = store.byId("companies", call.require("company_id"));
            if (c == null) {
                throw new Fail("404", "企业不存在");
            }
            return new JsonArray();
        });
        server.route("GET api/job/apply/miss-info", call -> {
            JsonObject user = call.user();
            JsonObject resume = ResumeApi.resumeOf(store, user);
            JsonArray missing = new JsonArray();
            Object[][] required = {{"name", "姓名"}, {"phone", "手机号"}, {"gender", "性别"}, {"edu", "学历"}, {"work_exp", "工作经验"},
                    {"birthday", "出生日期"}, {"job_regions", "期望地点"}, {"info_category", "期望岗位"}};
            for (Object[] r : required) {
                String v = Rec.str(resume, (String) r[0]);
                if (v.isEmpty() || "0".equals(v)) {
                    missing.add((String) r[1]);
                }
            }
            JsonArray customs = new JsonArray();
            for (JsonElement e : store.platform.get("resume_custom_fields").getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("required").getAsBoolean() && Rec.str(resume, Rec.str(f, "key")).isEmpty()) {
                    customs.add(Rec.obj("key", f.get("key"), "label", f.get("label"), "type", f.get("text").getAsBoolean() ? "text" : "select",
                            "options", f.get("options"), "required", true, "switch", true, "switchX", true));
                }
            }
            return Rec.obj("errorFields", missing, "customs", customs);
        });
        server.route("POST api/job/star", call -> {
            JsonObject user = call.user();
            JsonObject job = store.byId("jobs", call.require("info_id"));
            if (job == null) {
                throw new Fail("404", "职位不存在或已删除");
            }
            JsonObject old = store.find("job_stars", s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "info_id", job.get("id")));
            if (old == null) {
                old = store.insert("job_stars", Rec.obj("user_id", user.get("id"), "info_id", job.get("id"), "created_at", Rec.now()));
            }
            return Rec.num(old, "id");
        });

        // ---------------------------------------------------------------- applying
        server.route("GET api/job/apply/is-ban", call -> {
            // may this person deliver (the app sends the job id, or from the chat its user id)
            JsonObject user = call.user();
            JsonObject job = store.byId("jobs", call.get("info_id", ""));
            if (job != null && isShielded(store, user, Rec.str(job, "company_id"))) {
                throw new Fail("400", "您已屏蔽该企业，无法投递");
            }
            return Rec.obj("remark", "");
        });
        server.route("GET api/job/apply/refresh-resume-check", call -> {
            JsonObject resume = ResumeApi.resumeOf(store, call.user());
            return Rec.obj("need_refresh", !Rec.today().equals(Rec.str(resume, "resume_updated_at").split(" ")[0]));
        });
        server.route("POST api/job/apply", call -> {
            JsonObject user = call.user();
            if (Rec.num(user, "type") != 1) {
                throw new Fail("400", "请使用求职者账号投递简历");
            }
            JsonObject job = store.byId("jobs", call.require("info_id"));
            if (job == null || Rec.num(job, "status") == 2) {
                throw new Fail("400", "该职位已停止招聘");
            }
            JsonObject resume = ResumeApi.resumeOf(store, user);
            String missing = ResumeApi.missing(store, resume);
            if (missing != null) {
                throw new Fail("202500", "请先完善简历", missing);
            }
            if (store.find("applies", a -> Rec.same(a, "user_id", user.get("id")) && Rec.same(a, "info_id", job.get("id"))) != null) {
                throw new Fail("400", "您已投递过该职位");
            }
            if ("1".equals(call.get("refresh_resume"))) {
                resume.addProperty("resume_updated_at", Rec.now());
            }
            JsonObject apply = store.insert("applies", Rec.obj("user_id", user.get("id"), "resume_id", resume.get("id"),
                    "info_id", job.get("id"), "company_id", job.get("company_id"), "status", 1, "viewed", 0,
                    "labels", "", "remark", "", "remark_name", "", "is_black", false, "video_interview_status", null,
                    "created_at", Rec.now(), "updated_at", Rec.now()));
            return Rec.obj("id", apply.get("id"), "resume", Rec.obj("id", resume.get("id"), "name", resume.get("name"),
                    "gender", Rec.str(resume, "gender"), "catalog", ResumeApi.catalog(resume)));
        });
        server.route("GET api/apply/list", call -> {
            JsonObject user = call.user();
            int type = call.getInt("type", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : Rec.newestFirst(store.findAll("applies", a -> Rec.same(a, "user_id", user.get("id"))))) {
                // type: 0 all, 1 not viewed, 2 viewed, 3 interview, 4 not suitable
                int status = Rec.num(a, "status");
                if (type == 1 && Rec.num(a, "viewed") != 0 || type == 2 && Rec.num(a, "viewed") == 0
                        || type == 3 && status != 3 || type == 4 && status != 4) {
                    continue;
                }
                items.add(deliveryItem(store, a));
            }
            return Rec.page(items, call);
        });
        server.route("POST api/apply/delete", call -> {
            JsonObject user = call.user();
            String id = call.require("id");
            boolean ok = store.delete("applies", a -> Rec.same(a, "id", id) && Rec.same(a, "user_id", user.get("id")));
            return Rec.obj("ok", ok);
        });

        // ---------------------------------------------------------------- starred jobs
        server.route("GET api/job/star/list", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : Rec.newestFirst(store.findAll("job_stars", s -> Rec.same(s, "user_id", user.get("id"))))) {
                JsonObject job = store.byId("jobs", Rec.str(s, "info_id"));
                if (job != null) {
                    JsonObject item = Rec.obj("id", s.get("id"), "info_id", job.get("id"), "company_id", job.get("company_id"),
                            "resume_user_id", user.get("id"), "updated_at", s.get("created_at"), "viewed_status", new JsonArray(),
                            "video_interview_status", null);
                    item.add("company", companyBrief(store, store.byId("companies", Rec.str(job, "company_id"))));
                    item.add("info", jobItem(store, job));
                    items.add(item);
                }
            }
            return Rec.page(items, call);
        });
        server.route("POST api/job/star/delete", call -> {
            JsonObject user = call.user();
            String infoId = call.require("info_id");
            return Rec.obj("ok", store.delete("job_stars", s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "info_id", infoId)));
        });

        // ---------------------------------------------------------------- companies
        server.route("GET api/company/list", call -> {
            String keyword = call.get("keyword", "").toLowerCase(Locale.ROOT);
            String region = call.get("region", "");
            String subRegion = call.get("sub_region", "");
            String subarea = call.get("subarea", "");
            List<String> welfare = Rec.split(call.get("welfare", ""));
            JsonObject user = call.userOrNull();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : Rec.newestFirst(store.table("companies"))) {
                if (Rec.str(c, "name").isEmpty()
                        || !keyword.isEmpty() && !Rec.str(c, "name").toLowerCase(Locale.ROOT).contains(keyword)
                        || !inRegions(store, Rec.str(c, "region"), region + "," + subRegion)
                        || !subarea.isEmpty() && !"0".equals(subarea) && !Rec.same(c, "subarea_id", subarea)
                        || !Rec.split(Rec.str(c, "welfare")).containsAll(welfare)
                        || user != null && isShielded(store, user, Rec.str(c, "id"))) {
                    continue;
                }
                items.add(companyWithJobs(store, c));
            }
            return Rec.page(items, call);
        });
        server.route("GET api/company/vip-list", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : store.table("companies")) {
                if (PayApi.isVip(c)) {
                    items.add(companyWithJobs(store, c));
                }
            }
            return Rec.page(items, call);
        });
        server.route("GET api/company/detail", call -> {
            JsonObject c = store.byId("companies", call.require("id"));
            if (c == null) {
                throw new Fail("404", "企业不存在");
            }
            JsonObject o = companyBrief(store, c);
            o.addProperty("id", Rec.str(c, "id"));
            o.addProperty("is_service", Rec.str(c, "is_service", "0"));
            o.add("intro", c.get("intro"));
            o.add("address", c.get("address"));
            JsonObject video = c.get("video") != null && c.get("video").isJsonObject() ? c.getAsJsonObject("video") : null;
            o.add("default_video", video == null ? null : Rec.obj("url", video.get("url"), "cover", video.get("cover")));
            JsonArray album = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("album")) {
                album.add(Rec.obj("url", e.getAsJsonObject().get("url")));
            }
            o.add("elegantDemeanour", album);
            o.add("addressInfo", addressInfo(Rec.str(c, "name"), Rec.str(c, "address"), Rec.str(c, "lat"), Rec.str(c, "lng")));
            o.add("contact_name", c.get("contact_name"));
            JsonObject owner = store.byId("users", Rec.str(c, "user_id"));
            o.add("userInfo", Rec.obj("id", c.get("user_id"), "username", owner == null ? "" : Rec.str(owner, "username")));
            JsonObject user = call.userOrNull();
            o.addProperty("subscribe", user != null && store.find("company_subscribes",
                    s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "company_id", c.get("id"))) != null);
            return o;
        });

        // ---------------------------------------------------------------- subscriptions
        server.route("GET api/subscribe/company/check", call -> {
            JsonObject user = call.user();
            String companyId = call.require("company_id");
            return Rec.obj("subscribe", store.find("company_subscribes",
                    s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "company_id", companyId)) != null);
        });
        server.route("POST api/subscribe/company", call -> {
            JsonObject user = call.user();
            String companyId = call.require("company_id");
            boolean subscribe = !"0".equals(call.get("subscribe", "1")) && !"false".equals(call.get("subscribe"));
            store.delete("company_subscribes", s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "company_id", companyId));
            if (subscribe) {
                if (store.byId("companies", companyId) == null) {
                    throw new Fail("404", "企业不存在");
                }
                store.insert("company_subscribes", Rec.obj("user_id", user.get("id"), "company_id", Rec.toInt(companyId, 0), "created_at", Rec.now()));
            }
            return null;
        });
        server.route("GET api/subscribe/company/list", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : Rec.newestFirst(store.findAll("company_subscribes", s -> Rec.same(s, "user_id", user.get("id"))))) {
                JsonObject c = store.byId("companies", Rec.str(s, "company_id"));
                if (c != null) {
                    items.add(Rec.obj("company_id", c.get("id"), "company_name", c.get("name"), "company", companyWithJobs(store, c)));
                }
            }
            return Rec.page(items, call);
        });
        server.route("GET api/subscribe/position", call -> {
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (String id : Rec.split(Rec.str(user, "subscribe_categories"))) {
                JsonObject category = category(store, id);
                if (category != null) {
                    out.add(Rec.obj("id", category.get("id"), "position", category.get("name"), "name", category.get("name"),
                            "subarea_id", category.get("subarea_id")));
                }
            }
            return out;
        });
        server.route("POST api/subscribe/position/save", call -> {
            call.user().addProperty("subscribe_categories", call.get("category", ""));
            return null;
        });

        // ---------------------------------------------------------------- browsing records
        server.route("GET api/follow/following", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> browses = store.findAll("browses", b -> Rec.same(b, "user_id", user.get("id")) && !Rec.str(b, "deleted_by_user").equals("1"));
            browses.sort((a, b) -> Rec.str(b, "updated_at").compareTo(Rec.str(a, "updated_at")));
            for (JsonObject b : browses) {
                JsonObject job = store.byId("jobs", Rec.str(b, "info_id"));
                JsonObject c = store.byId("companies", Rec.str(b, "company_id"));
                if (job != null && c != null) {
                    items.add(Rec.obj("id", b.get("id"), "user_id", b.get("user_id"), "company_id", b.get("company_id"),
                            "info_id", b.get("info_id"), "company", companyWithJobs(store, c), "info", jobItem(store, job)));
                }
            }
            return Rec.page(items, call);
        });
        server.route("GET api/follow/me", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject v : Rec.newestFirst(store.findAll("resume_views", v -> Rec.same(v, "user_id", user.get("id")) && !Rec.str(v, "deleted_by_user").equals("1")))) {
                JsonObject c = store.byId("companies", Rec.str(v, "company_id"));
                if (c != null) {
                    items.add(Rec.obj("id", v.get("id"), "user_id", v.get("user_id"), "company_id", v.get("company_id"), "info_id", 0,
                            "company", companyWithJobs(store, c), "info", null, "updated_at", v.get("updated_at")));
                }
            }
            return Rec.page(items, call);
        });
        server.route("POST api/follow/me/delete", call -> {
            JsonObject v = store.byId("resume_views", call.require("id"));
            if (v != null && Rec.same(v, "user_id", call.user().get("id"))) {
                v.addProperty("deleted_by_user", "1");
            }
            return true;
        });
        server.route("POST api/follow/following/delete", call -> {
            JsonObject b = store.byId("browses", call.require("id"));
            if (b != null && Rec.same(b, "user_id", call.user().get("id"))) {
                b.addProperty("deleted_by_user", "1");
            }
            return true;
        });

        // ---------------------------------------------------------------- shielded companies and reports
        server.route("GET api/shield/company/list", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : store.findAll("shields", s -> Rec.same(s, "user_id", user.get("id")))) {
                JsonObject c = store.byId("companies", Rec.str(s, "company_id"));
                if (c != null) {
                    items.add(Rec.obj("company_id", c.get("id"), "company", companyBrief(store, c)));
                }
            }
            return Rec.obj("items", Rec.arr(items));
        });
        server.route("GET api/shield/company/search", call -> {
            JsonObject user = call.user();
            String keyword = call.get("keyword", "");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : store.table("companies")) {
                if (!keyword.isEmpty() && Rec.str(c, "name").contains(keyword)) {
                    items.add(Rec.obj("id", c.get("id"), "name", c.get("name"), "block", isShielded(store, user, Rec.str(c, "id"))));
                }
            }
            return Rec.obj("items", Rec.arr(items));
        });
        server.route("POST api/shield/company/block", call -> {
            JsonObject user = call.user();
            String companyId = call.require("company_id");
            if (store.byId("companies", companyId) == null) {
                throw new Fail("404", "企业不存在");
            }
            if (!isShielded(store, user, companyId)) {
                store.insert("shields", Rec.obj("user_id", user.get("id"), "company_id", Rec.toInt(companyId, 0), "created_at", Rec.now()));
            }
            return null;
        });
        server.route("POST api/shield/company/unblock", call -> {
            JsonObject user = call.user();
            String companyId = call.require("company_id");
            return Rec.obj("ok", store.delete("shields", s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "company_id", companyId)));
        });
        server.route("POST api/report", call -> {
            JsonObject user = call.userOrNull();
            store.insert("reports", Rec.obj("reporter_id", user == null ? 0 : user.get("id").getAsInt(), "info_id", call.get("info_id", ""),
                    "company_id", call.get("company_id", ""), "user_id", call.get("user_id", ""), "type", call.get("type", ""),
                    "content", call.require("content"), "name", call.get("name", ""), "phone", call.get("phone", ""), "created_at", Rec.now()));
            return null;
        });
    }

    // ---------------------------------------------------------------- jobs: filters and views

    /** The jobs a person can find: open, validated, of a company that exists. */
    static List<JsonObject> openJobs(Store store, Call call) {
        JsonObject user = call.userOrNull();
        // a platform with sites lists the jobs of the site the phone chose (its site-id header)
        JsonArray sites = store.platform.edit("dict").getAsJsonObject().getAsJsonArray("SITE_LIST");
        String site = sites == null || sites.size() == 0 || call.siteId == null || "0".equals(call.siteId) ? null : call.siteId;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : store.table("jobs")) {
            if (Rec.num(job, "status") != 2 && Rec.num(job, "is_validated") == 1 && store.byId("companies", Rec.str(job, "company_id")) != null
                    && (site == null || Rec.same(regionInfo(store, Rec.str(job, "region")), "site_id", site))
                    && (user == null || !isShielded(store, user, Rec.str(job, "company_id")))) {
                out.add(job);
            }
        }
        out.sort((a, b) -> {
            int top = Integer.compare(Rec.num(b, "top_type") > 0 ? 1 : 0, Rec.num(a, "top_type") > 0 ? 1 : 0);
            if (top != 0) {
                return top;
            }
            int refreshed = Rec.str(b, "info_updated_at").compareTo(Rec.str(a, "info_updated_at"));
            return refreshed != 0 ? refreshed : Integer.compare(Rec.num(b, "id"), Rec.num(a, "id"));
        });
        return out;
    }

    private static List<JsonObject> filterJobs(Store store, Call call) {
        String keyword = call.get("keyword", "").trim().toLowerCase(Locale.ROOT);
        String region = call.get("region", "");
        String subRegion = call.get("sub_region", "");
        String tradeArea = call.get("trade_area", "");
        List<String> subareaLeft = Rec.split(call.get("subarea_left", ""));
        List<String> subareaRight = Rec.split(call.get("subarea_right", ""));
        int salaryLow = call.getInt("salary_low", 0);
        int salaryHigh = call.getInt("salary_high", 0);
        String salaryFace = call.get("salary_face", "");
        List<String> welfare = Rec.split(call.get("welfare", ""));
        List<String> workExp = Rec.split(call.get("work_exp", ""));
        List<String> edu = Rec.split(call.get("edu", ""));
        String workType = call.get("work_type", "");
        String freshGraduate = call.get("fresh_graduate", "");
        String salaryModel = call.get("salary_model", "");
        List<String> companyLabel = Rec.split(call.get("company_label", ""));
        // a point and a distance (metres) keep the jobs whose work address lies that near
        double[] point = point(call.get("lat", ""), call.get("lng", ""));
        int distance = call.getInt("distance", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : openJobs(store, call)) {
            JsonObject company = store.byId("companies", Rec.str(job, "company_id"));
            if (!keyword.isEmpty() && !Rec.str(job, "title").toLowerCase(Locale.ROOT).contains(keyword)
                    && !Rec.str(company, "name").toLowerCase(Locale.ROOT).contains(keyword)
                    && !Rec.str(job, "content").toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (!inRegions(store, Rec.str(job, "region"), region + "," + subRegion)
                    || set(tradeArea) && !Rec.same(job, "trading_area_id", tradeArea)
                    || !subareaLeft.isEmpty() && !subareaLeft.contains("0") && !subareaLeft.contains(Rec.str(job, "subarea_id"))
                    || !subareaRight.isEmpty() && !subareaRight.contains("0") && !subareaRight.contains(Rec.str(job, "category_id"))
                    || "1".equals(salaryFace) && Rec.num(job, "salary_face") != 1
                    || salaryHigh > 0 && (Rec.num(job, "salary_face") == 1 || Rec.num(job, "salary_low") > salaryHigh)
                    || salaryLow > 0 && (Rec.num(job, "salary_face") == 1 || Rec.num(job, "salary_high") < salaryLow)
                    || !Rec.split(Rec.str(job, "welfare")).containsAll(welfare)
                    || !workExp.isEmpty() && !workExp.contains("0") && !workExp.contains(Rec.str(job, "work_years"))
                    || !edu.isEmpty() && !edu.contains("0") && !edu.contains(Rec.str(job, "edu"))
                    || set(workType) && !Rec.same(job, "work_type", workType)
                    || set(freshGraduate) && !Rec.same(job, "fresh_graduate", freshGraduate)
                    || set(salaryModel) && !Rec.same(job, "salary_model", salaryModel)
                    || !companyLabel.isEmpty() && !Rec.split(Rec.str(company, "labels")).containsAll(companyLabel)
                    || point != null && distance > 0 && !(metres(point, point(Rec.str(job, "lat"), Rec.str(job, "lng"))) <= distance)) {
                continue;
            }
            out.add(job);
        }
        return out;
    }

    /** {lat, lng}, or null when either is not a number. */
    private static double[] point(String lat, String lng) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Great-circle distance in metres; NaN when b is unknown. */
    private static double metres(double[] a, double[] b) {
        if (b == null) {
            return Double.NaN;
        }
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static boolean set(String value) {
        return value != null && !value.isEmpty() && !"0".equals(value) && !"-1".equals(value);
    }

    /**
     * Whether a region lies in any of the listed ones ("102,103": the area chooser's districts and
     * streets), a street counting as in its district; true when none is listed (0, and the
     * chooser's -100 and -200, name none).
     */
    static boolean inRegions(Store store, String value, String listed) {
        List<String> ids = Rec.split(listed);
        ids.removeIf(id -> "0".equals(id) || id.startsWith("-"));
        String pid = Rec.str(regionInfo(store, value), "pid");
        return ids.isEmpty() || ids.contains(value) || set(pid) && ids.contains(pid);
    }

    private static JsonObject jobPage(Store store, List<JsonObject> jobs, Call call) {
        JsonObject page = Rec.page(jobs, call);
        JsonArray items = new JsonArray();
        boolean first = call.getInt("page", 1) == 1;
        for (JsonElement e : page.getAsJsonArray("items")) {
            JsonObject item = jobItem(store, e.getAsJsonObject());
            item.addProperty("first", first);
            first = false;
            items.add(item);
        }
        page.add("items", items);
        page.add("itemsTop", new JsonArray());
        return page;
    }

    static String salaryDisplay(JsonObject job) {
        if (Rec.num(job, "salary_face") == 1 || Rec.num(job, "salary_low") == 0 && Rec.num(job, "salary_high") == 0) {
            return "面议";
        }
        String unit = Rec.str(job, "salary_unit", "元/月");
        if (unit.isEmpty() || unit.matches("\\d+")) {
            unit = "2".equals(unit) ? "元/天" : "3".equals(unit) ? "元/时" : "元/月";
        }
        return Rec.num(job, "salary_low") + "-" + Rec.num(job, "salary_high") + unit;
    }

    static String regionName(Store store, String value) {
        JsonObject dict = store.platform.get("dict").getAsJsonObject();
        for (String list : new String[]{"REGION_LIST_V2", "CHILD_REGION_LIST_V2"}) {
            for (JsonElement e : dict.getAsJsonArray(list)) {
                if (Rec.same(e.getAsJsonObject(), "value", value)) {
                    return Rec.str(e.getAsJsonObject(), "label");
                }
            }
        }
        return "";
    }

    static JsonObject regionInfo(Store store, String value) {
        JsonObject dict = store.platform.get("dict").getAsJsonObject();
        for (String list : new String[]{"REGION_LIST_V2", "CHILD_REGION_LIST_V2"}) {
            for (JsonElement e : dict.getAsJsonArray(list)) {
                JsonObject r = e.getAsJsonObject();
                if (Rec.same(r, "value", value)) {
                    return Rec.obj("id", r.get("id"), "code", r.get("value"), "name", r.get("label"), "pid", r.get("pid"), "site_id", r.get("site_id"));
                }
            }
        }
        return Rec.obj("id", 0, "code", 0, "name", "", "pid", 0, "site_id", 0);
    }

    static String dictName(Store store, String list, String code) {
        JsonObject map = store.platform.get("dict").getAsJsonObject().getAsJsonObject(list);
        return map != null && map.has(code) ? map.get(code).getAsString() : "";
    }

    /** A job category (the right-hand level of the subarea tree) or, failing that, a subarea. */
    static JsonObject category(Store store, String id) {
        for (JsonElement s : store.platform.get("subarea").getAsJsonArray()) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("infoCategory")) {
                if (Rec.same(c.getAsJsonObject(), "id", id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return subarea(store, id);
    }

    static JsonObject subarea(Store store, String id) {
        for (JsonElement s : store.platform.get("subarea").getAsJsonArray()) {
            if (Rec.same(s.getAsJsonObject(), "id", id)) {
                return Rec.obj("id", s.getAsJsonObject().get("id"), "name", s.getAsJsonObject().get("name"));
            }
        }
        return null;
    }

    private static JsonObject welfareMap(Store store, String csv) {
        JsonObject map = new JsonObject();
        for (String code : Rec.split(csv)) {
            String name = dictName(store, "WELFARE_LIST", code);
            if (!name.isEmpty()) {
                map.addProperty(code, name);
            }
        }
        return map;
    }

    /** The short company view the lists share. */
    static JsonObject companyBrief(Store store, JsonObject c) {
        if (c == null) {
            return Rec.obj("id", 0, "name", "", "logo", Rec.url(""));
        }
        JsonObject subarea = null;
        // a company's industry, from the list the industry chooser (行业分类) offers
        for (JsonElement s : store.platform.get("company_subarea").getAsJsonArray()) {
            if (Rec.same(s.getAsJsonObject(), "id", Rec.str(c, "subarea_id"))) {
                subarea = Rec.obj("id", s.getAsJsonObject().get("id"), "name", s.getAsJsonObject().get("name"));
            }
        }
        return Rec.obj("id", c.get("id"), "name", c.get("name"), "short_name", Rec.str(c, "short_name").isEmpty() ? null : c.get("short_name"), "logo", c.get("logo"),
                "is_service", Rec.num(c, "is_service"), "auth", Rec.num(c, "auth"), "is_vip", PayApi.isVip(c), "labels", c.get("labels"),
                "scale", c.get("scale"), "scale_value", dictName(store, "COMPANY_SCALE_LIST", Rec.str(c, "scale")),
                "welfare_value", welfareMap(store, Rec.str(c, "welfare")),
                "subarea", subarea == null ? Rec.obj("id", 0, "name", "") : subarea);
    }

    /** A job as the list beans read it (JobBean.Items and its kin). */
    static JsonObject jobItem(Store store, JsonObject job) {
        JsonObject c = store.byId("companies", Rec.str(job, "company_id"));
        String region = Rec.str(job, "region");
        JsonObject o = Rec.obj("id", job.get("id"), "title", job.get("title"), "itemType", "job", "minor_color", "",
                "newly", Rec.today().equals(Rec.str(job, "created_at").split(" ")[0]), "work_type", Rec.num(job, "work_type"),
                "info_updated_at", job.get("info_updated_at"), "salary_display", salaryDisplay(job),
                "region", regionName(store, region), "regionInfo", regionInfo(store, region),
                "work_years", Rec.str(job, "work_years"), "work_years_value", dictName(store, "WORK_EXPS_LIST", Rec.str(job, "work_years")),
                "edu", Rec.str(job, "edu"), "edu_value", dictName(store, "EDU_LIST", Rec.str(job, "edu")), "distance", 0,
                "trading_area", tradeArea(store, Rec.str(job, "trading_area_id")),
                "company_id", job.get("company_id"), "company_name", Rec.str(c, "name"), "company", companyBrief(store, c),
                "welfare_value", welfareMap(store, Rec.str(job, "welfare")), "is_service", Rec.num(c, "is_service"),
                "addressInfo", addressInfo(Rec.str(job, "address"), Rec.str(job, "address"), Rec.str(job, "lat"), Rec.str(job, "lng")),
                "is_validated", Rec.num(job, "is_validated"), "has_top", Rec.num(job, "top_type") > 0,
                "has_tops", Rec.num(job, "top_type") > 0, "expired_at", job.get("expired_at"));
        return o;
    }

    /** {display_name, display_address, address, location: [lng, lat]} (no location without coordinates). */
    static JsonObject addressInfo(String name, String address, String lat, String lng) {
        JsonObject o = Rec.obj("display_name", name, "display_address", address, "address", address, "lat", lat, "lng", lng);
        try {
            JsonArray location = new JsonArray();
            location.add(Double.parseDouble(lng));
            location.add(Double.parseDouble(lat));
            o.add("location", location);
        } catch (NumberFormatException | NullPointerException e) {
            // no coordinates
        }
        return o;
    }

    /** The company view with its open jobs (infoList), as the company lists and browsing records read it. */
    static JsonObject companyWithJobs(Store store, JsonObject c) {
        JsonObject item = companyBrief(store, c);
        JsonArray infos = new JsonArray();
        if (c != null) {
            for (JsonObject job : store.findAll("jobs", j -> Rec.same(j, "company_id", c.get("id")) && Rec.num(j, "status") != 2)) {
                infos.add(Rec.obj("id", job.get("id"), "title", job.get("title"), "salary_display", salaryDisplay(job),
                        "region", regionName(store, Rec.str(job, "region"))));
            }
        }
        item.add("infoList", infos);
        item.addProperty("effective_jobs", infos.size());
        item.add("info", infos.size() == 0 ? null : infos.get(0));
        return item;
    }

    static JsonObject tradeArea(Store store, String id) {
        for (JsonElement e : store.platform.get("trade_area").getAsJsonArray()) {
            if (Rec.same(e.getAsJsonObject(), "id", id)) {
                return e.getAsJsonObject();
            }
        }
        return Rec.obj("id", 0, "name", "");
    }

    /** A job's full view (JobDetailBean; the company side's release detail builds on it). */
    static JsonObject jobDetail(Store store, JsonObject job, JsonObject viewer) {
        JsonObject o = jobItem(store, job);
        for (String k : new String[]{"user_id", "content", "address", "contact_name", "contact_email", "qq", "peoples", "fresh_graduate",
                "salary_low", "salary_high", "salary_face", "salary_model", "salary_unit", "refresh_cron", "is_refresh_cron",
                "is_privacy", "views", "created_at", "lat", "lng", "status"}) {
            o.add(k, job.get(k) == null ? null : job.get(k).deepCopy());
        }
        o.addProperty("work_type_value", dictName(store, "WORK_TYPE_LIST", Rec.str(job, "work_type")));
        o.add("info_subarea", subareaOrEmpty(store, Rec.str(job, "subarea_id")));
        o.add("info_category", categoryOrEmpty(store, Rec.str(job, "category_id")));
        o.addProperty("welfare", Rec.str(job, "welfare"));
        boolean owner = viewer != null && Rec.num(viewer, "type") == 2 && Rec.same(job, "company_id", Rec.str(StartApi.companyOf(store, viewer), "id"));
        boolean applied = viewer != null && store.find("applies", a -> Rec.same(a, "user_id", viewer.get("id")) && Rec.same(a, "info_id", job.get("id"))) != null;
        // the contact numbers are shown to the owner and to a person who applied; others ask for them
        boolean privacy = Rec.num(job, "is_privacy") != 0;
        o.addProperty("contact_mobile", owner || applied || !privacy ? Rec.str(job, "contact_mobile") : mask(Rec.str(job, "contact_mobile")));
        o.addProperty("contact_phone", owner || applied || !privacy ? Rec.str(job, "contact_phone") : mask(Rec.str(job, "contact_phone")));
        o.addProperty("is_apply", applied);
        o.addProperty("is_star", viewer != null && store.find("job_stars", s -> Rec.same(s, "user_id", viewer.get("id")) && Rec.same(s, "info_id", job.get("id"))) != null);
        return o;
    }

    static JsonObject subareaOrEmpty(Store store, String id) {
        JsonObject s = subarea(store, id);
        return s == null ? Rec.obj("id", 0, "name", "") : s;
    }

    static JsonObject categoryOrEmpty(Store store, String id) {
        JsonObject c = category(store, id);
        return c == null ? Rec.obj("id", 0, "name", "") : Rec.obj("id", c.get("id"), "name", c.get("name"));
    }

    private static String mask(String phone) {
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone.isEmpty() ? "" : "****";
    }

    /** An application as the person's delivery list reads it (ResumeDeliveryBean.Items). */
    static JsonObject deliveryItem(Store store, JsonObject a) {
        JsonObject job = store.byId("jobs", Rec.str(a, "info_id"));
        JsonObject c = store.byId("companies", Rec.str(a, "company_id"));
        JsonArray viewed = new JsonArray();
        viewed.add(Rec.num(a, "viewed") != 0 ? "已查看" : "未查看");
        JsonObject o = Rec.obj("id", a.get("id"), "info_id", a.get("info_id"), "company_id", a.get("company_id"),
                "resume_user_id", a.get("user_id"), "video_interview_status", a.get("video_interview_status"),
                "updated_at", a.get("updated_at"), "viewed_status", viewed, "status", a.get("status"),
                "company", companyBrief(store, c));
        o.add("info", job == null ? Rec.obj("id", a.get("info_id"), "title", "该职位已删除") : jobItem(store, job));
        return o;
    }

    static boolean isShielded(Store store, JsonObject user, String companyId) {
        return store.find("shields", s -> Rec.same(s, "user_id", user.get("id")) && Rec.same(s, "company_id", companyId)) != null;
    }
}
