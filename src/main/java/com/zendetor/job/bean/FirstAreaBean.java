/*
 * Holds a first-level region with its int id, name, code, a global marker stored as a string, and
 * its list of second-level regions. Every field has a setter, so instances can be assembled in
 * code.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A first-level region of the region picker with its second-level regions.
 */
public class FirstAreaBean {
    private int id;
    private String name;
    private String code;
    private String is_global;
    /**
     * Null on a new instance until setSecondAreaBeans is called, so check it before iterating.
     */
    private List<SecondAreaBean> secondAreaBeans;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getIs_global() {
        return is_global;
    }

    public String getName() {
        return name;
    }

    public List<SecondAreaBean> getSecondAreaBeans() {
        return secondAreaBeans;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_global(String is_global) {
        this.is_global = is_global;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondAreaBeans(List<SecondAreaBean> secondAreaBeans) {
        this.secondAreaBeans = secondAreaBeans;
    }
}
