/*
 * Carries one interview invitation: its own id, the info_id it belongs to, and type, date, address
 * and remark as strings. Every field is read through a getter only.
 */
package com.zendetor.job.bean;

/**
 * An interview invitation as created or shown in chat.
 */
public class InterviewBean {
    private int id;
    private int info_id;
    private String type;
    private String date;
    private String address;
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getInfo_id() {
        return info_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }
}
