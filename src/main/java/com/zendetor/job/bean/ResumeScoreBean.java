package com.zendetor.job.bean;

import java.util.List;

/**
 * How complete the resume is: the total and the items still to fill.
 */
public class ResumeScoreBean {
    private String totalScore;
    private List<ResumeScoreItem> items;

    public List<ResumeScoreItem> getItems() {
        return items;
    }

    public String getTotalScore() {
        return totalScore;
    }
}
