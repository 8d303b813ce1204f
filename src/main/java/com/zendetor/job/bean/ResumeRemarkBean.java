package com.zendetor.job.bean;

/**
 * The company's remark on a resume.
 */
public class ResumeRemarkBean {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
