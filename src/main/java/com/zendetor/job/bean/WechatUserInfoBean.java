package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * The WeChat profile of a WeChat login; passed in a Bundle, so Serializable.
 */
public class WechatUserInfoBean implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
