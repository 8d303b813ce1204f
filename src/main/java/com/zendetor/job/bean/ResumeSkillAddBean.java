package com.zendetor.job.bean;

/**
 * The add button row of the skill list.
 */
public class ResumeSkillAddBean {
    private String name;

    public ResumeSkillAddBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
