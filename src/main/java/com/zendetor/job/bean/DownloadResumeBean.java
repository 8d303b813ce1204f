package com.zendetor.job.bean;

/**
 * Where a generated resume file can be downloaded.
 */
public class DownloadResumeBean {
    private String url;
    private String name;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
