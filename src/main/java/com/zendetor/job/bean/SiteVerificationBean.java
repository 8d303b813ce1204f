package com.zendetor.job.bean;

/**
 * A photo of the on-site verification.
 */
public class SiteVerificationBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
