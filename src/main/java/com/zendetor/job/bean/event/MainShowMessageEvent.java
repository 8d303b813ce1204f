package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the main screen to show the message tab.
 */
public class MainShowMessageEvent implements LiveEvent {
}
