/*
 * Holds one job's details as parsed: the job's own fields, a nested Company with its logo, scale
 * and badges, and an AddressInfo with display text and coordinates. Only is_star has a setter, so
 * it is the one field a caller changes after parsing. has_top, is_validated and refresh_cron are
 * read exactly as received.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * A job's details: what the job seeker sees on the job page, and the release state the company
 * manages.
 */
public class JobDetailBean {
    private int id;
    private int user_id;
    private int company_id;
    private String title;
    private String salary_display;
    private String region;
    private String work_years_value;
    private String edu_value;
    private String info_updated_at;
    /**
     * views is a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String views;
    private String contact_name;
    private String company_name;
    private String content;
    /**
     * A string map that stays null when the field is not set, so callers check it before
     * iterating.
     */
    private Map<String,String> welfare_value;
    /**
     * is_star starts as received, and setIs_star changes it only in this object; the bean itself
     * sends nothing.
     */
    private boolean is_star;
    private boolean has_top;
    /**
     * is_validated and refresh_cron are ints returned as received, and a missing field reads as 0.
     */
    private int is_validated;
    private int refresh_cron;
    private Company company;
    private AddressInfo addressInfo;

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public Company getCompany() {
        return company;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContent() {
        return content;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public int getId() {
        return id;
    }

    public String getInfo_updated_at() {
        return info_updated_at;
    }

    public int getIs_validated() {
        return is_validated;
    }

    public int getRefresh_cron() {
        return refresh_cron;
    }

    public String getRegion() {
        return region;
    }

    public String getSalary_display() {
        return salary_display;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getViews() {
        return views;
    }

    public Map<String,String> getWelfare_value() {
        return welfare_value;
    }

    public String getWork_years_value() {
        return work_years_value;
    }

    public boolean isHas_top() {
        return has_top;
    }

    public boolean isIs_star() {
        return is_star;
    }

    public void setIs_star(boolean is_star) {
        this.is_star = is_star;
    }

    public static class Company {
        /**
         * Typed as Logo with a url, unlike JobBean.Items.Company, whose logo is an untyped Object.
         */
        private Logo logo;
        private String scale_value;
        private int is_service;
        private boolean is_vip;
        private String labels;

        public int getIs_service() {
            return is_service;
        }

        public String getLabels() {
            return labels;
        }

        public Logo getLogo() {
            return logo;
        }

        public String getScale_value() {
            return scale_value;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public static class Logo {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class AddressInfo {
        private String display_address;
        private String address;
        /**
         * The coordinates as a list of Double. Nothing here checks its size, so callers check it
         * before indexing.
         */
        private List<Double> location;

        public String getAddress() {
            return address;
        }

        public String getDisplay_address() {
            return display_address;
        }

        public List<Double> getLocation() {
            return location;
        }
    }
}
