package com.zendetor.job.bean;

/**
 * The IM user id of the other side of a chat to start, with the cost of starting it.
 */
public class IMUserIdBean {
    private String imUserId;
    private int cost;

    public int getCost() {
        return cost;
    }

    public String getImUserId() {
        return imUserId;
    }
}
