package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The add button at the end of the home job categories; posted when tapped.
 */
public class HomeSubareaAddBean implements LiveEvent {
}
