package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The user refused the WeChat exchange request of the message fromMsgNum.
 */
public class RefuseJDExchangeWechatEvent implements LiveEvent {
    private int fromMsgNum;

    public RefuseJDExchangeWechatEvent(int fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public int getFromMsgNum() {
        return fromMsgNum;
    }
}
