/*
 * Groups one conversation's details into four nested parts: the conversation, a resume, a company
 * and a job posting. Each part is reached through a getter on the outer object. Nothing in the
 * class sets the parts, so a part that was never filled comes back as null, and callers must check
 * before chaining, as in getResume().getResumeEduInfo().
 */
package com.zendetor.job.bean.chat;

import java.util.List;

/**
 * A conversation with the resume, company and job it is about.
 */
public class ConvDetailInfo {
    private Conv conv;
    private ResumeBean resume;
    private Company company;
    private Info info;

    public Company getCompany() {
        return company;
    }

    public Conv getConv() {
        return conv;
    }

    public Info getInfo() {
        return info;
    }

    public ResumeBean getResume() {
        return resume;
    }

    /**
     * Identity and timestamps of the conversation. created_at and updated_at stay raw strings,
     * with no parsing or format check here.
     */
    public static class Conv {
        private int conv_id;
        private String created_at;
        private String updated_at;

        public int getConv_id() {
            return conv_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }

    /**
     * Resume summary for the conversation. age and gender are ints that read 0 when unset.
     * Education, experience, region and start time arrive as ready-made strings.
     */
    public static class ResumeBean {
        private int id;
        private String name;
        private int gender;
        private int age;
        private String edu_value;
        private String work_exp_value;
        /**
         * Both salary bounds are Strings and may be null independently of each other, so comparing
         * them needs a null check and parsing.
         */
        private String job_salary_from;
        private String job_salary_to;
        private String job_instant_value;
        private String job_region_value;
        private ResumeEduInfo resumeEduInfo;
        /**
         * The getter hands back this same list object, not a copy, so changes a caller makes to
         * the list or its entries are seen by every holder of this bean.
         */
        private List<InfoCateforyArrObjBean> infoCateforyArrObj;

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

        public List<InfoCateforyArrObjBean> getInfoCateforyArrObj() {
            return infoCateforyArrObj;
        }

        public String getJob_instant_value() {
            return job_instant_value;
        }

        public String getJob_region_value() {
            return job_region_value;
        }

        public String getJob_salary_from() {
            return job_salary_from;
        }

        public String getJob_salary_to() {
            return job_salary_to;
        }

        public String getName() {
            return name;
        }

        public ResumeEduInfo getResumeEduInfo() {
            return resumeEduInfo;
        }

        public String getWork_exp_value() {
            return work_exp_value;
        }

        /**
         * education and education_value are separate fields, and nothing here keeps them
         * consistent with each other.
         */
        public static class ResumeEduInfo {
            private String education;
            private String education_value;
            private String major;
            private String school;

            public String getEducation() {
                return education;
            }

            public String getEducation_value() {
                return education_value;
            }

            public String getMajor() {
                return major;
            }

            public String getSchool() {
                return school;
            }
        }

        public static class InfoCateforyArrObjBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * The only setter in this whole structure. It replaces a category's name in place and
             * leaves its id untouched.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class Company {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The job posting the conversation is about. salary_display and region are used exactly as
     * given.
     */
    public static class Info {
        private int id;
        private String title;
        private String edu;
        /**
         * Read as a plain int; nothing here restricts it to 0 or 1.
         */
        private int is_validated;
        private String expired_at;
        private String salary_display;
        private String region;
        private String work_years;

        public String getEdu() {
            return edu;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public int getId() {
            return id;
        }

        public int getIs_validated() {
            return is_validated;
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

        public String getWork_years() {
            return work_years;
        }
    }
}
