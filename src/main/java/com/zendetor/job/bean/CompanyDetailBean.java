/*
 * Holds a company's detail as a job seeker sees it, read-only through getters: identity, logo,
 * size, area, verification flags, welfare, intro, video, album, address and the owning user.
 * Nested classes hold the parts that arrive as objects, such as the logo URL, the video with its
 * cover, and the address with its coordinates.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * A company as a job seeker sees it.
 */
public class CompanyDetailBean {
    private int id;
    private String name;
    private Logo logo;
    private String scale_value;
    private Subarea subarea;
    /**
     * auth and is_service are Strings here, while CompanyBean and CompanyListBean hold them as
     * ints. Compare them as text or parse them first.
     */
    private String auth;
    private String is_service;
    /**
     * A nullable Boolean, so getIs_vip may return null. Unboxing it in a condition then throws
     * NullPointerException, so check for null first.
     */
    private Boolean is_vip;
    private String contact_name;
    /**
     * A map of welfare entries, unlike the list of strings in CompanyBean.
     */
    private Map<String,String> welfare_value;
    private String intro;
    /**
     * Keeps the video URL and its cover picture together, so the cover can be shown before
     * playback.
     */
    private DefaultVideoBean default_video;
    private List<CompanyAlbumBean> elegantDemeanour;
    private AddressInfo addressInfo;
    private String address;
    private UserInfo userInfo;

    public String getAddress() {
        return address;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public String getAuth() {
        return auth;
    }

    public String getContact_name() {
        return contact_name;
    }

    public DefaultVideoBean getDefault_video() {
        return default_video;
    }

    public List<CompanyAlbumBean> getElegantDemeanour() {
        return elegantDemeanour;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIs_service() {
        return is_service;
    }

    public Boolean getIs_vip() {
        return is_vip;
    }

    public Logo getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getScale_value() {
        return scale_value;
    }

    public Subarea getSubarea() {
        return subarea;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Map<String,String> getWelfare_value() {
        return welfare_value;
    }

    public static class Logo {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Subarea {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class DefaultVideoBean {
        private String url;
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class CompanyAlbumBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class AddressInfo {
        private String display_name;
        private String display_address;
        private String address;
        /**
         * Coordinates held as a list of boxed Doubles. Neither the length nor null elements are
         * checked, so verify both before reading.
         */
        private List<Double> location;

        public String getAddress() {
            return address;
        }

        public String getDisplay_address() {
            return display_address;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public List<Double> getLocation() {
            return location;
        }
    }

    /**
     * Only the owning user's id is kept.
     */
    public static class UserInfo {
        private int id;

        public int getId() {
            return id;
        }
    }
}
