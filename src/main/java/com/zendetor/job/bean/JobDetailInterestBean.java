/*
 * Holds the list of similar jobs as Items rows. Each row uses its own nested TradingArea and
 * Company types rather than the ones in JobBean. style, first and last have setters, so callers
 * can set them after parsing; every other field is read only.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * Jobs like the one shown, under a job's details.
 */
public class JobDetailInterestBean {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        /**
         * style is an int that reads as 0 until setStyle is called.
         */
        private int style;
        /**
         * last has two getters, getLast and isLast, and both return this same field.
         */
        private boolean last;
        private boolean newly;
        private int work_type;
        private String title;
        private String salary_display;
        private String info_updated_at;
        private String region;
        private String work_years_value;
        private String edu_value;
        private String company_name;
        private TradingArea trading_area;
        private Company company;
        /**
         * first has only getFirst, not isFirst, unlike the first flag in JobBean.Items.
         */
        private boolean first;
        /**
         * id is an int, so a missing id reads as 0.
         */
        private int id;

        public Company getCompany() {
            return company;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public boolean getFirst() {
            return first;
        }

        public int getId() {
            return id;
        }

        public String getInfo_updated_at() {
            return info_updated_at;
        }

        public boolean getLast() {
            return last;
        }

        public String getRegion() {
            return region;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public int getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public TradingArea getTrading_area() {
            return trading_area;
        }

        public int getWork_type() {
            return work_type;
        }

        public String getWork_years_value() {
            return work_years_value;
        }

        public boolean isLast() {
            return last;
        }

        public boolean isNewly() {
            return newly;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        /**
         * Declared here as its own type holding only a name, so it cannot be used in place of
         * JobBean.Items.TradingArea even though both hold the same field.
         */
        public static class TradingArea {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * This Company has a name but no logo or id, unlike JobBean.Items.Company.
         */
        public static class Company {
            private String name;
            private int is_service;
            private boolean is_vip;
            private String labels;

            public int getIs_service() {
                return is_service;
            }

            public String getLabels() {
                return labels;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_vip() {
                return is_vip;
            }
        }
    }
}
