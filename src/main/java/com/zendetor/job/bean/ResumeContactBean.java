package com.zendetor.job.bean;

/**
 * A resume's contact number; with privacyNumber on, a relay number with extension and expiry.
 */
public class ResumeContactBean {
    private boolean privacyNumber;
    private String phone;
    private String extension;
    private String expire_time;

    public String getExpire_time() {
        return expire_time;
    }

    public String getExtension() {
        return extension;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isPrivacyNumber() {
        return privacyNumber;
    }
}
