package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the job seeker registration steps are done, so their screens close.
 */
public class PersonalRegisterSuccessEndProcessEvent implements LiveEvent {
}
