package com.zendetor.job.bean;

/**
 * Result of deleting or blocking: whether it worked.
 */
public class ResumeDeliveryDeleteBean {
    private boolean ok;

    public boolean isOk() {
        return ok;
    }
}
