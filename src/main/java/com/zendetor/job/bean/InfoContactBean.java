/*
 * Holds a job's contact details as strings with getters only, so the bean is filled once and then
 * read. isPrivacyNumber tells whether the relay fields phone_a, phone_b_extension and expire_time
 * apply. expire_time is kept as text and is not parsed here.
 */
package com.zendetor.job.bean;

/**
 * A job's contact numbers; with privacyNumber on, a temporary relay number and its expiry.
 */
public class InfoContactBean {
    private boolean privacyNumber;
    private String contact_mobile;
    private String contact_phone;
    private String phone_a;
    private String phone_b_extension;
    private String expire_time;

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getPhone_a() {
        return phone_a;
    }

    public String getPhone_b_extension() {
        return phone_b_extension;
    }

    public boolean isPrivacyNumber() {
        return privacyNumber;
    }
}
