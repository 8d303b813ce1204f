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

    public static class DataBean {
        private int id;
        private int conv_id;
        private String from_type;
        private String other_read_at;

        public int getConv_id() {
            return conv_id;
        }

        public String getFrom_type() {
            return from_type;
        }

        public int getId() {
            return id;
        }

        public String getOther_read_at() {
            return other_read_at;
        }
    }
}
