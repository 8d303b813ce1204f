package com.zendetor.job.bean;

/**
 * One tick of the SMS code countdown.
 */
public class CountDownBean {
    private boolean completed;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isCompleted() {
        return completed;
    }
}
