package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted after a successful login.
 */
public class LoginEvent implements LiveEvent {
}
