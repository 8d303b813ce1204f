/*
 * Holds the company's registration details from the credit lookup, all as Strings. The established
 * time and registered capital are not typed as a date or an amount, so any date or money handling
 * must parse them first.
 */
package com.zendetor.job.bean;

/**
 * The company's registration data from Alipay's company credit service.
 */
public class CompanyInfoAlipayBean {
    private String epName;
    private String chargePersonName;
    private String establishedTime;
    private String registeredCapital;
    private String location;
    private String epCertNo;

    public String getChargePersonName() {
        return chargePersonName;
    }

    public String getEpCertNo() {
        return epCertNo;
    }

    public String getEpName() {
        return epName;
    }

    public String getEstablishedTime() {
        return establishedTime;
    }

    public String getLocation() {
        return location;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }
}
