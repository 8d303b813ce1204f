package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The per-day price of pinning a job to the top: normal and super.
 */
public class TopCaculatePriceBean {
    private String normal;
    @SerializedName("super")
    private String superX;

    public String getNormal() {
        return normal;
    }

    public String getSuperX() {
        return superX;
    }
}
