package com.zendetor.job.bean;

/**
 * A virtual-currency package to order.
 */
public class BuyCoinBean {
    private int id;

    public int getId() {
        return id;
    }
}
