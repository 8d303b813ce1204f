/*
 * Builds the body of a resume save from the fields a screen edits. Every value is a String, and
 * each constructor fills one subset and leaves the rest null. Since a null field leaves that
 * resume value unchanged, choosing a constructor decides which values a save touches.
 */
package com.zendetor.job.bean.request;

/**
 * The resume fields sent to save the resume; a field left null is not changed.
 */
public class ResumeRequest {
    private String name;
    private String gender;
    private String birthday;
    private String edu;
    private String info_category;
    private String info_subarea;
    private String job_salary_from;
    private String job_salary_to;
    private String job_regions;
    private String work_exp;
    private String job_instant;
    private String work_type;
    private String marriage;
    private String privacy;
    private String user_photo;

    public ResumeRequest() {
    }

    /**
     * Sets only privacy, so a save built this way changes nothing else.
     */
    public ResumeRequest(String privacy) {
        this.privacy = privacy;
    }

    /**
     * Basic profile subset. Unlike the eight-argument form, it leaves marriage and privacy null.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu, String work_exp, String user_photo) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.work_exp = work_exp;
        this.user_photo = user_photo;
    }

    public ResumeRequest(String name, String gender, String birthday, String edu, String work_exp, String marriage, String privacy, String user_photo) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.work_exp = work_exp;
        this.marriage = marriage;
        this.privacy = privacy;
        this.user_photo = user_photo;
    }

    /**
     * Full job-expectation form covering 13 fields. marriage and user_photo are the two it leaves
     * null.
     */
    public ResumeRequest(String name, String gender, String birthday, String edu, String info_category, String info_subarea, String job_salary_from, String job_salary_to, String job_regions, String work_exp, String job_instant, String work_type, String privacy) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.edu = edu;
        this.info_category = info_category;
        this.info_subarea = info_subarea;
        this.job_salary_from = job_salary_from;
        this.job_salary_to = job_salary_to;
        this.job_regions = job_regions;
        this.work_exp = work_exp;
        this.job_instant = job_instant;
        this.work_type = work_type;
        this.privacy = privacy;
    }

    /**
     * Only the two category fields have setters, so they can be added after construction. For
     * example, new ResumeRequest(privacy) followed by setInfo_category saves privacy and the
     * category together.
     */
    public void setInfo_category(String info_category) {
        this.info_category = info_category;
    }

    public void setInfo_subarea(String info_subarea) {
        this.info_subarea = info_subarea;
    }
}
