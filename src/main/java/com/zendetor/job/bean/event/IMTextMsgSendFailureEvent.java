package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * A text message that failed to send, for the chat to send again.
 */
public class IMTextMsgSendFailureEvent implements LiveEvent {
    private String content;

    public IMTextMsgSendFailureEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
