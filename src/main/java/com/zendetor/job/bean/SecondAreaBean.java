/*
 * Holds one region entry: an id, a label, an int value and site_id. id, label and value have
 * setters, so an entry can be built or adjusted in code, while site_id can only be read.
 */
package com.zendetor.job.bean;

/**
 * A second-level region of the region picker.
 */
public class SecondAreaBean {
    private int id;
    private String label;
    /**
     * An int kept apart from id; nothing here keeps the two equal.
     */
    private int value;
    private int site_id;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
