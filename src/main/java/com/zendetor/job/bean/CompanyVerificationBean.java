package com.zendetor.job.bean;

/**
 * Result of starting the company verification.
 */
public class CompanyVerificationBean {
    private String apply_result;
    private String biz_no;

    public String getApply_result() {
        return apply_result;
    }

    public String getBiz_no() {
        return biz_no;
    }
}
