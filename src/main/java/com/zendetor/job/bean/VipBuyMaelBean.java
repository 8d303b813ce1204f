package com.zendetor.job.bean;

/**
 * The order created for a VIP package.
 */
public class VipBuyMaelBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
