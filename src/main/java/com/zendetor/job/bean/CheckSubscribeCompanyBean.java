package com.zendetor.job.bean;

/**
 * Whether the user follows the company.
 */
public class CheckSubscribeCompanyBean {
    private boolean subscribe;

    public boolean isSubscribe() {
        return subscribe;
    }
}
