/*
 * Part of the backend stand-in: the job seeker's resume. Basic info and job intent, work,
 * education, project and training experiences, skills and self-description, custom fields, the
 * resume phone, attachment resumes (upload, rename, delete), the score and refreshing. Also the
 * resume views that the company side hands out (ResumeBean, list items).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

final class ResumeApi {

    private ResumeApi() {
    }

    /** Resume fields the app may post to api/resume/save (other keys of its request beans are kept as sent). */
    private static final String[] NUMBERS = {"gender", "edu", "work_exp", "marriage", "job_instant", "work_type", "privacy",
            "job_salary_from", "job_salary_to"};

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("GET api/resume", call -> resumeView(store, resumeOf(store, person(call)), null));
        server.route("POST api/resume/save", call -> {
            JsonObject resume = resumeOf(store, person(call));
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                if (key.equals("id") || key.equals("user_id") || key.startsWith("_")) {
                    continue;
                }
                if (key.equals("name") && value != null && !value.trim().isEmpty()
                        && (value.trim().length() < 2 || value.trim().length() > 20)) {
                    throw new Fail("400", "姓名需为2-20个字符");
                }
                if (key.equals("job_region")) {
                    key = "job_regions";
                }
                if (key.equals("user_photo") || key.equals("photo_id")) {
                    // the id of an uploaded image (or, from older screens, its URL)
                    JsonObject image = store.byId("images", value);
                    String url = image != null ? Rec.str(image, "url") : value != null && value.startsWith("http") ? value : null;
                    if (url != null) {
                        resume.addProperty("photo_id", image == null ? 0 : Rec.num(image, "id"));
                        resume.add("user_photo", Rec.url(url));
                        call.user().addProperty("avatar", url);
                    }
                    continue;
                }
                boolean number = false;
                for (String n : NUMBERS) {
                    number |= n.equals(key);
                }
                if (number) {
                    resume.addProperty(key, Rec.toInt(value, 0));
                } else {
                    resume.addProperty(key, value);
                }
            }
            touch(resume);
            return null;
        });
        server.route("POST api/resume/refresh", call -> {
            JsonObject resume = resumeOf(store, person(call));
            resume.addProperty("resume_updated_at", Rec.now());
            return null;
        });
        server.route("GET api/resume/score", call -> score(store, resumeOf(store, person(call))));
        server.route("GET api/resume/position", call -> {
            // the positions that received resumes (the company's filter of its received resumes)
            JsonObject user = call.user();
            JsonObject company = StartApi.companyOf(store, user);
            JsonArray out = new JsonArray();
            List<JsonObject> jobs = company != null
                    ? store.findAll("jobs", j -> Rec.same(j, "company_id", company.get("id")))
                    : new ArrayList<>();
            if (company == null) {
                for (JsonObject a : store.findAll("applies", a -> Rec.same(a, "user_id", user.get("id")))) {
                    JsonObject job = store.byId("jobs", Rec.str(a, "info_id"));
                    if (job != null) {
                        jobs.add(job);
                    }
                }
            }
            for (JsonObject job : Rec.newestFirst(jobs)) {
                out.add(Rec.obj("id", job.get("id"), "title", job.get("title")));
            }
            return out;
        });
        server.route("POST api/resume/phone/change", call -> {
            String phone = call.require("phone");
            if (!phone.matches(StartApi.PHONE_REGEX)) {
                throw new Fail("400", "手机号格式不正确");
            }
            JsonObject resume = resumeOf(store, person(call));
            resume.addProperty("phone", phone);
            touch(resume);
            return null;
        });
        server.route("POST api/resume/phone/update", call -> {
            JsonObject user = person(call);
            JsonObject resume = resumeOf(store, user);
            resume.addProperty("phone", call.get("phone", Rec.str(user, "phone")));
            touch(resume);
            return null;
        });
        server.route("POST api/resume/download", call -> {
            JsonObject resume = resumeOf(store, person(call));
            String name = Rec.str(resume, "name", "我的简历") + "的简历.pdf";
            String url = store.saveFile(resumePdf(resumeText(store, resume)), "resume.pdf");
            return Rec.obj("url", url, "name", name);
        });

        // ---------------------------------------------------------------- experiences
        experience(server, "works", "works", new String[]{"company", "company", "position", "job", "start", "join_at", "end", "leave_at", "content", "content"});
        experience(server, "edu", "educations", new String[]{"school", "school", "degree", "education", "major", "major", "start", "join_at", "end", "leave_at"});
        experience(server, "project", "projects", new String[]{"name", "name", "start", "join_at", "end", "leave_at", "content", "content"});
        experience(server, "train", "trains", new String[]{"company", "name", "job", "certificate", "content", "description"});

        // ---------------------------------------------------------------- custom fields
        server.route("GET api/resume/custom-field", call -> {
            JsonObject resume = resumeOf(store, person(call));
            JsonArray out = new JsonArray();
            for (JsonElement e : store.platform.get("resume_custom_fields").getAsJsonArray()) {
                JsonObject field = e.getAsJsonObject();
                field.addProperty("value", Rec.str(resume, Rec.str(field, "key")));
                out.add(field);
            }
            return out;
        });
        server.route("POST api/resume/custom-field", call -> {
            JsonObject resume = resumeOf(store, person(call));
            for (Map.Entry<String, String> e : call.params.entrySet()) {
                if (e.getKey().matches("custom_field_\\d+")) {
                    resume.addProperty(e.getKey(), e.getValue());
                }
            }
            touch(resume);
            return null;
        });

        // ---------------------------------------------------------------- attachment resumes
        server.route("GET api/resume/file/list", call -> {
            JsonObject user = person(call);
            JsonArray out = new JsonArray();
            for (JsonObject f : Rec.newestFirst(store.findAll("resume_files", f -> Rec.same(f, "user_id", user.get("id"))))) {
                out.add(f);
            }
            return out;
        });
        server.route("POST api/resume/file/save", call -> {
            JsonObject user = person(call);
            byte[] bytes = call.files.get("files");
            if (bytes == null && !call.files.isEmpty()) {
                bytes = call.files.values().iterator().next();
            }
            if (bytes == null || bytes.length == 0) {
                throw new Fail("400", "请选择附件简历");
            }
            String name = call.get("files_filename", "简历.pdf");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            String url = store.saveFile(bytes, name);
            // the name without its extension: the app shows file_name + "." + ext
            String base = ext.isEmpty() ? name : name.substring(0, name.lastIndexOf('.'));
            store.insert("resume_files", Rec.obj("user_id", user.get("id"), "url", url, "file_name", base, "ext", ext,
                    "size", bytes.length, "created_at", Rec.now(), "type", 1, "resumeAuditLog", new JsonArray()));
            return "上传成功";
        });
        server.route("POST api/resume/file/rename", call -> {
            JsonObject f = ownFile(store, call);
            String name = call.require("file_name");
            String ext = Rec.str(f, "ext");
            f.addProperty("file_name", !ext.isEmpty() && name.endsWith("." + ext) ? name.substring(0, name.length() - ext.length() - 1) : name);
            return "修改成功";
        });
        server.route("POST api/resume/file/delete", call -> {
            JsonObject f = ownFile(store, call);
            store.table("resume_files").remove(f);
            return "删除成功";
        });
    }

    private static void experience(BackendServer server, String path, String table, String[] fields) {
        Store store = server.store;
        server.route("POST api/resume/" + path + "/add", call -> {
            JsonObject resume = resumeOf(store, person(call));
            JsonObject record = Rec.obj("resume_id", resume.get("id"));
            copy(call, record, fields, true);
            store.insert("resume_" + table, record);
            touch(resume);
            return record.get("id").getAsInt();
        });
        server.route("POST api/resume/" + path + "/edit", call -> {
            JsonObject record = ownExperience(store, call, table);
            copy(call, record, fields, false);
            touch(resumeOf(store, call.user()));
            return null;
        });
        server.route("POST api/resume/" + path + "/delete", call -> {
            JsonObject record = ownExperience(store, call, table);
            store.table("resume_" + table).remove(record);
            touch(resumeOf(store, call.user()));
            return null;
        });
    }

    private static void copy(Call call, JsonObject record, String[] fields, boolean required) {
        for (int i = 0; i + 1 < fields.length; i += 2) {
            String value = required && i == 0 ? call.require(fields[i]) : call.get(fields[i]);
            if (value != null) {
                record.addProperty(fields[i + 1], value);
            } else if (!record.has(fields[i + 1])) {
                record.addProperty(fields[i + 1], "");
            }
        }
    }

    private static JsonObject ownExperience(Store store, Call call, String table) {
        JsonObject resume = resumeOf(store, person(call));
        String id = call.require("id");
        JsonObject record = store.find("resume_" + table, r -> Rec.same(r, "id", id) && Rec.same(r, "resume_id", resume.get("id")));
        if (record == null) {
            throw new Fail("404", "记录不存在");
        }
        return record;
    }

    private static JsonObject ownFile(Store store, Call call) {
        JsonObject user = person(call);
        String id = call.require("id");
        JsonObject f = store.find("resume_files", r -> Rec.same(r, "id", id) && Rec.same(r, "user_id", user.get("id")));
        if (f == null) {
            throw new Fail("404", "附件简历不存在");
        }
        return f;
    }

    private static JsonObject person(Call call) {
        JsonObject user = call.user();
        if (Rec.num(user, "type") != 1) {
            throw new Fail("403", "请使用求职者账号");
        }
        return user;
    }

    private static void touch(JsonObject resume) {
        resume.addProperty("resume_updated_at", Rec.now());
    }

    /** The person's resume, made empty on first use. */
    static JsonObject resumeOf(Store store, JsonObject user) {
        JsonObject resume = store.find("resumes", r -> Rec.same(r, "user_id", user.get("id")));
        if (resume == null) {
            resume = store.insert("resumes", Rec.obj("user_id", user.get("id"), "name", "", "gender", 0, "birthday", "",
                    "phone", user.get("phone"), "edu", 0, "work_exp", 0, "marriage", 0, "job_instant", 0, "work_type", 1,
                    "job_salary_from", 0, "job_salary_to", 0, "job_regions", "", "info_subarea", "", "info_category", "",
                    "description", "", "skill", "", "privacy", 0, "photo_id", 0, "user_photo", Rec.url(""),
                    "resume_updated_at", Rec.now(), "created_at", Rec.now()));
        }
        return resume;
    }

    /** What the resume lacks before it can be delivered (the 202500 data), or null. */
    static String missing(Store store, JsonObject resume) {
        if (Rec.str(resume, "name").isEmpty() || Rec.num(resume, "gender") == 0) {
            return "basic";
        }
        if (Rec.str(resume, "info_category").isEmpty() && Rec.str(resume, "info_subarea").isEmpty()) {
            return "intention";
        }
        return null;
    }

    static String photoUrl(JsonObject resume) {
        JsonElement photo = resume.get("user_photo");
        return photo != null && photo.isJsonObject() ? Rec.str(photo.getAsJsonObject(), "url") : "";
    }

    static String catalog(JsonObject resume) {
        return Rec.str(resume, "name") + "的简历";
    }

    static int age(JsonObject resume) {
        String birthday = Rec.str(resume, "birthday");
        if (birthday.length() < 4) {
            return 0;
        }
        return Calendar.getInstance().get(Calendar.YEAR) - Rec.toInt(birthday.substring(0, 4), Calendar.getInstance().get(Calendar.YEAR));
    }

    private static List<JsonObject> experiences(Store store, JsonObject resume, String table) {
        return store.findAll("resume_" + table, r -> Rec.same(r, "resume_id", resume.get("id")));
    }

    static JsonArray categories(Store store, JsonObject resume) {
        JsonArray out = new JsonArray();
        for (String id : Rec.split(Rec.str(resume, "info_category"))) {
            JsonObject c = PersonApi.category(store, id);
            if (c != null) {
                out.add(Rec.obj("id", c.get("id"), "name", c.get("name"), "subarea_id", Rec.num(c, "subarea_id")));
            }
        }
        return out;
    }

    static String regionNames(Store store, JsonObject resume) {
        List<String> names = new ArrayList<>();
        for (String r : Rec.split(Rec.str(resume, "job_regions"))) {
            String name = PersonApi.regionName(store, r);
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return String.join(",", names);
    }

    /** The expected work regions as the beans read them: a list of region codes. */
    static JsonArray regionCodes(JsonObject resume) {
        JsonArray out = new JsonArray();
        for (String r : Rec.split(Rec.str(resume, "job_regions"))) {
            out.add(Rec.toInt(r, 0));
        }
        return out;
    }

    static JsonObject score(Store store, JsonObject resume) {
        Object[][] parts = {
                {!Rec.str(resume, "name").isEmpty(), "完善基本信息", 20},
                {!photoUrl(resume).isEmpty(), "上传头像", 10},
                {!Rec.str(resume, "info_category").isEmpty(), "填写求职意向", 20},
                {!experiences(store, resume, "works").isEmpty(), "添加工作经历", 20},
                {!experiences(store, resume, "educations").isEmpty(), "添加教育经历", 10},
                {!Rec.str(resume, "skill").isEmpty(), "填写技能特长", 10},
                {!Rec.str(resume, "description").isEmpty(), "填写自我描述", 10}};
        int total = 0;
        JsonArray items = new JsonArray();
        for (Object[] p : parts) {
            boolean complete = (Boolean) p[0];
            if (complete) {
                total += (Integer) p[2];
            }
            items.add(Rec.obj("complete", complete, "tip", p[1], "score", String.valueOf(p[2])));
        }
        return Rec.obj("totalScore", String.valueOf(total), "items", items);
    }

    /**
     * The resume as ResumeBean reads it. viewer = the company looking at it (null for the owner):
     * a company sees the phone only when the person applied to it or it bought the resume.
     */
    static JsonObject resumeView(Store store, JsonObject resume, JsonObject viewerCompany) {
        JsonObject o = resume.deepCopy();
        int age = age(resume);
        o.addProperty("age", age == 0 ? "" : String.valueOf(age));
        o.addProperty("edu_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(resume, "edu")));
        o.addProperty("work_exp_value", PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(resume, "work_exp")));
        o.addProperty("marriage_value", PersonApi.dictName(store, "MARRIAGE_LIST", Rec.str(resume, "marriage")));
        o.addProperty("job_instant_value", PersonApi.dictName(store, "WORK_STATE_LIST", Rec.str(resume, "job_instant")));
        o.addProperty("work_type_value", PersonApi.dictName(store, "WORK_TYPE_LIST", Rec.str(resume, "work_type")));
        o.add("job_regions", regionCodes(resume));
        o.addProperty("job_region_value", regionNames(store, resume));
        o.add("infoCateforyArrObj", categories(store, resume));
        JsonObject user = store.byId("users", Rec.str(resume, "user_id"));
        o.addProperty("realNameAuth", Rec.num(user, "real_name_auth"));
        JsonArray customs = new JsonArray();
        for (JsonElement e : store.platform.get("resume_custom_fields").getAsJsonArray()) {
            String key = Rec.str(e.getAsJsonObject(), "key");
            if (!Rec.str(resume, key).isEmpty()) {
                customs.add(Rec.obj("label", e.getAsJsonObject().get("label"), "value", Rec.str(resume, key)));
            }
        }
        o.add("custom_fields", customs);
        for (int i = 1; i <= 10; i++) {
            if (!o.has("custom_field_" + i)) {
                o.addProperty("custom_field_" + i, "");
            }
        }
        o.add("works", Rec.arr(experiences(store, resume, "works")));
        o.add("educations", educations(store, resume));
        o.add("projects", Rec.arr(experiences(store, resume, "projects")));
        o.add("trains", Rec.arr(experiences(store, resume, "trains")));
        JsonObject score = score(store, resume);
        // the resume's score and completeness as fractions (0.75 = 75 of 100 points)
        o.addProperty("score", Rec.toInt(Rec.str(score, "totalScore"), 0) / 100.0);
        o.addProperty("complete_percent", Rec.toInt(Rec.str(score, "totalScore"), 0) / 100.0);
        o.addProperty("privacy_description", PersonApi.dictName(store, "PRIVACY_LIST", Rec.str(resume, "privacy")));
        o.add("resumeAuditLog", new JsonArray());
        String uid = Rec.str(resume, "user_id");
        o.addProperty("applyNum", String.valueOf(store.findAll("applies", a -> Rec.same(a, "user_id", uid)).size()));
        o.addProperty("interviewNum", String.valueOf(store.findAll("interviews", a -> Rec.same(a, "user_id", uid)).size()));
        o.addProperty("collectNum", String.valueOf(store.findAll("job_stars", a -> Rec.same(a, "user_id", uid)).size()));
        o.addProperty("imNum", String.valueOf(store.findAll("convs", c -> Rec.same(c, "user_id", uid)).size()));
        JsonArray labels = new JsonArray();
        if (viewerCompany != null) {
            String cid = Rec.str(viewerCompany, "id");
            boolean open = CompanyApi.canSeeContact(store, viewerCompany, resume);
            o.addProperty("phone", open ? Rec.str(resume, "phone") : maskPhone(Rec.str(resume, "phone")));
            o.addProperty("callPhone", open);
            o.addProperty("is_collected", store.find("resume_collects", c -> Rec.same(c, "company_id", cid) && Rec.same(c, "resume_id", resume.get("id"))) != null);
            JsonObject apply = store.find("applies", a -> Rec.same(a, "company_id", cid) && Rec.same(a, "resume_id", resume.get("id")));
            // the lock layer: a resume hidden from the library (privacy 2) shows only to companies it was sent to;
            // the contact itself stays masked (phone, callPhone) until the company opens it
            o.addProperty("maskLayer", Rec.num(resume, "privacy") == 2 && apply == null ? "resume_close" : "");
            JsonObject marked = apply != null ? apply
                    : store.find("resume_marks", m -> Rec.same(m, "company_id", cid) && Rec.same(m, "resume_id", resume.get("id")));
            if (marked != null) {
                labels = CompanyApi.labelValues(store, marked);
            }
        } else {
            o.addProperty("callPhone", true);
            o.addProperty("maskLayer", "");
            o.addProperty("is_collected", false);
        }
        o.add("labelValue", labels);
        return o;
    }

    private static JsonArray educations(Store store, JsonObject resume) {
        JsonArray out = new JsonArray();
        for (JsonObject e : experiences(store, resume, "educations")) {
            JsonObject copy = e.deepCopy();
            copy.addProperty("education_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(e, "education")));
            out.add(copy);
        }
        return out;
    }

    /** The highest education of a resume as {education, education_value, major, school}, or null. */
    static JsonObject latestEducation(Store store, JsonObject resume) {
        JsonObject best = null;
        for (JsonObject e : experiences(store, resume, "educations")) {
            if (best == null || Rec.num(e, "education") > Rec.num(best, "education")) {
                best = e;
            }
        }
        if (best == null) {
            return null;
        }
        return Rec.obj("education", Rec.str(best, "education"), "education_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(best, "education")),
                "major", best.get("major"), "school", best.get("school"));
    }

    static String maskPhone(String phone) {
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : "";
    }

    /** A resume as the company's resume lists read it (ResumesBean.Items and kin). */
    static JsonObject resumeItem(Store store, JsonObject resume, JsonObject viewerCompany) {
        JsonObject user = store.byId("users", Rec.str(resume, "user_id"));
        JsonArray cats = categories(store, resume);
        String cid = viewerCompany == null ? "" : Rec.str(viewerCompany, "id");
        return Rec.obj("id", resume.get("id"), "user_id", resume.get("user_id"), "name", resume.get("name"),
                "name_value", resume.get("name"), "realNameAuth", Rec.num(user, "real_name_auth"), "labels", Rec.obj("en", "", "name", ""),
                "job_regions", regionCodes(resume), "age", age(resume),
                "edu_value", PersonApi.dictName(store, "EDU_LIST", Rec.str(resume, "edu")),
                "work_exp_value", PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(resume, "work_exp")),
                "infoCateforyArrObj", cats, "user_photo", resume.get("user_photo"), "resume_updated_at", resume.get("resume_updated_at"),
                "gender", Rec.num(resume, "gender"), "browse", store.find("resume_views", v -> Rec.same(v, "company_id", cid) && Rec.same(v, "resume_id", resume.get("id"))) != null,
                "labelsList", new JsonArray(), "labelValue", new JsonArray(), "first", false);
    }

    /**
     * The resume as a one-page PDF: the text (UTF-16) as the document's subject, the page listing
     * the lines the standard font can draw.
     */
    static byte[] resumePdf(String text) {
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        StringBuilder page = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL (Resume) Tj");
        for (String line : text.split("\n")) {
            page.append(" T* (").append(line.replaceAll("[^\\x20-\\x7E]", "").replaceAll("[()\\\\]", "")).append(") Tj");
        }
        page.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Subject <" + hex + "> >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    static String resumeText(Store store, JsonObject resume) {
        StringBuilder sb = new StringBuilder();
        sb.append("姓名：").append(Rec.str(resume, "name")).append('\n');
        sb.append("学历：").append(PersonApi.dictName(store, "EDU_LIST", Rec.str(resume, "edu"))).append('\n');
        sb.append("工作经验：").append(PersonApi.dictName(store, "WORK_EXPS_LIST", Rec.str(resume, "work_exp"))).append('\n');
        sb.append("手机：").append(Rec.str(resume, "phone")).append('\n');
        for (JsonObject w : experiences(store, resume, "works")) {
            sb.append("工作经历：").append(Rec.str(w, "company")).append(' ').append(Rec.str(w, "job")).append('\n');
        }
        sb.append("自我描述：").append(Rec.str(resume, "description")).append('\n');
        return sb.toString();
    }
}
