package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the main screen to show the job tab.
 */
public class MainShowJobEvent implements LiveEvent {
}
