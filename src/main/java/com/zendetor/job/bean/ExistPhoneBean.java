package com.zendetor.job.bean;

/**
 * Whether the phone number is registered (the server calls the flag id).
 */
public class ExistPhoneBean {
    private boolean id;

    public boolean isId() {
        return id;
    }
}
