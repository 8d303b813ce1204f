package com.zendetor.job.bean;

/**
 * The signature for uploading a video.
 */
public class VideoSignatureBean {
    private String appid;
    private String signature;

    public String getAppid() {
        return appid;
    }

    public String getSignature() {
        return signature;
    }
}
