/*
 * Part of the backend stand-in: the server's data, kept in memory for the life of one server.
 * Accounts with their tokens, the SMS codes sent, and one list of records per kind (jobs, resumes,
 * applications, messages ...), each record a JSON object in the server's snake_case fields.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    public final Platform platform;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    /** The site config the server hands out (a copy of platform.json's "config"); a test may change it. */
    public final JsonObject config;
    /** Whether the site asks for a captcha before an SMS is sent (GET api/captcha/visible). */
    public boolean captchaVisible;
    private final Map<String, String> picCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** http://127.0.0.1:PORT/ of the running server, for the URLs of uploaded files. */
    String baseUrl = "http://127.0.0.1/";

    Store(Platform platform) {
        this.platform = platform;
        this.config = platform.get("config").getAsJsonObject();
    }

    public SecureRandom random() {
        return random;
    }

    /** Remembers the answer of a picture captcha under a new key and returns the key. */
    public String newPicCode(String answer) {
        String key = UUID.randomUUID().toString().replace("-", "");
        picCodes.put(key, answer);
        return key;
    }

    /** Checks and uses up a picture captcha answer. */
    public boolean usePicCode(String key, String answer) {
        String expected = key == null ? null : picCodes.remove(key);
        return expected != null && expected.equalsIgnoreCase(answer == null ? "" : answer.trim());
    }

    /**
     * Marks an order paid, as the payment provider's notice would. The stand-in never receives such a
     * notice, so ONLY tests call this; it grants what the order bought (see PayApi.grant).
     */
    public void markPaid(String orderId) {
        JsonObject order = byId("orders", orderId);
        if (order == null) {
            order = find("orders", o -> orderId.equals(o.get("order_sn").getAsString()));
        }
        if (order == null || order.get("status").getAsInt() == 1) {
            return;
        }
        order.addProperty("status", 1);
        order.addProperty("paid_at", Rec.now());
        PayApi.grant(this, order);
    }

    /**
     * Adds a child account to a company's main account, as the site's web console does (the app only
     * logs child accounts in). Used by tests.
     */
    public JsonObject addChildAccount(JsonObject mainAccount, String phone, String username) {
        JsonObject child = StartApi.newUser(this, username, phone, 2);
        child.addProperty("pid", mainAccount.get("id").getAsInt());
        return child;
    }

    /**
     * Adds a main account (with its company for type 2) as a registration through the app would,
     * with a password. Used by tests whose job starts with an existing account.
     */
    public JsonObject addAccount(int type, String phone, String username, String password) {
        JsonObject user = StartApi.newUser(this, username, phone, type);
        user.addProperty("password", password);
        if (type == 2) {
            StartApi.newCompany(this, user, username + "的公司");
        }
        return user;
    }

    /** A person's resume (made empty on first use), the one the app's resume screens edit. Used by tests. */
    public JsonObject resumeOf(JsonObject person) {
        return ResumeApi.resumeOf(this, person);
    }

    /** WeChat users by the one-time codes WeChat handed out for them (see WechatServer). */
    public final Map<String, JsonObject> wechatCodes = new HashMap<>();

    /**
     * An open position of the account's company, with the fields a release through the app stores.
     * Used by tests whose job starts with a released position.
     */
    public JsonObject addJob(JsonObject companyAccount, String title) {
        JsonObject c = StartApi.companyOf(this, companyAccount);
        return insert("jobs", Rec.obj("company_id", c.get("id"), "user_id", companyAccount.get("id"), "status", 1, "is_validated", 1,
                "top_type", 0, "top_expired_at", "", "views", 0, "created_at", Rec.now(), "info_updated_at", Rec.now(),
                "expired_at", "", "lat", "", "lng", "", "title", title, "subarea_id", 3, "category_id", 32, "work_type", 1,
                "salary_face", 0, "salary_model", "", "salary_low", 5000, "salary_high", 8000, "salary_unit", 0, "peoples", 1, "edu", 4,
                "work_years", 3, "content", "负责" + title + "的日常工作", "region", 101, "trading_area_id", 0, "address", "人民路1号",
                "address_id", 0, "contact_name", Rec.str(companyAccount, "username"), "contact_mobile", Rec.str(companyAccount, "phone"),
                "contact_phone", "", "contact_email", "", "fresh_graduate", 1, "welfare", "", "qq", "", "is_privacy", 0,
                "refresh_cron", 0, "is_refresh_cron", 0));
    }

    /**
     * The person's resume under the given name and the person's application to the job, as the
     * person's apply through the app stores them. Used by tests whose job starts with an application.
     */
    public JsonObject addApplication(JsonObject person, String resumeName, JsonObject job) {
        JsonObject resume = ResumeApi.resumeOf(this, person);
        resume.addProperty("name", resumeName);
        return insert("applies", Rec.obj("user_id", person.get("id"), "resume_id", resume.get("id"),
                "info_id", job.get("id"), "company_id", job.get("company_id"), "status", 1, "viewed", 0,
                "labels", "", "remark", "", "remark_name", "", "is_black", false, "video_interview_status", null,
                "created_at", Rec.now(), "updated_at", Rec.now()));
    }

    /** The characters of the picture captcha drawn last, as the person reads them off the screen. */
    public volatile String lastPicture;

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a record with a new numeric id and returns it. */
    public JsonObject insert(String table, JsonObject record) {
        record.addProperty("id", nextId++);
        table(table).add(record);
        return record;
    }

    public JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonObject o : table(table)) {
            if (test.test(o)) {
                return o;
            }
        }
        return null;
    }

    public List<JsonObject> findAll(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonObject byId(String table, String id) {
        return find(table, o -> o.has("id") && o.get("id").getAsString().equals(id));
    }

    public JsonObject byId(String table, int id) {
        return byId(table, String.valueOf(id));
    }

    public boolean delete(String table, Predicate<JsonObject> test) {
        return table(table).removeIf(test);
    }

    /** A new SMS code for the phone; like a real SMS gateway's log line, it is printed for the person (or test) reading. */
    public String newSmsCode(String phone) {
        return newSmsCode(phone, 6);
    }

    /** A new SMS code of the given number of digits (the app asks for 4). */
    public String newSmsCode(String phone, int length) {
        int digits = length < 4 || length > 8 ? 6 : length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        String code = sb.toString();
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return code;
    }

    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the code sent to the phone. */
    public boolean useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** Keeps an uploaded file and returns the URL the server serves it under. */
    public String saveFile(byte[] bytes, String name) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(key, bytes == null ? new byte[0] : bytes);
        return baseUrl + "files/" + key;
    }

    public byte[] file(String key) {
        return files.get(key);
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    public void revokeTokens(JsonObject user) {
        tokens.values().removeIf(id -> id.equals(user.get("id").getAsString()));
    }

    public JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : byId("users", id);
    }
}
