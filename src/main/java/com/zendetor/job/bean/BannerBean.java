/*
 * Wraps one Ads object that holds several lists of ad entries under numbered slot names. Each
 * entry carries an image, a link and a title.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The home page's banner ads.
 */
public class BannerBean {
    private Ads ads;

    public Ads getAds() {
        return ads;
    }

    public static class Ads {
        /**
         * One list per numbered slot. A slot that was never filled stays null, so check for null
         * before iterating.
         */
        private List<Ad> ad23;
        private List<Ad> ad24;
        private List<Ad> ad25;
        private List<Ad> ad26;
        private List<Ad> ad27;
        private List<Ad> ad32;
        private List<Ad> ad35;
        private List<Ad> ad36;
        private List<Ad> ad37;

        public List<Ad> getAd23() {
            return ad23;
        }

        public List<Ad> getAd24() {
            return ad24;
        }

        public List<Ad> getAd25() {
            return ad25;
        }

        public List<Ad> getAd26() {
            return ad26;
        }

        public List<Ad> getAd27() {
            return ad27;
        }

        public List<Ad> getAd32() {
            return ad32;
        }

        public List<Ad> getAd35() {
            return ad35;
        }

        public List<Ad> getAd36() {
            return ad36;
        }

        public List<Ad> getAd37() {
            return ad37;
        }

        /**
         * An image address, a target URL and a title, each a plain string that may be null.
         */
        public static class Ad {
            private String image;
            private String url;
            private String title;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
