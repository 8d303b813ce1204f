/*
 * Wraps a list of search hits, each holding just a company id and name. The items list is null
 * when absent, and its order is the order delivered.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * Companies found by name, to block.
 */
public class SearchCompanyBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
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
