package com.zendetor.job.bean;

/**
 * The room of a video interview call.
 */
public class VideoCallRoomBean {
    private String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
