package com.zendetor.job.utils.photo;

import com.zendetor.job.bean.MediaBean;

import java.util.ArrayList;

/**
 * Delivers the pictures or videos the user picked, in picking order.
 */
public interface OnPictureSelector {
    void onSelector(ArrayList<MediaBean> mediaBeans);
}
