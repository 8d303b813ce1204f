package com.zendetor.job.bean;

/**
 * A company found by the block search, and whether it is blocked already.
 */
public class ShieldCompanySearchBean {
    private int id;
    private String name;
    private boolean block;

    public ShieldCompanySearchBean(int id, String name, boolean block) {
        this.id = id;
        this.name = name;
        this.block = block;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isBlock() {
        return block;
    }
}
