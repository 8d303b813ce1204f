package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

/**
 * The signed-in user as the video call screens show them; read and written as public fields.
 */
public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
