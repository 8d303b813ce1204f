package com.zendetor.job.bean.chat;

/**
 * One quick phrase of the chat, owned by the user or the platform.
 */
public class ChatJDQuickPhraseBean {
    private String owner;
    private int id;
    private String content;
    private String sort;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }

    public String getSort() {
        return sort;
    }
}
