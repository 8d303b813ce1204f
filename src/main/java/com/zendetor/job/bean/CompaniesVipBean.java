/*
 * Wraps the list of VIP companies. Each Items entry carries an id, a full and a short name, a
 * logo, a welfare map and a job count. The logo address sits one level down, in Logo.
 */
package com.zendetor.job.bean;

import java.util.List;
import java.util.Map;

/**
 * The VIP companies shown on the home page.
 */
public class CompaniesVipBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private int id;
        private Logo logo;
        private String short_name;
        private String name;
        /**
         * A keyed map of welfare entries, returned as held. Check it for null before iterating.
         */
        private Map<String,String> welfare_value;
        /**
         * Held as text rather than a number, so parse it before counting or comparing.
         */
        private String effective_jobs;

        public String getEffective_jobs() {
            return effective_jobs;
        }

        public int getId() {
            return id;
        }

        public Logo getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getShort_name() {
            return short_name;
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
    }
}
