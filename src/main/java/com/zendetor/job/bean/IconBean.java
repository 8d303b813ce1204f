/*
 * Describes one menu icon: a title, an image whose address sits in the nested IconImage, and a
 * target url with an innerLink flag that isInnerLink reads.
 */
package com.zendetor.job.bean;

/**
 * One home menu icon.
 */
public class IconBean {
    private String title;
    private IconImage icon_image;
    private boolean innerLink;
    private String url;

    public IconImage getIcon_image() {
        return icon_image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isInnerLink() {
        return innerLink;
    }

    public static class IconImage {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
