/*
 * Holds a page of money log entries, each with a creation time, an amount and a remark. All three
 * are Strings, so nothing here formats or sums amounts.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the company's money log.
 */
public class CompanyMoneyLogBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String created_at;
        private String amount;
        private String remark;

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRemark() {
            return remark;
        }
    }
}
