package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted after registering, so the login screens close.
 */
public class RegisterSuccessCloseActivityEvent implements LiveEvent {
}
