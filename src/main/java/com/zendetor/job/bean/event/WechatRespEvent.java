package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The result of a WeChat login: the authorization code, read as a public field.
 */
public class WechatRespEvent implements LiveEvent {
    public String code;

    /**
     * Marks the login as successful with the code WeChat returned.
     */
    public void setLoginSuccess(String code) {
        this.code = code;
    }
}
