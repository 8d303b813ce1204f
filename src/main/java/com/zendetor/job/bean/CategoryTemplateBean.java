package com.zendetor.job.bean;

/**
 * A content template of a job category: its name and text.
 */
public class CategoryTemplateBean {
    private String name;
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
