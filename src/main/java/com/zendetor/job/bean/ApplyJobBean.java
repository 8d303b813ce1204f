/*
 * Holds the id returned by a job application.
 */
package com.zendetor.job.bean;

/**
 * Result of applying to a job: the application id.
 */
public class ApplyJobBean {
    private int id;

    public int getId() {
        return id;
    }

    /**
     * Inside this file this nested ResumeBean hides the top-level com.zendetor.job.bean.ResumeBean
     * of the same name. Outside it is referred to as ApplyJobBean.ResumeBean.
     */
    public static class ResumeBean {
        private int id;
        private String name;
        private int gender;
        private String catalog;

        public String getCatalog() {
            return catalog;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
