package com.zendetor.job.bean.chat;

/**
 * A chat conversation as listed or as created: the other side, the last message and the unread
 * count.
 */
public class IMJDConversationBean {
    private int conv_id;
    private String name;
    private String avatar;
    private String summary;
    private String updated_at;
    private int unread_count;
    private int cost;

    public String getAvatar() {
        return avatar;
    }

    public int getConv_id() {
        return conv_id;
    }

    public int getCost() {
        return cost;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
