package com.zendetor.job.bean;

/**
 * A picked picture or video: the local path to upload.
 */
public class MediaBean {
    private String availablePath;

    public String getAvailablePath() {
        return availablePath;
    }

    public void setAvailablePath(String availablePath) {
        this.availablePath = availablePath;
    }
}
