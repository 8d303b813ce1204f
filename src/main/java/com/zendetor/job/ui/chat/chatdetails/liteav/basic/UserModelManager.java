package com.zendetor.job.ui.chat.chatdetails.liteav.basic;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;

/**
 * The signed-in user for the video call screens, read from the stored session.
 */
public class UserModelManager {
    private static final UserModelManager sInstance = new UserModelManager();

    public static UserModelManager getInstance() {
        return sInstance;
    }

    /**
     * A new model on each call, so it always matches the current session; a guest gets empty
     * fields.
     */
    public UserModel getUserModel() {
        UserModel userModel = new UserModel();
        userModel.userId = SystemConst.getUserId();
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        userModel.userName = userInfoBean == null ? "" : userInfoBean.getUsername();
        userModel.userAvatar = userInfoBean == null ? "" : userInfoBean.getAvatar();
        return userModel;
    }
}
