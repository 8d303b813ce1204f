package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the IM connection was taken over by another login.
 */
public class IMKickedOfflineEvent implements LiveEvent {
}
