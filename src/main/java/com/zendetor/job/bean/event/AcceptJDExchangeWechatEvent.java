package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The user accepted the WeChat exchange request of the message fromMsgNum.
 */
public class AcceptJDExchangeWechatEvent implements LiveEvent {
    private int fromMsgNum;

    public AcceptJDExchangeWechatEvent(int fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public int getFromMsgNum() {
        return fromMsgNum;
    }
}
