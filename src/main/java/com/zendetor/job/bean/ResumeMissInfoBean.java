package com.zendetor.job.bean;

import java.util.List;

/**
 * What the resume lacks before applying: the missing standard fields and the required custom ones.
 */
public class ResumeMissInfoBean {
    private List<Object> errorFields;
    private List<CustomResumeInfo> customs;

    public List<CustomResumeInfo> getCustoms() {
        return customs;
    }

    public List<Object> getErrorFields() {
        return errorFields;
    }
}
