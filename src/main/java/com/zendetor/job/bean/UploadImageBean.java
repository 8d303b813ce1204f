package com.zendetor.job.bean;

/**
 * An uploaded image: its id and address.
 */
public class UploadImageBean {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
