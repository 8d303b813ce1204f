package com.zendetor.job.bean;

/**
 * Result of deleting the company video; only success is read.
 */
public class DeleteVideoInfoBean {
}
