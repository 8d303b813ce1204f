package com.zendetor.job.bean;

/**
 * Marker row: the upload tile at the end of a photo list.
 */
public class CompanyInfoUploadBean {
}
