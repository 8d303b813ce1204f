package com.zendetor.job.bean;

/**
 * The footer row of the job list.
 */
public class JobBottomBean {
    private int type;
    private int job;

    public JobBottomBean(int job, int type) {
        this.type = type;
        this.job = job;
    }

    public int getJob() {
        return job;
    }

    public int getType() {
        return type;
    }
}
