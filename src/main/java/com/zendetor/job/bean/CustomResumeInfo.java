package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A custom resume field the site requires: its label, input type ("1" text, "2" choice) and
 * options.
 */
public class CustomResumeInfo {
    private String key;
    private String label;
    private String type;
    private List<String> options;
    private boolean required;
    @SerializedName("switch")
    private boolean switchX;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isSwitchX() {
        return switchX;
    }
}
