/*
 * Holds one page of the resume list: pageIndex plus Items, where each item is a candidate summary
 * with age, gender, education, work experience, photo, categories and labels. Most fields are
 * read-only after parsing. first and labelValue have setters, so callers can mark an item and swap
 * its label list in place. LabelValue has setters of its own, so label entries can also be built
 * in code.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page of the resume list the company browses.
 */
public class ResumesBean {
    private int pageIndex;
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Items {
        private int id;
        /**
         * The only boolean here with a setter, so it can be changed after the page is parsed.
         */
        private boolean first;
        private String name_value;
        /**
         * realNameAuth and gender are raw ints whose codes are not defined here.
         */
        private int realNameAuth;
        private Labels labels;
        /**
         * Region ids held as Integer; a null element throws NullPointerException when it is
         * unboxed to int.
         */
        private List<Integer> job_regions;
        private int age;
        private int gender;
        private String edu_value;
        private String work_exp_value;
        private String resume_updated_at;
        private boolean browse;
        private UserPhoto user_photo;
        /**
         * Only the category names are kept; the list is null when absent.
         */
        private List<InfoCateforyArrObj> infoCateforyArrObj;
        /**
         * labelsList and labelValue share the LabelValue type but are separate fields, and only
         * labelValue can be replaced through setLabelValue.
         */
        private List<LabelValue> labelsList;
        private List<LabelValue> labelValue;

        public int getAge() {
            return age;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public int getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public List<InfoCateforyArrObj> getInfoCateforyArrObj() {
            return infoCateforyArrObj;
        }

        public List<Integer> getJob_regions() {
            return job_regions;
        }

        public List<LabelValue> getLabelValue() {
            return labelValue;
        }

        public Labels getLabels() {
            return labels;
        }

        public List<LabelValue> getLabelsList() {
            return labelsList;
        }

        public String getName_value() {
            return name_value;
        }

        public int getRealNameAuth() {
            return realNameAuth;
        }

        public String getResume_updated_at() {
            return resume_updated_at;
        }

        public UserPhoto getUser_photo() {
            return user_photo;
        }

        public String getWork_exp_value() {
            return work_exp_value;
        }

        public boolean isBrowse() {
            return browse;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        /**
         * Stores the given list reference as is, without copying it or merging it with the old
         * one, so later changes to that list show through getLabelValue.
         */
        public void setLabelValue(List<LabelValue> labelValue) {
            this.labelValue = labelValue;
        }

        /**
         * en and name are two strings for the same label; nothing here chooses between them.
         */
        public static class Labels {
            private String en;
            private String name;

            public String getEn() {
                return en;
            }

            public String getName() {
                return name;
            }
        }

        public static class UserPhoto {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class InfoCateforyArrObj {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class LabelValue {
            private int id;
            private String name;
            // the grey chip colour, for the labels the app adds itself ("最近看过"), which set none
            private String icon_color = "#f1f2f6";

            public String getIcon_color() {
                return icon_color;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * icon_color has no setter, so a LabelValue made with new and filled through these
             * setters always keeps its initial colour.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
