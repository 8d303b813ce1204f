/*
 * Holds the manager's name, head image, phone and WeChat QR code image, exposed through getters
 * only.
 */
package com.zendetor.job.bean;

/**
 * The company's own account manager card shown on the service page.
 */
public class AdminCardBean {
    private String name;
    private String headimg;
    private String phone;
    /**
     * Nested object that holds just the image URL, so callers read getWx_qrcode_image().getUrl()
     * and must allow for a null wrapper.
     */
    private WxQrcodeImage wx_qrcode_image;

    public String getHeadimg() {
        return headimg;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public WxQrcodeImage getWx_qrcode_image() {
        return wx_qrcode_image;
    }

    public static class WxQrcodeImage {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
