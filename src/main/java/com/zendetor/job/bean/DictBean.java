/*
 * Gathers the site dictionaries in one object: a sub-site list, two region lists sharing the
 * REGIONLISTV2 shape, a company label table kept as a raw Gson JsonObject, and ten option tables
 * also kept as JsonObjects with no getters. The two region lists and the label table are public
 * and also have getters, so they can be reached either way.
 */
package com.zendetor.job.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The site dictionaries: sub-sites, regions and company labels. Kotlin callers read the region
 * lists and labels as fields.
 */
public class DictBean {
    private List<SITELIST> SITE_LIST;
    public List<REGIONLISTV2> REGION_LIST_V2;
    public List<REGIONLISTV2> CHILD_REGION_LIST_V2;
    /**
     * SerializedName fixes the JSON key to COMPANY_LABEL_LIST, so the lower-case first letter of
     * the Java name does not change which key Gson reads or writes.
     */
    @SerializedName("COMPANY_LABEL_LIST")
    public JsonObject cOMPANY_LABEL_LIST;
    // code -> name option tables, read by SystemConst through the bean's Json form (dictList/dictName)
    private JsonObject COMPANY_SCALE_LIST;
    private JsonObject EDU_LIST;
    private JsonObject GENDER_LIST;
    private JsonObject MARRIAGE_LIST;
    private JsonObject PRIVACY_LIST;
    private JsonObject SALARY_LIST;
    private JsonObject WELFARE_LIST;
    private JsonObject WORK_EXPS_LIST;
    private JsonObject WORK_STATE_LIST;
    private JsonObject WORK_TYPE_LIST;

    public List<REGIONLISTV2> getCHILD_REGION_LIST_V2() {
        return CHILD_REGION_LIST_V2;
    }

    public List<REGIONLISTV2> getREGION_LIST_V2() {
        return REGION_LIST_V2;
    }

    public List<SITELIST> getSITE_LIST() {
        return SITE_LIST;
    }

    public JsonObject getcOMPANY_LABEL_LIST() {
        return cOMPANY_LABEL_LIST;
    }

    /**
     * Sub-site entry; unlike REGIONLISTV2 it has setters, so entries can be created or edited in
     * code as well as parsed.
     */
    public static class SITELIST {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Entry type of both region lists; it has getters only, so nothing in this class changes an
     * entry, and select reads false unless the data set it.
     */
    public static class REGIONLISTV2 {
        private int id;
        private int pid;
        private int value;
        private String label;
        private int site_id;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getPid() {
            return pid;
        }

        public int getSite_id() {
            return site_id;
        }

        public int getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
