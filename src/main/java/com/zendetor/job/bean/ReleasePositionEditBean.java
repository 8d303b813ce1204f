package com.zendetor.job.bean;

/**
 * Result of saving a released job; only success is read.
 */
public class ReleasePositionEditBean {
}
