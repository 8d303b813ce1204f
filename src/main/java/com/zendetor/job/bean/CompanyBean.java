/*
 * Holds the logged-in company's profile as read-only data through getters. Several values appear
 * twice, once as a plain field and once as a nested object or list under a similar name: welfare
 * and welfare_value, elegant_demeanour and elegantDemeanour, certificate_id and certificate,
 * missive_pic and missivePic, region and regionInfo, scale and scale_value. Nothing here keeps
 * each pair consistent. Nested classes hold the parts that arrive as objects, such as the logo,
 * subarea, category, region info and the picture lists.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The logged-in company's own profile.
 */
public class CompanyBean {
    private int id;
    private String name;
    private String short_name;
    private Logo logo;
    private String welfare;
    /**
     * A list of strings here, unlike the keyed welfare maps of CompanyDetailBean and
     * CompaniesVipBean. Code shared between those classes must convert between the two shapes.
     */
    private List<String> welfare_value;
    private String elegant_demeanour;
    private String default_img;
    /**
     * Kept beside the string elegant_demeanour. Each list entry carries its own id and URL.
     */
    private List<ElegantDemeanour> elegantDemeanour;
    /**
     * An int here, while CompanyDetailBean holds is_service as a String. Comparing values across
     * the two classes needs a conversion first.
     */
    private int is_service;
    /**
     * A primitive boolean, so it reads false when absent. CompanyDetailBean and CompanyListBean
     * hold the same flag as a nullable Boolean.
     */
    private boolean is_vip;
    private int region;
    private String address;
    private String contact_name;
    private String mobile;
    private String phone;
    private String email;
    private String qq;
    /**
     * An int code whose meanings are not defined in this class. auth_opinion is a separate text
     * field.
     */
    private int auth;
    private String auth_opinion;
    private String labels;
    private Subarea subarea;
    private Category category;
    private int scale;
    private String scale_value;
    private String certificate_id;
    /**
     * Each Certificate pairs a String id with a URL. ElegantDemeanour and MissivePic have the same
     * shape but are separate classes, so a list of one cannot be passed where another is expected.
     */
    private List<Certificate> certificate;
    private RegionInfo regionInfo;
    private String intro;
    private String default_video;
    private int missive_pic;
    /**
     * Kept beside the int missive_pic. Here the id is a String inside MissivePic.
     */
    private MissivePic missivePic;

    public String getAddress() {
        return address;
    }

    public int getAuth() {
        return auth;
    }

    public String getAuth_opinion() {
        return auth_opinion;
    }

    public Category getCategory() {
        return category;
    }

    public List<Certificate> getCertificate() {
        return certificate;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getDefault_img() {
        return default_img;
    }

    public String getDefault_video() {
        return default_video;
    }

    public List<ElegantDemeanour> getElegantDemeanour() {
        return elegantDemeanour;
    }

    public String getElegant_demeanour() {
        return elegant_demeanour;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_service() {
        return is_service;
    }

    public String getLabels() {
        return labels;
    }

    public Logo getLogo() {
        return logo;
    }

    public MissivePic getMissivePic() {
        return missivePic;
    }

    public int getMissive_pic() {
        return missive_pic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public int getRegion() {
        return region;
    }

    public RegionInfo getRegionInfo() {
        return regionInfo;
    }

    public int getScale() {
        return scale;
    }

    public String getScale_value() {
        return scale_value;
    }

    public String getShort_name() {
        return short_name;
    }

    public Subarea getSubarea() {
        return subarea;
    }

    public String getWelfare() {
        return welfare;
    }

    public List<String> getWelfare_value() {
        return welfare_value;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public static class Logo {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Subarea {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Category {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * site_id and code are ints and name is text. None of them is checked against the outer region
     * field.
     */
    public static class RegionInfo {
        private int site_id;
        private String name;
        private int code;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getSite_id() {
            return site_id;
        }
    }

    /**
     * Its id is a String, though the int missive_pic sits beside it in the outer class.
     */
    public static class MissivePic {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Certificate {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ElegantDemeanour {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
