package com.zendetor.job.bean;

/**
 * The tips row under the attachment list.
 */
public class UploadAttachmentResumeTipsBean {
    private boolean tips;

    public void setTips(boolean tips) {
        this.tips = tips;
    }
}
