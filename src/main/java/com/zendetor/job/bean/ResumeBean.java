/*
 * Holds a whole resume: identity and photo, gender and age, education and work-experience codes
 * and texts, job wishes (categories, salary range, regions, work type), four experience lists,
 * skill and description text, tag labels, custom fields both as a list and as ten numbered
 * strings, privacy data and counters. It has getters only, so an instance is read-only once
 * filled. The outer class and every nested class implement Serializable.
 */
package com.zendetor.job.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A full resume: basic data, wishes, experience lists, labels, custom fields and counters.
 * Serializable because its experience entries travel in Bundles.
 */
public class ResumeBean implements Serializable {
    private String name;
    private int realNameAuth;
    private UserPhotoBean user_photo;
    private int gender;
    /**
     * age is a String while gender, edu and work_exp are ints, so age may hold text that is not a
     * number.
     */
    private String age;
    private String edu_value;
    private String work_exp_value;
    private List<ResumeBean.LabelValue> labelValue;
    /**
     * custom_fields lists label/value pairs, while custom_field_1 to custom_field_10 below hold
     * ten separate strings; this class does not link one form to the other.
     */
    private List<ResumeBean.CustomFieldsBean> custom_fields;
    private String job_instant_value;
    private List<ResumeBean.InfoCateforyArrObj> infoCateforyArrObj;
    /**
     * Salary bounds are ints; nothing here enforces from being at most to, so a reversed or zero
     * range passes through unchanged.
     */
    private int job_salary_from;
    private int job_salary_to;
    /**
     * Region codes as boxed Integers; unboxing a null element into an int throws
     * NullPointerException.
     */
    private List<Integer> job_regions;
    private String work_type_value;
    /**
     * works, educations, projects and trains are the four experience lists; each element carries
     * its own id, separate from the resume's id.
     */
    private List<Works> works;
    private List<Educations> educations;
    private List<Projects> projects;
    private List<Trains> trains;
    private String skill;
    private String description;
    private String maskLayer;
    private String privacy_description;
    private int id;
    private String phone;
    /**
     * callPhone and is_collected are booleans, while privacy and realNameAuth are int flags that
     * default to 0.
     */
    private boolean callPhone;
    private boolean is_collected;
    private int privacy;
    /**
     * score and complete_percent are doubles; this class does no rounding or range check, so a
     * display must format them itself.
     */
    private double score;
    private String info_subarea;
    private String info_category;
    private double complete_percent;
    /**
     * The four counters are strings, not ints, so arithmetic on them needs parsing and a guard for
     * null or non-numeric text.
     */
    private String applyNum;
    private String imNum;
    private String interviewNum;
    private String collectNum;
    /**
     * job_instant and work_type are int codes paired with the job_instant_value and
     * work_type_value texts.
     */
    private int job_instant;
    /**
     * The element type is Object, so each entry must be cast before use and its real type is not
     * fixed by this class.
     */
    private List<Object> resumeAuditLog;
    private int work_type;
    /**
     * birthday and age are both strings; nothing here derives one from the other.
     */
    private String birthday;
    private int work_exp;
    private int edu;
    private int marriage;
    private String marriage_value;
    private String custom_field_1;
    private String custom_field_2;
    private String custom_field_3;
    private String custom_field_4;
    private String custom_field_5;
    private String custom_field_6;
    private String custom_field_7;
    private String custom_field_8;
    private String custom_field_9;
    private String custom_field_10;

    public String getAge() {
        return age;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public double getComplete_percent() {
        return complete_percent;
    }

    public String getCustom_field_1() {
        return custom_field_1;
    }

    public String getCustom_field_10() {
        return custom_field_10;
    }

    public String getCustom_field_2() {
        return custom_field_2;
    }

    public String getCustom_field_3() {
        return custom_field_3;
    }

    public String getCustom_field_4() {
        return custom_field_4;
    }

    public String getCustom_field_5() {
        return custom_field_5;
    }

    public String getCustom_field_6() {
        return custom_field_6;
    }

    public String getCustom_field_7() {
        return custom_field_7;
    }

    public String getCustom_field_8() {
        return custom_field_8;
    }

    public String getCustom_field_9() {
        return custom_field_9;
    }

    public List<ResumeBean.CustomFieldsBean> getCustom_fields() {
        return custom_fields;
    }

    public String getDescription() {
        return description;
    }

    public int getEdu() {
        return edu;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public List<Educations> getEducations() {
        return educations;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getImNum() {
        return imNum;
    }

    public List<ResumeBean.InfoCateforyArrObj> getInfoCateforyArrObj() {
        return infoCateforyArrObj;
    }

    public String getInfo_category() {
        return info_category;
    }

    public String getInfo_subarea() {
        return info_subarea;
    }

    public String getInterviewNum() {
        return interviewNum;
    }

    public int getJob_instant() {
        return job_instant;
    }

    public String getJob_instant_value() {
        return job_instant_value;
    }

    public List<Integer> getJob_regions() {
        return job_regions;
    }

    public int getJob_salary_from() {
        return job_salary_from;
    }

    public int getJob_salary_to() {
        return job_salary_to;
    }

    public List<ResumeBean.LabelValue> getLabelValue() {
        return labelValue;
    }

    public int getMarriage() {
        return marriage;
    }

    public String getMarriage_value() {
        return marriage_value;
    }

    public String getMaskLayer() {
        return maskLayer;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getPrivacy_description() {
        return privacy_description;
    }

    public List<Projects> getProjects() {
        return projects;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public List<Object> getResumeAuditLog() {
        return resumeAuditLog;
    }

    public double getScore() {
        return score;
    }

    public String getSkill() {
        return skill;
    }

    public List<Trains> getTrains() {
        return trains;
    }

    public UserPhotoBean getUser_photo() {
        return user_photo;
    }

    public int getWork_exp() {
        return work_exp;
    }

    public String getWork_exp_value() {
        return work_exp_value;
    }

    public int getWork_type() {
        return work_type;
    }

    public String getWork_type_value() {
        return work_type_value;
    }

    public List<Works> getWorks() {
        return works;
    }

    public boolean isCallPhone() {
        return callPhone;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    /**
     * Wrapper for the photo URL; getUser_photo may return null, so read getUrl only after a null
     * check.
     */
    public static class UserPhotoBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * One custom field as a label and its value.
     */
    public static class CustomFieldsBean implements Serializable {
        private String value;
        private String label;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * School entry: education is the int code and education_value its display text, kept side by
     * side.
     */
    public static class Educations implements Serializable {
        private String school;
        private String education_value;
        private String major;
        /**
         * join_at and leave_at are raw strings; order and format are not checked here, so leave_at
         * can precede join_at.
         */
        private String join_at;
        private String leave_at;
        private int education;
        private int id;

        public int getEducation() {
            return education;
        }

        public String getEducation_value() {
            return education_value;
        }

        public int getId() {
            return id;
        }

        public String getJoin_at() {
            return join_at;
        }

        public String getLeave_at() {
            return leave_at;
        }

        public String getMajor() {
            return major;
        }

        public String getSchool() {
            return school;
        }
    }

    /**
     * One wished job category: its id, name and the subarea_id that links it to a subarea.
     */
    public static class InfoCateforyArrObj implements Serializable {
        private String name;
        private int subarea_id;
        private int id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSubarea_id() {
            return subarea_id;
        }
    }

    /**
     * Resume tag with a name, colour string and id; unlike ReceiveResumeBean.Items.LabelValue it
     * has an id and no setters.
     */
    public static class LabelValue implements Serializable {
        private String name;
        private String icon_color;
        private int id;

        public String getIcon_color() {
            return icon_color;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Project entry: name, content and a string date span, plus an id for the entry.
     */
    public static class Projects implements Serializable {
        private String name;
        private String join_at;
        private String leave_at;
        private String content;
        private int id;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getJoin_at() {
            return join_at;
        }

        public String getLeave_at() {
            return leave_at;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Training entry: name, certificate and description with an id; it has no date fields, unlike
     * the other three experience types.
     */
    public static class Trains implements Serializable {
        private String name;
        private String certificate;
        private String description;
        private int id;

        public String getCertificate() {
            return certificate;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Work entry: company, job title, content and a string date span, all read-only through
     * getters.
     */
    public static class Works implements Serializable {
        private String company;
        private String join_at;
        private String leave_at;
        private String job;
        private String content;
        private int id;

        public String getCompany() {
            return company;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getJob() {
            return job;
        }

        public String getJoin_at() {
            return join_at;
        }

        public String getLeave_at() {
            return leave_at;
        }
    }
}
