/*
 * Holds one menu row: a resource id for the icon, a label, and an optional value text that can be
 * replaced later through setValue.
 */
package com.zendetor.job.bean;

/**
 * One entry of the Mine page's menu: icon, name and an optional value.
 */
public class MySettingBean {
    private int resId;
    private String name;
    private String value;

    /**
     * This form leaves value null, so rows without a value need a null check when shown.
     */
    public MySettingBean(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public MySettingBean(int resId, String name, String value) {
        this.resId = resId;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
