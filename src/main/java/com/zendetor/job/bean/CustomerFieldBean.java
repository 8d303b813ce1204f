/*
 * Holds one custom resume field with the value entered for it. Only the label and value can be
 * changed after creation. The key, options and the text and required flags are read-only through
 * their getters.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A custom resume field with its value.
 */
public class CustomerFieldBean {
    private String key;
    private String label;
    private String value;
    private List<String> options;
    private boolean text;
    private boolean required;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isText() {
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
