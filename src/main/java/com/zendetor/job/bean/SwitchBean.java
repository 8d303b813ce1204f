/*
 * Holds nine module switches as raw ints, each with only a getter. Each switch is 0 when its field
 * is absent, so a caller that tests for 1 treats a missing switch as off.
 */
package com.zendetor.job.bean;

/**
 * Which home page modules the site shows (1 on).
 */
public class SwitchBean {
    /**
     * shortcut_menu, special_topic and info_category lack the _status suffix but are read the same
     * way.
     */
    private int shortcut_menu;
    private int home_statistics_status;
    private int notice_status;
    private int special_topic;
    private int info_category;
    private int qiyejipin_status;
    private int zuixinzhaopin_status;
    private int near_jobs_status;
    private int interested_position_status;

    public int getHome_statistics_status() {
        return home_statistics_status;
    }

    public int getInfo_category() {
        return info_category;
    }

    public int getInterested_position_status() {
        return interested_position_status;
    }

    public int getNear_jobs_status() {
        return near_jobs_status;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public int getQiyejipin_status() {
        return qiyejipin_status;
    }

    public int getShortcut_menu() {
        return shortcut_menu;
    }

    public int getSpecial_topic() {
        return special_topic;
    }

    public int getZuixinzhaopin_status() {
        return zuixinzhaopin_status;
    }
}
