/*
 * Wraps a list of sub-sites. Each has an int id, a name, a code and an is_global flag kept as a
 * String.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The sub-sites a company may publish to.
 */
public class CompanySubsiteBean {
    private List<SITELIST> SITE_LIST;

    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    public static class SITELIST {
        private int id;
        private String name;
        private String code;
        /**
         * A String, not a boolean, so compare its text rather than testing it as a flag.
         */
        private String is_global;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getIs_global() {
            return is_global;
        }

        public String getName() {
            return name;
        }
    }
}
