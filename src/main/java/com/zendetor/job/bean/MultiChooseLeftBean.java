/*
 * Describes a left-column entry that owns its list of right entries and, for three-level data, a
 * list of third-level entries; only the select flag changes after construction.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A left column entry of the two-level picker with its right entries (and third-level entries for
 * regions).
 */
public class MultiChooseLeftBean {
    private int id;
    private String name;
    private List<MultiChooseRightBean> rightBeans;
    private List<MultiChooseRightRightBean> rightRightBeans;
    /**
     * Starts false under both constructors; setSelect is the only way to change it.
     */
    private boolean select;

    /**
     * This form leaves rightRightBeans null, so callers of getRightRightBeans must handle null for
     * two-level data.
     */
    public MultiChooseLeftBean(int id, String name, List<MultiChooseRightBean> rightBeans) {
        this.id = id;
        this.name = name;
        this.rightBeans = rightBeans;
    }

    public MultiChooseLeftBean(int id, String name, List<MultiChooseRightBean> rightBeans, List<MultiChooseRightRightBean> rightRightBeans) {
        this.id = id;
        this.name = name;
        this.rightBeans = rightBeans;
        this.rightRightBeans = rightRightBeans;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MultiChooseRightBean> getRightBeans() {
        return rightBeans;
    }

    public List<MultiChooseRightRightBean> getRightRightBeans() {
        return rightRightBeans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
