package com.zendetor.job.bean;

/**
 * Divider row of the announcement detail list.
 */
public class AnnouncementDetailLineBean {
    private boolean showPadding;

    public AnnouncementDetailLineBean(boolean showPadding) {
        this.showPadding = showPadding;
    }

    public boolean isShowPadding() {
        return showPadding;
    }
}
