package com.zendetor.job.bean;

/**
 * A job of the company to filter resumes by.
 */
public class ResumePositionBean {
    private int id;
    private String title;

    public ResumePositionBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
