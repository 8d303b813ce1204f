package com.zendetor.job.bean;

/**
 * A picture captcha: its key and the image as a data URL.
 */
public class PicVerifyBean {
    private String code;
    private String image;

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }
}
