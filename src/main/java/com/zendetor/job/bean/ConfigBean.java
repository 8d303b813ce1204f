/*
 * Holds the site settings and offers a few derived answers on top of the getters. isMapEnable
 * combines the map switch with whether map_setting is present. isNodetechIM compares im_vendor
 * with a constant. Four price methods each pick between a VIP field and a general field by their
 * isVip argument. Only map_switch and mobile_home_entry_multiple_row have setters. Changing
 * map_switch also changes what isMapEnable returns.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The site configuration the app loads at start (the keys ConfigBeanMapUtils asks for); switches
 * are booleans, limits and prices numbers.
 */
public class ConfigBean {
    private String name;
    private String app_name;
    private int siteId;
    /**
     * login_type, captcha and register_guide are int codes whose meanings are not defined in this
     * class.
     */
    private int login_type;
    private int captcha;
    private int register_guide;
    private String kefu_tel;
    private String kefu_mobile;
    private String kefu_code;
    private String kefu_desc;
    private String wechat_qrcode;
    private String icp;
    private String copyright;
    private String app_filing_code;
    private String site_config_public_security_record;
    private String telecom_business_license;
    private String human_resource_license;
    private String app_android_download_url;
    /**
     * The version is kept as text, so compare it with the installed version only after parsing. As
     * strings, "10" sorts before "9".
     */
    private String app_android_version_number;
    private boolean app_forced_to_update;
    /**
     * minimum_wage and max_wage are separate ints. Nothing here checks that the minimum stays
     * below the maximum.
     */
    private int minimum_wage;
    private int max_wage;
    private boolean is_hidden_negotiable;
    private int company_photo_album_show;
    /**
     * An int, while the general SMS price beside it is a double. getExchangeSmsPrice widens it, so
     * 3 comes back as 3.0.
     */
    private int system_custom_1coin_exchange_sms;
    private double consume_normal_exchange_sms_price;
    /**
     * The four top prices are ints. getTopJobPrice and getSuperTopJobPrice pick between them by
     * VIP state.
     */
    private int system_vip_top_job_price;
    private int system_vip_super_top_job_price;
    private int consume_normal_top_job_price;
    private int consume_normal_super_top_job_price;
    /**
     * Both buy rates are doubles, read only through getBuyVirtualCurrency.
     */
    private double system_vip_buy_virtual_currency;
    private double system_general_buy_virtual_currency;
    private boolean mobile_home_entry_multiple_row;
    private boolean company_certificate_is_not_null;
    private int resume_region_limit;
    private List<String> resume_match_rules;
    private boolean addon_reward_enable;
    private boolean company_video_upload;
    /**
     * Guide images, each holding only a URL. getAppGuideImage returns this list itself.
     */
    private List<AppGuideImage> appGuideImage;
    private boolean company_missive_enable;
    private String company_missive_tpl;
    /**
     * Boxed, so getSystem_im_top_banner_enable may return null. Check before unboxing, unlike the
     * primitive switches that read false when absent.
     */
    private Boolean system_im_top_banner_enable;
    private String system_im_top_banner_content;
    private boolean real_name_auth;
    /**
     * Nested layout settings, read through getSystem_app_layout. Check the object for null before
     * use.
     */
    private SystemAppLayout system_app_layout;
    /**
     * Also boxed, so getClose_account can return null.
     */
    private Boolean close_account;
    private boolean company_im_video_enable_flag;
    private boolean vip_company_im_video_enable_flag;
    /**
     * Read by isMapEnable, and the only switch that setMap_switch can change after loading.
     */
    private boolean map_switch;
    private boolean vip_company_video_interview_enable_flag;
    private boolean one_phone_number_with_diffent_role;
    private boolean map_for_work;
    private boolean pay_switch;
    private boolean meal_pay_status;
    /**
     * Two image-sending switches, one for workers and one general. They are read separately and
     * not combined here.
     */
    private boolean im_worker_send_img_msg_switch;
    private boolean im_send_img_msg_switch;
    private boolean user_resume_file;
    private boolean auto_refresh_infos_switch;
    private boolean sub_account;
    private boolean app_pay_switch;
    private boolean app_job_list_switch;
    private boolean app_company_list_switch;
    private boolean app_resume_list_switch;
    private boolean platform_verification;
    private boolean unlogin_no_auth_entry_app;
    private boolean enable_show_resume_marital_status;
    /**
     * is_privacy and vip_is_privacy are Strings, not booleans, so compare them as text.
     */
    private String is_privacy;
    private String vip_is_privacy;
    private boolean resume_blank_enable_flag;
    private boolean company_name_short;
    /**
     * The map service settings; only their presence is read here.
     */
    private Object map_setting;
    /**
     * Which chat service the site uses.
     */
    private String im_vendor;

    public List<AppGuideImage> getAppGuideImage() {
        return appGuideImage;
    }

    public String getApp_android_download_url() {
        return app_android_download_url;
    }

    public String getApp_android_version_number() {
        return app_android_version_number;
    }

    public String getApp_filing_code() {
        return app_filing_code;
    }

    public String getApp_name() {
        return app_name;
    }

    public int getCaptcha() {
        return captcha;
    }

    public Boolean getClose_account() {
        return close_account;
    }

    public String getCompany_missive_tpl() {
        return company_missive_tpl;
    }

    public int getCompany_photo_album_show() {
        return company_photo_album_show;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getHuman_resource_license() {
        return human_resource_license;
    }

    public String getIcp() {
        return icp;
    }

    public String getIs_privacy() {
        return is_privacy;
    }

    public String getKefu_code() {
        return kefu_code;
    }

    public String getKefu_desc() {
        return kefu_desc;
    }

    public String getKefu_mobile() {
        return kefu_mobile;
    }

    public String getKefu_tel() {
        return kefu_tel;
    }

    public int getLogin_type() {
        return login_type;
    }

    public int getMax_wage() {
        return max_wage;
    }

    public int getMinimum_wage() {
        return minimum_wage;
    }

    public String getName() {
        return name;
    }

    /**
     * Named with get rather than is, unlike the other boolean getters.
     */
    public boolean getReal_name_auth() {
        return real_name_auth;
    }

    public int getRegister_guide() {
        return register_guide;
    }

    public List<String> getResume_match_rules() {
        return resume_match_rules;
    }

    public int getResume_region_limit() {
        return resume_region_limit;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSite_config_public_security_record() {
        return site_config_public_security_record;
    }

    public SystemAppLayout getSystem_app_layout() {
        return system_app_layout;
    }

    public String getSystem_im_top_banner_content() {
        return system_im_top_banner_content;
    }

    public Boolean getSystem_im_top_banner_enable() {
        return system_im_top_banner_enable;
    }

    public String getTelecom_business_license() {
        return telecom_business_license;
    }

    public String getVip_is_privacy() {
        return vip_is_privacy;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }

    public boolean isAddon_reward_enable() {
        return addon_reward_enable;
    }

    public boolean isApp_company_list_switch() {
        return app_company_list_switch;
    }

    public boolean isApp_forced_to_update() {
        return app_forced_to_update;
    }

    public boolean isApp_job_list_switch() {
        return app_job_list_switch;
    }

    public boolean isApp_pay_switch() {
        return app_pay_switch;
    }

    public boolean isApp_resume_list_switch() {
        return app_resume_list_switch;
    }

    public boolean isAuto_refresh_infos_switch() {
        return auto_refresh_infos_switch;
    }

    public boolean isCompany_certificate_is_not_null() {
        return company_certificate_is_not_null;
    }

    public boolean isCompany_im_video_enable_flag() {
        return company_im_video_enable_flag;
    }

    public boolean isCompany_missive_enable() {
        return company_missive_enable;
    }

    public boolean isCompany_name_short() {
        return company_name_short;
    }

    public boolean isCompany_video_upload() {
        return company_video_upload;
    }

    public boolean isEnable_show_resume_marital_status() {
        return enable_show_resume_marital_status;
    }

    public boolean isIm_send_img_msg_switch() {
        return im_send_img_msg_switch;
    }

    public boolean isIm_worker_send_img_msg_switch() {
        return im_worker_send_img_msg_switch;
    }

    public boolean isIs_hidden_negotiable() {
        return is_hidden_negotiable;
    }

    public boolean isMap_for_work() {
        return map_for_work;
    }

    public boolean isMap_switch() {
        return map_switch;
    }

    public boolean isMeal_pay_status() {
        return meal_pay_status;
    }

    public boolean isMobile_home_entry_multiple_row() {
        return mobile_home_entry_multiple_row;
    }

    public boolean isOne_phone_number_with_diffent_role() {
        return one_phone_number_with_diffent_role;
    }

    public boolean isPay_switch() {
        return pay_switch;
    }

    public boolean isPlatform_verification() {
        return platform_verification;
    }

    public boolean isResume_blank_enable_flag() {
        return resume_blank_enable_flag;
    }

    public boolean isSub_account() {
        return sub_account;
    }

    public boolean isUnlogin_no_auth_entry_app() {
        return unlogin_no_auth_entry_app;
    }

    public boolean isUser_resume_file() {
        return user_resume_file;
    }

    public boolean isVip_company_im_video_enable_flag() {
        return vip_company_im_video_enable_flag;
    }

    public boolean isVip_company_video_interview_enable_flag() {
        return vip_company_video_interview_enable_flag;
    }

    /**
     * Also changes isMapEnable. Turning the switch on still gives false there while map_setting is
     * null.
     */
    public void setMap_switch(boolean map_switch) {
        this.map_switch = map_switch;
    }

    /**
     * The only other field that can be changed after loading.
     */
    public void setMobile_home_entry_multiple_row(boolean mobile_home_entry_multiple_row) {
        this.mobile_home_entry_multiple_row = mobile_home_entry_multiple_row;
    }

    /**
     * Whether maps are usable: the app's map switch is on and the site has map settings.
     */
    public boolean isMapEnable() {
        // Both parts are needed. With map_switch true and map_setting null, this returns false.
        return map_switch && map_setting != null;
    }

    /**
     * Whether the site's chat runs on the nodetech IM service (IMNodetechUtils).
     */
    public boolean isNodetechIM() {
        // The constant is the receiver, so a null im_vendor returns false instead of throwing. The
        // match is case-sensitive, so "Nodetech" does not match.
        return "nodetech".equals(im_vendor);
    }

    /**
     * Price in virtual currency of topping a job, by whether the company is VIP.
     */
    public int getTopJobPrice(boolean isVip) {
        // Example: with system_vip_top_job_price 10 and consume_normal_top_job_price 20, isVip
        // true returns 10 and false returns 20.
        return isVip ? system_vip_top_job_price : consume_normal_top_job_price;
    }

    /**
     * Price in virtual currency of super-topping a job, by whether the company is VIP.
     */
    public int getSuperTopJobPrice(boolean isVip) {
        // The same choice as getTopJobPrice, made over the two super-top fields.
        return isVip ? system_vip_super_top_job_price : consume_normal_super_top_job_price;
    }

    /**
     * Rate for buying the virtual currency, by whether the company is VIP; 0 when buying is off.
     */
    public double getBuyVirtualCurrency(boolean isVip) {
        // No rounding or scaling is applied; the chosen double is returned as stored.
        return isVip ? system_vip_buy_virtual_currency : system_general_buy_virtual_currency;
    }

    /**
     * Price of SMS in virtual currency, by whether the company is VIP; 0 when exchanging is off.
     */
    public double getExchangeSmsPrice(boolean isVip) {
        // The two branches have different types. The VIP branch is an int field widened to double,
        // so a stored 2 returns 2.0. The general branch returns its double unchanged.
        return isVip ? system_custom_1coin_exchange_sms : consume_normal_exchange_sms_price;
    }

    /**
     * main_color is text, so any parsing into a color happens in the caller.
     */
    public static class SystemAppLayout {
        private String main_color;
        /**
         * Int style codes for the company and job detail screens. Their values are not defined
         * here.
         */
        private int company_detail_style;
        private int job_detail_style;

        public int getCompany_detail_style() {
            return company_detail_style;
        }

        public int getJob_detail_style() {
            return job_detail_style;
        }

        public String getMain_color() {
            return main_color;
        }
    }

    /**
     * Only the URL of each guide image is kept.
     */
    public static class AppGuideImage {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
