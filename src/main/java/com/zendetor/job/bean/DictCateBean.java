/*
 * Pairs a dictionary category id with its per-site entries, each SiteDict being an id and a
 * display name. Both classes expose getters only.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A dictionary category with the entries of the current site.
 */
public class DictCateBean {
    private int id;
    private List<SiteDict> site_dict;

    public int getId() {
        return id;
    }

    public List<SiteDict> getSite_dict() {
        return site_dict;
    }

    public static class SiteDict {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
