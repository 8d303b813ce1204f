package com.zendetor.job.bean.request;

import java.util.List;

/**
 * The job categories to subscribe to.
 */
public class SubscribePositionRequest {
    private List<Integer> category;

    public void setCategory(List<Integer> category) {
        this.category = category;
    }
}
