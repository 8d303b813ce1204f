/*
 * Models a right-column entry that records its own id and name, its left parent's id and name, an
 * optional child id, a selection flag, a free key and a count. The three constructors differ only
 * in whether they fill leftName or childPid; the other stays null or 0 until its setter is called.
 * toString prints every field, which makes the object readable in logs.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * A right column entry of the two-level picker; leftId ties it to its left entry, childPid to its
 * third-level entries.
 */
public class MultiChooseRightBean implements Serializable {
    /**
     * Every field is an int, boolean or String, so default Java serialization covers the whole
     * object.
     */
    private int id;
    private int leftId;
    private String name;
    private String leftName;
    /**
     * Zero when built by the first two constructors; that default cannot be told apart from an
     * explicit 0.
     */
    private int childPid;
    private boolean select;
    /**
     * No constructor sets key or selectCount, so they start as null and 0 until setKey or
     * setSelectCount runs.
     */
    private String key;
    private int selectCount;

    public MultiChooseRightBean(int id, int leftId, String name, boolean select) {
        this.id = id;
        this.leftId = leftId;
        this.name = name;
        this.select = select;
    }

    public MultiChooseRightBean(int id, int leftId, String name, String leftName, boolean select) {
        this.id = id;
        this.leftId = leftId;
        this.name = name;
        this.leftName = leftName;
        this.select = select;
    }

    public MultiChooseRightBean(int id, int leftId, String name, int childPid, boolean select) {
        this.id = id;
        this.leftId = leftId;
        this.name = name;
        this.childPid = childPid;
        this.select = select;
    }

    public int getChildPid() {
        return childPid;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getLeftId() {
        return leftId;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getName() {
        return name;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChildPid(int childPid) {
        this.childPid = childPid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    @Override
    public String toString() {
        return "MultiChooseRightBean{id=" + id + ", leftId=" + leftId + ", name='" + name + "', leftName='" + leftName
                + "', childPid=" + childPid + ", select=" + select + ", key='" + key + "', selectCount=" + selectCount + "}";
    }
}
