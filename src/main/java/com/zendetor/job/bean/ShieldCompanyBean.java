/*
 * Wraps the list of blocked entries. Each entry has its own id, a company_id, and a nested Company
 * that holds only the name.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The companies the job seeker blocked.
 */
public class ShieldCompanyBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private int id;
        /**
         * The nested Company has no id field, so the company's id is read from here.
         */
        private int company_id;
        /**
         * Null when absent, so a chain such as getCompany().getName() needs a null check first.
         */
        private Company company;

        public Company getCompany() {
            return company;
        }

        public int getCompany_id() {
            return company_id;
        }

        public int getId() {
            return id;
        }

        public static class Company {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
