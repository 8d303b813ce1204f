/*
 * Wraps the topic list as parsed. Each item has a name, a pic_type and two addresses, and every
 * field has only a getter.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The special topics shown on the home page.
 */
public class SpecialBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        /**
         * A raw int whose codes are not defined here.
         */
        private int pic_type;
        /**
         * special_url and h5_url are two separate addresses; nothing here picks between them.
         */
        private String special_url;
        private String h5_url;
        private String name;

        public String getH5_url() {
            return h5_url;
        }

        public String getName() {
            return name;
        }

        public int getPic_type() {
            return pic_type;
        }

        public String getSpecial_url() {
            return special_url;
        }
    }
}
