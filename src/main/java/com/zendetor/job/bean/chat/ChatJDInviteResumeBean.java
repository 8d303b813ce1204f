/*
 * Serializable holder for the job summary shown with a resume invitation in chat: company, title,
 * salary text, region, education, experience and an info id. It also keeps a flag for whether the
 * invitation was received. Every member is a plain getter or setter, with no validation or derived
 * values.
 */
package com.zendetor.job.bean.chat;

import java.io.Serializable;

public class ChatJDInviteResumeBean implements Serializable {
    private String company_name;
    private String edu;
    private int info_id;
    private String region;
    private String salary_display;
    private String title;
    private String work_years;
    /**
     * False until setReceiveInvitation is called. The accessor names drop the "is" prefix of the
     * field, as isReceiveInvitation and setReceiveInvitation.
     */
    private boolean isReceiveInvitation;

    public String getCompany_name() {
        return company_name;
    }

    public String getEdu() {
        return edu;
    }

    public int getInfo_id() {
        return info_id;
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

    public boolean isReceiveInvitation() {
        return isReceiveInvitation;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public void setReceiveInvitation(boolean receiveInvitation) {
        isReceiveInvitation = receiveInvitation;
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
}
