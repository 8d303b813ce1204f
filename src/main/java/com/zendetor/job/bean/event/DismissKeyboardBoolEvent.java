package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Asks the resume completion dialog to hide the keyboard.
 */
public class DismissKeyboardBoolEvent implements LiveEvent {
}
