package com.zendetor.job.bean;

/**
 * Whether the user may chat in this conversation; code is compared as text, reason is shown when
 * not.
 */
public class IMChatConvRoleBean {
    private int code;
    private String reason;

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
