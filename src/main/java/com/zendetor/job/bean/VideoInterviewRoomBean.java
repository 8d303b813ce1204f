package com.zendetor.job.bean;

/**
 * A video interview room: its state, the creator's IM id and the call room id.
 */
public class VideoInterviewRoomBean {
    private int status;
    private String creator_im;
    private String trtc_room_id;

    public String getCreator_im() {
        return creator_im;
    }

    public int getStatus() {
        return status;
    }

    public String getTrtc_room_id() {
        return trtc_room_id;
    }
}
