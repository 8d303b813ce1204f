/*
 * Carries the payment fields for an order. It has two naming families, snake_case (nonce_str,
 * prepay_id) and flat (noncestr, prepayid, partnerid), so a reader must pick the getter that
 * matches the data actually received.
 */
package com.zendetor.job.bean;

/**
 * An order to pay: the WeChat Pay parameters, or the payment blocks for WeChat and Alipay.
 */
public class OrderBean {
    /**
     * No setter or constructor exists, so all fields keep their Java default of null unless filled
     * reflectively.
     */
    private String appid;
    private String nonce_str;
    private String mch_id;
    private String prepay_id;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private WxpayData wxpay_data;
    private String alipay_data;

    public String getAlipay_data() {
        return alipay_data;
    }

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public WxpayData getWxpay_data() {
        return wxpay_data;
    }

    /**
     * Nested block whose only readable field is order_id; getWxpay_data returns null if this block
     * was never filled, so check it before reading order_id.
     */
    public static class WxpayData {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
