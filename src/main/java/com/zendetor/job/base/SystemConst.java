/*
 * Keeps the app's login state, settings, dictionary and small flags in one static store backed by
 * the library's default SharedPreferences instance. Simple values are read from and written to
 * preferences on every call. Beans are turned into JSON by one shared Gson and written on set. On
 * the first get they are read back lazily into static fields, so later gets return the same
 * object. The dictionary is also turned into a Json tree once and cached, and every option lookup
 * reads its code-to-name map from that tree. Day-based flags compare a stored year-month-day
 * string or timestamp with today.
 */
package com.zendetor.job.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.UserInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 登录状态、配置和字典的全局存储：内存中缓存，并用 SPUtils 持久化。
 * 字典中的各个选项表是 code -> 名称 的 JsonObject，按字典中的键名读取：EDU_LIST、GENDER_LIST、WORK_EXPS_LIST、
 * SALARY_LIST、WELFARE_LIST、COMPANY_LABEL_LIST、COMPANY_SCALE_LIST、MARRIAGE_LIST、PRIVACY_LIST、WORK_TYPE_LIST、
 * WORK_STATE_LIST（DictBean 以同名 JsonObject 字段保存它们）。
 */
public class SystemConst {

    /**
     * Mainland mobile number: 11 digits, a leading 1 and a second digit from 3 to 9. For example
     * 13912345678 matches and 12912345678 does not.
     */
    public static final String PHONE_REGEX = "^1[3-9]\\d{9}$";
    /**
     * Landline number. It may start with an area code of 0 plus two or three digits and an
     * optional hyphen. Then comes a 7 or 8 digit number, then an optional hyphen and a 1 to 6
     * digit extension, e.g. 010-12345678-123.
     */
    public static final String PHONE_REGEX2 = "^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$";
    /**
     * Only lowercase letters are allowed, so an address with capitals fails unless it is
     * lowercased first. The domain needs at least one dot.
     */
    public static final String EMAIL_REGEX = "^[a-z0-9_.+-]+@[a-z0-9-]+(\\.[a-z0-9-]+)+$";
    /**
     * 2 to 100 characters made of CJK ideographs, Latin letters and ASCII or full-width
     * parentheses. Digits and spaces fail.
     */
    public static final String COMPANY_NAME_REGEX = "^[\\u4e00-\\u9fa5a-zA-Z（）()]{2,100}$";
    /**
     * 2 to 20 characters made of CJK ideographs, Latin letters, digits or the middle dot.
     */
    public static final String USER_NAME_REGEX = "^[\\u4e00-\\u9fa5a-zA-Z0-9·]{2,20}$";
    /**
     * Either 6 to 20 characters that start with a letter and go on with letters, digits,
     * underscore or hyphen, or a 5 to 12 digit number that does not start with 0.
     */
    public static final String WECHAT_QQ_REGEX = "^([a-zA-Z][a-zA-Z0-9_-]{5,19}|[1-9]\\d{4,11})$";

    /** 专属客服电话（接口返回） */
    public static String mExclusiveKeFuMobile;
    public static String Has_stop_num;
    public static String Stop_num;
    public static String NEED_COST;
    /** 配置、字典的内存副本（Kotlin 直接读字段）；为空时由 getConfig()/getDict() 从本地读取 */
    public static ConfigBean config;
    /**
     * setDict also clears the cached Json tree. If this field is assigned directly, the old tree
     * stays and the option lookups keep reading the previous dictionary.
     */
    public static DictBean dict;
    /** 虚拟币名称 */
    public static String ebTextName = "E币";

    /**
     * Preference keys. Simple values are stored under them as they are, beans as JSON strings.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PID = "pid";
    private static final String KEY_IS_COMPANY = "is_company";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_COMPANY = "company_info";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_DICT = "dict";
    private static final String KEY_SWITCH = "switch";
    private static final String KEY_PHRASE = "im_chat_phrase";
    private static final String KEY_SITE_ID = "site_id";
    private static final String KEY_SITE_URL = "site_url";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";
    private static final String KEY_PUSH_OPEN = "push_open";
    private static final String KEY_PUSH_BADGE = "push_badge";
    /**
     * When this key is absent, permission was never recorded; containsLocalPermissionGranted tells
     * that apart from a stored false.
     */
    private static final String KEY_LOCAL_PERMISSION = "local_permission_granted";
    private static final String KEY_SUBAREA_IDS = "local_subarea_ids";
    private static final String KEY_JOB_HISTORY = "job_history";
    private static final String KEY_SHOW_GUIDE = "show_guide";
    /** 以下三项的键名与退出登录时清除的键一致 */
    private static final String KEY_HOME_TIPS = "homeTipsComplete";
    private static final String KEY_CHAT_WARN = "IS_SHOW_CHAT_HEADER_WARN";

    /**
     * One Gson instance serves every read and write in this class; Gson instances may be shared
     * between threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Lazy in-memory copies of the stored beans. Null means not loaded yet or nothing stored, so
     * each getter tries preferences again on every call until it finds a value.
     */
    private static UserInfoBean sUserInfoBean;
    private static CompanyBean sCompanyBean;
    private static JsonObject sDictTree;
    private static SwitchBean sSwitch;
    private static IMChatPhraseBean sPhraseBean;

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    /**
     * A missing or empty string and any parse error both give null, so a corrupt stored bean
     * behaves like one that was never saved.
     */
    private static <T> T read(String key, Class<T> clazz) {
        String json = sp().getString(key, "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    private static void write(String key, Object value) {
        // Null removes the key instead of storing a JSON null, so a later read returns null.
        if (value == null) sp().remove(key);
        else sp().put(key, GSON.toJson(value));
    }

    private static String today() {
        // Formats in the device's default time zone. The daily flags compare the resulting
        // year-month-day text as plain strings.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- 登录状态

    public static String getToken() {
        // Returns an empty string, never null, when nothing is stored.
        return sp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        // Null is stored as an empty string, which matches the getter's default.
        sp().put(KEY_TOKEN, token == null ? "" : token);
    }

    public static String getUserId() {
        return sp().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        sp().put(KEY_USER_ID, userId == null ? "" : userId);
    }

    public static String getPid() {
        return sp().getString(KEY_PID, "");
    }

    public static void setPid(String pid) {
        sp().put(KEY_PID, pid == null ? "" : pid);
    }

    public static void setPid(int pid) {
        // Stores the decimal form, e.g. 25 becomes "25".
        setPid(String.valueOf(pid));
    }

    /** type：1 个人，2 企业 */
    public static void setIsCompany(int type) {
        sp().put(KEY_IS_COMPANY, type);
    }

    public static boolean isCompany() {
        // Defaults to 1, so a type that was never set reads as personal; only a stored 2 counts as
        // company.
        return sp().getInt(KEY_IS_COMPANY, 1) == 2;
    }

    public static UserInfoBean getUserInfoBean() {
        // Read once and cached. setUserInfoBean replaces both the cached and the stored copy, and
        // null clears both.
        if (sUserInfoBean == null) sUserInfoBean = read(KEY_USER_INFO, UserInfoBean.class);
        return sUserInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean bean) {
        sUserInfoBean = bean;
        write(KEY_USER_INFO, bean);
    }

    public static CompanyBean getCompanyBean() {
        if (sCompanyBean == null) sCompanyBean = read(KEY_COMPANY, CompanyBean.class);
        return sCompanyBean;
    }

    public static void setCompanyBean(CompanyBean bean) {
        sCompanyBean = bean;
        write(KEY_COMPANY, bean);
    }

    public static IMChatPhraseBean getIMChatPhraseBean() {
        if (sPhraseBean == null) sPhraseBean = read(KEY_PHRASE, IMChatPhraseBean.class);
        return sPhraseBean;
    }

    public static void setIMChatPhraseBean(IMChatPhraseBean bean) {
        sPhraseBean = bean;
        write(KEY_PHRASE, bean);
    }

    // ---------------------------------------------------------------- 配置

    /** 配置；首次启动尚未加载时为默认配置（启动页在加载前就读写它） */
    public static ConfigBean getConfig() {
        // Memory first, then preferences.
        if (config == null) config = read(KEY_CONFIG, ConfigBean.class);
        // The fallback default is kept in memory only and is not written. Until setConfig runs, a
        // restart builds a fresh default again. This method never returns null.
        if (config == null) config = new ConfigBean();
        return config;
    }

    public static void setConfig(ConfigBean configBean) {
        config = configBean;
        write(KEY_CONFIG, configBean);
    }

    public static SwitchBean getSwitch() {
        if (sSwitch == null) sSwitch = read(KEY_SWITCH, SwitchBean.class);
        // Same pattern as getConfig: the default SwitchBean lives only in memory, and the result
        // is never null.
        if (sSwitch == null) sSwitch = new SwitchBean();
        return sSwitch;
    }

    public static void setSwitch(SwitchBean bean) {
        sSwitch = bean;
        write(KEY_SWITCH, bean);
    }

    /** 客服电话：专属客服优先，其次配置的客服手机、客服电话 */
    public static String getKefuPhone() {
        // Order: the exclusive number, then the configured mobile, then the configured telephone,
        // then an empty string.
        if (!TextUtils.isEmpty(mExclusiveKeFuMobile)) return mExclusiveKeFuMobile;
        ConfigBean config = getConfig();
        if (config == null) return "";
        if (!TextUtils.isEmpty(config.getKefu_mobile())) return config.getKefu_mobile();
        return config.getKefu_tel() == null ? "" : config.getKefu_tel();
    }

    public static String getEbTextName() {
        return ebTextName;
    }

    /** 审核模式标记：配置中的 check_flag 为真时隐藏地图等入口 */
    public static boolean isCheckFlag() {
        ConfigBean config = getConfig();
        if (config == null) return false;
        // Turns the whole config into a Json tree on every call and reads check_flag by name,
        // whatever ConfigBean declares.
        JsonElement flag = GSON.toJsonTree(config).getAsJsonObject().get("check_flag");
        // Only a primitive whose text is exactly "true" or "1" counts. A boolean true, the string
        // "1" or the integer 1 pass; false, 0, a missing field or an object give false.
        return flag != null && flag.isJsonPrimitive() && ("true".equals(flag.getAsString()) || "1".equals(flag.getAsString()));
    }

    // ---------------------------------------------------------------- 分站

    public static int getSiteId() {
        // 0 when no site was chosen. getRegion treats 0 or less as no filter.
        return sp().getInt(KEY_SITE_ID, 0);
    }

    public static void setSiteId(int siteId) {
        sp().put(KEY_SITE_ID, siteId);
    }

    public static String getSiteUrl() {
        return sp().getString(KEY_SITE_URL, "");
    }

    public static void setSiteUrl(String siteUrl) {
        sp().put(KEY_SITE_URL, siteUrl == null ? "" : siteUrl);
    }

    /** 字典中有分站列表即为多分站 */
    public static boolean isHasSite() {
        DictBean dict = getDict();
        // A missing or empty SITE_LIST means a single-site setup.
        return dict != null && dict.getSITE_LIST() != null && dict.getSITE_LIST().size() > 0;
    }

    public static int getSiteIdByRegion(int region) {
        DictBean dict = getDict();
        if (dict == null || dict.getREGION_LIST_V2() == null) return 0;
        for (DictBean.REGIONLISTV2 bean : dict.getREGION_LIST_V2()) {
            // Regions are matched by the string form of the code. The matching entry's site_id
            // goes through toInt. No match, no list or no dictionary gives 0.
            if (String.valueOf(region).equals(String.valueOf(bean.getValue()))) {
                return toInt(bean.getSite_id());
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- 字典

    public static DictBean getDict() {
        // Only a null field triggers a reload. The Json tree is dropped with it so the tree is
        // rebuilt from the reloaded dictionary.
        if (dict == null) {
            dict = read(KEY_DICT, DictBean.class);
            sDictTree = null;
        }
        return dict;
    }

    public static void setDict(DictBean dictBean) {
        dict = dictBean;
        sDictTree = null;
        write(KEY_DICT, dictBean);
    }

    /** 字典的 Json 形式，用来读 code -> 名称 的选项表 */
    private static JsonObject dictTree() {
        DictBean dict = getDict();
        if (dict == null) return null;
        // Built once from the current dictionary and reused until setDict or a reload in getDict
        // resets it.
        if (sDictTree == null) sDictTree = GSON.toJsonTree(dict).getAsJsonObject();
        return sDictTree;
    }

    private static JsonObject dictMap(String name) {
        JsonObject tree = dictTree();
        if (tree == null) return null;
        JsonElement element = tree.get(name);
        // A missing key or a value that is not an object, such as an array, gives null, so callers
        // treat it as an empty table.
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static List<CodeValueBean> dictList(String name, boolean removeUnlimited) {
        List<CodeValueBean> list = new ArrayList<>();
        JsonObject map = dictMap(name);
        // A missing table gives a new empty list, never null.
        if (map == null) return list;
        for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
            // Json null names become empty strings.
            String value = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString();
            // With removeUnlimited, an entry is skipped when its code is "0" or its name is 不限.
            // For example {"0":"不限","1":"A"} gives only ("1","A").
            if (removeUnlimited && ("0".equals(entry.getKey()) || "不限".equals(value))) continue;
            list.add(new CodeValueBean(entry.getKey(), value));
        }
        return list;
    }

    private static String dictName(String name, String code) {
        JsonObject map = dictMap(name);
        // A null code, missing table, unknown code or Json null name all give "".
        if (map == null || code == null) return "";
        JsonElement element = map.get(code);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static int toInt(Object value) {
        try {
            // Parses through double, so "3", "3.0" and a Double 3.0 all give 3, and 3.9 is cut to
            // 3. Null, blank or non-numeric input gives 0.
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    public static List<CodeValueBean> getEduList(boolean removeUnlimited) {
        return dictList("EDU_LIST", removeUnlimited);
    }

    public static List<CodeValueBean> getGenderList(boolean removeUnlimited) {
        return dictList("GENDER_LIST", removeUnlimited);
    }

    public static List<CodeValueBean> getWorkExpsList(boolean removeUnlimited) {
        return dictList("WORK_EXPS_LIST", removeUnlimited);
    }

    public static List<CodeValueBean> getSalaryList(boolean removeUnlimited) {
        return dictList("SALARY_LIST", removeUnlimited);
    }

    public static List<CodeValueBean> getWelfare(boolean removeUnlimited) {
        return dictList("WELFARE_LIST", removeUnlimited);
    }

    /** 已选福利 code 列表对应的福利项 */
    public static List<CodeValueBean> getWelfare(List<String> welfareValue) {
        // Keeps the order of the given codes, skips codes that have no name and keeps duplicates.
        List<CodeValueBean> list = new ArrayList<>();
        if (welfareValue == null) return list;
        for (String code : welfareValue) {
            String name = dictName("WELFARE_LIST", code);
            if (!TextUtils.isEmpty(name)) list.add(new CodeValueBean(code, name));
        }
        return list;
    }

    public static List<CodeValueBean> getCompanyLabel() {
        return dictList("COMPANY_LABEL_LIST", false);
    }

    public static List<CodeValueBean> getCompanyScaleList() {
        return dictList("COMPANY_SCALE_LIST", false);
    }

    public static List<CodeValueBean> getMarriageList() {
        return dictList("MARRIAGE_LIST", false);
    }

    public static List<CodeValueBean> getPrivacyList() {
        return dictList("PRIVACY_LIST", false);
    }

    public static List<CodeValueBean> getWorkTypeList() {
        return dictList("WORK_TYPE_LIST", false);
    }

    public static List<CodeValueBean> getWorkStateList() {
        return dictList("WORK_STATE_LIST", false);
    }

    public static String getGenderName(int gender) {
        // The int is looked up as its decimal string, e.g. 1 under key "1".
        return dictName("GENDER_LIST", String.valueOf(gender));
    }

    public static String getPrivacyName(int privacy) {
        return dictName("PRIVACY_LIST", String.valueOf(privacy));
    }

    public static String getSalaryNameNew(String code) {
        return dictName("SALARY_LIST", code);
    }

    /** 企业标签：取第一个能在字典里找到名称的标签 */
    public static String getLabel(String labels) {
        // The codes are split on commas and trimmed, so "5, 8" tries 5 and then 8. The result is
        // empty if neither is known.
        if (TextUtils.isEmpty(labels)) return "";
        for (String code : labels.split(",")) {
            String name = dictName("COMPANY_LABEL_LIST", code.trim());
            if (!TextUtils.isEmpty(name)) return name;
        }
        return "";
    }

    /** 简历自定义字段 custom_field_1..10 的值 */
    public static String getCustomFieldValue(String key, ResumeBean resume) {
        // Any key other than the ten listed gives "". A listed key returns whatever the bean
        // holds, which may be null.
        if (resume == null || key == null) return "";
        switch (key) {
            case "custom_field_1": return resume.getCustom_field_1();
            case "custom_field_2": return resume.getCustom_field_2();
            case "custom_field_3": return resume.getCustom_field_3();
            case "custom_field_4": return resume.getCustom_field_4();
            case "custom_field_5": return resume.getCustom_field_5();
            case "custom_field_6": return resume.getCustom_field_6();
            case "custom_field_7": return resume.getCustom_field_7();
            case "custom_field_8": return resume.getCustom_field_8();
            case "custom_field_9": return resume.getCustom_field_9();
            case "custom_field_10": return resume.getCustom_field_10();
            default: return "";
        }
    }

    // ---------------------------------------------------------------- 地区

    /** 当前分站的地区（没有分站时为全部地区） */
    public static List<DictBean.REGIONLISTV2> getRegion() {
        List<DictBean.REGIONLISTV2> list = new ArrayList<>();
        DictBean dict = getDict();
        if (dict == null || dict.getREGION_LIST_V2() == null) return list;
        int siteId = getSiteId();
        for (DictBean.REGIONLISTV2 bean : dict.getREGION_LIST_V2()) {
            // There is no filter when the dictionary has no sites or the saved site id is 0 or
            // less. Otherwise a region is kept only when its site_id converts to the saved id,
            // e.g. site_id "2" or 2.0 with site 2.
            if (!isHasSite() || siteId <= 0 || toInt(bean.getSite_id()) == siteId) list.add(bean);
        }
        return list;
    }

    public static boolean hasChildRegionListV2() {
        DictBean dict = getDict();
        return dict != null && dict.getCHILD_REGION_LIST_V2() != null && dict.getCHILD_REGION_LIST_V2().size() > 0;
    }

    public static String getResumeRegionName(int region) {
        return getResumeRegionName(getDict(), String.valueOf(region));
    }

    public static String getResumeRegionName(String region) {
        return getResumeRegionName(getDict(), region);
    }

    public static String getResumeRegionName(DictBean dict, String region) {
        if (dict == null || TextUtils.isEmpty(region)) return "";
        // Searches the top-level regions first, then the child regions. The result is empty if
        // neither has the code.
        String name = findRegionName(dict.getREGION_LIST_V2(), region);
        if (TextUtils.isEmpty(name)) name = findRegionName(dict.getCHILD_REGION_LIST_V2(), region);
        return name;
    }

    private static String findRegionName(List<DictBean.REGIONLISTV2> list, String region) {
        if (list == null) return "";
        for (DictBean.REGIONLISTV2 bean : list) {
            if (region.equals(String.valueOf(bean.getValue()))) {
                // A null label gives "".
                return bean.getLabel() == null ? "" : String.valueOf(bean.getLabel());
            }
        }
        return "";
    }

    public static String getLocalSubareaIdsStr() {
        return sp().getString(KEY_SUBAREA_IDS, "");
    }

    public static void setLocalSubareaIds(List<String> ids) {
        // Null or empty removes the key, so the getter returns "". Otherwise the ids are joined
        // with commas, e.g. ["3","7"] becomes "3,7".
        if (ids == null || ids.isEmpty()) sp().remove(KEY_SUBAREA_IDS);
        else sp().put(KEY_SUBAREA_IDS, TextUtils.join(",", ids));
    }

    // ---------------------------------------------------------------- 搜索历史

    public static List<CodeValueBean> getJobHistory() {
        String json = sp().getString(KEY_JOB_HISTORY, "");
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            // The TypeToken carries the generic element type so that Gson builds CodeValueBean
            // items.
            List<CodeValueBean> list = GSON.fromJson(json, new TypeToken<List<CodeValueBean>>() {
            }.getType());
            // The result is never null: an empty string, a parse failure or a JSON null all give a
            // new empty list.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void setJobHistory(List<CodeValueBean> history) {
        // Null removes the stored history.
        write(KEY_JOB_HISTORY, history);
    }

    // ---------------------------------------------------------------- 隐私、权限、推送

    public static boolean hasAgreePrivacyAgreement() {
        return sp().getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        sp().put(KEY_AGREE_PRIVACY, agree);
    }

    /** 未同意隐私协议时提示并返回 true */
    public static boolean noAgreePrivacyAgreementShowTips() {
        if (hasAgreePrivacyAgreement()) return false;
        // Shows a short toast asking the user to read and agree to the privacy policy first.
        ToastUtils.showShort("请先阅读并同意隐私政策");
        return true;
    }

    public static boolean containsLocalPermissionGranted() {
        // getLocalPermissionGranted returns false both for a stored false and for no value; this
        // method tells the two apart.
        return sp().contains(KEY_LOCAL_PERMISSION);
    }

    public static boolean getLocalPermissionGranted() {
        return sp().getBoolean(KEY_LOCAL_PERMISSION, false);
    }

    public static void setLocalPermissionGranted(Boolean granted) {
        // Null removes the key, so containsLocalPermissionGranted turns false again.
        if (granted == null) sp().remove(KEY_LOCAL_PERMISSION);
        else sp().put(KEY_LOCAL_PERMISSION, granted);
    }

    public static boolean getPushOpen() {
        // Defaults to on when never set.
        return sp().getBoolean(KEY_PUSH_OPEN, true);
    }

    public static void setPushOpen(boolean open) {
        sp().put(KEY_PUSH_OPEN, open);
    }

    public static int addPushBadgeNum() {
        // Reads, adds one, writes back and returns the new count.
        int num = sp().getInt(KEY_PUSH_BADGE, 0) + 1;
        sp().put(KEY_PUSH_BADGE, num);
        return num;
    }

    public static int reducePushBadgeNum() {
        // Clamped at 0, so extra decrements leave 0.
        int num = Math.max(0, sp().getInt(KEY_PUSH_BADGE, 0) - 1);
        sp().put(KEY_PUSH_BADGE, num);
        return num;
    }

    public static void clearPushBadgeNum() {
        sp().put(KEY_PUSH_BADGE, 0);
    }

    // ---------------------------------------------------------------- 引导、每日一次的提示

    public static boolean showGuide() {
        // True until setShowGuide(false) is stored.
        return sp().getBoolean(KEY_SHOW_GUIDE, true);
    }

    public static void setShowGuide(boolean show) {
        sp().put(KEY_SHOW_GUIDE, show);
    }

    /** 今天是否还没有做过 key 标记的事（如 firstDailyLogin、firstDailyAD） */
    public static boolean isFirstDaily(String key) {
        // Compares the stored day string with today's. A key that was never set holds "", so it
        // counts as first. setFirstDaily writes today's string under the same key.
        return !today().equals(sp().getString(key, ""));
    }

    public static void setFirstDaily(String key) {
        sp().put(key, today());
    }

    public static boolean showHomeTipsComplete() {
        // The same day-string check as isFirstDaily, with a fixed key.
        return !today().equals(sp().getString(KEY_HOME_TIPS, ""));
    }

    public static void setHomeTipsComplete() {
        sp().put(KEY_HOME_TIPS, today());
    }

    /** 聊天顶部提示条：关闭后当天不再显示 */
    public static boolean isShowChatHeaderWarn() {
        long closedAt = sp().getLong(KEY_CHAT_WARN, 0L);
        // This flag stores milliseconds, not a day string. The bar shows when it was never closed
        // (0) or when the close moment falls on another calendar day in the default time zone.
        return closedAt == 0L || !today().equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(closedAt)));
    }

    public static void setShowChatHeaderWarnTime() {
        // Records the moment of closing. isShowChatHeaderWarn then hides the bar for the rest of
        // that day.
        sp().put(KEY_CHAT_WARN, System.currentTimeMillis());
    }
}
