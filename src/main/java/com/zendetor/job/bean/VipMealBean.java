/*
 * Holds one VIP package as read-only data. Every field is private with a getter and no setter or
 * constructor, so the values come from whatever fills the fields directly. Any field left unset
 * reads as 0 for the int counts and null for the strings.
 */
package com.zendetor.job.bean;

/**
 * A VIP package for companies and what it includes.
 */
public class VipMealBean {
    private int id;
    private String name;
    private int service_time;
    private String mode;
    private int refresh_day;
    private int e_money;
    private int resume_num;
    private int fair_ticket;
    private int max_release_info_num;
    private int max_download_resume_num;
    private int stop_num;
    private String subSite;
    /**
     * Kept as a raw int, not a boolean. The class attaches no meaning to its values, so any test
     * of it, and how it relates to remark, lives with the caller.
     */
    private int is_show_remark;
    private String remark;
    /**
     * The price is a String, not a number, so a caller doing arithmetic must check it for null and
     * parse it first.
     */
    private String charge;

    public String getCharge() {
        return charge;
    }

    public int getE_money() {
        return e_money;
    }

    public int getFair_ticket() {
        return fair_ticket;
    }

    public int getId() {
        return id;
    }

    public int getIs_show_remark() {
        return is_show_remark;
    }

    public int getMax_download_resume_num() {
        return max_download_resume_num;
    }

    public int getMax_release_info_num() {
        return max_release_info_num;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public int getRefresh_day() {
        return refresh_day;
    }

    public String getRemark() {
        return remark;
    }

    public int getResume_num() {
        return resume_num;
    }

    public int getService_time() {
        return service_time;
    }

    public int getStop_num() {
        return stop_num;
    }

    public String getSubSite() {
        return subSite;
    }
}
