/*
 * Models a page of the jobs the company has released. Each Items row holds the job's own fields
 * plus nested InfoSubarea, RegionInfo and Company types. select is the one field that can be
 * changed, through setSelect; it has no getter, so nothing in this bean reads it back.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the company's released jobs.
 */
public class JobReleaseBean {
    private int pageIndex;
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        private int id;
        private int company_id;
        private String title;
        private boolean select;
        private InfoSubarea info_subarea;
        /**
         * work_years, edu and region are Integer, so they can be null. Their display text sits in
         * work_years_value, edu_value and regionInfo.
         */
        private Integer work_years;
        private String work_years_value;
        private Integer edu;
        private String edu_value;
        /**
         * This RegionInfo carries site_id and name, unlike JobBean.Items.RegionInfo, which carries
         * code and name.
         */
        private RegionInfo regionInfo;
        private Integer region;
        /**
         * has_tops differs by one letter from JobDetailBean's has_top, and its getter is
         * isHas_tops.
         */
        private boolean has_tops;
        /**
         * is_validated is an int returned as received, and it reads as 0 when it is not set.
         */
        private int is_validated;
        private String company_name;
        private String content;
        private Company company;
        /**
         * info_updated_at is kept as a string and is not parsed here.
         */
        private String info_updated_at;

        public Company getCompany() {
            return company;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getContent() {
            return content;
        }

        public Integer getEdu() {
            return edu;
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

        public InfoSubarea getInfo_subarea() {
            return info_subarea;
        }

        public int getIs_validated() {
            return is_validated;
        }

        public Integer getRegion() {
            return region;
        }

        public RegionInfo getRegionInfo() {
            return regionInfo;
        }

        public String getTitle() {
            return title;
        }

        public Integer getWork_years() {
            return work_years;
        }

        public String getWork_years_value() {
            return work_years_value;
        }

        public boolean isHas_tops() {
            return has_tops;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class InfoSubarea {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class RegionInfo {
            private int site_id;
            private String name;

            public String getName() {
                return name;
            }

            public int getSite_id() {
                return site_id;
            }
        }

        public static class Company {
            private String name;
            /**
             * Here logo is a plain String, while JobBean.Items.Company keeps it as an Object and
             * JobDetailBean.Company as a Logo object.
             */
            private String logo;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }
        }
    }
}
