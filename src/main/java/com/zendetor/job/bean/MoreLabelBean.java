/*
 * Holds one filter group: a display name, its list of code/value options, the current selection
 * string and a flag for multi-choice. Only the selection can change after construction; the name,
 * options and flag stay as the chosen constructor set them.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One filter group of the multi-label screen: its options and the selected codes.
 */
public class MoreLabelBean {
    private String name;
    private List<CodeValueBean> labels;
    private String selectCode;
    private boolean multiple;

    /**
     * This form leaves multiple at false, so a group built with it is single-choice.
     */
    public MoreLabelBean(String name, List<CodeValueBean> labels, String selectCode) {
        this.name = name;
        this.labels = labels;
        this.selectCode = selectCode;
    }

    public MoreLabelBean(String name, List<CodeValueBean> labels, String selectCode, boolean multiple) {
        this.name = name;
        this.labels = labels;
        this.selectCode = selectCode;
        this.multiple = multiple;
    }

    public List<CodeValueBean> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public String getSelectCode() {
        return selectCode;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setSelectCode(String selectCode) {
        this.selectCode = selectCode;
    }
}
