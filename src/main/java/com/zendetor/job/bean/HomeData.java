package com.zendetor.job.bean;

import java.util.List;

/**
 * The rows of the home page list, one class per module. The home page fills them from the page
 * config and the loaded data, and the binders read the public fields.
 */
public class HomeData {
    /**
     * Layout settings every module copies from its page config entry.
     */
    public static class Base {
        public boolean is_show;
        public float margin_bottom;
        public int style;
        public boolean is_transparent;
    }

    public static class Search extends Base {
        public String major_color;
        public boolean is_show_viewmode;
        public String placeholder;
    }

    public static class Banner extends Base {
        public List<BannerBean.Ads.Ad> list;
    }

    public static class Ad extends Base {
        public List<BannerBean.Ads.Ad> list;
    }

    public static class Menu extends Base {
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    public static class Image extends Base {
        public int img_radius;
        public List<PageConfigData.ContentBean.ListDataBean> list;
    }

    public static class Stats extends Base {
        public String minor_color;
        public String icon;
        public int companyCount;
        public int infoCount;
        public int resumeCount;
    }

    public static class Notice extends Base {
        public String icon;
        public List<AnnouncementBean.Items> list;
    }

    public static class Special extends Base {
        public List<SpecialBean.Items> list;
    }

    public static class CompaniesVip extends Base {
        public List<CompaniesVipBean.Items> list;
    }

    /**
     * The job categories row; list holds HomeSubareaBean entries and a trailing HomeSubareaAddBean.
     */
    public static class Subarea extends Base {
        public String major_color;
        public List<Object> list;
    }

    public static class JobTab {
        public int style;
        public String major_color;
        public List<TabBean> tagList;
        public List<ResumeBean.InfoCateforyArrObj> infoCateforyArrObj;

        /**
         * One job list tab: its list type and title.
         */
        public static class TabBean {
            public String type;
            public String title;

            public TabBean(String type, String title) {
                this.type = type;
                this.title = title;
            }
        }
    }
}
