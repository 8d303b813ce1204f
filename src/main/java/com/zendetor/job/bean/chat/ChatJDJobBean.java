/*
 * Serializable holder for a job posting shared in chat: title, company, salary text, region,
 * education, work years, an id, a validation flag and an expiry string. Apart from the plain
 * accessors, only toString does any work, by concatenating every field for logging or debugging.
 */
package com.zendetor.job.bean.chat;

import java.io.Serializable;

public class ChatJDJobBean implements Serializable {
    private String company_name;
    private String edu;
    /**
     * Kept as the raw string. Nothing in this class parses or compares it.
     */
    private String expired_at;
    private int id;
    /**
     * Stored as an int and passed through unchanged, with no range enforced here.
     */
    private int is_validated;
    private String region;
    private String salary_display;
    private String title;
    private String work_years;

    public String getCompany_name() {
        return company_name;
    }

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

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_validated(int is_validated) {
        this.is_validated = is_validated;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSalary_display(String salary_display) {
        this.salary_display = salary_display;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWork_years(String work_years) {
        this.work_years = work_years;
    }

    @Override
    public String toString() {
        // Lists all nine fields in a fixed order starting with id. String fields are wrapped in
        // single quotes, and a null string prints as null, e.g. ChatJDJobBean{id=3, title='Dev',
        // ..., company_name='null'}.
        StringBuilder sb = new StringBuilder("ChatJDJobBean{");
        sb.append("id=").append(id);
        sb.append(", title='").append(title).append('\'');
        sb.append(", salary_display='").append(salary_display).append('\'');
        sb.append(", region='").append(region).append('\'');
        sb.append(", work_years='").append(work_years).append('\'');
        sb.append(", edu='").append(edu).append('\'');
        sb.append(", is_validated=").append(is_validated);
        sb.append(", expired_at='").append(expired_at).append('\'');
        sb.append(", company_name='").append(company_name).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
