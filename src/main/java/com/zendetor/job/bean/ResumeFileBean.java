/*
 * Holds one attachment as parsed data, along with its audit log entries. file_name is the only
 * field with a setter, so it is the only field that can change after parsing.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * An uploaded resume attachment with its audit state.
 */
public class ResumeFileBean {
    private int id;
    private String url;
    private String file_name;
    private String ext;
    /**
     * A long, so file sizes beyond the int range still fit.
     */
    private long size;
    private String created_at;
    /**
     * A raw int whose codes are not defined here.
     */
    private int type;
    /**
     * Each entry carries only a remark; the list is null when absent.
     */
    private List<ResumeAuditLogBean> resumeAuditLog;

    public String getCreated_at() {
        return created_at;
    }

    public String getExt() {
        return ext;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getId() {
        return id;
    }

    public List<ResumeAuditLogBean> getResumeAuditLog() {
        return resumeAuditLog;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    /**
     * Keeps only the remark of each audit entry.
     */
    public static class ResumeAuditLogBean {
        private String remark;

        public String getRemark() {
            return remark;
        }
    }
}
