/*
 * Models one page of the job list: items holds the regular rows, itemsTop holds the topped rows,
 * and pageIndex holds the page number. Each Items row groups the job's text fields with nested
 * RegionInfo, TradingArea, Company and AddressInfo objects. ImmediateJobBean.JobInfo reuses
 * RegionInfo and TradingArea, so these two types serve both beans. Most fields are read only;
 * first, itemType and minor_color are the only ones that can be set after parsing.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * A page of the job list; itemsTop are the topped jobs shown first.
 */
public class JobBean {
    private List<Items> items;
    private int pageIndex;
    /**
     * Typed as ImmediateJobBean.Items, so each topped row nests its job under getJobInfo rather
     * than holding the fields directly like the rows in items.
     */
    private List<ImmediateJobBean.Items> itemsTop;

    public List<Items> getItems() {
        return items;
    }

    public List<ImmediateJobBean.Items> getItemsTop() {
        return itemsTop;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        private int id;
        private String title;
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
         * distance is an int and reads as 0 when it is not set, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int distance;
        private int is_service;
        /**
         * first is false until a caller sets it through setFirst.
         */
        private boolean first;
        private String company_name;
        private RegionInfo regionInfo;
        private TradingArea trading_area;
        private Company company;
        /**
         * Welfare values keyed by string, left null when the field is not set, so callers check
         * before iterating.
         */
        private Map<String,String> welfare_value;
        private AddressInfo addressInfo;

        public AddressInfo getAddressInfo() {
            return addressInfo;
        }

        public Company getCompany() {
            return company;
        }

        public String getCompany_name() {
            return company_name;
        }

        public int getDistance() {
            return distance;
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

        public RegionInfo getRegionInfo() {
            return regionInfo;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public String getTitle() {
            return title;
        }

        public TradingArea getTrading_area() {
            return trading_area;
        }

        public Map<String,String> getWelfare_value() {
            return welfare_value;
        }

        public int getWork_type() {
            return work_type;
        }

        public String getWork_years_value() {
            return work_years_value;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isNewly() {
            return newly;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public void setMinor_color(String minor_color) {
            this.minor_color = minor_color;
        }

        public static class RegionInfo {
            /**
             * code is an int, so a missing code reads as 0.
             */
            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class TradingArea {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class Company {
            private int id;
            private String name;
            /**
             * The logo: an object with url, or a plain address.
             */
            private Object logo;
            private int is_service;
            private boolean is_vip;
            private String labels;

            public int getId() {
                return id;
            }

            public int getIs_service() {
                return is_service;
            }

            public String getLabels() {
                return labels;
            }

            /**
             * Returns the raw Object, so a caller must test its runtime type before treating it as
             * a string address or as the object form.
             */
            public Object getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_vip() {
                return is_vip;
            }
        }

        public static class AddressInfo {
            /**
             * The coordinates as a list of Double. Nothing here checks the list's length, so
             * callers check its size before indexing; for example, location.get(1) on a
             * one-element list throws.
             */
            private List<Double> location;

            public List<Double> getLocation() {
                return location;
            }
        }
    }
}
