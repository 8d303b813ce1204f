/*
 * Holds one greeting phrase with its id, sort key and owner, read-only through getters.
 */
package com.zendetor.job.bean;

/**
 * One greeting phrase of the chat.
 */
public class ChatJDGreetBean {
    /**
     * Boxed, so getId can return null, and unboxing that null throws.
     */
    private Integer id;
    private String content;
    private String sort;
    private String owner;

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }

    public String getSort() {
        return sort;
    }
}
