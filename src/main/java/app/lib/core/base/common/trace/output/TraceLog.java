/*
 * Logs at debug level; a null name becomes the tag TraceLog, and a null message prints as null.
 */
package app.lib.core.base.common.trace.output;

import android.util.Log;

/**
 * 耗时等跟踪日志
 */
public final class TraceLog {
    private TraceLog() {
    }

    public static void log(String name, String message) {
        Log.d(name == null ? "TraceLog" : name, String.valueOf(message));
    }
}
