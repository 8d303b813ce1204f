/*
 * Holds one page of companies for the list screen. Each ItemsBean carries the company's identity,
 * logo, flags, labels, size, welfare map and area. It also carries infoList, a list of the
 * company's jobs, each with an id, a title, salary text and a region.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * A page of the company list.
 */
public class CompanyListBean {
    private int pageIndex;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class ItemsBean {
        private int id;
        private Logo logo;
        private String name;
        /**
         * is_service and auth are ints here but Strings in CompanyDetailBean.
         */
        private int is_service;
        private int auth;
        /**
         * A nullable Boolean, so check getIs_vip for null before unboxing, or a
         * NullPointerException follows.
         */
        private Boolean is_vip;
        /**
         * A single String. Splitting it into separate tags is up to the caller.
         */
        private String labels;
        private String scale_value;
        private Map<String,String> welfare_value;
        private Subarea subarea;
        private List<Info> infoList;

        public int getAuth() {
            return auth;
        }

        public int getId() {
            return id;
        }

        public List<Info> getInfoList() {
            return infoList;
        }

        public int getIs_service() {
            return is_service;
        }

        public Boolean getIs_vip() {
            return is_vip;
        }

        public String getLabels() {
            return labels;
        }

        public Logo getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getScale_value() {
            return scale_value;
        }

        public Subarea getSubarea() {
            return subarea;
        }

        public Map<String,String> getWelfare_value() {
            return welfare_value;
        }

        public static class Logo {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class Subarea {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class Info {
            private int id;
            private String title;
            /**
             * The salary comes as ready-made display text, so nothing here computes it from
             * numbers.
             */
            private String salary_display;
            /**
             * The region is text here, not a code.
             */
            private String region;

            public int getId() {
                return id;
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
        }
    }
}
