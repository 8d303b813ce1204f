package com.zendetor.job.bean;

/**
 * Result of a password or phone change, with the new token.
 */
public class ChangePswBean {
    private boolean ok;
    private String token;

    public String getToken() {
        return token;
    }

    public boolean isOk() {
        return ok;
    }
}
