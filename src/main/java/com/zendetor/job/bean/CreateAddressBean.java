package com.zendetor.job.bean;

/**
 * The id of a newly saved address.
 */
public class CreateAddressBean {
    private int id;

    public int getId() {
        return id;
    }
}
