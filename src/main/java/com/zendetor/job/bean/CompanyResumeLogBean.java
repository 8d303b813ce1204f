/*
 * Holds a page of resume quota entries, each with a creation time, a count and a remark. The count
 * num is a String, so parse it before any arithmetic.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the company's resume quota log.
 */
public class CompanyResumeLogBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String created_at;
        private String num;
        private String remark;

        public String getCreated_at() {
            return created_at;
        }

        public String getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }
    }
}
