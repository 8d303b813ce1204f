/*
 * Third-level address node. Its pid links it to the region it was collected under, and its label
 * serves as both name and wheel text.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

/**
 * 区县
 */
public class CountyEntity implements TextProvider {
    private int id;
    private String label;
    private int value;
    private int pid;
    private int site_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * AddressPicker's indexOfName matches counties by this label.
     */
    public String getName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    @Override
    public String provideText() {
        return label == null ? "" : label;
    }
}
