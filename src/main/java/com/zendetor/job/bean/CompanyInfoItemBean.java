/*
 * Describes one form line: a label, a hint, whether it is required, and the current value. Only
 * the value changes after construction, through setValue as the user edits.
 */
package com.zendetor.job.bean;

/**
 * One editable line of the company contact form.
 */
public class CompanyInfoItemBean {
    private String name;
    private String value;
    private String hint;
    /**
     * Only a flag. This class does not check that a required line is actually filled.
     */
    private boolean need;

    public CompanyInfoItemBean(String name, String value, String hint, boolean need) {
        this.name = name;
        this.value = value;
        this.hint = hint;
        this.need = need;
    }

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeed() {
        return need;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
