package com.zendetor.job.bean.chat;

/**
 * The body of an image message in chat: the image address.
 */
public class ChatJDImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
