/*
 * Logs at error level; a null tag becomes SdkLog, and a null message prints as null.
 */
package app.lib.core.base.common.log.output;

import android.util.Log;

/**
 * 第三方 SDK 相关的错误日志
 */
public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String tag, String message) {
        Log.e(tag == null ? "SdkLog" : tag, String.valueOf(message));
    }
}
