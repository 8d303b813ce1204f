/*
 * Top-level address node built from a first-level area, holding that area's city list. Its name
 * supplies both the wheel text and the value used for lookups by name.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 省（分站或一级地区），下有城市
 */
public class ProvinceEntity implements TextProvider {
    private int id;
    private String name;
    private String code;
    private String is_global;
    /**
     * The default is an empty list, so a province never exposes a null city list.
     */
    private List<CityEntity> cityList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_global() {
        return is_global;
    }

    public void setIs_global(String is_global) {
        this.is_global = is_global;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        // A null list becomes an empty one, so AddressProvider.cities can return it without
        // checking.
        this.cityList = cityList == null ? new ArrayList<>() : cityList;
    }

    @Override
    public String provideText() {
        return name == null ? "" : name;
    }
}
