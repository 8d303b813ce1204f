/*
 * Groups company categories under a named parent with its own id. Each nested Category holds an
 * id, a name and a subarea_id.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A group of company categories.
 */
public class CompanyCategoryBean {
    private int id;
    private String name;
    private List<Category> companyCategory;

    public List<Category> getCompanyCategory() {
        return companyCategory;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class Category {
        private int id;
        /**
         * An int held on each category. Nothing here checks it against the outer id.
         */
        private int subarea_id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSubarea_id() {
            return subarea_id;
        }
    }
}
