/*
 * Holds one page of viewed or starred resumes: pageIndex plus Items. Each item joins a Resume
 * summary, the User's verification state, an Info title and the job intent names. view is the only
 * field with a setter, so a caller can flip an item's viewed state in place without reloading the
 * page.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the resumes the company viewed or starred.
 */
public class ViewStarResumeBean {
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
         * false when absent, until it is changed through setView.
         */
        private boolean view;
        /**
         * resume_id sits beside the nested Resume, which has its own id; nothing here checks that
         * the two match.
         */
        private int resume_id;
        private Resume resume;
        private User user;
        private Info info;
        /**
         * Each intent holds just a name; the list is null when absent.
         */
        private List<JobIntent> job_intent;
        /**
         * Two timestamps held as raw strings; nothing here parses or compares them.
         */
        private String updated_at;
        private String company_viewed_at;

        public String getCompany_viewed_at() {
            return company_viewed_at;
        }

        public Info getInfo() {
            return info;
        }

        public List<JobIntent> getJob_intent() {
            return job_intent;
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

        public boolean isView() {
            return view;
        }

        public void setView(boolean view) {
            this.view = view;
        }

        public static class Resume {
            private int id;
            private String name;
            /**
             * name and name_value are separate strings; nothing here chooses which one to show.
             */
            private String name_value;
            private int age;
            private int gender;
            private String edu_value;
            private String work_exp_value;
            /**
             * Regions arrive as one display string, unlike the id list in ResumesBean.
             */
            private String job_region_value;
            /**
             * false when absent.
             */
            private boolean has_download;
            private UserPhoto user_photo;
            private List<LabelValue> labelValue;

            public int getAge() {
                return age;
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

            public String getJob_region_value() {
                return job_region_value;
            }

            public List<LabelValue> getLabelValue() {
                return labelValue;
            }

            public String getName() {
                return name;
            }

            public String getName_value() {
                return name_value;
            }

            public UserPhoto getUser_photo() {
                return user_photo;
            }

            public String getWork_exp_value() {
                return work_exp_value;
            }

            public boolean isHas_download() {
                return has_download;
            }

            /**
             * A separate class from ResumesBean.Items.UserPhoto despite the same name and shape,
             * so the two cannot be used in place of each other.
             */
            public static class UserPhoto {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class LabelValue {
                private String name;
                /**
                 * Has no default colour, unlike ResumesBean's LabelValue, so a label without a
                 * colour yields null.
                 */
                private String icon_color;

                public String getIcon_color() {
                    return icon_color;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class User {
            /**
             * A raw int, 0 when absent.
             */
            private int real_name_auth;

            public int getReal_name_auth() {
                return real_name_auth;
            }
        }

        public static class Info {
            /**
             * Holds only the job title.
             */
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class JobIntent {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
