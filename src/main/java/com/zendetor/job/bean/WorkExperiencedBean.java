/*
 * Immutable record of one work entry. The five-argument constructor is the only way to set the
 * fields and the getters return them unchanged, so editing an entry means building a new one.
 */
package com.zendetor.job.bean;

/**
 * A work entry typed into the resume completion dialog; leave_at is null while still employed.
 */
public class WorkExperiencedBean {
    private String company;
    private String job;
    private String join_at;
    /**
     * Nothing here checks the values, so a null passed for leave_at is stored and later returned
     * as null.
     */
    private String leave_at;
    private String content;

    public WorkExperiencedBean(String company, String job, String join_at, String leave_at, String content) {
        this.company = company;
        this.job = job;
        this.join_at = join_at;
        this.leave_at = leave_at;
        this.content = content;
    }

    public String getCompany() {
        return company;
    }

    public String getContent() {
        return content;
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
