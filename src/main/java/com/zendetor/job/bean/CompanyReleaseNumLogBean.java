/*
 * Holds a page of job release quota entries, each with a creation time, a name and a type. All
 * three are Strings, so compare the type as text.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the company's job release quota log.
 */
public class CompanyReleaseNumLogBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String created_at;
        private String name;
        private String type;

        public String getCreated_at() {
            return created_at;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
