package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.zendetor.job.bean.event.ResumeMatchEvent;

/**
 * Posted when the site changed; resumeMatchEvent, when set, carries a job's requirements to filter
 * resumes by.
 */
public class SiteChangeEvent implements LiveEvent {
    public ResumeMatchEvent resumeMatchEvent;
}
