package com.zendetor.job.bean.chat;

/**
 * The body of a resume message in chat: which resume and job it is about.
 */
public class ChatMsgResumeInfo {
    private int info_id;
    private int resume_id;
    private String name;
    private String catalog;

    public String getCatalog() {
        return catalog;
    }

    public int getInfo_id() {
        return info_id;
    }

    public String getName() {
        return name;
    }

    public int getResume_id() {
        return resume_id;
    }
}
