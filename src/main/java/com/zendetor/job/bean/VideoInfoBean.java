package com.zendetor.job.bean;

/**
 * The company video and its review state.
 */
public class VideoInfoBean {
    private String status;
    private String cover;
    private String url;

    public String getCover() {
        return cover;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
