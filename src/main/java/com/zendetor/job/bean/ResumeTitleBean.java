package com.zendetor.job.bean;

/**
 * A section title row of the resume screen; empty marks a section with nothing filled in.
 */
public class ResumeTitleBean {
    private int type;
    private boolean empty;

    public ResumeTitleBean(int type, boolean empty) {
        this.type = type;
        this.empty = empty;
    }

    public int getType() {
        return type;
    }

    public boolean isEmpty() {
        return empty;
    }
}
