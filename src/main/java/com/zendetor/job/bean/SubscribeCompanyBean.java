/*
 * Holds one page of followed companies: pageIndex plus Items. Each item keeps the company id and
 * name at the top level, and a nested Company holds the logo, scale, subarea, one job title and a
 * count of effective jobs. Every class is read-only, and any nested object may be null when
 * absent, so a chain such as getCompany().getLogo().getUrl() needs a null check at each step.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the companies the job seeker follows.
 */
public class SubscribeCompanyBean {
    private int pageIndex;
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        private int company_id;
        /**
         * The name sits on Items itself; the nested Company has no name field.
         */
        private String company_name;
        private Company company;

        public Company getCompany() {
            return company;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public static class Company {
            private Logo logo;
            /**
             * Scale arrives as a display string rather than a number.
             */
            private String scale_value;
            private Subarea subarea;
            /**
             * Info holds a single title, not a list of jobs.
             */
            private Info info;
            /**
             * An int count, 0 both when the field is absent and when there are no such jobs.
             */
            private int effective_jobs;

            public int getEffective_jobs() {
                return effective_jobs;
            }

            public Info getInfo() {
                return info;
            }

            public Logo getLogo() {
                return logo;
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
    }
}
