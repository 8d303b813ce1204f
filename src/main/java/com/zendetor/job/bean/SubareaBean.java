/*
 * Holds a group with its nested list of categories. The constructor lets a group be built in code,
 * while InfoCategory has only getters and is filled only when the data is parsed.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A job category group with its categories.
 */
public class SubareaBean {
    private int id;
    private String name;
    private String icon;
    private List<InfoCategory> infoCategory;

    /**
     * Stores the list reference as given, without copying it, so later changes to that list show
     * through getInfoCategory.
     */
    public SubareaBean(int id, String name, String icon, List<InfoCategory> infoCategory) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.infoCategory = infoCategory;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<InfoCategory> getInfoCategory() {
        return infoCategory;
    }

    public String getName() {
        return name;
    }

    public static class InfoCategory {
        private int id;
        /**
         * Holds a group's id, but nothing here checks that it matches the id of the SubareaBean
         * that contains it.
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
