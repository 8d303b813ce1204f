/*
 * Builds a new map with a single entry, keyed "include", whose value is one comma-joined string of
 * configuration key names. The class keeps no state and the names are fixed literals, so every
 * call returns an equal map.
 */
package com.zendetor.job.bean

import java.util.HashMap

/**
 * The companion function is the only member, so callers use ConfigBeanMapUtils.getConfigBeanMap()
 * without creating an instance.
 */
class ConfigBeanMapUtils {
    companion object {
        /**
         * Each call allocates a fresh HashMap, so a caller may add or remove entries without
         * affecting later calls.
         */
        fun getConfigBeanMap(): HashMap<String, String> {
            val configBeanMap: HashMap<String, String> = HashMap<String, String>()
                .apply {
                    // The pieces are joined with "+" into one string. Each piece ends with a comma
                    // except the last, so the value has no trailing comma. When adding a name,
                    // keep the comma on every piece but the final one, or two names merge:
                    // "captcha" without its comma followed by "im_vendor" would read
                    // "captchaim_vendor". The trailing // notes are Kotlin comments and never
                    // enter the string. Nothing removes duplicates, so a name written twice is
                    // sent twice.
                    put(
                        "include", "login_type,name,kefu_tel,kefu_mobile,kefu_code,kefu_desc,icp,copyright,wechat_qrcode," +
                                "minimum_wage," +
                                "max_wage," +
                                "company_photo_album_show," +
                                "virtual_currency_name," +
                                "management_system_logo_url," +
                                "site_config_public_security_record," +
                                "system_custom_1coin_exchange_sms," +
                                "consume_normal_exchange_sms_price," +
                                "app_android_download_url," +
                                "app_android_version_number," +
                                "app_forced_to_update," +
                                "system_vip_top_job_price," +
                                "system_vip_super_top_job_price," +
                                "consume_normal_top_job_price," +
                                "consume_normal_super_top_job_price," +
                                "system_vip_buy_virtual_currency," +
                                "system_general_buy_virtual_currency," +
                                "is_hidden_negotiable," +
                                "mobile_home_entry_multiple_row," +
                                "telecom_business_license," +
                                "human_resource_license," +
                                "company_certificate_is_not_null," +
                                "resume_region_limit," +
                                "resume_match_rules," +
                                "addon_reward_enable," +
                                "company_video_upload," +
                                "url," +
                                "siteId," +
                                "appGuideImage," +
                                "app_name," +
                                "company_missive_enable," +
                                "company_missive_tpl," +
                                "resume_labels_color," +
                                "system_im_top_banner_enable," +
                                "system_im_top_banner_content," +
                                "real_name_auth," +
                                "system_app_layout," +
                                "close_account," +
                                "company_im_video_enable_flag," +
                                "vip_company_im_video_enable_flag," +
                                "map_switch," +
                                "vip_company_video_interview_enable_flag," +//视频面试
                                "one_phone_number_with_diffent_role," +
                                "map_for_work," +
                                "bottom_script," +
                                "coin_quantity_type," +
                                "coin_quantity," +
                                "new_coin_quantity," +
                                "display_custom_recharge_entry," +
                                "pay_switch," +
                                "meal_pay_status," +
                                "im_exchange_wechat," +
                                "im_worker_send_img_msg_switch," +
                                "im_send_img_msg_switch," +
                                "user_resume_file," +
                                "auto_refresh_infos_switch," +
                                "sub_account," +
                                "app_pay_switch," +
                                "app_job_list_switch," +
                                "app_company_list_switch," +
                                "app_resume_list_switch," +
                                "map_setting," +
                                "alipay_company_credit_auth," +
                                "platform_verification," +
                                "unlogin_no_auth_entry_app," +
                                "enable_show_resume_marital_status," +
                                "is_privacy," +
                                "vip_is_privacy," +
                                "resume_blank_enable_flag," +//空白简历
                                "register_guide," +            //注册引导
                                "app_filing_code," +            //备案信息
                                "captcha," +            //验证码
                                "im_vendor," +           //聊天服务
                                "company_name_short"
                    )
                }
            // The map holds exactly one entry, and the names inside its value keep the order
            // written above.
            return configBeanMap
        }
    }
}
