package com.zendetor.job.bean;

/**
 * Result of asking to exchange WeChat ids: the user's own id.
 */
public class ExchangeWechatBean {
    private String own_wechat_num;

    public String getOwn_wechat_num() {
        return own_wechat_num;
    }
}
