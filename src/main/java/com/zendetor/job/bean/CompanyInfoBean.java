/*
 * Holds the company's account summary through getters, plus an AdminCard with a contact's name,
 * phone, head picture and WeChat QR code picture. Counters have mixed types. e_balance and
 * not_view_resumes are ints, while sms_count, viewed_count, todayCreateUpdateCount, stop_num and
 * has_stop_num are Strings. Arithmetic on the String counters needs parsing first.
 */
package com.zendetor.job.bean;

/**
 * The company's account summary: VIP state, balances and counters.
 */
public class CompanyInfoBean {
    private int company_id;
    private int is_service;
    private boolean is_vip;
    private String address;
    private String sms_count;
    private String todayCreateUpdateCount;
    /**
     * An int, so it reads 0 when absent, which looks the same as a real zero balance.
     */
    private int e_balance;
    private int not_view_resumes;
    private String viewed_count;
    private String has_stop_num;
    private String stop_num;
    private AdminCard adminCard;

    public String getAddress() {
        return address;
    }

    public AdminCard getAdminCard() {
        return adminCard;
    }

    public int getCompany_id() {
        return company_id;
    }

    public int getE_balance() {
        return e_balance;
    }

    public String getHas_stop_num() {
        return has_stop_num;
    }

    public int getIs_service() {
        return is_service;
    }

    public int getNot_view_resumes() {
        return not_view_resumes;
    }

    public String getSms_count() {
        return sms_count;
    }

    public String getStop_num() {
        return stop_num;
    }

    public String getTodayCreateUpdateCount() {
        return todayCreateUpdateCount;
    }

    public String getViewed_count() {
        return viewed_count;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    /**
     * Each image is a nested object that holds only a url. Either object may be null, so check it
     * before calling getUrl.
     */
    public static class AdminCard {
        private String name;
        private String phone;
        private HeadimgImage headimg_image;
        private WxQrcodeImage wx_qrcode_image;

        public HeadimgImage getHeadimg_image() {
            return headimg_image;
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

        public static class HeadimgImage {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class WxQrcodeImage {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
