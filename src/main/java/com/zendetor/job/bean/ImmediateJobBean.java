/*
 * Models a page of topped jobs. Each Items row wraps a JobInfo with the info id and two flags,
 * super and first, and JobInfo holds the fields of one job row. JobInfo borrows RegionInfo and
 * TradingArea from JobBean.Items, so changing those nested types changes both beans. JobBean's
 * itemsTop list is also built from this Items type.
 */
package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A page of urgent (topped) jobs.
 */
public class ImmediateJobBean {
    private List<Items> items;
    private int pageIndex;

    public List<Items> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        /**
         * JobInfo declares no id of its own, so info_id is the only id a row carries.
         */
        private int info_id;
        private JobInfo jobInfo;
        /**
         * The JSON key is super, which is a Java keyword, so the field is named superX and Gson
         * maps the key to it through SerializedName; isSuper reads it back.
         */
        @SerializedName("super")
        private boolean superX;
        /**
         * first is false until a caller sets it through setFirst after parsing.
         */
        private boolean first;

        public int getInfo_id() {
            return info_id;
        }

        public JobInfo getJobInfo() {
            return jobInfo;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isSuper() {
            return superX;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }

    /**
     * The urgent job itself: as a job list row, but its company logo is an object with url.
     */
    public static class JobInfo {
        private String title;
        /**
         * Only itemType and minor_color have setters in JobInfo, so they are the only fields a
         * caller can change after parsing; every other field has a getter only.
         */
        private String itemType;
        private String minor_color;
        private boolean newly;
        private int work_type;
        private String info_updated_at;
        private String salary_display;
        private String region;
        private String work_years_value;
        private String edu_value;
        /**
         * is_service is an int, not a boolean, here and on Company, and it is returned as
         * received.
         */
        private int is_service;
        private String company_name;
        /**
         * These reuse JobBean's nested types, so regionInfo and trading_area must have the same
         * JSON shape as in JobBean's rows.
         */
        private JobBean.Items.RegionInfo regionInfo;
        private JobBean.Items.TradingArea trading_area;
        private Company company;
        /**
         * Welfare values as a string to string map, left null when the field is not set.
         */
        private Map<String, String> welfare_value;

        public Company getCompany() {
            return company;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public String getInfo_updated_at() {
            return info_updated_at;
        }

        public int getIs_service() {
            return is_service;
        }

        public String getItemType() {
            return itemType;
        }

        public String getMinor_color() {
            return minor_color;
        }

        public String getRegion() {
            return region;
        }

        public JobBean.Items.RegionInfo getRegionInfo() {
            return regionInfo;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public String getTitle() {
            return title;
        }

        public JobBean.Items.TradingArea getTrading_area() {
            return trading_area;
        }

        public Map<String, String> getWelfare_value() {
            return welfare_value;
        }

        public int getWork_type() {
            return work_type;
        }

        public String getWork_years_value() {
            return work_years_value;
        }

        public boolean isNewly() {
            return newly;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setMinor_color(String minor_color) {
            this.minor_color = minor_color;
        }

        /**
         * Carries no id or name, unlike JobBean.Items.Company; the company name sits on JobInfo as
         * company_name.
         */
        public static class Company {
            private Logo logo;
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

            public boolean isIs_vip() {
                return is_vip;
            }
        }

        public static class Logo {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
