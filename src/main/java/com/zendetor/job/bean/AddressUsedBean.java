/*
 * Holds one saved address: id, area code, name, text address, coordinates and a selection flag.
 * Only the selection flag has a setter; the other fields have no setter or constructor in this
 * class.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One saved address of the address picker; location is [lng, lat].
 */
public class AddressUsedBean {
    private int id;
    private int adcode;
    private String name;
    private String address;
    private List<Double> location;
    /**
     * Selection state in the picker, false by default and changed through setSelect.
     */
    private boolean select;

    public int getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public List<Double> getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
