package com.zendetor.job.bean;

/**
 * Whether the server asks for a captcha before sending a code.
 */
public class CaptchaBean {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
