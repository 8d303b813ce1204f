package com.zendetor.job.bean;

/**
 * An application of a resume, with the company's remark on it.
 */
public class ResumeApplyBean {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
