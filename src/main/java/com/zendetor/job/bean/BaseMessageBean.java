package com.zendetor.job.bean;

/**
 * The bare server envelope: code and message.
 */
public class BaseMessageBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
