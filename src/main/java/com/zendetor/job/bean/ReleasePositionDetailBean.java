/*
 * Holds every field of a saved job as read back for editing: title, category and subarea as IdName
 * pairs, salary settings, headcount, education and experience, description, region, trading area,
 * address, contact data and welfare tags. There are getters only and no constructor, so an
 * instance is read-only once filled. Several settings come as an int code plus a _value display
 * string, such as edu with edu_value and work_years with work_years_value.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A released job as loaded back into the release form for editing.
 */
public class ReleasePositionDetailBean {
    private int id;
    private String title;
    private int is_validated;
    /**
     * info_subarea, info_category and trading_area may each be null; check before calling getId or
     * getName on them.
     */
    private IdName info_subarea;
    private IdName info_category;
    private int work_type;
    private String work_type_value;
    private String salary_model;
    private int salary_unit;
    private int salary_face;
    /**
     * salary_low and salary_high are strings while salary_unit and salary_face are ints, so any
     * numeric check on the range needs parsing first.
     */
    private String salary_low;
    private String salary_high;
    private int peoples;
    private int edu;
    private String edu_value;
    private int work_years;
    private String work_years_value;
    private String content;
    /**
     * regionInfo holds a code and a site id separately from the plain region int; the two are not
     * reconciled here.
     */
    private RegionInfo regionInfo;
    private int region;
    private IdName trading_area;
    private String address;
    private String contact_name;
    private String contact_mobile;
    private String contact_phone;
    private String contact_email;
    private String qq;
    private int fresh_graduate;
    /**
     * welfare is a single string and welfare_value a list of strings; this class does not convert
     * between them.
     */
    private String welfare;
    private List<String> welfare_value;
    /**
     * is_privacy, refresh_cron and is_refresh_cron are ints rather than booleans, and 0 is both
     * their default and a possible stored value.
     */
    private int is_privacy;
    private int refresh_cron;
    private int is_refresh_cron;

    public String getAddress() {
        return address;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getContent() {
        return content;
    }

    public int getEdu() {
        return edu;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public int getFresh_graduate() {
        return fresh_graduate;
    }

    public int getId() {
        return id;
    }

    public IdName getInfo_category() {
        return info_category;
    }

    public IdName getInfo_subarea() {
        return info_subarea;
    }

    public int getIs_privacy() {
        return is_privacy;
    }

    public int getIs_refresh_cron() {
        return is_refresh_cron;
    }

    public int getIs_validated() {
        return is_validated;
    }

    public int getPeoples() {
        return peoples;
    }

    public String getQq() {
        return qq;
    }

    public int getRefresh_cron() {
        return refresh_cron;
    }

    public int getRegion() {
        return region;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public int getSalary_face() {
        return salary_face;
    }

    public String getSalary_high() {
        return salary_high;
    }

    public String getSalary_low() {
        return salary_low;
    }

    public String getSalary_model() {
        return salary_model;
    }

    public int getSalary_unit() {
        return salary_unit;
    }

    public String getTitle() {
        return title;
    }

    public IdName getTrading_area() {
        return trading_area;
    }

    public String getWelfare() {
        return welfare;
    }

    public List<String> getWelfare_value() {
        return welfare_value;
    }

    public int getWork_type() {
        return work_type;
    }

    public String getWork_type_value() {
        return work_type_value;
    }

    public int getWork_years() {
        return work_years;
    }

    public String getWork_years_value() {
        return work_years_value;
    }

    public static class IdName {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Pair of region code and site id, both ints defaulting to 0.
     */
    public static class RegionInfo {
        private int code;
        private int site_id;

        public int getCode() {
            return code;
        }

        public int getSite_id() {
            return site_id;
        }
    }
}
