/*
 * A category chip with id, catefory_id and name, all settable. Because it is a LiveEventBus
 * LiveEvent, the chip object itself can be posted on the bus as the event payload.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A job category chip of the home page; posted when tapped.
 */
public class HomeSubareaBean implements LiveEvent {
    private int id;
    private int catefory_id;
    private String name;

    public int getCatefory_id() {
        return catefory_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCatefory_id(int catefory_id) {
        this.catefory_id = catefory_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
