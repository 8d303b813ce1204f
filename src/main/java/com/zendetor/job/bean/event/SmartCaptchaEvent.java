package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The token of a passed smart captcha, to send the SMS code with.
 */
public class SmartCaptchaEvent implements LiveEvent {
    private String captcha;

    public SmartCaptchaEvent(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return captcha;
    }
}
