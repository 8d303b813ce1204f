package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks a screen to open an in-app route (url); content carries the route's payload (a web address
 * or a title), lat/lng the position for the nearby job list. Observers read the public fields.
 */
public class InnerJumpBean implements LiveEvent {
    public String url;
    public String content;
    public String lat;
    public String lng;

    public InnerJumpBean(String url) {
        this.url = url;
    }

    public InnerJumpBean(String url, String content) {
        this.url = url;
        this.content = content;
    }
}
