package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the company registration steps are done, so their screens close.
 */
public class CompanyRegisterSuccessEndProcessEvent implements LiveEvent {
}
