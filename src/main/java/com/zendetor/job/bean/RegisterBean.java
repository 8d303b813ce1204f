package com.zendetor.job.bean;

/**
 * Result of registering: the new account and its token.
 */
public class RegisterBean {
    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
