/*
 * Describes a designed page as a tree. The page has an on/off flag, two colours, a background and
 * a style number, plus a list of ContentBean modules. Each module has a type string, visibility
 * flags, layout numbers and a list of ListDataBean items, and each item can hold a LinkBean with a
 * URL and an inner-link flag. Page-level fields have getters only, while modules, items and links
 * also have setters, so code can rewrite them after loading.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * A page's layout from the page designer: colours and the ordered modules.
 */
public class PageConfigData {
    /**
     * Page-level fields have no setters, so they stay at their defaults unless set reflectively.
     */
    private boolean is_open;
    private String major_color;
    private String minor_color;
    private String background;
    /**
     * Null until filled, so callers iterating the modules need a null check.
     */
    private List<ContentBean> content;
    private int style;

    public String getBackground() {
        return background;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean getIs_open() {
        return is_open;
    }

    public String getMajor_color() {
        return major_color;
    }

    public String getMinor_color() {
        return minor_color;
    }

    public int getStyle() {
        return style;
    }

    /**
     * One module; style, type, list and the visibility and margin fields have setters, so a module
     * can be restyled or its items swapped in place.
     */
    public static class ContentBean {
        private String _uuid;
        private String type;
        private boolean is_show;
        private boolean is_show_viewmode;
        /**
         * Read-only once loaded: only isIs_transparent exposes it and no setter exists.
         */
        private boolean is_transparent;
        private String placeholder;
        private int style;
        private int img_radius;
        private int count;
        /**
         * Stored as a float, unlike the int layout fields, so fractional spacing survives.
         */
        private float margin_bottom;
        private String icon;
        private List<ListDataBean> list;

        public int getCount() {
            return count;
        }

        public String getIcon() {
            return icon;
        }

        public int getImg_radius() {
            return img_radius;
        }

        /**
         * getIs_show and isIs_show both return the same is_show field, so either name reads the
         * same value.
         */
        public boolean getIs_show() {
            return is_show;
        }

        public boolean getIs_show_viewmode() {
            return is_show_viewmode;
        }

        public List<ListDataBean> getList() {
            return list;
        }

        public float getMargin_bottom() {
            return margin_bottom;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public int getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }

        public String get_uuid() {
            return _uuid;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public boolean isIs_transparent() {
            return is_transparent;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setIs_show_viewmode(boolean is_show_viewmode) {
            this.is_show_viewmode = is_show_viewmode;
        }

        public void setList(List<ListDataBean> list) {
            this.list = list;
        }

        public void setMargin_bottom(float margin_bottom) {
            this.margin_bottom = margin_bottom;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One item of a module; every field has a getter and a setter except count, which has only
         * a getter.
         */
        public static class ListDataBean {
            private String type;
            private boolean is_show;
            private String title;
            private String image;
            private int count;
            private LinkBean link;

            public int getCount() {
                return count;
            }

            public String getImage() {
                return image;
            }

            public boolean getIs_show() {
                return is_show;
            }

            public LinkBean getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }

            public void setLink(LinkBean link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * inner_link is a boxed Boolean, so it can be null as well as true or false; unboxing
             * it in a plain boolean test throws NullPointerException when it is null.
             */
            public static class LinkBean {
                private String url;
                private Boolean inner_link;

                public Boolean getInner_link() {
                    return inner_link;
                }

                public String getUrl() {
                    return url;
                }

                public void setInner_link(Boolean inner_link) {
                    this.inner_link = inner_link;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
