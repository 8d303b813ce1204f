/*
 * Holds one page of interviews and its page index. Each InterviewBean links a company and a resume
 * by id and also carries their display parts. For the company these are its name and logo. For the
 * job, its title. For the candidate, name, gender, age, education, experience and photo. The
 * status comes as a label and value pair.
 */
package com.zendetor.job.bean;

import java.util.ArrayList;

/**
 * A page of interviews, for the company or the job seeker.
 */
public class CompanyInterviewListBean {
    /**
     * Declared as ArrayList, and getItems returns this same list, so changes a caller makes alter
     * the page.
     */
    private ArrayList<InterviewBean> items;
    /**
     * Kept as given; nothing in this class advances it.
     */
    private int pageIndex;

    public ArrayList<InterviewBean> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class InterviewBean {
        private int id;
        /**
         * Boxed, so getInfo_id may return null. The int company_id and resume_id read 0 when
         * absent instead.
         */
        private Integer info_id;
        private int company_id;
        private int resume_id;
        private Company company;
        private Info info;
        /**
         * The date is kept as text, so parse it before comparing or sorting.
         */
        private String date;
        private boolean video;
        private String address;
        /**
         * The label and value are both text. Nothing here maps one to the other.
         */
        private StatusValue status_value;
        private Resume resume;

        public String getAddress() {
            return address;
        }

        public Company getCompany() {
            return company;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public Info getInfo() {
            return info;
        }

        public Integer getInfo_id() {
            return info_id;
        }

        public Resume getResume() {
            return resume;
        }

        public int getResume_id() {
            return resume_id;
        }

        public StatusValue getStatus_value() {
            return status_value;
        }

        public boolean isVideo() {
            return video;
        }

        public static class Company {
            private String name;
            /**
             * The logo is a plain URL String here, unlike the nested Logo objects of the other
             * company classes.
             */
            private String logo;

            public String getLogo() {
                return logo;
            }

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

        public static class StatusValue {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }

        public static class Resume {
            private String name;
            /**
             * gender is an int and age is a String. Neither is range-checked here.
             */
            private int gender;
            private String age;
            private String edu_value;
            private String work_exp_value;
            private UserPhoto user_photo;

            public String getAge() {
                return age;
            }

            public String getEdu_value() {
                return edu_value;
            }

            public int getGender() {
                return gender;
            }

            public String getName() {
                return name;
            }

            public UserPhoto getUser_photo() {
                return user_photo;
            }

            public String getWork_exp_value() {
                return work_exp_value;
            }

            /**
             * The photo is a nested object holding only a url, so check it for null before calling
             * getUrl.
             */
            public static class UserPhoto {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
