/*
 * Holds what remains of the company's package, read through getters. e_money and remain_days are
 * ints. view_resumes, sms_count and fair_ticket are Strings, and vip_expired_at is a date kept as
 * text.
 */
package com.zendetor.job.bean;

/**
 * The company's current VIP package and what is left of it.
 */
public class CompanyRightsBean {
    private int e_money;
    private String view_resumes;
    private String sms_count;
    private String fair_ticket;
    private String meal_name;
    private String vip_expired_at;
    /**
     * An int, so it reads 0 when absent, the same as a package that has run out.
     */
    private int remain_days;

    public int getE_money() {
        return e_money;
    }

    public String getFair_ticket() {
        return fair_ticket;
    }

    public String getMeal_name() {
        return meal_name;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public String getSms_count() {
        return sms_count;
    }

    public String getView_resumes() {
        return view_resumes;
    }

    public String getVip_expired_at() {
        return vip_expired_at;
    }
}
