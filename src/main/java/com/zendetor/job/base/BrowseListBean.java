/*
 * Holds a paged list answer as read-only data. The page holds its items and page index, and each
 * item holds ids plus a nested company record and a nested job record, each with its own small
 * sub-objects. Every field is reached only through getters and there are no setters, so code
 * reading a page cannot change it.
 */
package com.zendetor.job.base;

import java.util.List;

/**
 * A page of the browsing records: who viewed the company, or which companies and jobs the user
 * viewed.
 */
public class BrowseListBean {
    /**
     * Stays null if never filled in; there is no empty default, so check before iterating.
     */
    private List<ItemsBean> items;
    /**
     * Primitive, so a missing value reads as 0.
     */
    private int pageIndex;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * One record of the page. company and info are returned as stored and may be null.
     */
    public static class ItemsBean {
        /**
         * The three ids are boxed and return null when unset, unlike info_id, which returns 0.
         */
        private Integer id;
        private Integer user_id;
        private Integer company_id;
        private int info_id;
        private Company company;
        private InfoBean info;

        public Company getCompany() {
            return company;
        }

        public Integer getCompany_id() {
            return company_id;
        }

        public Integer getId() {
            return id;
        }

        public InfoBean getInfo() {
            return info;
        }

        public int getInfo_id() {
            return info_id;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public static class Company {
            private String name;
            private Logo logo;
            private int is_service;
            /**
             * Boxed, so it can be null, unlike is_vip in InfoBean.CompanyBean, which defaults to
             * false.
             */
            private Boolean is_vip;
            private int auth;
            private String labels;
            private String scale_value;
            private Subarea subarea;
            /**
             * Each Info carries only a title.
             */
            private List<Info> infoList;

            public int getAuth() {
                return auth;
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
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class InfoBean {
            private boolean newly;
            private int work_type;
            private String title;
            private String salary_display;
            private String info_updated_at;
            private String region;
            private String company_name;
            /**
             * A smaller company shape than Company: only the service flag, VIP flag and labels,
             * with no name or logo. The company name sits on InfoBean itself as company_name.
             */
            private CompanyBean company;

            public CompanyBean getCompany() {
                return company;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getInfo_updated_at() {
                return info_updated_at;
            }

            public boolean getNewly() {
                return newly;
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

            public int getWork_type() {
                return work_type;
            }

            public static class CompanyBean {
                private int is_service;
                private boolean is_vip;
                private String labels;

                public int getIs_service() {
                    return is_service;
                }

                public boolean getIs_vip() {
                    return is_vip;
                }

                public String getLabels() {
                    return labels;
                }
            }
        }
    }
}
