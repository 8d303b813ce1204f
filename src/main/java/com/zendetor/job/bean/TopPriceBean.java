package com.zendetor.job.bean;

/**
 * The total price of a pin to the top and the balance it is paid from.
 */
public class TopPriceBean {
    private String sum;
    private String moneys;

    public String getSum() {
        return sum;
    }

    public String getMoneys() {
        return moneys;
    }
}
