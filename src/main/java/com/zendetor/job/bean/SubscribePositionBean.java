package com.zendetor.job.bean;

/**
 * A job category the job seeker subscribed to.
 */
public class SubscribePositionBean {
    private int id;

    public int getId() {
        return id;
    }
}
