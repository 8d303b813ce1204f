/*
 * Wraps the label list as parsed. Each item carries an id, a name, an icon_color string and a sort
 * int. Nothing here orders the list by sort, so it keeps the order in which it arrived.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The company's resume labels.
 */
public class ResumeLabelBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private int id;
        private String name;
        /**
         * A colour held as a string; its format is not checked here.
         */
        private String icon_color;
        private int sort;

        public String getIcon_color() {
            return icon_color;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }
    }
}
