/*
 * Holds the signed-in account as parsed data plus a few fields that can be changed in place.
 * avatar, token, is_vip and the Settings object each have a setter, so the stored account can be
 * updated without a fresh parse. The nested Settings holds two int switches that can also be set.
 * Every other field is read-only after parsing.
 */
package com.zendetor.job.bean;

/**
 * The logged-in account: ids, token, type (person or company), password and verification state, and
 * the chat settings.
 */
public class UserInfoBean {
    private int id;
    /**
     * pid is an int apart from id, and childUserId is a String; nothing here links the three.
     */
    private int pid;
    private String childUserId;
    /**
     * companyAccount is a boolean and type is an int, and nothing here keeps the two consistent.
     */
    private boolean companyAccount;
    private String username;
    private String phone;
    private String token;
    private String avatar;
    private int type;
    /**
     * Two separate password flags, each false when absent.
     */
    private boolean default_pwd;
    private boolean invalid_pwd;
    /**
     * A raw int whose codes are not defined here.
     */
    private int real_name_auth;
    private boolean is_vip;
    private String unionid;
    private String wechat_num;
    private Settings settings;

    public String getAvatar() {
        return avatar;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getPid() {
        return pid;
    }

    public int getReal_name_auth() {
        return real_name_auth;
    }

    public Settings getSettings() {
        return settings;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUsername() {
        return username;
    }

    public String getWechat_num() {
        return wechat_num;
    }

    public boolean isCompanyAccount() {
        return companyAccount;
    }

    public boolean isDefault_pwd() {
        return default_pwd;
    }

    public boolean isInvalid_pwd() {
        return invalid_pwd;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores the Settings reference itself, so later changes made through that object's setters
     * show here too.
     */
    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Replaces only the token and leaves every other field as it was.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The account's chat switches; 1 is on.
     */
    public static class Settings {
        /**
         * Both switches are ints, and 0 when absent.
         */
        private int auto_send_im_greet_switch;
        private int im_auto_reply;

        public int getAuto_send_im_greet_switch() {
            return auto_send_im_greet_switch;
        }

        public int getIm_auto_reply() {
            return im_auto_reply;
        }

        /**
         * Takes any int; nothing checks that the value is 0 or 1.
         */
        public void setAuto_send_im_greet_switch(int auto_send_im_greet_switch) {
            this.auto_send_im_greet_switch = auto_send_im_greet_switch;
        }

        public void setIm_auto_reply(int im_auto_reply) {
            this.im_auto_reply = im_auto_reply;
        }
    }
}
