/*
 * Holds one page of announcements: the list of items and the index of the page.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the platform's announcements.
 */
public class AnnouncementBean {
    private List<Items> items;
    /**
     * The page number of this batch. Callers can use it to ask for the next page.
     */
    private int pageIndex;

    public List<Items> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        /**
         * Id and type are plain ints; content and created_at are kept as strings exactly as
         * received.
         */
        private int id;
        private String title;
        private int type;
        private String content;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
