/*
 * Second-level address node built by TextAddressParser. It carries an id, label, value, site id
 * and its county list. The label doubles as the name, which is used both for wheel text and for
 * name matching.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市（地区），下有区县
 */
public class CityEntity implements TextProvider {
    private int id;
    private String label;
    private int value;
    private int site_id;
    /**
     * The default is an empty list, so cities built from second-level areas, which never get
     * counties assigned, still return a list.
     */
    private List<CountyEntity> countyList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * AddressPicker's indexOfName matches cities by this value, which is the label.
     */
    public String getName() {
        return label;
    }

    public String getLabel() {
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

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyEntity> countyList) {
        // A null list becomes a new empty one, so the provider can call getCountyList without a
        // null check.
        this.countyList = countyList == null ? new ArrayList<>() : countyList;
    }

    @Override
    public String provideText() {
        return label == null ? "" : label;
    }
}
