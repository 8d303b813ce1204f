package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted after a job was released or changed, so job lists reload.
 */
public class ReleaseEvent implements LiveEvent {
}
