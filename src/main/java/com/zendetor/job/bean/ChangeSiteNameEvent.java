package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Tells the resume list that the located city is known, so it can offer to switch site.
 */
public class ChangeSiteNameEvent implements LiveEvent {
}
