/*
 * Mutable request body naming one company and whether to follow it. A fresh instance has
 * company_id 0 and subscribe false, so both setters are needed before sending.
 */
package com.zendetor.job.bean.request;

/**
 * Follows (subscribe true) or unfollows a company.
 */
public class SubscribeCompanyRequest {
    private int company_id;
    private boolean subscribe;

    public int getCompany_id() {
        return company_id;
    }

    public boolean getSubscribe() {
        return subscribe;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
