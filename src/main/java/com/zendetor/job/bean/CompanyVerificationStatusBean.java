/*
 * Holds three separate verification flags: company, real name and field. Each is a primitive
 * boolean and reads false when absent.
 */
package com.zendetor.job.bean;

/**
 * Which verifications the company has passed.
 */
public class CompanyVerificationStatusBean {
    private boolean companyAuth;
    private boolean realNameAuth;
    private boolean fieldAuth;

    public boolean isCompanyAuth() {
        return companyAuth;
    }

    public boolean isFieldAuth() {
        return fieldAuth;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }
}
