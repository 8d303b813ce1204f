package com.zendetor.job.bean;

/**
 * One choice of the buy popup: an amount and its price.
 */
public class BuyModel {
    private int num;
    private String price;
    private boolean select;

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }
}
