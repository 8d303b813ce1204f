/*
 * Holds one announcement: title, update time, view count and body, plus three lists of
 * attachments, featured companies and featured jobs. Each list is a nested class with its own
 * fields. Any list may be null when it was not filled.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * One announcement with its attachments and the companies and jobs it features.
 */
public class AnnouncementDetailBean {
    private String title;
    private String updated_at;
    /**
     * The view count is kept as a string, not a number.
     */
    private String views;
    private String content;
    /**
     * Each attachment has a link, a display name and a file extension.
     */
    private List<Attachments> attachments;
    private List<CompanyList> companyList;
    private List<JobList> jobList;

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public List<CompanyList> getCompanyList() {
        return companyList;
    }

    public String getContent() {
        return content;
    }

    public List<JobList> getJobList() {
        return jobList;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getViews() {
        return views;
    }

    public static class Attachments {
        private String link;
        private String name;
        /**
         * The file extension is kept separately from the name, so callers can pick an icon without
         * parsing the link.
         */
        private String ext;

        public String getExt() {
            return ext;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }
    }

    public static class CompanyList {
        private int id;
        /**
         * Logo and subarea are nested objects holding only a URL and a name. A null wrapper has to
         * be checked before calling getUrl or getName.
         */
        private Logo logo;
        private String name;
        private Subarea subarea;
        /**
         * The number of jobs of this company, as an int.
         */
        private int job_count;

        public int getId() {
            return id;
        }

        public int getJob_count() {
            return job_count;
        }

        public Logo getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public Subarea getSubarea() {
            return subarea;
        }

        public static class Logo {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class Subarea {
            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class JobList {
        private int id;
        private String title;
        /**
         * Salary and region are plain strings, shown as received.
         */
        private String salary_display;
        private String info_updated_at;
        private String region;
        private String company_name;

        public String getCompany_name() {
            return company_name;
        }

        public int getId() {
            return id;
        }

        public String getInfo_updated_at() {
            return info_updated_at;
        }

        public String getRegion() {
            return region;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public String getTitle() {
            return title;
        }
    }
}
