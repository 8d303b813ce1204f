/*
 * Stand-in for Huawei HMS's HMSLog (com.huawei.hms.support.log), not served here: writes to the
 * Android log.
 */
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {

    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
