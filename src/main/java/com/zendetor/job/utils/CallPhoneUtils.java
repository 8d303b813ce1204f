/*
 * Dials a phone number through MyUtils.callPhone, either after a confirm dialog that shows the
 * number or, in callDict, straight away.
 */
package com.zendetor.job.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

public class CallPhoneUtils {

    /** 先确认再拨打 */
    public static void call(Context context, String title, String phone) {
        // A null or empty number only shows a toast; callDict has no such check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        new XPopup.Builder(context).asConfirm(title, phone, "取消", "拨打",
                () -> MyUtils.callPhone(context, phone), null, false).show();
    }

    /** 直接打开拨号界面 */
    public static void callDict(Context context, String phone) {
        MyUtils.callPhone(context, phone);
    }
}
