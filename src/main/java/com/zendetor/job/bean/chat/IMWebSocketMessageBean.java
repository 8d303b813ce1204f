package com.zendetor.job.bean.chat;

/**
 * One message of the IM WebSocket: its type ("message", read receipts...) and the chat message it
 * carries.
 */
public class IMWebSocketMessageBean {
    private String type;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    /**
     * The chat message itself, as the history list carries it.
     */
    public static class DataBean extends ChatMsgBean {
    }
}
