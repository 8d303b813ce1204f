package com.zendetor.job.bean;

/**
 * One skill of the resume.
 */
public class ResumeSkillBean {
    private String name;

    public ResumeSkillBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
