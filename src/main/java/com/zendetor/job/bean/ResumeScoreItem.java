package com.zendetor.job.bean;

/**
 * One item of the resume completeness score.
 */
public class ResumeScoreItem {
    private boolean complete;
    private String tip;
    private String score;

    public String getScore() {
        return score;
    }

    public String getTip() {
        return tip;
    }

    public boolean isComplete() {
        return complete;
    }
}
