package com.zendetor.job.bean;

/**
 * Whether a prompt is to be shown.
 */
public class CheckShowBean {
    private boolean show;

    public boolean isShow() {
        return show;
    }
}
