/*
 * Holds one third-level entry: a label, a numeric value, a site id, its own id, the parent id pid
 * and a selection flag. Everything is fixed by the single constructor except select.
 */
package com.zendetor.job.bean;

/**
 * A third-level entry of the region picker.
 */
public class MultiChooseRightRightBean {
    private String label;
    private int value;
    private int site_id;
    private int id;
    private int pid;
    /**
     * Only select has a setter; the other five fields stay exactly as passed to the constructor.
     */
    private boolean select;

    public MultiChooseRightRightBean(String label, int value, int site_id, int id, int pid, boolean select) {
        this.label = label;
        this.value = value;
        this.site_id = site_id;
        this.id = id;
        this.pid = pid;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getPid() {
        return pid;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        // Lists all six fields, select included, for logging.
        return "MultiChooseRightRightBean{label='" + label + "', value=" + value + ", site_id=" + site_id + ", id=" + id
                + ", pid=" + pid + ", select=" + select + "}";
    }
}
