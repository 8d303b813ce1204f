/*
 * Captures one education entry as five strings set once through the constructor. There are no
 * setters, so a changed entry needs a new object. join_at and leave_at are kept as given, with no
 * date parsing or order check.
 */
package com.zendetor.job.bean;

/**
 * An education entry typed into the resume completion dialog.
 */
public class EducateExperiencedBean {
    private String school;
    private String major;
    private String education;
    private String join_at;
    private String leave_at;

    public EducateExperiencedBean(String school, String major, String education, String join_at, String leave_at) {
        this.school = school;
        this.major = major;
        this.education = education;
        this.join_at = join_at;
        this.leave_at = leave_at;
    }

    public String getEducation() {
        return education;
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
