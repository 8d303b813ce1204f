/*
 * Masks the middle four digits of a phone number for display.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

public class PhoneFormatCheckUtils {

    /** 手机号中间四位显示为 * */
    public static String hidePhone(String phone) {
        // Null gives an empty string, and input shorter than 11 characters is returned unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) return phone == null ? "" : phone;
        // Example: 13812345678 becomes 138****5678; longer input keeps everything from index 7
        // onward.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
