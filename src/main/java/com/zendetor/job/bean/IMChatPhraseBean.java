/*
 * Holds a user's chat phrase lists, one list of ChatPhraseBean rows for each kind. Callers pick a
 * list through its getter. Only USER_CHAT and COMPANY_CHAT can be replaced, through their setters;
 * the greeting and auto reply lists have getters only.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The user's chat phrases by kind: common phrases, greetings and auto replies.
 */
public class IMChatPhraseBean {
    /**
     * A list left unset stays null, so callers check it before iterating.
     */
    private List<ChatPhraseBean> USER_CHAT;
    private List<ChatPhraseBean> COMPANY_CHAT;
    private List<ChatPhraseBean> AUTO_REPLY;
    private List<ChatPhraseBean> USER_GREET;
    private List<ChatPhraseBean> COMPANY_GREET;

    public List<ChatPhraseBean> getAUTO_REPLY() {
        return AUTO_REPLY;
    }

    public List<ChatPhraseBean> getCOMPANY_CHAT() {
        return COMPANY_CHAT;
    }

    public List<ChatPhraseBean> getCOMPANY_GREET() {
        return COMPANY_GREET;
    }

    public List<ChatPhraseBean> getUSER_CHAT() {
        return USER_CHAT;
    }

    public List<ChatPhraseBean> getUSER_GREET() {
        return USER_GREET;
    }

    public void setCOMPANY_CHAT(List<ChatPhraseBean> COMPANY_CHAT) {
        this.COMPANY_CHAT = COMPANY_CHAT;
    }

    public void setUSER_CHAT(List<ChatPhraseBean> USER_CHAT) {
        this.USER_CHAT = USER_CHAT;
    }

    public static class ChatPhraseBean {
        /**
         * Integer rather than int, so an id can be null, while user_id reads as 0 when not set.
         */
        private Integer id;
        private int user_id;
        private String content;
        private String owner;
        /**
         * sort is kept as text, so comparing two values compares strings rather than numbers.
         */
        private String sort;
        /**
         * A flag that is false until setChoose changes it; isChoose reads it back.
         */
        private boolean choose;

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

        public int getUser_id() {
            return user_id;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
