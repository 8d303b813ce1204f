package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A resume label edited in the label popup (id 0 for a new one), or close to just dismiss it.
 */
public class ResumeLabelEditEvent implements LiveEvent {
    private boolean close;
    private int id;
    private String name;
    private String color;
    private int sort;

    public ResumeLabelEditEvent(boolean close, int id, String name, String color, int sort) {
        this.close = close;
        this.id = id;
        this.name = name;
        this.color = color;
        this.sort = sort;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public boolean isClose() {
        return close;
    }
}
