/*
 * Holds an id and name pair, set in the constructor and never changed afterwards. The id is boxed,
 * so it may be null.
 */
package com.zendetor.job.bean;

/**
 * A company category to filter by.
 */
public class CompanySubareaBean {
    private Integer id;
    private String name;

    public CompanySubareaBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
