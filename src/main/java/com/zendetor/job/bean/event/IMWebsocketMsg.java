package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * One raw message received on the IM WebSocket.
 */
public class IMWebsocketMsg implements LiveEvent {
    private String msg;

    public IMWebsocketMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
