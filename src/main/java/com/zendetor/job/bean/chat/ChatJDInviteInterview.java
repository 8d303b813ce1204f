/*
 * Serializable holder for a chat interview invitation: address, contact name, date, mobile,
 * remark, status and two int ids. The one derived value is getUpdated_at, which turns the stored
 * date string into milliseconds elapsed until now. setUpdated_at writes into that same date field,
 * so setDate and setUpdated_at overwrite each other.
 */
package com.zendetor.job.bean.chat;

import android.text.TextUtils;

import com.zendetor.job.utils.FormatDateUtils;

import java.io.Serializable;
import java.util.Date;

public class ChatJDInviteInterview implements Serializable {

    private String address;
    private String contact_name;
    private String date;
    private int id;
    private String mobile;
    private int msgId;
    private String remark;
    private int status;
    private String updated_at;

    public String getAddress() {
        return address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns -1 when date is null or empty. Otherwise it returns the current clock minus the time
     * FormatDateUtils.getDate parses from date; for example, a date five seconds in the past gives
     * 5000.
     */
    public long getUpdated_at() {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        Date sessionDate = new Date();
        return sessionDate.getTime() - FormatDateUtils.getDate(date).getTime();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The value is stored in date, so it is what getDate returns and what getUpdated_at measures
     * from.
     */
    public void setUpdated_at(String updated_at) {
        this.date = updated_at;
    }
}
