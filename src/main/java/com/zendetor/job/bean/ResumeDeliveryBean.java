/*
 * Holds one page of the job seeker's applications as parsed data: pageIndex plus a list of Items.
 * Each item ties an application id to the job it went to (Info) and the company behind it
 * (Company). Every field is private and has only a getter, and no constructor sets any field, so
 * values stay at Java defaults (0, false, null) unless they are filled reflectively, as Gson does.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the job seeker's applications.
 */
public class ResumeDeliveryBean {
    /**
     * 0 when the response carries no page number.
     */
    private int pageIndex;
    /**
     * Null, not empty, when the list is absent, so callers must check for null before iterating.
     */
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        private int id;
        private int info_id;
        private int company_id;
        private int resume_user_id;
        /**
         * A boxed Integer rather than int, so it can be null when absent; unboxing it into an int
         * without a null check throws NullPointerException.
         */
        private Integer video_interview_status;
        private Company company;
        private Info info;
        private String updated_at;
        /**
         * A list of strings rather than a single flag; null when absent.
         */
        private List<String> viewed_status;

        public Company getCompany() {
            return company;
        }

        public int getCompany_id() {
            return company_id;
        }

        public int getId() {
            return id;
        }

        public Info getInfo() {
            return info;
        }

        public int getInfo_id() {
            return info_id;
        }

        public int getResume_user_id() {
            return resume_user_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Integer getVideo_interview_status() {
            return video_interview_status;
        }

        public List<String> getViewed_status() {
            return viewed_status;
        }

        /**
         * The job applied to, with its display strings as delivered; work_type is a raw int whose
         * codes are not defined here.
         */
        public static class Info {
            private String title;
            private String company_name;
            private String edu_value;
            private String region;
            private String salary_display;
            private int work_type;
            private String work_years_value;
            private boolean newly;

            public String getCompany_name() {
                return company_name;
            }

            public String getEdu_value() {
                return edu_value;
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

            public String getWork_years_value() {
                return work_years_value;
            }

            public boolean isNewly() {
                return newly;
            }
        }

        /**
         * Only the company fields this list needs; the company id is on the enclosing Items as
         * company_id.
         */
        public static class Company {
            private String name;
            /**
             * is_service is an int while is_vip is a boolean, so the two flags are tested
             * differently.
             */
            private int is_service;
            private boolean is_vip;
            /**
             * labels arrives as a single String, not a list.
             */
            private String labels;

            public int getIs_service() {
                return is_service;
            }

            public String getLabels() {
                return labels;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_vip() {
                return is_vip;
            }
        }
    }
}
