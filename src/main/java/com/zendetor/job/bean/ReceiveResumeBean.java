/*
 * Models one page of received resumes: a page index and a list of Items. Each Item ties an
 * application record (ids, viewed status, blacklist flag, remark, timestamps) to nested Info,
 * Resume and User objects and a list of LabelValue tags. Only viewed_status and the LabelValue
 * fields have setters, so those are the only parts code can change after loading; the rest is
 * read-only.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the resumes the company received.
 */
public class ReceiveResumeBean {
    private int pageIndex;
    /**
     * Stays null if never filled, so check it before iterating or counting items.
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
        /**
         * resume_id is held separately from resume.getId(); the two are not checked against each
         * other here.
         */
        private int resume_id;
        private Info info;
        private Resume resume;
        private User user;
        private String viewed_status;
        private boolean is_black;
        private String remark;
        /**
         * Timestamps are kept as raw strings; no parsing happens in this class.
         */
        private String created_at;
        private String updated_at;
        private List<LabelValue> labelValue;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public Info getInfo() {
            return info;
        }

        public List<LabelValue> getLabelValue() {
            return labelValue;
        }

        public String getRemark() {
            return remark;
        }

        public Resume getResume() {
            return resume;
        }

        public int getResume_id() {
            return resume_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public User getUser() {
            return user;
        }

        public String getViewed_status() {
            return viewed_status;
        }

        public boolean isIs_black() {
            return is_black;
        }

        /**
         * The only setter on Items, so the viewed status is the single item field that can be
         * changed in place.
         */
        public void setViewed_status(String viewed_status) {
            this.viewed_status = viewed_status;
        }

        public static class Info {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Resume {
            private int id;
            private String name;
            /**
             * audit, age and gender are ints that default to 0 when not filled, so a missing value
             * looks the same as a real 0.
             */
            private int audit;
            private int age;
            private int gender;
            private String edu_value;
            private String work_exp_value;
            private String job_region;
            /**
             * May be null, so reading getUser_photo().getUrl() needs a null check first.
             */
            private UserPhoto user_photo;

            public int getAge() {
                return age;
            }

            public int getAudit() {
                return audit;
            }

            public String getEdu_value() {
                return edu_value;
            }

            public int getGender() {
                return gender;
            }

            public int getId() {
                return id;
            }

            public String getJob_region() {
                return job_region;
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

            public static class UserPhoto {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * real_name_auth and status are plain int flags with 0 as their default.
         */
        public static class User {
            private int real_name_auth;
            private int status;

            public int getReal_name_auth() {
                return real_name_auth;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * Tag with a name and a colour string; both have setters, so tags can be built in code as
         * well as loaded.
         */
        public static class LabelValue {
            private String name;
            private String icon_color;

            public String getIcon_color() {
                return icon_color;
            }

            public String getName() {
                return name;
            }

            public void setIcon_color(String icon_color) {
                this.icon_color = icon_color;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
