package com.zendetor.job.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The greeting or auto-reply phrases with the switch and the chosen ones.
 */
public class GreetBean {
    @SerializedName("switch")
    private int switchX;
    private List<ChatJDGreetBean> list;
    private String choice;
    private List<Integer> choices;

    public String getChoice() {
        return choice;
    }

    public List<Integer> getChoices() {
        return choices;
    }

    public List<ChatJDGreetBean> getList() {
        return list;
    }

    public int getSwitchX() {
        return switchX;
    }
}
