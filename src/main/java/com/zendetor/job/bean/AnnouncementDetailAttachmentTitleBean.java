package com.zendetor.job.bean;

/**
 * Marker row: the title above the attachment list of an announcement.
 */
public class AnnouncementDetailAttachmentTitleBean {
}
