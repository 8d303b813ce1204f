package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Tells the home page which job tab was picked: its list type and position.
 */
public class TabSelectBusBean implements LiveEvent {
    private String type;
    private int pos;

    public TabSelectBusBean(String type, int pos) {
        this.type = type;
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public String getType() {
        return type;
    }
}
