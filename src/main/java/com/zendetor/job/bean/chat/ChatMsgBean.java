/*
 * Serializable chat message record that holds the raw server strings for send and read times, plus
 * sender, conversation and type fields. Two getters derive values instead of returning the stored
 * string: getSend_at formats send_at as relative time, and getSend_at_timestamp parses it into a
 * Date, both through FormatDateUtils. isPeerRead compares send_at with other_read_at to decide
 * whether the other side has read the message.
 */
package com.zendetor.job.bean.chat;

import com.zendetor.job.utils.FormatDateUtils;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class ChatMsgBean implements Serializable {

    /**
     * Named int codes for message kinds, running from -1 (revoked) up to 13. Nothing in this class
     * checks them, and setType accepts any int.
     */
    public static final int MSG_TYPE_ACCEPT_INVITE_INTERVIEW = 5;
    public static final int MSG_TYPE_ACCEPT_SEND_RESUME = 12;
    public static final int MSG_TYPE_AUTO_REPLY = 11;
    public static final int MSG_TYPE_EXCHANGE_WECHAT_REQUEST_TIPS = 8;
    public static final int MSG_TYPE_EXCHANGE_WECHAT_WX_REJECT = 9;
    public static final int MSG_TYPE_IMAGE = 7;
    public static final int MSG_TYPE_INVITE_INTERVIEW = 4;
    public static final int MSG_TYPE_INVITE_RESUME = 10;
    public static final int MSG_TYPE_JOB = 2;
    public static final int MSG_TYPE_LOCATION = 6;
    public static final int MSG_TYPE_NOTIFY = 13;
    public static final int MSG_TYPE_RESUME = 3;
    public static final int MSG_TYPE_REVOKED = -1;
    public static final int MSG_TYPE_Text = 1;

    private String body;
    private int conv_id;
    private String created_at;
    private String from_avatar;
    private int from_gender;
    private String from_name;
    private String from_type;
    private int id;
    /**
     * Time string at which the other party read the message. isPeerRead compares it with send_at.
     */
    private String other_read_at;
    private String profile_id;
    private String read_at;
    /**
     * Raw send-time string from setSend_at. getSend_at, getSend_at_timestamp and isPeerRead each
     * read it.
     */
    private String send_at;
    private String send_at_timestamp;
    private int type;
    private String updated_at;
    /**
     * 发消息的人的id
     */
    private int from_id;
    /**
     * 是否是交换微信后对方的回复
     */
    private boolean isExchangeWechatReply;

    public String getBody() {
        return body;
    }

    public int getConv_id() {
        return conv_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public int getFrom_gender() {
        return from_gender;
    }

    public int getFrom_id() {
        return from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getFrom_type() {
        return from_type;
    }

    public int getId() {
        return id;
    }

    public String getOther_read_at() {
        return other_read_at;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public String getRead_at() {
        return read_at;
    }

    /**
     * Returns send_at reformatted by FormatDateUtils.getRelativeTime, so the value read back
     * differs in form from the string passed to setSend_at.
     */
    public String getSend_at() {
        return FormatDateUtils.getRelativeTime(send_at);
    }

    /**
     * Parses send_at, not the send_at_timestamp field, into a Date on each call.
     */
    public Date getSend_at_timestamp() {
        return FormatDateUtils.getDate(send_at);
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isExchangeWechatReply() {
        return isExchangeWechatReply;
    }

    /**
     * 判断对方是否阅读了消息
     */
    public boolean isPeerRead() {
        // If the StringUtils.isEmpty check holds for either send_at or other_read_at, the message counts as
        // unread before any parsing.
        if (StringUtils.isEmpty(send_at) || StringUtils.isEmpty(other_read_at)) {
            return false;
        }
        long readTime = FormatDateUtils.getDate(other_read_at).getTime();
        long sendTime = FormatDateUtils.getDate(send_at).getTime();
        // A read time equal to or after the send time counts as read. Read and sent at 12:00:00
        // gives 0 >= 0, true; read one second before sending gives -1000, false.
        return readTime - sendTime >= 0;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setConv_id(int conv_id) {
        this.conv_id = conv_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExchangeWechatReply(boolean exchangeWechatReply) {
        isExchangeWechatReply = exchangeWechatReply;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public void setFrom_gender(int from_gender) {
        this.from_gender = from_gender;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOther_read_at(String other_read_at) {
        this.other_read_at = other_read_at;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public void setSend_at(String send_at) {
        this.send_at = send_at;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
