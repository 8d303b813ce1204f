/*
 * Event holding a request and a message text, posted through LiveEventBus.
 */
package com.zendetor.job.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

import okhttp3.Request

class RetryOnCode105Event(
    var request: Request,
    var content: String,
):LiveEvent
