package com.zendetor.job.bean.chat;

/**
 * Result of checking a conversation; only success is read.
 */
public class CheckConvBean {
}
