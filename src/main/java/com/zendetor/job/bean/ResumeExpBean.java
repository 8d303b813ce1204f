/*
 * Holds one mutable form row. The two constructors differ only in whether property is set, and
 * setValue and setProperty let a row be updated in place after it is built.
 */
package com.zendetor.job.bean;

/**
 * One line of the resume experience form: label, shown value, hint, and the value sent (property).
 */
public class ResumeExpBean {
    private String name;
    private String value;
    private String hint;
    private String property;

    /**
     * Leaves property null, so a caller that needs the sent value must call setProperty later.
     */
    public ResumeExpBean(String name, String value, String hint) {
        this.name = name;
        this.value = value;
        this.hint = hint;
    }

    public ResumeExpBean(String name, String value, String hint, String property) {
        this.name = name;
        this.value = value;
        this.hint = hint;
        this.property = property;
    }

    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    public String getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * Changes only the shown value and leaves property untouched, so the two drift apart unless
     * both are set.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
