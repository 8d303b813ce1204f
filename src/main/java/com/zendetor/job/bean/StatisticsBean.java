package com.zendetor.job.bean;

/**
 * The platform's totals shown on the home page.
 */
public class StatisticsBean {
    private int companyCount;
    private int infoCount;
    private int resumeCount;

    public int getCompanyCount() {
        return companyCount;
    }

    public int getInfoCount() {
        return infoCount;
    }

    public int getResumeCount() {
        return resumeCount;
    }
}
