/*
 * Holds an id and name pair that is set only through the constructor; with no setters, neither
 * value changes afterwards.
 */
package com.zendetor.job.bean;

/**
 * A business area of a region.
 */
public class TradeAreaBean {
    private int id;
    private String name;

    public TradeAreaBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
